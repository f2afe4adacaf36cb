/*
 * Form for the shop notice, with the same flow as the name form: a multi-line item prefilled from
 * the ShopDetailBean cache, shop_notice sent to microshop.shop.save, and the text written back
 * into the cache on result. Unlike the name and phone forms it does not override validate. A null
 * cache gives an empty field and no cache update.
 */
package com.drararia.westore.activity.shop;

import android.text.InputType;
import android.widget.LinearLayout;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseSubmitFragment;
import com.drararia.westore.bean.shop.ShopDetailBean;
import com.drararia.westore.ui.ItemSettingItemMultiView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 店铺公告 (ShopInfoFragment 打开): microshop.shop.save 保存 shop_notice, 成功后写回 ShopDetailBean 并关闭.
 */
public class ShopFragment2313 extends BaseSubmitFragment {
	ItemSettingItemMultiView noticeView;

	@Override
	protected String getUrl() {
		return "microshop.shop.save";
	}

	@Override
	protected List<BasicNameValuePair> getParams() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// This reads noticeView, so buildContent must have run first.
		params.add(new BasicNameValuePair("shop_notice", noticeView.getText()));
		return params;
	}

	@Override
	protected void onResult(JSONObject data) {
		// ShopInfoFragment 在 onResume 里从缓存重新显示
		if (ShopDetailBean.ShopDetail != null) {
			ShopDetailBean.ShopDetail.getData().setShop_notice(noticeView.getText());
		}
	}

	@Override
	protected void initViews() {
		titleBar.setTitle(R.string.shop_setting_notice_title);
	}

	@Override
	protected void buildContent(LinearLayout contentLayout) {
		noticeView = new ItemSettingItemMultiView(activity, InputType.TYPE_CLASS_TEXT, 100, "", getString(R.string.shop_setting_notice_content_tip), getString(R.string.shop_setting_notice_hint));
		String value = ShopDetailBean.ShopDetail != null ? ShopDetailBean.ShopDetail.getData().getShop_notice() : null;
		// A null notice is shown as empty text.
		noticeView.setText(value != null ? value : "");
		contentLayout.addView(noticeView);
	}
}
