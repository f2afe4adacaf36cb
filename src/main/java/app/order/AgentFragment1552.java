/*
 * Pays an existing order read from EXTRA_DATA. The server's payment methods are listed as radio
 * buttons, and submit sends a payment request for the checked method. The response picks the path:
 * "malipay" goes to startAlipay, "wxpayjsapi" sets wxPaying and goes to startWxPay, and any other
 * id is judged by its message. A what-1 message carrying a result string is parsed in
 * handleMessage2, and the stored WXPayResult flag triggers an order status query in onResume.
 * Every path ends in onPaid, which finishes with RESULT_OK on success.
 */
package app.order;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.bean.acco.UserInfoBean;
import com.drararia.westore.ui.PayPasswordDialog;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import app.api.setting.CheckPayPasswordRequest;
import app.api.setting.UserInfoRequest;
import app.base.PayResult;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 为已下的订单付款: EXTRA_DATA 是订单. 付款方式同确认订单 (1545), 付款成功后以 RESULT_OK 返回
 */
public class AgentFragment1552 extends BaseFragment {
	/**
	 * Parsed from EXTRA_DATA. It stays null when parsing fails, in which case the activity is
	 * already finishing and initView skips all setup.
	 */
	private JSONObject order;
	private RadioGroup paymentGroup;
	/**
	 * Set only when a payment goes to startWxPay, so a stored WXPayResult flag is acted on only by
	 * the page that started that payment.
	 */
	private boolean wxPaying;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.orders_pay);
		try {
			// A missing or malformed extra throws here and finishes the activity.
			order = new JSONObject(activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA"));
		} catch (Exception e) {
			activity.finish();
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_payment_picker, null);
		paymentGroup = (RadioGroup) findView(R.id.payment_picker_radios);
		findView(R.id.payment_picker_submit).setOnClickListener(this);
		if (order != null) {
			((TextView) findView(R.id.payment_picker_subtitle)).setText("订单号：" + order.optString("order_id")
					+ "\n" + getString(R.string.shopping_total_price, order.optString("total_amount")));
			AppUtils.execute(new ApiTask(), new PaymentListCallback());
			// Runs UserInfoRequest with an empty onSuccess; on submit, the deposit path reads
			// UserInfoBean.UserInfo to decide whether a pay password is checked.
			new UserInfoRequest(this) {
				@Override
				public void onSuccess(JSONObject json) {
				}
			}.execute();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The stored flag is cleared before the query so a later resume does not query again; the
		// order status then decides the result.
		if (wxPaying && AppUtils.getBoolean(activity, "WXPayResult", false)) {
			// 微信支付返回后查询订单支付状态
			wxPaying = false;
			AppUtils.putValue(activity, "WXPayResult", false);
			AppUtils.execute(new ApiTask(), new OrderDetailCallback());
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.payment_picker_submit) {
			super.onClick(v);
			return;
		}
		// With nothing checked, the group returns id -1, findViewById returns null, and the toast
		// is shown.
		View checked = paymentGroup.findViewById(paymentGroup.getCheckedRadioButtonId());
		if (checked == null) {
			AppUtils.showToast(activity, R.string.confirm_order_payment_empty);
			return;
		}
		// The tag is the payment JSON attached when the buttons were built.
		final JSONObject payment = (JSONObject) checked.getTag();
		// Methods other than "deposit" pay at once. For "deposit", when UserInfoBean.UserInfo
		// exists and isVerify_pay_password is true, CheckPayPasswordRequest must succeed before
		// PayCallback runs; otherwise page 279 opens and nothing is paid.
		if (!"deposit".equals(payment.optString("app_rpc_id"))) {
			AppUtils.execute(new ApiTask(), new PayCallback(payment));
		} else if (UserInfoBean.UserInfo != null && UserInfoBean.UserInfo.isVerify_pay_password()) {
			PayPasswordDialog.show(activity, new PayPasswordDialog.Callback() {
				@Override
				public void onPasswordEntered(String password) {
					new CheckPayPasswordRequest(AgentFragment1552.this, password) {
						@Override
						public void onSuccess(JSONObject json) {
							AppUtils.execute(new ApiTask(), new PayCallback(payment));
						}
					}.execute();
				}

				@Override
				public double getAmount() {
					// The dialog shows total_amount; optDouble without a default gives NaN when
					// the field is missing.
					return order.optDouble("total_amount");
				}

				@Override
				public String getHint() {
					return null;
				}
			});
		} else {
			// 先设置支付密码
			startActivity(AgentActivity.createIntent(activity, 279));
		}
	}

	@Override
	public void handleMessage2(int what, Message msg) {
		// Only what == 1 is handled, and its obj must be the raw result string; status "9000"
		// counts as paid and anything else as failed.
		if (what == 1) {
			PayResult payResult = new PayResult((String) msg.obj);
			payResult.parseResult();
			onPaid(TextUtils.equals(payResult.getResultStatus(), "9000"));
		}
	}

	/**
	 * Success toasts, sets RESULT_OK and finishes; failure only toasts and leaves the picker open
	 * for another try.
	 */
	private void onPaid(boolean paid) {
		if (paid) {
			AppUtils.showToast(activity, "支付成功");
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			AppUtils.showToast(activity, "支付失败");
		}
	}

	private class PaymentListCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.order.select_payment");
		}

		@Override
		public void onResponse(String response) {
			try {
				JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					JSONArray array = object.optJSONArray("data");
					JSONObject payinfo = order.optJSONObject("payinfo");
					String current = payinfo == null ? "" : payinfo.optString("pay_app_id");
					for (int i = 0; array != null && i < array.length(); i++) {
						JSONObject payment = array.getJSONObject(i);
						RadioButton button = new RadioButton(activity);
						// Ids are i + 1, so the buttons get 1, 2, 3 in list order, and onClick
						// finds the checked one by these ids.
						button.setId(i + 1);
						button.setText(payment.optString("app_display_name"));
						button.setTag(payment);
						paymentGroup.addView(button);
						// The first method is checked by default, and a later one whose app_id
						// matches payinfo.pay_app_id replaces it. For example, with methods A, B
						// and C and a current id of B, B ends up checked; with no payinfo, current
						// is "" and A stays checked.
						if (i == 0 || current.equals(payment.optString("app_id"))) {
							paymentGroup.check(button.getId());
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private class PayCallback implements ApiCallback {
		private JSONObject payment;

		public PayCallback(JSONObject payment) {
			this.payment = payment;
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			// Pays the order's full total_amount with the chosen app_id; the member id comes from
			// getSession.
			return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.paycenter.dopayment")
					.addParam("payment_order_id", order.optString("order_id"))
					.addParam("payment_cur_money", order.optString("total_amount"))
					.addParam("payment_pay_app_id", payment.optString("app_id"))
					.addParam("member_id", AgentApplication.getSession(activity).getMemberId());
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					JSONObject payinfo = object.optJSONObject("data");
					// A missing data object makes payinfo null; the resulting exception lands in
					// the catch and the page stays as it is.
					String payAppId = payinfo.optString("pay_app_id");
					if ("malipay".equals(payAppId)) {
						startAlipay(payinfo);
					} else if ("wxpayjsapi".equals(payAppId)) {
						wxPaying = true;
						startWxPay(payinfo);
					} else {
						// Any other pay app is treated as paid when msg contains "成功".
						onPaid(payinfo.optString("msg").contains("成功"));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 查询订单支付状态
	private class OrderDetailCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			// Queries the order by tid. Any pay_status other than "PAY_NO" counts as paid,
			// including a missing field, which optString reads as "".
			return new ApiRequest("http://www.shop.example//index.php/api", "b2c.order.detail")
					.addParam("tid", order.optString("order_id"));
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					onPaid(!TextUtils.equals(object.optJSONObject("data").optString("pay_status"), "PAY_NO"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
