/*
 * A base activity that registers itself in the application's activity list on create and removes
 * itself on destroy, so finishAllActivities can reach every open one. It hosts a single fragment
 * container that replaceFragment swaps. It shows and hides a NoGoodsFragment loading dialog
 * through messages to its Handler, so these requests run in queue order. Each resume resets the
 * resource locale to China.
 */
package com.drararia.westore.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.ui.NoGoodsFragment;
import com.drararia.westore.ui.PendingDialog;

import util.ConcatUtils;

import java.util.List;
import java.util.Locale;

public abstract class DoActivity extends TopActivity {
    public static final String EXTRA_SHOW_BACK_KEY = "EXTRA_SHOW_BACK";
    public AgentApplication app;
    /**
     * The message codes are 100, 101 and 102. They only need to differ from each other.
     */
    private final int MSG_DISMISS_LOADING = 100;
    private final int MSG_SHOW_LOADING = MSG_DISMISS_LOADING + 1;
    private final int MSG_SHOW_LOADING_CANCELABLE = MSG_SHOW_LOADING + 1;
    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity,
     * and the dialog is shown and dismissed there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            DoActivity activity = DoActivity.this;

            switch (msg.what) {
                case MSG_DISMISS_LOADING:
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    break;
                case MSG_SHOW_LOADING: {
                    // Reuses the existing dialog and makes it non-cancelable.
                    if (loadingDialog == null) {
                        loadingDialog = new NoGoodsFragment(activity);
                    }
                    loadingDialog.show();
                    loadingDialog.setCancelable(false);
                    break;
                }
                // Always builds a fresh dialog, after dismissing one that is showing, and makes it
                // cancelable.
                case MSG_SHOW_LOADING_CANCELABLE: {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    loadingDialog = new NoGoodsFragment(activity);
                    loadingDialog.show();
                    loadingDialog.setCancelable(true);
                    break;
                }
            }
        }
    };

    /**
     * Shared by the handler cases and dismissLoading. It stays null until the first show message
     * is handled.
     */
    private NoGoodsFragment loadingDialog;

    private PendingDialog pendingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = AgentApplication.getInstance(this);
        app.getActivities().add(this);
        setContentView(R.layout.action_bar_activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.setLocale(getResources(), Locale.CHINA);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.app.getActivities().remove(this);
        // Drops queued show or dismiss messages, including a delayed dismiss, so none runs after
        // destroy. The dialog is then closed directly.
        handler.removeCallbacksAndMessages(null);
        dismissLoading();
    }

    public void finishAllActivities() {
        List<Activity> activities = this.app.getActivities();
        // Calls finish on every registered activity, this one included. Each removes itself from
        // the list later, in its own onDestroy.
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * Does not call super, so the default saving of view and fragment state is skipped.
     */
    protected void onSaveInstanceState(Bundle outState) {
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.do_activity_fragment);
    }

    public BasePage getCurrentPage() {
        Fragment fragment = getCurrentFragment();
        // Returns null when the container is empty or holds a fragment that is not a BaseFragment.
        if (fragment != null && fragment instanceof BaseFragment) {
            return ((BaseFragment) fragment).getBasePage();
        }
        return null;
    }

    public void replaceFragment(BaseFragment fragment) {
        replaceFragmentWithAnim(fragment, 0, 0);
    }

    public void replaceFragmentWithAnim(BaseFragment fragment, int animOpen, int animClose) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Animations are used only when both ids are nonzero. For example, (anim, 0) replaces the
        // fragment with no animation.
        if (animOpen != 0 && animClose != 0) {
            transaction.setCustomAnimations(animOpen, animClose);
        }
        transaction.replace(R.id.do_activity_fragment, fragment);
        transaction.commit();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
        }
        return super.onKeyDown(keyCode, event);
    }

    public void hideSoftInput() {
        ConcatUtils.hideSoftInput(this);
    }

    public void showLoading() {
        handler.sendEmptyMessage(MSG_SHOW_LOADING);
    }

    public void showLoadingCancelable() {
        handler.sendEmptyMessage(MSG_SHOW_LOADING_CANCELABLE);
    }

    public void dismissLoadingDelayed() {
        // Queues a dismiss to run 1000 ms later through the same handler.
        handler.sendEmptyMessageDelayed(MSG_DISMISS_LOADING, 1000);
    }

    public NoGoodsFragment getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Dismisses at once, without the handler, so a show message still in the queue can display the
     * dialog again after this call.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
