/*
 * Asks the server to text a verification code to a user, sending the user name as uname and the
 * purpose as type.
 */
package app.api.setting;

import java.util.ArrayList;
import java.util.List;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

import org.apache.http.message.BasicNameValuePair;

public abstract class SendSmsCodeRequest extends ApiRequest {
	String username;
	/**
	 * Meant to hold one of the TYPE constants below; the value is not checked, so any other string
	 * reaches the server unchanged.
	 */
	String codeType;
	public final static String TYPE_SIGNUP 		= "signup";			//注册
	public final static String TYPE_ACTIVATION 	= "activation";		//激活
	public final static String TYPE_FORGOT 		= "forgot";			//忘记密码
	public final static String TYPE_RESET 		= "reset";			//重置
	
	public SendSmsCodeRequest(BaseFragment fragment,String name,String type) {
		super(fragment);
		username = name;
		codeType = type;
	}

	@Override
	public String getApiName() {
		return "mobileapi.passport.send_vcode_sms";
	}

	@Override
	public List<BasicNameValuePair> getParams() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("uname", username));
		params.add(new BasicNameValuePair("type", codeType));
		return params;
	}
}
