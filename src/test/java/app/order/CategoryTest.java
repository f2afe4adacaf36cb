/*
 * Covers three flows, each signed in as member 1 in @Before with the analytics singletons reset.
 * First, a category's goods list leads to a goods detail, where adding to the cart and consigning
 * to the shop are checked against the shop goods list and a reopened detail. Second, the goods
 * detail's logged events are read back from the .log files under the app's files directory. Third,
 * the express picker returns the chosen JSON entry. @After destroys the analytics manager again,
 * so no test leaves it running for the next.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.letskargo.mobileshopTab.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshSwticListView;

import app.analytics.AnalyticsManager;
import com.drararia.westore.activity.AgentActivity;

/** A category's goods (1544) and their detail, the express picker (1538), and the events the detail logs. */
public class CategoryTest extends OrdersTestCase {

    @Before
    public void freshAnalytics() throws Exception {
        // the analytics singletons outlive a test in Robolectric's sandbox
        AnalyticsManager.getInstance().destroy();
        // Clearing the static "analytics" field by reflection, after destroy(), makes the next use
        // build a new instance instead of the one a previous test left behind.
        Field analytics = app.analytics.Analytics.class.getDeclaredField("analytics");
        analytics.setAccessible(true);
        analytics.set(null, null);
        login("1");
    }

    @After
    public void stopAnalytics() {
        AnalyticsManager.getInstance().destroy();
    }

    private static String log() throws Exception {
        StringBuilder text = new StringBuilder();
        // Every .log file in the files directory is concatenated in listFiles order, so a test can
        // only check that an event id is present, not in which file or order it appears.
        for (File file : RuntimeEnvironment.getApplication().getFilesDir().listFiles()) {
            if (file.getName().endsWith(".log")) {
                text.append(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            }
        }
        return text.toString();
    }

    @Test
    public void aSubcategoryListsThePlatformsGoodsWhoseDetailSellsAndConsignsThemIntoTheShop() throws Exception {
        // opened as the categories (1543) open it; their rows throw (colours are emptied literals)
        Activity goods = open(1544, new Intent().putExtra(EXTRA + "EXTRA_CLASS_ID", "4").putExtra(EXTRA + "EXTRA_TITLE", "4"));
        ListView rows = (ListView) goods.findViewById(R.id.main_goods_list_listview);
        // This list's count includes any header rows, so exactly one entry means the single goods
        // of class 4 has loaded.
        waitFor(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);

        Activity detail = follow(goods);
        waitForText(detail, R.id.goods_detail_title, "纯棉圆领T恤");
        click(detail, R.id.goods_detail_addto_shopcar);
        click(detail, R.id.goods_detail_buy_confirm);
        // The cart badge reading "1" is the sign that the add-to-cart request finished before the
        // consign step starts.
        waitForText(detail, R.id.goods_detail_topbar_shoppingcar_count, "1");
        click(detail, R.id.goods_detail_consignment_but);
        // A disabled consign button is the only sign the test waits on that consigning succeeded.
        waitFor(() -> !detail.findViewById(R.id.goods_detail_consignment_but).isEnabled());

        // open(2049) shows the shop's goods in a pull-to-refresh wrapper. getRefreshableView()
        // gives the inner ListView whose adapter holds the rows.
        ListView shopGoods = ((PullToRefreshSwticListView) open(2049, null).findViewById(R.id.base_lv)).getRefreshableView();
        // The first data row after any headers must be the consigned T-shirt, proving the consign
        // reached the shop's goods.
        waitFor(() -> shopGoods.getAdapter() != null && shopGoods.getAdapter().getCount() > shopGoods.getHeaderViewsCount()
                && ((JSONObject) shopGoods.getAdapter().getItem(shopGoods.getHeaderViewsCount())).optString("name").equals("纯棉圆领T恤"));
        // Reopening with the same extras shows that the disabled button comes from freshly loaded
        // data, not from the first screen's state.
        Activity again = open(1542, new Intent().putExtras(detail.getIntent()));
        waitFor(() -> !again.findViewById(R.id.goods_detail_consignment_but).isEnabled());
    }

    @Test
    public void theGoodsDetailWritesItsEventsToTheLog() throws Exception {
        // The detail is built through its own controller rather than open(), so the test can pause
        // it and drive the lifecycle itself.
        ActivityController<AgentActivity> detail = Robolectric.buildActivity(AgentActivity.class,
                AgentActivity.createIntent(RuntimeEnvironment.getApplication(), 1542)
                        .putExtra(EXTRA + "EXTRA_CLASS_ID", "101").putExtra(EXTRA + "PRODUCT_ID", "1001").putExtra("key", "1")).setup();
        waitForText(detail.get(), R.id.goods_detail_title, "补水面膜 10片装");
        click(detail.get(), R.id.goods_detail_radio_comments);
        // Events are expected in the log only after the pause, so the wait below starts after it.
        detail.pause();
        waitFor(() -> {
            try {
                return log().contains("event_id:1_5_1");
            } catch (Exception e) {
                return false;
            }
        });
        String log = log();
        // The whole log is the failure message, so a missing event shows what was written instead.
        assertTrue(log, log.contains("event_id:1_12_1"));
    }

    @Test
    public void theExpressPickerAnswersThePickedExpress() throws Exception {
        // Two express entries go in as a JSON string. Index 1, the "EMS" entry, is the one tapped
        // below.
        String express = "[{\"dt_name\":\"快递\",\"money\":\"10.00\",\"detail\":\"三天送达\"},"
                + "{\"dt_name\":\"EMS\",\"money\":\"20.00\",\"detail\":\"全国\"}]";
        Activity picker = open(1538, new Intent().putExtra(EXTRA + "EXTRA_VALUE", express));
        // The picker's list has no known id here, so it is found by searching the window's view
        // tree.
        ListView list = findList((ViewGroup) picker.getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(picker.isFinishing());
        // The chosen entry comes back as a JSON string in EXTRA_DATA, so it is parsed before its
        // dt_name is read.
        assertEquals("EMS", new JSONObject(shadowOf(picker).getResultIntent()
                .getStringExtra(EXTRA + "EXTRA_DATA")).getString("dt_name"));
    }

    /**
     * Searches depth-first in child order and returns the first ListView found at any depth. It
     * returns null when the tree has none.
     */
    private static ListView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ListView found = child instanceof ListView ? (ListView) child
                    : child instanceof ViewGroup ? findList((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
