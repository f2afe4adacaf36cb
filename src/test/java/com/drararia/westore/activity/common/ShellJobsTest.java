/*
 * Drives the launcher's home screen through Robolectric against the test server, checking which
 * screen each grid cell, tile, button and side-menu entry starts, identified by the AgentActivity
 * fragment extra. home() sets up every home test: it marks the guide seen, logs member "1" in,
 * builds the activity, and waits until the shop name appears, so the shop detail has loaded.
 * Started activities are read back one at a time from the shadow's queue of started intents. A few
 * flows go further: the More grid's drag and re-add, avatar pick-crop-upload, a camera result
 * after recreation, sharing, and the settle-in and registration forms.
 */
package com.drararia.westore.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drararia.westore.AgentApplication;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.CropperActivity;
import com.drararia.westore.bean.shop.ShopDataBean;
import com.google.gson.JsonObject;
import com.google.zxing.deliver.CaptureActivity;
import com.letskargo.mobileshopTab.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ImageArea;
import shopserver.PassportArea;
import shopserver.ShellArea;
import shoptest.ShopTestCase;

/** The home screen's own jobs, from the launcher: grid and More, side menu and avatar, tiles and buttons, settle-in. */
@Config(qualifiers = "w360dp-h1000dp")
public class ShellJobsTest extends ShopTestCase {

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards; only the avatar test writes
     * its picture here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept so a test can recreate the same activity after home() returns; the camera test relies
     * on this.
     */
    private ActivityController<MainTabFragmentActivity> controller;

    /** The launcher with the seeded member logged in, once the shop has loaded. */
    private MainTabFragmentActivity home() throws Exception {
        // These calls must come before the activity is built, so that it starts logged in and
        // skips the guide.
        LauncherTest.guideSeen();
        login("1");
        controller = Robolectric.buildActivity(MainTabFragmentActivity.class).setup();
        // Waiting for the shop name means the shop detail request has answered; the tests below
        // click before any further wait.
        waitForText(controller.get(), R.id.main_shop_name_tv, "小卡的微商铺");
        return controller.get();
    }

    private static ShopHomeFragment page(MainTabFragmentActivity home) {
        // The cast holds only while the current fragment is the shop home page, which is the case
        // straight after home().
        return (ShopHomeFragment) home.getCurrentFragment();
    }

    private static int screenOf(Intent intent) {
        // Defaults to -1 so a missing extra fails the equality checks rather than matching a real
        // id.
        return intent.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1);
    }

    /** The function ids of the home grid, in order. */
    private static List<Integer> homeIds(MainTabFragmentActivity home) {
        List<Integer> ids = new ArrayList<Integer>();
        // The ids come out in adapter order, which is the order homeCell indexes into.
        for (com.drararia.westore.base.FunctionItem item : page(home).adapter.getItems()) {
            ids.add(item.id);
        }
        return ids;
    }

    /** The cell of the home grid showing function id. */
    private static View homeCell(MainTabFragmentActivity home, int id) {
        GridView grid = page(home).gridView;
        // The grid's function cells start at child 3, and getChildAt counts only visible children:
        // for id 1 at adapter index 0 with the first visible position 0, this is child 3.
        return grid.getChildAt(3 + homeIds(home).indexOf(id) - grid.getFirstVisiblePosition());
    }

    /** The cell of a grid whose title is the given text. */
    private static View cellTitled(AbsListView grid, String title) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = (TextView) grid.getChildAt(i).findViewById(R.id.tv_main_funct_name);
            // getText returns a CharSequence, so contentEquals compares the text without relying
            // on it being a String.
            if (name != null && title.contentEquals(name.getText())) {
                return grid.getChildAt(i);
            }
        }
        // An assertion error names the missing title, instead of a null that would fail later with
        // no clue.
        throw new AssertionError("no cell " + title);
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // These are window coordinates, which match the events sent to the decor view below.
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** A finger on the window: down on one view, held past the long press, moved to the other and lifted. */
    private static void longPressAndDrop(Activity activity, View from, View to) {
        View window = activity.getWindow().getDecorView();
        // The down event hits the source cell's centre, and the move and up events hit the
        // target's.
        int[] down = centre(from), up = centre(to);
        long start = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, down[0], down[1], 0));
        // Advancing the paused main looper past the long-press timeout, plus a 100 ms margin, lets
        // the long-press callback run before the finger moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long now = SystemClock.uptimeMillis();
        // Move and up share the down event's start time, so the view sees them as one gesture.
        window.dispatchTouchEvent(MotionEvent.obtain(start, now, MotionEvent.ACTION_MOVE, up[0], up[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(start, now, MotionEvent.ACTION_UP, up[0], up[1], 0));
        // Runs whatever the drop posted before the caller checks the grid.
        idle();
    }

    @Test
    public void eachHomeCellOpensItsScreen() throws Exception {
        MainTabFragmentActivity home = home();
        // screens[id - 1] is the screen expected from function id, for ids 1 to 9 in turn.
        int[] screens = {2049, 2304, 1550, 1807, 285, 208, 1025, 1805, 1808};
        for (int id = 1; id <= 9; id++) {
            // Each click leaves exactly one started intent, and the assertion takes it off the
            // queue before the next click.
            homeCell(home, id).findViewById(R.id.ll_main_funct).performClick();
            assertEquals("function " + id, screens[id - 1], screenOf(shadowOf(home).getNextStartedActivity()));
        }
    }

    @Test
    public void moreShowsTheRemovedFunctionsReordersThemAndPutsOneBack() throws Exception {
        // removed as More itself writes it: the home grid's keys are emptied literals
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("FunctBean", Activity.MODE_PRIVATE);
        // These values are written before More opens, so it reads them on creation and shows two
        // functions, as the next assertion checks.
        prefs.edit().putInt("0x07", -7).putInt("0x08", -8).commit();
        AgentActivity more = open(6, null);
        GridView moreGrid = (GridView) more.findViewById(R.id.more_grid);
        assertEquals(2, moreGrid.getAdapter().getCount());
        cellTitled(moreGrid, "学院").findViewById(R.id.ll_main_funct).performClick();
        // A plain click on a cell in More opens its screen just as a home cell does.
        assertEquals(1025, screenOf(shadowOf(more).getNextStartedActivity()));

        // Dragging one cell onto the other swaps their places, so the dropped-on cell becomes
        // child 0.
        longPressAndDrop(more, cellTitled(moreGrid, "学院"), cellTitled(moreGrid, "收钱"));
        assertEquals("收钱", ((TextView) moreGrid.getChildAt(0).findViewById(R.id.tv_main_funct_name)).getText().toString());
        View back = cellTitled(moreGrid, "收钱");
        // A long press that ends on the same cell, after which that cell's add icon is clicked.
        longPressAndDrop(more, back, back);
        back.findViewById(R.id.iv_main_add).performClick();
        idle();
        // The re-added function leaves More, taking it from 2 cells to 1.
        assertEquals(1, moreGrid.getAdapter().getCount());
        // A second More screen is built from the stored state, so the count of 1 proves the change
        // was saved, not only shown.
        GridView again = (GridView) open(6, null).findViewById(R.id.more_grid);
        assertEquals(1, again.getAdapter().getCount());
        // Fails with an assertion error if the remaining cell is not the other function.
        cellTitled(again, "学院");
    }

    @Test
    public void sideMenuShowsTheMemberAndOpensAddressesAndSettings() throws Exception {
        MainTabFragmentActivity home = home();
        MainTabFragmentActivity.slidingMenu.d();
        // Runs the posted work of the menu call before the header name is read.
        idle();
        assertEquals("小卡", ((TextView) home.findViewById(R.id.account_header_view_uname)).getText().toString());
        ListView entries = (ListView) home.findViewById(R.id.muenlist);
        // performItemClick takes the view, its position and its row id; here the position and row
        // id are both 1.
        entries.performItemClick(entries.getChildAt(1), 1, 1);
        Intent addresses = shadowOf(home).getNextStartedActivity();
        assertEquals(512, screenOf(addresses));
        // The addresses screen receives the logged-in member as a JSON string, and its member_id
        // must be "1".
        assertEquals("1", new org.json.JSONObject(addresses.getStringExtra("MemberInfo")).getString("member_id"));
        entries.performItemClick(entries.getChildAt(2), 2, 2);
        assertEquals(256, screenOf(shadowOf(home).getNextStartedActivity()));
    }

    /** Side menu, gallery, CropperActivity, upload. */
    @Test
    public void avatarFromAPickedPictureIsCroppedAndUploaded() throws Exception {
        File picture = folder.newFile("picture.png");
        FileOutputStream out = new FileOutputStream(picture);
        // A 300 by 200 PNG gives the cropper a non-square source; the upload checked below is 150
        // by 150.
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        MainTabFragmentActivity home = home();
        MainTabFragmentActivity.slidingMenu.d();
        home.findViewById(R.id.account_header_view_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo).performClick();
        Intent gallery = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Delivering the gallery result with the file's URI makes the home start the cropper that
        // follow() then builds.
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        CropperActivity cropper = follow(home);
        cropper.findViewById(R.id.submit).performClick();
        // Passes the cropper's result code and intent back to the home, as the system would after
        // the cropper finishes.
        shadowOf(home).receiveResult(cropper.getIntent(), shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        JsonObject member = server.area(PassportArea.class).member("1");
        // The upload happens in the background, so the test polls the server's member record until
        // its avatar field is set.
        waitFor(() -> !member.get("avatar").getAsString().isEmpty());
        String avatar = member.get("avatar").getAsString();
        // The stored image is looked up by the last path segment of the avatar URL.
        byte[] kept = server.area(ImageArea.class).image(avatar.substring(avatar.lastIndexOf('/') + 1));
        Bitmap uploaded = BitmapFactory.decodeByteArray(kept, 0, kept.length);
        assertEquals(150, uploaded.getWidth());
        assertEquals(150, uploaded.getHeight());
        // The session's avatar and the header image may update after the server does, so each gets
        // its own wait.
        waitFor(() -> avatar.equals(AgentApplication.getUserSession(home).getAvatar()));
        waitFor(() -> ((ImageView) home.findViewById(R.id.account_header_view_avatar)).getDrawable() != null);
    }

    @Test
    public void aCameraResultAfterTheHomeWasBuiltAgainLeavesItRunning() throws Exception {
        MainTabFragmentActivity home = home();
        MainTabFragmentActivity.slidingMenu.d();
        home.findViewById(R.id.account_header_view_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        // the system ends the app behind the camera and builds the home again
        home = controller.recreate().get();
        idle();
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertFalse(home.isFinishing());
        // Besides not finishing, the rebuilt home starts nothing, such as a cropper, in response
        // to the result.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void homeTilesAndButtonsOpenWhatTheyName() throws Exception {
        MainTabFragmentActivity home = home();
        // Each pair holds a tile and the statistics tab it should preselect; the fourth tile
        // preselects the same tab as the first.
        int[][] tiles = {{R.id.main_statistics1_ll, R.id.income_rb}, {R.id.main_statistics2_ll, R.id.order_rb},
                {R.id.main_statistics3_ll, R.id.visitor_rb}, {R.id.main_statistics4_ll, R.id.income_rb}};
        for (int[] tile : tiles) {
            home.findViewById(tile[0]).performClick();
            Intent statistics = shadowOf(home).getNextStartedActivity();
            assertEquals(208, screenOf(statistics));
            // The extra key is matched exactly as the app spells it.
            assertEquals(tile[1], statistics.getIntExtra("STATISTICS_DEFUALT_TYPE", 0));
        }
        int[][] buttons = {{R.id.main_good_add_btn, 278}, {R.id.main_poster_linear, 1030}, {R.id.main_set, 256},
                {R.id.main_shop_avatar_iv, 2305}};
        for (int[] button : buttons) {
            home.findViewById(button[0]).performClick();
            assertEquals(button[1], screenOf(shadowOf(home).getNextStartedActivity()));
        }
        home.findViewById(R.id.main_scan).performClick();
        assertEquals(CaptureActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.main_shared_linear).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.share_main_view).getVisibility());
        home.findViewById(R.id.share_qrcode).performClick();
        Intent card = shadowOf(home).getNextStartedActivity();
        assertEquals(268, screenOf(card));
        // The card receives the URL of member 1's QR code on the test server.
        assertEquals(server.url() + "/qrcode/1", card.getStringExtra("com.drararia.westore.EXTRA_DATA"));
        // Building the card's screen from the intent checks that the QR image actually loads from
        // that URL.
        Activity qr = Robolectric.buildActivity(AgentActivity.class, card).setup().get();
        waitFor(() -> ((ImageView) qr.findViewById(R.id.user_two_code)).getDrawable() != null);
        // a platform of the panel shares the shop's link
        home.findViewById(R.id.main_shared_linear).performClick();
        home.findViewById(R.id.share_wechat_chat).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The share goes through a chooser, so the text is read from the intent wrapped in its
        // EXTRA_INTENT.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains(server.url() + "/shop/1"));
    }

    @Test
    public void shareBeforeTheShopHasLoadedLeavesTheHomeRunning() throws Exception {
        LauncherTest.guideSeen();
        login("1");
        // Clears the shop data that ShopDataBean holds in a static field, so the home cannot show
        // a shop from before.
        ShopDataBean.ShopData = null;
        // Every shop detail call now fails with an ApiException, so the shop never loads.
        server.register("microshop.shop.detail", call -> {
            throw new shopserver.ShopServer.ApiException("店铺不存在");
        });
        MainTabFragmentActivity home = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().get();
        // Lets the failed detail request be handled before the share click.
        idle();
        home.findViewById(R.id.main_shared_linear).performClick();
        // With no shop loaded, the share panel stays hidden and the home keeps running.
        assertEquals(View.GONE, home.findViewById(R.id.share_main_view).getVisibility());
    }

    private static AgentActivity settleForm(String phone) {
        // Screen 5 is the settle-in form; only the phone varies between tests.
        AgentActivity settle = open(5, null);
        ((EditText) settle.findViewById(R.id.retailer_company_edit)).setText("卡卡贸易");
        ((EditText) settle.findViewById(R.id.retailer_person_edit)).setText("小卡");
        ((EditText) settle.findViewById(R.id.retailer_photo_edit)).setText(phone);
        settle.findViewById(R.id.settled_commit).performClick();
        return settle;
    }

    @Test
    public void applicationToSettleIsKeptAndAnsweredWithTheServersMessage() throws Exception {
        settleForm("13900000009");
        waitFor(() -> "申请已提交，我们会尽快与小卡联系".equals(ShadowToast.getTextOfLatestToast()));
        // The server records each application, and this test expects only the one just sent.
        JsonObject application = server.area(ShellArea.class).applications().get(0);
        assertEquals("1", application.get("apply_type").getAsString());
        assertEquals("卡卡贸易", application.get("company").getAsString());
        assertEquals("13900000009", application.get("phone").getAsString());
    }

    @Test
    public void emptyOrMalformedPhoneIsRefusedWithOneMessage() throws Exception {
        settleForm("");
        // An empty phone gives exactly one toast, with no second message alongside the refusal.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        settleForm("1390000");
        assertEquals("联系电话不正确", ShadowToast.getTextOfLatestToast());
        // Runs any posted work, so the empty list below shows neither form reached the server.
        idle();
        assertTrue(server.area(ShellArea.class).applications().isEmpty());
    }

    @Test
    public void codeButtonComesBackWhenTheCodeIsRefused() throws Exception {
        // Screen 4 is the registration form, whose code button is tested here.
        AgentActivity register = open(4, null);
        ((EditText) register.findViewById(R.id.registered_photo)).setText("13800000001");
        View code = register.findViewById(R.id.registered_code_but);
        code.performClick();
        // The button is disabled as soon as it is clicked, before the server answers.
        assertFalse(code.isEnabled());
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // Once the refusal toast arrives, the button is enabled again so the member can retry.
        assertTrue(code.isEnabled());
    }
}
