/*
 * Edits one delivery address: onCreate chooses new or edit mode from the intent, initView fills
 * the form from the old address, picker 515 supplies the area and street text, and save or delete
 * posts through ApiTask. Both calls end in onSaved, which closes the page with RESULT_OK only when
 * the server reports success.
 */
package app.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import util.AddressFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新增/编辑收货地址. 编辑时 EXTRA_DATA 是原地址, 保存或删除成功后以 RESULT_OK 返回
 */
public class AgentFragment514 extends BaseFragment {
	private final int REQUEST_AREA = 0x101;

	private EditText nameEdit, mobileEdit, addrEdit;
	private TextView areaText;
	/**
	 * Taken from the intent, else from the logged-in session; sent with both save and delete.
	 */
	private String memberId;
	/**
	 * Non-null only in edit mode, when EXTRA_VALUE is true and EXTRA_DATA parses; it gates the
	 * delete button and the addr_id field.
	 */
	private JSONObject address;
	// 地区, 如 mainland:广东/深圳市/南山区:2115
	private String area;
	/**
	 * Area choices from resources; the picker's result is matched against each one as a prefix.
	 */
	private String[] zones;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = activity.getIntent();
		memberId = intent.getStringExtra("member_id");
		if (TextUtils.isEmpty(memberId)) {
			memberId = AgentApplication.getUserSession(activity).getMemberId();
		}
		zones = getResources().getStringArray(R.array.address_zones);
		titleBar.setTitle(R.string.my_address_book_editor);
		// Without EXTRA_VALUE, or with unparseable data, the page opens as a new address.
		if (intent.getBooleanExtra("com.drararia.westore.EXTRA_VALUE", false)) {
			try {
				address = new JSONObject(intent.getStringExtra("com.drararia.westore.EXTRA_DATA"));
			} catch (Exception e) {
				address = null;
			}
			String title = intent.getStringExtra("com.drararia.westore.EXTRA_TITLE");
			if (!TextUtils.isEmpty(title)) {
				titleBar.setTitle(title);
			}
		}
		if (address != null) {
			titleBar.setRightButton("删除", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DialogUtils.showConfirmDialog(activity, getString(R.string.confirm_delete_address), "取消", "确定",
							null, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									AppUtils.execute(new ApiTask(), new DeleteAddressCallback());
								}
							}, true, null);
				}
			});
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_add_address_main, null);
		nameEdit = (EditText) findView(R.id.fragment_add_reciver_address_name);
		mobileEdit = (EditText) findView(R.id.fragment_add_reciver_address_tel);
		areaText = (TextView) findView(R.id.fragment_add_reciver_address_area);
		addrEdit = (EditText) findView(R.id.fragment_add_reciver_address_detail);
		areaText.setOnClickListener(this);
		findView(R.id.account_save_address_text).setOnClickListener(this);

		if (address != null) {
			nameEdit.setText(address.optString("name"));
			mobileEdit.setText(address.optString("mobile"));
			// optString gives an empty string for a missing area, which the save check rejects
			// until one is picked.
			area = address.optString("area");
			areaText.setText(AddressFormatter.format(area));
			addrEdit.setText(address.optString("addr"));
		}
	}

	@Override
	public void onClick(View v) {
		if (v == areaText) {
			// The picker receives every zone as one JSON array string.
			startActivityForResult(AgentActivity.createIntent(activity, 515)
					.putExtra("com.drararia.westore.EXTRA_ADDR", new JSONArray(java.util.Arrays.asList(zones)).toString()), REQUEST_AREA);
		} else if (v.getId() == R.id.account_save_address_text) {
			// All three text fields must be non-empty after trimming, and area must have come from
			// the old address or the picker.
			if (TextUtils.isEmpty(nameEdit.getText().toString().trim())
					|| TextUtils.isEmpty(mobileEdit.getText().toString().trim())
					|| TextUtils.isEmpty(area)
					|| TextUtils.isEmpty(addrEdit.getText().toString().trim())) {
				AppUtils.showToast(activity, R.string.please_input_address);
				return;
			}
			AppUtils.execute(new ApiTask(), new SaveAddressCallback());
		} else {
			super.onClick(v);
		}
	}

	/** 地区选择返回 "候选项-详细地址" */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_AREA || resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		String picked = data.getStringExtra("com.drararia.westore.EXTRA_DATA");
		// Each zone followed by a dash at the start of the result matches, and a later match
		// overrides an earlier one; zone X:Y with result X:Y-Room 5 sets area to Y and the street
		// to Room 5; no match changes nothing.
		for (String zone : zones) {
			if (picked != null && picked.startsWith(zone + "-")) {
				area = zone.substring(zone.indexOf(':') + 1);
				areaText.setText(AddressFormatter.format(area));
				addrEdit.setText(picked.substring(zone.length() + 1));
			}
		}
	}

	private void onSaved(String response) {
		// Loading is hidden first so it never stays up; an unparseable reply, such as the empty
		// body of a failed post, is only logged and the page stays open.
		hideLoading();
		try {
			if (AppUtils.isResponseOk(activity, new JSONObject(response))) {
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class SaveAddressCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			// Runs on the main thread just before the post, so the form is read at send time.
			showLoading();
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.setting.saveUserDeliverAddress")
					.addParam("member_id", memberId)
					.addParam("name", nameEdit.getText().toString().trim())
					.addParam("mobile", mobileEdit.getText().toString().trim())
					.addParam("area", area)
					.addParam("addr", addrEdit.getText().toString().trim());
			// Sent only in edit mode; a new address goes without it.
			if (address != null) {
				request.addParam("addr_id", address.optString("addr_id"));
			}
			return request;
		}

		@Override
		public void onResponse(String response) {
			onSaved(response);
		}
	}

	private class DeleteAddressCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			// Reachable only in edit mode, since the delete button exists only when address is
			// set.
			return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.setting.deleteUserDeliverAddress")
					.addParam("member_id", memberId)
					.addParam("addr_id", address.optString("addr_id"));
		}

		@Override
		public void onResponse(String response) {
			onSaved(response);
		}
	}
}
