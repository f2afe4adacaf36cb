package com.drararia.westore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.base.DoActivity;
import com.letskargo.mobileshopTab.R;


import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.api.setting.SendSmsCodeRequest;
import shopserver.PassportArea;
import shoptest.ShopTestCase;

/** The core as the screens use it: requests through ApiTask to the backend stand-in, login, DoActivity. */
public class CoreTest extends ShopTestCase {

    /**
     * Adds nothing to DoActivity, so only base class behaviour is under test.
     */
    public static class HostActivity extends DoActivity {
    }

    /**
     * Idles after replacing the fragment so the page's views exist, and returns the same page so
     * it can be used inline.
     */
    private static <T extends BaseFragment> T show(HostActivity activity, T page) {
        activity.replaceFragment(page);
        idle();
        return page;
    }

    @Test
    public void requestReachesServerAndAnswerReachesOnSuccess() throws Exception {
        BaseFragment page = show(Robolectric.buildActivity(HostActivity.class).setup().get(), new BaseFragment());
        final JSONObject[] answer = {null};
        // Only onSuccess is overridden; the SMS code is then recorded by the passport area for
        // this number.
        new SendSmsCodeRequest(page, "13900000000", SendSmsCodeRequest.TYPE_SIGNUP) {
            @Override
            public void onSuccess(JSONObject object) {
                answer[0] = object;
            }
        }.execute();
        waitFor(() -> answer[0] != null);
        assertEquals("验证码已发送", answer[0].optJSONObject("data").optString("msg"));
        assertNotNull(server.area(PassportArea.class).smsCode("13900000000"));
        // execute() showed a loading dialog, and the answer must have dismissed it.
        assertFalse("the loading dialog shown by execute() is gone", page.getLoadingDialog().isShowing());
    }

    @Test
    public void failureEnvelopeReachesOnFailureAndShowsServerMessage() throws Exception {
        BaseFragment page = show(Robolectric.buildActivity(HostActivity.class).setup().get(), new BaseFragment());
        final boolean[] failed = {false};
        // 13800000001 is a registered number, the one the login test signs in with, so success
        // would fail the test.
        new SendSmsCodeRequest(page, "13800000001", SendSmsCodeRequest.TYPE_SIGNUP) {
            @Override
            public void onSuccess(JSONObject object) {
                fail("a registered number gets no code");
            }

            @Override
            public void onFailure() {
                failed[0] = true;
            }
        }.execute();
        waitFor(() -> failed[0]);
        // The server's message for an already registered number reaches the toast.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginStoresMemberThatSurvivesNewApplication() throws Exception {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // DialogUtils is the fragment holding the login form.
        show(activity, new DialogUtils());
        ((EditText) activity.findViewById(R.id.account_login_username)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.account_login_password)).setText("123456");
        activity.findViewById(R.id.account_login_submit_button).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Logging in as this number makes the session's member id 1.
        assertEquals("1", AgentApplication.getUserSession(activity).getMemberId());

        // A new application is attached by reflection to the same base context, so the session it
        // reads can only come from what the login stored.
        AgentApplication restarted = new AgentApplication();
        ReflectionHelpers.callInstanceMethod(restarted, "attachBaseContext",
                ClassParameter.from(Context.class, activity.getApplication().getBaseContext()));
        UserSession session = restarted.getUserSession();
        assertTrue(session.isLoggedIn());
        assertEquals("小卡", session.getDisplayName(activity));
    }

    @Test
    public void secondLoadingLeavesNoDialogBehind() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Two loading calls and one dismiss: every dialog ever shown must end up hidden, so the
        // second call leaves no orphan behind.
        activity.showLoading();
        activity.showLoading();
        idle();
        activity.dismissLoading();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aClosedPageLeavesNoLoadingDialogBehind() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        controller.get().showLoading();
        idle();
        // The second call comes without idling, just before the page is paused, stopped and
        // destroyed.
        controller.get().showLoading();
        controller.pause().stop().destroy();
        idle();
        assertFalse(controller.get().getLoadingDialog().isShowing());
    }

    @Test
    public void finishAllActivitiesFinishesEveryOpenPage() {
        HostActivity first = Robolectric.buildActivity(HostActivity.class).setup().get();
        HostActivity second = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Calling finishAllActivities on the second page must also finish the first, which is a
        // separate activity instance.
        second.finishAllActivities();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
