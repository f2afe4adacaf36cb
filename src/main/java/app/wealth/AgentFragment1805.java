/*
 * Lists the member's withdrawals page by page. BaseListFragment takes the method name from
 * getApiMethod, passes each reply to parseResponse, and draws every JSONObject through
 * bindItemView in the shared bill row layout.
 */
package app.wealth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提现记录 (首页和更多功能打开): mobileapi.member.get_withdrawal_list 分页取会员的提现单,
 * 每行显示账户, 金额, 提现单号, 时间和状态.
 */
public class AgentFragment1805 extends BaseListFragment<JSONObject> {

	@Override
	protected void setupTitle() {
		titleBar.setTitle(R.string.history_checkout_money);
		setEmptyTextRes(R.string.checkout_money_empty);
	}

	@Override
	protected String getApiMethod() {
		return "mobileapi.member.get_withdrawal_list";
	}

	@Override
	protected List<JSONObject> parseResponse(JSONObject json) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		JSONArray array = json.optJSONArray("data");
		// A missing or non-array data field gives an empty list instead of an exception.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(array.optJSONObject(i));
		}
		return list;
	}

	@Override
	protected View bindItemView(JSONObject item, View convertView, ViewGroup parent) {
		// Rows are recycled; every text field is overwritten below, so no old values carry over.
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.item_bill, null);
		}
		((TextView) convertView.findViewById(R.id.bill_type_name_text)).setText(item.optString("bank_name"));
		((TextView) convertView.findViewById(R.id.bill_price_text)).setText(getString(R.string.shopping_car_price, item.optString("money")));
		((TextView) convertView.findViewById(R.id.bill_order_num_text)).setText(item.optString("withdrawal_id"));
		((TextView) convertView.findViewById(R.id.bill_time_text)).setText(item.optString("time"));
		((TextView) convertView.findViewById(R.id.bill_status_text)).setText(item.optString("status"));
		return convertView;
	}
}
