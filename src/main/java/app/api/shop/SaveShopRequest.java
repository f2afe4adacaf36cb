/*
 * Saves the micro shop's settings; the fields to save come from a subclass's getParams.
 */
package app.api.shop;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

public abstract class SaveShopRequest extends ApiRequest {

	public SaveShopRequest(BaseFragment fragment) {
		super(fragment);
	}

	@Override
	public String getApiName() {
		return "microshop.shop.save";
	}

}
