/*
 * Saves the distribution store; it adds no parameters, leaving the store fields to subclasses.
 */
package app.api.shop;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

public abstract class SaveStoreRequest extends ApiRequest{
	
	public SaveStoreRequest(BaseFragment fragment) {
		super(fragment);
	}
	
	@Override
	public String getApiName() {
		return "distribution.store.save";
	}
}
