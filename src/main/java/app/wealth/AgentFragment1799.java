/*
 * Collects a withdrawal amount and a target account, then hands off to the confirmation page.
 * initView shows the session balance and loads the member's accounts. BankListCallback fills banks
 * and preselects the first, showBankPicker lets the user switch, and selectBank keeps bankInfo and
 * the label in step. On submit the amount is validated and stored in
 * AgentApplication.withdrawMoney as typed, with the chosen BankInfo passed in EXTRA_DATA. A
 * RESULT_OK from that page closes this one with RESULT_OK too.
 */
package app.wealth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.bean.BankInfo;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import util.AddressFormatter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提现 (钱包打开): 输入金额, 从会员的提现账户 (mobileapi.member.get_bank_list) 里选一个, 金额记入
 * AgentApplication.withdrawMoney, 带上账户打开提现确认页 (1802); 提现完成 (RESULT_OK) 后一起关闭.
 */
public class AgentFragment1799 extends BaseFragment {
	private EditText moneyEdit;
	private TextView noBankText;
	private TextView bankText;
	/**
	 * Accounts from the bank list response, in server order; picker row indexes match these
	 * indexes.
	 */
	private List<BankInfo> banks = new ArrayList<BankInfo>();
	/**
	 * The chosen account. It stays null until the user picks one or the first is preselected, and
	 * submit is refused while it is null.
	 */
	private BankInfo bankInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.checkout_money_title);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_withdraw, null);
		((TextView) findView(R.id.withdraw_total_money_text)).setText(getString(R.string.can_checkout_money,
				AgentApplication.getUserSession(activity).getBalance()));
		moneyEdit = (EditText) findView(R.id.withdraw_money_et);
		noBankText = (TextView) findView(R.id.withdraw_no_select_bank_text);
		bankText = (TextView) findView(R.id.withdraw_bank_content_text);
		findView(R.id.withdraw_bank_linear).setOnClickListener(this);
		findView(R.id.but_withdraw).setOnClickListener(this);
		AppUtils.execute(new ApiTask(), new BankListCallback());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.withdraw_bank_linear) {
			showBankPicker();
		} else if (v.getId() == R.id.but_withdraw) {
			// The trimmed text is parsed as a double, and anything unparsable, including empty
			// text, counts as 0. For example, " 50 " becomes 50.0 and passes, while "abc" and "-3"
			// are rejected by the positive check.
			String money = moneyEdit.getText().toString().trim();
			double amount;
			try {
				amount = Double.valueOf(money);
			} catch (Exception e) {
				amount = 0;
			}
			if (amount <= 0) {
				AppUtils.showToast(activity, R.string.input_checkout_money);
			} else if (bankInfo == null) {
				AppUtils.showToast(activity, R.string.acco_setting_bankcard_hint);
			} else {
				// Stores the trimmed text itself, not the parsed number, so "50" and "50.0" reach
				// the next page exactly as typed.
				AgentApplication.getInstance(activity).withdrawMoney = money;
				startActivityForResult(AgentActivity.createIntent(activity, 1802).putExtra("com.drararia.westore.EXTRA_DATA", bankInfo),
						WithdrawConfirmFragment.REQUEST_CODE_WITHDRAW);
			}
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK for this request code closes the page; any other result returns here
		// with the inputs kept.
		if (requestCode == WithdrawConfirmFragment.REQUEST_CODE_WITHDRAW && resultCode == Activity.RESULT_OK) {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}

	/**
	 * Accounts with bank_type "2" show "支付宝 " plus the raw number; all others show the bank name
	 * and the number formatted by AddressFormatter.formatCardNumber.
	 */
	private static String describe(BankInfo bank) {
		return TextUtils.equals(bank.getBank_type(), "2") ? "支付宝 " + bank.getBank_num()
				: bank.getBank_name() + " " + AddressFormatter.formatCardNumber(bank.getBank_num());
	}

	private void showBankPicker() {
		// When no accounts have loaded or none exist, a toast is shown instead of an empty dialog.
		if (banks.isEmpty()) {
			AppUtils.showToast(activity, R.string.acco_setting_bankcard_hint);
			return;
		}
		String[] names = new String[banks.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = describe(banks.get(i));
		}
		new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the tapped index into names, which was built in the same order as
				// banks.
				selectBank(banks.get(which));
			}
		}).show();
	}

	private void selectBank(BankInfo bank) {
		bankInfo = bank;
		// Hides the no-account hint once any account is chosen; nothing on this page shows it
		// again.
		noBankText.setVisibility(View.GONE);
		bankText.setText(describe(bank));
	}

	private class BankListCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.member.get_bank_list")
					.addParam("member_id", AgentApplication.getUserSession(activity).getMemberId());
		}

		@Override
		public void onResponse(String response) {
			try {
				JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					JSONArray array = object.optJSONArray("data");
					Gson gson = new Gson();
					for (int i = 0; array != null && i < array.length(); i++) {
						// Each entry goes through its JSON string into BankInfo via Gson; banks is
						// appended to, not cleared.
						banks.add(gson.fromJson(array.getJSONObject(i).toString(), BankInfo.class));
					}
					if (!banks.isEmpty()) {
						// Preselects the first account, so submit works without opening the
						// picker.
						selectBank(banks.get(0));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
