/*
 * Searches the member's purchase orders by keyword and shows them in a pull-to-refresh list where
 * each row offers actions that depend on the order's state. Typing toggles the search, cancel and
 * clear buttons. The keyboard search action or the search button calls loadOrders, which resets
 * the page and runs SearchRequest; that request reads the page and the typed keyword when it is
 * built and appends the results to the shared orders list. OrderListAdapter renders each order
 * JSONObject and routes its button clicks. Every click first records selectedIndex, and the later
 * cancel, delete, confirm-receipt and payment-result callbacks use that index to find the order
 * they update or remove.
 */
package app.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.pull.PullToRefreshLayout;
import com.drararia.westore.ui.pull.PullableTopListView;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderSearchFragment extends BaseFragment implements PullToRefreshLayout.RefreshListener {
	/**
	 * Kept so both adapters can inflate their row layouts after initView returns.
	 */
	private LayoutInflater inflater;
	private EditText searchEdit;
	private Button cancelButton, searchButton;
	private RelativeLayout emptyView;
	private ImageView clearButton;
	private PullableTopListView listView;
	private PullToRefreshLayout refreshLayout;
	private OrderListAdapter adapter;
	/**
	 * page is the page number sent with the next search request, and selectedIndex is the position
	 * of the most recently clicked row, which the action callbacks read.
	 */
	private int page = 1, selectedIndex;
	/**
	 * Backing list for OrderListAdapter and for every request callback; each page is appended to
	 * it, and it is cleared only when page 1 is loaded.
	 */
	private List<JSONObject> orders = new ArrayList<JSONObject>();
	/**
	 * Holds the confirm dialog that is currently open, so its confirm handler can dismiss it and
	 * then clear the field.
	 */
	private Dialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBarManager.setShowTitleBar(false);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.fragment_search, null);
		refreshLayout = (PullToRefreshLayout) findView(R.id.list_refresh_view);
		refreshLayout.setOnRefreshListener(this);
		listView = (PullableTopListView) findView(R.id.list_view);
		adapter = new OrderListAdapter();
		listView.setAdapter(adapter);

		searchEdit = (EditText) findView(R.id.fragment_search_values_et);
		cancelButton = (Button) findView(R.id.fragment_search_cancel_but);
		searchButton = (Button) findView(R.id.fragment_search_but);
		emptyView = (RelativeLayout) findView(R.id.search_null_rl);
		((TextView) emptyView.getChildAt(0)).setText("没有订单");
		clearButton = (ImageView) findView(R.id.fragment_search_values_delect_ig);
		clearButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		searchEdit.setHint("订单编号");
		// Keeps exactly one of the search and cancel buttons visible: non-empty text shows search
		// and clear, and empty text shows cancel only.
		searchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!TextUtils.isEmpty(s)) {
					searchButton.setVisibility(View.VISIBLE);
					cancelButton.setVisibility(View.GONE);
					clearButton.setVisibility(View.VISIBLE);
				} else {
					searchButton.setVisibility(View.GONE);
					cancelButton.setVisibility(View.VISIBLE);
					clearButton.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		searchEdit
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// Only the GO and SEARCH IME actions start a search; returning true
						// consumes them, and any other action returns false so the default
						// handling still runs.
						if (actionId == EditorInfo.IME_ACTION_GO
								|| actionId == EditorInfo.IME_ACTION_SEARCH) {
							InputMethodManager imm = (InputMethodManager) v
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							if (imm.isActive()) {
								imm.hideSoftInputFromWindow(
										v.getApplicationWindowToken(), 0);
							}
							// A keyboard-triggered search always restarts at page 1 and passes no
							// refresh layout, so the loading overlay is shown instead.
							loadOrders(1, null);
							return true;
						}
						return false;
					}
				});
		// A one-shot Timer asks for the soft keyboard 300 ms after the view is set up; the task
		// runs on the Timer's own thread, not the UI thread.
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) searchEdit
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(searchEdit, 0);
			}
		}, 300);
	}

	/**
	 * 加载订单列表
	 * 
	 * @param startNum
	 */
	private void loadOrders(int startNum, PullToRefreshLayout refresh) {
		// page must be assigned before the request runs because SearchRequest.buildRequest reads
		// the field. For example, onLoadMore on page 2 sets it to 3.
		page = startNum;
		if (page == 1) {
			// Clearing and notifying at once removes old results from the screen before the new
			// response arrives; later pages skip this step, so their results are appended.
			orders.clear();
			adapter.notifyDataSetChanged();
		}
		AppUtils.execute(new ApiTask(), new SearchRequest(refresh));
	}

	/**
	 * The refresh layout passed in decides the loading UI: null means a button or keyboard search,
	 * and non-null means a pull gesture whose animation must be stopped.
	 */
	private class SearchRequest implements ApiCallback {
		private PullToRefreshLayout refreshLayout;

		public SearchRequest(PullToRefreshLayout refreshLayout) {
			this.refreshLayout = refreshLayout;
		}

		@Override
		public void handleResponse(String rspString) {
			// Items are appended only when the response passes AppUtils.isResponseOk and carries a
			// non-empty data array; an empty or failed page leaves the list as it was.
			hideLoading();
			try {
				JSONObject rspObject = new JSONObject(rspString);
				if (AppUtils.isResponseOk(activity, rspObject)) {
					JSONArray jsonArray = rspObject.optJSONArray("data");
					if (jsonArray != null && jsonArray.length() > 0) {
						for (int i = 0; i < jsonArray.length(); i++) {
							// getJSONObject throws when an element is not an object; the catch
							// ends the loop, but the items already appended are kept.
							orders.add(jsonArray.getJSONObject(i));
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The finally block always runs, even after a parse failure, so the pull
				// animations always stop and the empty view and list always match orders.
				if (refreshLayout != null) {
					refreshLayout.finishLoadMore(0);
					refreshLayout.finishRefresh(0);
				}
				// The empty view follows the total list, not this page, so a later page that
				// returns nothing keeps the earlier results on screen.
				if (orders.size() <= 0) {
					emptyView.setVisibility(View.VISIBLE);
				} else {
					emptyView.setVisibility(View.GONE);
				}
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// Only searches that did not come from a pull gesture show the loading overlay,
			// because the pull layout already shows its own progress.
			if (refreshLayout == null) {
				showLoading();
			}
			ApiRequest apiRequest = new ApiRequest(
					"http://www.shop.example//index.php/api", "mobileapi.member.purchase_order");
			apiRequest.addParam("page", String.valueOf(page));
			// The keyword is whatever the box holds when the request is built; an empty box sends
			// an empty keyword.
			apiRequest.addParam("keyword", searchEdit.getText().toString());
			return apiRequest;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Cancel closes the whole host activity, search restarts at page 1, and clear empties the
		// box.
		case R.id.fragment_search_cancel_but:
			activity.finish();
			break;
		case R.id.fragment_search_but:
			loadOrders(1, null);
			break;
		case R.id.fragment_search_values_delect_ig:
			clearButton.setVisibility(View.GONE);
			// Setting empty text also fires the TextWatcher, which hides search and shows cancel
			// again.
			searchEdit.setText("");
			break;
		}
	}

	/**
	 * The adapter also serves as the click listener for every action button and for each whole
	 * row, so the views can be recycled without creating new listeners.
	 */
	private class OrderListAdapter extends BaseAdapter
			implements
				View.OnClickListener {

		@Override
		public Object getItem(int position) {
			return getItemAt(position);
		}

		@Override
		public int getCount() {
			return orders.size();
		}

		public JSONObject getItemAt(int index) {
			return orders.get(index);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			OrderViewHolder holder;
			// The holder is stored under the R.id.about_tel tag key because the plain tag on
			// convertView holds the row position that onClick reads.
			if (convertView == null) {
				holder = new OrderViewHolder();
				convertView = inflater.inflate(R.layout.item_order, null);
				holder.buyerText = (TextView) convertView
						.findViewById(R.id.order_buy_tv);
				holder.statusText = (TextView) convertView
						.findViewById(R.id.order_status_tv);
				holder.goodsContainer = (LinearLayout) convertView
						.findViewById(R.id.order_goods_list_linear);
				holder.priceText = (TextView) convertView
						.findViewById(R.id.order_price_tv);
				holder.logisticsButton = (Button) convertView
						.findViewById(R.id.order_logistics_but);
				holder.deliverButton = (Button) convertView
						.findViewById(R.id.order_deliver_but);
				holder.closeButton = (Button) convertView
						.findViewById(R.id.order_close_but);
				holder.payButton = (Button) convertView
						.findViewById(R.id.order_pay_but);
				holder.refuseButton = (Button) convertView
						.findViewById(R.id.order_refuse_but);
				holder.refundButton = (Button) convertView
						.findViewById(R.id.order_refund_but);
				holder.cancelRefundButton = (Button) convertView
						.findViewById(R.id.order_delect_refund_but);
				holder.deleteButton = (Button) convertView
						.findViewById(R.id.order_delect_but);
				holder.seeButton = (Button) convertView
						.findViewById(R.id.order_see_but);
				holder.buyAgainButton = (Button) convertView
						.findViewById(R.id.order_buy_again_but);
				holder.confirmButton = (Button) convertView
						.findViewById(R.id.order_confirm_but);
				holder.logisticsButton.setOnClickListener(this);
				holder.deliverButton.setOnClickListener(this);
				holder.closeButton.setOnClickListener(this);
				holder.payButton.setOnClickListener(this);
				holder.refuseButton.setOnClickListener(this);
				holder.refundButton.setOnClickListener(this);
				holder.cancelRefundButton.setOnClickListener(this);
				holder.deleteButton.setOnClickListener(this);
				holder.seeButton.setOnClickListener(this);
				holder.confirmButton.setOnClickListener(this);
				holder.buyAgainButton.setOnClickListener(this);
				convertView.setOnClickListener(this);
				convertView.setTag(R.id.about_tel, holder);
			} else {
				holder = (OrderViewHolder) convertView.getTag(R.id.about_tel);
			}
			// Recycled rows keep their old button visibility, so every button is hidden first and
			// the status branch below shows only the ones that apply.
			holder.logisticsButton.setVisibility(View.GONE);
			holder.deliverButton.setVisibility(View.GONE);
			holder.closeButton.setVisibility(View.GONE);
			holder.payButton.setVisibility(View.GONE);
			holder.refuseButton.setVisibility(View.GONE);
			holder.refundButton.setVisibility(View.GONE);
			holder.cancelRefundButton.setVisibility(View.GONE);
			holder.deleteButton.setVisibility(View.GONE);
			holder.seeButton.setVisibility(View.GONE);
			holder.confirmButton.setVisibility(View.GONE);
			holder.buyAgainButton.setVisibility(View.GONE);

			// Each button carries its row position as a tag, and onClick turns that into
			// selectedIndex.
			holder.logisticsButton.setTag(position);
			holder.deliverButton.setTag(position);
			holder.closeButton.setTag(position);
			holder.payButton.setTag(position);
			holder.refuseButton.setTag(position);
			holder.refundButton.setTag(position);
			holder.cancelRefundButton.setTag(position);
			holder.deleteButton.setTag(position);
			holder.seeButton.setTag(position);
			holder.confirmButton.setTag(position);
			holder.buyAgainButton.setTag(position);
			convertView.setTag(position);
			JSONObject order = getItemAt(position);
			// The buyer line uses HTML font colors so that the label and the name appear in two
			// shades.
			holder.buyerText.setText(Html.fromHtml("<font color='#666666'>买家: </font><font color='#333333'>" + order.optString("name") + "</font>"));
			JSONArray goodsList = order.optJSONArray("goods_items");
			// The goods rows are rebuilt on each bind: the container is emptied and gets a new
			// view for each item from a throwaway OrderGoodsAdapter.
			if (goodsList != null && goodsList.length() > 0) {
				List<JSONObject> goodsJsonObjects = new ArrayList<JSONObject>();
				for (int i = 0; i < goodsList.length(); i++) {
					goodsJsonObjects.add(goodsList.optJSONObject(i));
				}
				OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(goodsJsonObjects);
				holder.goodsContainer.removeAllViews();
				for (int j = 0; j < goodsJsonObjects.size(); j++) {
					holder.goodsContainer.addView(goodsAdapter.getView(j,
							null, null));
				}
			}
			// Precedence is status "finish" (case ignored), then pay_status 0, then ship_status 0,
			// then ship_status 1, and otherwise blank. optInt returns 0 for a missing key, so an
			// order without pay_status counts as unpaid. For example, status "active" with
			// pay_status 1 and ship_status 1 shows the awaiting-receipt text plus the logistics
			// and confirm buttons.
			String status = order.optString("status");
			if ("finish".equalsIgnoreCase(status)) {
				holder.statusText.setText("订单完成");
				holder.buyAgainButton.setVisibility(View.VISIBLE);
				holder.priceText.setText(AppUtils.joinValues("实付: ",
						order.optString("total_amount")));
			} else if (order.optInt("pay_status") == 0) {
				holder.statusText.setText("待付款");
				JSONObject payinfoObject = order.optJSONObject("payinfo");
				holder.priceText.setText(AppUtils.joinValues("实付: ",
						order.optString("total_amount")));
				if (payinfoObject != null) {
					// Orders paid through "offlinecard" can only be closed; all other unpaid
					// orders, including those without payinfo, get both close and pay.
					if ("offlinecard".equals(payinfoObject.opt("pay_app_id"))) {
						holder.closeButton.setVisibility(View.VISIBLE);
						holder.payButton.setVisibility(View.GONE);
					} else {
						holder.closeButton.setVisibility(View.VISIBLE);
						holder.payButton.setVisibility(View.VISIBLE);
					}
				} else {
					holder.closeButton.setVisibility(View.VISIBLE);
					holder.payButton.setVisibility(View.VISIBLE);
				}
			} else if (order.optInt("ship_status") == 0) {
				holder.statusText.setText("待发货");
				holder.priceText.setText(AppUtils.joinValues("实付: ",
						order.optString("total_amount")));
			} else if (order.optInt("ship_status") == 1) {
				holder.logisticsButton.setVisibility(View.VISIBLE);
				holder.confirmButton.setVisibility(View.VISIBLE);
				holder.statusText.setText("待收货");
				holder.priceText.setText(AppUtils.joinValues("实付: ",
						order.optString("total_amount")));
			} else {
				// Any other ship_status clears both texts so a recycled row shows nothing stale.
				holder.statusText.setText("");
				holder.priceText.setText("");
			}
			return convertView;
		}

		@Override
		public void onClick(View v) {
			// Every view registered with this listener has an Integer position tag set in getView,
			// so the cast does not fail for these views.
			selectedIndex = (Integer) v.getTag();
			switch (v.getId()) {
			case R.id.order_refund_but:
			case R.id.order_deliver_but:
			case R.id.order_refuse_but:
			case R.id.order_delect_refund_but:
			case R.id.order_see_but:
				// these buttons have no action here
				break;
			case R.id.order_logistics_but:
				// Opens the logistics page in AgentActivity and passes the order_id.
				startActivity(AgentActivity
						.createIntent(activity, 1547)
						.putExtra(
								"orderId",
								orders.get(selectedIndex).optString("order_id")));
				break;
			case R.id.order_close_but:
				// Nothing is sent until the user confirms. The cancel request takes the order_id
				// at confirm time, and its response handler later removes the row at
				// selectedIndex.
				dialog = DialogUtils.showConfirmDialog(activity, "确定关闭此订单？",
						"取消", "确定", null, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								AppUtils.execute(new ApiTask(),
										new CancelOrderRequest(orders.get(
												selectedIndex).optString("order_id")));
								dialog.dismiss();
								dialog = null;
							}
						}, false, null);
				break;
			case R.id.order_pay_but:
				// Request code 1 is the one onActivityResult checks; the whole order JSON travels
				// as a string extra.
				startActivityForResult(
						AgentActivity.createIntent(activity, 1552)
								.putExtra("com.drararia.westore.EXTRA_DATA",
										orders.get(selectedIndex).toString()),
						1);
				break;
			case R.id.order_delect_but:
				dialog = DialogUtils.showConfirmDialog(activity, "确定删除此订单？",
						"取消", "确定", null, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								AppUtils.execute(new ApiTask(),
										new DeleteOrderRequest(orders.get(
												selectedIndex).optString("order_id")));
								dialog.dismiss();
								dialog = null;
							}
						}, false, null);
				break;
			case R.id.order_buy_again_but:
				JSONArray goods = getBuyAgainGoods(orders.get(selectedIndex));
				// getBuyAgainGoods returns null when no item has a positive quantity and a product
				// id, so a toast appears and no request is sent.
				if (goods != null) {
					AppUtils.execute(new ApiTask(),
							new BuyAgainRequest(goods));
				} else {
					AppUtils.showToast(activity, "再次购买失败");
				}
				break;
			case R.id.order_confirm_but:
				// Confirm receipt is sent straight away, with no confirmation dialog.
				AppUtils.execute(
						new ApiTask(),
						new ConfirmReceiptRequest(orders.get(selectedIndex)
								.optString("order_id")));
				break;
			default:
				// The default branch handles clicks on the row itself, which is the only
				// registered view whose id matches no case, and opens the order detail page.
				startActivity(AgentActivity
						.createIntent(activity, 1546)
						.putExtra("com.drararia.westore.EXTRA_VALUE",
								orders.get(selectedIndex).optString("order_id")));
				break;
			}
		}

		private class OrderViewHolder {
			private TextView buyerText, statusText, priceText;
			private Button logisticsButton, deliverButton, closeButton,
					payButton, refuseButton, refundButton, cancelRefundButton,
					deleteButton, seeButton, confirmButton, buyAgainButton;
			private LinearLayout goodsContainer;
		}

	}

	/**
	 * On success it removes the row at selectedIndex, not the row matching orderId, so it relies
	 * on selectedIndex still pointing at that order; a failure or parse error changes nothing and
	 * is not reported.
	 */
	private class CancelOrderRequest implements ApiCallback {
		private String orderId;

		public CancelOrderRequest(String orderId) {
			this.orderId = orderId;
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest apiRequest = new ApiRequest(
					"http://www.shop.example//index.php/api", "mobileapi.order.docancel");
			apiRequest.addParam("order_id", orderId);
			return apiRequest;
		}

		@Override
		public void handleResponse(String rspString) {
			dismissProgress();
			try {
				JSONObject rspObject = new JSONObject(rspString);
				if (AppUtils.isResponseOk(activity, rspObject)) {
					AppUtils.showToast(activity, "订单关闭成功");
					orders.remove(selectedIndex);
					if (orders.size() <= 0) {
						emptyView.setVisibility(View.VISIBLE);
					} else {
						emptyView.setVisibility(View.GONE);
					}
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Same flow as CancelOrderRequest but for deletion: the row at selectedIndex is removed and
	 * the empty view is updated.
	 */
	private class DeleteOrderRequest implements ApiCallback {
		private String orderId;

		public DeleteOrderRequest(String orderId) {
			this.orderId = orderId;
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest apiRequest = new ApiRequest(
					"http://www.shop.example//index.php/api", "mobileapi.order.dodelete");
			apiRequest.addParam("order_id", orderId);
			return apiRequest;
		}

		@Override
		public void handleResponse(String rspString) {
			dismissProgress();
			try {
				JSONObject rspObject = new JSONObject(rspString);
				if (AppUtils.isResponseOk(activity, rspObject)) {
					AppUtils.showToast(activity, "订单删除成功");
					orders.remove(selectedIndex);
					if (orders.size() <= 0) {
						emptyView.setVisibility(View.VISIBLE);
					} else {
						emptyView.setVisibility(View.GONE);
					}
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Builds the goods views inside one order row. In this file getView is always called with a
	 * null convertView, so every call inflates a new view.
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
			return getItemAt(position);
		}

		public JSONObject getItemAt(int index) {
			return items.get(index);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			GoodsViewHolder holder;
			if (convertView == null) {
				holder = new GoodsViewHolder();
				convertView = inflater.inflate(
						R.layout.item_shop_order_goods, null);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.shop_orders_goods_icon);
				holder.price = (TextView) convertView
						.findViewById(R.id.shop_orders_goods_price);
				holder.quantity = (TextView) convertView
						.findViewById(R.id.shop_orders_goods_quantity);
				holder.title = (TextView) convertView
						.findViewById(R.id.shop_orders_goods_title);
				convertView.setTag(holder);
			} else {
				holder = (GoodsViewHolder) convertView.getTag();
			}
			JSONObject item = getItemAt(position);
			// A null item or one without a product object leaves the inflated template text
			// unchanged.
			if (item != null) {
				JSONObject product = item.optJSONObject("product");
				if (product != null) {
					loadImage(holder.icon,
							product.optString("thumbnail_pic_src"));
					holder.price.setText("￥" + product.optString("price"));
					holder.title.setText(product.optString("name"));
					holder.quantity.setText("x"
							+ product.optString("quantity"));
				}
			}
			return convertView;
		}

		class GoodsViewHolder {
			private TextView title, price, quantity;
			private ImageView icon;
		}

	}

	/** 获取可以再次购买的商品信息 */
	public JSONArray getBuyAgainGoods(JSONObject item) {
		JSONArray json = null;
		if (item != null) {
			JSONArray goodsItems = item.optJSONArray("goods_items");
			if (goodsItems != null && goodsItems.length() > 0) {
				json = new JSONArray();
				for (int i = 0; i < goodsItems.length(); i++) {
					JSONObject json_objects = goodsItems.optJSONObject(i);
					if (json_objects != null) {
						JSONObject product = json_objects.optJSONObject("product");
						if (product != null) {
							int quantityInt = product.optInt("quantity");
							JSONObject products = product.optJSONObject("products");
							if (products != null) {
								String productId = products.optString("product_id");
								if (quantityInt > 0 && !TextUtils.isEmpty(productId)) {
									try {
										JSONObject goodsInfoJson = new JSONObject();
										goodsInfoJson.put("product_id",productId);
										goodsInfoJson.put("num",quantityInt);
										json.put(goodsInfoJson);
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
		// An array left empty is turned into null, so the caller only has to check for null.
		if (json != null && json.length() > 0) {
			return json;
		}
		return null;
	}

	/** 再次购买请求 ( 将商品加入购物车 ) */
	private class BuyAgainRequest implements ApiCallback {
		private JSONArray goods;

		public BuyAgainRequest(JSONArray goods) {
			this.goods = goods;
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest apiRequest = new ApiRequest(
					"http://www.shop.example//index.php/api",
					"mobileapi.cart.batch_add_cart");
			apiRequest.addParam("goods", goods.toString());
			return apiRequest;
		}

		@Override
		public void handleResponse(String rspString) {
			dismissProgress();
			try {
				JSONObject rspObject = new JSONObject(rspString);
				if (AppUtils.isResponseOk(activity, rspObject)) {
					AppUtils.showToast(activity, "再次购买成功,已加入购物车");
				}
			} catch (Exception e) {
			}
		}
	}

	/** 确认收货请求 */
	private class ConfirmReceiptRequest implements ApiCallback {
		private String orderId;

		public ConfirmReceiptRequest(String orderId) {
			this.orderId = orderId;
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest apiRequest = new ApiRequest(
					"http://www.shop.example//index.php/api", "mobileapi.order.dofinish");
			apiRequest.addParam("order_id", orderId);
			return apiRequest;
		}

		@Override
		public void handleResponse(String rspString) {
			try {
				JSONObject rspObject = new JSONObject(rspString);
				if (AppUtils.isResponseOk(activity, rspObject)) {
					AppUtils.showToast(activity, "确认收货成功");
					orders.remove(selectedIndex);
					if (orders.size() <= 0) {
						emptyView.setVisibility(View.VISIBLE);
					} else {
						emptyView.setVisibility(View.GONE);
					}
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 支付成功时返回的回调
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result for request code 1, the pay launch, is handled. The selected
		// order gets pay_status "1", and optInt in getView reads that string as 1, so on rebind
		// the row leaves the unpaid branch.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			JSONObject item = orders.get(selectedIndex);
			try {
				if (item.isNull("pay_status")) {
					item.put("pay_status","1");
				} else {
					item.remove("pay_status");
					item.put("pay_status","1");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			adapter.notifyDataSetChanged();
		}
		// The superclass is always called, whether or not the result was handled here.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// A pull-down refresh reloads from page 1, which clears the current list first.
		loadOrders(1, pullToRefreshLayout);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// The pre-increment moves page to the next page before loading, so page 1 becomes 2 and
		// the results are appended without clearing.
		loadOrders(++page, pullToRefreshLayout);
	}
}
