/*
 * Shows a withdrawal confirmation screen and submits the withdrawal to the server. The amount
 * comes from the shared application object, and the payout account comes from the hosting
 * activity's intent. onCreate reads the account, and initView fills in the balance, amount and
 * account fields. The confirm button runs WithdrawSubmitListener, which builds the request and, on
 * success, swaps the confirm panel for a result panel filled by showWithdrawResult.
 */
package app.wealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.bean.BankInfo;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import util.AddressFormatter;

import org.json.JSONObject;

public class WithdrawConfirmFragment extends BaseFragment {
	public static final int REQUEST_CODE_WITHDRAW = 1001;
	private Button btnSure;
	private Button btnNext;
	private TextView tvMyMoney, tvWithdrawMoney;
	private AgentApplication agentApp;
	private BankInfo bankInfo;
	private TextView tvBankName;
	private TextView tvRealName;
	private TextView tvBankNum;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowHomeView(true);
		titleBar.setShowTitleBar(true);
		titleBar.setShowBackButton(true);
		titleBar.setTitle("提现");
		// The application instance holds the user session and withdrawMoney, which other screens
		// set, so the amount is not passed in through this fragment's intent.
		agentApp = AgentApplication.getInstance(activity);
		try {
			// If the extra is missing or of another type, the cast fails and bankInfo stays null
			// rather than the exception leaving onCreate.
			bankInfo = (BankInfo) getActivity().getIntent().getSerializableExtra("com.drararia.westore.EXTRA_DATA");
		} catch (Exception e) {
			bankInfo = null;
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_withdraw_sure, null);
		btnSure = (Button) findView(R.id.btn_sure);
		btnNext = (Button) findView(R.id.btn_next);
		tvMyMoney = (TextView) findView(R.id.tv_my_money);
		tvBankName = (TextView) findView(R.id.tv_bank_name);
		tvBankNum = (TextView) findView(R.id.tv_bank_num);
		tvRealName = (TextView) findView(R.id.tv_real_name);
		tvWithdrawMoney = (TextView) findView(R.id.tv_withdraw_money);

		btnNext.setOnClickListener(this);
		btnSure.setOnClickListener(this);

		tvMyMoney.setText(agentApp.getUserSession().getBalance());
		// A null amount is shown as "0.0"; it is checked again on submit, so this line only
		// affects display.
		tvWithdrawMoney.setText(agentApp.withdrawMoney == null ? "0.0" : agentApp.withdrawMoney);
		// Type "2" shows the stored number unchanged under a fixed label. Any other type shows the
		// bank name and the number as returned by AddressFormatter.formatCardNumber.
		if (TextUtils.equals(bankInfo.getBank_type(), "2")) {
			tvBankNum.setText(bankInfo.getBank_num());
			tvBankName.setText("支付宝");
		} else {
			tvBankName.setText(bankInfo.getBank_name());
			tvBankNum.setText(AddressFormatter.formatCardNumber(bankInfo.getBank_num()));
		}
		tvRealName.setText(bankInfo.getReal_name());

	}

	@Override
	public void onClick(View v) {
		// btnNext finishes the activity with RESULT_OK and an empty intent, so the caller learns
		// only that this screen closed normally.
		if (v == btnNext) {
			Intent mIntent = new Intent();
			activity.setResult(Activity.RESULT_OK, mIntent);
			activity.finish();
		} else if (v == btnSure) {
			// An empty amount, or one that parses to zero or less such as "0" or "-5", stops with
			// a toast before any request is sent.
			if (TextUtils.isEmpty(agentApp.withdrawMoney)
					|| Double.valueOf(agentApp.withdrawMoney) <= 0) {
				AppUtils.showToast(activity, "提现金额必须大于0");
				return;
			}
			// The button is disabled before the task starts so that a second tap cannot submit
			// twice. WithdrawSubmitListener turns it back on when a request fails.
			btnSure.setEnabled(false);
			AppUtils.executeTask(new ApiTask(), new WithdrawSubmitListener());

		}
	}

	/**
	 * AppUtils.executeTask calls buildRequest to get the request, then passes the raw response
	 * string to onResponse.
	 */
	class WithdrawSubmitListener implements ApiCallback {

		@Override
		public void onResponse(String response) {
			try {
			JSONObject jsonObj = new JSONObject(response);
			// On success, the response's "data" string is shown as the withdrawal number. On a
			// failed status, or if parsing throws, the confirm panel stays and the button is
			// enabled again for a retry.
			if (AppUtils.isResponseSuccess(activity, jsonObj)) {
				findView(R.id.sure).setVisibility(View.GONE);
				findView(R.id.scuess).setVisibility(View.VISIBLE);
				showWithdrawResult(jsonObj.getString("data"));
			} else {
				btnSure.setEnabled(true);
			}

			} catch (Exception e) {
				btnSure.setEnabled(true);
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// The parameters are read when the request is built, so the amount sent is whatever
			// withdrawMoney holds at that moment.
			ApiRequest request = new ApiRequest("https://www.shop.example//index.php/api",
					"mobileapi.member.submit_withdrawal").addParam("money", agentApp.withdrawMoney)
					.addParam("member_bank_id", bankInfo.getBank_id())
					.addParam("member_id", agentApp.getUserSession().getMemberId());
			return request;
		}
	}

	private void showWithdrawResult(String withdrawCash) {
		TextView tvNum = (TextView) findView(R.id.tv_withdraw_num);
		TextView tvType = (TextView) findView(R.id.tv_withdraw_type);
		TextView tvTime = (TextView) findView(R.id.tv_withdraw_time);
		TextView tvMoney = (TextView) findView(R.id.tv_money);
		tvMoney.setText("¥" + agentApp.withdrawMoney);
		tvNum.setText(withdrawCash);

		// Type "1" (card) and "2" (Alipay) fill the type field, with the bank name and the last four
		// digits; for example "6222020012345678" gives "(5678)". Numbers of four digits or fewer are
		// shown whole.
		if (TextUtils.equals("1", bankInfo.getBank_type())) { // 银行卡
			String num = bankInfo.getBank_num();
			if (num.length() > 4)
				num = num.substring(num.length() - 4, num.length());
			tvType.setText(bankInfo.getBank_name() + "(" + num + ")");
		} else if (TextUtils.equals("2", bankInfo.getBank_type())) {
			String num = bankInfo.getBank_num();
			if (num.length() > 4)
				num = num.substring(num.length() - 4, num.length());
			tvType.setText(bankInfo.getBank_name() + "(" + num + ")");
		}

		// The time shown is the device's clock (24-hour) when the response arrived, not a server
		// time.
		String format = "yyyy-MM-dd HH:mm:ss";
		tvTime.setText(DateFormat.format(format, System.currentTimeMillis()));
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
