/*
 * Shows the refund state of one order from EXTRA_DATA. For orders with refunds_status 1 and
 * sale_type "2", it offers accept and reject buttons. Each button sends dorefund with its own
 * status code through RefundCallback, and a successful response toasts and closes the page.
 */
package app.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import util.DateUtils;

import org.json.JSONObject;

/**
 * 退款详情: EXTRA_DATA 是订单. 买家申请退款的自营订单可确认退款或拒绝退款
 */
public class AgentFragment1553 extends BaseFragment {
	private JSONObject order;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.orders_refund);
		try {
			order = new JSONObject(activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA"));
		} catch (Exception e) {
			activity.finish();
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_refund_main, null);
		findView(R.id.refund_but).setOnClickListener(this);
		findView(R.id.refund_intention_but).setOnClickListener(this);
		// With no order, the layout keeps its defaults; onCreate has already called finish.
		if (order == null) {
			return;
		}
		int refundsStatus = order.optInt("refunds_status");
		// Maps refunds_status 1, 2 and 3 to their labels; any other value, including a missing
		// field read as 0, shows an empty string.
		String status = refundsStatus == 1 ? "买家申请退款" : refundsStatus == 2 ? "退款完成" : refundsStatus == 3 ? "已拒绝退款" : "";
		((TextView) findView(R.id.refund_statue_text)).setText(status);
		((TextView) findView(R.id.refund_price_text)).setText("退款金额：￥" + order.optString("total_amount"));
		((TextView) findView(R.id.refund_time_text)).setText(DateUtils.formatMillis(order.optLong("last_modified") * 1000, "yyyy-MM-dd HH:mm:ss"));
		// The button row is visible only when both conditions hold; otherwise it is gone.
		findView(R.id.refund_but_linear).setVisibility(refundsStatus == 1 && "2".equals(order.optString("sale_type")) ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.refund_but) {
			// Accepting sends status "4" and rejecting sends "5", matching the codes noted on
			// RefundCallback.status.
			AppUtils.execute(new ApiTask(), new RefundCallback("4"));
		} else if (v.getId() == R.id.refund_intention_but) {
			AppUtils.execute(new ApiTask(), new RefundCallback("5"));
		} else {
			super.onClick(v);
		}
	}

	private class RefundCallback implements ApiCallback {
		// 4-接受 5-拒绝
		private String status;

		public RefundCallback(String status) {
			this.status = status;
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.order.dorefund")
					.addParam("order_id", order.optString("order_id"))
					.addParam("status", status);
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				if (AppUtils.isSuccess(activity, new JSONObject(response))) {
					// The toast text follows the status that was sent; the page closes only on
					// success, and a failed check leaves it open.
					AppUtils.showToast(activity, "4".equals(status) ? "确认退款成功" : "已成功拒绝退款");
					activity.finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
