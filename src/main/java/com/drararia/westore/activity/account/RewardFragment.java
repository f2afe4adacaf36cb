/*
 * Shows a reward screen whose title bar opens a full-screen popup list of months and records the
 * chosen month as the request filter. initView wires the views, seeds three fixed months and
 * starts an ApiTask whose RewardListCallback appends the server's "data" entries to the same
 * months list. The popup list, its adapter and the selection logic all share that list, and
 * selectedIndex must always point at the entry whose "isSelect" is true. A month pick updates
 * marketableFilter, which createRequest sends as "marketable", and changes the title through a
 * Handler message.
 */
package com.drararia.westore.activity.account;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;
import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardFragment extends BaseFragment {

	private LayoutInflater inflater;
	
	private TextView monthTitle;
	private ImageView barIcon;
	private TextView immediatePrice;
	private TextView monthPrice;
	private TextView totalMonthPrice;
	
	/**标题栏**/
	private View barTop;
	private MonthAdapter monthAdapter;
	
	
	/**
	 * Starts at 0 because loadMonths marks the first month as selected.
	 */
	private int selectedIndex;
	private final int updateTitleWhat = 0x0102;
	private ArrayList<JSONObject> months = new ArrayList<>();
	/**
	 * Holds the "type" of the selected month; the default "1" matches the first seeded month.
	 */
	private String marketableFilter = "1";

	/**
	 * Only messages whose what equals updateTitleWhat change the title; obj must be the month name
	 * as a String.
	 */
	private Handler handler = new Handler(){
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == updateTitleWhat){
				String monthName = (String) msg.obj;
				monthTitle.setText(monthName);
			}
		}
		
	};
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		this.inflater = inflater;
		// rootView must be set before the findViewById calls below.
		rootView = inflater.inflate(R.layout.fragment_acco_reward,null);
		
		monthTitle = (TextView) findViewById(R.id.reward_bar_tit);
		immediatePrice = (TextView) findViewById(R.id.reward_inmediate_price);
		monthPrice = (TextView) findViewById(R.id.reward_month_price);
		totalMonthPrice = (TextView) findViewById(R.id.reward_total_month_price);
		barIcon = (ImageView) findViewById(R.id.reward_bar_icon);
		barTop = findViewById(R.id.reward_bar_top);
		barTop.setOnClickListener(this);
		monthAdapter = new MonthAdapter();
		// Months must be seeded before the request runs, because the callback appends server
		// entries after them.
		loadMonths();
		AppUtils.execute(new ApiTask(), new RewardListCallback());
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.reward_bar_top:
			barIcon.setImageResource(R.drawable.goods_all_manage_up);
			showMonthPopup();
			break;

		default:
			break;
		}
	}
	
	public void loadMonths(){
		try {
			months.add(new JSONObject().put("name", "1月份").put("isSelect", true).put("type", "1"));
			months.add(new JSONObject().put("name", "2月份").put("isSelect", false).put("type", "2"));
			months.add(new JSONObject().put("name", "3月份").put("isSelect", false).put("type", "3"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * A new PopupWindow and content view are built on every bar tap, but all of them share
	 * monthAdapter and months.
	 */
	private void showMonthPopup(){
		final PopupWindow popup = new PopupWindow(activity);
		View contentView = inflater.inflate(R.layout.fragment_month_list,null);
		ListView listView = (ListView) contentView.findViewById(R.id.goods_list_listview);
		listView.setAdapter(monthAdapter);
		
		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				barIcon.setImageResource(R.drawable.goods_all_manage_down);
			}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				JSONObject selectMonth = months.get(position);
				JSONObject oldSelectMonth = months.get(selectedIndex);
				marketableFilter = selectMonth.optString("type");
				selectedIndex = position;
				// If the same row is tapped again, oldSelectMonth and selectMonth are one object,
				// so the put of true below runs last and the row stays selected. Example: with
				// selectedIndex 0, tapping row 2 sets marketableFilter to "3", the title to "3月份",
				// row 0 to false and row 2 to true.
				oldSelectMonth.remove("isSelect");
				selectMonth.remove("isSelect");
				Message msg = new Message();
				msg.obj = selectMonth.optString("name");
				msg.what = updateTitleWhat;
				handler.sendMessage(msg);
				try {
					oldSelectMonth.put("isSelect", false);
					selectMonth.put("isSelect", true);
					monthAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
				popup.dismiss();
				
			}
		});
		// The content view fills the screen, so a tap outside the list rows lands here and closes
		// the popup.
		contentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(popup.isShowing()){
					popup.dismiss();
				}
			}
		});
		
		popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popup.setContentView(contentView);
		// Outside touches only dismiss the popup because a background drawable is set; here it is
		// transparent.
		popup.setOutsideTouchable(true);
		popup.setFocusable(true);
		// Shown under the title bar, shifted 15 pixels to the right.
		popup.showAsDropDown(barTop,15,0);
	}

	/**
	 * 请求数据并追加到月份列表
	 */
	class RewardListCallback implements ApiCallback{
		
		private boolean loading;
		
		@Override
		public void onResponse(String response) {
			try {
				// Runs first so the dialog closes even if parsing fails.
				hideLoadingDialog();
				JSONObject json = new JSONObject(response);
				if (AppUtils.isSuccess(activity, json)) {
					JSONArray array = json.optJSONArray("data");
                    if(array != null && array.length() > 0){
                        for (int i = 0; i < array.length(); i++) {
                        	// optJSONObject yields null for an element that is not an object, so
                        	// months may hold null entries.
                        	months.add(array.optJSONObject(i));
						}
                    }
				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				// Runs even when the response fails to parse, so the list redraws with whatever
				// months it holds.
				monthAdapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest createRequest() {
			if(loading){
				showLoadingDialog();
			}
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api","microshop.special.get_all");
			// An empty filter sends the request with no "marketable" parameter.
			if (!TextUtils.isEmpty(marketableFilter)) {
				request.addParam("marketable", marketableFilter);
			}
			return request;
		}
		
	}
	
	private class MonthAdapter extends BaseAdapter {

		@Override
		public Object getItem(int position) {
			return getMonth(position);
		}
		
		@Override
		public int getCount() {
			return months.size();
		}
		
		public JSONObject getMonth(int position){
			return months.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses the holder stored in the row's tag so findViewById runs only once per
			// inflated row.
			MonthViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_acco_month, null);
				holder = new MonthViewHolder();
				holder.icon = (ImageView) convertView.findViewById(R.id.month_icon);
				holder.name = (TextView) convertView.findViewById(R.id.month_name);
				convertView.setTag(holder);
			}else {
				holder = (MonthViewHolder) convertView.getTag();
			}
			JSONObject month = getMonth(position);
			// Guards against null entries appended from the server array.
			if (null != month) {
				holder.name.setText(month.optString("name"));
				if(month.optBoolean("isSelect")){
					holder.icon.setImageResource(R.drawable.goods_market_select);
				}else{
					// The icon is cleared because a recycled row may still show the previous row's
					// selection mark.
					holder.icon.setImageDrawable(null);
				}
			}
			return convertView;
		}
		
		class MonthViewHolder {
			private ImageView icon;
			private TextView name;
		}
	}
	
}
