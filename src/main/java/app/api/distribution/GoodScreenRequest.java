/*
 * Fetches the goods screening data; it adds no parameters, so only member_id goes out when the
 * user is logged in.
 */
package app.api.distribution;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

public abstract class GoodScreenRequest extends ApiRequest {

	public GoodScreenRequest(BaseFragment fragment) {
		super(fragment);
	}

	@Override
	public String getApiName() {
		return "microshop.special.getGoodScreen";
	}
	
	
}
