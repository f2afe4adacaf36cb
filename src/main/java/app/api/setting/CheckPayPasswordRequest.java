/*
 * Checks a payment password with the server, posting it as pay_password; whether it matched is
 * left to the subclass's onSuccess or onFailure.
 */
package app.api.setting;

import java.util.ArrayList;
import java.util.List;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

import org.apache.http.message.BasicNameValuePair;

public abstract class CheckPayPasswordRequest extends ApiRequest {
	/**
	 * Held as a plain String and sent unchanged on each build.
	 */
	String payPassword;
	public CheckPayPasswordRequest(BaseFragment fragment,String pay) {
		super(fragment);
		payPassword = pay;
	}
	
	@Override
	public String getApiName() {
		return "mobileapi.setting.checkPayPassword";
	}
	
	@Override
	public List<BasicNameValuePair> getParams() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("pay_password", payPassword));
		return params;
	}
}
