/*
 * Drives the wallet screens of AgentActivity by fragment id after logging in member "1", then
 * checks both what the views show and what the server's areas hold afterwards. The withdrawal
 * confirmation gets its amount from AgentApplication's withdrawMoney field and its account from an
 * intent extra, so confirm() sets both before opening it. Most navigation is checked through the
 * EXTRA_FRAGMENT id of the shadow's next started intent, without running the next screen. follow()
 * is used where a test goes on into the screen that was started. PayTask's paid flag is static and
 * is always reset in a finally block.
 */
package app.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.bean.BankInfo;
import com.drararia.westore.bean.shop.ShopDataBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.letskargo.mobileshopTab.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ImageArea;
import shopserver.MembersArea;
import shopserver.PassportArea;
import shopserver.ShopArea;
import shopserver.ShopServer;
import shoptest.ShopTestCase;

/** The wallet and what it opens: figures, bill, withdraw and its confirmation, recharge, invite. */
public class WealthJobsTest extends ShopTestCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Overload for a row or other view that is not an activity.
     */
    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String balance(String memberId) {
        // Reads the balance from PassportArea's member record as its stored string, "128.50" for
        // member "1" before any withdrawal.
        return server.area(PassportArea.class).member(memberId).get("balance").getAsString();
    }

    private String deposit(String memberId) {
        // Reads the deposit from MembersArea as a string, so it compares directly with formatted
        // amounts such as "200.00".
        return server.area(MembersArea.class).deposit(memberId).toString();
    }

    private static int nextFragment(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity consumes the entry, so each call sees the next start. The result
        // is -1 when nothing was started or the intent has no EXTRA_FRAGMENT.
        return next == null ? -1 : next.getIntExtra(AgentActivity.EXTRA_FRAGMENT, -1);
    }

    /** Opens the withdrawal confirmation as the withdraw page does: the amount set, the account as extra. */
    private AgentActivity confirm(String money, String bankJson) {
        // Sets the amount on the application singleton; the confirmation screen opened below
        // receives no amount in its intent.
        AgentApplication.getInstance(RuntimeEnvironment.getApplication()).withdrawMoney = money;
        // Gson turns the JSON into a BankInfo object, so the extra carries an object rather than a
        // string.
        Intent extras = new Intent().putExtra("com.drararia.westore.EXTRA_DATA", new Gson().fromJson(bankJson, BankInfo.class));
        return open(1802, extras);
    }

    @Test
    public void walletShowsFiguresAndOpensBillWithdrawAndRecharge() throws Exception {
        login("1");
        AgentActivity wallet = open(1807, null);
        // Waiting for the balance means the figures have loaded, so the other figures are read
        // directly without waiting.
        waitForText(wallet, R.id.wallet_balance_price_text, "128.50");
        assertEquals("200.00", text(wallet, R.id.wallet_deposit_price_text));
        assertEquals("480.50", text(wallet, R.id.wallet_income_price_text));
        assertEquals("15.80", text(wallet, R.id.wealth_stay_confirm_price_text));
        assertEquals("0.00", text(wallet, R.id.wealth_reflect_price_text));
        assertEquals("100.00", text(wallet, R.id.wealth_reflect_complete_price_text));
        assertEquals("222.00", text(wallet, R.id.wealth_self_price_text));
        assertEquals("58.50", text(wallet, R.id.wealth_consignment_price_text));
        assertEquals("200.00", text(wallet, R.id.wealth_receivables_price_text));

        wallet.findViewById(R.id.wallet_balance_bill_but).performClick();
        // Each button starts a new AgentActivity. Only its fragment id is checked and the screen
        // itself is not run.
        assertEquals(1796, nextFragment(wallet));
        wallet.findViewById(R.id.wealth_cash_but).performClick();
        assertEquals(1799, nextFragment(wallet));
        wallet.findViewById(R.id.wealth_recharge_but).performClick();
        assertEquals(1803, nextFragment(wallet));
    }

    @Test
    public void withdrawToCardIsConfirmedAndListed() throws Exception {
        login("1");
        AgentActivity withdraw = open(1799, null);
        // Waits for the default card to load first, so the withdrawal has an account to go to.
        waitForText(withdraw, R.id.withdraw_bank_content_text, "招商银行");
        ((EditText) withdraw.findViewById(R.id.withdraw_money_et)).setText("20");
        withdraw.findViewById(R.id.but_withdraw).performClick();
        AgentActivity confirm = follow(withdraw);
        assertEquals("20", text(confirm, R.id.tv_withdraw_money));
        confirm.findViewById(R.id.btn_sure).performClick();
        // The scuess view appears only after the server has answered the withdrawal.
        waitFor(() -> confirm.findViewById(R.id.scuess).isShown());
        assertEquals("招商银行(5678)", text(confirm, R.id.tv_withdraw_type));
        // 128.50 minus the 20 withdrawn gives 108.50.
        assertEquals("108.50", balance("1"));

        confirm.findViewById(R.id.btn_next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        AgentActivity records = open(1805, null);
        // The withdrawal number shown on the confirmation is the key used to find the matching row
        // in the records list.
        String number = text(confirm, R.id.tv_withdraw_num);
        // Polls until some row's bill_order_num_text equals that number. The list is searched for
        // again on every poll because it may be added to the layout only after loading.
        waitFor(() -> {
            ListView list = findList(records.getWindow().getDecorView());
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                TextView row = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.bill_order_num_text);
                if (row != null && number.equals(row.getText().toString())) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Depth-first search over the view tree that returns the first ListView in child order, or
     * null when there is none.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void withdrawToAlipayShowsAlipayAsItsType() throws Exception {
        login("1");
        // The JSON uses single quotes and unquoted names, which Gson's fromJson accepts because it
        // reads leniently.
        AgentActivity confirm = confirm("10.5", "{bank_id:'2',bank_type:'2',bank_name:'支付宝',bank_num:'xiaoka@example.com',real_name:'王小卡'}");
        assertEquals("支付宝", text(confirm, R.id.tv_bank_name));
        confirm.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> confirm.findViewById(R.id.scuess).isShown());
        // The type shows the account name with the tail of bank_num in brackets, as with the
        // card's "(5678)" in the test above.
        assertEquals("支付宝(.com)", text(confirm, R.id.tv_withdraw_type));
        // 128.50 minus the 10.5 withdrawn gives 118.00.
        assertEquals("118.00", balance("1"));
    }

    @Test
    public void aSecondTapOnConfirmBeforeTheAnswerWithdrawsOnce() throws Exception {
        login("1");
        AgentActivity confirm = confirm("10.5", "{bank_id:'2',bank_type:'2',bank_name:'支付宝',bank_num:'xiaoka@example.com',real_name:'王小卡'}");
        View sure = confirm.findViewById(R.id.btn_sure);
        // Real taps are used here because performClick would call the listener even on a disabled
        // button. The idle between taps lets the first tap's work run before the second arrives.
        tap(sure);
        idle();
        tap(sure);
        idle();
        waitFor(() -> confirm.findViewById(R.id.scuess).isShown());
        // The extra wait and idle give any second request time to land, so a balance of exactly
        // 118.00 proves that only one withdrawal was made.
        Thread.sleep(300);
        idle();
        assertEquals("118.00", balance("1"));
    }

    /** A finger's tap, which a disabled button ignores. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down event and an up event at the same instant and point (1,1) make up a click as
        // touch handling sees it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void withdrawalAndRechargeWithoutAmountAreRefused() throws Exception {
        login("1");
        AgentActivity confirm = confirm("", "{bank_id:'1',bank_type:'1',bank_name:'招商银行',bank_num:'6225880112345678',real_name:'王小卡'}");
        confirm.findViewById(R.id.btn_sure).performClick();
        // An empty amount is refused with a toast before any request is sent.
        assertEquals("提现金额必须大于0", ShadowToast.getTextOfLatestToast());
        // The pause gives any stray request time to finish, so the still-shown sure panel and the
        // unchanged balance show that none was made.
        Thread.sleep(200);
        idle();
        assertTrue(confirm.findViewById(R.id.sure).isShown());
        assertEquals("128.50", balance("1"));

        AgentActivity withdraw = open(1799, null);
        withdraw.findViewById(R.id.but_withdraw).performClick();
        assertEquals(withdraw.getString(R.string.input_checkout_money), ShadowToast.getTextOfLatestToast());
        // With no amount entered, the withdraw page starts no confirmation screen.
        assertNull(shadowOf(withdraw).getNextStartedActivity());

        AgentActivity recharge = open(1803, null);
        recharge.findViewById(R.id.wealth_pay_but).performClick();
        assertEquals(recharge.getString(R.string.charge_amt_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRechargeRaisesTheDepositOnlyOnceAlipayHasPaidIt() throws Exception {
        login("1");
        AgentActivity recharge = open(1803, null);
        ((EditText) recharge.findViewById(R.id.recharge_money_et)).setText("50");
        recharge.findViewById(R.id.wealth_pay_but).performClick();
        // While PayTask is not set to paid, the payment fails with a toast and the deposit stays
        // at 200.00.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("200.00", deposit("1"));

        // The paid flag is static, so the finally block always clears it and other tests keep
        // failing payments.
        PayTask.setPaid(true);
        try {
            recharge.findViewById(R.id.wealth_pay_but).performClick();
            waitFor(recharge::isFinishing);
        } finally {
            PayTask.setPaid(false);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());
        AgentActivity wallet = open(1807, null);
        // 200.00 plus the 50 recharged gives 250.00, while the balance stays at 128.50.
        waitForText(wallet, R.id.wallet_deposit_price_text, "250.00");
        assertEquals("128.50", text(wallet, R.id.wallet_balance_price_text));
    }

    @Test
    public void paymentDetailTabsSendTheirStatus() throws Exception {
        login("1");
        List<String> statuses = new ArrayList<>();
        // Replaces the payment-detail handler so that every call records "member_id:pay_status"
        // and receives an empty list.
        server.register("mobileapi.member.get_payment_detail", call -> {
            statuses.add(call.param("member_id") + ":" + call.param("pay_status"));
            return new JsonArray();
        });
        AgentActivity detail = open(1804, null);
        waitFor(() -> statuses.size() == 1);
        detail.findViewById(R.id.ll_view3).performClick();
        waitFor(() -> statuses.size() == 2);
        detail.findViewById(R.id.ll_view5).performClick();
        waitFor(() -> statuses.size() == 3);
        // The first tab sends an empty status, ll_view3 sends "out" and ll_view5 sends "act", each
        // for member "1".
        assertEquals("[1:, 1:out, 1:act]", statuses.toString());
    }

    @Test
    public void theBillListsTheRecordsOfEachTab() throws Exception {
        login("1");
        AgentActivity bill = open(1796, null);
        ListView records = (ListView) bill.findViewById(R.id.wealth_payment_detail_list);
        // The first tab lists all eight of member 1's records, and row 0 is the newest.
        waitFor(() -> records.getAdapter().getCount() == 8);
        android.view.View newest = records.getAdapter().getView(0, null, records);
        assertEquals("自营订单收入", text(newest, android.R.id.text1));
        assertTrue(text(newest, android.R.id.text2).startsWith("66.00"));
        bill.findViewById(R.id.ll_view3).performClick();
        // The ll_view3 tab narrows the list to the single withdrawal record.
        waitFor(() -> records.getAdapter().getCount() == 1);
        assertEquals("提现到招商银行", text(records.getAdapter().getView(0, null, records), android.R.id.text1));
    }

    @Test
    public void inviteGivesLinkAndQrCode() throws Exception {
        login("1");
        // the home screen has read the shop (microshop.shop.detail) before its tiles open anything
        ShopServer.Call call = new ShopServer.Call();
        call.params.put("member_id", "1");
        // Fills the static ShopDataBean.ShopData from ShopArea's answer for member "1", as the
        // home screen's read would, because the invite screen reads the shop from there.
        ShopDataBean.ShopData = new Gson().fromJson(server.area(ShopArea.class).shop(call).toString(), ShopDataBean.class);
        AgentActivity invite = open(1808, null);
        assertEquals("3560.00", text(invite, R.id.collection_money));
        GridView grid = (GridView) invite.findViewById(R.id.collection_grid);
        waitFor(() -> {
            // The click is inside the poll, so it is repeated until the clipboard holds a link
            // carrying member 1's mobile as inviter.
            grid.performItemClick(grid.getAdapter().getView(5, null, grid), 5, 5);
            ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
            return clipboard.getText() != null && clipboard.getText().toString().contains("inviter=13800000001");
        });
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        AgentActivity card = follow(invite);
        // The QR code arrives as a URL string in EXTRA_VALUE.
        String qrCode = card.getIntent().getStringExtra("com.drararia.westore.EXTRA_VALUE");
        // The last path segment of the URL names an image that ImageArea must hold, which shows
        // the code was stored on the server.
        assertNotNull(server.area(ImageArea.class).image(qrCode.substring(qrCode.lastIndexOf('/') + 1)));
    }
}
