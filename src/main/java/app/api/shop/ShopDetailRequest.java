/*
 * Loads the shop detail, caching the parsed bean in ShopDetailBean.ShopDetail and its inner data
 * in ShopDataBean.ShopData before calling onSuccess.
 */
package app.api.shop;

import android.content.Context;

import app.api.request.ApiRequest;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.bean.shop.ShopDataBean;
import com.drararia.westore.bean.shop.ShopDetailBean;

import json.GsonTypeToken;

import org.json.JSONObject;

public abstract class ShopDetailRequest extends ApiRequest {

	public ShopDetailRequest(BaseFragment fragment) {
		super(fragment);
	}

	@Override
	public String getApiName() {
		return "microshop.shop.detail";
	}

	@Override
	public void handleResponse(String result) {
		host.hideLoadingDialog();
		JSONObject object = null;
		try {
			object = new JSONObject(result);
			if(AppUtils.checkResponse((Context) host.activity, object)){
				// A reply without a data object makes toString throw, which the catch turns into
				// onFailure; both static fields are set before onSuccess so the handler can read
				// them.
				ShopDetailBean.ShopDetail = ShopDataBean.getGsonData(host.activity,new GsonTypeToken<ShopDetailBean>(){},object.optJSONObject("data").toString());
				ShopDataBean.ShopData = ShopDetailBean.ShopDetail.getData();
				onSuccess(object);
			}else{
				onFailure();
			}
		} catch (Exception e) {
			onFailure();
		}
	}

}
