package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The member's shop: microshop.shop.detail and microshop.shop.save (its fields, the avatar file
 * shop_avatar), the shop's decoration distribution.store.index / detail / save (four sections by
 * style_type: 0 ads, 1 navigation, 2 promotion, 3 recommend; a shop starts from the seed's
 * "decoration"), and its address distribution.store.saveAddress {area, addr}. Shops are seeded from
 * shop.json by member_id; a member with none gets a new shop named after the member. GET
 * /qrcode/<member_id> is the shop's QR code (a PNG of the shop's link).
 */
public class ShopArea implements ShopServer.Area {
    /** The shop fields microshop.shop.save changes, each when sent. */
    private static final List<String> FIELDS = Arrays.asList("shop_name", "shop_notice", "wx_name", "service_tel", "cost_freight");

    private final Map<String, JsonObject> shopsByMember = new LinkedHashMap<>();
    private final Map<String, JsonArray> decorationsByMember = new LinkedHashMap<>();
    private JsonArray defaultDecoration;
    private int nextStyleId = 1;
    private ShopServer server;

    @Override
    public void init(ShopServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement shop : seed.getAsJsonArray("shops")) {
            shopsByMember.put(shop.getAsJsonObject().get("member_id").getAsString(), shop.getAsJsonObject());
        }
        defaultDecoration = seed.getAsJsonArray("decoration");
        server.register("microshop.shop.detail", this::detail);
        server.register("microshop.shop.save", this::save);
        server.register("distribution.store.index", this::storeIndex);
        server.register("distribution.store.detail", this::storeDetail);
        server.register("distribution.store.save", this::storeSave);
        server.register("distribution.store.saveAddress", this::saveAddress);
        server.serve("/qrcode/", this::qrcode);
    }

    /** The shop of the calling member, made on first use. */
    public JsonObject shop(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject member = server.area(PassportArea.class).caller(call);
        String memberId = member.get("member_id").getAsString();
        JsonObject shop = shopsByMember.get(memberId);
        if (shop == null) {
            shop = new JsonObject();
            shop.addProperty("member_id", memberId);
            shop.addProperty("shop_name", member.get("nickname").getAsString() + "的小店");
            shop.addProperty("shop_avatar", "");
            shop.addProperty("shop_notice", "");
            shop.addProperty("wx_name", member.get("wx_name").getAsString());
            shop.addProperty("service_tel", member.get("mobile").getAsString());
            shop.addProperty("shop_lv", "1");
            shop.addProperty("cost_freight", "0");
            shopsByMember.put(memberId, shop);
        }
        return shop;
    }

    private static JsonObject message(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("msg", text);
        return data;
    }

    /** ShopDetailRequest reads data.data into ShopDetailBean. */
    private JsonElement detail(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject shop = shop(call).deepCopy();
        String member = shop.get("member_id").getAsString();
        shop.addProperty("shop_qrcode", server.url() + "/qrcode/" + member);
        // the shop's link, and the address of the QR code that encodes it
        shop.addProperty("platform_url", server.url() + "/shop/" + member);
        shop.addProperty("platform_qrcode", server.url() + "/qrcode/" + member);
        JsonObject data = new JsonObject();
        data.add("data", shop);
        return data;
    }

    /** Changes the fields sent; a file shop_avatar becomes the shop's avatar (an uploaded image). */
    private JsonElement save(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject shop = shop(call);
        for (String field : FIELDS) {
            if (call.params.containsKey(field)) {
                shop.addProperty(field, call.param(field));
            }
        }
        byte[] avatar = call.files.get("shop_avatar");
        if (avatar != null) {
            if (avatar.length == 0) {
                throw new ShopServer.ApiException("请选择图片");
            }
            shop.addProperty("shop_avatar", server.area(ImageArea.class).store(avatar).get("image_url").getAsString());
        }
        return message("保存成功");
    }

    private JsonElement saveAddress(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject shop = shop(call);
        shop.addProperty("area", call.require("area", "请填写所在地区"));
        shop.addProperty("addr", call.require("addr", "请填写详细地址"));
        return message("保存成功");
    }

    /** The four sections of the caller's decoration, as saved or as the seed gives them. */
    private JsonArray decoration(ShopServer.Call call) throws ShopServer.ApiException {
        String memberId = shop(call).get("member_id").getAsString();
        return decorationsByMember.computeIfAbsent(memberId, id -> defaultDecoration.deepCopy());
    }

    private int styleType(ShopServer.Call call) throws ShopServer.ApiException {
        String type = call.require("style_type", "缺少模块类型");
        if (!type.matches("[0-3]")) {
            throw new ShopServer.ApiException("模块类型不正确");
        }
        return Integer.parseInt(type);
    }

    /**
     * One section as the app reads it. The recommend section is saved as one class link; it is
     * read back with that class (cat_id, cat_name, cat_products_num) and the class's goods as items,
     * asked of the goods methods (microshop.special.*).
     */
    private JsonObject section(ShopServer.Call call, int type) throws ShopServer.ApiException {
        JsonObject section = decoration(call).get(type).getAsJsonObject().deepCopy();
        JsonObject content = section.getAsJsonObject("content");
        if (type != 3 || content.getAsJsonArray("items").size() == 0) {
            return section;
        }
        String catId = content.getAsJsonArray("items").get(0).getAsJsonObject().get("val").getAsString();
        content.addProperty("cat_id", catId);
        JsonArray goods = new JsonArray();
        for (JsonElement special : ask(call, "microshop.special.index", catId)) {
            if (special.getAsJsonObject().has("special_id") && special.getAsJsonObject().get("special_id").getAsString().equals(catId)) {
                content.add("cat_name", special.getAsJsonObject().get("special_name"));
                content.add("cat_products_num", special.getAsJsonObject().get("product_nums"));
            }
        }
        for (JsonElement row : ask(call, "microshop.special.getProductsBySpecial", catId)) {
            JsonObject good = row.getAsJsonObject().getAsJsonObject("goods");
            if (good == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("type", "good");
            item.add("val", row.getAsJsonObject().get("goods_id"));
            item.add("name", good.get("name"));
            item.add("good_img", good.get("img_url"));
            item.add("price", good.get("price"));
            item.add("mktprice", good.get("mktprice"));
            goods.add(item);
        }
        content.add("items", goods);
        return section;
    }

    /** data.data[] of another area's method, called as the app calls it; empty when it fails. */
    private JsonArray ask(ShopServer.Call call, String method, String specialId) {
        ShopServer.Call asked = new ShopServer.Call();
        asked.params.put("method", method);
        asked.params.put("member_id", call.param("member_id"));
        asked.params.put("special_id", specialId);
        JsonElement data = server.dispatch(asked).get("data");
        data = data != null && data.isJsonObject() ? data.getAsJsonObject().get("data") : null;
        return data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
    }

    /** DecorationFragment reads data.data[] {style_type, style_id, content}. */
    private JsonElement storeIndex(ShopServer.Call call) throws ShopServer.ApiException {
        JsonArray sections = new JsonArray();
        for (int type = 0; type < 4; type++) {
            sections.add(section(call, type));
        }
        JsonObject data = new JsonObject();
        data.add("data", sections);
        return data;
    }

    /** The editors' form of one section: data.data {style_id, content}. */
    private JsonElement storeDetail(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject data = new JsonObject();
        data.add("data", section(call, styleType(call)));
        return data;
    }

    /** Replaces one section's content; a section saved the first time gets its style_id. */
    private JsonElement storeSave(ShopServer.Call call) throws ShopServer.ApiException {
        int type = styleType(call);
        JsonObject content;
        try {
            content = JsonParser.parseString(call.require("content", "缺少模块内容")).getAsJsonObject();
            content.getAsJsonArray("items").size();
        } catch (RuntimeException e) {
            throw new ShopServer.ApiException("模块内容格式不正确");
        }
        JsonObject section = decoration(call).get(type).getAsJsonObject();
        if (!section.has("style_id")) {
            section.addProperty("style_id", String.valueOf(nextStyleId++));
        }
        section.add("content", content);
        JsonObject data = message("保存成功");
        data.add("style_id", section.get("style_id"));
        return data;
    }

    /** The shop's QR code: a PNG of its link. */
    private void qrcode(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String link = server.url() + "/shop/" + path.substring(path.lastIndexOf('/') + 1);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 300; y++) {
                for (int x = 0; x < 300; x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ImageIO.write(image, "png", png);
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }
}
