/*
 * Fragment page that only sets its title bar to the main account string.
 */
package com.drararia.westore.activity.account;

import android.os.Bundle;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseFragment;

/**
 * AgentActivity 的 259 号页面; 没有页面打开它, 只有标题.
 */
public class AccountFragment259 extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate; titleBar comes from BaseFragment.
		titleBar.setTitle(R.string.main_account);
	}
}
