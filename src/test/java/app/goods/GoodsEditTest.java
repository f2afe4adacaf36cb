/*
 * Tests the goods edit screen (2054) and the screens it opens. It creates a good with photos from
 * the picker or the camera and checks, in a fixed order, which field is reported missing on save.
 * It also adds a spec product and moves a consigned good to another class. Pictures are tiny PNG
 * files the tests write, either listed to the gallery picker through a content provider or written
 * to the camera's output URI. Uploads appear in the server's ImageArea under ids 1 and 2. Each
 * save is checked against its toast and the goods the backend then returns.
 */
package app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshSwticListView;
import com.google.gson.JsonObject;
import com.letskargo.mobileshopTab.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import media.ImagingActivitiesTest;
import shopserver.ImageArea;

/** Own goods made and changed (2054 with 2063, 2053, 2064, 2062 and image upload), a consigned good's class (2061). */
public class GoodsEditTest extends GoodsTestCase {

    /**
     * A fresh folder for each test, holding the picked picture files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void logIn() throws Exception {
        login("1");
        home();
    }

    /**
     * Writes a 2 by 2 PNG of one colour, creating parent directories first, so whatever path the
     * camera intent names can be written.
     */
    private File picture(File file, int colour) throws Exception {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(new int[] {colour, colour, colour, colour}, 2, 2, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** Taps the add cell of an image grid and chooses the photo dialog's button. */
    private static void addImage(GridView grid, int button) {
        // The add cell is the adapter's last position; its image opens the photo dialog, and
        // button chooses between taking and picking a photo.
        grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).findViewById(R.id.image).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    /** The camera writes its photo where the screen asked and answers OK. */
    private void takePhoto(Activity edit, int colour) throws Exception {
        // Takes the capture intent the screen started and writes the picture to its EXTRA_OUTPUT
        // path. It then answers RESULT_OK with no data, so the screen has to read the photo from
        // the path it chose.
        Intent capture = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        picture(new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), colour);
        shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickingTwoPicturesAddsTwoUploadedImagesToANewGood() throws Exception {
        // The two written files become the picker's rows through the provider registered for the
        // MediaStore authority.
        ImagingActivitiesTest.Pictures.paths = Arrays.asList(
                picture(folder.newFile("a.png"), Color.RED).getPath(), picture(folder.newFile("b.png"), Color.BLUE).getPath());
        Robolectric.setupContentProvider(ImagingActivitiesTest.Pictures.class, MediaStore.AUTHORITY);
        AgentActivity edit = open(2054);
        GridView covers = (GridView) edit.findViewById(R.id.cover_gv);
        addImage(covers, R.id.btn_pick_photo);

        Activity selector = follow(edit);
        // The selector is asked for at most five pictures.
        assertEquals(5, selector.getIntent().getIntExtra("max_select_count", 0));
        GridView pictures = (GridView) selector.findViewById(R.id.grid);
        for (int position = 0; position < 2; position++) {
            pictures.performItemClick(pictures.getAdapter().getView(position, null, pictures), position, position);
        }
        selector.findViewById(R.id.commit).performClick();
        returnResult(edit, selector);
        // Three cells: the two picked pictures plus the add cell.
        waitFor(() -> covers.getAdapter().getCount() == 3);
        // Both pictures were uploaded and stored under ids 1 and 2.
        assertNotNull(server.area(ImageArea.class).image("1"));
        assertNotNull(server.area(ImageArea.class).image("2"));
    }

    @Test
    public void createsAGoodWithPhotosAPlatformCategoryAndAShopClassAndShowsTheCommissionArticle() throws Exception {
        AgentActivity edit = open(2054);
        View publish = edit.findViewById(R.id.putaway_btn);
        // Publish is tapped after each missing piece to check the order of checks: cover image,
        // then other images, then platform category, then shop class.
        publish.performClick();
        assertEquals("请选择封面图片", ShadowToast.getTextOfLatestToast());
        addImage((GridView) edit.findViewById(R.id.cover_gv), R.id.btn_take_photo);
        takePhoto(edit, Color.GREEN);
        // Two cells once the photo is in: the photo and the add cell.
        waitFor(() -> ((GridView) edit.findViewById(R.id.cover_gv)).getAdapter().getCount() == 2);
        publish.performClick();
        assertEquals("请选择配图", ShadowToast.getTextOfLatestToast());
        addImage((GridView) edit.findViewById(R.id.imgs_gv), R.id.btn_take_photo);
        takePhoto(edit, Color.YELLOW);
        waitFor(() -> ((GridView) edit.findViewById(R.id.imgs_gv)).getAdapter().getCount() == 2);
        type(edit, R.id.title_et, "夏日草帽");
        type(edit, R.id.remark_et, "透气遮阳");
        type(edit, R.id.price_et, "39");
        type(edit, R.id.mktprice_et, "59");
        type(edit, R.id.store_et, "12");
        publish.performClick();
        assertEquals("请选择平台分类", ShadowToast.getTextOfLatestToast());

        pick(edit, R.id.platform_goods_type_tr, R.id.base_lv, 4, 3);
        assertEquals("T恤", text(edit, R.id.platform_goods_type_tv));
        publish.performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());

        pick(edit, R.id.goods_type_tr, R.id.goods_class_listview, 2, 1);
        assertEquals("新品上架", text(edit, R.id.goods_type_tv));

        // The commission note opens an article whose HTML contains the commission split.
        edit.findViewById(R.id.commission_title_remark_tv).performClick();
        AgentActivity article = follow(edit);
        WebView content = (WebView) article.findViewById(R.id.webview);
        waitFor(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("奖金按一级50%"));

        // A successful publish clears the form, shown by the empty title.
        publish.performClick();
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(edit, R.id.title_et));
        JsonObject created = backend("microshop.special.getAllProducts", "keyword", "夏日草帽")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("夏日草帽", created.get("name").getAsString());
        assertTrue(created.get("marketable").getAsBoolean());
        // The category and class picks give cat_id 4 and special_id 2. The cover becomes image 1,
        // and the second photo is linked inside the description.
        assertEquals("4", created.get("cat_id").getAsString());
        assertEquals("2", created.get("special_id").getAsString());
        assertEquals("39", created.get("price").getAsString());
        assertEquals(server.url() + "/images/1", created.get("img_url").getAsString());
        assertTrue(created.get("description").getAsString().contains(server.url() + "/images/2"));
    }

    @Test
    public void editRefusesAnEmptyTitlePriceMarketPriceOrStoreACommissionOverThePriceBadSharesAndAnEmptyBrief() throws Exception {
        AgentActivity edit = open(2054, new Intent().putExtra(GoodsEditFragment2.EXTRA_EDIT_TYPE, 2)
                .putExtra(GoodsEditFragment2.EXTRA_GOODS_ID, "1"));
        waitForText(edit, R.id.title_et, "手工香皂");
        // Each row gives a field id, a bad value, the expected toast and the value that restores
        // the field. Every later row is therefore checked with the earlier fields valid again. A
        // price of 5 trips the commission check, and a level-one share of 60 breaks the 100%
        // total.
        String[][] refusals = {
                {"" + R.id.title_et, "", "请输入标题", "手工香皂"},
                {"" + R.id.price_et, "", "请输入售价", "25.00"},
                {"" + R.id.price_et, "5", "奖金不能大于售价", "25.00"},
                {"" + R.id.mktprice_et, "", "请输入市场价", "35.00"},
                {"" + R.id.store_et, "", "请输入库存", "100"},
                {"" + R.id.commission_radio_lv1_et, "60", "奖金分配比例总和必须等于100%", ""},
                {"" + R.id.remark_et, "", "请输入描述", "天然植物皂"},
        };
        for (String[] refusal : refusals) {
            type(edit, Integer.parseInt(refusal[0]), refusal[1]);
            edit.findViewById(R.id.putaway_btn).performClick();
            assertEquals(refusal[2], ShadowToast.getTextOfLatestToast());
            type(edit, Integer.parseInt(refusal[0]), refusal[3]);
        }
        // Every refusal keeps the screen open, and the backend price stays at 25.00.
        assertFalse(edit.isFinishing());
        assertEquals("25.00", goods("1").get("price").getAsString());
    }

    @Test
    public void editGivesAGoodAProductWithASpecAndRefusesASpecWithoutPrice() throws Exception {
        AgentActivity edit = open(2054, new Intent().putExtra(GoodsEditFragment2.EXTRA_EDIT_TYPE, 2)
                .putExtra(GoodsEditFragment2.EXTRA_GOODS_ID, "1"));
        // Once the good has loaded, multiple specs are switched on, and row 0's prop_tr opens the
        // spec screen.
        waitForText(edit, R.id.title_et, "手工香皂");
        ((CheckBox) edit.findViewById(R.id.multi_spec_switch_checkbox)).setChecked(true);
        ListView products = (ListView) edit.findViewById(R.id.spec_lv);
        row(products, 0).findViewById(R.id.prop_tr).performClick();

        AgentActivity specs = follow(edit);
        SpecEditActivity spec = page(specs);
        ListView specList = (ListView) specs.findViewById(R.id.base_lv);
        waitFor(() -> count(specList) == 1);
        ViewGroup values = (ViewGroup) row(specList, 0).findViewById(R.id.goods_detail_tag);
        assertEquals("100ml", ((TextView) values.getChildAt(1)).getText().toString());
        // Choosing 100ml and confirming without price, market price or stock keeps the spec screen
        // open.
        values.getChildAt(1).performClick();
        View confirm = specs.findViewById(R.id.action_bar_titlebar_right);
        confirm.performClick();
        assertFalse(specs.isFinishing());

        // The fields are filled through the page object. Confirming with the default box checked
        // returns the spec to the edit screen.
        spec.priceEdit.setText("30");
        spec.marketPriceEdit.setText("40");
        spec.storeEdit.setText("10");
        ((CheckBox) specs.findViewById(R.id.check_defualt)).setChecked(true);
        confirm.performClick();
        returnResult(edit, specs);
        assertEquals("容量:100ml", ((TextView) row(products, 0).findViewById(R.id.spec_tv)).getText().toString());

        edit.findViewById(R.id.putaway_btn).performClick();
        // Saving finishes the screen, and the backend good takes the spec's price, stock and
        // spec_info.
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject changed = goods("1");
        assertEquals("30", changed.get("price").getAsString());
        assertEquals(10, changed.get("store").getAsInt());
        assertEquals("容量:100ml", changed.getAsJsonArray("products").get(0).getAsJsonObject().get("spec_info").getAsString());
    }

    @Test
    public void aConsignedGoodGetsAnotherShopClassAndStaysOnSale() throws Exception {
        // In the list screen 2049, the first row's menu and its first option lead to the edit
        // screen of that consigned good.
        AgentActivity list = open(2049);
        SwipeMenuListView rows = ((PullToRefreshSwticListView) list.findViewById(R.id.base_lv)).getRefreshableView();
        waitFor(() -> count(rows) == 2);
        menu(rows, 0);
        choose(0);
        AgentActivity edit = follow(list);
        waitForText(edit, R.id.goods_type_tv, "新品上架");

        // Picking class row 0 changes the class. Saving gives goods 3 special_id 1 and keeps it
        // marketable.
        pick(edit, R.id.goods_type_tr, R.id.goods_class_listview, 2, 0);
        assertEquals("热销推荐", text(edit, R.id.goods_type_tv));

        edit.findViewById(R.id.putaway_btn).performClick();
        waitFor(edit::isFinishing);
        assertEquals("1", goods("3").get("special_id").getAsString());
        assertTrue(goods("3").get("marketable").getAsBoolean());
    }

    @Test
    public void aConsignedGoodWhoseDetailHasNoImagesIsPutOnSale() throws Exception {
        // The detail is fetched once, stripped of its images array and registered again, so the
        // screen receives a detail without images. Saving must still finish the screen.
        JsonObject detail = backend("distribution.item.getGoodsDetail", "goods_id", "3");
        detail.getAsJsonObject("data").remove("images");
        server.register("distribution.item.getGoodsDetail", call -> detail);
        AgentActivity edit = open(2061, new Intent().putExtra(GoodsEditFragment.EXTRA_GOODS_ID, "3")
                .putExtra(GoodsEditFragment.EXTRA_GOODS_TYPE, 1));
        waitForText(edit, R.id.goods_type_tv, "新品上架");
        edit.findViewById(R.id.putaway_btn).performClick();
        waitFor(edit::isFinishing);
    }
}
