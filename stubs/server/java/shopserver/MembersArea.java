package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Members, wallet and statistics. The members themselves are PassportArea's records (this area
 * adds the downline members of members.json there, each with its parent_id, grade member_lv_id and
 * create_time); a member's balance, the money besides the deposit (withdrawals take from it), is
 * its "balance" there and its pay password "pay_password". Kept here: grades, the deposit
 * (advance, 预存款) per member, which OrdersArea's deposit payments, recharges and refunds move,
 * withdrawal accounts, payment records
 * (pay_status "act" income or "out" expense, type order/distribution/collect/recharge/withdraw,
 * from_member_id for income a downline member brought in, confirmed false while the deal is open),
 * withdrawals and daily shop visits. Every figure is worked out from these on each call.
 */
public class MembersArea implements ShopServer.Area {
    private static final String PENDING = "审核中";
    private static final int PAGE_SIZE = 20;
    private final List<JsonObject> levels = new ArrayList<>();
    private final Map<String, BigDecimal> advance = new HashMap<>();
    private final List<JsonObject> banks = new ArrayList<>();
    private final List<JsonObject> payments = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final Map<String, int[]> visits = new HashMap<>();
    private final Map<String, JsonObject> inviteCodes = new HashMap<>();
    private ShopServer server;

    @Override
    public void init(ShopServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement level : seed.getAsJsonArray("levels")) {
            levels.add(level.getAsJsonObject());
        }
        for (JsonElement member : seed.getAsJsonArray("members")) {
            server.area(PassportArea.class).add(member.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("advance").entrySet()) {
            advance.put(entry.getKey(), entry.getValue().getAsBigDecimal());
        }
        for (JsonElement bank : seed.getAsJsonArray("banks")) {
            banks.add(bank.getAsJsonObject());
        }
        for (JsonElement payment : seed.getAsJsonArray("payments")) {
            addPayment(dated(payment.getAsJsonObject()));
        }
        for (JsonElement withdrawal : seed.getAsJsonArray("withdrawals")) {
            addWithdrawal(dated(withdrawal.getAsJsonObject()));
        }
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("visits").entrySet()) {
            JsonArray days = entry.getValue().getAsJsonArray();
            int[] counts = new int[days.size()];
            for (int i = 0; i < counts.length; i++) {
                counts[i] = days.get(i).getAsInt();
            }
            visits.put(entry.getKey(), counts);
        }
        server.register("mobileapi.member.all_members", this::allMembers);
        server.register("mobileapi.member.father", this::father);
        server.register("mobileapi.member.my_members_lv", this::memberLevels);
        server.register("mobileapi.member.get_bank_list", this::bankList);
        server.register("mobileapi.member.get_withdrawal_list", this::withdrawalList);
        server.register("mobileapi.member.get_payment_detail", this::paymentDetail);
        server.register("mobileapi.member.submit_withdrawal", this::submitWithdrawal);
        server.register("mobileapi.setting.verifyPayPassword", this::setPayPassword);
        server.register("distribution.wallet.index", this::wallet);
        server.register("distribution.wallet.collect", this::collect);
        server.register("microshop.shop.income_chart", this::incomeChart);
        server.register("microshop.shop.order_chart", this::orderChart);
        server.register("microshop.shop.visitor_chart", this::visitorChart);
    }

    /** Records a payment for a member (an order area may add the income an order brings). */
    public void addPayment(JsonObject payment) {
        payment.addProperty("payment_id", String.valueOf(payments.size() + 1));
        if (!payment.has("time")) {
            payment.addProperty("time", System.currentTimeMillis() / 1000);
        }
        payments.add(payment);
    }

    /** A member's deposit (预存款), 0 for none. */
    public BigDecimal deposit(String memberId) {
        return advance.getOrDefault(memberId, BigDecimal.ZERO);
    }

    /** Adds an amount to a member's deposit (a recharge, a refund); a payment adds a negative one. */
    public void addDeposit(String memberId, BigDecimal amount) {
        advance.put(memberId, deposit(memberId).add(amount));
    }

    private void addWithdrawal(JsonObject withdrawal) {
        JsonObject bank = bank(withdrawal.get("bank_id").getAsString());
        withdrawal.addProperty("withdrawal_id", String.format("%tY%<tm%<td%04d",
                withdrawal.get("time").getAsLong() * 1000, withdrawals.size() + 1));
        withdrawal.addProperty("bank_name", bank.get("bank_name").getAsString());
        withdrawals.add(withdrawal);
    }

    /** A seed record's days_ago becomes a time that many days before today, at noon. */
    private static JsonObject dated(JsonObject record) {
        LocalDate day = LocalDate.now().minusDays(record.remove("days_ago").getAsInt());
        record.addProperty("time", day.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond());
        return record;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Income of a deal still open is marked "confirmed": false. */
    private static boolean confirmed(JsonObject payment) {
        return !payment.has("confirmed") || payment.get("confirmed").getAsBoolean();
    }

    private JsonObject bank(String bankId) {
        for (JsonObject bank : banks) {
            if (str(bank, "bank_id").equals(bankId)) {
                return bank;
            }
        }
        return null;
    }

    private JsonObject level(String levelId) {
        for (JsonObject level : levels) {
            if (str(level, "member_lv_id").equals(levelId)) {
                return level.deepCopy();
            }
        }
        return new JsonObject();
    }

    private List<JsonObject> children(String memberId) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject member : server.area(PassportArea.class).members()) {
            if (str(member, "parent_id").equals(memberId)) {
                children.add(member);
            }
        }
        return children;
    }

    private List<JsonObject> payments(String memberId, String payStatus) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject payment : payments) {
            if (str(payment, "member_id").equals(memberId) && (payStatus.isEmpty() || str(payment, "pay_status").equals(payStatus))) {
                list.add(payment);
            }
        }
        return list;
    }

    /** The sum of a member's confirmed income of the given types (none given: every income type). */
    private BigDecimal income(String memberId, String fromMemberId, String... types) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject payment : payments(memberId, "act")) {
            boolean typed = types.length == 0 ? !str(payment, "type").equals("recharge")
                    : java.util.Arrays.asList(types).contains(str(payment, "type"));
            if (typed && confirmed(payment) && (fromMemberId == null || str(payment, "from_member_id").equals(fromMemberId))) {
                sum = sum.add(payment.get("money").getAsBigDecimal());
            }
        }
        return sum;
    }

    /** A member as the member lists read it; the grade goes under the empty key the lists read. */
    private JsonObject memberRow(JsonObject member, String callerId) {
        String memberId = str(member, "member_id");
        if (!member.has("create_time")) {
            member.addProperty("create_time", System.currentTimeMillis() / 1000);
        }
        int orders = 0;
        for (JsonObject payment : payments(callerId, "act")) {
            if (str(payment, "from_member_id").equals(memberId) && !str(payment, "type").equals("collect")) {
                orders++;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("member_id", memberId);
        row.addProperty("name", str(member, "nickname"));
        row.addProperty("mobile", str(member, "mobile"));
        row.addProperty("avatar", str(member, "avatar"));
        row.addProperty("member_lv_id", str(member, "member_lv_id"));
        row.add("", level(str(member, "member_lv_id")));
        row.addProperty("income", money(income(callerId, memberId)));
        row.addProperty("gongxian", money(income(callerId, memberId)));
        row.addProperty("order_num", String.valueOf(orders));
        row.addProperty("nums", String.valueOf(children(memberId).size()));
        row.addProperty("create_time", member.get("create_time").getAsLong());
        JsonObject addr = new JsonObject();
        addr.addProperty("area", str(member, "area"));
        row.add("addr", addr);
        row.addProperty("fx_mem_id", memberId);
        row.addProperty("cs_mem_id", memberId);
        row.addProperty("is_shangxian", 0);
        return row;
    }

    private static JsonArray page(List<JsonObject> rows, String page, String size, int firstPage) {
        int pageSize = size.isEmpty() ? PAGE_SIZE : Integer.parseInt(size);
        int from = Math.max(0, (page.isEmpty() ? 0 : Integer.parseInt(page) - firstPage)) * pageSize;
        JsonArray array = new JsonArray();
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            array.add(rows.get(i));
        }
        return array;
    }

    /**
     * The caller's direct downline, filtered by grade (member_lv_id), sorted by orderby (uptime:
     * newest first, income, nums), paged by page/pagesize or n_page/page_size (from 1).
     */
    private JsonElement allMembers(ShopServer.Call call) throws ShopServer.ApiException {
        String callerId = str(server.area(PassportArea.class).caller(call), "member_id");
        String level = call.param("member_lv_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : children(callerId)) {
            if (level.isEmpty() || str(member, "member_lv_id").equals(level)) {
                rows.add(memberRow(member, callerId));
            }
        }
        String order = call.param("orderby");
        String key = order.equals("income") || order.equals("nums") ? order : "create_time";
        rows.sort(Comparator.comparing((JsonObject row) -> row.get(key).getAsBigDecimal()).reversed());
        boolean partnerPaging = call.params.containsKey("n_page");
        return page(rows, call.param(partnerPaging ? "n_page" : "page"), call.param(partnerPaging ? "page_size" : "pagesize"), 1);
    }

    /** The caller's upline. */
    private JsonElement father(ShopServer.Call call) throws ShopServer.ApiException {
        PassportArea passport = server.area(PassportArea.class);
        JsonObject parent = passport.member(str(passport.caller(call), "parent_id"));
        if (parent == null) {
            throw new ShopServer.ApiException("没有上线");
        }
        JsonObject row = memberRow(parent, str(parent, "member_id"));
        row.addProperty("is_shangxian", 1);
        return row;
    }

    /** The grades, after one entry for all grades (no member_lv_id). */
    private JsonElement memberLevels(ShopServer.Call call) throws ShopServer.ApiException {
        server.area(PassportArea.class).caller(call);
        JsonArray array = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("name", "全部会员");
        all.add("member_lv_id", JsonNull.INSTANCE);
        array.add(all);
        for (JsonObject level : levels) {
            array.add(level.deepCopy());
        }
        return array;
    }

    private JsonElement bankList(ShopServer.Call call) throws ShopServer.ApiException {
        String callerId = str(server.area(PassportArea.class).caller(call), "member_id");
        JsonArray array = new JsonArray();
        for (JsonObject bank : banks) {
            if (str(bank, "member_id").equals(callerId)) {
                array.add(bank.deepCopy());
            }
        }
        return array;
    }

    /** The caller's withdrawals, newest first, with the time as text. */
    private JsonElement withdrawalList(ShopServer.Call call) throws ShopServer.ApiException {
        String callerId = str(server.area(PassportArea.class).caller(call), "member_id");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            if (str(withdrawals.get(i), "member_id").equals(callerId)) {
                JsonObject row = withdrawals.get(i).deepCopy();
                row.addProperty("time", String.format("%tF %<tT", row.get("time").getAsLong() * 1000));
                rows.add(row);
            }
        }
        return page(rows, call.param("page"), call.param("pagesize"), 1);
    }

    /** The caller's payment records, newest first; pay_status "act" or "out" keeps those only. */
    private JsonElement paymentDetail(ShopServer.Call call) throws ShopServer.ApiException {
        String callerId = str(server.area(PassportArea.class).caller(call), "member_id");
        List<JsonObject> rows = payments(callerId, call.param("pay_status"));
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("time").getAsLong()).reversed());
        return page(rows, call.param("page_no"), "", 1);
    }

    /** Takes money (more than 0, at most the balance) off the balance to one of the caller's accounts. */
    private JsonElement submitWithdrawal(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject member = server.area(PassportArea.class).caller(call);
        String callerId = str(member, "member_id");
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.param("money"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            throw new ShopServer.ApiException("提现金额必须大于0");
        }
        BigDecimal balance = new BigDecimal(str(member, "balance"));
        if (amount.compareTo(balance) > 0) {
            throw new ShopServer.ApiException("余额不足");
        }
        JsonObject bank = bank(call.param("member_bank_id"));
        if (bank == null || !str(bank, "member_id").equals(callerId)) {
            throw new ShopServer.ApiException("请选择提现账户");
        }
        member.addProperty("balance", money(balance.subtract(amount)));
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("member_id", callerId);
        withdrawal.addProperty("bank_id", str(bank, "bank_id"));
        withdrawal.addProperty("money", money(amount));
        withdrawal.addProperty("time", System.currentTimeMillis() / 1000);
        withdrawal.addProperty("status", PENDING);
        addWithdrawal(withdrawal);
        JsonObject payment = new JsonObject();
        payment.addProperty("member_id", callerId);
        payment.addProperty("type", "withdraw");
        payment.addProperty("pay_status", "out");
        payment.addProperty("money", money(amount));
        payment.addProperty("memo", "提现到" + str(bank, "bank_name"));
        addPayment(payment);
        return withdrawal.get("withdrawal_id");
    }

    /** Sets the caller's pay password (mobileapi.setting.checkPayPassword checks it). */
    private JsonElement setPayPassword(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject member = server.area(PassportArea.class).caller(call);
        member.addProperty("pay_password", call.require("pay_password", "请输入支付密码"));
        JsonObject data = new JsonObject();
        data.addProperty("msg", "支付密码已设置");
        return data;
    }

    /** The wallet's figures, data.data as WalletFragment reads them. */
    private JsonElement wallet(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject member = server.area(PassportArea.class).caller(call);
        String callerId = str(member, "member_id");
        BigDecimal unconfirmed = BigDecimal.ZERO;
        for (JsonObject payment : payments(callerId, "act")) {
            if (!confirmed(payment)) {
                unconfirmed = unconfirmed.add(payment.get("money").getAsBigDecimal());
            }
        }
        BigDecimal pending = BigDecimal.ZERO;
        BigDecimal done = BigDecimal.ZERO;
        for (JsonObject withdrawal : withdrawals) {
            if (str(withdrawal, "member_id").equals(callerId)) {
                BigDecimal amount = withdrawal.get("money").getAsBigDecimal();
                if (str(withdrawal, "status").equals(PENDING)) {
                    pending = pending.add(amount);
                } else {
                    done = done.add(amount);
                }
            }
        }
        JsonObject figures = new JsonObject();
        JsonObject deposit = new JsonObject();
        deposit.addProperty("total", money(deposit(callerId)));
        figures.add("advance", deposit);
        JsonObject commission = new JsonObject();
        commission.addProperty("total", str(member, "balance"));
        figures.add("commision", commission);
        figures.addProperty("sum_commision", money(income(callerId, null)));
        figures.addProperty("unconfirmed", money(unconfirmed));
        figures.addProperty("txing", money(pending));
        figures.addProperty("tixian", money(done));
        figures.addProperty("order_income", money(income(callerId, null, "order")));
        figures.addProperty("distribution_income", money(income(callerId, null, "distribution")));
        figures.addProperty("collect_money", money(income(callerId, null, "collect")));
        JsonObject data = new JsonObject();
        data.add("data", figures);
        return data;
    }

    /** The caller's invite link (collect_type 2, the register page's inviter) and its QR code image. */
    private JsonElement collect(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject member = server.area(PassportArea.class).caller(call);
        String key = str(member, "member_id") + ":" + call.param("collect_type");
        JsonObject data = inviteCodes.get(key);
        if (data == null) {
            try {
                String link = server.url() + "/index.php/passport/signup?collect_type=" + call.param("collect_type")
                        + "&inviter=" + URLEncoder.encode(str(member, "uname"), "UTF-8");
                BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
                BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < matrix.getHeight(); y++) {
                    for (int x = 0; x < matrix.getWidth(); x++) {
                        image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                data = new JsonObject();
                data.addProperty("link", link);
                data.addProperty("qrcode", str(server.area(ImageArea.class).store(png.toByteArray()), "image_url"));
            } catch (Exception e) {
                throw new ShopServer.ApiException("二维码生成失败");
            }
            inviteCodes.put(key, data);
        }
        return data.deepCopy();
    }

    /** A chart line over the last seven days: {label, sum, list:[{data, date, day}]}. */
    private static JsonObject series(String label, BigDecimal[] values, boolean money) {
        JsonObject series = new JsonObject();
        JsonArray list = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < values.length; i++) {
            LocalDate day = LocalDate.now().minusDays(values.length - 1 - i);
            JsonObject point = new JsonObject();
            point.addProperty("data", money ? money(values[i]) : values[i].toPlainString());
            point.addProperty("date", String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()));
            point.addProperty("day", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA));
            list.add(point);
            sum = sum.add(values[i]);
        }
        series.addProperty("label", label);
        series.addProperty("sum", money ? money(sum) : sum.toPlainString());
        series.add("list", list);
        return series;
    }

    /** Per day of the last seven, the caller's confirmed income of these types: its sum, or how many. */
    private BigDecimal[] daily(ShopServer.Call call, boolean count, String... types) throws ShopServer.ApiException {
        String callerId = str(server.area(PassportArea.class).caller(call), "member_id");
        BigDecimal[] values = new BigDecimal[7];
        java.util.Arrays.fill(values, BigDecimal.ZERO);
        for (JsonObject payment : payments(callerId, "act")) {
            LocalDate day = java.time.Instant.ofEpochSecond(payment.get("time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            int index = 6 - (int) (LocalDate.now().toEpochDay() - day.toEpochDay());
            if (index >= 0 && index < 7 && confirmed(payment) && java.util.Arrays.asList(types).contains(str(payment, "type"))) {
                values[index] = values[index].add(count ? BigDecimal.ONE : payment.get("money").getAsBigDecimal());
            }
        }
        return values;
    }

    private static JsonObject chart(JsonObject... lines) {
        JsonArray array = new JsonArray();
        for (JsonObject line : lines) {
            array.add(line);
        }
        JsonObject data = new JsonObject();
        data.add("data", array);
        return data;
    }

    /** Commission (distribution) and order income per day. */
    private JsonElement incomeChart(ShopServer.Call call) throws ShopServer.ApiException {
        return chart(series("佣金收入", daily(call, false, "distribution"), true),
                series("订单收入", daily(call, false, "order"), true));
    }

    /** Consignment (distribution) and own orders per day. */
    private JsonElement orderChart(ShopServer.Call call) throws ShopServer.ApiException {
        return chart(series("代销订单", daily(call, true, "distribution"), false),
                series("自营订单", daily(call, true, "order"), false));
    }

    /** Shop visits per day. */
    private JsonElement visitorChart(ShopServer.Call call) throws ShopServer.ApiException {
        int[] counts = visits.getOrDefault(str(server.area(PassportArea.class).caller(call), "member_id"), new int[7]);
        BigDecimal[] values = new BigDecimal[7];
        for (int i = 0; i < 7; i++) {
            values[i] = BigDecimal.valueOf(counts[counts.length - 7 + i]);
        }
        return chart(series("浏览量", values, false));
    }
}
