/*
 * Lists the products that belong to one special, identified by the id given at construction and
 * sent as special_id.
 */
package app.api.distribution;

import java.util.ArrayList;
import java.util.List;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

import org.apache.http.message.BasicNameValuePair;

public abstract class ProductsBySpecialRequest extends ApiRequest {
	String specialId;
	
	public ProductsBySpecialRequest(BaseFragment fragment,String sid) {
		super(fragment);
		specialId = sid;
	}

	@Override
	public String getApiName() {
		return "microshop.special.getProductsBySpecial";
	}

	@Override
	public List<BasicNameValuePair> getParams() {
		// Returns a new single-entry list; ApiRequest.buildRequest copies each pair into the
		// outgoing request after member_id.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("special_id", specialId));
		return params;
	}
}
