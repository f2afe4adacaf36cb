/*
 * Exercises the goods detail screen (1542) and the cart it leads to, mostly on the face mask
 * opened through openMask. Each tap goes through click, which calls idle() after performClick.
 * Badge texts, started intents and adapter counts are then awaited because cart and detail loads
 * finish asynchronously. The share helper drives the title-bar share dialog and returns the intent
 * wrapped in the started activity's EXTRA_INTENT.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.letskargo.mobileshopTab.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;

import shopserver.ImageArea;

/** Goods detail (1542): add to cart, buy now and proxy purchase; the cart (1541). */
public class GoodsDetailTest extends OrdersTestCase {

    /**
     * Every test here runs as member 1.
     */
    @Before
    public void logIn() throws Exception {
        login("1");
    }

    @Test
    public void addedGoodsAreCountedAndCheckedOutFromTheCart() throws Exception {
        Activity detail = openMask("1");
        click(detail, R.id.goods_detail_addto_shopcar);
        click(detail, R.id.goods_detail_buy_qplus);
        click(detail, R.id.goods_detail_buy_confirm);
        // Adding to cart and pressing plus once before confirming puts two units in, so the badge
        // reads 2.
        waitForText(detail, R.id.goods_detail_topbar_shoppingcar_count, "2");

        click(detail, R.id.goods_detail_topbar_shoppingcar);
        Activity cart = follow(detail);
        ListView rows = (ListView) cart.findViewById(R.id.expandable);
        // row waits for the cart adapter to hold exactly one row, then builds row 0; its quantity
        // shows x2.
        assertEquals("x2", text(row(rows, 1, 0), R.id.shopping_car_item_quantity));
        // The total covers both units at 198.00.
        waitForText(cart, R.id.shopping_car_total_price, "198.00");
        click(cart, R.id.shopping_car_checkout);
        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(1545, confirm.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
        JSONObject checkout = new JSONObject(confirm.getStringExtra(EXTRA + "EXTRA_DATA"));
        // Checkout starts the confirm screen 1545 with the goods JSON, still carrying quantity 2.
        assertEquals(2, checkout.getJSONArray("goods").getJSONObject(0).getInt("quantity"));
    }

    @Test
    public void buyNowChecksOutTheGoodsAloneAndLeavesTheCart() throws Exception {
        Activity detail = openMask("1");
        click(detail, R.id.goods_detail_justbuy);
        click(detail, R.id.goods_detail_buy_confirm);
        // Buy now starts checkout directly, so the test waits for a started activity, not a badge.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(detail).getNextStartedActivity();
        assertEquals("is_fastbuy", confirm.getStringExtra(EXTRA + "EXTRA_VALUE"));
        JSONObject checkout = new JSONObject(confirm.getStringExtra(EXTRA + "EXTRA_DATA"));
        assertEquals("补水面膜 10片装", checkout.getJSONArray("goods").getJSONObject(0)
                .getJSONObject("obj_items").getJSONArray("products").getJSONObject(0).getString("name"));
        // The cart count stays 0: buy now never adds the goods to the cart.
        assertEquals(0, AppUtils.cartCount);
    }

    @Test
    public void proxyPurchaseFillsThePurchaseCart() throws Exception {
        // Key "2" is the variant that shows the proxy purchase button.
        Activity detail = openMask("2");
        click(detail, R.id.goods_detail_purchase_but);
        click(detail, R.id.goods_detail_buy_confirm);
        // Confirming fills the purchase cart, whose badge reads 1.
        waitForText(detail, R.id.goods_detail_purchase_car_text, "1");
    }

    @Test
    public void aDetailLoadedOnCreateAndAgainOnResumeShowsItsPricesOnce() throws Exception {
        Activity detail = openMask(null);
        settle();
        // The grid holds two price entries after both loads, so the second load replaced the first
        // instead of appending.
        assertEquals(2, ((GridView) detail.findViewById(R.id.goods_detail_purchase_grid)).getAdapter().getCount());
    }

    @Test
    public void aScannedGoodsOpensTheBuyPanel() throws Exception {
        // The detail is opened by scanned code 1001 instead of by product id.
        Activity detail = open(1542, new Intent().putExtra(EXTRA + "SCAN_REZULT", "1001"));
        click(detail, R.id.goods_detail_justbuy);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.goods_detail_buy_parent).getVisibility());
    }

    /** Taps the share button and the entry of the share dialog, and gives what was shared. */
    private static Intent share(Activity detail, int entry) throws InterruptedException {
        click(detail, R.id.action_bar_titlebar_right_ib);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void eachPictureIsSharedOnceAGoodsWithoutPicturesSharesToo() throws Exception {
        // The image area keeps an 8x8 red placeholder under s1 for the soap's picture.
        server.area(ImageArea.class).keepPlaceholder("s1", 8, 8, 0xFF0000);
        Activity soap = open(1542, new Intent().putExtra(EXTRA + "PRODUCT_ID", "2001"));
        waitForText(soap, R.id.goods_detail_title, "手工香皂");
        assertEquals(1, share(soap, R.id.share_pics).getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Sharing a second time still sends one picture, so streams do not pile up between shares.
        assertEquals(1, share(soap, R.id.share_pics).getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        Activity mask = openMask(null);
        // The mask has no pictures, yet sharing still starts with an empty stream list.
        assertEquals(0, share(mask, R.id.share_pics).getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void aLinkSharedBeforeTheGoodsHasLoadedLeavesTheScreenRunning() throws Exception {
        // Product 9999 is not expected to load, so sharing happens while the screen still lacks
        // its goods.
        Activity detail = open(1542, new Intent().putExtra(EXTRA + "PRODUCT_ID", "9999"));
        settle();
        click(detail, R.id.action_bar_titlebar_right_ib);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.share_link);
        click(detail, R.id.share_wechat_chat);
        assertEquals(false, detail.isFinishing());
    }
}
