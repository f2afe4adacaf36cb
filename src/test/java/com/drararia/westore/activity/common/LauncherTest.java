/*
 * Starts MainTabFragmentActivity in Robolectric and follows where it sends the user. With the
 * guide marked seen and nobody logged in, it shows ShopHomeFragment and starts a login activity.
 * Without the saved version, it shows SplashFragment. loginPage fills and submits that login form.
 * The tests then check the session, the server's toast, or the shop name and figures the home
 * loads from the server.
 */
package com.drararia.westore.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.letskargo.mobileshopTab.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shoptest.ShopTestCase;

/** The start: the launcher, the login it sends a logged-out user to, the first-run guide. */
public class LauncherTest extends ShopTestCase {

    /** The guide was seen for this version, so the launcher goes straight to the home screen. */
    public static void guideSeen() {
        // Saves the current version code as the seen one; a launcher built after this shows
        // ShopHomeFragment instead of SplashFragment. ShellJobsTest calls it before building its
        // launcher.
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.saveVersionCode(context, AppUtils.getVersionCode(context));
    }

    /**
     * Expects the launcher to have started a login activity whose current fragment is a
     * DialogUtils. It fills the fixed phone number and the given password, then submits. It
     * returns without waiting, so each caller waits for the outcome itself.
     */
    private static AgentActivity loginPage(Activity launcher, String password) throws Exception {
        AgentActivity login = follow(launcher);
        assertTrue(login.getCurrentFragment() instanceof DialogUtils);
        ((EditText) login.findViewById(R.id.account_login_username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.account_login_password)).setText(password);
        login.findViewById(R.id.account_login_submit_button).performClick();
        return login;
    }

    @Test
    public void loggedOutUserLogsInAndHomeShowsShopNameAndStatistics() throws Exception {
        guideSeen();
        ActivityController<MainTabFragmentActivity> controller = Robolectric.buildActivity(MainTabFragmentActivity.class).setup();
        MainTabFragmentActivity launcher = controller.get();
        assertTrue(launcher.getCurrentFragment() instanceof ShopHomeFragment);

        AgentActivity login = loginPage(launcher, "123456");
        // A successful login finishes its activity. Robolectric does not pass one activity's
        // result to another, so the result is handed to the launcher by hand. Pause and resume
        // then run the launcher's resume path before its views are checked.
        waitFor(login::isFinishing);
        assertTrue(AgentApplication.getUserSession(launcher).isLoggedIn());
        shadowOf(launcher).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        controller.pause().resume();

        // The name and each figure arrive from the server later, so each one is waited for rather
        // than asserted at once.
        waitForText(launcher, R.id.main_shop_name_tv, "小卡的微商铺");
        waitForText(launcher, R.id.main_statistics1_tv, "360.50");
        waitForText(launcher, R.id.main_statistics2_tv, "2");
        waitForText(launcher, R.id.main_statistics3_tv, "15");
        waitForText(launcher, R.id.main_statistics4_tv, "100.50");
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysLoggedOut() throws Exception {
        guideSeen();
        MainTabFragmentActivity launcher = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().get();
        AgentActivity login = loginPage(launcher, "000000");
        // The toast text is the server's own message. The login screen stays open and no session
        // exists afterwards.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(AgentApplication.getUserSession(launcher).isLoggedIn());
    }

    @Test
    public void firstRunGuideLeadsToHomeScreen() throws Exception {
        login("1");
        MainTabFragmentActivity guide = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().get();
        // Without guideSeen the launcher shows SplashFragment even though a member is logged in.
        assertTrue(guide.getCurrentFragment() instanceof SplashFragment);
        ViewPager pages = (ViewPager) guide.findViewById(R.id.splash_pages);
        guide.findViewById(R.id.splash_pages_next).performClick();
        assertFalse("next leaves only from the last slide", guide.isFinishing());
        // From page count minus 2, for example index 2 of a four-page adapter, a single tap of
        // next finishes the guide.
        pages.setCurrentItem(pages.getAdapter().getCount() - 2);
        guide.findViewById(R.id.splash_pages_next).performClick();
        assertTrue(guide.isFinishing());

        // follow returns the activity the guide started: a second MainTabFragmentActivity, this
        // time showing the home.
        MainTabFragmentActivity home = follow(guide);
        assertTrue(home.getCurrentFragment() instanceof ShopHomeFragment);
        waitForText(home, R.id.main_shop_name_tv, "小卡的微商铺");
    }
}
