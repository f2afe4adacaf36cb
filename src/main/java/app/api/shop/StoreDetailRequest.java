/*
 * Fetches the store detail with no parameters of its own, so a subclass has to add the detail kind
 * taken from the constants below.
 */
package app.api.shop;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

public abstract class StoreDetailRequest extends ApiRequest{
	
	public StoreDetailRequest(BaseFragment fragment) {
		super(fragment);
	}

	@Override
	public String getApiName() {
		return "distribution.store.detail";
	}
	
	//store_type  详情类型
	public final static String TYPE_GOOD 			= "good";
	public final static String TYPE_CATEGORY 		= "category";
}
