/*
 * Parses a JSON string from the fragment arguments in onCreate, then shows its fields in
 * createView, so onCreate must run first. The text views get the values of "order_num" and
 * "income", a masked phone number, a formatted area address with fallback text, and a creation
 * date. A nested member object sets a row of star images and a bracketed name.
 */
package app.order;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

import util.AddressFormatter;
import util.DateUtils;

public class CustomerInfoFragment extends BaseFragment {
	public static final String JSON_DATA_KEY = "jsonData";
	private TextView placeText, profitText, phoneText, addressText, timeText;
	private LayoutInflater inflater;
	private LinearLayout starLayout;
	private TextView nameText;
	/**
	 * Stays null when there are no arguments or parsing fails; createView then leaves every view
	 * as the layout defines it.
	 */
	JSONObject customerInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (null != args) {
			String string = args.getString(JSON_DATA_KEY);
			try {
				customerInfo = new JSONObject(string);
			} catch (JSONException e) {
			}
		}
		titleBar.setShowTitleBar(false);
		// Kept separately from createView's parameter, because the star views are inflated through
		// this field.
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_customer_info, null);
		starLayout=(LinearLayout) findView(R.id.ustomer_info_star_linear);
		nameText=(TextView) findView(R.id.ustomer_info_lv_name_text);
		placeText = (TextView) findView(R.id.customer_info_place_text);
		profitText = (TextView) findView(R.id.customer_info_profit_text);
		phoneText = (TextView) findView(R.id.customer_info_phone_text);
		addressText = (TextView) findView(R.id.customer_info_address_text);
		timeText = (TextView) findView(R.id.customer_info_time_text);
		if (null != customerInfo) {
			placeText.setText(customerInfo.optString("order_num"));
			profitText.setText(customerInfo.optString("income"));
			String phone = customerInfo.optString("mobile");
			// Show only the first 8 digits of the phone number
			phoneText.setText(phone.length() >= 8 ? phone.substring(0, 8) + "***" : phone);

			JSONObject jadd = customerInfo.optJSONObject("addr");
			if (null != jadd) {
				String address = AddressFormatter.format(jadd
						.optString("area"));
				// The fallback text is used when the formatter returns null or empty; without
				// "addr" the view is left unchanged.
				addressText.setText(TextUtils.isEmpty(address) ? "未设置收货地址"
						: address);
			}
			// The value is in seconds and becomes milliseconds, so 1500000000 gives 1500000000000;
			// a missing key gives 0.
			long ctime = customerInfo.optLong("create_time") * 1000l;
			timeText.setText(DateUtils.formatMillis(ctime, "yyyy-MM-dd"));
			
			JSONObject member=customerInfo.optJSONObject("");
			if(null!=member){
				int lvid=member.optInt("member_lv_id");
				// Clearing first keeps stars from piling up if the view is created again.
				starLayout.removeAllViews();
				// One star per level, so 3 gives three stars and 0 or less gives none.
				for (int i=0;i<lvid;i++) {
					ImageView star=(ImageView) this.inflater.inflate(R.layout.item_customer_star, null);
					star.setImageResource(R.drawable.customer_star_icon);
					starLayout.addView(star);
				}
				// A missing name shows as "()".
				nameText.setText("("+member.optString("name")+")");
				
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
	}

}
