/*
 * Recharges the member's balance: the user enters an amount and picks Alipay or WeChat. A
 * dopayment request with payment_type recharge returns payment info, which startAlipay or
 * startWxPay hands to that app. The Alipay outcome arrives in handleMessage2 as a what 1 message
 * whose string PayResult parses. The WeChat outcome is read from the WXPayResult preference on the
 * next onResume, which the wxPaying flag guards. Both paths end in onPaid, which on success closes
 * the activity with RESULT_OK.
 */
package app.wealth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import app.base.PayResult;

import org.json.JSONObject;

/**
 * 充值 (钱包打开): 输入金额, 选支付宝或微信, mobileapi.paycenter.dopayment (payment_type recharge) 取得付款信息后
 * 交给支付宝/微信; 付款成功后以 RESULT_OK 关闭, 钱包回到前台时重新取余额.
 */
public class AgentFragment1803 extends BaseFragment {
	private EditText moneyEdit;
	private CheckBox alipayCheck;
	private CheckBox wechatCheck;
	/**
	 * Set just before WeChat Pay starts, so that only the resume after it reads the stored WeChat
	 * result; every other resume leaves this false and does nothing.
	 */
	private boolean wxPaying;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.acco_home_recharge_tip);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_wealth_pay, null);
		moneyEdit = (EditText) findView(R.id.recharge_money_et);
		alipayCheck = (CheckBox) findView(R.id.cb_account_choose_alipay);
		wechatCheck = (CheckBox) findView(R.id.cb_account_choose_wechat);
		findView(R.id.recharge_money_al_rl).setOnClickListener(this);
		findView(R.id.recharge_money_wx_rl).setOnClickListener(this);
		findView(R.id.wealth_pay_but).setOnClickListener(this);
		// Alipay is the default choice; onClick keeps the two boxes mutually exclusive.
		alipayCheck.setChecked(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (wxPaying) {
			// 微信支付返回
			wxPaying = false;
			// The preference defaults to false, so a missing result counts as a failure. Resetting
			// it afterwards stops one success from being read again on the next WeChat payment.
			onPaid(AppUtils.getBoolean(activity, "WXPayResult", false));
			AppUtils.putValue(activity, "WXPayResult", false);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.recharge_money_al_rl || v.getId() == R.id.recharge_money_wx_rl) {
			// Each row checks its own box and clears the other, so exactly one method stays
			// checked.
			alipayCheck.setChecked(v.getId() == R.id.recharge_money_al_rl);
			wechatCheck.setChecked(v.getId() == R.id.recharge_money_wx_rl);
		} else if (v.getId() == R.id.wealth_pay_but) {
			double amount;
			try {
				// Blank or non-numeric text falls back to 0, so the check below rejects it along
				// with zero and negative amounts.
				amount = Double.valueOf(moneyEdit.getText().toString().trim());
			} catch (Exception e) {
				amount = 0;
			}
			if (amount <= 0) {
				AppUtils.showToast(activity, R.string.charge_amt_hint);
			} else {
				// The server gets the trimmed text as typed, not the parsed double, so "10.50" is
				// sent as "10.50".
				AppUtils.execute(new ApiTask(), new RechargeCallback(moneyEdit.getText().toString().trim(),
						alipayCheck.isChecked() ? "malipay" : "wxpayjsapi"));
			}
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void handleMessage2(int what, Message msg) {
		if (what == 1) {
			PayResult payResult = new PayResult((String) msg.obj);
			payResult.parseResult();
			// Only a result status exactly equal to "9000" counts as paid; any other or missing
			// status is reported as a failure.
			onPaid(TextUtils.equals(payResult.getResultStatus(), "9000"));
		}
	}

	private void onPaid(boolean paid) {
		if (paid) {
			AppUtils.showToast(activity, "充值成功");
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			AppUtils.showToast(activity, "支付失败");
		}
	}

	/**
	 * Holds the amount and pay app id chosen at click time, builds the recharge request and sends
	 * the reply to the matching payment app.
	 */
	private class RechargeCallback implements ApiCallback {
		private String money;
		private String payAppId;

		RechargeCallback(String money, String payAppId) {
			this.money = money;
			this.payAppId = payAppId;
		}

		@Override
		public ApiRequest buildRequest() {
			// The loading indicator goes up while the request is built and comes down when a
			// response arrives.
			showLoading();
			return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.paycenter.dopayment")
					.addParam("payment_type", "recharge")
					.addParam("payment_cur_money", money)
					.addParam("payment_pay_app_id", payAppId)
					.addParam("member_id", AgentApplication.getSession(activity).getMemberId());
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject object = new JSONObject(response);
				// On failure isSuccess already toasts the server's message, so there is no else
				// branch here.
				if (AppUtils.isSuccess(activity, object)) {
					JSONObject payinfo = object.optJSONObject("data");
					// The choice follows the pay_app_id the server returns, not the checkbox; any
					// value other than "malipay" goes to WeChat.
					if ("malipay".equals(payinfo.optString("pay_app_id"))) {
						startAlipay(payinfo);
					} else {
						// Set before WeChat starts, so the flag is already true when this fragment
						// resumes afterwards.
						wxPaying = true;
						startWxPay(payinfo);
					}
				}
			} catch (Exception e) {
				// Malformed JSON is only logged; the user sees no message.
				e.printStackTrace();
			}
		}
	}
}
