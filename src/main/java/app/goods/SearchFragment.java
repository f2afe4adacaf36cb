/*
 * Lets the user search goods by keyword and shows the results in a list that loads more on pull.
 * The search is limited to the category and the optional duty type passed in the launching Intent.
 * Typing switches between the search, cancel and clear controls. The search button or the
 * keyboard's go/search action calls loadGoods for page 1, which clears the shared data list and
 * runs GoodsListCallback; its response appends rows to data and refreshes GoodsAdapter. Pulling to
 * load more raises page and repeats the same path with the refresh layout. Each row's buttons send
 * their own API calls to add the product to the cart or to take the goods on consignment, and
 * tapping a row either returns the goods JSON to the caller or starts AgentActivity.
 */
package app.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.activity.AgentActivity;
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

public class SearchFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

	private PullToRefreshLayout refreshLayout;
	private PullableTopListView listView;
	private GoodsAdapter adapter;
	private LayoutInflater inflater;
	private EditText mSearch_Et;
	private Button mClose_Btn, mSearch_Btn;
	private RelativeLayout mNull_Rl;
	private UserSession session;
	/**
	 * Page that the next list request asks for. Page 1 means a fresh search that clears data, and
	 * onLoadMore raises it before each further load.
	 */
	private int page = 1;
	/**
	 * Category id read from the launching Intent and sent as cat_id with every search. It becomes
	 * null if the extra is absent, overwriting the empty default.
	 */
	private String catId = "";
	/**
	 * Rows of the current search, shared between GoodsListCallback, which appends to it, and
	 * GoodsAdapter, which reads it. Each element is one goods JSON object.
	 */
	private List<JSONObject> data = new ArrayList<JSONObject>();
	private ImageView mSearchDelete_Ig;
	/**
	 * Optional duty type from the Intent, sent as duty_type only when it is non-empty.
	 */
	private String duty = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.setShowTitleBar(false);
		session = ((AgentApplication) this.activity.getApplication()).getUserSession();
		catId = activity.getIntent().getStringExtra(
				"com.drararia.westore.EXTRA_CLASS_ID");
		duty = activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_VALUE");
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.fragment_search, null);
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.list_refresh_view);
		refreshLayout.setOnRefreshListener(this);

		listView = (PullableTopListView) findViewById(R.id.list_view);
		adapter = new GoodsAdapter();
		listView.setAdapter(adapter);
		mSearch_Et = (EditText) findViewById(R.id.fragment_search_values_et);
		mClose_Btn = (Button) findViewById(R.id.fragment_search_cancel_but);
		mSearch_Btn = (Button) findViewById(R.id.fragment_search_but);
		mNull_Rl = (RelativeLayout) findViewById(R.id.search_null_rl);
		((TextView) mNull_Rl.getChildAt(0)).setText("暂无商品");

		mSearchDelete_Ig=(ImageView) findViewById(R.id.fragment_search_values_delect_ig);
		mSearchDelete_Ig.setOnClickListener(this);
		mClose_Btn.setOnClickListener(this);
		mSearch_Btn.setOnClickListener(this);
		mSearch_Et.setHint("商品名称");

		mSearch_Et.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// With an empty box, cancel replaces search in the same place, so that spot either
				// closes the screen or starts a search. The clear icon shows only when there is
				// text to clear.
				if (!TextUtils.isEmpty(s)) {
					mSearch_Btn.setVisibility(View.VISIBLE);
					mClose_Btn.setVisibility(View.GONE);

					mSearchDelete_Ig.setVisibility(View.VISIBLE);
				} else {
					mSearch_Btn.setVisibility(View.GONE);
					mClose_Btn.setVisibility(View.VISIBLE);

					mSearchDelete_Ig.setVisibility(View.GONE);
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
		mSearch_Et
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						boolean handled = false;
						// Both the go and search IME actions hide the keyboard and start a fresh
						// page-1 search. Returning true consumes the action; other actions fall
						// through to default handling.
						if (actionId == EditorInfo.IME_ACTION_GO
								|| actionId == EditorInfo.IME_ACTION_SEARCH) {
							InputMethodManager imm = (InputMethodManager) v
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							if (imm.isActive()) {
								imm.hideSoftInputFromWindow(
										v.getApplicationWindowToken(), 0);
							}
							loadGoods(1, null);
							handled = true;
						}
						return handled;
					}
				});

		// Requests the keyboard for the search box 300 ms later. The task runs on the Timer's own
		// background thread, not the UI thread.
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				InputMethodManager inputManager = (InputMethodManager) mSearch_Et
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(mSearch_Et, 0);
			}
		}, 300);
	}

	/**
	 * Starts a list request for the given page. For page 1 the old rows are cleared and the
	 * adapter is told at once, so stale results vanish before the response arrives; later pages
	 * keep the rows and the response appends to them. view is the refresh layout to stop when
	 * loading ends, or null for a direct search, in which case buildRequest shows the loading
	 * dialog.
	 */
	private void loadGoods(int page, PullToRefreshLayout view) {
		this.page = page;
		if (this.page == 1) {
			data.clear();
			adapter.notifyDataSetChanged();
		}

		 // The callback builds its request from the fragment's fields, so page must already be set
		 // above before this runs.
		 AppUtils.executeTask(new ApiTask(),
		 new ApiCallback[] {new GoodsListCallback(view) });

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
		// Clearing the text also fires onTextChanged, which hides the search button and shows
		// cancel again.
		case R.id.fragment_search_values_delect_ig:// 只是改变输入框
			mSearchDelete_Ig.setVisibility(View.GONE);
			mSearch_Et.setText("");
			break;
		case R.id.fragment_search_but:
			loadGoods(1, null);
			break;
		case R.id.fragment_search_cancel_but:
			activity.finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Adapter over data. Positions index straight into the shared list, so the adapter must be
	 * notified after every change to data.
	 */
	private class GoodsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return getGoods(position);
		}

		public JSONObject getGoods(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A recycled row reuses its ViewHolder from the tag. Every per-row value and listener
			// below is set again on each call, so a recycled row never keeps the previous goods.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater
						.inflate(R.layout.item_goods_list, null);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.goods_list_item_icon);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.goods_item_name);
				holder.consignButton = (Button) convertView
						.findViewById(R.id.goods_consignment_but);
				holder.purchaseButton = (Button) convertView
						.findViewById(R.id.goods_purchase_but);
				holder.priceView = (TextView) convertView
						.findViewById(R.id.goods_item_price);
				holder.marketPriceView = (TextView) convertView
						.findViewById(R.id.goods_item_mktprice);
				holder.commissionView = (TextView) convertView
						.findViewById(R.id.goods_item_commission);
				holder.stockView = (TextView) convertView
						.findViewById(R.id.goods_item_surplus);
				holder.salesView = (TextView) convertView
						.findViewById(R.id.goods_item_market);
				holder.collectView = (TextView) convertView
						.findViewById(R.id.goods_item_collect);
				holder.purchaseTextView = (TextView) convertView
						.findViewById(R.id.goods_purchase_text);

				holder.collectView.setVisibility(View.GONE);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final JSONObject goods = getGoods(position);
			// The goods is also kept under tag_object, apart from the holder stored in the plain
			// tag.
			convertView.setTag(R.id.tag_object, goods);

			// Consignment is offered only when proxy_status and purchase_status are both false or
			// missing, since optBoolean reads a missing key as false. For example,
			// {purchase_status:true} shows the disabled already-consigned label.
			if (!goods.optBoolean("proxy_status")
					&& !goods.optBoolean("purchase_status")) {
				holder.consignButton.setText("代销");
				holder.consignButton.setEnabled(true);
			} else {
				holder.consignButton.setText("已代销");
				holder.consignButton.setEnabled(false);
			}

			// The buttons carry the goods in their tag, so the listeners below read the row's
			// current goods at click time.
			holder.purchaseButton.setTag(goods);
			holder.consignButton.setTag(goods);

			holder.consignButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					JSONObject goods = (JSONObject) v.getTag();
					AppUtils.executeTask(new ApiTask(),new ApiCallback[]{new PurchaseProxyCallback(goods, v)});
				}
			});

			holder.purchaseButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					JSONObject goods = (JSONObject) v.getTag();
					 AppUtils.executeTask(new ApiTask(), new ApiCallback[] { new AddToCartCallback(goods, v) });
				}
			});
			if (goods != null) {

				holder.icon.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 点击图片不能进入详情
					}
				});

				displayImage(holder.icon, goods.optString("img_url"));
				holder.nameView.setText(goods.optString("name"));
				holder.priceView
				.setText(Html.fromHtml("<font color='#333333'>销售价: </font><font color='#333333'>"
						+ goods.optString("price")
						+ "</font>"));

				
				// Shown stock is store minus buy_count; for example, store 50 and buy_count 12
				// shows 38. Missing fields count as 0 through optInt.
				holder.stockView.setText("库存: "
						+ String.valueOf(goods.optInt("store")
								- goods.optInt("buy_count")) + "件");
				holder.salesView.setText("销量: "
						+ goods.optString("buy_count") + "件");
				String fx_1_price = "<font color='#333333'>奖金: </font><font color='#f62221'>"
						+ goods.optString("fx_1_price");
				holder.commissionView.setText(Html.fromHtml(fx_1_price));
				holder.purchaseTextView.setText(Html
						.fromHtml("<font color='#333333'>进货价: </font><font color='#f62221'>"
								+ goods.optString("purchase_price") + "</font>"));

				holder.marketPriceView.setText(goods.optString("mktprice"));
				holder.marketPriceView.getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线

				convertView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 19: 把所选商品返回给调用方
						if (activity.getIntent().getIntExtra("request_type", 0) == 19) {
							Intent intent = new Intent();
							intent.putExtra("RESULT_DATA_KEY",
									goods.toString());
							activity.setResult(Activity.RESULT_OK, intent);
							activity.finish();
							return;
						}
						// Otherwise starts AgentActivity with 1542, passing the goods_id under the
						// class-id extra, key "2" and the product_id.
						startActivity(AgentActivity
								.createIntent(activity,
										1542)
								.putExtra(
										"com.drararia.westore.EXTRA_CLASS_ID",
										goods.optString("goods_id"))
								.putExtra("key", "2")
								.putExtra("com.drararia.westore.PRODUCT_ID",
										goods.optString("product_id")));
					}
				});
			}

			return convertView;
		}
	}

	/**
	 * Caches the row's child views, so getView looks them up only once per inflated row.
	 */
	private class ViewHolder {
		private ImageView icon;
		private TextView nameView;
		private Button consignButton, purchaseButton;
		private TextView priceView;
		private TextView marketPriceView;
		private TextView commissionView;
		private TextView stockView;
		private TextView salesView;
		private TextView collectView;
		private TextView purchaseTextView;
	}

	/**
	 * Loads one page of search results. pv is the refresh layout to stop, or null for a direct
	 * search.
	 */
	private class GoodsListCallback implements ApiCallback {
		private PullToRefreshLayout pv;

		public GoodsListCallback(PullToRefreshLayout pv) {
			this.pv = pv;
		}

		@Override
		public void onResponse(String responseContent) {
			// The dialog is hidden on every response, including pull loads where buildRequest
			// showed none.
			hideLoadingDialog();
			try {
				JSONObject json = new JSONObject(responseContent);
				// A failed response returns early, but the finally block still stops the refresh
				// layout and updates the empty view.
				if (!AppUtils.isResponseOk(activity, json))
					return;
				JSONObject obj = json.optJSONObject("data");
				if (obj != null) {
					// Rows sit under data.data and are appended, never replaced, so a page-1
					// search relies on loadGoods having cleared the list first.
					JSONArray array = obj.optJSONArray("data");
					if (array != null && array.length() > 0) {
						for (int i = 0; i < array.length(); ++i) {
							data.add(array.optJSONObject(i));
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (pv != null) {
					pv.loadMoreFinish(0);
					pv.refreshFinish(0);
				}
				// The empty view reflects all rows gathered so far, so a later page with no
				// results keeps the earlier rows shown.
				if (data.size() <= 0) {
					mNull_Rl.setVisibility(View.VISIBLE);
				} else {
					mNull_Rl.setVisibility(View.GONE);
				}
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// Only direct searches show the dialog; pull loads rely on the layout's own indicator.
			if (pv == null) {
				showLoadingDialog();
			}
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
					"distribution.purchase.getGoodsList");
			request.addParam("page", String.valueOf(page));
			// The keyword is read when the request is built, so it is whatever the box holds at
			// that moment, even for a load-more.
			request.addParam("keyword", mSearch_Et.getText().toString());
			request.addParam("member_id", session.getMemberId());
			request.addParam("cat_id", catId);
			if (!TextUtils.isEmpty(duty)) {
				request.addParam("duty_type", duty);
			}
			return request;
		}
	}

	// 加入购物车
	class AddToCartCallback implements ApiCallback {
		/**
		 * Goods whose product_id is sent to the cart API.
		 */
		private JSONObject gcGoods;
		private View mPressView;

		public AddToCartCallback(JSONObject gcGoods, View pressView) {
			this.gcGoods = gcGoods;
			mPressView = pressView;
		}

		@Override
		public void onResponse(String responseContent) {
			hideLoadingDialog();
			try {
				JSONObject obj = new JSONObject(responseContent);

				if (!AppUtils.isResponseOk(activity, obj))
					return;
				// Success only shows a toast; the row itself is not changed.
				AppUtils.showToast(activity, "成功添加到购物车");
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
					"mobileapi.cart.add");
			request.addParam("product_id", gcGoods.optString("product_id"));
			return request;
		}

	}

	// 代销
	class PurchaseProxyCallback implements ApiCallback {
		/**
		 * Goods to take on consignment. On success its proxy_status is set to true.
		 */
		private JSONObject gcGoods;
		private View pressView;

		public PurchaseProxyCallback(JSONObject gcGoods, View pressView) {
			this.gcGoods = gcGoods;
			this.pressView = pressView;
		}

		@Override
		public void onResponse(String responseContent) {
			hideLoadingDialog();
			try {
				JSONObject obj = new JSONObject(responseContent);
				if (!AppUtils.isResponseOk(activity, obj))
					return;
				try {
					if (!gcGoods.isNull("proxy_status")) {
						gcGoods.remove("proxy_status");
					}
					// The flag is written into the same JSON object held in data, so the consigned
					// state survives scrolling because getView recomputes the button from it.
					gcGoods.put("proxy_status", true);
					((Button) pressView).setText("已代销");
					AppUtils.showToast(activity, "代销成功");
					// The pressed button is updated directly, so it changes without refreshing the
					// list.
					pressView.setEnabled(false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
					"distribution.purchase.proxy");
			// Consignment is requested by goods_id, while the cart call uses product_id.
			request.addParam("goods_id", gcGoods.optString("goods_id"));
			return request;
		}

	}

	@Override
	public void onRefresh(PullToRefreshLayout pv) {

	}

	@Override
	public void onLoadMore(PullToRefreshLayout pv) {
		// Raises the page before loading, so buildRequest asks for the next page and its response
		// is appended to the existing rows.
		page += 1;
		loadGoods(page, pv);
	}
}
