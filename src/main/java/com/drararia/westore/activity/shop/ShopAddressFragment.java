/*
 * Shows the shop's area and detailed address, prefilled from the cached ShopDetailBean, and sends
 * both to distribution.store.saveAddress when submit is tapped. The two values are captured as
 * final strings at click time, so the request and the cache update use exactly what was on screen
 * then, even if the fields change while the request runs. When the result arrives it writes them
 * into the cache, sets RESULT_OK and finishes. If the cache is empty, the fields start blank and
 * nothing is cached after saving.
 */
package com.drararia.westore.activity.shop;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.bean.shop.ShopDetailBean;

import request.JsonApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 店铺地址 (店铺管理打开): 所在地区和详细地址, distribution.store.saveAddress 保存 area 和 addr,
 * 成功后写回 ShopDetailBean 并关闭.
 */
public class ShopAddressFragment extends BaseFragment {
	TextView areaView, addrView;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		titleBar.setTitle(R.string.shop_address_tit);
		rootView = inflater.inflate(R.layout.fragment_shop_address, null);
		areaView = (TextView) findView(R.id.shop_setting_address_Provnice_tv);
		addrView = (TextView) findView(R.id.shop_setting_address_Detail_address_et);
		findView(R.id.shop_setting_address_submit_btn).setOnClickListener(this);
		// When the cache is null both fields keep their layout text.
		if (ShopDetailBean.ShopDetail != null) {
			areaView.setText(ShopDetailBean.ShopDetail.getData().getArea());
			addrView.setText(ShopDetailBean.ShopDetail.getData().getAddr());
		}
	}

	@Override
	public void onClick(View v) {
		// Any click other than submit goes to BaseFragment's handler.
		if (v.getId() != R.id.shop_setting_address_submit_btn) {
			super.onClick(v);
			return;
		}
		// Read once here; the anonymous request below uses these copies rather than the views.
		final String area = areaView.getText().toString(), addr = addrView.getText().toString();
		new JsonApiRequest(this) {

			@Override
			public String getUrl() {
				return "distribution.store.saveAddress";
			}

			@Override
			public List<BasicNameValuePair> getParams() {
				List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
				params.add(new BasicNameValuePair("area", area));
				params.add(new BasicNameValuePair("addr", addr));
				return params;
			}

			@Override
			public void onResult(JSONObject result) {
				// Writing into the cache lets the other shop pages show the new address without
				// reloading it.
				if (ShopDetailBean.ShopDetail != null) {
					ShopDetailBean.ShopDetail.getData().setArea(area);
					ShopDetailBean.ShopDetail.getData().setAddr(addr);
				}
				// RESULT_OK goes to whatever activity started this one, and finish closes the
				// page.
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			}
		}.execute();
	}
}
