/*
 * Runs the launcher activity under Robolectric and prints the visible text of each screen a new
 * user passes through. The guide pager is moved to its second-to-last page and advanced. The
 * activity that click starts is built again as the home screen, and the login screen it opens is
 * filled in and submitted. The login result is then passed back to home, and the test waits for
 * home's statistics and shop name before printing it. print and collect share one StringBuilder
 * per screen and walk the window's decor view depth-first.
 */
package com.drararia.westore.activity.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drararia.westore.activity.AgentActivity;
import com.letskargo.mobileshopTab.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import shoptest.ShopTestCase;

/**
 * The start, not a test (surefire leaves it out of `mvn test`): `mvn -q -B test -Dtest=StartApp`
 * opens the launcher under Robolectric against the backend stand-in on a fresh install and prints
 * what each screen shows as a user goes on: the first-run guide, the login page, and the home
 * screen after logging in as westore.uname / westore.password (default: the seeded member).
 */
public class StartApp extends ShopTestCase {

    /** The texts a user sees, in screen order. */
    private static void print(String screen, Activity activity) {
        StringBuilder shown = new StringBuilder();
        collect(activity.getWindow().getDecorView(), shown);
        System.out.println("== " + screen + ":" + shown);
    }

    /**
     * Walks depth-first in child order, so texts come out in view-tree order. isShown also checks
     * ancestors, so a hidden view drops its whole subtree.
     */
    private static void collect(View view, StringBuilder shown) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field falls back to its hint, so blank login boxes still print their
            // prompt. A null hint becomes empty, and the view then adds nothing.
            if (text.length() == 0) {
                text = ((TextView) view).getHint() == null ? "" : ((TextView) view).getHint();
            }
            if (text.length() > 0) {
                shown.append(" [").append(text).append(']');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    @Test
    public void start() throws Exception {
        MainTabFragmentActivity guide = Robolectric.buildActivity(MainTabFragmentActivity.class).setup().get();
        print("first-run guide (" + guide.getCurrentFragment().getClass().getSimpleName() + ")", guide);
        ViewPager pages = (ViewPager) guide.findViewById(R.id.splash_pages);
        // Jumps to the page before the last one (a count of 5 gives index 3), so a single click on
        // next is what leaves the guide and starts the next activity.
        pages.setCurrentItem(pages.getAdapter().getCount() - 2);
        guide.findViewById(R.id.splash_pages_next).performClick();

        // The intent recorded from the guide is built as a fresh activity. The controller is kept
        // so that home can be paused and resumed after login.
        ActivityController<MainTabFragmentActivity> controller = Robolectric.buildActivity(MainTabFragmentActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup();
        MainTabFragmentActivity home = controller.get();
        AgentActivity login = follow(home);
        print("login page (" + login.getCurrentFragment().getClass().getSimpleName() + ")", login);
        ((EditText) login.findViewById(R.id.account_login_username)).setText(System.getProperty("westore.uname", "13800000001"));
        ((EditText) login.findViewById(R.id.account_login_password)).setText(System.getProperty("westore.password", "123456"));
        login.findViewById(R.id.account_login_submit_button).performClick();
        waitFor(login::isFinishing);
        // Login's result code and intent are delivered to home by hand, because no real activity
        // stack carries them between the two.
        shadowOf(home).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // Cycling through pause and resume runs home's resume path again with the new login in
        // place. The wait below then needs both texts to be filled.
        controller.pause().resume();
        waitFor(() -> ((TextView) home.findViewById(R.id.main_statistics1_tv)).length() > 0
                && ((TextView) home.findViewById(R.id.main_shop_name_tv)).length() > 0);
        print("home screen (" + home.getCurrentFragment().getClass().getSimpleName() + ")", home);
    }
}
