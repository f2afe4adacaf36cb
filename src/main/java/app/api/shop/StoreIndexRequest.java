/*
 * Loads the store's home layout and splits it into sections: onSuccess walks the data.data array
 * and hands each entry to one of four abstract handlers, chosen by its style_type.
 */
package app.api.shop;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

public abstract class StoreIndexRequest extends ApiRequest{
	
	public StoreIndexRequest(BaseFragment fragment) {
		super(fragment);
	}
	
	@Override
	public String getApiName() {
		return "distribution.store.index";
	}
	

	//style_type  0: 首图  1:文字轮播 2: 文章列表 3:产品列表
	public final static int STYLE_TYPE_0 		= 0;
	public final static int STYLE_TYPE_1 		= 1;
	public final static int STYLE_TYPE_2 		= 2;
	public final static int STYLE_TYPE_3 		= 3;
	
	@Override
	public void onSuccess(JSONObject object) {
		// If data or data.data is missing, array is null and the loop throws; handleResponse
		// catches that and calls onFailure.
		JSONArray array = object.optJSONObject("data").optJSONArray("data");
		for(int i = 0;i<array.length();i++){
			JSONObject jsonObject = array.optJSONObject(i);
			// optInt returns 0 when style_type is missing or not a number, so such an entry goes
			// to onStyleType0; a value such as 5 matches no case and is skipped.
			switch (jsonObject.optInt("style_type")) {
			case STYLE_TYPE_0:
				onStyleType0(jsonObject);
				break;
			case STYLE_TYPE_1:
				onStyleType1(jsonObject);
				break;
			case STYLE_TYPE_2:
				onStyleType2(jsonObject);
				break;
			case STYLE_TYPE_3:
				onStyleType3(jsonObject);
				break;
			default:
				break;
			}
		}
	}
	
	public abstract void onStyleType0(JSONObject jsobject);
	
	public abstract void onStyleType1(JSONObject jsobject);
	
	public abstract void onStyleType2(JSONObject jsobject);
	
	public abstract void onStyleType3(JSONObject jsobject);
	
	
}
