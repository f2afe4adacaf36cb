/*
 * Fetches the member's delivery addresses; with no extra parameters, only member_id is sent when
 * logged in.
 */
package app.api.setting;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

public abstract class GetDeliverAddressRequest extends ApiRequest{
	public GetDeliverAddressRequest(BaseFragment fragment) {
		super(fragment);
	}
	
	@Override
	public String getApiName() {
		return "mobileapi.setting.getUserDeliverAddress";
	}

}
