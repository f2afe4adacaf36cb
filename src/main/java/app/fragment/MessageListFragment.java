/*
 * Shows the message center as a tabbed, pull-down list. resetAndLoad defines four tabs.
 * buildParams turns the selected tab's value into an object_type filter for the
 * distribution.messenger.getList call, and parseList unwraps each response's data array into rows.
 * getView dispatches every row on attr_column.msg_type to one of eight builders. Each builder
 * inflates its own layout, fills it from the message and its attr_column, and attaches a click
 * handler that opens an AgentActivity target with the order id, goods ids or the whole serialized
 * message.
 */
package app.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.TabBarFragment;
import com.drararia.westore.ui.XPullDownListView;

import app.goods.GoodsEditFragment2;

import util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class MessageListFragment extends TabBarFragment<JSONObject>{

	@Override
	protected void resetAndLoad() {
		// Only this tab is passed true. Its empty value makes buildParams send no object_type, so
		// it lists all categories.
		items.add(new BarItem("全部", "", true));
		items.add(new BarItem("订单信息", "order", false));
		items.add(new BarItem("商品信息", "goods", false));
		items.add(new BarItem("财富信息", "assets", false));
	}

	@Override
	protected List<JSONObject> parseList(JSONObject rsp) {
		// When data is missing or not an array, the result is an empty list. optJSONObject gives
		// null for any element that is not an object, and that null is still added.
		List<JSONObject> data = new ArrayList<JSONObject>();
		JSONArray array = rsp.optJSONArray("data");
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				data.add(array.optJSONObject(i));
			}
		}
		return data;
	}

	@Override
	protected List<BasicNameValuePair> buildParams() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// For example, the "order" tab sends object_type=order, while the first tab's "" (or a
		// null value) sends no parameters at all.
		String tag = getSelectedValue();
		if (tag != null && tag.length() > 0)
			params.add(new BasicNameValuePair("object_type", tag));
		return params;
	}

	@Override
	public void onItemSelected(BarItem tab){
		// These are reference comparisons, so they match only when tab.value is the same String
		// instance as these literals, as with the constants passed in resetAndLoad.
		if(tab.value=="order"){
			setEmptyText("没有订单消息");
		}else if(tab.value=="goods"){
			setEmptyText("没有商品消息");
		}else if(tab.value=="assets"){
			setEmptyText("没有财富消息");
		}else{//all
			setEmptyText("没有消息");
		}
	}

	@Override
	protected View getView(final JSONObject data, View convertView,
						   ViewGroup parent) {
		// Every builder assigns a freshly inflated view to its own parameter, so the passed
		// convertView is recycled here but never reused for the new row.
		if (convertView != null)
			AppUtils.recycleView(convertView);
		
		final JSONObject attr = data.optJSONObject("attr_column");
		// optString gives "" when msg_type is absent, so such rows never match a named type.
		String tag = attr.optString("msg_type");
		if(tag.equals("distribution_orders_create_pay")){				// 下单佣金通知
			return createOrderCreateItem(data, convertView);
		}else if(tag.equals("distribution_pay_finish")){				// 支付完成通知
			return createPayFinishItem(data, convertView);
		}else if(tag.equals("distribution_refunds")){					// 客户申请退款
			return createRefundItem(data, convertView);
		}else if(tag.equals("distribution_delivery_finish")){			// 配送完成佣金到帐通知
			return createDeliveryFinishItem(data, convertView);
		}else if(tag.equals("distribution_marketable_false")){			// 商品下架提醒
			return createGoodsDownawayItem(data, convertView);
		}else if(tag.equals("distribution_not_store")){					// 商品缺货提醒
			return createGoodsStoreItem(data, convertView);
		}else if(tag.equals("distribution_withrawal")){					// 提现成功
			return createWealthSuccessItem(data, convertView);
		}else{															// 提现失败
			return createWealthFailItem(data, convertView);
		}
	}

	@Override
	protected void initTitleBar() {
		actionBar.setTitle("消息");
	}

	@Override
	protected void onListViewAttached(XPullDownListView listView) {
		super.onListViewAttached(listView);
		// The container and list share one background, and the height-0 divider plus zero margins
		// leave the rows to supply their own spacing.
		listContainer.setBackgroundResource(R.color.westore_divider_bgcolor);
		listView.setBackgroundResource(R.color.westore_divider_bgcolor);
		listView.setDividerHeight(0);
		// This cast requires the list view's parent to be a RelativeLayout.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
		layoutParams.setMargins(0, 0, 0, 0);
		listView.setLayoutParams(layoutParams);
	}

	@Override
	protected String getApiMethod() {
		// TabBarFragment sends this method name together with the parameters from buildParams.
		return "distribution.messenger.getList";
	}


	/**
	 * Title and time come from the message itself, and the order fields come from attr_column.
	 * msg_time is read as a long, 0 when missing, and formatted by DateUtils.formatMillis.
	 */
	View createPayFinishItem(final JSONObject newsItem, View view){
		final JSONObject attr = newsItem.optJSONObject("attr_column");
		view = activity.getLayoutInflater().inflate(R.layout.item_news_order_deliver, null);
		((TextView)view.findViewById(R.id.title)).setText(newsItem.optString("msg_title"));
		((TextView)view.findViewById(R.id.time)).setText(DateUtils.formatMillis(newsItem.optLong("msg_time"), "yyyy-MM-dd HH:mm:ss"));
		((TextView)view.findViewById(R.id.order_num)).setText(attr.optString("order_id"));
		((TextView)view.findViewById(R.id.order_goods)).setText(attr.optString("goods_name"));
		((TextView)view.findViewById(R.id.order_amount)).setText(attr.optString("payed"));
		((TextView)view.findViewById(R.id.order_time)).setText(attr.optString("createtime"));
		// The listener captures the final attr. A click opens target 1546 with order_id as
		// EXTRA_VALUE, the same target the order-create, delivery and refund rows open.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageListFragment.this.startActivity(AgentActivity.createIntent(activity, 1546)
						.putExtra("com.drararia.westore.EXTRA_VALUE", attr.optString("order_id")));
			}
		});
		return view;
	}

	/**
	 * This builder has the same fields as the pay-finish row, plus the profit value shown as the
	 * commission.
	 */
	View createOrderCreateItem(final JSONObject newsItem, View view){
		final JSONObject attr = newsItem.optJSONObject("attr_column");
		view = activity.getLayoutInflater().inflate(R.layout.item_news_order_xiadan, null);
		((TextView)view.findViewById(R.id.title)).setText(newsItem.optString("msg_title"));
		((TextView)view.findViewById(R.id.time)).setText(DateUtils.formatMillis(newsItem.optLong("msg_time"), "yyyy-MM-dd HH:mm:ss"));
		((TextView)view.findViewById(R.id.order_num)).setText(attr.optString("order_id"));
		((TextView)view.findViewById(R.id.order_goods)).setText(attr.optString("goods_name"));
		((TextView)view.findViewById(R.id.order_amount)).setText(attr.optString("payed"));
		((TextView)view.findViewById(R.id.order_commission)).setText(attr.optString("profit"));
		((TextView)view.findViewById(R.id.order_time)).setText(attr.optString("createtime"));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageListFragment.this.startActivity(AgentActivity.createIntent(activity, 1546)
						.putExtra("com.drararia.westore.EXTRA_VALUE", attr.optString("order_id")));
			}
		});
		return view;
	}

	/**
	 * Shows delivery_time as the order time and income instead of payed and createtime.
	 */
	View createDeliveryFinishItem(final JSONObject newsItem, View view){
		final JSONObject attr = newsItem.optJSONObject("attr_column");
		view = activity.getLayoutInflater().inflate(R.layout.item_news_order_shouhuo, null);
		((TextView)view.findViewById(R.id.title)).setText(newsItem.optString("msg_title"));
		((TextView)view.findViewById(R.id.time)).setText(DateUtils.formatMillis(newsItem.optLong("msg_time"), "yyyy-MM-dd HH:mm:ss"));
		((TextView)view.findViewById(R.id.order_num)).setText(attr.optString("order_id"));
		((TextView)view.findViewById(R.id.order_goods)).setText(attr.optString("goods_name"));
		((TextView)view.findViewById(R.id.order_time)).setText(attr.optString("delivery_time"));
		((TextView)view.findViewById(R.id.order_income)).setText(attr.optString("income"));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageListFragment.this.startActivity(AgentActivity.createIntent(activity, 1546)
						.putExtra("com.drararia.westore.EXTRA_VALUE", attr.optString("order_id")));
			}
		});
		return view;
	}

	/**
	 * order_id is not displayed here, yet the click still passes it so the order can be opened.
	 */
	View createRefundItem(final JSONObject newsItem, View view){
		final JSONObject attr = newsItem.optJSONObject("attr_column");
		view = activity.getLayoutInflater().inflate(R.layout.item_news_order_tuikuan, null);
		((TextView)view.findViewById(R.id.title)).setText(newsItem.optString("msg_title"));
		((TextView)view.findViewById(R.id.time)).setText(DateUtils.formatMillis(newsItem.optLong("msg_time"), "yyyy-MM-dd HH:mm:ss"));
		((TextView)view.findViewById(R.id.order_goods)).setText(attr.optString("goods_name"));
		((TextView)view.findViewById(R.id.order_customer)).setText(attr.optString("buyers_name"));
		((TextView)view.findViewById(R.id.order_contactway)).setText(attr.optString("contact"));
		((TextView)view.findViewById(R.id.order_reason)).setText(attr.optString("refund_reason"));
		((TextView)view.findViewById(R.id.order_tuikuan_amount)).setText(attr.optString("refund_amount"));
		((TextView)view.findViewById(R.id.order_msg)).setText(attr.optString("msg_info"));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageListFragment.this.startActivity(AgentActivity.createIntent(activity, 1546)
						.putExtra("com.drararia.westore.EXTRA_VALUE", attr.optString("order_id")));
			}
		});
		return view;
	}

	/**
	 * Instead of single ids, the click passes the whole message serialized under EXTRA_DATA to
	 * target 1028. GoodsOffShelfFragment parses that string and reads the same attr_column fields.
	 */
	View createGoodsDownawayItem(final JSONObject newsItem, View view){
		final JSONObject attr = newsItem.optJSONObject("attr_column");
		view = activity.getLayoutInflater().inflate(R.layout.item_news_good_downaway, null);
		((TextView)view.findViewById(R.id.title)).setText(newsItem.optString("msg_title"));
		((TextView)view.findViewById(R.id.time)).setText(DateUtils.formatMillis(newsItem.optLong("msg_time"), "yyyy-MM-dd HH:mm:ss"));
		((TextView)view.findViewById(R.id.goods_goods)).setText(attr.optString("goods_name"));
		((TextView)view.findViewById(R.id.goods_reason)).setText(attr.optString("msg_info"));
		((TextView)view.findViewById(R.id.goods_time)).setText(attr.optString("time"));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageListFragment.this.startActivity(AgentActivity.createIntent(activity, 1028)
						.putExtra("com.drararia.westore.EXTRA_DATA", newsItem.toString()));
			}
		});
		return view;
	}

	/**
	 * msg_info is shown as the notice text. The click target depends on whether the message names
	 * a goods_pid.
	 */
	View createGoodsStoreItem(final JSONObject newsItem, View view){
		final JSONObject attr = newsItem.optJSONObject("attr_column");
		view = activity.getLayoutInflater().inflate(R.layout.item_news_good_store, null);
		((TextView)view.findViewById(R.id.title)).setText(newsItem.optString("msg_title"));
		((TextView)view.findViewById(R.id.time)).setText(DateUtils.formatMillis(newsItem.optLong("msg_time"), "yyyy-MM-dd HH:mm:ss"));
		((TextView)view.findViewById(R.id.goods_goods)).setText(attr.optString("goods_name"));
		((TextView)view.findViewById(R.id.goods_notice)).setText(attr.optString("msg_info"));
		((TextView)view.findViewById(R.id.goods_time)).setText(attr.optString("time"));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// optInt converts numeric strings and gives 0 when the key is missing. So
				// goods_pid "12" opens target 1542 with class id "12", key "1" and product_id. An
				// absent or "0" goods_pid opens the edit screen (2054) with edit type 2 and
				// goods_id.
				if (attr.optInt("goods_pid") > 0) {
					// 货品
					MessageListFragment.this.startActivity(AgentActivity.createIntent(activity, 1542)
							.putExtra("com.drararia.westore.EXTRA_CLASS_ID", attr.optString("goods_pid"))
							.putExtra("key", "1")
							.putExtra("com.drararia.westore.PRODUCT_ID", attr.optString("product_id")));
				} else {
					MessageListFragment.this.startActivity(AgentActivity.createIntent(activity, 2054).
							putExtra(GoodsEditFragment2.EXTRA_EDIT_TYPE, 2)
							.putExtra(GoodsEditFragment2.EXTRA_GOODS_ID, attr.optString("goods_id")));
				}
			}
		});
		return view;
	}

	/**
	 * Shows the amount and time. The click passes the whole serialized message to target 1029, the
	 * same target as the failure item.
	 */
	View createWealthSuccessItem(final JSONObject newsItem, View view){
		final JSONObject attr = newsItem.optJSONObject("attr_column");
		view = activity.getLayoutInflater().inflate(R.layout.item_news_wealth_succ, null);
		((TextView)view.findViewById(R.id.title)).setText(newsItem.optString("msg_title"));
		((TextView)view.findViewById(R.id.time)).setText(DateUtils.formatMillis(newsItem.optLong("msg_time"), "yyyy-MM-dd HH:mm:ss"));
		((TextView)view.findViewById(R.id.wealth_amount)).setText(attr.optString("amount"));
		((TextView)view.findViewById(R.id.wealth_time)).setText(attr.optString("time"));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageListFragment.this.startActivity(AgentActivity.createIntent(activity, 1029)
						.putExtra("com.drararia.westore.EXTRA_DATA", newsItem.toString()));
			}
		});
		return view;
	}

	/**
	 * Besides the success item's fields, this builder shows the failure reason. It is also the row
	 * getView builds for every msg_type it does not recognise, so those rows open target 1029 too.
	 */
	View createWealthFailItem(final JSONObject newsItem, View view){
		final JSONObject attr = newsItem.optJSONObject("attr_column");
		view = activity.getLayoutInflater().inflate(R.layout.item_news_wealth_fail, null);
		((TextView)view.findViewById(R.id.title)).setText(newsItem.optString("msg_title"));
		((TextView)view.findViewById(R.id.time)).setText(DateUtils.formatMillis(newsItem.optLong("msg_time"), "yyyy-MM-dd HH:mm:ss"));
		((TextView)view.findViewById(R.id.wealth_amount)).setText(attr.optString("amount"));
		((TextView)view.findViewById(R.id.wealth_reason)).setText(attr.optString("reason"));
		((TextView)view.findViewById(R.id.wealth_time)).setText(attr.optString("time"));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageListFragment.this.startActivity(AgentActivity.createIntent(activity, 1029)
						.putExtra("com.drararia.westore.EXTRA_DATA", newsItem.toString()));
			}
		});
		return view;
	}
}
