/*
 * Shows a dialog with no title for entering a payment password. The callback's amount is shown
 * with two decimals, so 12.5 shows as ￥12.50, and the callback's hint replaces the layout's text
 * when it is not empty. A close control only dismisses the dialog. Once the entry field holds six
 * characters, the dialog closes and the text goes to onPasswordEntered. The shown dialog is
 * returned so the caller can also dismiss it.
 */
package com.drararia.westore.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

/**
 * 付款前输入支付密码的对话框 (布局 item_input_pay_password_dialog): 显示金额和提示, 输满六位即关闭并交给回调.
 */
public class PayPasswordDialog {

    public interface Callback {
        void onPasswordEntered(String password);

        double getAmount();

        /** 提示文字; null 时用布局里的 */
        String getHint();
    }

    public static Dialog show(Activity activity, final Callback callback) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.item_input_pay_password_dialog);
        ((TextView) dialog.findViewById(R.id.payment_amount_tv)).setText(String.format("￥%.2f", callback.getAmount()));
        // getHint is called once here and again for the text, so a null or empty value keeps the
        // layout's hint.
        if (!TextUtils.isEmpty(callback.getHint())) {
            ((TextView) dialog.findViewById(R.id.input_password_hint)).setText(callback.getHint());
        }
        dialog.findViewById(R.id.payment_amount_tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.gridPasswordView1)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly six triggers this. The dialog is dismissed before the
                // callback runs, so the callback sees it already closed.
                if (s.length() == 6) {
                    dialog.dismiss();
                    callback.onPasswordEntered(s.toString());
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
