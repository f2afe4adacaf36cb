/*
 * Lets the user pick one entry from a JSON array of strings passed in the launching intent, then
 * type a detail address, and returns both as the activity result. onCreate parses the intent extra
 * into addresses, and initView hands that array to AddressAdapter and wires the text watcher and
 * click listeners. While no zone is picked, typing filters the list by substring. Clicking an
 * entry stores it in selectedAddress and switches the search box to detail entry. The OK button
 * needs both an entry and non-blank detail text. Tapping the zone label, or pressing back while it
 * shows, calls resetToZoneSelection.
 */
package app.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.SimpleTextWatcher;
import com.drararia.westore.base.BaseFragment;

import util.ConcatUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class AddressPickerFragment extends BaseFragment implements
		AdapterView.OnItemClickListener {
	private EditText searchInput;
	private TextView selectedZone;
	private ListView listView;
	private AddressAdapter adapter;
	private JSONArray addresses;
	private String selectedAddress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra is expected to hold a JSON array; if it is missing, empty or fails to parse,
		// addresses stays null and the error is only printed.
		String str = activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_ADDR");
		actionBar.setTitle("");
		actionBar.getRightButton().setText(R.string.ok);
		// The fragment itself handles this click in onClick, which matches the button by
		// reference.
		actionBar.getRightButton().setOnClickListener(this);
		if (!TextUtils.isEmpty(str)){
			try {
				addresses = new JSONArray(str);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_myaddress_picker, null);
		listView = (ListView) findViewById(android.R.id.list);
		// The constructor collects the non-empty entries, but the next line swaps in an empty
		// list, so nothing is listed until the user types.
		adapter = new AddressAdapter(addresses);
		adapter.setItems(new ArrayList<String>());
		listView.setAdapter(adapter);
		searchInput = (EditText) findViewById(android.R.id.text1);
		selectedZone = (TextView) findViewById(android.R.id.text2);
		selectedZone.setOnClickListener(this);


		searchInput.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// Filtering only applies while no zone has been picked yet
				if (adapter != null && selectedZone.getVisibility() != View.VISIBLE) {
					String input = s.toString();
					if (TextUtils.isEmpty(input)) {
						ArrayList<String> items = new ArrayList<>();
						adapter.setItems(items);
					} else {
						ArrayList<String> filtered = new ArrayList<>();
						if (adapter.getSourceAddresses() != null) {
							JSONArray array = adapter.getSourceAddresses();
							int n = array.length();
							for (int i = 0; i < n; i++) {
								String v = array.optString(i);
								if (!TextUtils.isEmpty(v)) {
									// This is a case-sensitive substring match, so input "Bei"
									// keeps an entry such as "Beijing:01".
									if (v.contains(input)) {
										filtered.add(v);
									}
								}
							}
							if (filtered.isEmpty() && s.toString().length() != 0) {
								int length = array.length();
								for (int i = 0; i < length; i++) {
									String v = array.optString(i);
									if (v.contains("")) {
										filtered.add(v);
									}
								}
							}
							// setItems keeps this list by reference and refreshes the ListView.
							adapter.setItems(filtered);
						}

					}
				}
			}
		});

		listView.setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AddressAdapter adapter = (AddressAdapter) listView.getAdapter();
		actionBar.setShowRightButton(true);
		selectedZone.setVisibility(View.VISIBLE);
		selectedAddress = adapter.getItemText(position);
		// Only the text before the first colon is shown, for example "Zone A:12" shows "Zone A".
		// The full entry stays in selectedAddress for the result.
		selectedZone.setText(selectedAddress.split(":")[0]);
		ArrayList<String> filtered = new ArrayList<>();
		this.adapter.setItems(filtered);
		// The zone label was made visible above, so the watcher skips filtering on this clear. The
		// search box now collects the detail address.
		searchInput.setText("");
		searchInput.setHint("");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == android.R.id.text2) {
			resetToZoneSelection();
			return;
		} else if (v == actionBar.getRightButton()) {
			// Both a picked entry and non-blank detail text are required; otherwise a message is
			// shown and the activity stays open.
			if (TextUtils.isEmpty(selectedAddress) || TextUtils.isEmpty(searchInput.getText().toString().trim())) {
				ConcatUtils.showMessage((Context) activity, "\u8bf7\u8f93\u5165\u8be6\u7ec6\u5730\u5740");
				return;
			}
			Intent intent = new Intent();
			// The result is the full entry, a hyphen, then the untrimmed detail text, for example
			// "Zone A:12-Room 5".
			intent.putExtra("com.drararia.westore.EXTRA_DATA", selectedAddress + "-" + searchInput.getText().toString());
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();

			return;
		} else if (v == actionBar.getBackButton()) {
			// Back from the detail step returns to zone selection instead of closing the activity.
			if (selectedZone.getVisibility() == View.VISIBLE) {
				resetToZoneSelection();
			} else {
				getActivity().finish();
			}
			return;
		}
		super.onClick(v);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	private class AddressAdapter extends BaseAdapter {
		/**
		 * This is the same array the fragment parsed, and the text watcher filters against it.
		 */
		private JSONArray sourceAddresses;
		private ArrayList<String> filteredItems = new ArrayList<>();

		public AddressAdapter(JSONArray addresses) {
			this.sourceAddresses = addresses;
			int n = addresses.length();
			for (int i = 0; i < n; i++) {
				if (!TextUtils.isEmpty(addresses.optString(i))) {
					filteredItems.add(addresses.optString(i));
				}
			}
		}

		public void loadItems() {
			int n = sourceAddresses.length();
			for (int i = 0; i < n; i++) {
				if (!TextUtils.isEmpty(sourceAddresses.optString(i))) {
					this.filteredItems.add(sourceAddresses.optString(i));
				}
			}
		}

		public void setItems(ArrayList<String> filteredItems2) {
			// The list passed in is stored as is, not copied.
			filteredItems = filteredItems2;
			notifyDataSetChanged();
		}

		public JSONArray getSourceAddresses() {
			return sourceAddresses;
		}
		@Override
		public int getCount() {
			return filteredItems.size();
		}

		@Override
		public Object getItem(int position) {
			return getItemText(position);
		}

		public String getItemText(int position) {
			return filteredItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids change whenever the list is refiltered.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Text size 18 is set only when a row is inflated; recycled rows keep it.
				convertView = activity.getLayoutInflater().inflate(R.layout.simple_list_item1, null);
				((TextView) convertView.findViewById(android.R.id.text1)).setTextSize(18);
			}
			// Each row's label comes from the part before the first colon.
			String[] strText = getItemText(position).split(":");
			if (strText[0].contains("")) {
				((TextView) convertView.findViewById(android.R.id.text1)).setText(strText[0] + getString(R.string.select_addr_tips));
			} else {
				((TextView) convertView.findViewById(android.R.id.text1)).setText(strText[0]);
			}
			return convertView;
		}
	}

	private void resetToZoneSelection() {
		// Hiding the label first re-enables filtering, so the setText two lines down filters the
		// list by the previous zone name.
		selectedZone.setVisibility(View.GONE);
		searchInput.setHint(R.string.zone);
		searchInput.setText(selectedAddress.split(":")[0]);
		// This puts the cursor after the restored zone text so the user can keep editing it.
		searchInput.setSelection(selectedAddress.split(":")[0].length());
		actionBar.setShowRightButton(false);
		selectedZone.setText("");
		// Once this is cleared, OK shows the message again until a new entry is picked.
		selectedAddress = "";
	}

}
