/*
 * Asks the server to delete one distribution goods item, sending its id as goods_id; subclasses
 * supply onSuccess and may override onFailure.
 */
package app.api.distribution;

import java.util.ArrayList;
import java.util.List;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

import org.apache.http.message.BasicNameValuePair;

public abstract class DeleteGoodsRequest extends ApiRequest{
	/**
	 * Sent unchanged as goods_id each time the request is built.
	 */
	String goodsId;
	
	public DeleteGoodsRequest(BaseFragment fragment, String gid){
		super(fragment);
		goodsId = gid;
	}
	
	@Override
	public String getApiName() {
		return "distribution.goods.delete";
	}

	@Override
	public List<BasicNameValuePair> getParams() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("goods_id", goodsId));
		return params;
	}
}
