/*
 * Shop management menu in which each row starts AgentActivity with its own page number. Building
 * the view fires one ShopDetailRequest whose onSuccess is empty here, so any effect on the shared
 * ShopDetailBean cache comes from ShopDetailRequest itself. Rows that are not handled here fall
 * through to BaseFragment.
 */
package com.drararia.westore.activity.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;

import app.api.shop.ShopDetailRequest;

import org.json.JSONObject;

/**
 * 店铺管理 (首页功能格子和商品详情打开): 店铺信息, 店铺装修, 运费设置, 店铺二维码, 店铺地址.
 * 打开时读一次店铺资料 (microshop.shop.detail), 这些页面都从 ShopDetailBean 缓存显示.
 */
public class ShopFragment2304 extends BaseFragment {

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		titleBar.setTitle(R.string.shop_management_tit);
		rootView = inflater.inflate(R.layout.fragment_shop_main, null);
		findView(R.id.shop_info_linear).setOnClickListener(this);
		findView(R.id.shop_setting_linear).setOnClickListener(this);
		findView(R.id.shop_freight_setting_linear).setOnClickListener(this);
		findView(R.id.shop_two_code_linear).setOnClickListener(this);
		findView(R.id.shop_address_linear).setOnClickListener(this);
		// This is fired on every view build, so returning to the page can trigger it again.
		new ShopDetailRequest(this) {
			@Override
			public void onSuccess(JSONObject object) {
			}
		}.execute();
	}

	@Override
	public void onClick(View v) {
		// Row to page: shop_info 2305, shop_setting 2308, shop_freight_setting 2315, shop_two_code
		// 2307, shop_address 2310.
		switch (v.getId()) {
		case R.id.shop_info_linear:
			startActivity(AgentActivity.createIntent(activity, 2305));
			break;
		case R.id.shop_setting_linear:
			startActivity(AgentActivity.createIntent(activity, 2308));
			break;
		case R.id.shop_freight_setting_linear:
			startActivity(AgentActivity.createIntent(activity, 2315));
			break;
		case R.id.shop_two_code_linear:
			startActivity(AgentActivity.createIntent(activity, 2307));
			break;
		case R.id.shop_address_linear:
			startActivity(AgentActivity.createIntent(activity, 2310));
			break;
		default:
			super.onClick(v);
			break;
		}
	}
}
