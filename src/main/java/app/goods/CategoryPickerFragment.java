/*
 * Loads a flat category list from the "distribution.cate.getAgencyType" API method and works out
 * each category's nesting depth from its parent id. It shows the categories as rows indented by
 * depth, with a check mark on the current choice. onCreate reads the preselected cat_id from the
 * launching intent's JSON extra, and parseCategories records which row matches it. Tapping a row
 * returns that category's JSON as the activity result and finishes the activity.
 */
package app.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryPickerFragment extends BaseListFragment<JSONObject>{
	
	/**
	 * Key added into each category's JSON to store its depth: 1 for a top-level category, parent's
	 * depth + 1 below it.
	 */
	final String levelKey = "#levelkey";
	/**
	 * Running maximum of cat_id over every parsed item, never lower than 1.
	 */
	int maxCatId = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = activity.getIntent();
		try {
			// If the extra is not valid JSON, the exception is printed and catId stays -1, so no
			// row starts checked.
			JSONObject data = new JSONObject(intent.getStringExtra("com.drararia.westore.EXTRA_DATA"));
			catId = data.optInt("cat_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Position in items of the checked row, or -1 when none matches.
	 */
	int selectedIndex = - 1;
	int catId = -1;

	@Override
	protected List<JSONObject> parseCategories(JSONObject response) {
		List<JSONObject> items = new ArrayList<JSONObject>();
		JSONObject data = response.optJSONObject("data");
		if (data != null){
			JSONArray array = data.optJSONArray("data");
			if (array != null && array.length() > 0){
				// nesting depth of each category, keyed by cat_id
				Map<Integer, Integer> levelMap = new HashMap<Integer, Integer>();
				try {
					for (int i = 0; i < array.length(); i++) {
						JSONObject item = array.optJSONObject(i);
						// The last item whose cat_id equals the preselected id wins.
						if (item.optInt("cat_id") == catId){
							selectedIndex = i;
						}
						// A parent's depth must already be in levelMap, so parents have to come
						// before their children in the array. For example, pid 0 gives depth 1,
						// its child 2, and that child's child 3.
						if (item.optInt("pid") == 0){
							levelMap.put(item.optInt("cat_id"), 1);
						}else{
							levelMap.put(item.optInt("cat_id"), levelMap.get(item.optInt("pid")) + 1);
						}
						maxCatId = maxCatId < item.optInt("cat_id")?item.optInt("cat_id"):maxCatId;
						// A JSONException here ends the whole loop, so items keeps only the
						// categories parsed before the failure.
						item.put(levelKey, levelMap.get(item.optInt("cat_id")));
						items.add(item);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		
		return items;
	}
	
	public int getItemLevel(int index) {
		// Converts the stored 1-based depth to an indent count, so top-level rows get no indent.
		return items.get(index).optInt(levelKey) - 1;
	}
	
	@Override
	public int getPageSize() {
		return 20;
	}
	
	@Override
	protected View createItemView(JSONObject object, View convertView, ViewGroup parent) {
		if (convertView == null){
			convertView = View.inflate(activity, R.layout.item_platform_type, null);
			
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The tag is the row's position, set on every bind below.
					selectedIndex = (Integer)v.getTag();
					listAdapter.notifyDataSetChanged();
					
					Intent intent = new Intent();
					intent.putExtra("com.drararia.westore.EXTRA_DATA", items.get(selectedIndex).toString());
					activity.setResult(Activity.RESULT_OK, intent);
					
					activity.finish();
				}
			});
		}
		// Looks the object up in items again, because the bind method gets the object, not its
		// position.
		convertView.setTag(items.indexOf(object));
		
		View typeName = convertView.findViewById(R.id.type_name);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) typeName.getLayoutParams();
		// The margin is set on every bind, so a recycled view shows the indent of its current
		// row: a level-3 row gets 2 × 30 dp.
		params.leftMargin = AppUtils.dpToPx(activity, 30.0F) * getItemLevel(items.indexOf(object));
		typeName.setLayoutParams(params);
		
		((TextView)convertView.findViewById(R.id.type_name)).setText(object.optString("cat_name"));
		
		// The check mark shows only on the row at selectedIndex. The click handler redraws the
		// list so the mark moves.
		convertView.findViewById(R.id.check_status).setVisibility(selectedIndex==items.indexOf(object)?View.VISIBLE:View.GONE);
		
		return convertView;
	}
	
	@Override
	protected void setupTitle() {
		titleBar.setTitle("平台分类");
	}
	
	@Override
	protected String getApiMethod() {
		return "distribution.cate.getAgencyType";
	}
	
	@Override
	protected void loadData() {
		reloadList();
	}
}
