/*
 * Shows the delivery-tracking page for one order: the logistics company, the waybill number and a
 * timeline of route entries. The order id comes from the hosting activity's intent in onCreate;
 * initView builds the list and starts the request, passing that id to a DeliveryCallback. The
 * callback fills the shared routeItems list and the two header texts. RouteAdapter then draws each
 * entry from routeItems as a timeline row. The whole page stays hidden until the response has been
 * handled.
 */
package app.order;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class LogisticsFragment extends BaseFragment{
	private final int pageSize=256;
	
	/**
	 * Backed by routeItems; the callback appends to that list and then notifies this adapter.
	 */
	private BaseAdapter adapter;
	private List<JSONObject> routeItems=new ArrayList<JSONObject>();
	private TextView companyNameView;
	private TextView orderIdView;
	private ListView routeList;
	private String orderId;
	private LayoutInflater inflater;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.account_logitics_info_title);
		// Read here, before initView runs, because initView hands this id to the request callback.
		orderId=activity.getIntent().getStringExtra("orderId");
	}
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Kept so that RouteAdapter.getView can inflate row layouts later.
		this.inflater=inflater;
		rootView = inflater.inflate(R.layout.fragment_logistics_main, null);
		// Hidden until DeliveryCallback.onResponse makes it visible in its finally block, so no
		// half-filled page is shown.
		rootView.setVisibility(View.GONE);
		routeList=(ListView) findView(android.R.id.list);
		companyNameView=(TextView) findView(R.id.account_logistics_name);
		orderIdView=(TextView) findView(R.id.account_logistics_id);
		LinearLayout header=(LinearLayout) findView(R.id.account_logistics_top);
		AppUtils.applyStyle(header);
		// A ListView requires AbsListView.LayoutParams on its children; reusing the width and
		// height of the header's current params avoids a ClassCastException when the list lays the
		// header out.
		header.setLayoutParams(new AbsListView.LayoutParams(header.getLayoutParams()));
		// Added as not selectable. The list then offsets its positions by one, but the adapter
		// still sees its own positions starting at 0.
		routeList.addHeaderView(header,null,false);
		adapter=new RouteAdapter();
		routeList.setAdapter(adapter);
		// buildRequest shows the loading indicator and onResponse hides it, so the two calls come
		// in pairs around one request.
		AppUtils.runTask(new ApiTask(), new DeliveryCallback(orderId));
		
	}
	
	  /**
	   * Carries the order id into the request and turns the reply into header texts and route
	   * rows.
	   */
	  private class DeliveryCallback implements ApiCallback {
	        private String orderId;

	        public DeliveryCallback(String orderId1) {
	            orderId = orderId1;
	        }

	        @Override
	        public void onResponse(String response) {
	            hideLoading();
	            String deliveryId = "";
	            String logiName = "";
	            boolean hasId = false;
	            boolean hasName = false;
	            try {
	                JSONObject resp = new JSONObject(response);
	                if (AppUtils.isSuccess(activity, resp)) {
	                    JSONObject data = resp.optJSONObject("data");
	                    if (data != null) {
	                        deliveryId = data.optString("delivery_id");
	                        logiName = data.optString("logi_name");
	                        // A JSON null read through optString comes back as the text "null", so
	                        // that text counts as missing too. For example, delivery_id: null
	                        // gives hasId false.
	                        hasId = !TextUtils.isEmpty(deliveryId) && !"null".equals(deliveryId);
	                        hasName = !TextUtils.isEmpty(logiName) && !"null".equals(logiName);
	                        // Each element of the "logi" array becomes one timeline row. A missing
	                        // or empty array leaves the list unchanged.
	                        JSONArray fackTrackInfo = data.optJSONArray("logi");
	                        if (fackTrackInfo != null && fackTrackInfo.length() > 0) {
	                            for (int i = 0; i < fackTrackInfo.length(); i++)
	                                routeItems.add(fackTrackInfo.optJSONObject(i));

	                            adapter.notifyDataSetChanged();
	                        }
	                    }
	                }
	            } catch (Exception e) {
	                e.printStackTrace();
	            } finally {
	                // Runs even when parsing throws or the reply reports failure, so the page
	                // always appears, with fallback texts for anything missing.
	                rootView.setVisibility(View.VISIBLE);
	                // Shows the company name when hasName is true, otherwise a fixed fallback
	                // text.
	                companyNameView.setText((new StringBuilder()).append("").append(hasName ? logiName : "\u6682\u65E0\u7269\u6D41\u516C\u53F8").toString());
	                // Shows the waybill number when hasId is true, otherwise a fixed fallback
	                // text.
	                orderIdView.setText((new StringBuilder()).append("").append(hasId ? deliveryId : "\u6682\u65E0\u8FD0\u5355\u7F16\u53F7").toString());
	            }
	        }

	        @Override
	        public ApiRequest buildRequest() {
	            showLoading();
	            // The only parameter sent is the order id read from the intent.
	            ApiRequest request = new ApiRequest("https://www.shop.example//index.php/api", "mobileapi.member.get_delivery");
	            request.addParam("order_id", orderId);
	            return request;
	        }
	    }
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
	
	
	/**
	 * Draws each routeItems entry as a timeline row, with the first entry treated as the latest
	 * point.
	 */
	@SuppressLint("ResourceAsColor")
	public  class  RouteAdapter extends BaseAdapter{

		@Override
		public Object getItem(int position) {
			
			return getRoute(position);
		}

		@Override
		public int getCount() {
			return routeItems.size();
		}
		
		public JSONObject getRoute(int position){
			return routeItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ResourceAsColor") @Override
		public View getView(int position, View convertView, ViewGroup parent) {
			RouteViewHolder viewHolder=null;
			
			 if (convertView != null) {
				// A recycled row already carries its holder in its tag, which saves the
				// findViewById lookups.
				viewHolder=(RouteViewHolder) convertView.getTag();
			} else {
				convertView = inflater.inflate(R.layout.view_route_item, null);
				viewHolder=new RouteViewHolder();
				viewHolder.routeIcon=(ImageView) convertView.findViewById(R.id.iv_route_icon);
				viewHolder.topLine=convertView.findViewById(R.id.icon_top_line);
				viewHolder.bottomLine=convertView.findViewById(R.id.icon_bottom_line);
				viewHolder.bottomLineLayout=(LinearLayout) convertView.findViewById(R.id.ll_bottom_line);
				viewHolder.infoView=(TextView) convertView.findViewById(R.id.tv_route_info);
				// Makes any links, phone numbers or addresses found in the station text clickable.
				viewHolder.infoView.setAutoLinkMask(Linkify.ALL);
				viewHolder.timeView=(TextView) convertView.findViewById(R.id.tv_route_time);
				viewHolder.addressView=(TextView) convertView.findViewById(R.id.tv_route_address);
				convertView.setTag(viewHolder);
			}
			 
			 JSONObject routeItem=getRoute(position);
			 
			 viewHolder.infoView.setTextColor(Color.parseColor(""));
			 viewHolder.timeView.setTextColor(Color.parseColor(""));
			 viewHolder.addressView.setTextColor(Color.parseColor(""));
			 
			 // The first entry gets the arrival icon and no line above it. With a single entry
			 // this branch wins, so its bottom line stays visible.
			 if (position==0) {
				viewHolder.routeIcon.setImageDrawable(activity.getResources().getDrawable(
							R.drawable.logistics_track_arrive));
				viewHolder.topLine.setVisibility(View.INVISIBLE);
				viewHolder.bottomLine.setVisibility(View.VISIBLE);
				viewHolder.bottomLineLayout.setVisibility(View.VISIBLE);
				viewHolder.infoView.setTextColor(Color.parseColor(""));
				viewHolder.timeView.setTextColor(Color.parseColor(""));
				viewHolder.addressView.setTextColor(Color.parseColor(""));
			}else if (position==routeItems.size()-1) {
				viewHolder.routeIcon.setImageDrawable(activity.getResources().getDrawable(
							R.drawable.logistics_track_point));
				viewHolder.bottomLine.setVisibility(View.INVISIBLE);
				viewHolder.bottomLineLayout.setVisibility(View.INVISIBLE);
				viewHolder.topLine.setVisibility(View.VISIBLE);
			}else{
				viewHolder.routeIcon.setImageDrawable(activity.getResources().getDrawable(
							R.drawable.logistics_track_point));
				viewHolder.topLine.setVisibility(View.VISIBLE);
				viewHolder.bottomLine.setVisibility(View.VISIBLE);
				viewHolder.bottomLineLayout.setVisibility(View.VISIBLE);				
			}			
				viewHolder.infoView.setText(routeItem.optString("AcceptStation"));
				viewHolder.timeView.setText(routeItem.optString("AcceptTime"));	
			
			
			// The remark line is shown only when it holds real text; an empty value or the text
			// "null" hides it, so the row closes up.
			String addressStr= routeItem.optString("Remark");
			if(!TextUtils.isEmpty(addressStr)&&!"null".equals(addressStr)){				
				viewHolder.addressView.setVisibility(View.VISIBLE);
				viewHolder.addressView.setText(addressStr);	
			}
			else{
				viewHolder.addressView.setVisibility(View.GONE);
			}	
			
			return convertView;
		}
		
		/**
		 * Holds the child views of one row so that recycled rows can be filled without searching
		 * the view tree again.
		 */
		private	 class RouteViewHolder{
			
			private ImageView routeIcon;
			private View topLine;
			private LinearLayout bottomLineLayout;
			private View  bottomLine;
			private TextView infoView;
			private TextView timeView;
			private TextView addressView;	
		}
		
	}
	
}
