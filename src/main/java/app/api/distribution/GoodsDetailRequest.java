/*
 * Loads the detail of one goods item by id, posting goods_id alongside the member_id that the base
 * request adds.
 */
package app.api.distribution;

import java.util.ArrayList;
import java.util.List;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

import org.apache.http.message.BasicNameValuePair;

public abstract class GoodsDetailRequest extends ApiRequest{
	String goodsId;
	public GoodsDetailRequest(BaseFragment fragment,String goodsId) {
		super(fragment);
		this.goodsId = goodsId;
	}

	@Override
	public String getApiName() {
		return "distribution.item.getGoodsDetail";
	}
	
	@Override
	public List<BasicNameValuePair> getParams() {
		// A fresh list is built on each call, so the id sent is whatever the field holds when
		// buildRequest runs.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("goods_id", goodsId));
		return params;
	}
}
