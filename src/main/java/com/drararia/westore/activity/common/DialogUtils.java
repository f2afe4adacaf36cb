/*
 * Combines a login fragment with static dialog helpers. The fragment fills the username from the
 * logined_username preference, checks both fields on submit, and runs an ApiTask whose
 * LoginCallback builds the request and handles the reply. On an accepted reply the data object
 * goes into the UserSession, the username is remembered, and the activity closes with RESULT_OK.
 * Every static helper goes through showAlertDialog, which builds an AlertDialog with optional
 * negative and positive buttons and adapts View click listeners to dialog button clicks.
 */
package com.drararia.westore.activity.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import org.json.JSONObject;

/**
 * 登录页 (AgentActivity 2, 登录注册页的第一页), 用手机号和密码调用 mobileapi.passport.login,
 * 成功后把会员存进 UserSession, 以 RESULT_OK 关闭.
 * 另有各页面共用的确认框和提示框.
 */
public class DialogUtils extends BaseFragment {
    public static final String LOGIN_METHOD = "mobileapi.passport.login";
    private EditText usernameEdit, passwordEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle(R.string.account_login_title);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account_login, null);
        usernameEdit = (EditText) findView(R.id.account_login_username);
        passwordEdit = (EditText) findView(R.id.account_login_password);
        // Prefills the last successful username, so a returning user only types the password.
        usernameEdit.setText(AppUtils.getPreference(activity, "logined_username", ""));
        findView(R.id.account_login_submit_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base onClick runs for every click, submit included, before the login checks.
        super.onClick(v);
        if (v.getId() == R.id.account_login_submit_button) {
            // The username is trimmed before the empty check but the password is not, so a
            // password made only of spaces passes and is sent as typed.
            if (TextUtils.isEmpty(usernameEdit.getText().toString().trim())) {
                AppUtils.showToast(activity, R.string.account_login_username_hint);
                usernameEdit.requestFocus();
            } else if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
                AppUtils.showToast(activity, R.string.account_login_passwd_hint);
                passwordEdit.requestFocus();
            } else {
                // The callback reads both fields later, inside buildRequest, not at this point.
                AppUtils.executeTask(new ApiTask(), new LoginCallback());
            }
        }
    }

    /** 登录接口 */
    private class LoginCallback implements ApiCallback {
        /**
         * The username as sent, kept so onResponse saves exactly what was submitted and not
         * whatever the field holds later.
         */
        private String uname;

        @Override
        public ApiRequest buildRequest() {
            // Shows the loading dialog; onResponse hides it first, before any parsing, so every
            // reply clears it.
            showLoadingDialog();
            uname = usernameEdit.getText().toString().trim();
            // The password goes out untrimmed; uname is the trimmed copy saved above.
            return new ApiRequest("http://www.shop.example//index.php/api", LOGIN_METHOD)
                    .addParam("uname", uname)
                    .addParam("password", passwordEdit.getText().toString());
        }

        @Override
        public void onResponse(String response) {
            hideLoadingDialog();
            try {
                // A reply that cannot be parsed is only printed; the loading dialog is already
                // gone, so the user can try again.
                JSONObject obj = new JSONObject(response);
                // checkResponse decides acceptance; when it rejects, nothing is stored and the
                // page stays open.
                if (AppUtils.checkResponse(activity, obj)) {
                    // A reply without a data object passes null to login, which stores an empty
                    // member, so isLogin stays false even though the page closes with RESULT_OK.
                    AgentApplication.getUserSession(activity).login(obj.optJSONObject("data"));
                    AppUtils.putValue(activity, "logined_username", uname);
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ---- 共用对话框 ----
    /** 消息加两个按钮; 文字为空的按钮不显示 */
    public static Dialog showAlertDialog(Context context, String message, String cancel, String ok,
            final View.OnClickListener onCancel, final View.OnClickListener onOk, boolean cancelable,
            DialogInterface.OnDismissListener onDismiss) {
        // An empty or null label skips that button; with both skipped the dialog shows only the
        // message and can be left only if cancelable is true.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, buttonListener(onCancel));
        }
        if (!TextUtils.isEmpty(ok)) {
            builder.setPositiveButton(ok, buttonListener(onOk));
        }
        AlertDialog dialog = builder.create();
        // The dismiss listener is attached after create; passing null means nothing runs on
        // dismiss.
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }

    /**
     * Adapts a View listener for dialog buttons by passing the clicked Button as the view; with a
     * null listener the button just closes the dialog.
     */
    private static DialogInterface.OnClickListener buttonListener(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }

    /**
     * showDialog, showMessageDialog, showConfirm and the String showConfirmDialog all pass
     * straight through to showAlertDialog and behave the same.
     */
    public static Dialog showDialog(Context context, String message, String cancel, String ok,
            View.OnClickListener onCancel, View.OnClickListener onOk, boolean cancelable,
            DialogInterface.OnDismissListener onDismiss) {
        return showAlertDialog(context, message, cancel, ok, onCancel, onOk, cancelable, onDismiss);
    }

    public static Dialog showMessageDialog(Context context, String message, String cancel, String ok,
            View.OnClickListener onCancel, View.OnClickListener onOk, boolean cancelable,
            DialogInterface.OnDismissListener onDismiss) {
        return showAlertDialog(context, message, cancel, ok, onCancel, onOk, cancelable, onDismiss);
    }

    /** 确认框: 取消和确定 */
    public static Dialog showConfirmDialog(Context context, String message, String cancel, String ok,
            View.OnClickListener onCancel, View.OnClickListener onOk, boolean cancelable,
            DialogInterface.OnDismissListener onDismiss) {
        return showAlertDialog(context, message, cancel, ok, onCancel, onOk, cancelable, onDismiss);
    }

    /**
     * Resource-id overload: both ids are resolved with context.getString, so each must be a valid
     * string resource, and a resource that resolves to empty hides its button.
     */
    public static Dialog showConfirmDialog(Context context, String message, int cancel, int ok,
            View.OnClickListener onCancel, View.OnClickListener onOk, boolean cancelable,
            DialogInterface.OnDismissListener onDismiss) {
        return showAlertDialog(context, message, context.getString(cancel), context.getString(ok), onCancel, onOk, cancelable, onDismiss);
    }

    public static Dialog showConfirm(Context context, String message, String cancel, String ok,
            View.OnClickListener onCancel, View.OnClickListener onOk, boolean cancelable,
            DialogInterface.OnDismissListener onDismiss) {
        return showAlertDialog(context, message, cancel, ok, onCancel, onOk, cancelable, onDismiss);
    }
}
