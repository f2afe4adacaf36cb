/*
 * Form for the shop name built on BaseSubmitFragment: buildContent adds one text item prefilled
 * from the cached ShopDetailBean, validate blocks empty input with a hint, getParams sends the
 * text as shop_name to microshop.shop.save, and onResult writes it back into the cache. The cache
 * takes the text from the view, not from the reply, so it holds what was typed. A null cache gives
 * an empty field and no cache update.
 */
package com.drararia.westore.activity.shop;

import android.text.InputType;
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

/**
 * 店铺名称 (ShopInfoFragment 打开): microshop.shop.save 保存 shop_name, 成功后写回 ShopDetailBean 并关闭.
 */
public class ShopFragment2311 extends BaseSubmitFragment {
	ItemSettingItemView nameView;

	@Override
	protected String getUrl() {
		return "microshop.shop.save";
	}

	@Override
	protected List<BasicNameValuePair> getParams() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// This reads nameView, so buildContent must have run first.
		params.add(new BasicNameValuePair("shop_name", nameView.getText()));
		return params;
	}

	@Override
	protected void onResult(JSONObject data) {
		// ShopInfoFragment 在 onResume 里从缓存重新显示
		if (ShopDetailBean.ShopDetail != null) {
			// nameView is read again here, so an edit made while the request is running is what
			// gets cached.
			ShopDetailBean.ShopDetail.getData().setShop_name(nameView.getText());
		}
	}

	@Override
	protected void initViews() {
		titleBar.setTitle(R.string.shop_setting_name_title);
	}

	@Override
	protected boolean validate() {
		if (TextUtils.isEmpty(nameView.getText())) {
			AppUtils.showMessageRes(activity, R.string.shop_setting_name_hint);
			return false;
		}
		return true;
	}

	@Override
	protected void buildContent(LinearLayout contentLayout) {
		nameView = new ItemSettingItemView(activity, InputType.TYPE_CLASS_TEXT, 20, "", getString(R.string.shop_setting_name_tip), getString(R.string.shop_setting_name_hint));
		String value = ShopDetailBean.ShopDetail != null ? ShopDetailBean.ShopDetail.getData().getShop_name() : null;
		// A null name is shown as empty text, which validate rejects until something is typed.
		nameView.setText(value != null ? value : "");
		contentLayout.addView(nameView);
	}
}
