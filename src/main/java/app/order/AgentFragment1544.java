/*
 * Lists the first page of goods in one category and opens the product detail page for a tapped
 * row. onCreate reads the category id and title from the launching intent, and initView sends the
 * single request. GoodsListCallback appends the rows to goods, and GoodsAdapter renders them by
 * position. There is no paging or refresh; the list is requested each time initView runs.
 */
package app.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类下的商品: EXTRA_CLASS_ID 为分类, EXTRA_TITLE 为标题. 点商品进入商品详情 (1542)
 */
public class AgentFragment1544 extends BaseFragment implements AdapterView.OnItemClickListener {
	/**
	 * Sent as cat_id; null when the intent lacks the extra.
	 */
	private String classId;
	private List<JSONObject> goods = new ArrayList<JSONObject>();
	private GoodsAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		classId = activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_CLASS_ID");
		String title = activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_TITLE");
		// Falls back to the generic category title when the extra is null or empty.
		titleBar.setTitle(TextUtils.isEmpty(title) ? getString(R.string.actionbar_button_assort) : title);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_main_goods_list, null);
		ListView listView = (ListView) findView(R.id.main_goods_list_listview);
		adapter = new GoodsAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// The request starts only after the adapter is attached, so the response's
		// notifyDataSetChanged always has a list to update.
		AppUtils.execute(new ApiTask(), new GoodsListCallback());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		JSONObject item = goods.get(position);
		// Passes goods_id as the class id, plus product_id, and sets the detail page's EXTRA_KEY
		// to VALUE_ONE.
		startActivity(AgentActivity.createIntent(activity, 1542)
				.putExtra("com.drararia.westore.EXTRA_CLASS_ID", item.optString("goods_id"))
				.putExtra("com.drararia.westore.PRODUCT_ID", item.optString("product_id"))
				.putExtra(AgentFragment1542.EXTRA_KEY, AgentFragment1542.VALUE_ONE));
	}

	private class GoodsListCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			// Always requests page 1 for the session member.
			return new ApiRequest("http://www.shop.example//index.php/api", "distribution.purchase.getGoodsList")
					.addParam("cat_id", classId)
					.addParam("page", "1")
					.addParam("member_id", AgentApplication.getUserSession(activity).getMemberId());
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					JSONObject data = object.optJSONObject("data");
					JSONArray array = data == null ? null : data.optJSONArray("data");
					// Rows at data.data are appended without clearing, so each response adds to
					// whatever goods already holds.
					for (int i = 0; array != null && i < array.length(); i++) {
						goods.add(array.getJSONObject(i));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs even after a parse error, so the list redraws with whatever rows were added
				// before the error.
				adapter.notifyDataSetChanged();
			}
		}
	}

	private class GoodsAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return goods.size();
		}

		@Override
		public Object getItem(int position) {
			return goods.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(R.layout.goods_item, null);
			}
			JSONObject item = goods.get(position);
			((TextView) convertView.findViewById(R.id.goods_item_name)).setText(item.optString("name"));
			((TextView) convertView.findViewById(R.id.goods_item_price)).setText(AppUtils.formatPrice(item.optString("price")));
			// The image is loaded from img_url; a missing field gives an empty string.
			loadImage((ImageView) convertView.findViewById(R.id.goods_item_icon), item.optString("img_url"));
			return convertView;
		}
	}
}
