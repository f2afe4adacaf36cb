/*
 * Only sets the title to acco_home_title; the page adds no view, request or handler beyond what
 * BaseFragment provides.
 */
package app.wealth;

import android.os.Bundle;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseFragment;

/**
 * AgentActivity 的 1794 号页面; 没有页面打开它, 只有标题.
 */
public class AgentFragment1794 extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.acco_home_title);
	}
}
