/*
 * Lists the goods of the special named by specialId, ten per page, for picking. Each row's add
 * icon hands the row's JSONObject to countListener.onResponse, which decides what happens next.
 * totalCount follows the server's total_results, moves with addItem and removeItem, and every
 * change is reported through countListener.mapIndex. The row layout and request are the same as in
 * the edit list, but the icon is always shown and its click does not redraw the list.
 */
package app.goods;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class SpecialGoodsPickFragment extends BaseListFragment<JSONObject> {
	private String specialId;
	private JsonCallback countListener;
	int totalCount = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extra = getArguments();
		if (null != extra) {
			specialId = extra.getString("com.drararia.westore.EXTRA_DATA");
		}
	}
	
	@Override
	protected List<JSONObject> parseItems(JSONObject rqd) {
		// optJSONArray may replace this with null, which the loop guard below handles.
		JSONArray items=new JSONArray();
		// Reset, so a response without data reports a count of 0.
		totalCount=0;
		JSONObject data = rqd.optJSONObject("data");
		if (null != data) {
			totalCount = data.optInt("total_results");
			items = data.optJSONArray("data");
		}
		// Each parsed page reports the server total, overriding any change made by addItem or
		// removeItem.
		if (null != countListener) {
			countListener.mapIndex(totalCount);
		}
		List<JSONObject> res = new ArrayList<JSONObject>();
		if (null != items && items.length() > 0) {
			for (int i = 0; i < items.length(); i++) {
				res.add(items.optJSONObject(i));
			}
		}
		return res;
	}

	@Override
	protected void init() {
		setEmptyText("暂无商品");
		setEmptyImage(R.drawable.transparent);
		this.pageSize = 10;
	}
	
	@Override
	protected View getItemView(final JSONObject item, View root,
			ViewGroup parent) {
		// The do-while(false) lets the goods block below exit early with break.
		do {
			if (null == root) {
				root = View.inflate(activity, R.layout.item_goods_edit, null);
				// Resized to 239 by 239 only when a row is first inflated.
				resizeView(root.findViewById(R.id.img_rl),
						239.0, 239.0);
			}
		} while (false);

		root.setTag(R.id.tag_object, item);
		
		JSONObject infoObj = item.optJSONObject("goods");
		do {
			// A row without goods data is shown blank, still with the add icon.
			if (null == infoObj) {
				((TextView) root.findViewById(R.id.title_goods)).setText("");
				((TextView) root.findViewById(R.id.type_goods)).setText("");
				((ImageView) root.findViewById(R.id.img_action)).setImageResource(R.drawable.item_goods_action_add);
				displayImage((ImageView) root.findViewById(R.id.img_goods), "", R.drawable.default_img_square);
				break;
			}
			((TextView) root.findViewById(R.id.title_goods)).setText(infoObj.optString("name"));
			((TextView) root.findViewById(R.id.type_goods)).setText(infoObj.optString("goods_label"));
			root.findViewById(R.id.type_goods).setBackgroundResource( SortUtils.
						getBadgeBackground(infoObj.optInt("duty_type"),  infoObj.optInt("sale_type")));
			((ImageView) root.findViewById(R.id.img_action)).setImageResource(R.drawable.item_goods_action_add);
			displayImage((ImageView) root.findViewById(R.id.img_goods), infoObj.optString("img_url"),R.drawable.default_img_square);
		} while (false);
		
		root.findViewById(R.id.img_action).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The row is only handed over; dataList and the adapter are left unchanged here.
				if (null != countListener) {
					countListener.onResponse(item);
				}
			}
		});

		return root;
	}
	
	@Override
	protected void initTitleBar() {
		titleBar.setShowTitleBar(false);
	}
	
	@Override
	protected List<BasicNameValuePair> getRequestParams() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("special_id", specialId));
		return params;
	}

	@Override
	protected String getApiMethod() {
		return "microshop.special.getProductsBySpecial";
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Redraws rows when the fragment returns to the foreground.
		adapter.notifyDataSetChanged();
	}
	
	public void setCountListener(JsonCallback countListener) {
		this.countListener = countListener;
	}
	
	/**
	 * 添加了一个商品
	 */
	public void addItem(JSONObject item) {
		// Inserts at the top without notifying the adapter, so the row appears at the next redraw.
		totalCount++;
		if (null == dataList) {
			dataList = new ArrayList<JSONObject>();
		}
		dataList.add(0, item);

		if (null != countListener) {
			countListener.mapIndex(totalCount);
		}
	}
	
	public void removeItem(JSONObject item) {
		// totalCount drops by one even when the item was not in dataList.
		dataList.remove(item);
		totalCount--;
		adapter.notifyDataSetChanged();
		
		if (null != countListener) {
			countListener.mapIndex(totalCount);
		}
	}
	
	/**
	 * Sets the count without reporting it to countListener.
	 */
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
