/*
 * Shared helpers for Robolectric screen tests that build on ShopTestCase. They start the home
 * screen once the shop has loaded and read and tap ListView rows by data index. They also read the
 * latest alert dialog or popup, hand a finished screen's result back to its opener, and call the
 * in-process ShopServer directly as member 1. Every row helper adds getHeaderViewsCount() to the
 * caller's index, so index 0 is always the first data row. Helpers that act end with idle(), so
 * queued main-looper work has run before the test asserts. backend and goods are instance methods
 * because they use the inherited server.
 */
package app.goods;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.common.MainTabFragmentActivity;
import com.drararia.westore.base.DoActivity;
import com.google.gson.JsonObject;
import com.letskargo.mobileshopTab.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import shoptest.ShopTestCase;
import shopserver.ShopServer;

/** Beside ShopTestCase: the shop detail the screens read, list rows, row menus, results, the backend's state. */
public abstract class GoodsTestCase extends ShopTestCase {

    /** The home screen after login (the guide seen): it loads the shop, ShopDataBean.ShopData, that screens read. */
    protected static MainTabFragmentActivity home() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Storing the running version code as the saved one is the step that makes the launch
        // count the guide as seen, so setup() lands on the home screen rather than the guide.
        AppUtils.saveVersionCode(context, AppUtils.getVersionCode(context));
        MainTabFragmentActivity home = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().get();
        // The shop name shows only after the shop data has arrived, so callers get a home screen
        // whose shop detail the other screens can already read.
        waitForText(home, R.id.main_shop_name_tv, "小卡的微商铺");
        return home;
    }

    @SuppressWarnings("unchecked")
    protected static <T> T page(DoActivity activity) {
        // The cast is unchecked: T comes from the caller's assignment, and a fragment of another
        // type fails with ClassCastException there, not here.
        return (T) activity.getCurrentFragment();
    }

    protected static Intent extras(String... pairs) {
        Intent intent = new Intent();
        // The pairs are read as key, value, key, value. An odd count throws
        // ArrayIndexOutOfBoundsException when the last key looks for its value.
        for (int i = 0; i < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        return intent;
    }

    /** Rows of the list, headers and footers left out. */
    protected static int count(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // Example: an adapter count of 5 with 1 header and 1 footer gives 3. A list with no
        // adapter yet counts as 0, so waitFor predicates can poll before the list has loaded.
        return adapter == null ? 0 : adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The row at index as the adapter makes it. */
    protected static View row(ListView list, int index) {
        // The adapter builds the row with a null convertView, so each call makes a fresh view.
        // Changes to it never reach the list on screen.
        return list.getAdapter().getView(index + list.getHeaderViewsCount(), null, list);
    }

    /** The rows' JSON field, in list order. */
    protected static List<String> column(ListView list, String key) {
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < count(list); i++) {
            // Each item must be an org.json JSONObject or the cast throws. A row without the key
            // contributes "" through optString.
            values.add(((JSONObject) list.getAdapter().getItem(i + list.getHeaderViewsCount())).optString(key));
        }
        return values;
    }

    protected static void tapRow(ListView list, int index) {
        int position = index + list.getHeaderViewsCount();
        // The position goes in as both position and id, and the clicked view is freshly built. The
        // list's OnItemClickListener sees the same arguments a real tap on that row would give it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Opens a row's menu (a long press) and gives its titles. */
    protected static List<String> menu(SwipeMenuListView list, int index) {
        // The titles are read from the most recent alert dialog. They belong to this row's menu
        // only because showMenu must return true, or the assertion fails first.
        assertTrue(list.showMenu(index));
        List<String> titles = new ArrayList<String>();
        for (CharSequence title : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()) {
            titles.add(title.toString());
        }
        return titles;
    }

    /** The list of the choice popup last shown (status, sort). */
    protected static ListView popupList() {
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView1);
    }

    protected static void choose(int item) {
        // The item index is 0-based in the latest alert dialog's item list, whichever dialog that
        // is.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    /** Hands the result the opened screen finished with to the screen that opened it, as the system does. */
    protected static void returnResult(Activity opener, Activity opened) {
        // Robolectric does not route results on its own. receiveResult matches the opened screen's
        // starting intent against what the opener started to find the request code, then calls the
        // opener's onActivityResult.
        assertTrue("the screen did not finish", opened.isFinishing());
        shadowOf(opener).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        idle();
    }

    /** Types the keyword into a search screen, searches, and gives its result list. */
    protected static ListView search(Activity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.fragment_search_values_et)).setText(keyword);
        screen.findViewById(R.id.fragment_search_but).performClick();
        // No idle() follows the click, so the list may still be empty. Callers wait on count()
        // before reading rows.
        return (ListView) screen.findViewById(R.id.list_view);
    }

    /** Opens a picker with the opener view, waits for its rows, taps one and hands its result back. */
    protected static void pick(Activity screen, int opener, int listId, int rows, int index) throws Exception {
        screen.findViewById(opener).performClick();
        Activity picker = follow(screen);
        ListView list = (ListView) picker.findViewById(listId);
        // Opening the picker loads its rows asynchronously, so this waits until the data row count
        // is exactly the expected number.
        waitFor(() -> count(list) == rows);
        // The row view's own click is used, not an item click. It must finish the picker, or
        // returnResult fails its isFinishing assertion.
        row(list, index).performClick();
        returnResult(screen, picker);
    }

    protected static AgentActivity open(int id) {
        return open(id, null);
    }

    /** A backend method called as the app calls it, by the logged-in member 1: the answer's data. */
    protected JsonObject backend(String method, String... params) {
        ShopServer.Call call = new ShopServer.Call();
        call.params.put("method", method);
        // The params are put after these defaults, so a "member_id" pair in params replaces member
        // 1.
        call.params.put("member_id", "1");
        for (int i = 0; i < params.length; i += 2) {
            call.params.put(params[i], params[i + 1]);
        }
        JsonObject answer = server.dispatch(call);
        // An answer without a "data" member gives null rather than throwing.
        return answer.has("data") ? answer.getAsJsonObject("data") : null;
    }

    /** A goods as the edit screens read it, or null when there is none. */
    protected JsonObject goods(String goodsId) {
        JsonObject data = backend("distribution.item.getGoodsDetail", "goods_id", goodsId);
        // The goods sits one level deeper, under the answer data's own "data" member. No answer
        // data gives null.
        return data == null ? null : data.getAsJsonObject("data");
    }
}
