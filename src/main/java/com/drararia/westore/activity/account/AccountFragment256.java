/*
 * Settings page on BaseSettingFragment: initViews adds one pay-password row and turns the base's
 * bottom button into logout. Tapping the row opens page 279; logout asks for confirmation before
 * acting.
 */
package com.drararia.westore.activity.account;

import android.view.View;
import android.widget.LinearLayout;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseSettingFragment;
import com.drararia.westore.ui.ItemSettingTextView;

/**
 * 设置 (首页和侧边菜单打开): 交易密码 (279) 和退出登录; 退出后回到登录页 (2).
 */
public class AccountFragment256 extends BaseSettingFragment {
	private ItemSettingTextView payPasswordView;

	@Override
	protected void initTitle() {
		titleBar.setTitle(R.string.setting);
	}

	@Override
	protected void initViews(LinearLayout container) {
		payPasswordView = new ItemSettingTextView(activity, getString(R.string.acco_pwd_set_business_pwd), "");
		payPasswordView.setOnClickListener(this);
		container.addView(payPasswordView);
		setButtonText(R.string.account_logout);
		setButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogUtils.showConfirmDialog(activity, getString(R.string.account_logout_confirm), R.string.cancel, R.string.ok,
						null, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Clears the stored member with login(null), opens the login page,
								// then finishes this screen so back does not return to it.
								app.login(null);
								startActivity(AgentActivity.createIntent(activity, 2));
								activity.finish();
							}
						}, true, null);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Compares by identity because the row is built in code with no id set; every other view
		// goes to the base handler.
		if (v == payPasswordView) {
			startActivity(AgentActivity.createIntent(activity, 279));
		} else {
			super.onClick(v);
		}
	}
}
