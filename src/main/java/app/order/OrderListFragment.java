/*
 * Shows a buyer's purchase orders in a pull-to-refresh list with one tab per order state, and lets
 * each row pay, close, delete, confirm receipt, track or buy again. A tab click or resume sets
 * orderStatus and calls loadOrders with page 1, which clears the shared orders list and starts a
 * PurchaseOrderLoadTask whose request filters by that status; pull-to-refresh and load-more use
 * the same path but pass the pull layout. Each row's buttons carry their position as a tag, and
 * OrderAdapter.onClick copies it into selectedPosition before acting on orders. The action tasks
 * remove the order by id on success, then refresh the empty view and the list.
 */
package app.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.ui.pull.PullToRefreshLayout;
import com.drararia.westore.ui.pull.PullableSwticListView;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import com.drararia.westore.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderListFragment extends BaseFragment implements
		PullToRefreshLayout.RefreshListener {

	/**
	 * Argument key read in onCreate; its value picks the first tab on resume and is one of
	 * "paying", "shipping", "receiving", "refund" or "complete", with anything else falling back
	 * to paying.
	 */
	public static final String ORDER_STATUS_KEY = "orderStatus";
	
	/**
	 * Tab currently highlighted; null until the first tab click, after which exactly one tab is
	 * disabled and marked selected.
	 */
	private RelativeLayout selectedTab;
	private RelativeLayout payingTab;
	private RelativeLayout shippingTab;
	private RelativeLayout receivingTab;
	private RelativeLayout refundTab;
	private RelativeLayout completeTab;
	private RelativeLayout emptyLayout;

	private LayoutInflater inflater;
	private PullToRefreshLayout refreshLayout;
	private PullableSwticListView listView;
	private OrderAdapter orderAdapter;
	/**
	 * Page last requested; 1 means a fresh list, onLoadMore pre-increments it, and buildRequest
	 * reads it when the task builds its request.
	 */
	private int page;
	/**
	 * Bumped on every page-1 load; a load task captures it at creation and drops its response if
	 * the two no longer match.
	 */
	private int listSerial;// 列表请求序号
	private String orderStatus;
	/**
	 * Confirm dialog currently open for close or delete; its confirm callback dismisses it and
	 * clears the field.
	 */
	private Dialog confirmDialog;
	/**
	 * Index into orders of the last row or button tapped, taken from the view's tag; the pay
	 * result and the dialog callbacks read it later, so it must still point at the same order
	 * then.
	 */
	private int selectedPosition;
	/**
	 * List backing OrderAdapter; appended by load responses, cleared on page-1 loads and shrunk by
	 * the action tasks.
	 */
	private List<JSONObject> orders = new ArrayList<>();
	private int pendingCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		actionBar.setShowTitleBar(false);

		// Arguments are optional; without them orderStatus stays null and onResume opens the
		// paying tab.
		Bundle bundle = getArguments();
		if (bundle != null) {
			orderStatus = bundle.getString(ORDER_STATUS_KEY);
		}
	}

	@Override
	public void initView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_shop_order_purchase, null);
		this.inflater = inflater;

		emptyLayout = (RelativeLayout) findView(R.id.order_null_rl);
		// The empty-state layout's first child is taken to be its title TextView.
		TextView emptyTitle = (TextView) emptyLayout.getChildAt(0);
		emptyTitle.setText("暂无订单");

		payingTab = (RelativeLayout) findView(R.id.taotal_orders_paying);
		shippingTab = (RelativeLayout) findView(R.id.taotal_orders_shipping);
		receivingTab = (RelativeLayout) findView(R.id.taotal_orders_receiving);
		refundTab = (RelativeLayout) findView(R.id.taotal_orders_refund);
		completeTab = (RelativeLayout) findView(R.id.taotal_orders_complete);

		payingTab.setOnClickListener(tabClickListener);
		shippingTab.setOnClickListener(tabClickListener);
		receivingTab.setOnClickListener(tabClickListener);
		refundTab.setOnClickListener(tabClickListener);
		completeTab.setOnClickListener(tabClickListener);

		refreshLayout = ((PullToRefreshLayout) findView(R.id.list_refresh_view));
		refreshLayout.setOnRefreshListener(this);

		listView = (PullableSwticListView) findView(R.id.list_view);
		orderAdapter = new OrderAdapter();
		listView.setAdapter(orderAdapter);

		// The refund tab is hidden, so a user cannot tap it; the refund status only arrives
		// through the argument and the click that onResume replays.
		refundTab.setVisibility(View.GONE);
	}

	/**
	 * Page 1 starts a new list: the serial is bumped so any load still in flight is ignored, and
	 * the list is cleared and redrawn at once so old rows vanish before the response arrives.
	 * Later pages only append. A null layout marks a tab-driven load.
	 */
	private void loadOrders(int page, PullToRefreshLayout refreshLayout) {

		this.page = page;
		if (this.page == 1) {
			listSerial++;
			orders.clear();
			orderAdapter.notifyDataSetChanged();
		}

		AppUtils.executeTask(new ApiTask(),
				new ApiCallback[] { new PurchaseOrderLoadTask(refreshLayout) });
	}

	/**
	 * Loads one page for the current orderStatus and appends it to orders; page and orderStatus
	 * are read from the fragment when the request is built, not captured.
	 */
	private class PurchaseOrderLoadTask implements ApiCallback {

		private PullToRefreshLayout refreshLayout;
		/**
		 * Captured when the task is constructed, right after loadOrders bumped listSerial for page
		 * 1. Example: a paying load starts with serial 3; the user taps shipping, serial becomes
		 * 4, and the paying response, still carrying 3, adds nothing.
		 */
		private int serial = listSerial;

		public PurchaseOrderLoadTask(PullToRefreshLayout refreshLayout) {
			this.refreshLayout = refreshLayout;
		}

		@Override
		public ApiRequest buildRequest() {
			// Without a pull layout the load was started by a tab, so show the loading dialog
			if (refreshLayout == null) {
				showLoadingDialog();
			}
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
					"mobileapi.member.purchase_order");
			request.addParam("page", String.valueOf(page));

			// Status maps to server filters: paying is unpaid and active, shipping is paid but
			// unshipped, receiving is paid and shipped, and complete is paid and finished; refund
			// or null sends only the page.
			if ("paying".equals(orderStatus)) {
				request.addParam("pay_status", "0");
				request.addParam("status", "active");

			} else if ("shipping".equals(orderStatus)) {
				request.addParam("pay_status", "1");
				request.addParam("ship_status", "0");
				request.addParam("status", "active");

			} else if ("receiving".equals(orderStatus)) {
				request.addParam("pay_status", "1");
				request.addParam("ship_status", "1");
				request.addParam("status", "active");

			} else if ("complete".equals(orderStatus)) {
				request.addParam("pay_status", "1");
				request.addParam("status", "finish");

			}
			return request;
		}

		@Override
		public void handleResponse(String responseString) {
			hideLoadingDialog();
			try {
				JSONObject jsonResp = new JSONObject(responseString);
				// Stale responses and server errors add nothing, but the finally block still runs,
				// so the pull indicator stops and the empty view reflects whatever the list holds.
				if (serial == listSerial && AppUtils.checkResponse(activity, jsonResp)) {
					JSONArray dataList = jsonResp.optJSONArray("data");
					if (dataList != null && dataList.length() > 0) {
						for (int i = 0, n = dataList.length(); i < n; i++) {
							orders.add(dataList.getJSONObject(i));
						}
					}
				}
			} catch (Exception e) {
				// Malformed JSON is logged and handled like an empty page.
				e.printStackTrace();
			} finally {
				// Only pull-driven loads have a layout to stop; tab loads used the loading dialog
				// closed above instead.
				if (refreshLayout != null) {
					refreshLayout.finishRefresh(0);
					refreshLayout.finishLoadMore(0);
				}
				if (orders.size() <= 0) {
					emptyLayout.setVisibility(View.VISIBLE);
				} else {
					emptyLayout.setVisibility(View.GONE);
				}
				orderAdapter.notifyDataSetChanged();
			}
		}

	}

	private View.OnClickListener tabClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Restore the previous tab: clickable again, unselected, and its second child, the
			// marker, hidden.
			if (selectedTab != null) {
				selectedTab.setSelected(false);
				selectedTab.setEnabled(true);
				selectedTab.getChildAt(1).setVisibility(View.INVISIBLE);
			}

			if (v == payingTab) {
				selectedTab = payingTab;
				orderStatus = "paying";

			} else if (v == shippingTab) {
				selectedTab = shippingTab;
				orderStatus = "shipping";

			} else if (v == receivingTab) {
				orderStatus = "receiving";
				selectedTab = receivingTab;

			} else if (v == refundTab) {
				selectedTab = refundTab;
				orderStatus = "refund";

			} else if (v == completeTab) {
				selectedTab = completeTab;
				orderStatus = "complete";

			}

			// Disabling the chosen tab keeps further taps on it from reloading; child 1 is shown
			// as its marker.
			selectedTab.setEnabled(false);
			selectedTab.setSelected(true);
			selectedTab.getChildAt(1).setVisibility(View.VISIBLE);
			// Every tab click, including the one replayed from onResume, restarts at page 1
			// without a pull layout.
			loadOrders(1, null);
		}
	};

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Each resume replays a click on the tab for the current status, so returning to the
		// screen reloads page 1. The tab is re-enabled first because the click handler left the
		// selected tab disabled. A null or unknown status falls back to paying.
		if ("paying".equals(orderStatus)) {

			payingTab.setEnabled(true);
			payingTab.performClick();

		} else if ("shipping".equals(orderStatus)) {

			shippingTab.setEnabled(true);
			shippingTab.performClick();

		} else if ("receiving".equals(orderStatus)) {

			receivingTab.setEnabled(true);
			receivingTab.performClick();

		} else if ("refund".equals(orderStatus)) {

			refundTab.setEnabled(true);
			refundTab.performClick();

		} else if ("complete".equals(orderStatus)) {

			completeTab.setEnabled(true);
			completeTab.performClick();

		} else {

			payingTab.setEnabled(true);
			payingTab.performClick();
		}

	}

	/**
	 * Turns an order's goods_items into the list sent to the cart: each entry's product.quantity
	 * becomes num and product.products.product_id becomes product_id. Entries missing either
	 * object, with quantity 0 or less, or with an empty id are skipped. Example: items with
	 * quantity 2 and id "15" and with quantity 0 and id "16" give [{"product_id":"15","num":2}].
	 * Null is returned for a null order or when no entry survives.
	 */
	public JSONArray buildRepurchaseArray(JSONObject order) {
		JSONArray goodsArray = null;
		if (order != null) {
			JSONArray goodsList = order.optJSONArray("goods_items");
			if (goodsList != null && goodsList.length() > 0) {
				goodsArray = new JSONArray();
				for (int j = 0; j < goodsList.length(); j++) {
					JSONObject goods = goodsList.optJSONObject(j);
					if (goods != null) {
						JSONObject product = goods.optJSONObject("product");
						if (product != null) {
							int quantity = product.optInt("quantity");
							JSONObject products = product
									.optJSONObject("products");
							if (products != null) {
								String goodsId = products
										.optString("product_id");
								if (quantity > 0
										&& !TextUtils.isEmpty(goodsId)) {
									try {
										JSONObject newGoods = new JSONObject();
										newGoods.put("product_id", goodsId);
										newGoods.put("num", quantity);
										goodsArray.put(newGoods);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						}
					}
				}
			}
		}
		if (goodsArray == null || goodsArray.length() <= 0) {
			return null;
		} else {
			return goodsArray;
		}
	}

	/**
	 * Removes only the first order whose order_id matches; if a reload has dropped that id,
	 * nothing changes. Callers update the empty view and the adapter themselves.
	 */
	private void removeOrder(String orderId) {
		for (int i = 0; i < orders.size(); i++) {
			if (orderId.equals(orders.get(i).optString("order_id"))) {
				orders.remove(i);
				return;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the pay screen started from the pay button; on RESULT_OK that order is
		// dropped by position, so selectedPosition must still index it.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			orders.remove(selectedPosition);
			if (orders.size() <= 0) {
				emptyLayout.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.GONE);
			}
			orderAdapter.notifyDataSetChanged();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		loadOrders(1, pullToRefreshLayout);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Advances page before loading, so the request asks for the following page and its results
		// append to orders.
		loadOrders(++page, pullToRefreshLayout);
	}

	/**
	 * Renders one row per order and handles every click inside those rows through one listener,
	 * telling rows and buttons apart by view id.
	 */
	private class OrderAdapter extends BaseAdapter implements View.OnClickListener {

		@Override
		public int getCount() {
			return orders.size();
		}

		@Override
		public Object getItem(int position) {
			return getOrderAt(position);
		}

		public JSONObject getOrderAt(int position) {
			return orders.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ViewTag")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			OrderViewHolder orderViewHolder;
			// New rows look their views up once and cache them in a holder; recycled rows reuse
			// that holder.
			if (convertView == null) {
				orderViewHolder = new OrderViewHolder();
				convertView = inflater.inflate(R.layout.item_order, null);

				orderViewHolder.buyerText = (TextView) convertView
						.findViewById(R.id.order_buy_tv);
				orderViewHolder.statusText = (TextView) convertView
						.findViewById(R.id.order_status_tv);
				orderViewHolder.goodsLayout = (LinearLayout) convertView
						.findViewById(R.id.order_goods_list_linear);
				orderViewHolder.priceText = (TextView) convertView
						.findViewById(R.id.order_price_tv);
				orderViewHolder.logisticsButton = (Button) convertView
						.findViewById(R.id.order_logistics_but);
				orderViewHolder.deliverButton = (Button) convertView
						.findViewById(R.id.order_deliver_but);
				orderViewHolder.closeButton = (Button) convertView
						.findViewById(R.id.order_close_but);
				orderViewHolder.payButton = (Button) convertView
						.findViewById(R.id.order_pay_but);
				orderViewHolder.refuseButton = (Button) convertView
						.findViewById(R.id.order_refuse_but);
				orderViewHolder.refundButton = (Button) convertView
						.findViewById(R.id.order_refund_but);
				orderViewHolder.deleteRefundButton = (Button) convertView
						.findViewById(R.id.order_delect_refund_but);
				orderViewHolder.deleteButton = (Button) convertView
						.findViewById(R.id.order_delect_but);
				orderViewHolder.seeButton = (Button) convertView
						.findViewById(R.id.order_see_but);
				orderViewHolder.buyAgainButton = (Button) convertView
						.findViewById(R.id.order_buy_again_but);
				orderViewHolder.confirmButton = (Button) convertView
						.findViewById(R.id.order_confirm_but);
				
				orderViewHolder.logisticsButton.setOnClickListener(this);
				orderViewHolder.deliverButton.setOnClickListener(this);
				orderViewHolder.closeButton.setOnClickListener(this);
				orderViewHolder.payButton.setOnClickListener(this);
				orderViewHolder.refuseButton.setOnClickListener(this);
				orderViewHolder.refundButton.setOnClickListener(this);
				orderViewHolder.deleteRefundButton.setOnClickListener(this);
				orderViewHolder.deleteButton.setOnClickListener(this);
				orderViewHolder.seeButton.setOnClickListener(this);
				orderViewHolder.confirmButton.setOnClickListener(this);
				orderViewHolder.buyAgainButton.setOnClickListener(this);
				convertView.setOnClickListener(this);
				// The plain tag holds the position, so the holder goes under a keyed tag
				convertView.setTag(R.id.about_tel, orderViewHolder);
			} else {
				orderViewHolder = (OrderViewHolder) convertView
						.getTag(R.id.about_tel);
			}

			// Recycled rows keep the previous order's button visibility, so every button is hidden
			// here and the status branches below show only the ones that apply.
			orderViewHolder.logisticsButton.setVisibility(View.GONE);
			orderViewHolder.deliverButton.setVisibility(View.GONE);
			orderViewHolder.closeButton.setVisibility(View.GONE);
			orderViewHolder.payButton.setVisibility(View.GONE);
			orderViewHolder.refuseButton.setVisibility(View.GONE);
			orderViewHolder.refundButton.setVisibility(View.GONE);
			orderViewHolder.deleteRefundButton.setVisibility(View.GONE);
			orderViewHolder.deleteButton.setVisibility(View.GONE);
			orderViewHolder.seeButton.setVisibility(View.GONE);
			orderViewHolder.confirmButton.setVisibility(View.GONE);
			orderViewHolder.buyAgainButton.setVisibility(View.GONE);

			// Tags are rewritten on every bind so that a tap on a recycled row resolves to the
			// order now shown there.
			orderViewHolder.logisticsButton.setTag(position);
			orderViewHolder.deliverButton.setTag(position);
			orderViewHolder.closeButton.setTag(position);
			orderViewHolder.payButton.setTag(position);
			orderViewHolder.refuseButton.setTag(position);
			orderViewHolder.refundButton.setTag(position);
			orderViewHolder.deleteRefundButton.setTag(position);
			orderViewHolder.deleteButton.setTag(position);
			orderViewHolder.seeButton.setTag(position);
			orderViewHolder.confirmButton.setTag(position);
			orderViewHolder.buyAgainButton.setTag(position);
			convertView.setTag(position);

			JSONObject order = getOrderAt(position);

			// The name is HTML-escaped so any markup in it shows as text instead of changing the
			// colored label.
			orderViewHolder.buyerText.setText(Html.fromHtml(
					"<font color='#666666'>买家: </font>" + "<font color='#333333'>" 
					+ TextUtils.htmlEncode(order.optString("name")) + "</font>"));

			// Goods rows are rebuilt with a fresh OrderGoodsAdapter, inflating each item view
			// without recycling and adding it to the row's layout.
			JSONArray goodsList = order.optJSONArray("goods_items");
			if (goodsList != null && goodsList.length() > 0) {
				List<JSONObject> datas = new ArrayList<JSONObject>();
				for (int i = 0; i < goodsList.length(); i++) {
					JSONObject json = goodsList.optJSONObject(i);
					datas.add(json);
				}
				OrderGoodsAdapter adapter = new OrderGoodsAdapter(datas);
				orderViewHolder.goodsLayout.removeAllViews();
				for (int i = 0; i < datas.size(); i++) {
					orderViewHolder.goodsLayout.addView(adapter.getView(i, null, null));
				}
			}
			// Checks run in this order, so a finished order shows buy-again whatever its pay and
			// ship fields say; otherwise unpaid comes before unshipped, then shipped. Example:
			// pay_status 1, ship_status 1 and status active reach the last branch and show
			// logistics and confirm.
			if ("finish".equalsIgnoreCase(order.optString("status"))) {
				orderViewHolder.statusText.setText("订单完成");
				orderViewHolder.buyAgainButton.setVisibility(View.VISIBLE);
				orderViewHolder.priceText.setText(AppUtils.buildText(new Object[] { "实付: ", order.optString("total_amount") }));
			} else if (order.optInt("pay_status") == 0) {
				orderViewHolder.statusText.setText("待付款");
				JSONObject payinfo = order.optJSONObject("payinfo");
				orderViewHolder.priceText.setText(AppUtils.buildText(new Object[] { "实付: ", order.optString("total_amount") }));

				if (payinfo != null) {
					// Offline card payment gets only the close button; any other or missing
					// payment info also gets pay.
					if ("offlinecard".equals(payinfo.opt("pay_app_id"))) {
						orderViewHolder.closeButton.setVisibility(View.VISIBLE);
						orderViewHolder.payButton.setVisibility(View.GONE);
					} else {
						orderViewHolder.closeButton.setVisibility(View.VISIBLE);
						orderViewHolder.payButton.setVisibility(View.VISIBLE);
					}
				} else {
					orderViewHolder.closeButton.setVisibility(View.VISIBLE);
					orderViewHolder.payButton.setVisibility(View.VISIBLE);
				}
			} else if (order.optInt("ship_status") == 0) {
				orderViewHolder.statusText.setText("待发货");
				orderViewHolder.priceText.setText(AppUtils.buildText(new Object[] { "实付: ", order.optString("total_amount") }));
			} else if (order.optInt("ship_status") == 1) {
				orderViewHolder.logisticsButton.setVisibility(View.VISIBLE);
				orderViewHolder.confirmButton.setVisibility(View.VISIBLE);
				orderViewHolder.statusText.setText("待收货");
				orderViewHolder.priceText.setText(AppUtils.buildText(new Object[] { "实付: ", order.optString("total_amount") }));
			}
			return convertView;
		}

		@Override
		public void onClick(View v) {

			// The tag is the position set in getView; this listener is only attached to views
			// tagged there.
			selectedPosition = (Integer) v.getTag();

			switch (v.getId()) {
			case R.id.order_logistics_but:/* 物流 */

				startActivity(AgentActivity.getLaunchIntent(activity, 1547)
						.putExtra("orderId", orders.get(selectedPosition).optString("order_id")));
				break;

			case R.id.order_deliver_but:
				break;

			case R.id.order_close_but:

				// The order is looked up when the user confirms, not when the dialog opens, using
				// selectedPosition at that moment.
				confirmDialog = DialogUtils.showConfirmDialog(activity, "确定关闭此订单？", "取消", "确定",
						null, new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								AppUtils.executeTask(
										new ApiTask(),
										new ApiCallback[] { new CancelOrderTask(
												orders.get(selectedPosition)
														.optString("order_id")) });
								confirmDialog.dismiss();
								confirmDialog = null;
							}
						}, false, null);
				break;
			case R.id.order_pay_but:
				// Request code 1 lets onActivityResult remove this order once payment returns
				// RESULT_OK; the order is passed as its JSON text.
				startActivityForResult(
						AgentActivity.getLaunchIntent(activity, 1552)
								.putExtra(
										"com.drararia.westore.EXTRA_DATA",
										orders.get(selectedPosition)
												.toString()), 1);
				break;
			case R.id.order_refuse_but:
				break;
			case R.id.order_refund_but:
				break;
			case R.id.order_delect_refund_but:
				break;
			case R.id.order_delect_but:
				confirmDialog = DialogUtils.showConfirmDialog(activity, "确定删除此订单？", "取消", "确定",
						null, new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								AppUtils.executeTask(
										new ApiTask(),
										new ApiCallback[] { new DeleteOrderTask(
												orders.get(selectedPosition)
														.optString("order_id")) });
								confirmDialog.dismiss();
								confirmDialog = null;
							}
						}, false, null);
				break;
			case R.id.order_see_but:
				break;
			case R.id.order_buy_again_but: {
				JSONArray repurchases = buildRepurchaseArray(orders
						.get(selectedPosition));
				// Null means no item had a usable product id and quantity, so a failure toast is
				// shown and no request is sent.
				if (repurchases != null) {
					AppUtils.executeTask(new ApiTask(),
							new ApiCallback[] { new CartBatchAddTask(
									repurchases) });
				} else {
					AppUtils.showToast(activity, "再次购买失败");
				}
				break;
			}
			case R.id.order_confirm_but:
				// Receipt is confirmed at once, with no confirmation dialog.
				AppUtils.executeTask(
						new ApiTask(),
						new ApiCallback[] { new ConfirmReceiptTask(orders.get(
								selectedPosition).optString("order_id")) });
				break;
			default:
				// Any view that is not one of the buttons above, here the row itself, opens the
				// order's detail by order_id.
				startActivity(AgentActivity
						.getLaunchIntent(activity, 1546)
						.putExtra(
								"com.drararia.westore.EXTRA_VALUE",
								orders.get(selectedPosition).optString(
										"order_id")));
				break;
			}
		}

		private class OrderViewHolder {
			private TextView buyerText, statusText, priceText;
			private LinearLayout goodsLayout;
			private Button logisticsButton, deliverButton, closeButton,
					payButton, refuseButton, refundButton,
					deleteRefundButton, deleteButton, seeButton, confirmButton,
					buyAgainButton;
		}
	}

	/**
	 * Builds the goods views for a single order; getView is only called with a null convertView,
	 * so each call inflates a new view.
	 */
	private class OrderGoodsAdapter extends BaseAdapter {

		private List<JSONObject> items;

		public OrderGoodsAdapter(List<JSONObject> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return getGoodsAt(position);
		}

		public JSONObject getGoodsAt(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			GoodsViewHolder goodsHolder;
			if (convertView == null) {
				goodsHolder = new GoodsViewHolder();
				convertView = inflater.inflate(
						R.layout.item_shop_order_goods, null);
				goodsHolder.iconView = (ImageView) convertView
						.findViewById(R.id.shop_orders_goods_icon);
				goodsHolder.priceView = (TextView) convertView
						.findViewById(R.id.shop_orders_goods_price);
				goodsHolder.quantityView = (TextView) convertView
						.findViewById(R.id.shop_orders_goods_quantity);
				goodsHolder.titleView = (TextView) convertView
						.findViewById(R.id.shop_orders_goods_title);
				convertView.setTag(goodsHolder);
			} else {
				goodsHolder = (GoodsViewHolder) convertView.getTag();
			}

			// Every field comes from the item's product object; items without it keep the inflated
			// layout's defaults.
			JSONObject orderJson = getGoodsAt(position);
			if (orderJson != null) {
				JSONObject products = orderJson.optJSONObject("product");

				if (products != null) {
					displayImage(goodsHolder.iconView,
							products.optString("thumbnail_pic_src"));
					goodsHolder.priceView.setText("￥"
							+ products.optString("price"));
					goodsHolder.titleView.setText(products.optString("name"));
					goodsHolder.quantityView.setText("x" + products
							.optString("quantity"));
				}
			}

			return convertView;
		}

		class GoodsViewHolder {
			private ImageView iconView;
			private TextView priceView, quantityView, titleView;
		}
	}

	/**
	 * Sends dofinish for one order; on success it drops the order from the list and refreshes the
	 * empty state and rows. Parse errors are ignored silently.
	 */
	private class ConfirmReceiptTask implements ApiCallback {

		private String orderId;

		public ConfirmReceiptTask(String orderId) {
			this.orderId = orderId;
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
					"mobileapi.order.dofinish");
			request.addParam("order_id", orderId);
			return request;
		}

		@Override
		public void handleResponse(String responseString) {
			try {
				JSONObject jsonResp = new JSONObject(responseString);
				if (AppUtils.checkResponse(activity, jsonResp)) {
					AppUtils.showToast(activity, "确认收货成功");
					removeOrder(orderId);
					if (orders.size() <= 0) {
						emptyLayout.setVisibility(View.VISIBLE);
					} else {
						emptyLayout.setVisibility(View.GONE);
					}
					orderAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Closes one order; success handling matches ConfirmReceiptTask and removes by id, not
	 * position, so a list change during the request cannot remove a different order.
	 */
	private class CancelOrderTask implements ApiCallback {

		private String orderId;

		public CancelOrderTask(String orderId) {
			this.orderId = orderId;
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
					"mobileapi.order.docancel");
			request.addParam("order_id", orderId);
			return request;
		}

		@Override
		public void handleResponse(String responseString) {
			dismissLoadingDialog();
			try {
				JSONObject jsonResp = new JSONObject(responseString);
				if (AppUtils.checkResponse(activity, jsonResp)) {
					AppUtils.showToast(activity, "订单关闭成功");
					removeOrder(orderId);
					if (orders.size() <= 0) {
						emptyLayout.setVisibility(View.VISIBLE);
					} else {
						emptyLayout.setVisibility(View.GONE);
					}
					orderAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Deletes one order; on success it removes the order by id, shows a toast and refreshes the
	 * empty state and rows.
	 */
	private class DeleteOrderTask implements ApiCallback {

		private String orderId;

		public DeleteOrderTask(String orderId) {
			this.orderId = orderId;
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
					"mobileapi.order.dodelete");
			request.addParam("order_id", orderId);
			return request;
		}

		@Override
		public void handleResponse(String responseString) {
			dismissLoadingDialog();
			try {
				JSONObject jsonResp = new JSONObject(responseString);
				if (AppUtils.checkResponse(activity, jsonResp)) {
					AppUtils.showToast(activity, "订单删除成功");

					removeOrder(orderId);
					if (orders.size() <= 0) {
						emptyLayout.setVisibility(View.VISIBLE);
					} else {
						emptyLayout.setVisibility(View.GONE);
					}
					orderAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Sends the repurchase array as one JSON string parameter; on success it shows a toast and
	 * opens another screen with the detail-type extra set to true.
	 */
	private class CartBatchAddTask implements ApiCallback {

		private JSONArray goodsJson;

		public CartBatchAddTask(JSONArray goodsJson) {
			this.goodsJson = goodsJson;
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
					"mobileapi.cart.batch_add_cart");
			request.addParam("goods", goodsJson.toString());
			return request;
		}

		@Override
		public void handleResponse(String responseString) {
			dismissLoadingDialog();
			try {
				JSONObject jsonResp = new JSONObject(responseString);
				if (AppUtils.checkResponse(activity, jsonResp)) {
					AppUtils.showToast(activity, "再次购买成功,已加入购物车");
					startActivity(
							AgentActivity.getLaunchIntent(activity, 1541)
							.putExtra("com.drararia.westore.EXTRA_DETAIL_TYPE",
									true));
				}
			} catch (Exception e) {
			}
		}

	}

}
