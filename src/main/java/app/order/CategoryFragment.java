/*
 * Shows a two-pane category browser: a list of top-level categories and a grid of the selected
 * category's children, built from one category API response. CategoryCallback fetches the flat
 * category array on resume until a response has been accepted. populateCategories splits that
 * array into topLevel (pid 0) and childrenByParent keyed by pid, then fills subLevel with the
 * selected parent and its children. Clicking a top-level row rebuilds subLevel from the cached map
 * without a new request. Clicking a grid cell opens an AgentActivity screen with that category's
 * id and title as extras, which onCreate reads back as its starting selection.
 */
package app.order;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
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

import image.ImageLoader2;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryFragment extends BaseFragment{
	private ListView topLevelList;
	private BaseAdapter topLevelAdapter;
	private GridView subCategoryGrid;
	private BaseAdapter gridAdapter;
	/**
	 * The selected top-level id, compared as a string. It comes from the intent extra, or from the
	 * first top-level entry once data has loaded.
	 */
	private String selectedId;

	private ArrayList<JSONObject> topLevel = new ArrayList<JSONObject>();
	/**
	 * Grid data: the selected parent first, which GridAdapter draws as a fixed entry, followed by
	 * that parent's children.
	 */
	private ArrayList<JSONObject> subLevel = new ArrayList<JSONObject>();
	/**
	 * Children grouped by their parent's pid, turned into a string key.
	 */
	private HashMap<String, ArrayList<JSONObject>> childrenByParent = new HashMap<String, ArrayList<JSONObject>>();
	/**
	 * The last accepted raw response. A non-empty value stops onResume from fetching again.
	 */
	private String lastResponse;
	
	private LayoutInflater inflater;
	private ImageLoader2 imageLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.setTitle(R.string.actionbar_button_assort);
		this.actionBar.setShowTitleBar(true);
			actionBar.setTitle("");
			actionBar.setShowHomeView(false);
		
		this.inflater = getInflater();
		imageLoader = ((AgentApplication)activity.getApplication()).getImageLoader();

		// A launching intent without these extras leaves selectedId empty, so populateCategories
		// selects the first top-level category.
		Intent args = activity.getIntent();
		selectedId = args.getStringExtra("com.drararia.westore.EXTRA_CLASS_ID");
		String title = args.getStringExtra("com.drararia.westore.EXTRA_TITLE");
		if (!TextUtils.isEmpty(title)) {
			actionBar.setTitle(title);
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
					  Bundle savedInstanceState) {

		rootView = inflater.inflate(
				R.layout.fragment_common_category, null);

		topLevelList = (ListView) findViewById(R.id.fragment_category_lisetview);
		subCategoryGrid = (GridView) findViewById(R.id.fragment_category_gridview);
		
		topLevelAdapter = new TopLevelAdapter();
		gridAdapter = new GridAdapter();
		topLevelList.setAdapter(topLevelAdapter);
		subCategoryGrid.setAdapter(gridAdapter);
		subCategoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// The cell's JSON comes from the tag that GridAdapter.getView sets.
				JSONObject item = (JSONObject) view.getTag();
				if(item != null){
					String classId = item.optString("");
					String className = item.optString("");
					activity.startActivity(
							AgentActivity.createIntent(activity, 1544)
							.putExtra("com.drararia.westore.EXTRA_CLASS_ID", classId)
							.putExtra("com.drararia.westore.EXTRA_TITLE", className));
				}
			}
		});

		topLevelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// Rebuilds the grid from cached data: the clicked parent first, then its children
				// if any.
				subLevel.clear();
				JSONObject parattt = topLevel.get(position);
				String parentId = parattt.optString("");
				subLevel.add(parattt);
				String name = parattt.optString("");
				// Sends one analytics event, chosen by the first name test that matches.
				if(name.contains("")){
					Analytics.onEvent(activity,"1_4_1");
				}else if(name.contains("")){
					Analytics.onEvent(activity,"1_4_2");
				}else if(name.contains("")){
					Analytics.onEvent(activity,"1_4_3");
				}else if(name.contains("")){
					Analytics.onEvent(activity,"1_4_4");
				}else if(name.contains("")){
					Analytics.onEvent(activity,"1_4_5");
				}else if(name.contains("")){
					Analytics.onEvent(activity,"1_4_7");
				}else if(name.contains("")){
					Analytics.onEvent(activity,"1_4_6");
				}else if(name.contains("")){
					Analytics.onEvent(activity,"1_4_8");
				}				
				actionBar.setTitle(parattt.optString(""));
				if (childrenByParent.get(parentId) != null) {
					subLevel.addAll(childrenByParent.get(parentId));
				}

				// Updated before the notifies so TopLevelAdapter redraws the highlight on the new
				// row.
				selectedId = parentId;
				topLevelAdapter.notifyDataSetChanged();
				gridAdapter.notifyDataSetChanged();

			}
		});
	}


	@Override
	public void onResume() {
		super.onResume();
		// lastResponse is set only after checkResponse passes, so a failed or rejected load is
		// retried on the next resume.
		if(TextUtils.isEmpty(lastResponse)){
			AppUtils.executeTask(new ApiTask(), new ApiCallback[]{new CategoryCallback()});
		}
	}

	/**
	 * Splits the flat array into top-level entries and child lists, then fills subLevel for
	 * selectedId. An entry that fails to read is skipped.
	 */
	private void populateCategories(JSONArray jsonArray) {
		this.topLevel.clear();
		subLevel.clear();

		if (jsonArray != null && jsonArray.length() > 0) {
			int len = jsonArray.length();
			for (int i = 0; i < len; i++) {
				try {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					int pid = jsonObject.optInt("pid");
					// optInt returns 0 for a missing pid, so such entries are also treated as
					// top-level.
					if (pid == 0) {
						this.topLevel.add(jsonObject);
					} else {
						// The key is a string so it can be looked up with the string ids held in
						// selectedId.
						String key = String.valueOf(pid);
						if (childrenByParent.containsKey(key)) {
							childrenByParent.get(key).add(jsonObject);
						} else {
							ArrayList<JSONObject> objects = new ArrayList<JSONObject>();
							objects.add(jsonObject);
							childrenByParent.put(key, objects);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		if (!topLevel.isEmpty()) {
			// With no selection, the first top-level entry becomes the selection.
			if (TextUtils.isEmpty(selectedId)) {
				selectedId = topLevel.get(0).optString("");
				subLevel.add(topLevel.get(0));
			} else {
				// If no top-level id matches selectedId, no parent entry is added, and the grid
				// holds only the children, if any.
				for (JSONObject parent : topLevel) {
					if (selectedId.equals(parent.optString(""))) {
						subLevel.add(parent);
						break;
					}
				}
			}
			if (childrenByParent.get(selectedId) != null) {
				subLevel.addAll(childrenByParent.get(selectedId));
			}
		}
	}

	private void onCategoriesLoaded(String rsp) {
		try {
			JSONObject responseObject = new JSONObject(rsp);
			if (!AppUtils.checkResponse((Context) activity, responseObject))
				return;
			lastResponse = rsp;
			JSONObject data = responseObject.optJSONObject("data");
			// The adapters are refreshed only when data.datas is present; otherwise the panes keep
			// their earlier contents.
			if (data != null && data.optJSONArray("datas") != null) {
				JSONArray datas = data.optJSONArray("datas");
				populateCategories(datas);
				topLevelAdapter.notifyDataSetChanged();
				gridAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private class TopLevelAdapter extends BaseAdapter {
		private Resources resources = activity.getResources();

		@Override
		public Object getItem(int position) {
			return itemAt(position);
		}

		@Override
		public int getCount() {
			return topLevel.size();
		}

		public JSONObject itemAt(int position) {
			return topLevel.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(
						R.layout.fragment_category_toplevel, null);
			}
			JSONObject item = itemAt(position);
			if (item != null) {
				// The selected row is marked three ways: selected text state, a visible marker and
				// a different background.
				boolean selected = TextUtils.equals(selectedId, item.optString(""));
				((TextView) convertView.findViewById(android.R.id.text1)).setText(item.optString(""));
				convertView.findViewById(android.R.id.text1).setSelected(selected);
				convertView.findViewById(R.id.fragment_category_toplevel_marker)
						.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
				convertView.setBackgroundColor(selected?Color.parseColor(""):Color.parseColor(""));
				ImageView icon = (ImageView) convertView.findViewById(android.R.id.icon);
				// Only picture values containing http are loaded. Otherwise the bitmap is cleared
				// so a recycled row does not keep an earlier icon.
				if(item.optString("picture").contains("http")){
					imageLoader.displayImage(icon, item.optString("picture"));
				}else{
					icon.setImageBitmap(null);
				}
			}

			return convertView;
		}
	}

	private class GridAdapter extends BaseAdapter {

		@Override
		public Object getItem(int position) {
			return itemAt(position);
		}

		@Override
		public int getCount() {
			return subLevel.size();
		}

		public JSONObject itemAt(int position) {
			return subLevel.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.fragment_gridview_item,
						null);
			}
			ImageView logo = (ImageView)convertView.findViewById(R.id.gridview_item_icon);
			TextView title=(TextView)convertView.findViewById(R.id.gridview_item_title);
			JSONObject item = itemAt(position);
			// The tag is read by the grid click handler.
			convertView.setTag(item);
			// Position 0 is the selected parent, drawn with a fixed icon instead of its picture.
			if(position==0){
				logo.setImageResource(R.drawable.goods_category_my);
				title.setText("");
			}else{
				if(item.optString("picture").contains("http")){
					imageLoader.displayImage(logo, item.optString("picture"));
				}else{
					logo.setImageBitmap(null);
				}
				title.setText(item.optString(""));
			}
			return convertView;
		}
	}

	private class CategoryCallback implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			// The loading dialog is shown when the request is built and hidden in onResponse.
			showLoadingDialog();
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
					"mobileapi.goods.get_cat");
			// Only page 1 is requested; populateCategories works from this single response.
			request.addParam("page_no", "1");
			return request;
		}

		@Override
		public void onResponse(String rsp) {
			hideLoadingDialog();
			onCategoriesLoaded(rsp);

		}
	}

}
