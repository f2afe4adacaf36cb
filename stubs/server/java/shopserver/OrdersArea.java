/*
 * Holds every order, cart, address book and pending online payment only in this object's maps,
 * seeded by init and gone when the server stops. Order and address ids continue from the highest
 * seeded one. Each registered API call reads the logged-in member through PassportArea. It then
 * changes these maps in place and reports paid sales to GoodsArea, MembersArea and ShellArea.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shop backend stand-in's orders area: the goods detail, carts, orders, payments, deliveries
 * and delivery addresses, seeded from orders.json.
 *
 * The goods are GoodsArea's: the platform's products the agents buy and consign (sale_type 1) and
 * shops' own goods (sale_type 2, shipped by their seller_id); an order line keeps the name and
 * price it was bought at. Each member has one cart, plus a one-item
 * fast-buy slot (mobileapi.cart.add with btype is_fastbuy, then isfastbuy on checkout, total and
 * create). An order keeps its buyer (the member_id create is given), its agent (the logged-in
 * member whose cart it came from and who placed it) and its seller: the goods' seller_id, else
 * the agent when the order is placed for another member (is_generation), else none (a purchase
 * from the platform). A seller lists it under mobileapi.member.orders, the buyer under
 * purchase_order. An order moves from paying (pay_status 0) through paycenter.dopayment to
 * shipping, order.godelivery to receiving (ship_status 1), order.dofinish to complete (status
 * finish); docancel closes an unpaid one (status dead); a refund the buyer asked for
 * (refunds_status 1) is accepted (2, the money back to the payer's deposit) or refused (3).
 * A paid order lowers the goods' stock and raises their sales; its seller gets the sale on the
 * home tiles (ShellArea), the income (MembersArea: the order's total for own goods, the bonus
 * for the platform's) and a message (GoodsArea). Deposit pays at once from the payer's deposit
 * (MembersArea); Alipay and WeChat pay when their service calls the payment's notify address
 * (their stand-ins do once a test has set them paid). A recharge (payment_type recharge) is paid
 * that way only, and then raises the member's deposit.
 */
public class OrdersArea implements ShopServer.Area {
    private static final int PAGE_SIZE = 10;

    private ShopServer server;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> addresses = new HashMap<>();
    private final Map<String, Map<String, Integer>> carts = new HashMap<>();
    private final Map<String, JsonObject> onlinePayments = new HashMap<>();
    private JsonObject seed;
    private long nextOrderId;
    private int nextAddrId;
    private int nextPaymentId = 1;

    @Override
    public void init(ShopServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonElement item : seed.getAsJsonArray("addresses")) {
            JsonObject address = item.getAsJsonObject();
            addressBook(address.get("member_id").getAsString()).add(address);
            nextAddrId = Math.max(nextAddrId, address.get("addr_id").getAsInt() + 1);
        }
        for (JsonElement item : seed.getAsJsonArray("orders")) {
            JsonObject order = item.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement line : order.getAsJsonArray("items")) {
                items.add(line(line.getAsJsonObject().get("product_id").getAsString(), line.getAsJsonObject().get("quantity").getAsInt()));
            }
            order.add("items", items);
            price(order, "10.00");
            order.addProperty("payer_id", order.get("agent_id").getAsString());
            order.addProperty("pay_app_id", "deposit");
            order.addProperty("last_modified", order.get("createtime").getAsLong());
            orders.put(order.get("order_id").getAsString(), order);
            nextOrderId = Math.max(nextOrderId, Long.parseLong(order.get("order_id").getAsString()) + 1);
        }
        server.register("distribution.item.getProductDetail", this::productDetail);
        server.register("mobileapi.goods.goodslink", this::goodsLink);
        server.register("mobileapi.goods.comment", this::comments);
        server.register("mobileapi.goods.get_cat", call -> wrap("datas", categories()));
        server.register("mobileapi.cart.add", this::addToCart);
        server.register("mobileapi.cart.batch_add_cart", this::batchAddToCart);
        server.register("mobileapi.cart.get_cart_quantity", this::cartQuantity);
        server.register("mobileapi.cart.checkout", this::checkout);
        server.register("mobileapi.cart.total", this::total);
        server.register("mobileapi.order.select_payment", call -> seed.getAsJsonArray("payments").deepCopy());
        server.register("mobileapi.order.get_dlycorp", call -> seed.getAsJsonArray("dlycorps").deepCopy());
        server.register("mobileapi.order.create", this::create);
        server.register("mobileapi.paycenter.dopayment", this::pay);
        server.register("b2c.order.detail", this::payStatus);
        server.register("mobileapi.order.godelivery", this::deliver);
        server.register("mobileapi.order.docancel", this::cancel);
        server.register("mobileapi.order.dodelete", this::delete);
        server.register("mobileapi.order.dofinish", this::finish);
        server.register("mobileapi.order.dorefund", this::refund);
        server.register("mobileapi.member.orders", call -> list(call, "seller_id"));
        server.register("mobileapi.member.purchase_order", call -> list(call, "buyer_id"));
        server.register("mobileapi.member.orderdetail", this::orderDetail);
        server.register("mobileapi.member.get_delivery", this::delivery);
        server.register("mobileapi.member.receiver", call -> receivers(passport().caller(call)));
        server.register("mobileapi.setting.getUserDeliverAddress", call -> receivers(passport().caller(call)));
        server.register("mobileapi.setting.saveUserDeliverAddress", this::saveAddress);
        server.register("mobileapi.setting.deleteUserDeliverAddress", this::deleteAddress);
        server.serve("/paycenter/notify", this::notifyPaid);
    }

    /** An order by id, or null. */
    public JsonObject order(String orderId) {
        return orders.get(orderId);
    }

    private PassportArea passport() {
        return server.area(PassportArea.class);
    }

    /** The logged-in member (the app's session), whose cart and orders a call works on. */
    private JsonObject session(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject member = passport().member(call.param("session"));
        return member != null ? member : passport().caller(call);
    }

    private static String id(JsonObject member) {
        return member.get("member_id").getAsString();
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data;
    }

    private static JsonObject message(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("msg", text);
        return data;
    }

    private GoodsArea goodsArea() {
        return server.area(GoodsArea.class);
    }

    private JsonObject product(String productId) throws ShopServer.ApiException {
        JsonObject item = goodsArea().product(productId);
        if (item == null) {
            throw new ShopServer.ApiException("商品不存在");
        }
        return item;
    }

    // ---- goods ----

    private JsonElement productDetail(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject item = product(call.require("product_id", "商品不存在"));
        JsonObject product = new JsonObject();
        product.addProperty("product_id", item.get("product_id").getAsString());
        product.addProperty("price", item.get("price").getAsString());
        product.add("spec", new JsonArray());
        item.add("product", product);
        item.addProperty("comments_count", String.valueOf(item.has("comments") ? item.getAsJsonArray("comments").size() : 0));
        item.remove("comments");
        item.addProperty("proxy_status", goodsArea().isConsigned(id(session(call)), item.get("goods_id").getAsString()));
        item.addProperty("share_url", server.url() + "/goods/" + item.get("goods_id").getAsString());
        return wrap("data", item);
    }

    /** Recommendations: the platform's other goods (the app sends the shown goods_id under an empty name). */
    private JsonElement goodsLink(ShopServer.Call call) {
        JsonArray data = new JsonArray();
        for (JsonObject item : goodsArea().platformGoods()) {
            if (!item.get("goods_id").getAsString().equals(call.param(""))) {
                JsonObject link = new JsonObject();
                link.add("goods_id", item.get("goods_id"));
                link.add("product_id", item.get("product_id"));
                link.add("name", item.get("name"));
                link.add("price", item.get("price"));
                link.add("image_default", item.get("img_url"));
                data.add(link);
            }
        }
        return data;
    }

    private JsonElement comments(ShopServer.Call call) {
        JsonArray discuss = new JsonArray();
        for (JsonObject item : goodsArea().platformGoods()) {
            if (item.get("goods_id").getAsString().equals(call.param("goods_id"))) {
                discuss = item.getAsJsonArray("comments").deepCopy();
            }
        }
        return wrap("data", wrap("list", wrap("discuss", discuss)));
    }

    /** The platform's categories; CategoryFragment reads each one's id and name under an emptied key: "" holds cat_id. */
    private JsonArray categories() {
        JsonArray data = new JsonArray();
        for (JsonElement item : goodsArea().categories()) {
            JsonObject category = item.getAsJsonObject();
            category.add("", category.get("cat_id"));
            data.add(category);
        }
        return data;
    }

    // ---- cart ----

    private static boolean fastBuy(ShopServer.Call call, String name) {
        String value = call.param(name);
        return !value.isEmpty() && !value.equals("false");
    }

    private Map<String, Integer> cart(JsonObject member, boolean fast) {
        return carts.computeIfAbsent(id(member) + (fast ? "/fast" : ""), key -> new LinkedHashMap<>());
    }

    private void add(Map<String, Integer> cart, String productId, int num) throws ShopServer.ApiException {
        JsonObject item = product(productId);
        int quantity = cart.getOrDefault(productId, 0) + num;
        if (num <= 0) {
            throw new ShopServer.ApiException("购买数量不正确");
        }
        if (quantity > item.get("store").getAsInt()) {
            throw new ShopServer.ApiException("库存不足");
        }
        cart.put(productId, quantity);
    }

    private JsonElement addToCart(ShopServer.Call call) throws ShopServer.ApiException {
        boolean fast = fastBuy(call, "btype");
        Map<String, Integer> cart = cart(session(call), fast);
        if (fast) {
            cart.clear();
        }
        // a call without num (the purchase list's) adds one
        int num = call.params.containsKey("num") ? Integer.parseInt(call.require("num", "购买数量不正确")) : 1;
        add(cart, call.require("product_id", "商品不存在"), num);
        return message("加入购物车成功");
    }

    /** goods is a JSON array of {product_id, num}, as "buy again" sends an order's goods. */
    private JsonElement batchAddToCart(ShopServer.Call call) throws ShopServer.ApiException {
        Map<String, Integer> cart = cart(session(call), false);
        for (JsonElement item : JsonParser.parseString(call.require("goods", "没有商品")).getAsJsonArray()) {
            add(cart, item.getAsJsonObject().get("product_id").getAsString(), item.getAsJsonObject().get("num").getAsInt());
        }
        return message("加入购物车成功");
    }

    private JsonElement cartQuantity(ShopServer.Call call) throws ShopServer.ApiException {
        int quantity = 0;
        for (int num : cart(session(call), false).values()) {
            quantity += num;
        }
        JsonObject data = new JsonObject();
        data.addProperty("items_quantity", quantity);
        return data;
    }

    /** A fingerprint of the cart's contents: create refuses an order whose cart changed since. */
    private static String md5(Map<String, Integer> cart) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(cart.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement checkout(ShopServer.Call call) throws ShopServer.ApiException {
        Map<String, Integer> cart = cart(session(call), fastBuy(call, "isfastbuy"));
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> entry : cart.entrySet()) {
            JsonObject item = product(entry.getKey());
            JsonObject product = new JsonObject();
            product.add("goods_id", item.get("goods_id"));
            product.add("product_id", item.get("product_id"));
            product.add("name", item.get("name"));
            product.add("thumbnail_url", item.get("img_url"));
            product.add("price", wrap("price", item.get("price")));
            JsonArray products = new JsonArray();
            products.add(product);
            JsonObject line = new JsonObject();
            line.add("obj_items", wrap("products", products));
            line.addProperty("quantity", entry.getValue());
            line.add("sale_type", item.get("sale_type"));
            line.addProperty("subtotal_prefilter_after", money(item.get("price").getAsDouble() * entry.getValue()));
            items.add(line);
        }
        JsonArray shippings = new JsonArray();
        for (JsonElement item : seed.getAsJsonArray("shippings")) {
            JsonObject shipping = item.getAsJsonObject().deepCopy();
            shipping.add("shipping", shipping.get("dt_id"));
            shipping.addProperty("branch_id", "");
            shippings.add(shipping);
        }
        JsonObject data = new JsonObject();
        data.add("goods", items);
        data.add("shippings", shippings);
        data.addProperty("trigger_tax", true);
        data.addProperty("md5_cart_info", md5(cart));
        data.add("coupon_lists", new JsonArray());
        return data;
    }

    private String freight(ShopServer.Call call) {
        for (JsonElement item : seed.getAsJsonArray("shippings")) {
            if (item.getAsJsonObject().get("dt_id").getAsString().equals(call.param("shipping"))) {
                return item.getAsJsonObject().get("money").getAsString();
            }
        }
        return "0.00";
    }

    private double subtotal(Map<String, Integer> cart) throws ShopServer.ApiException {
        double subtotal = 0;
        for (Map.Entry<String, Integer> entry : cart.entrySet()) {
            subtotal += product(entry.getKey()).get("price").getAsDouble() * entry.getValue();
        }
        return subtotal;
    }

    private JsonElement total(ShopServer.Call call) throws ShopServer.ApiException {
        double subtotal = subtotal(cart(session(call), fastBuy(call, "isfastbuy")));
        double freight = Double.parseDouble(freight(call));
        JsonObject data = new JsonObject();
        data.addProperty("subtotal_price", money(subtotal));
        data.addProperty("preferential_price", "0.00");
        data.addProperty("cost_freight", money(freight));
        data.addProperty("total_amount", money(subtotal + freight));
        return data;
    }

    // ---- orders ----

    /** An order line: the product and quantity, with the goods' id, name, price and bonus as bought. */
    private JsonObject line(String productId, int quantity) {
        JsonObject item = goodsArea().keptProduct(productId);
        JsonObject line = new JsonObject();
        for (String key : new String[] {"goods_id", "product_id", "name", "price", "fx_1_price", "sale_type"}) {
            line.add(key, item.get(key));
        }
        line.addProperty("quantity", quantity);
        return line;
    }

    /** Sets an order's amounts from its items: subtotal, freight, total and the agent's bonus (fx_1_price, as the lists show it). */
    private void price(JsonObject order, String freight) {
        double subtotal = 0, bonus = 0;
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            int quantity = line.get("quantity").getAsInt();
            subtotal += line.get("price").getAsDouble() * quantity;
            bonus += line.get("fx_1_price").getAsDouble() * quantity;
            order.add("sale_type", line.get("sale_type"));
        }
        order.addProperty("cost_freight", freight);
        order.addProperty("total_amount", money(subtotal + Double.parseDouble(freight)));
        order.addProperty("import_money", money(bonus));
    }

    private JsonObject findAddress(String memberId, String addrId) throws ShopServer.ApiException {
        for (JsonObject address : addressBook(memberId)) {
            if (address.get("addr_id").getAsString().equals(addrId)) {
                return address;
            }
        }
        throw new ShopServer.ApiException("请选择收货地址");
    }

    private JsonElement create(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject agent = session(call);
        JsonObject buyer = passport().caller(call);
        Map<String, Integer> cart = cart(agent, fastBuy(call, "isfastbuy"));
        if (cart.isEmpty()) {
            throw new ShopServer.ApiException("购物车为空");
        }
        if (!md5(cart).equals(call.param("md5_cart_info"))) {
            throw new ShopServer.ApiException("购物车已变化，请重新结算");
        }
        JsonObject address = JsonParser.parseString(call.require("address", "请选择收货地址")).getAsJsonObject();
        findAddress(id(buyer), address.has("addr_id") ? address.get("addr_id").getAsString() : "");
        JsonObject payment = JsonParser.parseString(call.require("payment[pay_app_id]", "请选择支付方式")).getAsJsonObject();
        JsonObject order = new JsonObject();
        JsonArray items = new JsonArray();
        String seller = id(buyer).equals(id(agent)) ? "" : id(agent);
        for (Map.Entry<String, Integer> entry : cart.entrySet()) {
            JsonObject item = product(entry.getKey());
            if (entry.getValue() > item.get("store").getAsInt()) {
                throw new ShopServer.ApiException(item.get("name").getAsString() + " 库存不足");
            }
            if (!item.get("seller_id").getAsString().isEmpty()) {
                seller = item.get("seller_id").getAsString();
            }
            items.add(line(entry.getKey(), entry.getValue()));
        }
        long now = System.currentTimeMillis() / 1000;
        String orderId = String.valueOf(nextOrderId++);
        order.addProperty("order_id", orderId);
        order.addProperty("buyer_id", id(buyer));
        order.addProperty("agent_id", id(agent));
        order.addProperty("seller_id", seller);
        order.addProperty("status", "active");
        order.addProperty("pay_status", "0");
        order.addProperty("ship_status", "0");
        order.addProperty("refunds_status", "0");
        order.add("items", items);
        order.add("address_id", address.get("addr_id"));
        order.addProperty("pay_app_id", payment.get("pay_app_id").getAsString());
        order.addProperty("memo", call.param("memo"));
        order.addProperty("is_tax", call.param("payment[is_tax]").equals("true"));
        order.addProperty("tax_type", call.param("payment[tax_type]"));
        order.addProperty("tax_company", call.param("payment[tax_company]"));
        order.addProperty("tax_content", call.param("payment[tax_content]"));
        order.addProperty("createtime", now);
        order.addProperty("last_modified", now);
        price(order, freight(call));
        orders.put(orderId, order);
        cart.clear();
        JsonArray objects = new JsonArray();
        objects.add(wrap("order_id", order.get("order_id")));
        JsonObject data = new JsonObject();
        data.add("total_amount", order.get("total_amount"));
        data.add("order_objects", objects);
        data.add("payinfo", wrap("pay_app_id", order.get("pay_app_id")));
        return data;
    }

    private JsonObject order(ShopServer.Call call, String... roles) throws ShopServer.ApiException {
        JsonObject order = orders.get(call.require("order_id", "订单不存在"));
        String member = id(session(call));
        for (String role : roles) {
            if (order != null && order.get(role).getAsString().equals(member)) {
                return order;
            }
        }
        throw new ShopServer.ApiException("订单不存在");
    }

    private static boolean is(JsonObject order, String key, String value) {
        return order.get(key).getAsString().equals(value);
    }

    private static void set(JsonObject order, String key, String value) {
        order.addProperty(key, value);
        order.addProperty("last_modified", System.currentTimeMillis() / 1000);
    }

    /** Deposit pays at once from the paying member's deposit; Alipay and WeChat get their pay info. */
    private JsonElement pay(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject payer = session(call);
        if (call.param("payment_type").equals("recharge")) {
            return recharge(call, payer);
        }
        JsonObject order = orders.get(call.require("payment_order_id", "订单不存在"));
        if (order == null || !is(order, "status", "active")) {
            throw new ShopServer.ApiException("订单不存在或已关闭");
        }
        if (is(order, "pay_status", "1")) {
            throw new ShopServer.ApiException("订单已支付");
        }
        String payApp = call.require("payment_pay_app_id", "请选择支付方式");
        JsonObject data = new JsonObject();
        data.addProperty("pay_app_id", payApp);
        data.add("order_id", order.get("order_id"));
        data.add("total_amount", order.get("total_amount"));
        order.addProperty("pay_app_id", payApp);
        if (payApp.equals("deposit")) {
            BigDecimal amount = order.get("total_amount").getAsBigDecimal();
            MembersArea members = server.area(MembersArea.class);
            if (members.deposit(id(payer)).compareTo(amount) < 0) {
                throw new ShopServer.ApiException("预存款余额不足");
            }
            members.addDeposit(id(payer), amount.negate());
            paid(order, payer);
            data.addProperty("msg", "支付成功");
        } else {
            online(data, payer, order.get("order_id").getAsString(), order.get("total_amount").getAsString());
        }
        return data;
    }

    /** A recharge of payment_cur_money, paid by Alipay or WeChat only. */
    private JsonElement recharge(ShopServer.Call call, JsonObject payer) throws ShopServer.ApiException {
        String payApp = call.require("payment_pay_app_id", "请选择支付方式");
        if (payApp.equals("deposit")) {
            throw new ShopServer.ApiException("预存款不能用于充值");
        }
        double amount;
        try {
            amount = Double.parseDouble(call.param("payment_cur_money"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            throw new ShopServer.ApiException("充值金额不正确");
        }
        JsonObject data = new JsonObject();
        data.addProperty("pay_app_id", payApp);
        data.addProperty("total_amount", money(amount));
        online(data, payer, "", money(amount));
        return data;
    }

    /**
     * An online payment waits for its payment service: the pay info carries the address the
     * service calls once paid, Alipay's notify_url (WeChat's stand-in is handed it as prepayid).
     */
    private void online(JsonObject data, JsonObject payer, String orderId, String amount) {
        JsonObject payment = new JsonObject();
        String paymentId = String.valueOf(nextPaymentId++);
        payment.addProperty("member_id", id(payer));
        payment.addProperty("order_id", orderId);
        payment.addProperty("money", amount);
        onlinePayments.put(paymentId, payment);
        String notifyUrl = server.url() + "/paycenter/notify?payment_id=" + paymentId;
        data.addProperty("payment_id", paymentId);
        data.addProperty("notify_url", notifyUrl);
        data.addProperty("prepayid", notifyUrl);
    }

    /** The payment service's call: the payment is paid, once; its order is paid or its recharge raises the deposit. */
    private void notifyPaid(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        // Any request to this address is taken as proof of payment once the payment_id in its
        // query names a waiting payment: nothing checks a signature, the amount or a trade status.
        // Alipay's asynchronous notice, by contrast, is a signed POST that a merchant server is
        // expected to verify before treating an order as paid.
        String query = exchange.getRequestURI().getQuery();
        JsonObject payment = onlinePayments.remove(query == null ? "" : query.replace("payment_id=", ""));
        if (payment != null) {
            JsonObject payer = passport().member(payment.get("member_id").getAsString());
            JsonObject order = orders.get(payment.get("order_id").getAsString());
            if (order != null && is(order, "status", "active") && is(order, "pay_status", "0")) {
                paid(order, payer);
            } else if (payment.get("order_id").getAsString().isEmpty()) {
                server.area(MembersArea.class).addDeposit(id(payer), payment.get("money").getAsBigDecimal());
                JsonObject record = new JsonObject();
                record.addProperty("member_id", id(payer));
                record.addProperty("type", "recharge");
                record.addProperty("pay_status", "act");
                record.addProperty("money", payment.get("money").getAsString());
                record.addProperty("memo", "充值");
                server.area(MembersArea.class).addPayment(record);
            }
        }
        byte[] answer = (payment == null ? "fail" : "success").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /**
     * The order is paid: its goods' stock goes down and their sales up; a seller gets the sale
     * (home tiles), the income (wallet, charts) and a message.
     */
    private void paid(JsonObject order, JsonObject payer) {
        order.addProperty("payer_id", id(payer));
        set(order, "pay_status", "1");
        StringBuilder names = new StringBuilder();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            goodsArea().sell(line.get("product_id").getAsString(), line.get("quantity").getAsInt());
            names.append(names.length() > 0 ? "," : "").append(line.get("name").getAsString());
        }
        String seller = order.get("seller_id").getAsString();
        if (seller.isEmpty()) {
            return;
        }
        boolean own = is(order, "sale_type", "2");
        String income = order.get(own ? "total_amount" : "import_money").getAsString();
        server.area(ShellArea.class).addSale(seller, income, 0);
        JsonObject payment = new JsonObject();
        payment.addProperty("member_id", seller);
        payment.addProperty("from_member_id", order.get("buyer_id").getAsString());
        payment.addProperty("type", own ? "order" : "distribution");
        payment.addProperty("pay_status", "act");
        payment.addProperty("money", income);
        payment.addProperty("memo", own ? "自营订单收入" : "分销佣金");
        server.area(MembersArea.class).addPayment(payment);
        JsonObject attrs = new JsonObject();
        attrs.addProperty("msg_type", "distribution_pay_finish");
        attrs.add("order_id", order.get("order_id"));
        attrs.addProperty("goods_name", names.toString());
        attrs.add("payed", order.get("total_amount"));
        attrs.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(order.get("createtime").getAsLong() * 1000)));
        goodsArea().addMessage(seller, "order", "支付完成通知", attrs);
    }

    private JsonElement payStatus(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject order = orders.get(call.require("tid", "订单不存在"));
        if (order == null) {
            throw new ShopServer.ApiException("订单不存在");
        }
        JsonObject data = new JsonObject();
        data.add("order_id", order.get("order_id"));
        data.addProperty("pay_status", is(order, "pay_status", "1") ? "PAY_FINISH" : "PAY_NO");
        return data;
    }

    private JsonElement deliver(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject order = order(call, "seller_id");
        if (!is(order, "status", "active") || !is(order, "pay_status", "1") || !is(order, "ship_status", "0")) {
            throw new ShopServer.ApiException("订单不是待发货状态");
        }
        JsonObject delivery = new JsonObject();
        JsonObject trace = new JsonObject();
        trace.addProperty("AcceptStation", "卖家已发货");
        trace.addProperty("AcceptTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        trace.addProperty("Remark", "");
        if (!call.param("logi_no").isEmpty()) {
            for (JsonElement corp : seed.getAsJsonArray("dlycorps")) {
                if (corp.getAsJsonObject().get("corp_id").getAsString().equals(call.param("corp_id"))) {
                    delivery.add("logi_name", corp.getAsJsonObject().get("name"));
                }
            }
            if (!delivery.has("logi_name")) {
                throw new ShopServer.ApiException("请选择物流公司");
            }
            delivery.addProperty("delivery_id", call.param("logi_no"));
        }
        JsonArray logi = new JsonArray();
        logi.add(trace);
        delivery.add("logi", logi);
        order.add("delivery", delivery);
        set(order, "ship_status", "1");
        return wrap("order_id", order.get("order_id"));
    }

    private JsonElement cancel(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject order = order(call, "buyer_id", "agent_id", "seller_id");
        if (!is(order, "status", "active") || !is(order, "pay_status", "0")) {
            throw new ShopServer.ApiException("只能关闭未付款的订单");
        }
        set(order, "status", "dead");
        return message("订单已关闭");
    }

    private JsonElement delete(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject order = order(call, "buyer_id", "agent_id", "seller_id");
        if (is(order, "status", "active") && !is(order, "refunds_status", "2") && !is(order, "refunds_status", "3")) {
            throw new ShopServer.ApiException("进行中的订单不能删除");
        }
        orders.remove(order.get("order_id").getAsString());
        return message("订单已删除");
    }

    private JsonElement finish(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject order = order(call, "buyer_id");
        if (!is(order, "status", "active") || !is(order, "ship_status", "1")) {
            throw new ShopServer.ApiException("订单还未发货");
        }
        set(order, "status", "finish");
        return message("确认收货成功");
    }

    /** status 4 accepts the buyer's refund request, 5 refuses it. */
    private JsonElement refund(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject order = order(call, "seller_id");
        if (!is(order, "refunds_status", "1")) {
            throw new ShopServer.ApiException("没有待处理的退款申请");
        }
        if (call.param("status").equals("4")) {
            server.area(MembersArea.class).addDeposit(order.get("payer_id").getAsString(), order.get("total_amount").getAsBigDecimal());
            set(order, "refunds_status", "2");
            set(order, "status", "dead");
        } else if (call.param("status").equals("5")) {
            set(order, "refunds_status", "3");
        } else {
            throw new ShopServer.ApiException("退款状态不正确");
        }
        return message("操作成功");
    }

    /** An order as the lists and the detail show it to this member. */
    private JsonObject row(JsonObject order, String viewer) {
        JsonObject row = order.deepCopy();
        JsonObject buyer = passport().member(order.get("buyer_id").getAsString());
        row.add("name", buyer.get("nickname"));
        row.addProperty("is_generation", !is(order, "buyer_id", order.get("agent_id").getAsString()));
        row.addProperty("is_purchase", is(order, "buyer_id", viewer));
        row.add("payinfo", wrap("pay_app_id", order.get("pay_app_id")));
        for (JsonElement payment : seed.getAsJsonArray("payments")) {
            if (payment.getAsJsonObject().get("app_id").equals(order.get("pay_app_id"))) {
                row.add("payment", wrap("app_name", payment.getAsJsonObject().get("app_display_name")));
            }
        }
        row.add("shipping", wrap("cost_shipping", order.get("cost_freight")));
        JsonObject consignee = new JsonObject();
        for (JsonObject address : addressBook(order.get("buyer_id").getAsString())) {
            if (address.get("addr_id").equals(order.get("address_id"))) {
                consignee.add("name", address.get("name"));
                consignee.add("mobile", address.get("mobile"));
                String area = address.get("area").getAsString().split(":").length > 1 ? address.get("area").getAsString().split(":")[1] : "";
                consignee.addProperty("addr", area.replace("/", " ") + " " + address.get("addr").getAsString());
            }
        }
        row.add("consignee", consignee);
        JsonArray goodsItems = new JsonArray();
        for (JsonElement line : order.getAsJsonArray("items")) {
            JsonObject item = line.getAsJsonObject();
            JsonObject product = new JsonObject();
            product.add("product_id", item.get("product_id"));
            product.add("products", wrap("product_id", item.get("product_id")));
            product.add("name", item.get("name"));
            product.add("price", item.get("price"));
            product.add("quantity", item.get("quantity"));
            JsonObject sold = goodsArea().product(item.get("product_id").getAsString());
            product.addProperty("thumbnail_pic_src", sold == null ? "" : sold.get("img_url").getAsString());
            goodsItems.add(wrap("product", product));
        }
        row.add("goods_items", goodsItems);
        long now = System.currentTimeMillis() / 1000;
        row.addProperty("systime", now);
        row.addProperty("auto_rtime", order.get("last_modified").getAsLong() + 10 * 24 * 3600);
        row.addProperty("order_url", server.url() + "/order/" + order.get("order_id").getAsString());
        return row;
    }

    /** A seller's or a buyer's orders, newest first, filtered by status fields and keyword, by page. */
    private JsonElement list(ShopServer.Call call, String role) throws ShopServer.ApiException {
        String member = id(session(call));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            boolean keep = is(order, role, member);
            for (String key : new String[] {"pay_status", "ship_status", "refunds_status", "sale_type", "status"}) {
                keep &= call.param(key).isEmpty() || is(order, key, call.param(key));
            }
            if (keep && !call.param("keyword").isEmpty()) {
                JsonObject row = row(order, member);
                keep = row.get("order_id").getAsString().contains(call.param("keyword"))
                        || row.get("goods_items").toString().contains(call.param("keyword"));
            }
            if (keep) {
                found.add(0, order);
            }
        }
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            data.add(row(found.get(i), member));
        }
        return data;
    }

    private JsonElement orderDetail(ShopServer.Call call) throws ShopServer.ApiException {
        return wrap("order", row(order(call, "buyer_id", "agent_id", "seller_id"), id(session(call))));
    }

    private JsonElement delivery(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject order = order(call, "buyer_id", "agent_id", "seller_id");
        return order.has("delivery") ? order.get("delivery").deepCopy() : new JsonObject();
    }

    // ---- delivery addresses ----

    private List<JsonObject> addressBook(String memberId) {
        return addresses.computeIfAbsent(memberId, key -> new ArrayList<>());
    }

    /** A member's addresses, the default (the first saved) first. */
    private JsonElement receivers(JsonObject member) {
        JsonArray data = new JsonArray();
        for (JsonObject address : addressBook(id(member))) {
            data.add(address.deepCopy());
        }
        return data;
    }

    private JsonElement saveAddress(ShopServer.Call call) throws ShopServer.ApiException {
        String memberId = id(passport().caller(call));
        String name = call.require("name", "请输入收货人");
        String mobile = call.require("mobile", "请输入手机号码");
        if (!mobile.matches("1\\d{10}")) {
            throw new ShopServer.ApiException("手机号码格式不正确");
        }
        String area = call.require("area", "请选择所在地区");
        String addr = call.require("addr", "请输入详细地址");
        JsonObject address;
        if (call.param("addr_id").isEmpty()) {
            address = new JsonObject();
            address.addProperty("addr_id", String.valueOf(nextAddrId++));
            address.addProperty("member_id", memberId);
            addressBook(memberId).add(address);
        } else {
            address = findAddress(memberId, call.param("addr_id"));
        }
        address.addProperty("name", name);
        address.addProperty("mobile", mobile);
        address.addProperty("area", area);
        address.addProperty("addr", addr);
        return wrap("addr_id", address.get("addr_id"));
    }

    private JsonElement deleteAddress(ShopServer.Call call) throws ShopServer.ApiException {
        String memberId = id(passport().caller(call));
        addressBook(memberId).remove(findAddress(memberId, call.require("addr_id", "地址不存在")));
        return message("删除成功");
    }
}
