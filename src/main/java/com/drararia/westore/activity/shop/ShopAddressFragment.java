package com.drararia.westore.activity.shop;

import android.os.Bundle;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseFragment;

/**
 * 店铺地址 (AgentActivity 2310); 没有页面打开它, 只有标题.
 */
public class ShopAddressFragment extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.shop_address_tit);
	}
}
