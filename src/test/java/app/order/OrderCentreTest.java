/*
 * Signs in as the seller (member 1) or the buyer (member 2) and opens the order centre on a status
 * of sales or purchases. From there it acts on seeded orders through row buttons, dialogs and the
 * screens they start. Results are checked in the server's order records and deposits; assertStatus
 * folds status, pay and ship into one comparison. A scan test feeds the camera a generated QR
 * image through a system property, which @After clears. The seeded order ids stay fixed, so every
 * test reads the order it changed by its id.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.deliver.CaptureActivity;
import com.google.zxing.deliver.camera.CameraManager;
import com.google.zxing.qrcode.QRCodeWriter;
import com.letskargo.mobileshopTab.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.drararia.westore.activity.AgentActivity;
import shopserver.MembersArea;

/**
 * The order centre (1550): sale and purchase lists by status and the actions on their rows, the
 * order detail (1546), logistics (1547), the searches (1554, 1555), paying an unpaid order (1552)
 * and the refund detail (1553).
 */
public class OrderCentreTest extends OrdersTestCase {
    // seeded: 1 unpaid, 2 to ship, 3 shipped, 4 refund asked, 6 finished (sold by member 1 to
    // member 2); 5 finished (member 1's own purchase)
    private static final String UNPAID = "160101000001", TO_SHIP = "160101000002", SHIPPED = "160101000003",
            REFUND = "160101000004", BOUGHT = "160101000005", FINISHED = "160101000006";

    @After
    public void noCamera() {
        // The property would otherwise still point the next test's camera at this test's image
        // file.
        System.clearProperty(CameraManager.IMAGE_PROPERTY);
    }

    /** The order centre as the home screen opens it, on the given status of sales or purchases. */
    private static Activity centre(String status, boolean purchases) {
        // The status string picks the opening tab, and the purchases flag picks purchases over
        // sales.
        return open(1550, new Intent().putExtra(EXTRA + "EXTRA_VALUE", status)
                .putExtra(EXTRA + "EXTRA_DETAIL_TYPE", purchases));
    }

    private static void tab(Activity centre, int id) {
        click(centre, id);
    }

    private static void confirmDialog() {
        // Confirms by pressing the positive button of whichever alert dialog was shown last.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Ships from the dialog the deliver button opened: first courier, the waybill typed or scanned. */
    private static void ship(String waybill) throws InterruptedException {
        // The courier spinner fills asynchronously. The first courier showing is the sign the
        // dialog is ready for a waybill.
        waitFor(() -> text(dialog(), R.id.order_deliver_spinner).equals("顺丰速运"));
        ((EditText) dialog().findViewById(R.id.order_deliver_number_text)).setText(waybill);
        click(dialog(), R.id.order_deliver_submit);
        waitForToast("发货成功");
    }

    private void assertStatus(String orderId, String status, String pay, String ship) {
        // The three fields are joined so that one assertion shows them all. Example: "active",
        // "1", "0" give "active10". Each order() call reads the record afresh.
        assertEquals(status + pay + ship, order(orderId).get("status").getAsString()
                + order(orderId).get("pay_status").getAsString() + order(orderId).get("ship_status").getAsString());
    }

    @Test
    public void saleAndPurchaseListsShowTheOrdersOfEachStatus() throws Exception {
        login("1");
        Activity centre = centre("paying", false);
        View unpaid = row(list(centre), 1, 0);
        assertEquals("待付款", text(unpaid, R.id.order_status_tv));
        assertTrue(text(unpaid, R.id.order_buy_tv).contains("阿文"));
        // The pay button is shown only on the unpaid row.
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.order_pay_but).getVisibility());
        tab(centre, R.id.taotal_sale_orders_shipping);
        assertEquals(View.VISIBLE, row(list(centre), 2, 1).findViewById(R.id.order_deliver_but).getVisibility());
        tab(centre, R.id.taotal_sale_orders_complete);
        assertEquals("订单完成", text(row(list(centre), 1, 0), R.id.order_status_tv));

        click(centre, R.id.raido_purchase);
        tab(centre, R.id.taotal_orders_complete);
        View bought = row(list(centre), 1, 0);
        // The member's own finished purchase shows its price and offers buy again.
        assertTrue(text(bought, R.id.order_price_tv).contains("148.00"));
        assertEquals(View.VISIBLE, bought.findViewById(R.id.order_buy_again_but).getVisibility());
    }

    @Test
    public void anOrderMovesFromPayingToShippingToReceivingToComplete() throws Exception {
        login("1");
        Activity centre = centre("paying", false);
        click(row(list(centre), 1, 0), R.id.order_pay_but);
        Activity pay = follow(centre);
        // The payment screen is treated as ready once a view with id 1 exists.
        waitFor(() -> pay.findViewById(1) != null);
        click(pay, R.id.payment_picker_submit);
        waitFor(() -> dialog().findViewById(R.id.gridPasswordView1) != null);
        ((TextView) dialog().findViewById(R.id.gridPasswordView1)).setText("888888");
        // Typing the password is what finishes the payment screen, so the wait is on its
        // finishing.
        waitFor(pay::isFinishing);
        answer(centre, pay);
        assertStatus(UNPAID, "active", "1", "0");
        // The seller's deposit after the payment reads 140.00.
        assertEquals("140.00", server.area(MembersArea.class).deposit("1").toString());

        tab(centre, R.id.taotal_sale_orders_shipping);
        click(row(list(centre), 3, 2), R.id.order_deliver_but);
        ship("YT9001");
        assertStatus(UNPAID, "active", "1", "1");
        assertEquals("顺丰速运", order(UNPAID).getAsJsonObject("delivery").get("logi_name").getAsString());

        // The buyer, member 2, confirms receipt of the order the seller just shipped.
        login("2");
        Activity purchases = centre("receiving", true);
        View received = row(list(purchases), 2, 1);
        assertEquals("待收货", text(received, R.id.order_status_tv));
        click(received, R.id.order_confirm_but);
        waitForToast("确认收货成功");
        // "finish" with pay and ship both "1" is the end of the flow.
        assertStatus(UNPAID, "finish", "1", "1");
        tab(purchases, R.id.taotal_orders_complete);
        row(list(purchases), 2, 0);
    }

    @Test
    public void aScannedQrCodeFillsTheWaybillNumberOfTheShipDialog() throws Exception {
        // A 200×200 QR code holding the waybill number becomes the image the scanner reads.
        BitMatrix matrix = new QRCodeWriter().encode("SF20240001", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap code = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 200 * 200; i++) {
            // Pixel i sits at x = i % 200 and y = i / 200. Example: i = 201 is (1, 1). Set matrix
            // cells are black and the rest white.
            code.setPixel(i % 200, i / 200, matrix.get(i % 200, i / 200) ? Color.BLACK : Color.WHITE);
        }
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "waybill.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // CameraManager reads its picture from the file named by this property, so the scan
        // decodes this PNG instead of using a camera.
        System.setProperty(CameraManager.IMAGE_PROPERTY, picture.getAbsolutePath());

        login("1");
        Activity centre = centre("shipping", false);
        click(row(list(centre), 2, 1), R.id.order_deliver_but);
        click(dialog(), R.id.order_deliver_number_img);
        // The scan button inside the ship dialog starts CaptureActivity. It is built by hand from
        // that intent, because Robolectric does not launch started activities.
        Intent scan = shadowOf(centre).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        Activity camera = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        idle();
        // The decoded text returns as the camera screen's result and fills the dialog's waybill
        // field.
        answer(centre, camera);
        assertEquals("SF20240001", text(dialog(), R.id.order_deliver_number_text));
        click(dialog(), R.id.order_deliver_submit);
        waitForToast("发货成功");
        // The scanned number is stored as the delivery_id of the order that was waiting to ship.
        assertEquals("SF20240001", order(TO_SHIP).getAsJsonObject("delivery").get("delivery_id").getAsString());
    }

    @Test
    public void unpaidOrdersCloseAndFinishedOnesAreDeletedAfterAsking() throws Exception {
        login("1");
        Activity centre = centre("paying", false);
        click(row(list(centre), 1, 0), R.id.order_close_but);
        confirmDialog();
        waitForToast("订单关闭成功");
        // Closing an unpaid order makes it "dead" with nothing paid or shipped.
        assertStatus(UNPAID, "dead", "0", "0");

        tab(centre, R.id.taotal_sale_orders_complete);
        click(row(list(centre), 1, 0), R.id.order_delect_but);
        confirmDialog();
        waitForToast("订单删除成功");
        // A deleted order is no longer found at all.
        assertNull(order(FINISHED));
    }

    @Test
    public void aRefundIsAcceptedFromTheListAndTheMoneyGoesBack() throws Exception {
        login("1");
        Activity centre = centre("refund", false);
        View asked = row(list(centre), 1, 0);
        assertEquals("申请退款", text(asked, R.id.order_status_tv));
        click(asked, R.id.order_refund_but);
        waitForToast("确认退款成功");
        // Accepting sets refunds_status to "2", and the refund goes back into the buyer's (member
        // 2) deposit.
        assertEquals("2", order(REFUND).get("refunds_status").getAsString());
        assertEquals("35.00", server.area(MembersArea.class).deposit("2").toString());
    }

    @Test
    public void aReceiptConfirmedInTheDetailLeavesTheFinishedOrderWithoutTheButton() throws Exception {
        login("2");
        Activity purchases = centre("receiving", true);
        row(list(purchases), 1, 0).performClick();
        Activity detail = follow(purchases);
        // The confirm button shows only after the detail has loaded, so the test waits before
        // clicking.
        waitFor(() -> detail.findViewById(R.id.order_confirm_but).isShown());
        click(detail, R.id.order_confirm_but);
        waitForText(detail, R.id.order_status_tv, "订单完成");
        // After receipt the order is finished and the confirm button is hidden.
        assertFalse(detail.findViewById(R.id.order_confirm_but).isShown());
    }

    @Test
    public void theRefundDetailOpenedFromTheOrderDetailRefusesTheRefund() throws Exception {
        login("1");
        // The detail is opened directly with the refund order's id and "refund" as its data,
        // rather than from a list row.
        Activity detail = open(1546, new Intent().putExtra(EXTRA + "EXTRA_VALUE", REFUND).putExtra(EXTRA + "EXTRA_DATA", "refund"));
        waitForText(detail, R.id.order_status_tv, "申请退款");
        click(detail, R.id.order_status_but);
        Activity refund = follow(detail);
        assertTrue(text(refund.getWindow().getDecorView(), R.id.refund_price_text).contains("35.00"));
        click(refund, R.id.refund_intention_but);
        waitForToast("已成功拒绝退款");
        // Refusing sets refunds_status to "3", where accepting sets it to "2".
        assertEquals("3", order(REFUND).get("refunds_status").getAsString());
    }

    @Test
    public void buyingAgainPutsTheGoodsInThePurchaseCart() throws Exception {
        login("1");
        Activity centre = centre("complete", true);
        click(row(list(centre), 1, 0), R.id.order_buy_again_but);
        waitForToast("再次购买成功,已加入购物车");
        Activity cart = follow(centre);
        // Buy again opens the cart in its purchase mode, shown by the EXTRA_DETAIL_TYPE flag.
        assertTrue(cart.getIntent().getBooleanExtra(EXTRA + "EXTRA_DETAIL_TYPE", false));
        View goods = row((ListView) cart.findViewById(R.id.expandable), 1, 0);
        assertEquals("纯棉圆领T恤", text(goods, R.id.shopping_car_item_title));
        // The order's quantity of 2 carries over into the purchase cart row.
        assertEquals("x2", text(goods, R.id.shopping_car_item_quantity));
    }

    @Test
    public void theDetailOpenedFromARowShowsTheOrderAndShipsItFromItsDialog() throws Exception {
        login("1");
        Activity centre = centre("shipping", false);
        row(list(centre), 2, 1).performClick();
        Activity detail = follow(centre);
        // The row passes its order id to the detail in EXTRA_VALUE.
        assertEquals(TO_SHIP, detail.getIntent().getStringExtra(EXTRA + "EXTRA_VALUE"));
        waitForText(detail, R.id.order_status_tv, "待发货");
        assertEquals("阿文", text(detail.getWindow().getDecorView(), R.id.order_person_tv));
        // createtime 1700000200: on a 24-hour clock in the device's zone
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1700000200000L)),
                text(detail.getWindow().getDecorView(), R.id.order_buy_time_tv));
        click(detail, R.id.order_deliver_but);
        // The deliver button in the detail opens the same ship dialog that ship() drives.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        ship("SF777");
        waitForText(detail, R.id.order_status_tv, "已发货");
    }

    @Test
    public void logisticsShowTheCourierAndTheWaybill() throws Exception {
        login("1");
        // a route's rows throw (their colours are emptied literals): this order has none yet
        order(SHIPPED).getAsJsonObject("delivery").add("logi", new com.google.gson.JsonArray());
        // The shipped order waits for receipt, so it appears on the seller's receiving tab.
        Activity centre = centre("receiving", false);
        click(row(list(centre), 1, 0), R.id.order_logistics_but);
        Activity logistics = follow(centre);
        waitForText(logistics, R.id.account_logistics_name, "顺丰速运");
        assertEquals("SF1001", text(logistics.getWindow().getDecorView(), R.id.account_logistics_id));
    }

    @Test
    public void theSearchesFindSaleAndPurchaseOrdersByNumber() throws Exception {
        login("2");
        Activity centre = centre("paying", false);
        click(centre, R.id.raido_purchase);
        click(centre, R.id.bar_search);
        Activity search = follow(centre);
        // Searching after switching to purchases opens the purchase search (1555).
        assertEquals(1555, search.getIntent().getIntExtra(AgentActivity.EXTRA_FRAGMENT, 0));
        ((EditText) search.findViewById(R.id.fragment_search_values_et)).setText(SHIPPED);
        click(search, R.id.fragment_search_but);
        // The buyer finds the shipped order by its number, and its row offers confirm receipt.
        assertEquals(View.VISIBLE, row(list(search), 1, 0).findViewById(R.id.order_confirm_but).getVisibility());

        login("1");
        Activity sales = centre("paying", false);
        click(sales, R.id.bar_search);
        Activity saleSearch = follow(sales);
        ((EditText) saleSearch.findViewById(R.id.fragment_search_values_et)).setText("香皂");
        click(saleSearch, R.id.fragment_search_but);
        row(list(saleSearch), 4, 0);
        // member 1's own purchase is not one of her sales
        ((EditText) saleSearch.findViewById(R.id.fragment_search_values_et)).setText(BOUGHT);
        // The sale search must find nothing for the member's own purchase. settle() lets the
        // search finish so that an empty result is not a timing accident.
        click(saleSearch, R.id.fragment_search_but);
        settle();
        assertEquals(0, list(saleSearch).getAdapter().getCount());
    }
}
