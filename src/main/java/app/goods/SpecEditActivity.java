/*
 * Lets the user pick one value for each specification of a goods type and enter price and stock
 * details, then returns the edited product JSON to the calling activity. onCreate reads the
 * product JSON and type id from the launching intent and keeps any earlier value ids, which
 * parseItems later uses to preselect options in the list loaded for that type id. getView renders
 * each specification as a collapsible row of radio buttons, and picking one stores the chosen
 * value object inside that row's JSON item. The title-bar button checks the required fields and
 * that every specification has a choice, builds the spec description from those items, and
 * finishes with RESULT_OK.
 */
package app.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseListFragment;
import com.drararia.westore.ui.FlowLayout;
import com.drararia.westore.ui.XPullDownListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpecEditActivity extends BaseListFragment<JSONObject> {
	/**
	 * Private keys written into each specification JSON item to keep UI state: the expand state
	 * and the chosen value object.
	 */
	final String actionKey = "#spec_action";
	final String selectKey = "#spec_select_value";
	/**
	 * Stays -1 when the intent carries no class id, and that value is still sent as type_id.
	 */
	int classId = -1;
	JSONObject productData;
	/**
	 * Maps spec_id to the previously chosen spec_value_id. It is taken from the incoming product's
	 * spec_desc only when spec_info is also present.
	 */
	JSONObject selectedValueIds = new JSONObject();
	EditText barcodeEdit;
	EditText storeEdit;
	EditText priceEdit;
	EditText marketPriceEdit;
	EditText purchasePriceEdit;
	CheckBox defaultCheck;
	
	static class SpecConstants {
		public static final int EXPANDED = 1;
		public static final int COLLAPSED = 2;
	}
	
	/**
	 * Holds one recycled row's views and its radio buttons. The buttons are not inside a
	 * RadioGroup, so single selection is enforced by hand in onCheckedChanged.
	 */
	class SpecViewHolder implements OnClickListener, OnCheckedChangeListener {
		public TextView specName;
		public FlowLayout radioGroup;
		public ImageView actionIcon;
		public TextView valueText;
		public JSONObject item;
		public List<RadioButton> radioButtons = new ArrayList<RadioButton>(); 
		
		public void addRadioButton(RadioButton v) {
			radioButtons.add(v);
			if (radioGroup != null) {
				radioGroup.addView(v, -2, -2);
			}
			v.setOnCheckedChangeListener(SpecViewHolder.this);
			v.setOnClickListener(SpecViewHolder.this);
			// Reference comparison works because parseItems stores the very object from the
			// spec_value array under selectKey, and createRadioButton tags each button with that
			// same object.
			if (selectedValue == v.getTag()) {
				v.setChecked(true);
			}
		}
		
		public void clearRadioButtons() {
			radioButtons.clear();
			if (radioGroup != null) {
				radioGroup.removeAllViews();
			}
		}

		public JSONObject selectedValue = null;
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Unchecking fires this listener again with false, and that call is ignored. So only
			// the newly checked button updates the label and the item.
			if (isChecked) {
				for (RadioButton rb : radioButtons) {
					if (buttonView != rb) {
						rb.setChecked(!isChecked);
					}
				}
				valueText.setText(buttonView.getText());
				selectedValue = (JSONObject) buttonView.getTag();
				try {
					// Writing the choice into the item lets it survive view recycling and be read
					// back by the title-bar button.
					item.put(selectKey, selectedValue);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		@Override
		public void onClick(View v) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent it = activity.getIntent();
		classId = it.getIntExtra("com.drararia.westore.EXTRA_CLASS_ID", -1);
		try {
			productData = new JSONObject(it.getStringExtra("com.drararia.westore.EXTRA_DATA"));
			Object specDesc = productData.opt("spec_desc");
			if (productData.opt("spec_info") != null && specDesc instanceof JSONObject) {
				selectedValueIds = ((JSONObject)specDesc).optJSONObject("spec_value_id");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected View getView(final JSONObject item, View convertView, ViewGroup parent) {
		SpecViewHolder vh = null;
		if (convertView == null) {
			vh = new SpecViewHolder();
			convertView = View.inflate(activity, R.layout.item_spec_edit, null);
			
			convertView.findViewById(R.id.spec_action).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					JSONObject o = (JSONObject) v.getTag();
					try {
						// optInt gives 0 when the key is missing, so an item without a state
						// becomes EXPANDED, 1. A second tap turns it into COLLAPSED, 2. The
						// adapter refresh makes getView redraw the arrow and the visibility.
						o.put(actionKey, o.optInt(actionKey) == SpecConstants.EXPANDED ? SpecConstants.COLLAPSED : SpecConstants.EXPANDED);
						adapter.notifyDataSetChanged();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
			vh.specName = (TextView) convertView.findViewById(R.id.spec_name);
			vh.radioGroup = (FlowLayout) convertView.findViewById(R.id.goods_detail_tag);
			vh.actionIcon = (ImageView) convertView.findViewById(R.id.spec_action);
			vh.valueText = (TextView) convertView.findViewById(R.id.spec_value);
			
			convertView.setTag(vh);
		} else {
			vh = (SpecViewHolder) convertView.getTag();
		}
		vh.item = item;
		// The holder may have served another row, so the selection is reloaded from this item
		// before the buttons are rebuilt. addRadioButton relies on it when it re-checks the
		// matching button.
		vh.selectedValue = item.optJSONObject(selectKey);
		vh.actionIcon.setTag(item);
		vh.specName.setText(item.optString("spec_name"));
		// Old buttons must be removed first, or a recycled row would add this item's values next
		// to the previous item's.
		vh.clearRadioButtons();
		vh.radioGroup.setVisibility(item.optInt(actionKey) == SpecConstants.EXPANDED ? View.VISIBLE : View.GONE);
		vh.actionIcon.setImageResource(item.optInt(actionKey) == SpecConstants.EXPANDED ? R.drawable.arrow_up_pink_n : R.drawable.arrow_down_pink_n);
		JSONArray jar = item.optJSONArray("spec_value");
		if (jar != null && jar.length() >= 0) {
			for (int i = 0; i < jar.length(); i++) {
				JSONObject o = jar.optJSONObject(i);
				vh.addRadioButton(createRadioButton(o));
			}
		}
		return convertView;
	}
	
	RadioButton createRadioButton(JSONObject o) {
		RadioButton rb = new RadioButton(activity);
		rb.setBackgroundResource(R.drawable.feedback_bg_selector);
		rb.setTextColor(activity.getResources().getColorStateList(R.color.feedback_textcolor_selector));
		rb.setButtonDrawable(android.R.color.transparent);
		rb.setPadding(AppUtils.dipToPx(activity, 10f), AppUtils.dipToPx(activity, 5f), AppUtils.dipToPx(activity, 10f), AppUtils.dipToPx(activity, 5f));  
		rb.setGravity(Gravity.CENTER);
		rb.setText(o.optString("spec_value"));
		rb.setTag(o);
		return rb;
	}

	/**
	 * Prepares each specification from the response's data array before it reaches the list. Each
	 * one starts collapsed and with no choice.
	 */
	@Override
	protected List<JSONObject> parseItems(JSONObject o) {
		List<JSONObject> pl = new ArrayList<JSONObject>();
		JSONArray jar = o.optJSONArray("data");
		if (jar != null && jar.length() > 0) {
			try {
				for (int i = 0; i < jar.length(); i++) {
					final JSONObject jp = jar.optJSONObject(i);
					jp.put(actionKey, SpecConstants.COLLAPSED);
					// With org.json, putting null removes the key, which clears any earlier
					// selection.
					jp.put(selectKey, null);
					final String key = jp.optString("spec_id");
					// Only the first value whose spec_value_id string equals the stored id is
					// preselected. If none matches, the spec stays unselected.
					if (selectedValueIds != null && selectedValueIds.has(key)) {
						String selectValueId = selectedValueIds.optString(key);
						JSONArray jar2 = jp.optJSONArray("spec_value");
						for (int j = 0; j < jar2.length(); j++) {
							JSONObject jp2 = jar2.optJSONObject(j);
							if (jp2.optString("spec_value_id").equals(selectValueId)) {
								jp.put(selectKey, jp2);
								break;
							}
						}
					}
					pl.add(jp);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return pl;
	}

	@Override
	protected String getApiMethod() {
		return "distribution.spec.getSpecByType";
	}

	@Override
	protected List<BasicNameValuePair> buildRequestParams() {
		List<BasicNameValuePair> query = new ArrayList<BasicNameValuePair>();
		query.add(new BasicNameValuePair("type_id", String.valueOf(classId)));
		return query;
	}

	@Override
	protected void setupActions() {
		actionBar.setTitle("");
		actionBar.setRightTitleButton("", new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if (!productData.has("product_id")) {
						productData.put("product_id", "new");
					}
					// The checks run in order and stop at the first empty field: price, then
					// market price, then stock. Focus moves to that field.
					if (priceEdit.getText().length() <= 0) {
						AppUtils.showToast(activity, "");
						priceEdit.requestFocus();
					} else if (marketPriceEdit.getText().length() <= 0) {
						AppUtils.showToast(activity, "");
						marketPriceEdit.requestFocus();
					} else if (storeEdit.getText().length() <= 0) {
						AppUtils.showToast(activity, "");
						storeEdit.requestFocus();
					} else {
						// These writes depend on the edit fields and the checkbox that
						// addFooterView and addBottomView assign.
						productData.put("", barcodeEdit.getText().toString());
						productData.put("store", storeEdit.getText().toString());
						productData.put("is_default", defaultCheck.isChecked());
						JSONObject price = new JSONObject();
						// Both prices are nested as {"price": text} so addFooterView can read them
						// back from the same shape.
						price.put("price", new JSONObject().put("price", priceEdit.getText().toString()));
						price.put("mktprice", new JSONObject().put("price", marketPriceEdit.getText().toString()));
						productData.put("price", price);
						JSONObject spdId = new JSONObject();
						JSONObject srpd = new JSONObject();
						JSONObject srpdid = new JSONObject();
						// private value ids start at the current time in seconds and count up per spec
						long curId = System.currentTimeMillis()/1000;
						StringBuilder sb = new StringBuilder();
						for (int j = 0; j < items.size(); j++) {
							JSONObject sp = items.get(j);
							JSONObject selected = sp.optJSONObject(selectKey);
							// A missing choice ends the handler without finishing. Entries already
							// put into productData above, such as store and price, stay in place.
							if (selected == null) {
								AppUtils.showToast(activity, String.format("", sp.optString("spec_name")));
								return;
							}
							sb.append(sp.optString("spec_name")).append(":").append(selected.optString("spec_value")).append("");
							// Each spec gets the next id in list order. For example, with curId
							// 1000 and three specs, the ids are 1000, 1001 and 1002.
							spdId.put(sp.optString("spec_id"), curId);
							srpd.put(sp.optString("spec_id"), selected.optString("spec_value"));
							srpdid.put(sp.optString("spec_id"), selected.optString("spec_value_id"));
							curId++;
						}
						JSONObject specDesc = new JSONObject();
						specDesc.put("spec_private_value_id", spdId);
						specDesc.put("spec_value", srpd);
						specDesc.put("spec_value_id", srpdid);
						productData.put("spec_desc", specDesc);
						// spec_info is written only when at least one specification produced text,
						// so an empty list leaves any earlier spec_info unchanged.
						if (sb.length() > 0) {
							productData.put("spec_info", sb.toString());
						}
						Intent it = new Intent();
						// The result uses the same extra key as the input in onCreate, so the
						// caller gets back the edited copy of the JSON it passed in.
						it.putExtra("com.drararia.westore.EXTRA_DATA", productData.toString());
						activity.setResult(Activity.RESULT_OK, it);
						activity.finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected void addBottomView(LinearLayout parent) {
		View v = View.inflate(activity, R.layout.bottom_spec_edit, null);
		parent.addView(v);
		defaultCheck = (CheckBox) v.findViewById(R.id.check_defualt);
		// productData is null if the incoming extra failed to parse. In that case the checkbox
		// keeps its layout default.
		if (productData != null) {
			defaultCheck.setChecked(productData.optBoolean("is_default"));
		}
	}

	@Override
	protected void addFooterView(XPullDownListView v) {
		View view = View.inflate(activity, R.layout.footer_spec_edit, null);
		v.addFooterView(view);
		purchasePriceEdit = (EditText) view.findViewById(R.id.purprice_et);
		priceEdit = (EditText) view.findViewById(R.id.price_et);
		marketPriceEdit = (EditText) view.findViewById(R.id.mktprice_et);
		barcodeEdit = (EditText) view.findViewById(R.id.bn_et);
		storeEdit = (EditText) view.findViewById(R.id.store_et);
		if (productData != null) {
			JSONObject price = productData.optJSONObject("price");
			// Prices are filled only when the product already has a price object, as for an
			// existing product.
			if (price != null) {
				priceEdit.setText(price.optJSONObject("price").optString("price"));
				marketPriceEdit.setText(price.optJSONObject("mktprice").optString("price"));
			}
			barcodeEdit.setText(productData.optString(""));
			storeEdit.setText(productData.optString("store"));
		}
	}
}
