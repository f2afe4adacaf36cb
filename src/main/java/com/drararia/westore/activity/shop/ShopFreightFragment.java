/*
 * Freight cost setting built on BaseSubmitFragment hooks: it names the API method
 * microshop.shop.save, sends the single field as cost_freight, rejects an empty value with the
 * hint message, and writes the entered value into the cached shop detail.
 */
package com.drararia.westore.activity.shop;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseSubmitFragment;
import com.drararia.westore.bean.shop.ShopDetailBean;
import com.drararia.westore.ui.ItemSettingItemView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ShopFreightFragment extends BaseSubmitFragment {

	ItemSettingItemView freightView;

	@Override
	protected String getApiMethod() {
		return "microshop.shop.save";
	}

	@Override
	protected List<BasicNameValuePair> buildParams() {
		List<BasicNameValuePair> postParams = new ArrayList<BasicNameValuePair>();
		postParams.add(new BasicNameValuePair("cost_freight", freightView
				.getText()));
		return postParams;
	}

	@Override
	protected void updateShopDetail(JSONObject data) {
		// The cache is updated only when a shop detail is loaded, and the value comes from the
		// field, not from the response.
		if (ShopDetailBean.ShopDetail != null) {
			ShopDetailBean.ShopDetail.getData().setCost_freight(freightView.getText());
		}
	}

	@Override
	protected void initTitle() {
		titleBar.setTitle(R.string.shop_setting_freight);
	}

	@Override
	protected boolean validateInput() {
		// Blank input is rejected with the same hint the field shows.
		if (TextUtils.isEmpty(freightView.getText())) {
			AppUtils.showMessageRes(mActivity, R.string.shop_setting_freight_hint);
			return false;
		}
		return true;
	}

	@Override
	protected void initViews(LinearLayout container) {
		freightView = new ItemSettingItemView(mActivity,
				8192,
				6, "", "", getString(R.string.shop_setting_freight_hint));
		// Starts with the cached freight value, or blank when no shop detail or no freight is loaded.
		freightView.setText(ShopDetailBean.ShopDetail != null && ShopDetailBean.ShopDetail
				.getData().getCost_freight() != null ? ShopDetailBean.ShopDetail
				.getData().getCost_freight() : "");
		container.addView(freightView);
	}

}
