package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The member's shop: microshop.shop.detail. Shops are seeded from shop.json by member_id; a
 * member with none gets a new shop named after the member.
 */
public class ShopArea implements ShopServer.Area {
    private final Map<String, JsonObject> shopsByMember = new LinkedHashMap<>();
    private ShopServer server;

    @Override
    public void init(ShopServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement shop : seed.getAsJsonArray("shops")) {
            shopsByMember.put(shop.getAsJsonObject().get("member_id").getAsString(), shop.getAsJsonObject());
        }
        server.register("microshop.shop.detail", this::detail);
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

    /** ShopDetailRequest reads data.data into ShopDetailBean. */
    private JsonElement detail(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject data = new JsonObject();
        data.add("data", shop(call).deepCopy());
        return data;
    }
}
