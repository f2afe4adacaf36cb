/*
 * Sets the title to "订单" and adds nothing else to the base page.
 */
package app.order;

import android.os.Bundle;

import com.drararia.westore.base.BaseFragment;

/**
 * 订单页 1549: 没有页面打开它, 只有标题
 */
public class AgentFragment1549 extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle("订单");
	}
}
