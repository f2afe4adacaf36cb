/*
 * Asks the server to send a verification code by email, adding no parameters beyond the logged-in
 * member_id.
 */
package app.api.setting;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

public abstract class SendEmailCodeRequest extends ApiRequest {

	public SendEmailCodeRequest(BaseFragment fragment) {
		super(fragment);
	}

	@Override
	public String getApiName() {
		return "mobileapi.passport.send_vcode_email";
	}

}
