/*
 * Shows a paged, sortable and filterable product list for ordering on a customer's behalf, lets
 * the user add items to the cart, and keeps a cart-count badge on the title bar. initView wires
 * the views, builds the sort entries, requests page 1 and fetches the filter options, and onResume
 * refreshes the cart count each time the fragment returns. Sort selection, filter confirmation,
 * pull-to-refresh and load-more all go through loadProducts. ProductListTask reads the shared
 * fields orderBy, orderType, pageIndex and orderList when it builds its request, then appends the
 * results to products, which GoodsAdapter renders.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.base.DoActivity;
import com.drararia.westore.ui.BadgeView;
import com.drararia.westore.ui.CheckPopup;
import com.drararia.westore.ui.ScreeningPopup;
import com.drararia.westore.ui.pull.PullToRefreshLayout;
import com.drararia.westore.ui.pull.PullableSwticListView;

import app.order.AgentFragment1542;
import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AgentOrderFragment extends BaseFragment implements PopupWindow.OnDismissListener,
		ScreeningPopup.ScreeningListener, CheckPopup.ItemSelectListener, PullToRefreshLayout.OnRefreshListener 
{
	/**
	 * Taken from the application in onCreate; its member id is sent with every product-list
	 * request, so it must be set before initView starts loading.
	 */
	private UserSession member;
	private ImageLoader2 imageLoader;
	/**
	 * Badge drawn over carLayout; created in initView and updated by CartQuantityTask and the
	 * add-to-cart callback.
	 */
	private BadgeView carBadge;

	private ImageView backIcon, carIcon, searchView;
	private RelativeLayout emptyLayout;
	private LayoutInflater inflater;
	private PullToRefreshLayout refreshLayout;
	private PullableSwticListView listView;
	private GoodsAdapter adapter;
	private LinearLayout sortLayout, conditionLayout;
	private TextView sortTitle;// 综合排序
	private JSONObject screenData;// 筛选数据

	private CheckPopup sortPopup;// 综合排序
	private ScreeningPopup screenPopup;// 筛选弹出窗
	private JSONObject screenPopupData;// 筛选弹出窗所用的筛选数据
	private ArrayList<CheckPopup.Item> sortItems = new ArrayList<CheckPopup.Item>();// 排序数据

	private View carLayout;
	private int cartCount;
	/**
	 * Backing list of GoodsAdapter: ProductListTask appends each page to it, and loadProducts
	 * clears it when page 1 is requested.
	 */
	private ArrayList<JSONObject> products = new ArrayList<JSONObject>();
	private String orderBy = "uptime";// 排序依据
	private int pendingFlag = 0;
	/**
	 * Page number sent as "page"; ProductListTask reads it when it builds its request, not when it
	 * is constructed.
	 */
	private int pageIndex = 1;
	/**
	 * The server's "total_results" from the latest list response, shown as the goods count in the
	 * filter popup.
	 */
	private int totalResults;
	/**
	 * Sent as "order_type" only when non-empty, so the default sort sends just "order".
	 */
	private String orderType = "";
	/**
	 * Filter conditions from the last onConfirm, each an object with "key" and "value"; null until
	 * the user confirms a filter.
	 */
	List<JSONObject> orderList;

	@Override
	public void onResume() 
	{
		super.onResume();
		// Re-queried on each resume so the badge matches any cart changes made in other screens.
		AppUtils.runTask(new ApiTask(), new ApiCallback[] { new CartQuantityTask() });
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		actionBarHost.setShowTitleBar(false);
		
		// Both are fetched here because initView, which runs later, already uses member when it
		// requests the first page.
		imageLoader = ((AgentApplication) activity.getApplication()).getImageLoader();
		member = ((AgentApplication) activity.getApplication()).getUserSession();
	}

	@SuppressLint("CutPasteId")
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		this.inflater = inflater;
		// rootView must be set before findViewById is used below.
		rootView = inflater.inflate(R.layout.fragment_mana_agent_main, null);

		sortLayout = (LinearLayout) findViewById(R.id.agent_sort_linear);
		conditionLayout = (LinearLayout) findViewById(R.id.agent_condition_linear);
		sortTitle = (TextView) findViewById(R.id.agent_sort_title);
		carLayout = findViewById(R.id.bar_car_linear);
		emptyLayout = (RelativeLayout) findViewById(R.id.order_null_rl);
		((TextView) emptyLayout.getChildAt(0)).setText("暂无商品信息");
		((TextView) findViewById(R.id.bar_title)).setText("代客下单");
		
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.list_refresh_view);
		refreshLayout.setOnRefreshListener(this);
		listView = (PullableSwticListView) findViewById(R.id.list_view);
		adapter = new GoodsAdapter();
		listView.setAdapter(adapter);
		
		// Highlights the sort tab by default; onClick moves the highlight between the sort and
		// filter tabs.
		sortLayout.getChildAt(0).setSelected(true);
		sortLayout.setOnClickListener(this);
		conditionLayout.setOnClickListener(this);
		
		backIcon = (ImageView) findViewById(R.id.bar_bank);
		carIcon = (ImageView) findViewById(R.id.bar_car);
		searchView = (ImageView) findViewById(R.id.bar_search);

		backIcon.setImageBitmap(AppUtils.decodeBitmap(R.drawable.button_back, activity));
		carIcon.setImageBitmap(AppUtils.decodeBitmap(R.drawable.shoping_car_icon, activity));
		searchView.setImageBitmap(AppUtils.decodeBitmap(R.drawable.search_icon, activity));
		backIcon.setOnClickListener(this);
		searchView.setOnClickListener(this);
		carLayout.setOnClickListener(this);

		// The badge is attached to carLayout, and stays hidden until CartQuantityTask reports a
		// positive count.
		carBadge = new BadgeView(activity, carLayout);
		carBadge.setTextColor(getResources().getColor(
				R.color.text_shop_car_num_colr));
		carBadge.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
		carBadge.setBadgeBackgroundColor(getResources().getColor(
				R.color.text_shop_car_colr));
		carBadge.setTextSize(12);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) 
			{
				// The position indexes products directly, so it relies on the list showing
				// products in the same order as the adapter.
				JSONObject jsonObject = products.get(position);
				startActivity(AgentActivity
						.createIntent(activity, 1542)
						.putExtra("com.drararia.westore.EXTRA_CLASS_ID",
								jsonObject.optString("goods_id"))
						.putExtra("com.drararia.westore.PRODUCT_ID",
								jsonObject.optString("product_id"))
						.putExtra("key", "1")
						.putExtra("com.drararia.westore.PRODUCT_ID",
								jsonObject.optString("product_id")));
		
			}
		});

		// Sort entries must exist before the sort popup is first built, because showSortPopup
		// passes this list to it.
		initSortItems();
		// Filter options are requested afterwards and arrive asynchronously; until then screenData
		// stays null.
		loadProducts(1, null, orderList);

		AppUtils.runTask(new ApiTask(), new ApiCallback[] { new GoodScreenTask() });
	}

	private void loadProducts(int pageNo, PullToRefreshLayout layout, List<JSONObject> list) 
	{
		// Resetting to page 1 clears the rows first, so a new sort or filter never shows old
		// results while the request runs.
		pageIndex = pageNo;
		if (pageIndex == 1) 
		{
			products.clear();
			adapter.notifyDataSetChanged();
		}

		AppUtils.runTask(new ApiTask(), new ApiCallback[] { new ProductListTask(layout, list) });
	}

	@Override
	public void onClick(View v) 
	{
		super.onClick(v);

		switch (v.getId()) 
		{
		case R.id.bar_bank:
			activity.finish();
			break;
		case R.id.bar_car_linear:
			startActivity(AgentActivity.createIntent(activity, 1541));
			break;
		case R.id.bar_search:
			startActivity(AgentActivity.createIntent(activity, 2056));
			break;
		case R.id.agent_sort_linear:// 综合排序
			// Selecting one tab clears the other so only the active one is highlighted.
			sortLayout.getChildAt(0).setSelected(true);
			conditionLayout.getChildAt(0).setSelected(false);
			showSortPopup(v);
			break;
		case R.id.agent_condition_linear:// 筛选
			sortLayout.getChildAt(0).setSelected(false);
			conditionLayout.getChildAt(0).setSelected(true);
			showScreenPopup(v);
			break;
		}
	}

	// 排序项
	public void initSortItems() 
	{
		// Appends five entries on each call; the list is never cleared.
		sortItems.add(new CheckPopup.Item("uptime", "综合排序", true));
		sortItems.add(new CheckPopup.Item("price", "ASC", "价格从低到高", false));
		sortItems.add(new CheckPopup.Item("price", "DESC", "价格从高到低", false));
		sortItems.add(new CheckPopup.Item("buy_count", "ASC", "销量从低到高", false));
		sortItems.add(new CheckPopup.Item("buy_count", "DESC", "销量从高到低", false));
	}

	// 排序项弹出窗
	private void showSortPopup(View view) 
	{
		// Built once and reused; later calls only toggle visibility.
		if (sortPopup == null) 
		{
			sortPopup = new CheckPopup(activity, view.getId(), this, sortItems);
			sortPopup.setOnDismissListener(this);
		}

		if (sortPopup.isShowing()) 
		{
			sortPopup.dismiss();
			sortTitle.setSelected(false);
		} 
		else 
		{
			sortPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			sortPopup.showAsDropDown(view, 0, 1);
			sortTitle.setSelected(true);
		}
		// Called on both open and close so the popup shows the current checked state.
		sortPopup.refresh();
	}

	// 筛选弹出窗
	private void showScreenPopup(View view) 
	{
		// screenPopupData keeps the data the current popup was built from, so a reference
		// comparison is enough to see that GoodScreenTask has delivered new data.
		if (screenPopup == null || (screenPopupData != screenData && !screenPopup.isShowing())) 
		{
			// The popup is built with the screenData available when it opens. If GoodScreenTask
			// answers later, the popup is rebuilt with that data the next time it is opened.
			screenPopupData = screenData;
			screenPopup = new ScreeningPopup(activity, view.getId(), this,
					screenData);
			screenPopup.setOnDismissListener(this);
		}

		if (screenPopup.isShowing()) 
		{
			screenPopup.dismiss();
		} 
		else 
		{
			// The count is refreshed on each opening, so it reflects the most recent list
			// response.
			screenPopup.setGoodsCount(totalResults);
			screenPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			screenPopup.showAsDropDown(view, 0, 1);
		}
	}

	@Override
	public void onDismiss() 
	{

	}

	@Override
	public void onItemSelected(CheckPopup.Item item, int layoutId) 
	{
		switch (layoutId)
		{
		case R.id.agent_sort_linear:
			// The item's label becomes the "order" parameter, its hint the tab title and its extra
			// the "order_type"; any other layout id only reloads with the current sort.
			orderBy = item.label;
			sortTitle.setText(item.hint);
			this.orderType = item.extra;
			break;
		}

		// The current filter list is kept, so changing the sort does not drop confirmed filters.
		loadProducts(1, null, orderList);
	}

	class GoodScreenTask implements ApiCallback 
	{
		@Override
		public void onResponse(String result) 
		{
			try {
				JSONObject response = new JSONObject(result);
				if (AppUtils.isResponseSuccess(activity, response)) 
				{
					// Stored only on success; a failed or unparsable response leaves the previous
					// value, which starts as null.
					screenData = response.optJSONObject("data");
				}
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() 
		{
			return new ApiRequest("http://www.shop.example//index.php/api",
					"microshop.special.getGoodScreen");
		}
	}

	class ProductListTask implements ApiCallback 
	{
		private PullToRefreshLayout layout;
		private List<JSONObject> list;

		public ProductListTask(PullToRefreshLayout layout, List<JSONObject> list) 
		{
			this.layout = layout;
			this.list = list;
		}

		@Override
		public void onResponse(String result) 
		{
			// Called for every response, matching showLoading in buildRequest for non-gesture
			// loads.
			hideLoading();

			try 
			{
				JSONObject response = new JSONObject(result);
				if (AppUtils.isResponseSuccess(activity, response)) 
				{
					JSONObject resultData = response.optJSONObject("data");
					if (resultData != null) 
					{
						totalResults = resultData.optInt("total_results");
						JSONArray productData = resultData.optJSONArray("data");
						if (productData != null && productData.length() > 0) 
						{
							for (int i = 0; i < productData.length(); i++) 
							{
								// Appended, not replaced: page 1 was already cleared in
								// loadProducts, so later pages extend the list.
								products.add(productData.optJSONObject(i));
							}
						}
					}
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			} 
			finally 
			{
				// Runs in finally so a pull gesture always ends, even when parsing fails; a null
				// layout means the load did not come from a gesture.
				if (layout != null) 
				{
					layout.finishLoadMore(0);
					layout.finishRefresh(0);
				}

				// The empty view depends on the whole accumulated list, so a page that adds
				// nothing after earlier pages still keeps the list visible.
				if (products.size() > 0) 
				{
					emptyLayout.setVisibility(View.GONE);
				} 
				else 
				{
					emptyLayout.setVisibility(View.VISIBLE);
				}

				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() 
		{
			// Pull gestures show their own indicator, so the blocking loader appears only for
			// loads started in code.
			if (layout == null) {
				showLoading();
			}

			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
					"microshop.special.getAllProducts");
			request.addParam("page", String.valueOf(pageIndex));
			request.addParam("member_id", member.getMemberId());
			request.addParam("status", "1");
			
			if (!TextUtils.isEmpty(orderType))
			{
				request.addParam("order_type", orderType);
			}

			if (!TextUtils.isEmpty(orderBy)) 
			{
				request.addParam("order", orderBy);
			}
			
			// Each filter entry becomes its own request parameter; entries with an empty key or
			// value are skipped. For example, {"key":"brand","value":"3"} adds brand=3.
			if (list != null && list.size() > 0) 
			{
				for (int i = 0; i < list.size(); i++) 
				{
					JSONObject mJsonObject = list.get(i);
					String key = mJsonObject.optString("key");
					String value = mJsonObject.optString("value");
					if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) 
					{
						request.addParam(key, value);
					}
				}
			}

			return request;
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) 
	{
		// Keeps the current sort and filters and starts again from page 1.
		loadProducts(1, pullToRefreshLayout, orderList);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) 
	{
		// Increments before calling, so after page 1 a pull-up asks for page 2; loadProducts
		// stores the same number back.
		loadProducts(++pageIndex, pullToRefreshLayout, orderList);
	}

	@Override
	public void onItemChecked(CheckPopup.Item item, int index) 
	{

	}

	@Override
	public void onConfirm(List<JSONObject> data, int flag) 
	{
		// Saved so later refreshes, sort changes and load-more requests keep using these filters.
		orderList = data;
		loadProducts(1, null, orderList);
	}

	private class CartQuantityTask implements ApiCallback 
	{
		@Override
		public void onResponse(String result) 
		{
			try 
			{
				JSONObject response = new JSONObject(result);
				if (AppUtils.isResponseSuccess(activity, response)) 
				{
					JSONObject responseData = response.optJSONObject("data");
					if (responseData != null)
					{
						// A count of zero or less hides the badge; a missing "data" object leaves
						// the badge as it is.
						cartCount = responseData.optInt("items_quantity");
						if (cartCount > 0) 
						{
							carBadge.setNewsCount(cartCount);
							carBadge.show();
						} 
						else 
						{
							carBadge.hide();
						}
					}
				} 
				else 
				{
					// An unsuccessful response also hides the badge.
					carBadge.hide();
				}
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() 
		{
			return new ApiRequest("http://www.shop.example//index.php/api",
					"mobileapi.cart.get_cart_quantity").addParam("cart_type", "1");
		}
	}

	/**
	 * Caches one row's child views, stored as the row's tag, so recycled rows skip repeated
	 * lookups.
	 */
	private class GoodsItemHolder 
	{
		private ImageView icon;
		private TextView nameView, priceView, marketPriceView,
				commissionView, surplusView, marketView, collectView,
				addCartView, commissionTipView, statusView;
	}

	class GoodsAdapter extends BaseAdapter 
	{
		@Override
		public Object getItem(int i) 
		{
			return getProduct(i);
		}

		@Override
		public int getCount() 
		{
			return products.size();
		}

		public JSONObject getProduct(int i)
		{
			return products.get(i);
		}

		@Override
		public long getItemId(int i) 
		{
			// Uses the position as the id, since the products carry no numeric key here.
			return i;
		}

		public View getView(int position, View convertView, ViewGroup parent) 
		{
			GoodsItemHolder holder;
			if (convertView == null) 
			{
				holder = new GoodsItemHolder();

				// Inflated without a parent; the row's views are looked up once and kept in the
				// holder.
				convertView = inflater.inflate(R.layout.goods_list_item, null);

				holder.icon = (ImageView) convertView
						.findViewById(R.id.goods_list_item_icon);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.goods_item_name);
				holder.addCartView = (TextView) convertView
						.findViewById(R.id.goods_item_add_car);
				holder.priceView = (TextView) convertView
						.findViewById(R.id.goods_item_price);
				holder.marketPriceView = (TextView) convertView
						.findViewById(R.id.goods_item_mktprice);
				holder.commissionView = (TextView) convertView
						.findViewById(R.id.goods_item_commission);
				holder.surplusView = (TextView) convertView
						.findViewById(R.id.goods_item_surplus);
				holder.marketView = (TextView) convertView
						.findViewById(R.id.goods_item_market);
				holder.collectView = (TextView) convertView
						.findViewById(R.id.goods_item_collect);
				holder.statusView = (TextView) convertView
						.findViewById(R.id.goods_list_item_status_tv);
				holder.commissionTipView = (TextView) convertView
						.findViewById(R.id.goods_item_commission_tip);
				// Hidden only when the row is first created; recycled rows keep this state because
				// nothing else changes it.
				holder.collectView.setVisibility(View.GONE);

				convertView.setTag(holder);
			} 
			else 
			{
				holder = (GoodsItemHolder) convertView.getTag();
			}

			JSONObject item = getProduct(position);
			// A second tag keyed by R.id.tag_object holds the row's product, leaving the default
			// tag for the holder.
			convertView.setTag(R.id.tag_object, item);
			if (item != null) 
			{
				// The product is kept on the button and read back at click time, so a recycled row
				// always adds the product it currently shows.
				holder.addCartView.setTag(item);
				holder.icon.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v)
					{

					}
				});

				holder.addCartView.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						JSONObject mJsonObject = (JSONObject) v.getTag();
						// Adds quantity 1 of the row's product_id; the result comes back through
						// addCartCallback.
						AgentFragment1542.AddToCartTask mTask = new AgentFragment1542.AddToCartTask(
								(DoActivity) activity, addCartCallback, mJsonObject
										.optString("product_id"), 1, "");
						AppUtils.runTask(new ApiTask(), new ApiCallback[] { mTask });
					}
				});

				holder.nameView.setText(item.optString("name"));
				imageLoader.displayImage(holder.icon,
						item.optString("img_url"));
				// The raw price is put into the HTML text as it is, for example "12.5" shows as
				// "销售价:12.5".
				holder.priceView.setText(Html.fromHtml("销售价:"
						+ item.optString("price")));
				// The badge background is chosen from the two numeric fields duty_type and
				// sale_type.
				holder.statusView.setBackgroundResource(SortUtils
						.getBadgeBackground(item.optInt("duty_type"),
								item.optInt("sale_type")));
				holder.statusView.setText(item.optString("goods_label"));
				// The label is drawn in #333333 and the value in #f62221; for a purchase_price of
				// "8.00" the label is grey and "8.00" is red.
				holder.marketPriceView.setText(Html
						.fromHtml("<font color='#333333'>进货价: </font><font color='#f62221'>"
								+ item.optString("purchase_price") + "</font>"));
				holder.commissionTipView
						.setText(Html
								.fromHtml("<font color='#333333'>奖金: </font><font color='#f62221'>"
										+ item.optString("fx_1_price")
										+ "</font>"));
				// This view shows the stock count from "store", with the unit appended.
				holder.commissionView.setText(Html
						.fromHtml("<font color='#333333'>库存: "
								+ item.optString("store") + "件</font>"));
				// optInt turns a missing buy_count into 0, so the line shows "销量: 0件" rather than
				// an empty value.
				holder.surplusView
						.setText("销量: " + item.optInt("buy_count") + "件");
			}

			return convertView;
		}
	}

	private ApiRequest.ResultCallback addCartCallback = new ApiRequest.ResultCallback() 
	{
		@Override
		public void onResult(String result) 
		{
			try 
			{
				JSONObject response = new JSONObject(result);
				if (AppUtils.isResponseSuccess(activity, response)) 
				{
					// The toast appears only when the response counts as a success.
					AppUtils.showToast(activity, "已成功添加到购物车");
				}

				cartCount++;
				// The badge count is raised by one locally, without querying the server again.
				carBadge.setNewsCount(cartCount);
			} 
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	};
}
