package app.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.letskargo.mobileshopTab.R;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.OrdersArea;
import shoptest.ShopTestCase;

/** What the orders area's screen tests share: rows of the lists, dialogs, results handed back. */
public abstract class OrdersTestCase extends ShopTestCase {
    protected static final String EXTRA = "com.drararia.westore.";

    /** The order as the backend stand-in keeps it now (null once deleted). */
    protected JsonObject order(String orderId) {
        return server.area(OrdersArea.class).order(orderId);
    }

    /** Opens the detail of the face mask (product 1001) as the goods lists do, with key "1" or "2". */
    protected static Activity openMask(String key) throws Exception {
        Intent extras = new Intent().putExtra(EXTRA + "EXTRA_CLASS_ID", "101").putExtra(EXTRA + "PRODUCT_ID", "1001");
        if (key != null) {
            extras.putExtra("key", key);
        }
        Activity detail = open(1542, extras);
        waitForText(detail, R.id.goods_detail_title, "补水面膜 10片装");
        return detail;
    }

    protected static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.list_view);
    }

    /** Waits for the list to show this many rows and gives row i as its adapter makes it. */
    protected static View row(ListView list, int count, int i) throws InterruptedException {
        waitFor(() -> list.getAdapter().getCount() == count);
        return list.getAdapter().getView(i, null, list);
    }

    protected static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String expected) throws InterruptedException {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Hands the result the started screen finished with back to the screen that started it, as
     * the system does for the request made last (screens answer in the order they were opened).
     */
    protected static void answer(Activity caller, Activity started) {
        assertEquals(true, started.isFinishing());
        result(caller, started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** Answers the screen the caller started last with RESULT_OK and EXTRA_DATA, as it would. */
    protected static void answer(Activity caller, String data) {
        shadowOf(caller).getNextStartedActivity();
        result(caller, null, Activity.RESULT_OK, new Intent().putExtra(EXTRA + "EXTRA_DATA", data));
    }

    private static void result(Activity caller, Intent started, int code, Intent data) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        if (started != null) {
            assertEquals(request.intent.getComponent(), started.getComponent());
        }
        shadowOf(caller).callOnActivityResult(request.requestCode, code, data);
        idle();
    }
}
