/*
 * Shows one withdrawal message from the JSON passed in EXTRA_DATA: the title in the action bar,
 * amount and time always, and the reason only when present.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现消息详情 (1029): 消息中心的提现成功 / 失败一行打开它, EXTRA_DATA 是整条消息
 * (msg_title, attr_column 里的 amount, time, reason); 失败才有原因.
 */
public class WealthDetailFragment extends BaseFragment {
	JSONObject data;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String dataStr = activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA");
		try {
			data = new JSONObject(dataStr);
		} catch (JSONException e) {
			e.printStackTrace();
			// Unparseable data falls back to an empty object, so initView shows blank values
			// instead of failing.
			data = new JSONObject();
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_news_wealth_detail, null);
		actionBar.setTitle(data.optString("msg_title"));
		JSONObject attr_column = data.optJSONObject("attr_column");
		if (attr_column == null) {
			// A missing attr_column is treated as empty, so the labels show with empty values.
			attr_column = new JSONObject();
		}
		((TextView) findView(R.id.wealth_amount)).setText("提现金额: " + attr_column.optString("amount"));
		((TextView) findView(R.id.wealth_time)).setText("时间: " + attr_column.optString("time"));
		TextView reasonText = (TextView) findView(R.id.wealth_reason);
		String reason = attr_column.optString("reason");
		// optString yields an empty string for a missing reason, which hides the row.
		if (TextUtils.isEmpty(reason)) {
			reasonText.setVisibility(View.GONE);
		} else {
			reasonText.setText("原因: " + reason);
		}
	}
}
