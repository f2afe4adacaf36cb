/*
 * Calls the pay password verification method; unlike CheckPayPasswordRequest it sets no
 * pay_password parameter itself.
 */
package app.api.setting;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

public abstract class VerifyPayPasswordRequest extends ApiRequest {

	public VerifyPayPasswordRequest(BaseFragment fragment) {
		super(fragment);
	}

	@Override
	public String getApiName() {
		return "mobileapi.setting.verifyPayPassword";
	}
}
