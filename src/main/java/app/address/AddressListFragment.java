/*
 * Shows a member's delivery addresses in a list and lets the user add or edit one, or, in pick
 * mode, choose one and return it. onCreate reads pick mode and an optional member JSON from the
 * launching intent, and each onResume calls loadAddresses(1), which empties the list and runs an
 * AddressCallback. The callback builds its request from the shared page and memberInfo fields,
 * then fills the shared addresses list that the adapter reads and refreshes the list view. Add and
 * edit both launch AgentActivity with requestCode, and an OK result fetches again.
 */
package app.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import util.AddressFormatter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressListFragment extends BaseFragment {
	
	private UserSession memberManager;
	private LayoutInflater inflater;
	private ListView listView;
	private Dialog loadingDialog;
	private AddressAdapter adapter;
	/**
	 * One request code serves both the add and the edit launches, so onActivityResult handles
	 * either the same way.
	 */
	private final int requestCode = 0x100;
	/**
	 * Stays null when the extra is missing, empty or not valid JSON; then requests send no
	 * member_id and the add and edit screens get the session's member id instead.
	 */
	private JSONObject memberInfo;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle("");
		memberManager =AgentApplication.getUserSession(activity);
		Intent intent = activity.getIntent();
		// Decides whether tapping a row returns it to the caller; false when the extra is absent.
		pickMode = intent.getBooleanExtra("com.drararia.westore.EXTRA_VALUE", false);
		
		try {
			String memberInfoJson = intent.getStringExtra("MemberInfo");
			if(!TextUtils.isEmpty(memberInfoJson)){
				memberInfo = new JSONObject(memberInfoJson);
			}
		} catch (JSONException exception) {
			// A parse failure is only logged, leaving memberInfo null.
			exception.printStackTrace();
		}
	}
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.fragment_acco_addresslist_main, null);
		listView = (ListView) findView(R.id.address_list);
		findView(R.id.address_add).setOnClickListener(this);

		adapter = new AddressAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// getView stores each row's JSON under this key, so a tap finds the address shown
				// in that row.
				JSONObject jsonObject = (JSONObject) view.getTag(R.id.about_tel);
				if (pickMode&&jsonObject != null) {
					Intent intent = new Intent();
					intent.putExtra("com.drararia.westore.EXTRA_DATA", jsonObject.toString());
					// The caller receives the row's JSON string under EXTRA_DATA; finishing closes
					// this screen right after.
					activity.setResult(Activity.RESULT_OK, intent);
					activity.finish();
				}
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.address_add:
			startActivityForResult(AgentActivity.createIntent(activity, 514)
			.putExtra("member_id",memberInfo!=null?memberInfo.optString("member_id"): memberManager.getMemberId()), requestCode);
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including after returning from add or edit; Android delivers
		// onActivityResult before onResume, so an OK result leads to two fetches.
		loadAddresses(1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
			// Fetches with the current page without clearing first; the response replaces the list
			// only if it carries data.
			AppUtils.executeTask(new ApiTask(), new ApiCallback[]{new AddressCallback()});
		}
	}
	
	/**
	 * Backing list for the adapter, written by loadAddresses and handleResponse; each write is
	 * followed by notifyDataSetChanged so the list view matches it.
	 */
	private List<JSONObject> addresses = new ArrayList<JSONObject>();
	
	/**
	 * Sent as the page parameter; the code here only ever sets it to 1.
	 */
	private int page = 1;
	private boolean pickMode = false;
	
	private void loadAddresses(int page) {
		this.page = page;
		if (this.page == 1) {
			// Clearing and notifying before the request blanks the list while it loads.
			addresses.clear();
			adapter.notifyDataSetChanged();
		}
		
		AppUtils.executeTask(new ApiTask(), new ApiCallback[]{new AddressCallback()});
	}
	
	private class AddressCallback implements ApiCallback {

		@Override
		public ApiRequest buildRequest() {
			// The dialog opened here is closed at the start of handleResponse.
			showLoadingCancelable();
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.setting.getUserDeliverAddress");
			if(memberInfo!=null){
				request.addParam("member_id",memberInfo.optString("member_id"));
			}
			request.addParam("page", String.valueOf(page));
			return request;
		}

		@Override
		public void handleResponse(String responseStr) {
			hideLoading();
			try {
				JSONObject responseObject = new JSONObject(responseStr);
				if (AppUtils.isResponseOk((Context) activity, responseObject)) {
					JSONArray jsonArray = responseObject.optJSONArray("data");
					// Only a non-empty array replaces the list; a null or empty one leaves it
					// unchanged, so after loadAddresses(1) it stays empty.
					if (jsonArray != null && jsonArray.length() > 0) {
						addresses.clear();
						for (int i = 0, c = jsonArray.length(); i < c; i++) {
							addresses.add(jsonArray.getJSONObject(i));
						}
					}
				}
				
			} catch (Exception exception) {
				exception.printStackTrace();
				return;
			} finally {
				// Runs even after the return in the catch block, so a malformed response still
				// refreshes the list.
				adapter.notifyDataSetChanged();
			}
		}
		
	}
	
	private class AddressAdapter extends BaseAdapter implements View.OnClickListener {
		
		@Override
		public Object getItem(int position) {
			return getAddress(position);
		}
		
		@Override
		public int getCount() {
			return addresses.size();
		}
		
		public JSONObject getAddress(int position) {
			return addresses.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			// Row position doubles as the item id.
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A new row is inflated and its views cached once; recycled rows reuse the holder from
			// their tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.item_acco_address, null);
				holder.nameView = (TextView) convertView.findViewById(R.id.acco_address_name);
				holder.phoneView = (TextView) convertView.findViewById(R.id.acco_address_phone);
				holder.statusView = (TextView) convertView.findViewById(R.id.acco_address_status);
				holder.addressView = (TextView) convertView.findViewById(R.id.acco_address_adr);
				holder.editButton = (Button) convertView.findViewById(R.id.acco_address_edit);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			JSONObject jsonObject = getAddress(position);
			
			// the row carries its address for the item click handler
			convertView.setTag(R.id.about_tel, jsonObject);
			
			// The address line joins the formatted area with the addr field through
			// AppUtils.concat.
			holder.addressView.setText(AppUtils.concat(
					AddressFormatter.formatArea(jsonObject.optString("area")),
					"",
					jsonObject.optString("addr")));
			holder.nameView.setText(jsonObject.optString("name"));
			holder.phoneView.setText(jsonObject.optString("mobile"));
			if (jsonObject.optInt("") == 1) {
				holder.statusView.setVisibility(View.VISIBLE);
				holder.statusView.setText("");
			} else {
				holder.statusView.setVisibility(View.GONE);
			}
			
			// The button carries its row's JSON so the shared click handler knows which address to
			// edit.
			holder.editButton.setTag(jsonObject);
			holder.editButton.setOnClickListener(this);
			
			return convertView;
		}
		
		@Override
		public void onClick(View v) {
			JSONObject data = (JSONObject) v.getTag();
			switch (v.getId()) {
				case R.id.acco_address_edit :
					// Opens the same screen as add, but passes the row JSON and EXTRA_VALUE true,
					// with the same member id rule and request code.
					startActivityForResult(
							AgentActivity.createIntent(activity, 514)
									.putExtra("com.drararia.westore.EXTRA_DATA", data.toString())
									.putExtra("com.drararia.westore.EXTRA_VALUE", true)
									.putExtra("member_id",memberInfo!=null?memberInfo.optString("member_id"): memberManager.getMemberId())
									.putExtra("com.drararia.westore.EXTRA_TITLE", "编辑收货地址"), requestCode);
					break;
			}
		}
		
		/**
		 * Caches a row's child views so getView skips findViewById on recycled rows.
		 */
		private class ViewHolder {
			private TextView nameView;
			private TextView phoneView;
			private TextView statusView;
			private TextView addressView;
			private Button editButton;
		}
	}
}
