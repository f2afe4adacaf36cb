package shoptest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drararia.westore.AgentApplication;
import com.drararia.westore.activity.AgentActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiTask;
import shopserver.PassportArea;
import shopserver.ShopServer;

/**
 * Shared by the shop app's screen tests: the backend stand-in on a free loopback port with the
 * app's base URL pointed at it, a logged-in member, screens opened through AgentActivity as the
 * app opens them, and waiting for the background POST and the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestCase {

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = new ShopServer(new File("stubs/server/data"));
        server.start(0);
        System.setProperty(ApiTask.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the seeded member in, as the login page leaves the session. */
    protected void login(String memberId) throws Exception {
        org.json.JSONObject member = new org.json.JSONObject(
                server.area(PassportArea.class).member(memberId).toString());
        member.remove("password");
        AgentApplication.getUserSession(RuntimeEnvironment.getApplication()).login(member);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets every request under way finish and its answer arrive. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    /** Lets background requests finish and the main thread deliver them until done holds. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits until the view with this id shows text containing the expected text. */
    protected static void waitForText(Activity activity, int id, String expected) throws InterruptedException {
        waitFor(() -> {
            View view = activity.findViewById(id);
            return view instanceof TextView && ((TextView) view).getText().toString().contains(expected);
        });
    }

    /** Opens screen id through AgentActivity.createIntent, with the extras the caller gives. */
    protected static AgentActivity open(int id, Intent extras) {
        Intent intent = AgentActivity.createIntent(RuntimeEnvironment.getApplication(), id);
        if (extras != null) {
            intent.putExtras(extras);
        }
        AgentActivity activity = Robolectric.buildActivity(AgentActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity the given one started last, created and shown, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing was started", next != null);
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }
}
