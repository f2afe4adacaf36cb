/*
 * Tests the shop settings screens as a logged-in member 1 reaches them from the shop menu,
 * checking each edit both on screen and in the shop data that `server` holds. Helpers chain
 * together: menu logs in and waits for the shop details, and tap clicks a view and follows to the
 * activity it started. Editors that are started for a result are built by editor, and their result
 * is returned with handBack/result under the original request code. pickPicture and link drive the
 * photo and link dialogs those editors open. shop and section read back what was saved.
 */
package com.drararia.westore.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.CropperActivity;
import com.drararia.westore.bean.shop.ShopDetailBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.letskargo.mobileshopTab.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import shopserver.ImageArea;
import shopserver.ShopArea;
import shopserver.ShopServer;
import shoptest.ShopTestCase;

/** The shop settings screens as a user reaches them from the shop menu (2304), against the backend stand-in. */
public class ShopScreensTest extends ShopTestCase {

    /**
     * Holds the PNG that pickPicture writes, and is emptied after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The shop menu of member 1, once it has read the shop's details. */
    private AgentActivity menu() throws Exception {
        login("1");
        // ShopDetailBean.ShopDetail is static and shared across tests. Clearing it lets the wait
        // below tell a fresh read apart from one left over by an earlier test.
        ShopDetailBean.ShopDetail = null;
        AgentActivity menu = open(2304, null);
        waitFor(() -> ShopDetailBean.ShopDetail != null);
        return menu;
    }

    /**
     * Clicks the view with the given id and returns whatever follow makes of the activity that
     * click started.
     */
    private static AgentActivity tap(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return follow(from);
    }

    /** Member 1's shop as the backend keeps it. */
    private JsonObject shop() {
        // ApiException is checked, so it is rethrown as an AssertionError and fails the test
        // directly.
        try {
            ShopServer.Call call = new ShopServer.Call();
            call.params.put("member_id", "1");
            return server.area(ShopArea.class).shop(call);
        } catch (ShopServer.ApiException e) {
            throw new AssertionError(e);
        }
    }

    /** One decoration section of member 1 as distribution.store.index lists it. */
    private JsonObject section(int type) {
        ShopServer.Call call = new ShopServer.Call();
        call.params.put("method", "distribution.store.index");
        call.params.put("member_id", "1");
        // Goes through dispatch as an app request would. The sections sit in data.data by index: 0
        // is ads, 1 navigation, 2 promotion and 3 recommend, as the tests below read them.
        return server.dispatch(call).getAsJsonObject("data").getAsJsonArray("data").get(type).getAsJsonObject();
    }

    /** The decoration screen (2308) from the menu, its sections loaded. */
    private AgentActivity decoration() throws Exception {
        AgentActivity decoration = tap(menu(), R.id.shop_setting_linear);
        // The screen counts as loaded only once the recommend block has added child views.
        waitFor(() -> ((LinearLayout) decoration.findViewById(R.id.recommend_data_ll)).getChildCount() > 0);
        return decoration;
    }

    private static AgentActivity editor(IntentForResult started) {
        // The editor was started for a result, so it is built by hand from the recorded intent.
        // idle lets its startup work run before any row is touched.
        AgentActivity editor = Robolectric.buildActivity(AgentActivity.class, started.intent).setup().get();
        idle();
        return editor;
    }

    /** The finished editor's result reaches the screen that started it. */
    private static void handBack(Activity from, IntentForResult started, Activity editor) {
        // The editor must already be finishing, otherwise its result code and intent are not
        // final.
        assertTrue(editor.isFinishing());
        result(from, started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /**
     * A result reaches the activity under the request code it was started with (ShadowActivity's
     * receiveResult mixes up intents that differ only in extras, as every AgentActivity intent does).
     */
    private static void result(Activity host, IntentForResult started, int resultCode, Intent data) {
        // onActivityResult is protected, so it is called by reflection with the recorded request
        // code. idle then runs whatever the host posts in response, such as starting the cropper
        // or an upload.
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "onActivityResult",
                ClassParameter.from(int.class, started.requestCode), ClassParameter.from(int.class, resultCode),
                ClassParameter.from(Intent.class, data));
        idle();
    }

    /** Row `position` of a list screen, as its adapter shows it. */
    private static View row(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.base_lv);
        // A list that has header or footer views wraps its adapter, which would shift positions.
        // The wrapped adapter is used instead, so position 0 is the first data row.
        Adapter adapter = list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        // A null convertView asks the adapter for a row that is not recycled from another
        // position. Each call returns its own view, which is why tests fetch row 0 again between
        // clicks.
        return adapter.getView(position, null, list);
    }

    private static void setText(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The user picks a picture in the open photo dialog; the gallery hands it over and the cropper's ✓ crops it. */
    private void pickPicture(Activity host) throws Exception {
        // Writes a 400 by 300 red PNG for the gallery to hand back. The avatar test expects 150
        // pixels of width after cropping.
        File picture = folder.newFile("picture.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo).performClick();
        IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        // The photo dialog must have started a pick. The file's URI is returned as the chosen
        // picture under that pick's request code.
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        result(host, gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The host answers the picked picture by starting the cropper. The cropper is built from
        // that intent and submitted straight away, and its result is returned under the crop
        // request code.
        IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(CropperActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.submit).performClick();
        result(host, crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** The user links through the open link dialog; the picker (2058 goods or 2053 classes) hands back its choice. */
    private static void link(Activity host, int button, String picked) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        // Both the goods and the class picker are started with request_type 19. The choice goes
        // back as a JSON string under RESULT_DATA_KEY.
        assertEquals(19, picker.intent.getIntExtra("request_type", 0));
        result(host, picker, Activity.RESULT_OK, new Intent().putExtra("RESULT_DATA_KEY", picked));
    }

    /**
     * For example, 7 gives goods_id 7, product_id 70 and name 好茶7, which are the values the ad
     * test reads back as val and name.
     */
    private static String goods(int id) {
        return "{\"goods_id\":\"" + id + "\",\"product_id\":\"" + id + "0\",\"name\":\"好茶" + id
                + "\",\"price\":\"9.90\",\"mktprice\":\"12.00\",\"img_url\":\"\"}";
    }

    /**
     * For example, 5 gives special_id 5 and name 分类5. The recommend test reads it back as cat_id
     * 5.
     */
    private static String special(int id) {
        return "{\"special_id\":\"" + id + "\",\"special_name\":\"分类" + id + "\",\"product_nums\":\"3\"}";
    }

    @Test
    public void shopInfoFieldEditorsSaveNameAndServicePhone() throws Exception {
        AgentActivity menu = menu();
        menu.findViewById(R.id.shop_info_linear).performClick();
        // Kept as a controller so the info screen can be paused and resumed after both edits, to
        // make it reload.
        ActivityController<AgentActivity> infoScreen =
                Robolectric.buildActivity(AgentActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        AgentActivity info = infoScreen.get();
        ShopInfoFragment page = (ShopInfoFragment) info.getCurrentFragment();

        // Each row opens a one-line editor that saves on submit and then finishes. The wait makes
        // sure the name is stored before the phone editor opens.
        page.nameView.performClick();
        AgentActivity name = follow(info);
        setText(name, R.id.item_setting_item_et, "小卡的新店");
        name.findViewById(R.id.base_fragment_submit_btn).performClick();
        waitFor(name::isFinishing);
        page.serviceTelView.performClick();
        AgentActivity tel = follow(info);
        setText(tel, R.id.item_setting_item_et, "0755-12345678");
        tel.findViewById(R.id.base_fragment_submit_btn).performClick();
        waitFor(tel::isFinishing);

        // The backend holds both values before the screen refreshes. The pause and resume that
        // follow make the info rows show them.
        assertEquals("小卡的新店", shop().get("shop_name").getAsString());
        assertEquals("0755-12345678", shop().get("service_tel").getAsString());
        infoScreen.pause().resume();
        assertEquals("小卡的新店", text(page.nameView, R.id.item_setting_content));
        assertEquals("0755-12345678", text(page.serviceTelView, R.id.item_setting_content));
    }

    @Test
    public void shopInfoAvatarIsCroppedUploadedAndReadBack() throws Exception {
        AgentActivity info = tap(menu(), R.id.shop_info_linear);
        ((ShopInfoFragment) info.getCurrentFragment()).avatarView.performClick();
        pickPicture(info);
        // The avatar must be non-empty in the backend and equal to the cached detail, which shows
        // both the upload and the rereading of the details are done.
        waitFor(() -> !shop().get("shop_avatar").getAsString().isEmpty()
                && shop().get("shop_avatar").getAsString().equals(ShopDetailBean.ShopDetail.getData().getShop_avatar()));
        String avatar = shop().get("shop_avatar").getAsString();
        // The stored image is looked up by the last path segment of its URL. A width of 150 shows
        // the 400-wide source was cropped and scaled before it was uploaded.
        byte[] uploaded = server.area(ImageArea.class).image(avatar.substring(avatar.lastIndexOf('/') + 1));
        assertEquals(150, ImageIO.read(new ByteArrayInputStream(uploaded)).getWidth());
    }

    @Test
    public void wechatSettingOpensOnAShopWithoutWechatAndSavesIt() throws Exception {
        // wx_name is removed before the menu reads the shop, so the editor opens on a shop without
        // that field and must show an empty box.
        shop().remove("wx_name");
        AgentActivity info = tap(menu(), R.id.shop_info_linear);
        ((ShopInfoFragment) info.getCurrentFragment()).wechatView.performClick();
        AgentActivity wechat = follow(info);
        assertEquals("", text(wechat, R.id.item_setting_item_et));
        setText(wechat, R.id.item_setting_item_et, "xiaoka_shop");
        // This editor saves from the title bar's right action rather than from a submit button.
        wechat.findViewById(R.id.action_bar_titlebar_right).performClick();
        waitFor(wechat::isFinishing);
        assertEquals("xiaoka_shop", shop().get("wx_name").getAsString());
        assertEquals("xiaoka_shop", ShopDetailBean.ShopDetail.getData().getWx_name());
    }

    @Test
    public void freightOpensOnAShopWithoutFreightAndSavesIt() throws Exception {
        // The same check as for wechat: no cost_freight at all has to open as an empty box, not
        // fail.
        shop().remove("cost_freight");
        AgentActivity freight = tap(menu(), R.id.shop_freight_setting_linear);
        assertEquals("", text(freight, R.id.item_setting_item_et));
        setText(freight, R.id.item_setting_item_et, "8");
        freight.findViewById(R.id.base_fragment_submit_btn).performClick();
        waitFor(freight::isFinishing);
        assertEquals("8", shop().get("cost_freight").getAsString());
        assertEquals("8", ShopDetailBean.ShopDetail.getData().getCost_freight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inviteQrShowsTheShopCodeSavesItAndSharesItToWechat() throws Exception {
        // Native graphics mode gives real bitmap pixels, which the QR image saved for sharing
        // needs in order to have a non-empty file.
        AgentActivity qr = tap(menu(), R.id.shop_two_code_linear);
        assertEquals("小卡的微商铺", text(qr, R.id.shop_name));
        assertEquals(server.url() + "/qrcode/1", ((ShopInviteQrFragment) qr.getCurrentFragment()).qrCodeUrl);
        qr.findViewById(R.id.share_wechat).performClick();
        Intent chooser = shadowOf(qr).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, and that intent's EXTRA_STREAM points at the saved
        // image file.
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(image.getPath()).length() > 0);
        // idle lets the success toast, which is posted after the share starts, appear.
        idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopAddressIsSavedAndShownAgain() throws Exception {
        AgentActivity menu = menu();
        AgentActivity address = tap(menu, R.id.shop_address_linear);
        // The province field is set directly as text rather than through a picker.
        setText(address, R.id.shop_setting_address_Provnice_tv, "广东/深圳/南山区");
        setText(address, R.id.shop_setting_address_Detail_address_et, "科技园 8 号");
        address.findViewById(R.id.shop_setting_address_submit_btn).performClick();
        waitFor(address::isFinishing);
        assertEquals("科技园 8 号", shop().get("addr").getAsString());
        // Reopening from the same menu checks that the screen reads the saved address back into
        // both fields.
        AgentActivity again = tap(menu, R.id.shop_address_linear);
        assertEquals("广东/深圳/南山区", text(again, R.id.shop_setting_address_Provnice_tv));
        assertEquals("科技园 8 号", text(again, R.id.shop_setting_address_Detail_address_et));
    }

    @Test
    public void adEditorAddsAnAdWithPictureAndGoodsLinkAndApplySavesEverySection() throws Exception {
        AgentActivity decoration = decoration();
        decoration.findViewById(R.id.ad_edit_tv).performClick();
        IntentForResult started = shadowOf(decoration).getNextStartedActivityForResult();
        AgentActivity editor = editor(started);
        // The new button on row 0 adds an ad. The row is then fetched again before its link and
        // picture are set.
        row(editor, 0).findViewById(R.id.ad_new_btn).performClick();
        row(editor, 0).findViewById(R.id.ad_add_link_tv).performClick();
        link(editor, R.id.btn_link_goods, goods(7));
        row(editor, 0).findViewById(R.id.ad_iv).performClick();
        pickPicture(editor);
        // Saving waits until the upload behind the loading dialog has ended.
        waitFor(() -> !editor.getLoadingDialog().isShowing());
        editor.findViewById(R.id.action_bar_titlebar_right).performClick();
        handBack(decoration, started, editor);

        // Applying on the decoration screen saves every section, not just the edited one, so all
        // four must gain a style_id.
        decoration.findViewById(R.id.action_bar_titlebar_right).performClick();
        waitFor(decoration::isFinishing);
        waitFor(() -> section(0).has("style_id") && section(1).has("style_id") && section(2).has("style_id") && section(3).has("style_id"));
        JsonObject ad = section(0).getAsJsonObject("content").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("7", ad.get("val").getAsString());
        assertEquals("好茶7", ad.get("name").getAsString());
        // The ad's src points at the uploaded picture on this server.
        assertEquals(server.url() + "/images/1", ad.get("src").getAsString());
    }

    @Test
    public void navigationEditorLinksTheFourTilesAndTitlesOne() throws Exception {
        AgentActivity decoration = decoration();
        decoration.findViewById(R.id.navigation_edit_tv).performClick();
        IntentForResult started = shadowOf(decoration).getNextStartedActivityForResult();
        AgentActivity editor = editor(started);
        // Only builds each of the four rows. The fragment's edited flag must stay false, because
        // binding data to a row is not a change.
        for (int i = 0; i < 4; i++) {
            row(editor, i);
        }
        assertFalse("showing the rows is no edit", ((NavigationEditFragment) editor.getCurrentFragment()).edited);
        for (int i = 0; i < 4; i++) {
            row(editor, i).findViewById(R.id.navigation_add_link_tv).performClick();
            // Tile i is linked to class i + 1, so the saved tiles carry type category and val 1 to
            // 4.
            link(editor, R.id.btn_link_classify, special(i + 1));
        }
        ((EditText) row(editor, 0).findViewById(R.id.navigation_title_et)).setText("新品");
        editor.findViewById(R.id.action_bar_titlebar_right).performClick();
        handBack(decoration, started, editor);
        // The decoration screen shows the new title as soon as the editor's result comes back,
        // before anything is saved.
        assertEquals("新品", text(decoration, R.id.navigation_1_tv));

        decoration.findViewById(R.id.action_bar_titlebar_right).performClick();
        waitFor(() -> section(1).has("style_id"));
        JsonArray tiles = section(1).getAsJsonObject("content").getAsJsonArray("items");
        assertEquals(4, tiles.size());
        assertEquals("新品", tiles.get(0).getAsJsonObject().get("title").getAsString());
        for (int i = 0; i < 4; i++) {
            assertEquals("category", tiles.get(i).getAsJsonObject().get("type").getAsString());
            assertEquals(String.valueOf(i + 1), tiles.get(i).getAsJsonObject().get("val").getAsString());
        }
    }

    @Test
    public void promotionEditorLinksTheThreeBlocksToGoods() throws Exception {
        AgentActivity decoration = decoration();
        decoration.findViewById(R.id.promotion_edit_tv).performClick();
        IntentForResult started = shadowOf(decoration).getNextStartedActivityForResult();
        AgentActivity editor = editor(started);
        // Block i is linked to goods i + 1, so the third block must come back with val 3 and name
        // 好茶3.
        for (int i = 0; i < 3; i++) {
            row(editor, i).findViewById(R.id.promotion_add_link_tv).performClick();
            link(editor, R.id.btn_link_goods, goods(i + 1));
        }
        editor.findViewById(R.id.action_bar_titlebar_right).performClick();
        handBack(decoration, started, editor);

        decoration.findViewById(R.id.action_bar_titlebar_right).performClick();
        waitFor(() -> section(2).has("style_id"));
        JsonArray blocks = section(2).getAsJsonObject("content").getAsJsonArray("items");
        assertEquals(3, blocks.size());
        assertEquals("3", blocks.get(2).getAsJsonObject().get("val").getAsString());
        assertEquals("好茶3", blocks.get(2).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void recommendEditorTitlesTheBlockAndLinksAClass() throws Exception {
        AgentActivity decoration = decoration();
        decoration.findViewById(R.id.recommend_edit_tv).performClick();
        IntentForResult started = shadowOf(decoration).getNextStartedActivityForResult();
        AgentActivity editor = editor(started);
        setText(editor, R.id.recommend_title_et, "本周推荐");
        setText(editor, R.id.recommend_subhead_et, "小卡精选");
        editor.findViewById(R.id.recommend_add_link_tv).performClick();
        // Class 5 is linked, so the saved content must carry cat_id 5 next to the title and the
        // subhead.
        link(editor, R.id.btn_link_classify, special(5));
        waitFor(() -> !editor.getLoadingDialog().isShowing());
        editor.findViewById(R.id.action_bar_titlebar_right).performClick();
        handBack(decoration, started, editor);
        assertEquals("本周推荐", text(decoration, R.id.recommend_title_tv));

        decoration.findViewById(R.id.action_bar_titlebar_right).performClick();
        waitFor(() -> section(3).has("style_id"));
        JsonObject content = section(3).getAsJsonObject("content");
        assertEquals("本周推荐", content.get("title").getAsString());
        assertEquals("小卡精选", content.get("desc").getAsString());
        assertEquals("5", content.get("cat_id").getAsString());
    }

    @Test
    public void recommendWithoutALinkIsRefused() throws Exception {
        AgentActivity decoration = decoration();
        decoration.findViewById(R.id.recommend_edit_tv).performClick();
        // Only a title is set and no link is added. The save must be refused with a toast while
        // the editor stays open.
        AgentActivity editor = editor(shadowOf(decoration).getNextStartedActivityForResult());
        setText(editor, R.id.recommend_title_et, "本周推荐");
        editor.findViewById(R.id.action_bar_titlebar_right).performClick();
        assertEquals("链接不能为空， 请添加链接", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }
}
