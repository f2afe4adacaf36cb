/*
 * Covers the member, partner and settings screens plus the pay password, the reward month bar and
 * the invoice form, each opened by fragment number through open or hosted in a bare DoActivity.
 * Views without ids are reached with find, a depth-first search of the window's view tree by
 * class. Popup lists are handled through pick, which reads the latest PopupWindow Robolectric
 * recorded. Picker screens' answers are read from the shadow activity's result code and intent,
 * decoding the EXTRA_DATA JSON.
 */
package com.drararia.westore.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drararia.westore.AgentApplication;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.DoActivity;
import com.drararia.westore.ui.ItemSettingItemView;
import com.drararia.westore.ui.ItemSettingTextView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;
import com.letskargo.mobileshopTab.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.PassportArea;
import shoptest.ShopTestCase;

/** Member lists, the customer detail, settings, the pay password, rewards and the invoice. */
public class MembersJobsTest extends ShopTestCase {

    /**
     * An empty DoActivity that hosts RewardFragment without any app screen around it.
     */
    public static class HostActivity extends DoActivity {
    }

    /**
     * Collects matching views in depth-first order and does not search inside a view that already
     * matches, so a match's descendants are never returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add((T) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /**
     * The index counts matches in that depth-first order, so index 0 is the first such view in the
     * layout; too few matches throws IndexOutOfBoundsException.
     */
    private static <T extends View> T find(Activity activity, Class<T> type, int index) {
        return find(activity.getWindow().getDecorView(), type, new ArrayList<T>()).get(index);
    }

    /**
     * Asks the adapter for a fresh row view instead of reading the one on screen, so it works
     * before layout.
     */
    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Taps the entry of the popup list last shown, once it holds more than that many entries. */
    private static void pick(int position) throws InterruptedException {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.sort_listview);
        // Waiting for more than position entries avoids tapping before the popup's adapter has
        // loaded; the item click passes a null view and the position as id.
        waitFor(() -> list.getAdapter().getCount() > position);
        list.performItemClick(null, position, position);
        idle();
    }

    @Test
    public void memberListSortsFiltersByGradeAndOpensTheCustomer() throws Exception {
        login("1");
        AgentActivity members = open(285, null);
        ListView list = (ListView) members.findViewById(R.id.list_view);
        // Member 1 has four customers, listed with 阿文 first.
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals("阿文", rowText(list, 0, R.id.customer_name_text));

        members.findViewById(R.id.customer_sort_rl).performClick();
        pick(1);
        // The wait checks the count and the new first name together, because the reordered list
        // arrives later with the same count.
        waitFor(() -> list.getAdapter().getCount() == 4 && rowText(list, 0, R.id.customer_name_text).equals("张姐"));
        assertEquals("266.00", rowText(list, 0, R.id.customer_frofit_price_text));

        members.findViewById(R.id.customer_grade_rl).performClick();
        // Entry 3 of the grade popup leaves one customer, a gold member shown with three stars.
        pick(3);
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("(金牌会员)", ((TextView) row.findViewById(R.id.customer_lv_name_text)).getText().toString());
        assertEquals(3, ((ViewGroup) row.findViewById(R.id.customer_star_linear)).getChildCount());

        // Tapping the adapter-made row opens the customer detail, with profit, place and region of
        // that customer.
        row.performClick();
        AgentActivity customer = follow(members);
        assertEquals("178.50", ((TextView) customer.findViewById(R.id.customer_info_profit_text)).getText().toString());
        assertEquals("2", ((TextView) customer.findViewById(R.id.customer_info_place_text)).getText().toString());
        assertEquals("广东 广州 天河区", ((TextView) customer.findViewById(R.id.customer_info_address_text)).getText().toString());
    }

    @Test
    public void partnerListShowsTheUpline() throws Exception {
        login("2");
        AgentActivity partners = open(1281, null);
        // The partner list is unwrapped from its pull-to-refresh wrapper like the other lists.
        ListView list = (ListView) ((PullToRefreshListView) partners.findViewById(R.id.listView1)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Member 2's upline is the member with number 13800000001.
        assertEquals("小卡", rowText(list, 0, R.id.name));
        assertEquals("13800000001", rowText(list, 0, R.id.phone));
    }

    @Test
    public void anUplineAnswerWithoutAMemberShowsTheEmptyList() throws Exception {
        login("2");
        // The upline call is answered with null instead of a member.
        server.register("mobileapi.member.father", call -> null);
        AgentActivity partners = open(1281, null);
        settle();
        assertEquals(View.VISIBLE, partners.findViewById(R.id.search_error_rl).getVisibility());
        ListView list = (ListView) ((PullToRefreshListView) partners.findViewById(R.id.listView1)).getRefreshableView();
        // With no member, the error layout shows and the list holds no rows.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void orderMemberPickerReturnsThePickedMember() throws Exception {
        login("1");
        AgentActivity picker = open(1551, null);
        ListView list = (ListView) picker.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter().getCount() == 4);
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        JSONObject member = new JSONObject(shadowOf(picker).getResultIntent().getStringExtra("com.drararia.westore.EXTRA_DATA"));
        assertEquals("6", member.getString("member_id"));
        // Row 1 hands back member 6, with the same id under both keys.
        assertEquals("6", member.getString("fx_mem_id"));
    }

    @Test
    public void settingsOpenThePayPasswordAndLogOut() throws Exception {
        login("1");
        AgentActivity settings = open(256, null);
        // The first setting item opens the pay password screen 279.
        find(settings, ItemSettingTextView.class, 0).performClick();
        assertEquals(279, shadowOf(settings).getNextStartedActivity().getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));

        settings.findViewById(R.id.base_fragment_btn).performClick();
        // Confirming the logout dialog starts screen 2 and leaves the session logged out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, shadowOf(settings).getNextStartedActivity().getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1));
        assertFalse(AgentApplication.getUserSession(settings).isLogin());
    }

    @Test
    public void payPasswordIsSetAfterBothEntriesMatch() throws Exception {
        login("2");
        AgentActivity password = open(279, null);
        find(password, ItemSettingItemView.class, 0).setText("123456");
        find(password, ItemSettingItemView.class, 1).setText("654321");
        password.findViewById(R.id.base_fragment_submit_btn).performClick();
        // Different entries give the confirm-failed toast and do not finish the screen.
        assertEquals(password.getString(R.string.account_reset_passwd_confirm_failed), ShadowToast.getTextOfLatestToast());

        find(password, ItemSettingItemView.class, 1).setText("123456");
        password.findViewById(R.id.base_fragment_submit_btn).performClick();
        waitFor(password::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        // After matching entries, the passport area stores the new pay password for member 2.
        assertEquals("123456", server.area(PassportArea.class).member("2").get("pay_password").getAsString());
    }

    @Test
    public void rewardMonthsArePickedFromTheBar() throws Exception {
        login("1");
        DoActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.replaceFragment(new RewardFragment());
        idle();
        // Tapping the bar opens a popup of months, with 2月份 at position 1.
        host.findViewById(R.id.reward_bar_top).performClick();
        ListView months = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.goods_list_listview);
        assertEquals("2月份", rowText(months, 1, R.id.month_name));
        months.performItemClick(null, 1, 1);
        idle();
        // Picking a month writes its name into the bar title.
        assertEquals("2月份", ((TextView) host.findViewById(R.id.reward_bar_tit)).getText().toString());
    }

    @Test
    public void invoiceIsReturnedToTheOrder() throws Exception {
        // Opened without logging in, since the form only hands its answer back.
        AgentActivity invoice = open(1536, new Intent());
        invoice.findViewById(R.id.invoice_company_radio).performClick();
        ((TextView) invoice.findViewById(R.id.invoice_title)).setText("卡哥商贸");
        invoice.findViewById(R.id.invoice_submit).performClick();
        // A company invoice with a title but no content is refused with the fill-in toast.
        assertEquals(invoice.getString(R.string.please_improve_infomation), ShadowToast.getTextOfLatestToast());

        ((TextView) invoice.findViewById(R.id.invoice_content)).setText("办公用品");
        invoice.findViewById(R.id.invoice_submit).performClick();
        assertTrue(invoice.isFinishing());
        JSONObject result = new JSONObject(shadowOf(invoice).getResultIntent().getStringExtra("com.drararia.westore.EXTRA_DATA"));
        // Once content is filled, the screen finishes with type company and the title under
        // dt_name.
        assertEquals("company", result.getString("type"));
        assertEquals("卡哥商贸", result.getString("dt_name"));
    }
}
