/*
 * Pay-password setup form on BaseSubmitFragment: buildContent adds two numeric password rows,
 * validate checks them, and submit chains two requests. VerifyPayPasswordRequest sends the
 * password, and UserInfoRequest runs only after it succeeds. Only the second success sets
 * RESULT_OK and finishes, so a failure at either step never reaches that close here.
 */
package com.drararia.westore.activity.account;

import android.app.Activity;
import android.text.InputType;
import android.widget.LinearLayout;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseSubmitFragment;
import com.drararia.westore.ui.ItemSettingItemView;

import app.api.setting.UserInfoRequest;
import app.api.setting.VerifyPayPasswordRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 设置交易密码 (确认订单用预存款付款而未设密码时打开): 两次输入 6 位数字, mobileapi.setting.verifyPayPassword
 * 保存后重新取会员设置 (UserInfoBean.UserInfo), 以 RESULT_OK 关闭.
 */
public class AccountFragment279 extends BaseSubmitFragment {
	private ItemSettingItemView passwordView;
	private ItemSettingItemView confirmView;

	@Override
	protected void initTitle() {
		titleBar.setTitle(R.string.acco_pwd_set_business_pwd);
		setSubmitText(R.string.ok);
	}

	@Override
	protected void buildContent(LinearLayout contentLayout) {
		// Number keyboard with masked digits for both rows.
		int inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
		passwordView = new ItemSettingItemView(activity, inputType, 6, "", "", getString(R.string.account_setting_new_business_pw_hint));
		confirmView = new ItemSettingItemView(activity, inputType, 6, "", "", getString(R.string.account_reset_password_input_new_again));
		contentLayout.addView(passwordView);
		contentLayout.addView(confirmView);
	}

	@Override
	protected boolean validate() {
		// The length must be exactly 6; 5 or 7 characters both show the hint toast.
		if (passwordView.getText().length() != 6) {
			AppUtils.showToast(activity, R.string.account_setting_new_business_pw_hint);
			return false;
		}
		// The two entries are compared only after the length check passes, so a short first entry
		// reports the length problem first.
		if (!passwordView.getText().equals(confirmView.getText())) {
			AppUtils.showToast(activity, R.string.account_reset_passwd_confirm_failed);
			return false;
		}
		return true;
	}

	@Override
	protected void submit() {
		// validate runs again here, so calling submit directly still cannot send an unchecked
		// password.
		if (validate()) {
			new VerifyPayPasswordRequest(this) {
				@Override
				public List<BasicNameValuePair> getParams() {
					List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
					// Only the first entry is sent; validate has already made sure the
					// confirmation equals it.
					params.add(new BasicNameValuePair("pay_password", passwordView.getText()));
					return params;
				}

				@Override
				public void onSuccess(JSONObject object) {
					// Starts only after the save succeeds, and the page closes only once this
					// refresh also succeeds.
					new UserInfoRequest(AccountFragment279.this) {
						@Override
						public void onSuccess(JSONObject object) {
							activity.setResult(Activity.RESULT_OK);
							activity.finish();
						}
					}.execute();
				}
			}.execute();
		}
	}
}
