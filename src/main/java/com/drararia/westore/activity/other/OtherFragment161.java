/*
 * Page that only sets the title bar to the app name; it does not override initView, so
 * BaseFragment's empty chain leaves nothing below the title.
 */
package com.drararia.westore.activity.other;

import android.os.Bundle;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseFragment;

/**
 * AgentActivity 161: 没有页面打开它, 只有标题
 */
public class OtherFragment161 extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.app_name);
	}
}
