/*
 * Shows the member's wallet figures, reloading them from the server every time the fragment
 * resumes, and offers buttons that open statement, withdraw and recharge screens through
 * AgentActivity. onResume runs a WalletIndexListener, whose buildRequest sends the member id and
 * whose onResponse unpacks a nested data.data object into nine text views. The info icons share
 * one lazily built hint dialog whose text view only exists after the first showHintDialog call, so
 * each click must call it before setting the text. The title bar's right icon toggles a second,
 * fixed-content dialog built the same way.
 */
package app.wealth;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的钱包
 */
public class WalletFragment extends BaseFragment {

    // 用户金额(除预存款)
    private TextView commissionTotalText;
    // 用户充值金额(不能提现，仅供消费)
    private TextView depositText;
    // 用户累计的收入
    private TextView incomeSumText;
    // 用户未完成交易流程的收入
    private TextView unconfirmedText;
    // 用户提现中金额
    private TextView reflectingText;
    // 用户已提现金额
    private TextView reflectedText;
    // 用户自营商品收入
    private TextView selfIncomeText;
    // 用户分销商品收入
    private TextView consignmentText;
    // 用户收款累计金额
    private TextView receivablesText;
    // 提示用户金额内容对话框
    private Dialog hintDialog;
    // 提现模式对话框
    private Dialog proHintDialog;
    // 对话框界面提示内容
    private TextView hintText;
    // 对话框的宽度
    private int dialogWidth;

    /**
     * Computes the dialog width once and puts an icon on the title bar that toggles the
     * withdraw-mode dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width is the screen width minus AppUtils.dipToPx(activity, 80); if that returns 240 on a
        // 1080-pixel screen, the dialogs are 840 pixels wide.
        dialogWidth = AppUtils.screenWidth(activity) - AppUtils.dipToPx(activity, 80.0F);
        titleBar.setTitle("");
        titleBar.setRightIcon(R.drawable.wealth_proment_icon, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showProHintDialog();
            }
        });
    }

    /**
     * Reloading on every resume means the figures are fresh again after returning from the
     * recharge or withdraw screens started by onClick.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUtils.runTask(new ApiTask(), new ApiCallback[]{new WalletIndexListener()});
    }

    /**
     * Inflates the layout, keeps the nine amount views that WalletIndexListener fills, and routes
     * every button and info icon to onClick.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_weal_wallet, null);
        commissionTotalText = (TextView) findView(R.id.wallet_balance_price_text);
        depositText = (TextView) findView(R.id.wallet_deposit_price_text);
        incomeSumText = (TextView) findView(R.id.wallet_income_price_text);
        unconfirmedText = (TextView) findView(R.id.wealth_stay_confirm_price_text);
        reflectingText = (TextView) findView(R.id.wealth_reflect_price_text);
        reflectedText = (TextView) findView(R.id.wealth_reflect_complete_price_text);
        selfIncomeText = (TextView) findView(R.id.wealth_self_price_text);
        consignmentText = (TextView) findView(R.id.wealth_consignment_price_text);
        receivablesText = (TextView) findView(R.id.wealth_receivables_price_text);
        // 用户金额(除预存款)收支明细
        findView(R.id.wallet_balance_bill_but).setOnClickListener(this);
        // 充值
        findView(R.id.wealth_recharge_but).setOnClickListener(this);
        // 提现
        findView(R.id.wealth_cash_but).setOnClickListener(this);
        // 用户金额(除预存款)提示
        findView(R.id.wallet_balance_iv).setOnClickListener(this);
        // 用户充值金额(不能提现，仅供消费)提示
        findView(R.id.wallet_deposit_iv).setOnClickListener(this);
        // 用户累计的收入
        findView(R.id.wallet_commission_income_iv).setOnClickListener(this);
        // 用户未完成交易流程的收入
        findView(R.id.wealth_stay_confirm_iv).setOnClickListener(this);
        // 用户提现中金额
        findView(R.id.wealth_reflect_iv).setOnClickListener(this);
        // 用户已提现金额
        findView(R.id.wealth_reflect_complete_iv).setOnClickListener(this);
        // 用户自营商品收入
        findView(R.id.wealth_self_iv).setOnClickListener(this);
        // 用户分销商品收入
        findView(R.id.wealth_consignment_iv).setOnClickListener(this);
        // 用户收款累计金额
        findView(R.id.wealth_receivables_iv).setOnClickListener(this);
        // 返回
        findView(R.id.bar_search_left).setOnClickListener(this);
    }

    /**
     * Dispatches by view id after the base class handles the click first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.bar_search_left:
            activity.finish();
            break;
        case R.id.wallet_balance_iv:// 用户金额(除预存款)
            // showHintDialog must come first: on its first call it creates hintText, which would
            // still be null otherwise.
            showHintDialog();
            hintText.setText("用户余额(除预存款)");
            break;
        case R.id.wallet_balance_bill_but:// 用户金额(除预存款)收支明细
            // Opens AgentActivity built with the integer code 1796 for the statement button; the
            // withdraw and recharge buttons below pass their own codes the same way.
            startActivity(AgentActivity.createIntent(activity, 1796));
            break;
        case R.id.wallet_deposit_iv:// 用户充值金额(不能提现，仅供消费)
            showHintDialog();
            hintText.setText("用户充值金额(不能提现，仅供消费)");
            break;
        case R.id.wallet_commission_income_iv:// 用户累计的收入
            showHintDialog();
            hintText.setText("用户累计的收入");
            break;
        case R.id.wealth_stay_confirm_iv:// 用户未完成交易流程的收入
            showHintDialog();
            hintText.setText("用户未完成交易流程的收入");
            break;
        case R.id.wealth_reflect_iv:// 用户提现中金额
            showHintDialog();
            hintText.setText("用户提现中金额");
            break;
        case R.id.wealth_reflect_complete_iv:// 用户已提现金额
            showHintDialog();
            hintText.setText("用户已提现金额");
            break;
        case R.id.wealth_self_iv:// 用户自营商品收入
            showHintDialog();
            hintText.setText("用户自营商品收入");
            break;
        case R.id.wealth_consignment_iv:// 用户分销商品收入
            showHintDialog();
            hintText.setText("");
            break;
        case R.id.wealth_receivables_iv:// 用户收款累计金额
            showHintDialog();
            hintText.setText("用户收款累计金额");
            break;
        case R.id.wealth_cash_but://提现
            startActivity(AgentActivity.createIntent(activity, 1799));
            break;
        case R.id.wealth_recharge_but://充值
            startActivity(AgentActivity.createIntent(activity, 1803));
            break;
        default:
            break;
        }
    }

    /**
     * 提示用户金额内容对话框
     */
    public void showHintDialog() {
        // Builds the dialog once and reuses it; later calls only toggle it, dismissing it if
        // showing and showing it otherwise.
        if (hintDialog != null) {
            if (hintDialog.isShowing()) {
                hintDialog.dismiss();
            } else {
                hintDialog.show();
            }
            return;
        }
        hintDialog = new Dialog(activity, R.style.main_dialog);
        // Not cancelable, so the back key and outside taps leave it open and only the dialog's own
        // button closes it.
        hintDialog.setCancelable(false);
        View contentView = activity.getLayoutInflater().inflate(R.layout.item_wealth_hint, null);
        // Kept in a field so onClick can change the message each time the same dialog is reused.
        hintText = (TextView) contentView.findViewById(R.id.dialog_wealth_hint_text);
        contentView.findViewById(R.id.dialog_wealth_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        });
        hintDialog.setContentView(contentView);
        Window window = hintDialog.getWindow();
        // The window's current attributes are changed and written back, which is how the width
        // from dialogWidth is applied.
        android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        window.setGravity(Gravity.CENTER);
        p.width = dialogWidth;
        window.setAttributes(p);
        window.setWindowAnimations(R.style.tax_dialog_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        hintDialog.show();
    }

    /**
     * 显示用户提现对话框界面
     */
    public void showProHintDialog() {
        // Same lazy build-then-toggle pattern as showHintDialog, but its content is fixed, so no
        // text view is kept.
        if (proHintDialog != null) {
            if (proHintDialog.isShowing()) {
                proHintDialog.dismiss();
            } else {
                proHintDialog.show();
            }
            return;
        }
        proHintDialog = new Dialog(activity, R.style.main_dialog);
        // Non-cancelable as well; the button inside is the only way to close it.
        proHintDialog.setCancelable(false);
        View contentView = activity.getLayoutInflater().inflate(R.layout.item_wealth_pro_hint, null);
        contentView.findViewById(R.id.dialog_wealth_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proHintDialog.dismiss();
            }
        });
        proHintDialog.setContentView(contentView);
        Window window = proHintDialog.getWindow();
        android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        window.setGravity(Gravity.CENTER);
        p.width = dialogWidth;
        window.setAttributes(p);
        window.setWindowAnimations(R.style.tax_dialog_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        proHintDialog.show();
    }

    /**
     * 请求用户钱包数据
     */
    class WalletIndexListener implements ApiCallback {

        /**
         * Fills the amount views from the reply once checkResponse accepts it; the figures sit two
         * levels down, under data and then data again.
         */
        @Override
        public void onResponse(String content) {
            try {
                JSONObject responseJson = new JSONObject(content);
                if (AppUtils.checkResponse(activity, responseJson)) {
                    JSONObject resultJson = responseJson.optJSONObject("data");
                    if (resultJson != null) {
                        final JSONObject dataJson = resultJson.optJSONObject("data");
                        if (dataJson != null) {
                            // A missing "advance" or "commision" object leaves that view showing
                            // its previous text instead of clearing it.
                            final JSONObject advanceJson = dataJson.optJSONObject("advance");
                            if (advanceJson != null) {
                                depositText.setText(advanceJson.optString("total"));
                            }
                            final JSONObject commisionJson = dataJson.optJSONObject("commision");
                            if (commisionJson != null) {
                                commissionTotalText.setText(commisionJson.optString("total"));
                            }
                            // optString returns an empty string for a missing key, so these views
                            // are blanked when the server omits a field.
                            incomeSumText.setText(dataJson.optString("sum_commision"));
                            unconfirmedText.setText(dataJson.optString("unconfirmed"));
                            reflectingText.setText(dataJson.optString("txing"));
                            reflectedText.setText(dataJson.optString("tixian"));
                            selfIncomeText.setText(dataJson.optString("order_income"));
                            consignmentText.setText(dataJson.optString("distribution_income"));
                            receivablesText.setText(dataJson.optString("collect_money"));
                        }
                    }
                }
            } catch (JSONException e) {
                // Only JSON parse errors are caught and logged; any other exception is not handled
                // here.
                e.printStackTrace();
            }
        }

        /**
         * Reads the member id from the session each time the request is built.
         */
        @Override
        public ApiRequest buildRequest() {
            return new ApiRequest("http://www.shop.example//index.php/api", "distribution.wallet.index")
                    .addParam("member_id", AgentApplication.getUserSession(activity).getMemberId());
        }
    }
}
