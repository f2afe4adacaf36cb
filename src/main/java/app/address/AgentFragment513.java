/*
 * Bare page that only sets its title to the delivery address label.
 */
package app.address;

import android.os.Bundle;

import com.drararia.westore.base.BaseFragment;

/**
 * 地址页 513: 没有页面打开它, 只有标题
 */
public class AgentFragment513 extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle("收货地址");
	}
}
