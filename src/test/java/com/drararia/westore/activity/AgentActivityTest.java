/*
 * Opens AgentActivity once for every public FRAGMENT_TYPE_ constant, found by reflection, each
 * with the extras its real caller sends. For each it checks that a resumed fragment with a view is
 * the current one. The ids in NO_CASE must instead finish with no fragment. Logging in, stubbing
 * the category call and loading the home screen come first, because some screens read the shop
 * that the home screen loads.
 */
package com.drararia.westore.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.drararia.westore.activity.common.MainTabFragmentActivity;
import com.drararia.westore.bean.BankInfo;
import com.google.gson.Gson;
import com.letskargo.mobileshopTab.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import shoptest.ShopTestCase;

/** Every screen id of AgentActivity, opened as its callers open it. */
public class AgentActivityTest extends ShopTestCase {

    /** The ids that have a constant and no case in the switch. */
    private static final List<Integer> NO_CASE = Arrays.asList(160, 267, 1540, 1548, 1797, 1800, 4386);

    /**
     * The key under which most callers pass their main data.
     */
    private static final String DATA = "com.drararia.westore.EXTRA_DATA";
    /**
     * One unpaid order serves both order screens, 1552 and 1553.
     */
    private static final String ORDER = "{\"order_id\":\"160101000001\",\"total_amount\":\"30.00\",\"pay_status\":\"0\","
            + "\"refunds_status\":\"1\",\"sale_type\":\"2\",\"last_modified\":1451606400}";

    private static Intent extras(String... pairs) {
        Intent intent = new Intent();
        // Arguments are read as key/value pairs: extras("a", "1", "b", "2") sets a=1 and b=2. An
        // odd count throws on the last key.
        for (int i = 0; i < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        return intent;
    }

    /** The extras the screens' callers send (the screens that read none get none). */
    private static Map<Integer, Intent> callerExtras() {
        // Ids with no entry get null from the map, so they are opened with no extras.
        Map<Integer, Intent> extras = new HashMap<Integer, Intent>();
        // account.MemberListFragment: the member row
        extras.put(286, extras("jsonData", "{\"member_id\":\"2\",\"name\":\"阿文\",\"mobile\":\"13800000002\","
                + "\"area\":\"浙江/杭州/西湖区\",\"order_num\":\"3\",\"income\":\"12.00\"}"));
        // AgentFragment514: the zones to pick from
        extras.put(515, extras("com.drararia.westore.EXTRA_ADDR", new JSONArray(Arrays.asList(
                RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.address_zones))).toString()));
        // MessageListFragment: the message
        extras.put(1028, extras(DATA, "{\"msg_title\":\"商品下架\",\"msg_time\":1451606400000,\"attr_column\":"
                + "{\"goods_id\":\"1\",\"goods_name\":\"茶叶\",\"msg_info\":\"库存不足\",\"time\":\"2016-01-01\"}}"));
        extras.put(1029, extras(DATA, "{\"msg_title\":\"提现成功\",\"msg_time\":1451606400000,\"attr_column\":"
                + "{\"amount\":\"100.00\",\"time\":\"2016-01-01\",\"reason\":\"\"}}"));
        // nothing opens 1538; it lists the express choices it is given
        extras.put(1538, extras("com.drararia.westore.EXTRA_VALUE", "[{\"dt_name\":\"顺丰\",\"money\":\"12.00\",\"detail\":\"\"}]"));
        // AgentFragment1541 (cart): the checkout
        Intent checkout = extras(DATA, "{\"goods\":[{\"goods_id\":\"1\",\"product_id\":\"1\",\"name\":\"茶叶\",\"price\":\"30.00\","
                + "\"quantity\":\"1\",\"sale_type\":\"1\"}],\"shippings\":[]}");
        // This extra is a boolean, not a string, so it is set separately from the string pairs.
        checkout.putExtra("com.drararia.westore.EXTRA_DETAIL_TYPE", true);
        extras.put(1545, checkout);
        // the order lists: the order to pay, the refund to look at
        extras.put(1552, extras(DATA, ORDER));
        extras.put(1553, extras(DATA, ORDER));
        // AgentFragment1799: the bank card to withdraw to
        Intent withdraw = new Intent();
        // The bank card goes in as a BankInfo object, not a JSON string, the same way the
        // withdrawal tests send it.
        withdraw.putExtra(DATA, new Gson().fromJson("{\"bank_id\":\"1\",\"bank_type\":\"1\",\"bank_name\":\"工商银行\","
                + "\"bank_num\":\"6222000000000001\",\"real_name\":\"小卡\"}", BankInfo.class));
        extras.put(1802, withdraw);
        // AgentFragment2051: the duty type, a top category and all categories
        extras.put(2050, extras(DATA, "1", "com.drararia.westore.EXTRA_CLASS_ID", "1", "com.drararia.westore.EXTRA_TITLE", "美妆个护",
                "com.drararia.westore.EXTRA_VALUE", "[{\"cat_id\":\"1\",\"pid\":\"0\",\"cat_name\":\"美妆个护\"},"
                        + "{\"cat_id\":\"2\",\"pid\":\"1\",\"cat_name\":\"面膜\"}]"));
        // GoodsClassFragment: the special and its top class
        extras.put(2052, extras(DATA, "{\"special_id\":\"1\",\"special_name\":\"新品\"}", "com.drararia.westore.EXTRA_CLASS_ID", "{}"));
        // GoodsListFragment: the good
        extras.put(2060, extras(DATA, "{\"goods_id\":\"1\",\"name\":\"茶叶\",\"price\":\"30.00\"}"));
        // GoodsEditFragment2: the platform category, the spec to edit
        extras.put(2063, extras(DATA, "{\"cat_id\":1,\"type\":1}"));
        Intent spec = extras(DATA, "{\"spec_id\":\"1\",\"spec_name\":\"规格\"}");
        // Here EXTRA_CLASS_ID is the int 1, while 2050 sends the string "1" and 2052 sends "{}",
        // each matching what its own screen reads.
        spec.putExtra("com.drararia.westore.EXTRA_CLASS_ID", 1);
        extras.put(2064, spec);
        // DecorationFragment: the items of each block
        extras.put(2316, extras(DATA, "[]"));
        extras.put(2317, extras(DATA, "[]"));
        extras.put(2318, extras(DATA, "[]"));
        extras.put(2319, extras(DATA, "{}"));
        return extras;
    }

    @Test
    public void everyIdWithACaseShowsItsScreen() throws Exception {
        login("1");
        // the categories' rows (1543) throw on their emptied colour literals: here there are none
        server.register("mobileapi.goods.get_cat", call -> {
            // An empty "datas" array means no category rows are built.
            com.google.gson.JsonObject data = new com.google.gson.JsonObject();
            data.add("datas", new com.google.gson.JsonArray());
            return data;
        });
        // the home screen first: the shop screens read the shop it loads
        com.drararia.westore.activity.common.LauncherTest.guideSeen();
        MainTabFragmentActivity home = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().get();
        // Waits for the shop name, which shows the shop data the later screens read has loaded.
        waitForText(home, R.id.main_shop_name_tv, "小卡的微商铺");

        Map<Integer, Intent> extras = callerExtras();
        // getFields returns only public fields, and the name filter keeps the FRAGMENT_TYPE_
        // constants. Any other field maps to -1 and is skipped.
        for (Field constant : AgentActivity.class.getFields()) {
            // getInt(null) reads a static field, so each FRAGMENT_TYPE_ constant must be a static
            // int.
            int id = constant.getName().startsWith("FRAGMENT_TYPE_") ? constant.getInt(null) : -1;
            if (id < 0 || NO_CASE.contains(id)) {
                continue;
            }
            AgentActivity activity = open(id, extras.get(id));
            Fragment screen = activity.getCurrentFragment();
            // The fragment must be the very object in currentFragment, resumed, and have its view
            // inflated. The message names the id that failed.
            assertTrue("id " + id, screen == activity.currentFragment && screen.isResumed() && screen.getView() != null);
            assertFalse("id " + id, activity.isFinishing());
        }
    }

    @Test
    public void idWithNoCaseClosesTheActivity() {
        for (int id : NO_CASE) {
            // With no case for the id, opening with no extras must finish the activity before any
            // fragment is set.
            AgentActivity activity = open(id, null);
            assertTrue(activity.isFinishing());
            assertNull(activity.getCurrentFragment());
        }
    }
}
