/*
 * Loads the member's profile and, before the subclass sees the reply, stores the parsed data
 * object in the static UserInfoBean.UserInfo.
 */
package app.api.setting;

import android.content.Context;

import app.api.request.ApiRequest;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.bean.acco.UserInfoBean;

import json.GsonTypeToken;

import org.json.JSONObject;

public abstract class UserInfoRequest extends ApiRequest{

	public UserInfoRequest(BaseFragment fragment) {
		super(fragment);
	}

	@Override
	public String getApiName() {
		return "mobileapi.setting.getUserInfo";
	}

	
	@Override
	public void handleResponse(String result) {
		host.hideLoadingDialog();
		JSONObject object = null;
			try {
				object = new JSONObject(result);
				if(AppUtils.checkResponse((Context) host.activity, object)){
					// Runs before onSuccess so the handler can read UserInfoBean.UserInfo; a reply
					// without a data object throws here and is routed to onFailure.
					UserInfoBean.UserInfo = UserInfoBean.getGsonData(host.activity,new GsonTypeToken<UserInfoBean>(){},object.optJSONObject("data").toString());
					onSuccess(object);
				}else{
					onFailure();
				}
			} catch (Exception e) {
				onFailure();
			}
	}
}
