package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's side of the backend: distribution.apply.add (settle-in applications, kept in
 * order), microshop.shop.statistics (the home tiles, counted from each member's sales and visits)
 * and mobileapi.setting.updateUserInfo (the side menu's avatar upload: the file "avatar" is kept
 * as an image and becomes the member's "avatar"). Sales and visits are seeded from shell.json with
 * their age in days; an order paid elsewhere adds one through {@link #addSale}.
 */
public class ShellArea implements ShopServer.Area {
    private final List<JsonObject> applications = new ArrayList<>();
    private final List<JsonObject> sales = new ArrayList<>();
    private final List<JsonObject> visits = new ArrayList<>();
    private ShopServer server;

    @Override
    public void init(ShopServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement sale : seed.getAsJsonArray("sales")) {
            JsonObject row = sale.getAsJsonObject();
            addSale(row.get("member_id").getAsString(), row.get("amount").getAsString(), row.get("days_ago").getAsInt());
        }
        for (JsonElement visit : seed.getAsJsonArray("visits")) {
            visits.add(dated(visit.getAsJsonObject(), visit.getAsJsonObject().get("days_ago").getAsInt()));
        }
        server.register("distribution.apply.add", this::apply);
        server.register("microshop.shop.statistics", this::statistics);
        server.register("mobileapi.setting.updateUserInfo", this::updateUserInfo);
    }

    /** The settle-in applications received so far, oldest first. */
    public List<JsonObject> applications() {
        return applications;
    }

    /** Records a sale of the member's shop, made daysAgo days before today. */
    public void addSale(String memberId, String amount, int daysAgo) {
        JsonObject sale = new JsonObject();
        sale.addProperty("member_id", memberId);
        sale.addProperty("amount", amount);
        sales.add(dated(sale, daysAgo));
    }

    private static JsonObject dated(JsonObject row, int daysAgo) {
        JsonObject copy = row.deepCopy();
        copy.remove("days_ago");
        copy.addProperty("date", LocalDate.now().minusDays(daysAgo).toString());
        return copy;
    }

    private static JsonObject message(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("msg", text);
        return data;
    }

    private JsonElement apply(ShopServer.Call call) throws ShopServer.ApiException {
        String type = call.param("apply_type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new ShopServer.ApiException("申请类型不正确");
        }
        String company = call.require("company", "公司名称不能为空");
        String contact = call.require("contact", "联系人不能为空");
        String phone = call.require("phone", "联系电话不能为空");
        if (!phone.matches("1\\d{10}")) {
            throw new ShopServer.ApiException("联系电话不正确");
        }
        for (JsonObject application : applications) {
            if (application.get("phone").getAsString().equals(phone) && application.get("apply_type").getAsString().equals(type)) {
                throw new ShopServer.ApiException("该电话已提交过申请，请等待审核");
            }
        }
        JsonObject application = new JsonObject();
        application.addProperty("apply_type", type);
        application.addProperty("company", company);
        application.addProperty("contact", contact);
        application.addProperty("phone", phone);
        application.addProperty("date", LocalDate.now().toString());
        applications.add(application);
        return message("申请已提交，我们会尽快与" + contact + "联系");
    }

    /** The home tiles: today's income (day), all income (total), this month's orders (month_sale), today's visits (day_visit). */
    private JsonElement statistics(ShopServer.Call call) throws ShopServer.ApiException {
        String memberId = server.area(PassportArea.class).caller(call).get("member_id").getAsString();
        String today = LocalDate.now().toString();
        String month = today.substring(0, 7);
        double day = 0, total = 0;
        int monthSales = 0, dayVisits = 0;
        for (JsonObject sale : sales) {
            if (sale.get("member_id").getAsString().equals(memberId)) {
                double amount = Double.parseDouble(sale.get("amount").getAsString());
                total += amount;
                if (sale.get("date").getAsString().equals(today)) {
                    day += amount;
                }
                if (sale.get("date").getAsString().startsWith(month)) {
                    monthSales++;
                }
            }
        }
        for (JsonObject visit : visits) {
            if (visit.get("member_id").getAsString().equals(memberId) && visit.get("date").getAsString().equals(today)) {
                dayVisits += visit.get("count").getAsInt();
            }
        }
        JsonObject tiles = new JsonObject();
        tiles.addProperty("day", String.format("%.2f", day));
        tiles.addProperty("total", String.format("%.2f", total));
        tiles.addProperty("month_sale", String.valueOf(monthSales));
        tiles.addProperty("day_visit", String.valueOf(dayVisits));
        JsonObject data = new JsonObject();
        data.add("data", tiles);
        return data;
    }

    /** Keeps the uploaded avatar as an image; the member's avatar is its address from now on. */
    private JsonElement updateUserInfo(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject member = server.area(PassportArea.class).caller(call);
        byte[] avatar = call.files.get("avatar");
        if (avatar == null || avatar.length == 0) {
            throw new ShopServer.ApiException("请选择头像");
        }
        member.addProperty("avatar", server.area(ImageArea.class).store(avatar).get("image_url").getAsString());
        JsonObject data = message("头像已更新");
        data.addProperty("avatar", member.get("avatar").getAsString());
        return data;
    }
}
