package app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshSwticListView;
import com.google.gson.JsonObject;
import com.letskargo.mobileshopTab.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ImageArea;
import util.ImageUtils;

/** Goods management (2049) and the screens it opens: search 2057, batch 2055, purchase 2051/2050/2059; pickers 2058, 2048/2056. */
public class GoodsListTest extends GoodsTestCase {

    /**
     * Runs before every test, so each screen loads member 1's goods.
     */
    @Before
    public void logIn() throws Exception {
        login("1");
    }

    /**
     * The management list sits inside a pull-to-refresh wrapper under base_lv, and the swipe-menu
     * list holding the rows and their menus is its refreshable view, so it must be unwrapped
     * before counting rows or opening menus.
     */
    private static SwipeMenuListView goodsList(AgentActivity activity) {
        return ((PullToRefreshSwticListView) activity.findViewById(R.id.base_lv)).getRefreshableView();
    }

    @Test
    public void listsGoodsOnSaleTakesOneOffSaleDeletesOneAndOpensThePreview() throws Exception {
        AgentActivity activity = open(2049);
        SwipeMenuListView list = goodsList(activity);
        // Both on-sale goods must have loaded before any menu is opened, or menu(list, 0) would
        // act on an empty list.
        waitFor(() -> count(list) == 2);
        assertEquals(Arrays.asList("玻尿酸精华 30ml", "手工香皂"), column(list, "name"));

        assertEquals(Arrays.asList("编辑", "下架", "删除"), menu(list, 0));
        // Entry 1 of an on-sale row is take off sale; the row leaves the on-sale list and goods 3
        // turns unmarketable, which shows row 0 was goods 3.
        choose(1);
        waitFor(() -> count(list) == 1);
        assertFalse(goods("3").get("marketable").getAsBoolean());

        // The titles are not checked again; the call only reopens row 0's menu. Entry 2 deletes,
        // and goods returns null because the backend drops goods 1 entirely.
        menu(list, 0);
        choose(2);
        waitFor(() -> count(list) == 0);
        assertNull(goods("1"));

        ((TextView) activity.findViewById(R.id.condition1_title)).performClick();
        // Entry 1 of the condition popup switches the list to off-sale goods: goods 3 just taken
        // off, plus two goods the server started with off sale.
        tapRow(popupList(), 1);
        waitFor(() -> count(list) == 3);
        assertEquals(Arrays.asList("玻尿酸精华 30ml", "补水面膜 10片装", "旧款帆布包"), column(list, "name"));
        menu(list, 1);
        choose(1);
        // The toast says the platform has taken this goods off sale, so it cannot be put back; the
        // row count stays at three.
        assertEquals("此商品平台已下架， 不能上架", ShadowToast.getTextOfLatestToast());
        // An off-sale row's menu offers put on sale in the middle slot, so the same index 1 now
        // does the opposite action.
        assertEquals(Arrays.asList("编辑", "上架", "删除"), menu(list, 2));
        choose(1);
        waitFor(() -> count(list) == 2);
        assertTrue(goods("4").get("marketable").getAsBoolean());

        // Row 0 of the on-sale list is goods 3 again; the preview screen receives the row's JSON
        // under EXTRA_DATA.
        tapRow(list, 0);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(2060, preview.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
        assertEquals("3", new JSONObject(preview.getStringExtra("com.drararia.westore.EXTRA_DATA")).optString("goods_id"));
    }

    @Test
    public void searchFindsOwnGoodsAndTheirMenuNamesTheShelfActionTheRowCanTake() throws Exception {
        AgentActivity list = open(2049);
        list.findViewById(R.id.action_bar_titlebar_right_ib).performClick();
        AgentActivity search = follow(list);
        // The right title-bar button opens the search screen, which searches only the member's own
        // goods.
        SwipeMenuListView rows = (SwipeMenuListView) search(search, "精华");
        waitFor(() -> count(rows) == 1);

        assertEquals(Arrays.asList("编辑", "下架", "删除"), menu(rows, 0));
        choose(1);
        // The wait is on the success toast, since the list keeps its row and its count cannot
        // signal completion.
        waitFor(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(goods("3").get("marketable").getAsBoolean());
        // The searched row stays listed after the change, and its menu label now follows the new
        // marketable value.
        assertEquals(Arrays.asList("编辑", "上架", "删除"), menu(rows, 0));

        choose(0);
        Intent edit = shadowOf(search).getNextStartedActivity();
        assertEquals(2061, edit.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
        // Entry 0 is edit, which starts the edit screen with goods type 0.
        assertEquals(0, edit.getIntExtra(GoodsEditFragment.EXTRA_GOODS_TYPE, -1));
    }

    @Test
    public void batchTakesTheSelectedGoodsOffSaleAndRefusesNoSelectionOrPuttingOnSaleAgain() throws Exception {
        AgentActivity list = open(2049);
        list.findViewById(R.id.mana_all_manage_rl).performClick();
        AgentActivity batch = follow(list);
        ListView rows = (ListView) batch.findViewById(R.id.base_lv);
        waitFor(() -> count(rows) == 2);

        // Nothing is selected yet, so take off sale is refused with a toast asking for a
        // selection.
        batch.findViewById(R.id.downaway_btn).performClick();
        assertEquals("请选中需要下架的商品", ShadowToast.getTextOfLatestToast());
        // The checkbox in the bottom bar selects both rows, as the later take-off leaves none and
        // unmarks goods 1 and 3.
        batch.findViewById(R.id.base_fragment_listview_bottom_ll).findViewById(R.id.check_selector_choose).performClick();
        batch.findViewById(R.id.putaway_btn).performClick();
        // Putting on sale goods already on sale is refused with a toast saying so, and nothing is
        // sent.
        assertEquals("选中商品已经上架", ShadowToast.getTextOfLatestToast());

        batch.findViewById(R.id.downaway_btn).performClick();
        waitFor(() -> count(rows) == 0);
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        assertFalse(goods("1").get("marketable").getAsBoolean());
        assertFalse(goods("3").get("marketable").getAsBoolean());
    }

    @Test
    public void purchaseByDutyTypeAndCategoryConsignsAGoodsIntoTheShop() throws Exception {
        AgentActivity list = open(2049);
        list.findViewById(R.id.mana_purchase_rl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In the purchase dialog, this entry opens the category grid for purchasing by duty type.
        dialog.findViewById(R.id.dialog_customs_layout).performClick();
        AgentActivity byDuty = follow(list);
        GridView categories = (GridView) byDuty.findViewById(R.id.goods_class_grid);
        waitFor(() -> categories.getAdapter().getCount() == 2);
        // Position and id are both 1, passed with a row view the adapter makes, so the second
        // category is chosen.
        categories.performItemClick(categories.getAdapter().getView(1, null, categories), 1, 1);

        AgentActivity purchase = follow(byDuty);
        // The purchase screen titles itself with the chosen category's name.
        assertEquals("服饰鞋包", ((TextView) purchase.findViewById(R.id.bar_title)).getText().toString());
        ListView rows = (ListView) purchase.findViewById(R.id.list_view);
        waitFor(() -> count(rows) == 1);
        Button consign = (Button) row(rows, 0).findViewById(R.id.goods_consignment_but);
        assertEquals("代销", consign.getText().toString());
        consign.performClick();
        // The button flips to its consigned label once the backend answers; the product list
        // filtered by status 1 then names the T-shirt.
        waitFor(() -> "已代销".equals(consign.getText().toString()));
        assertTrue(backend("microshop.special.getAllProducts", "status", "1").toString().contains("纯棉圆领T恤"));
        // 加入进货车 (no quantity sent) adds one, from the list and from its search
        row(rows, 0).findViewById(R.id.goods_purchase_but).performClick();
        // The cart quantity is read from the backend, not from a badge, so it counts what was
        // really added.
        waitFor(() -> backend("mobileapi.cart.get_cart_quantity").get("items_quantity").getAsInt() == 1);

        purchase.findViewById(R.id.bar_search).performClick();
        AgentActivity search = follow(purchase);
        ListView found = search(search, "T恤");
        waitFor(() -> count(found) == 1);
        // A goods consigned from the list shows as consigned in the search results too.
        assertEquals("已代销", ((Button) row(found, 0).findViewById(R.id.goods_consignment_but)).getText().toString());
        row(found, 0).findViewById(R.id.goods_purchase_but).performClick();
        // Adding from search brings the count to two, so additions accumulate across the two
        // screens.
        waitFor(() -> backend("mobileapi.cart.get_cart_quantity").get("items_quantity").getAsInt() == 2);
    }

    @Test
    public void productPickerReturnsTheTappedGoods() throws Exception {
        // Request type 19 is the extra the picker is opened with here.
        AgentActivity picker = open(2058, new Intent().putExtra("request_type", 19));
        ListView rows = (ListView) picker.findViewById(R.id.base_lv);
        waitFor(() -> count(rows) == 2);
        row(rows, 1).performClick();
        assertTrue(picker.isFinishing());
        // Row 1 is goods 1, handed back as JSON under RESULT_DATA_KEY before the picker finishes.
        assertEquals("1", new JSONObject(shadowOf(picker).getResultIntent().getStringExtra("RESULT_DATA_KEY")).optString("goods_id"));
    }

    @Test
    public void agentOrderListsGoodsOnSaleAndItsSearchOpensTheGoodsDetail() throws Exception {
        AgentActivity order = open(2048);
        ListView rows = (ListView) order.findViewById(R.id.list_view);
        // Both on-sale goods of member 1 are listed for the agent order.
        waitFor(() -> count(rows) == 2);
        order.findViewById(R.id.bar_search).performClick();
        AgentActivity search = follow(order);
        ListView found = search(search, "香皂");
        waitFor(() -> count(found) == 1);
        tapRow(found, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(1542, detail.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
        // The detail screen 1542 gets class id "1" for the soap found by the search.
        assertEquals("1", detail.getStringExtra("com.drararia.westore.EXTRA_CLASS_ID"));
    }

    @Test
    public void previewShowsTheGoodsPageAndSharesItWithItsImageCachedFirst() throws Exception {
        // A 2x2 red bitmap is encoded as PNG so the image area can serve a real image.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(new int[] {Color.RED, Color.RED, Color.RED, Color.RED}, 2, 2, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, png);
        // The stored image's address replaces the soap row's img_url, so sharing must fetch this
        // image.
        String imageUrl = server.area(ImageArea.class).store(png.toByteArray()).get("image_url").getAsString();
        JsonObject row = backend("microshop.special.getAllProducts", "keyword", "香皂").getAsJsonArray("data").get(0).getAsJsonObject();
        row.addProperty("img_url", imageUrl);
        AgentActivity preview = open(2060, extras("com.drararia.westore.EXTRA_DATA", row.toString()));
        // The preview's web view loads the row's preview_link.
        assertEquals(row.get("preview_link").getAsString(),
                shadowOf((WebView) preview.findViewById(R.id.fragment_shop_preview_content01)).getLastLoadedUrl());

        preview.findViewById(R.id.action_bar_titlebar_right_ib).performClick();
        View shareView = preview.findViewById(R.id.share_view);
        waitFor(() -> shareView.getVisibility() == View.VISIBLE);
        // The image is already in the cache by the time the share panel shows.
        assertTrue(new File(ImageUtils.getImageCachePath(imageUrl)).exists());
        preview.findViewById(R.id.share_wechat_chat).performClick();
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser intent does.
        Intent shared = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("超值好货推荐: 手工香皂"));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(row.get("link").getAsString()));
        // The shared stream is the cached file itself, matched by path.
        assertEquals(ImageUtils.getImageCachePath(imageUrl), ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void aGoodsImageThatFailsToLoadStillOpensTheSharePanel() throws Exception {
        JsonObject row = backend("microshop.special.getAllProducts", "keyword", "香皂").getAsJsonArray("data").get(0).getAsJsonObject();
        // Nothing was stored at this address, so loading the image fails; the test passes as soon
        // as the share panel still appears.
        row.addProperty("img_url", server.url() + "/images/missing");
        AgentActivity preview = open(2060, extras("com.drararia.westore.EXTRA_DATA", row.toString()));
        preview.findViewById(R.id.action_bar_titlebar_right_ib).performClick();
        View shareView = preview.findViewById(R.id.share_view);
        waitFor(() -> shareView.getVisibility() == View.VISIBLE);
    }
}
