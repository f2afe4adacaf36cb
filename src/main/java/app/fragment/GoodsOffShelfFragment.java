/*
 * Shows the details of one goods-off-shelf message. onCreate parses the message JSON passed in the
 * host activity's intent, and initView must run after it because initView reads that parsed
 * object. initView fills the name, reason and time from its attr_column right away. It then starts
 * a GoodsDetailRequest for goods_id, which fills the price and image when the response arrives.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseFragment;

import app.api.distribution.GoodsDetailRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsOffShelfFragment extends BaseFragment {
	JSONObject data;
	TextView goodsTitle, goodsName, goodsPrice;
	ImageView goodsImage;
	TextView reasonText, timeText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The message list's off-shelf row puts the whole message, serialized with toString(),
		// under this same extra key.
		String dataStr = activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA");
		try {
			data = new JSONObject(dataStr);
		} catch (JSONException e) {
			e.printStackTrace();
			// On a parse error the field falls back to an empty object, so later opt calls still
			// run on a non-null object.
			data = new JSONObject();
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// R.layout.fragment_news_goods_downaway is inflated without a parent, and the views below
		// are looked up through findView after rootView is set.
		rootView = inflater.inflate(R.layout.fragment_news_goods_downaway, null);
		actionBar.setTitle("下架详情");
		goodsImage = (ImageView) findView(R.id.goods_info_iv);
		goodsName = (TextView) findView(R.id.goods_info_name);
		goodsPrice = (TextView) findView(R.id.goods_info_price);
		goodsTitle = (TextView) findView(R.id.goods_name);
		reasonText = (TextView) findView(R.id.goods_reason);
		timeText = (TextView) findView(R.id.goods_time);

		JSONObject attr_column = data.optJSONObject("attr_column");
		goodsName.setText(attr_column.optString("goods_name"));
		goodsTitle.setText(attr_column.optString("goods_name"));
		reasonText.setText(attr_column.optString("msg_info"));
		timeText.setText(attr_column.optString("time"));

		// Load the current price and image of the goods
		new GoodsDetailRequest(this, attr_column.optString("goods_id")){
			@Override
			public void onSuccess(JSONObject rsp) {
				// The detail sits two levels down, under data and then data again. This local
				// variable shadows the fragment's data field inside the callback.
				JSONObject data = rsp.optJSONObject("data").optJSONObject("data");
				goodsPrice.setText(data.optString("price"));
				// The qualified this calls the fragment's loadImage from inside the anonymous
				// request class.
				GoodsOffShelfFragment.this.loadImage(goodsImage, data.optString("img_url"));
			}
		}.execute();
	}
}
