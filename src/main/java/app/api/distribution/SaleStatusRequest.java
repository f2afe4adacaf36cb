/*
 * Sets whether one goods item is on sale, sending its id and the marketable flag; the reply is
 * handed to the subclass's onSuccess.
 */
package app.api.distribution;

import java.util.ArrayList;
import java.util.List;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

import org.apache.http.message.BasicNameValuePair;

public abstract class SaleStatusRequest extends ApiRequest {
	boolean marketable;
	String goodsId;
	public SaleStatusRequest(BaseFragment fragment,String goodsId, boolean isMarketable) {
		super(fragment);
		marketable = isMarketable;
		this.goodsId = goodsId;
	}

	@Override
	public String getApiName() {
		return "distribution.goods.saleStatus";
	}
	
	@Override
	public List<BasicNameValuePair> getParams() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("goods_id", goodsId));
		// String.valueOf turns the flag into the literal text "true" or "false", which is what the
		// server receives.
		params.add(new BasicNameValuePair("marketable", String.valueOf(marketable)));
		return params;
	}
}
