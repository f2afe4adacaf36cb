/*
 * Lists the top-level categories for one duty type in a grid: initView starts the category call,
 * the reply stores the full table and filters its pid 0 rows into the grid, and a tap opens list
 * 2050 with the duty type, the tapped category and the full table.
 */
package app.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按税类进货 (2051): 商品管理的进货框里 "报关" / "免税" 两项打开它, EXTRA_DATA 是税类 ("1" 报关, "2" 免税).
 * 列出平台的顶级分类 (distribution.cate.getAgencyType, pid 为 0 的); 点一个分类打开进货列表 2050,
 * 带上税类, 分类 id, 分类名和整张分类表 (2050 按 pid 从表里找它的子分类).
 */
public class AgentFragment2051 extends BaseFragment {
	/**
	 * Passed through unchanged to 2050; only "2" changes the title, and anything else, null
	 * included, shows the customs title.
	 */
	private String dutyType;
	/** 整张分类表 */
	private JSONArray categories = new JSONArray();
	/** 顶级分类 */
	private List<JSONObject> topCategories = new ArrayList<JSONObject>();
	private CategoryAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dutyType = activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA");
		titleBar.setTitle("2".equals(dutyType) ? "免税商品" : "报关商品");
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_mana_goods_class, null);
		GridView gridView = (GridView) findView(R.id.goods_class_grid);
		adapter = new CategoryAdapter();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position indexes topCategories, the same list the adapter draws from.
				JSONObject category = topCategories.get(position);
				startActivity(AgentActivity.createIntent(activity, 2050)
						.putExtra("com.drararia.westore.EXTRA_DATA", dutyType)
						.putExtra("com.drararia.westore.EXTRA_CLASS_ID", category.optString("cat_id"))
						.putExtra("com.drararia.westore.EXTRA_TITLE", category.optString("cat_name"))
						.putExtra("com.drararia.westore.EXTRA_VALUE", categories.toString()));
			}
		});
		AppUtils.execute(new ApiTask(), new CategoryCallback());
	}

	private class CategoryCallback implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			// Runs on the main thread as the call starts; the reply handler hides it.
			showLoading();
			return new ApiRequest("http://www.shop.example//index.php/api", "distribution.cate.getAgencyType");
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				JSONObject object = new JSONObject(response);
				// On a failed check the earlier table and grid stay as they were.
				if (!AppUtils.checkResponse(activity, object)) {
					return;
				}
				JSONObject data = object.optJSONObject("data");
				// The array sits under data.data; without it nothing is replaced.
				JSONArray array = data == null ? null : data.optJSONArray("data");
				if (array != null) {
					categories = array;
					// Cleared before refilling so a repeated call does not duplicate grid cells.
					topCategories.clear();
					for (int i = 0; i < array.length(); i++) {
						// optInt gives 0 for a missing or non-numeric pid, so such rows count as
						// top level too.
						if (array.optJSONObject(i).optInt("pid") == 0) {
							topCategories.add(array.optJSONObject(i));
						}
					}
					adapter.notifyDataSetChanged();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private class CategoryAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return topCategories.size();
		}

		@Override
		public Object getItem(int position) {
			return topCategories.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Cells are reused through convertView, and only the name text is set.
				convertView = activity.getLayoutInflater().inflate(R.layout.item_goods_class, null);
			}
			((TextView) convertView.findViewById(R.id.item_class_tv)).setText(topCategories.get(position).optString("cat_name"));
			return convertView;
		}
	}
}
