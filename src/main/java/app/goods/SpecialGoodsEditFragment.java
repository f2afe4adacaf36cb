/*
 * Lists the goods attached to the special whose id arrives in the fragment arguments, ten per
 * page, under the caption passed in as title. Each row has a delete icon that hands the row's
 * JSONObject to countListener.onResponse; the icon is hidden when mode is 1. totalCount starts
 * from the server's total_results and changes with addItem and removeItem. Each new count is
 * reported through countListener.mapIndex, so the host must call setCountListener and must remove
 * rows itself through removeItem.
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

public class SpecialGoodsEditFragment extends BaseListFragment<JSONObject> {
	private String specialId;
	private JsonCallback countListener;
	int totalCount = 0;
	/**
	 * A value of 1 hides the action icon on every row.
	 */
	int mode = 0;
	/**
	 * Shown in each row's action_class_status label, but only on rows that have goods data.
	 */
	String title;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extra = getArguments();
		if (null != extra) {
			specialId = extra.getString("com.drararia.westore.EXTRA_DATA");
			mode = extra.getInt("com.drararia.westore.EXTRA_VALUE");
			title = extra.getString("com.drararia.westore.EXTRA_TITLE");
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
		if (null!=countListener){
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
		pageSize = 10;
	}
	
	@Override
	protected View getItemView(final JSONObject item, View root,
			ViewGroup parent) {
		// The do-while(false) lets the goods block below exit early with break.
		do {
			if (null == root) {
				root = View.inflate(activity, R.layout.item_goods_edit, null);
				// The image box is resized to 239 by 239 only when a row is first inflated.
				resizeView(root.findViewById(R.id.img_rl), 239.0, 239.0);
			}
		} while (false);

		root.setTag(R.id.tag_object, item);
		
		JSONObject infoObj = item.optJSONObject("goods");
		do {
			// A row without goods data is shown blank, with the placeholder image.
			if (null == infoObj) {
				((TextView) root.findViewById(R.id.title_goods)).setText("");
				((TextView) root.findViewById(R.id.type_goods)).setText("");
				((ImageView) root.findViewById(R.id.img_action)).setImageResource(R.drawable.item_goods_action_del);
				displayImage((ImageView) root.findViewById(R.id.img_goods), "",R.drawable.default_img_square);
				break;
			}
			((TextView) root.findViewById(R.id.action_class_status)).setText(title);
			((TextView) root.findViewById(R.id.title_goods)).setText(infoObj.optString("name"));
			((TextView) root.findViewById(R.id.type_goods)).setText(infoObj.optString("goods_label"));
			root.findViewById(R.id.type_goods).setBackgroundResource(
					SortUtils.getBadgeBackground(infoObj.optInt("duty_type"),
							infoObj.optInt("sale_type")));
			((ImageView) root.findViewById(R.id.img_action)).setImageResource(R.drawable.item_goods_action_del);
			displayImage((ImageView) root.findViewById(R.id.img_goods), infoObj.optString("img_url"),R.drawable.default_img_square);
		} while (false);
		
		// Applied on every bind, so a reused row follows the current mode.
		root.findViewById(R.id.img_action).setVisibility(mode==1?View.GONE:View.VISIBLE);
		root.findViewById(R.id.img_action).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only redraws and hands the row to the listener; dataList is not changed here.
				adapter.notifyDataSetChanged();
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
		// Unlike removeItem, this does not notify the adapter, so the new top row appears at the
		// next redraw, e.g. in onResume.
		totalCount++;
		if (null == dataList) {
			dataList = new ArrayList<JSONObject>();
		}
		dataList.add(0, item);
		
		if (null != countListener) {
			countListener.mapIndex(totalCount);
		}
	}
	
	/**
	 * totalCount drops by one even when the item was not in dataList.
	 */
	public void removeItem(JSONObject item) {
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
