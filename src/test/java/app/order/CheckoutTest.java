/*
 * Drives confirm order from two starting points. One is the agent's own purchase through the
 * purchase cart; the other is "buy now" for one of her members. Shared helpers pick the member and
 * open the list's footers from the end, and submitting with a deposit opens a pay-password dialog.
 * The test then checks the created order and the member's money through server state, and the
 * effects of a sale on the home tiles, wallet, messages and stock. Each test creates at most one
 * order, so every check reads it under NEW_ORDER.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.letskargo.mobileshopTab.R;

import org.junit.Before;
import org.junit.Test;

import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.LauncherTest;
import com.drararia.westore.activity.common.MainTabFragmentActivity;
import org.robolectric.Robolectric;
import shopserver.MembersArea;
import shopserver.PassportArea;

/**
 * Confirm order (1545): the member (1551), the address (512), the invoice (1536), the payment
 * type and the memo; the order is created and paid by deposit with the pay password, or handed
 * to the Alipay and WeChat stand-ins, which answer unpaid.
 */
public class CheckoutTest extends OrdersTestCase {
    /**
     * The order id every test here expects for the one order it creates. Tests that must not
     * create an order assert it is absent.
     */
    private static final String NEW_ORDER = "160101000007";

    @Before
    public void logIn() throws Exception {
        login("1");
    }

    /** The agent buys the face mask for herself: purchase cart (1542 key "2"), cart, confirm order. */
    private Activity confirmOwnPurchase() throws Exception {
        Activity detail = openMask("2");
        click(detail, R.id.goods_detail_purchase_but);
        click(detail, R.id.goods_detail_buy_confirm);
        waitForText(detail, R.id.goods_detail_purchase_car_text, "1");
        click(detail, R.id.goods_detail_purchase_car_linear);
        Activity cart = follow(detail);
        row((ListView) cart.findViewById(R.id.expandable), 1, 0);
        click(cart, R.id.shopping_car_checkout);
        Activity confirm = follow(cart);
        // The totals footer reaching 109.00 shows the confirm screen has priced the cart before
        // any payment is chosen.
        waitFor(() -> text(footer(confirm, 0), R.id.confirm_order_total_price_tv).contains("109.00"));
        return confirm;
    }

    /** "Buy now" on the face mask (1542 key "1"): confirm order for one of the agent's members. */
    private Activity confirmBuyNow() throws Exception {
        Activity detail = openMask("1");
        click(detail, R.id.goods_detail_justbuy);
        click(detail, R.id.goods_detail_buy_confirm);
        // Buy now skips the cart and starts confirm order itself, so the wait is for that started
        // screen.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity confirm = follow(detail);
        // Three payment options must be built first. Child 1 leads to pay_app_id "malipay" and
        // child 2 to "wxpayjsapi" in the tests below.
        waitFor(() -> payments(confirm).getChildCount() == 3);
        return confirm;
    }

    /** The list's footers from the end: 0 the totals and payments, 1 the memo, 2 the invoice. */
    private static View footer(Activity confirm, int fromEnd) {
        ListView list = (ListView) confirm.findViewById(android.R.id.list);
        // Example: with an adapter count of 10, fromEnd 0 is position 9 and fromEnd 2 is position
        // 7. Each call builds a fresh view with no convertView.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1 - fromEnd, null, list);
    }

    private static ViewGroup payments(Activity confirm) {
        return (ViewGroup) footer(confirm, 0).findViewById(R.id.confirm_order_pay_items);
    }

    /** Picks member 2 as the member the order is for, as the member list (1551) answers. */
    private static void pickMember(Activity confirm) throws Exception {
        // Position 0 of the confirm list is the address header, which holds the member button.
        View address = ((ListView) confirm.findViewById(android.R.id.list)).getAdapter().getView(0, null, null);
        click(address, R.id.my_address_book_item_member);
        // The member comes back as JSON shaped like a member list row, with member_id and
        // fx_mem_id both "2".
        answer(confirm, "{\"member_id\":\"2\",\"fx_mem_id\":\"2\",\"name\":\"阿文\",\"mobile\":\"13800000002\"}");
        waitFor(() -> text(address, R.id.my_address_book_item_name).contains("阿文"));
    }

    private static void submitWithPayPassword(Activity confirm, String password) throws Exception {
        click(footer(confirm, 0), R.id.confirm_order_submit);
        // The pay-password dialog appears only after submit is handled, so the test waits for its
        // grid before typing.
        waitFor(() -> dialog().findViewById(R.id.gridPasswordView1) != null);
        ((TextView) dialog().findViewById(R.id.gridPasswordView1)).setText(password);
        // The six digits are set in one step with no confirm click. idle() lets the payment
        // request that follows the typing run.
        idle();
    }

    @Test
    public void depositPaysTheOrderWithThePayPasswordAndOpensTheShippingOrders() throws Exception {
        Activity confirm = confirmOwnPurchase();
        submitWithPayPassword(confirm, "888888");
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent orders = shadowOf(confirm).getNextStartedActivity();
        // Paying by deposit opens the order centre on its shipping status with the purchases flag
        // set.
        assertEquals(1550, orders.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
        assertEquals("shipping", orders.getStringExtra(EXTRA + "EXTRA_VALUE"));
        assertTrue(orders.getBooleanExtra(EXTRA + "EXTRA_DETAIL_TYPE", false));

        JsonObject order = order(NEW_ORDER);
        // pay_status "1" and buyer_id "1" show the agent's own purchase was paid and recorded as
        // bought by her.
        assertEquals("1", order.get("pay_status").getAsString());
        assertEquals("1", order.get("buyer_id").getAsString());
        assertEquals("91.00", server.area(MembersArea.class).deposit("1").toString());
        assertEquals("128.50", server.area(PassportArea.class).member("1").get("balance").getAsString());
    }

    @Test
    public void aDepositPaidOrderForAMemberSellsTheGoodsAndRaisesTheHomeTilesTheWalletAndTheMessages() throws Exception {
        Activity confirm = confirmBuyNow();
        pickMember(confirm);
        submitWithPayPassword(confirm, "888888");
        // The order is polled until it exists and is paid, since the payment runs after the dialog
        // closes.
        waitFor(() -> order(NEW_ORDER) != null && order(NEW_ORDER).get("pay_status").getAsString().equals("1"));

        // The guide must count as seen again before the home screen is built directly, or the
        // guide would show instead of the tiles.
        LauncherTest.guideSeen();
        Activity home = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().get();
        waitForText(home, R.id.main_statistics1_tv, "370.50");
        assertEquals("3", text(home.getWindow().getDecorView(), R.id.main_statistics2_tv));
        waitForText(open(1807, null), R.id.wealth_consignment_price_text, "68.50");
        ListView messages = (ListView) open(1027, null).findViewById(R.id.base_lv);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getCount() > messages.getHeaderViewsCount() + 3);
        // The first message row after any headers must mention the new order.
        assertTrue(messages.getAdapter().getItem(messages.getHeaderViewsCount()).toString().contains(NEW_ORDER));
        // Reopening the goods detail shows the stock after the sale.
        waitForText(openMask("1"), R.id.goods_detail_buy_store, "99");
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndNoOrderIsMade() throws Exception {
        Activity confirm = confirmOwnPurchase();
        submitWithPayPassword(confirm, "123456");
        waitForToast("支付密码错误");
        // settle() runs any remaining work, so the absent order and the absent started screen
        // cannot be a timing accident.
        settle();
        assertNull(order(NEW_ORDER));
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void memberAddressInvoiceAndMemoGoIntoTheOrderAndAlipayLeavesItUnpaid() throws Exception {
        Activity confirm = confirmBuyNow();
        pickMember(confirm);

        // The address header is built again after the member was picked, and clicking it opens the
        // address book.
        View address = ((ListView) confirm.findViewById(android.R.id.list)).getAdapter().getView(0, null, null);
        address.performClick();
        idle();
        Activity book = follow(confirm);
        ListView addresses = (ListView) book.findViewById(R.id.address_list);
        View home = row(addresses, 1, 0);
        assertEquals("阿文", text(home, R.id.acco_address_name));
        addresses.performItemClick(home, 0, 0);
        // The book's result, the address row tapped above, is handed to confirm order. It later
        // becomes address_id "2".
        answer(confirm, book);

        // Footer 2 is the invoice row. Its click starts the invoice screen (1536), whose answer is
        // supplied as JSON instead of being driven.
        footer(confirm, 2).performClick();
        Intent invoice = shadowOf(confirm).peekNextStartedActivity();
        assertEquals(1536, invoice.getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
        answer(confirm, "{\"type\":\"personal\",\"dt_name\":\"个人\",\"content\":\"日用品\",\"detail\":\"日用品\"}");
        // The invoice row shows the dt_name and content of the answered invoice on two lines.
        assertEquals("个人\n日用品", text(footer(confirm, 2), R.id.confirm_order_express_message));
        ((EditText) footer(confirm, 1).findViewById(R.id.confirm_order_memo)).setText("请周末送货");

        payments(confirm).getChildAt(1).performClick();
        click(footer(confirm, 0), R.id.confirm_order_submit);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // This payment ends on the order centre's "paying" status, so the order stays unpaid.
        assertEquals("paying", shadowOf(confirm).getNextStartedActivity().getStringExtra(EXTRA + "EXTRA_VALUE"));
        JsonObject order = order(NEW_ORDER);
        assertEquals("0", order.get("pay_status").getAsString());
        assertEquals("malipay", order.get("pay_app_id").getAsString());
        // buyer_id is the member picked (2) and seller_id is the logged-in agent (1).
        assertEquals("2", order.get("buyer_id").getAsString());
        assertEquals("1", order.get("seller_id").getAsString());
        assertEquals("2", order.get("address_id").getAsString());
        assertEquals("个人", order.get("tax_company").getAsString());
        assertEquals("请周末送货", order.get("memo").getAsString());
    }

    @Test
    public void weChatAnswersUnpaidAndTheOrderWaitsForPayment() throws Exception {
        Activity confirm = confirmBuyNow();
        pickMember(confirm);
        payments(confirm).getChildAt(2).performClick();
        click(footer(confirm, 0), R.id.confirm_order_submit);
        // The wait ends once the order exists with the WeChat payment id, which is the sign that
        // submit has been processed.
        waitFor(() -> order(NEW_ORDER) != null && order(NEW_ORDER).get("pay_app_id").getAsString().equals("wxpayjsapi"));
        settle();
        assertEquals("0", order(NEW_ORDER).get("pay_status").getAsString());
        // Unlike the Alipay path, no screen is started after submitting.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}
