package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Goods, shop classes, articles and messages, seeded from goods.json:
 * - the platform's catalog: its categories (distribution.cate.getAgencyType; OrdersArea's
 *   mobileapi.goods.get_cat reads them too), specs by goods type (distribution.spec.getSpecByType),
 *   filter groups (microshop.special.getGoodScreen, distribution.purchase.getPurchaseScreen) and its
 *   goods to purchase or consign (distribution.purchase.getGoodsList, distribution.purchase.proxy),
 *   which OrdersArea sells through {@link #product} and {@link #sell};
 * - each member's shop goods: own goods made with distribution.purchase.addOwnGoods and goods
 *   consigned from the platform (goods_pid), listed by microshop.special.getAllProducts, read by
 *   distribution.item.getGoodsDetail, put on or taken off sale (distribution.goods.saleStatus) and
 *   deleted (distribution.goods.delete);
 * - each member's shop classes ("specials"): microshop.special.index, add, edit (rename, order,
 *   is_del), getProductsBySpecial (special_id "" is the unclassified goods) and add_product;
 * - articles: the college list mobileapi.article.getArticleList, getArticleDetail, the help
 *   centre's contentlist (type 2) and get_detail; poster backgrounds mobileapi.QRcode.qrbg;
 * - messages: distribution.messenger.getList (object_type order, goods or assets); other areas add
 *   theirs with {@link #addMessage}.
 * A call is made for its member_id, the app's session member when it sends none.
 */
public class GoodsArea implements ShopServer.Area {
    private static final int PAGE_SIZE = 10;
    private ShopServer server;
    private JsonArray categories, specs, screens, platformGoods, goods, specials, articles, messages, posters;
    private int nextId = 1;

    @Override
    public void init(ShopServer server, JsonObject seed) {
        this.server = server;
        categories = seed.getAsJsonArray("categories");
        specs = seed.getAsJsonArray("specs");
        screens = seed.getAsJsonArray("screens");
        platformGoods = seed.getAsJsonArray("platform_goods");
        goods = seed.getAsJsonArray("goods");
        specials = seed.getAsJsonArray("specials");
        articles = seed.getAsJsonArray("articles");
        messages = seed.getAsJsonArray("messages");
        posters = seed.getAsJsonArray("posters");
        // each seed poster is a plain picture the image area serves, one colour each
        int[] colours = {0xE0A030, 0x3070D0};
        for (int i = 0; i < posters.size(); i++) {
            server.area(ImageArea.class).keepPlaceholder(posters.get(i).getAsString(), 360, 640, colours[i % colours.length]);
        }
        countIds(seed);
        server.register("distribution.cate.getAgencyType", call -> wrap(categories));
        server.register("distribution.spec.getSpecByType", this::specsOfType);
        server.register("microshop.special.getGoodScreen", call -> wrap(screens));
        server.register("distribution.purchase.getPurchaseScreen", call -> wrap(screens));
        server.register("distribution.purchase.getGoodsList", this::purchaseList);
        server.register("distribution.purchase.proxy", this::proxy);
        server.register("microshop.special.getAllProducts", this::shopGoodsList);
        server.register("distribution.item.getGoodsDetail", this::goodsDetail);
        server.register("distribution.purchase.addOwnGoods", this::saveGoods);
        server.register("distribution.goods.saleStatus", this::saleStatus);
        server.register("distribution.goods.delete", this::deleteGoods);
        server.register("microshop.special.index", this::specialIndex);
        server.register("microshop.special.add", this::addSpecial);
        server.register("microshop.special.edit", this::editSpecials);
        server.register("microshop.special.getProductsBySpecial", this::specialGoods);
        server.register("microshop.special.add_product", this::moveToSpecial);
        server.register("mobileapi.article.getArticleList", this::articleList);
        server.register("mobileapi.article.getArticleDetail", call -> article(call));
        server.register("mobileapi.article.contentlist", this::articleList);
        server.register("mobileapi.article.get_detail", this::articleBody);
        server.register("mobileapi.QRcode.qrbg", this::posterBackgrounds);
        server.register("distribution.messenger.getList", this::messageList);
    }

    /** New goods, product and class ids follow those of the seed. */
    private void countIds(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                countIds(item);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                if (field.getKey().matches("goods_id|product_id|special_id") && field.getValue().getAsString().matches("\\d+")) {
                    nextId = Math.max(nextId, field.getValue().getAsInt() + 1);
                }
                countIds(field.getValue());
            }
        }
    }

    /** The calling member's id. */
    private String member(ShopServer.Call call) throws ShopServer.ApiException {
        return server.area(PassportArea.class).caller(call).get("member_id").getAsString();
    }

    /** The platform's categories, as distribution.cate.getAgencyType gives them. */
    public JsonArray categories() {
        return categories.deepCopy();
    }

    /** The platform's goods as the lists show them. */
    public List<JsonObject> platformGoods() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : platformGoods) {
            list.add(view(item.getAsJsonObject()));
        }
        return list;
    }

    /** The goods that sells this product: the platform's (a consigned copy sells those), else a shop's own. */
    private JsonObject[] goodsOfProduct(String productId) {
        for (JsonArray list : new JsonArray[] {platformGoods, goods}) {
            for (JsonElement item : list) {
                for (JsonElement product : item.getAsJsonObject().getAsJsonArray("products")) {
                    if (text(product.getAsJsonObject(), "product_id").equals(productId)) {
                        return new JsonObject[] {item.getAsJsonObject(), product.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    /**
     * A product to sell, as the goods detail, cart and orders read it: its goods as the lists show
     * it with this product's id, price and stock, and seller_id, the shop of a shop's own goods.
     * Null when no goods sells it.
     */
    public JsonObject product(String productId) {
        JsonObject[] found = goodsOfProduct(productId);
        return found == null ? null : sold(view(found[0]), found);
    }

    /** The same as it is kept, without the links and pictures (they need the started server's address). */
    public JsonObject keptProduct(String productId) {
        JsonObject[] found = goodsOfProduct(productId);
        return found == null ? null : sold(found[0].deepCopy(), found);
    }

    private static JsonObject sold(JsonObject row, JsonObject[] found) {
        row.addProperty("product_id", text(found[1], "product_id"));
        row.addProperty("price", text(found[1], "price"));
        row.addProperty("store", found[1].get("store").getAsInt());
        row.addProperty("seller_id", text(found[0], "sale_type").equals("2") ? text(found[0], "member_id") : "");
        return row;
    }

    /** A paid order sold this many: the product's and its goods' stock go down, the goods' sales up. */
    public void sell(String productId, int quantity) {
        JsonObject[] found = goodsOfProduct(productId);
        if (found != null) {
            found[1].addProperty("store", found[1].get("store").getAsInt() - quantity);
            found[0].addProperty("store", found[0].get("store").getAsInt() - quantity);
            found[0].addProperty("buy_count", found[0].get("buy_count").getAsInt() + quantity);
        }
    }

    /** Whether the member's shop has consigned this platform goods. */
    public boolean isConsigned(String memberId, String platformId) {
        return consigned(memberId, platformId) != null;
    }

    /** A new message in the member's message centre; attr_column holds what its row shows. */
    public void addMessage(String memberId, String objectType, String title, JsonObject attrs) {
        JsonObject message = new JsonObject();
        message.addProperty("msg_id", String.valueOf(messages.size() + 1));
        message.addProperty("member_id", memberId);
        message.addProperty("object_type", objectType);
        message.addProperty("msg_title", title);
        message.addProperty("msg_time", System.currentTimeMillis());
        message.add("attr_column", attrs);
        messages.add(message);
    }

    /** A shop goods of the calling member. */
    private JsonObject ownGoods(ShopServer.Call call, String goodsId) throws ShopServer.ApiException {
        JsonObject item = find(goods, "goods_id", goodsId);
        if (item == null || !item.get("member_id").getAsString().equals(member(call))) {
            throw new ShopServer.ApiException("商品不存在");
        }
        return item;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement item : list) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject message(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("msg", text);
        return data;
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("data", list.deepCopy());
        return data;
    }

    /** One page of the list, by offset or page, and the total: data {total_results, data[]}. */
    private static JsonObject page(ShopServer.Call call, List<JsonObject> list) {
        int size = call.param("pagesize").isEmpty() ? PAGE_SIZE : (int) number(call.param("pagesize"));
        int from = !call.param("offset").isEmpty() ? (int) number(call.param("offset"))
                : (Math.max(1, (int) number(call.param("page"))) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, from); i < list.size() && i < from + size; i++) {
            rows.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_results", list.size());
        data.add("data", rows);
        return data;
    }

    /** Keyword, filter groups (screen_field = comma list of values) and the order asked for. */
    private List<JsonObject> select(ShopServer.Call call, JsonArray source) {
        List<JsonObject> list = new ArrayList<>();
        outer:
        for (JsonElement element : source) {
            JsonObject item = element.getAsJsonObject();
            if (!text(item, "name").contains(call.param("keyword"))) {
                continue;
            }
            for (JsonElement screen : screens) {
                String field = text(screen.getAsJsonObject(), "screen_field");
                String wanted = call.param(field);
                if (!wanted.isEmpty() && !Arrays.asList(wanted.split(",")).contains(text(item, field))) {
                    continue outer;
                }
            }
            list.add(item);
        }
        String order = call.param("order").isEmpty() ? "uptime" : call.param("order");
        Comparator<JsonObject> comparator = Comparator.comparingDouble(item -> number(text(item, order)));
        list.sort(call.param("order_type").equals("ASC") ? comparator : comparator.reversed());
        return list;
    }

    private JsonElement specsOfType(ShopServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement spec : specs) {
            if (text(spec.getAsJsonObject(), "type_id").equals(call.param("type_id"))) {
                list.add(spec.deepCopy());
            }
        }
        return list;
    }

    /** The category and the ones below it. */
    private boolean inCategory(String catId, String wanted) {
        for (String id = catId; !id.isEmpty() && !id.equals("0"); ) {
            if (id.equals(wanted)) {
                return true;
            }
            JsonObject category = find(categories, "cat_id", id);
            id = category == null ? "" : text(category, "pid");
        }
        return false;
    }

    private JsonElement purchaseList(ShopServer.Call call) throws ShopServer.ApiException {
        String memberId = member(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : select(call, platformGoods)) {
            if ((call.param("cat_id").isEmpty() || inCategory(text(item, "cat_id"), call.param("cat_id")))
                    && (call.param("duty_type").isEmpty() || call.param("duty_type").equals(text(item, "duty_type")))) {
                JsonObject row = view(item);
                row.addProperty("proxy_status", consigned(memberId, text(item, "goods_id")) != null);
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    private JsonObject consigned(String memberId, String platformId) {
        for (JsonElement item : goods) {
            JsonObject own = item.getAsJsonObject();
            if (text(own, "member_id").equals(memberId) && text(own, "goods_pid").equals(platformId)) {
                return own;
            }
        }
        return null;
    }

    /** Consigning a platform goods puts a copy of it on sale in the member's shop. */
    private JsonElement proxy(ShopServer.Call call) throws ShopServer.ApiException {
        String memberId = member(call);
        JsonObject source = find(platformGoods, "goods_id", call.param("goods_id"));
        if (source == null) {
            throw new ShopServer.ApiException("商品不存在");
        }
        if (consigned(memberId, text(source, "goods_id")) != null) {
            throw new ShopServer.ApiException("该商品已代销");
        }
        JsonObject item = source.deepCopy();
        item.addProperty("goods_id", String.valueOf(nextId++));
        item.addProperty("goods_pid", text(source, "goods_id"));
        item.addProperty("member_id", memberId);
        item.addProperty("marketable", true);
        item.addProperty("up_status", true);
        item.addProperty("special_id", "");
        item.addProperty("buy_count", 0);
        item.addProperty("uptime", System.currentTimeMillis() / 1000);
        goods.add(item);
        JsonObject data = message("代销成功");
        data.addProperty("goods_id", text(item, "goods_id"));
        return data;
    }

    /** A shop goods as the lists and the detail show it, with its links and class name. */
    private JsonObject view(JsonObject item) {
        JsonObject row = item.deepCopy();
        String imageUrl = "";
        for (JsonElement image : row.getAsJsonArray("images")) {
            if (!image.getAsJsonObject().has("image_url")) {
                image.getAsJsonObject().addProperty("image_url", server.url() + "/images/" + text(image.getAsJsonObject(), "image_id"));
            }
            if (imageUrl.isEmpty() || text(image.getAsJsonObject(), "image_id").equals(text(item, "image_default_id"))) {
                imageUrl = text(image.getAsJsonObject(), "image_url");
            }
        }
        row.addProperty("img_url", imageUrl);
        String link = server.url() + "/wap/agoods-info.html?goods_id=" + text(item, "goods_id") + "&member_id=" + text(item, "member_id");
        row.addProperty("link", link);
        row.addProperty("preview_link", link + "&preview=1");
        row.addProperty("qrcode", server.url() + "/qrcode?text=" + link);
        JsonObject special = find(specials, "special_id", text(item, "special_id"));
        row.addProperty("special_name", special == null ? "" : text(special, "special_name"));
        JsonObject category = find(categories, "cat_id", text(item, "cat_id"));
        row.addProperty("cat_name", category == null ? "" : text(category, "cat_name"));
        row.addProperty("type_name", category == null ? "" : text(category, "type_name"));
        JsonArray products = item.getAsJsonArray("products");
        row.addProperty("product_id", products.size() > 0 ? text(products.get(0).getAsJsonObject(), "product_id") : "");
        row.add("no_del_products", new JsonArray());
        return row;
    }

    private List<JsonObject> memberGoods(String memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : goods) {
            if (text(item.getAsJsonObject(), "member_id").equals(memberId)) {
                list.add(item.getAsJsonObject());
            }
        }
        return list;
    }

    /** status 1: on sale, 2: not on sale, none: all. */
    private JsonElement shopGoodsList(ShopServer.Call call) throws ShopServer.ApiException {
        JsonArray own = new JsonArray();
        for (JsonObject item : memberGoods(member(call))) {
            String status = call.param("status");
            if (status.isEmpty() || item.get("marketable").getAsBoolean() == status.equals("1")) {
                own.add(item);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : select(call, own)) {
            rows.add(view(item));
        }
        return page(call, rows);
    }

    private JsonElement goodsDetail(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject item = find(goods, "goods_id", call.param("goods_id"));
        if (item == null) {
            throw new ShopServer.ApiException("商品不存在");
        }
        JsonObject data = new JsonObject();
        data.add("data", view(item));
        return data;
    }

    /** Creates (no goods_id) or changes a shop goods: one price, or products with specs. */
    private JsonElement saveGoods(ShopServer.Call call) throws ShopServer.ApiException {
        String memberId = member(call);
        boolean create = call.param("goods_id").isEmpty();
        JsonObject item = create ? new JsonObject() : ownGoods(call, call.param("goods_id"));
        String name = call.require("name", "请输入商品名称");
        JsonArray products = new JsonArray();
        if (!call.param("product").isEmpty()) {
            for (JsonElement element : JsonParser.parseString(call.param("product")).getAsJsonArray()) {
                products.add(product(element.getAsJsonObject()));
            }
        } else {
            JsonObject single = new JsonObject();
            String price = call.require("price", "请输入售价");
            if (number(price) <= 0) {
                throw new ShopServer.ApiException("售价不正确");
            }
            single.addProperty("product_id", call.param("product_id").isEmpty() ? String.valueOf(nextId++) : call.param("product_id"));
            single.addProperty("price", price);
            single.addProperty("mktprice", call.param("mktprice"));
            single.addProperty("store", (int) number(call.param("store")));
            products.add(single);
        }
        JsonObject first = products.get(0).getAsJsonObject();
        int store = 0;
        for (JsonElement product : products) {
            store += product.getAsJsonObject().get("store").getAsInt();
            if (product.getAsJsonObject().has("is_default") && product.getAsJsonObject().get("is_default").getAsBoolean()) {
                first = product.getAsJsonObject();
            }
        }
        if (create) {
            item.addProperty("goods_id", String.valueOf(nextId++));
            item.addProperty("member_id", memberId);
            item.addProperty("goods_pid", "0");
            item.addProperty("duty_type", 0);
            item.addProperty("sale_type", 2);
            item.addProperty("goods_label", "自营");
            item.addProperty("up_status", true);
            item.addProperty("marketable", false);
            item.addProperty("buy_count", 0);
            item.addProperty("uptime", System.currentTimeMillis() / 1000);
            goods.add(item);
        }
        item.addProperty("name", name);
        item.addProperty("price", text(first, "price"));
        item.addProperty("mktprice", text(first, "mktprice"));
        item.addProperty("store", store);
        item.add("products", products);
        for (String key : new String[] {"brief", "cat_id", "type_id", "special_id", "fx_1_price", "fx_2_price", "fx_3_price",
                "firstunit", "continueunit", "firstprice", "continueprice", "image_default_id", "description"}) {
            if (call.params.containsKey(key)) {
                item.addProperty(key, call.param(key));
            }
        }
        JsonArray images = new JsonArray();
        for (String token : call.param("images").split(",")) {
            if (token.isEmpty()) {
                continue;
            }
            JsonObject image = null;
            for (JsonElement old : item.has("images") ? item.getAsJsonArray("images") : new JsonArray()) {
                if (token.equals(text(old.getAsJsonObject(), "image_id")) || token.equals(text(old.getAsJsonObject(), "image_url"))) {
                    image = old.getAsJsonObject();
                }
            }
            if (image == null) {
                image = new JsonObject();
                image.addProperty("image_id", token);
                image.addProperty("image_url", token.startsWith("http") ? token : server.url() + "/images/" + token);
            }
            images.add(image);
        }
        item.add("images", images);
        if (!call.param("status").isEmpty()) {
            item.addProperty("marketable", call.param("status").equals("1") && item.get("up_status").getAsBoolean());
        }
        return message(create ? (item.get("marketable").getAsBoolean() ? "发布成功" : "保存成功") : "修改成功");
    }

    /** A product sent by the edit screen: price {price {price}, mktprice {price}}, spec_desc; spec_info from the specs. */
    private JsonObject product(JsonObject sent) {
        JsonObject product = new JsonObject();
        String id = text(sent, "product_id");
        product.addProperty("product_id", id.isEmpty() || id.equals("new") ? String.valueOf(nextId++) : id);
        product.addProperty("bn", text(sent, "bn"));
        product.addProperty("store", (int) number(text(sent, "store")));
        product.addProperty("is_default", text(sent, "is_default").equals("true"));
        JsonObject price = sent.has("price") ? sent.getAsJsonObject("price") : new JsonObject();
        product.addProperty("price", price.has("price") ? text(price.getAsJsonObject("price"), "price") : "");
        product.addProperty("mktprice", price.has("mktprice") ? text(price.getAsJsonObject("mktprice"), "price") : "");
        if (sent.has("spec_desc") && sent.get("spec_desc").isJsonObject()) {
            JsonObject desc = sent.getAsJsonObject("spec_desc");
            product.add("spec_desc", desc);
            StringBuilder info = new StringBuilder();
            for (Map.Entry<String, JsonElement> value : desc.getAsJsonObject("spec_value").entrySet()) {
                JsonObject spec = find(specs, "spec_id", value.getKey());
                info.append(info.length() > 0 ? "," : "").append(spec == null ? value.getKey() : text(spec, "spec_name"))
                        .append(":").append(value.getValue().getAsString());
            }
            product.addProperty("spec_info", info.toString());
        }
        return product;
    }

    private List<JsonObject> ownGoodsList(ShopServer.Call call) throws ShopServer.ApiException {
        List<JsonObject> list = new ArrayList<>();
        for (String goodsId : call.require("goods_id", "请选择商品").split(",")) {
            list.add(ownGoods(call, goodsId));
        }
        return list;
    }

    private JsonElement saleStatus(ShopServer.Call call) throws ShopServer.ApiException {
        boolean marketable = call.param("marketable").equals("true");
        for (JsonObject item : ownGoodsList(call)) {
            if (marketable && !item.get("up_status").getAsBoolean()) {
                throw new ShopServer.ApiException("此商品平台已下架， 不能上架");
            }
        }
        for (JsonObject item : ownGoodsList(call)) {
            item.addProperty("marketable", marketable);
        }
        return message(marketable ? "上架成功" : "下架成功");
    }

    private JsonElement deleteGoods(ShopServer.Call call) throws ShopServer.ApiException {
        for (JsonObject item : ownGoodsList(call)) {
            goods.remove(item);
        }
        return message("删除成功");
    }

    private List<JsonObject> memberSpecials(String memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement special : specials) {
            if (text(special.getAsJsonObject(), "member_id").equals(memberId)) {
                list.add(special.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingInt((JsonObject special) -> special.get("ordernum").getAsInt()).reversed());
        return list;
    }

    private JsonElement specialIndex(ShopServer.Call call) throws ShopServer.ApiException {
        String memberId = member(call);
        JsonArray list = new JsonArray();
        for (JsonObject special : memberSpecials(memberId)) {
            JsonObject row = special.deepCopy();
            int count = 0;
            for (JsonObject item : memberGoods(memberId)) {
                count += text(item, "special_id").equals(text(special, "special_id")) ? 1 : 0;
            }
            row.addProperty("product_nums", count);
            list.add(row);
        }
        return wrap(list);
    }

    /** A new class goes last in the order. */
    private JsonElement addSpecial(ShopServer.Call call) throws ShopServer.ApiException {
        String memberId = member(call);
        String name = call.require("special_name", "请输入分类名称");
        List<JsonObject> own = memberSpecials(memberId);
        for (JsonObject special : own) {
            if (text(special, "special_name").equals(name)) {
                throw new ShopServer.ApiException("分类已存在");
            }
        }
        JsonObject special = new JsonObject();
        special.addProperty("special_id", String.valueOf(nextId++));
        special.addProperty("member_id", memberId);
        special.addProperty("special_name", name);
        special.addProperty("ordernum", own.isEmpty() ? 0 : own.get(own.size() - 1).get("ordernum").getAsInt() - 1);
        specials.add(special);
        JsonObject data = new JsonObject();
        data.add("data", special.deepCopy());
        return data;
    }

    /** param: [{special_id, special_name, ordernum[, is_del: 1]}]; a deleted class leaves its goods unclassified. */
    private JsonElement editSpecials(ShopServer.Call call) throws ShopServer.ApiException {
        String memberId = member(call);
        for (JsonElement element : JsonParser.parseString(call.require("param", "没有修改")).getAsJsonArray()) {
            JsonObject change = element.getAsJsonObject();
            JsonObject special = find(specials, "special_id", text(change, "special_id"));
            if (special == null || !text(special, "member_id").equals(memberId)) {
                throw new ShopServer.ApiException("分类不存在");
            }
            if (text(change, "is_del").equals("1")) {
                specials.remove(special);
                for (JsonObject item : memberGoods(memberId)) {
                    if (text(item, "special_id").equals(text(special, "special_id"))) {
                        item.addProperty("special_id", "");
                    }
                }
            } else {
                special.addProperty("special_name", text(change, "special_name"));
                special.addProperty("ordernum", change.get("ordernum").getAsInt());
            }
        }
        return message("保存成功");
    }

    private JsonElement specialGoods(ShopServer.Call call) throws ShopServer.ApiException {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : memberGoods(member(call))) {
            if (text(item, "special_id").equals(call.param("special_id"))) {
                JsonObject shown = view(item);
                JsonObject row = new JsonObject();
                row.addProperty("goods_id", text(item, "goods_id"));
                row.addProperty("product_id", text(shown, "product_id"));
                row.addProperty("product_link", text(shown, "link"));
                row.add("goods", shown);
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    private JsonElement moveToSpecial(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject item = ownGoods(call, call.param("goods_id"));
        String specialId = call.param("special_id");
        JsonObject special = find(specials, "special_id", specialId);
        if (!specialId.isEmpty() && (special == null || !text(special, "member_id").equals(member(call)))) {
            throw new ShopServer.ApiException("分类不存在");
        }
        item.addProperty("special_id", specialId);
        return message("操作成功");
    }

    /** getArticleList: the college (type 1, or the type asked for); contentlist: the help centre (type 2). */
    private JsonElement articleList(ShopServer.Call call) {
        String type = call.param("type").isEmpty() ? "1" : call.param("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement article : articles) {
            if (text(article.getAsJsonObject(), "type").equals(type)) {
                list.add(article.getAsJsonObject().deepCopy());
            }
        }
        return page(call, list).getAsJsonArray("data");
    }

    private JsonObject article(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject article = find(articles, "article_id", call.param("article_id"));
        if (article == null) {
            throw new ShopServer.ApiException("文章不存在");
        }
        return article.deepCopy();
    }

    private JsonElement articleBody(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject data = new JsonObject();
        data.add("bodys", article(call));
        return data;
    }

    private JsonElement posterBackgrounds(ShopServer.Call call) throws ShopServer.ApiException {
        member(call);
        JsonArray list = new JsonArray();
        for (JsonElement poster : posters) {
            list.add(server.area(ImageArea.class).address(poster.getAsString()));
        }
        return wrap(list);
    }

    /** Newest first. */
    private JsonElement messageList(ShopServer.Call call) throws ShopServer.ApiException {
        String memberId = member(call);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : messages) {
            JsonObject item = element.getAsJsonObject();
            if (text(item, "member_id").equals(memberId)
                    && (call.param("object_type").isEmpty() || call.param("object_type").equals(text(item, "object_type")))) {
                list.add(item);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject item) -> item.get("msg_time").getAsLong()).reversed());
        return page(call, list).getAsJsonArray("data");
    }
}
