/*
 * Drives the article, message and poster screens, opened by AgentActivity screen id, against the
 * test server from GoodsTestCase after logging in with "1". Sharing is checked by reading the
 * chooser intent the app started last and unwrapping the intent it carries. Pictures go out as a
 * list of stream URIs and links as text. Each test opens a screen, waits until its data has
 * loaded, and then taps through to the screen it follows.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.MainTabFragmentActivity;
import com.google.gson.JsonObject;
import com.letskargo.mobileshopTab.R;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.goods.GoodsTestCase;
import shopserver.ImageArea;

/** The college list (1025) and an article (1024), the message centre (1027) with 1028 and 1029, the poster (1030). */
public class NewsScreensTest extends GoodsTestCase {

    @Before
    public void logIn() throws Exception {
        login("1");
    }

    /** The share sheet the share SDK stand-in opened last: the intent it shares. */
    private static Intent shared() {
        // Takes the next started activity off the queue, so each call consumes one share. It must
        // be an ACTION_CHOOSER whose EXTRA_INTENT is the actual share.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Clicks the tab at index using the adapter's own view for that position, with index as both
     * position and id. It then idles so the tab's reload is dispatched.
     */
    private static void tapTab(AgentActivity activity, int index) {
        AdapterView<?> tabs = (AdapterView<?>) activity.findViewById(R.id.bar_list_view);
        tabs.performItemClick(tabs.getAdapter().getView(index, null, tabs), index, index);
        idle();
    }

    @Test
    public void collegeListOpensAnArticleWhoseLinkIsShared() throws Exception {
        AgentActivity college = open(1025);
        ListView list = (ListView) college.findViewById(R.id.list_school_view);
        // Two college articles must load before row 1's title is checked.
        waitFor(() -> count(list) == 2);
        assertEquals("如何选品", ((TextView) row(list, 1).findViewById(R.id.title)).getText().toString());
        tapRow(list, 0);

        // The article body reaches the WebView through loadDataWithBaseURL, so its last call holds
        // the content once loaded.
        AgentActivity article = follow(college);
        WebView content = (WebView) article.findViewById(R.id.webview);
        waitFor(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("选好商品"));

        // A link share takes three taps: the title-bar button opens the dialog, share_link picks
        // link sharing, and the chat target starts the chooser.
        article.findViewById(R.id.action_bar_titlebar_right_ib).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_link).performClick();
        article.findViewById(R.id.share_wechat_chat).performClick();
        assertTrue(shared().getStringExtra(Intent.EXTRA_TEXT).contains("开店第一课"));
        // an article without pictures shares its text with none
        assertEquals(0, sharePictures(article).getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    /** Taps the share button and 制作图片, and gives what was shared once the pictures are in. */
    private static Intent sharePictures(AgentActivity article) throws InterruptedException {
        // The wait peeks rather than takes, so the chooser is still queued for shared to consume.
        article.findViewById(R.id.action_bar_titlebar_right_ib).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_pics).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shared();
    }

    @Test
    public void anArticleOpenedByItsIdSharesEachPictureOnceAndItsLink() throws Exception {
        // Serves an 8 by 8 placeholder under key a1 and replaces the article detail response, so
        // the content holds one img pointing at it.
        ImageArea images = server.area(ImageArea.class);
        images.keepPlaceholder("a1", 8, 8, 0x00FF00);
        JsonObject body = new JsonObject();
        body.addProperty("content", "<p>图文</p><img src=\"" + images.address("a1") + "\"/>");
        server.register("mobileapi.article.getArticleDetail", call -> body);
        // This article is opened by the id passed as an extra rather than from the list.
        AgentActivity article = open(1024, new Intent().putExtra("com.drararia.westore.EXTRA_ARTICLE_ID", "1"));
        WebView content = (WebView) article.findViewById(R.id.webview);
        waitFor(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        // Sharing pictures twice must still give one stream each time, so a second share does not
        // add the same image again.
        assertEquals(1, sharePictures(article).getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals(1, sharePictures(article).getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        article.findViewById(R.id.action_bar_titlebar_right_ib).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_link).performClick();
        article.findViewById(R.id.share_wechat_chat).performClick();
        // After the picture shares, a link share still sends a plain ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, shared().getAction());
    }

    @Test
    public void messageTabsFilterTheListAndRowsOpenTheirDetail() throws Exception {
        AgentActivity messages = open(1027);
        ListView list = (ListView) messages.findViewById(R.id.base_lv);
        // Three messages load, and their titles come in this order.
        waitFor(() -> count(list) == 3);
        assertEquals(Arrays.asList("支付完成通知", "提现成功", "商品下架提醒"), column(list, "msg_title"));

        // Tab 2 narrows the list to one row, whose detail screen shows the off-shelf goods with
        // price, name and reason.
        tapTab(messages, 2);
        waitFor(() -> count(list) == 1);
        row(list, 0).performClick();
        AgentActivity offShelf = follow(messages);
        waitForText(offShelf, R.id.goods_info_price, "99.00");
        assertEquals("补水面膜 10片装", ((TextView) offShelf.findViewById(R.id.goods_info_name)).getText().toString());
        assertEquals("平台已下架该商品", ((TextView) offShelf.findViewById(R.id.goods_reason)).getText().toString());

        // Tab 3 leaves only the withdrawal message; its detail shows the amount.
        tapTab(messages, 3);
        waitFor(() -> column(list, "msg_title").equals(Arrays.asList("提现成功")));
        row(list, 0).performClick();
        AgentActivity wealth = follow(messages);
        assertEquals("提现金额: 100.00", ((TextView) wealth.findViewById(R.id.wealth_amount)).getText().toString());
    }

    /** Saving to the gallery decodes the written poster (ImageDecoder), which needs real graphics. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void posterShowsTheBackgroundsAndSharesTheSavedPoster() throws Exception {
        MainTabFragmentActivity home = home();
        home.findViewById(R.id.main_poster_linear).performClick();
        AgentActivity poster = follow(home);
        ViewGroup dots = (ViewGroup) poster.findViewById(R.id.home_adv_viewGroup);
        // One dot per background page, two in all.
        waitFor(() -> dots.getChildCount() == 2);
        // the backgrounds are pictures the backend serves
        ViewGroup pages = (ViewGroup) poster.findViewById(R.id.home_adv_pager);
        // The first page counts as loaded once its ImageView has a drawable, that is, once the
        // picture from the server is in.
        waitFor(() -> pages.getChildCount() > 0 && ((android.widget.ImageView) pages.getChildAt(0)).getDrawable() != null);

        poster.findViewById(R.id.action_bar_titlebar_right_ib).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.share_wechat).performClick();
        // The shared stream URI is the saved poster file; it must be a non-empty .jpg.
        Uri image = shared().getParcelableExtra(Intent.EXTRA_STREAM);
        File saved = new File(image.getPath());
        assertTrue(saved.getName().endsWith(".jpg"));
        assertTrue(saved.length() > 0);
        // Idling lets the success toast post after the share returns.
        idle();
        assertEquals("分享成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
