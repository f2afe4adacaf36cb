/*
 * A fragment that only sets its title bar's text when it is created, and adds nothing else.
 */
package fragment;

import android.os.Bundle;

import com.drararia.westore.base.BaseFragment;

/**
 * AgentActivity 1026: 没有页面打开它, 只有标题 (2059 的搜索是 app.goods.SearchFragment)
 */
public class SearchFragment extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle("搜索");
	}
}
