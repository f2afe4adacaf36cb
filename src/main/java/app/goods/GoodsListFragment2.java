/*
 * Shows a pageable, sortable and filterable list of goods for one category group, with a
 * horizontal strip of subcategories, a sort popup, a condition popup and a cart badge. onCreate
 * reads the group id, title, a type value and a JSON array of categories from the hosting
 * activity's intent and indexes that array by parent id; initView builds the views and sends the
 * first requests. Every goods query goes through loadGoods, which records the page, clears the
 * list on page 1 and runs a GoodsListCallback that reads catId, currentPage, the sort fields and
 * the current filter list when it builds its request. Responses append to the shared goods list
 * that GoodsAdapter renders, and each row's buttons send proxy-sale and add-to-cart requests
 * through their own callbacks.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.drararia.westore.ui.BadgeView;
import com.drararia.westore.ui.CheckPopup;
import com.drararia.westore.ui.ConditionPopup;
import com.drararia.westore.ui.HorizontalListView;
import com.drararia.westore.ui.pull.PullToRefreshLayout;
import com.drararia.westore.ui.pull.PullableSwticListView;

import app.adapter.JsonGridAdapter;
import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import service.ShopService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListFragment2 extends BaseFragment implements PopupWindow.OnDismissListener,
		CheckPopup.ItemSelectListener, ConditionPopup.ConditionListener, PullToRefreshLayout.PullToRefreshListener {
	// 返回按钮(图标)
	private ImageView backButton;
	/**
	 * Subcategory strip; its items come from categories and a tap reloads the goods for the tapped
	 * entry.
	 */
	private HorizontalListView categoryList;

	/**
	 * Quantity from the last cart-count response, raised by one locally after each successful
	 * add-to-cart.
	 */
	private int cartCount;

	private LinearLayout sortLinear;

	private LinearLayout conditionLinear;

	private TextView sortTitle;

	private TextView conditionTitle;

	/**
	 * Filled by initSortOptions and handed to the CheckPopup when that popup is first created.
	 */
	private List<CheckPopup.Item> sortOptions;

	private CheckPopup sortPopup;

	private PopupWindow conditionPopup;

	/**
	 * Data from the purchase-screen response; it reaches the condition popup only when that popup
	 * is first built.
	 */
	private JSONObject purchaseScreen;

	private PullableSwticListView goodsListView;

	private GoodsAdapter goodsAdapter;

	/**
	 * Rows shown by GoodsAdapter: loadGoods clears it for page 1 and every goods response appends
	 * to it, so later pages add to the earlier ones.
	 */
	private List<JSONObject> goods;

	/**
	 * Subcategories of classId with an "all" entry at index 0; stays null when classId is empty,
	 * and CategoryAdapter then reports zero items.
	 */
	private List<JSONObject> categories;

	private PullToRefreshLayout refreshLayout;

	private List<JSONObject> filteredGoods;

	private View cartBar;

	private ImageView cartIcon;

	private BadgeView cartBadge;

	private ImageView searchButton;

	private LayoutInflater inflater;

	private CategoryAdapter categoryAdapter;

	/**
	 * Highlighted strip position; 0 is the "all" entry that initCategories prepends.
	 */
	private int selectedCategory = 0;

	/**
	 * Page number, counted from 1, that GoodsListCallback sends; onLoadMore advances it before
	 * loading.
	 */
	private int currentPage;

	/**
	 * Child categories keyed by their parent id as a string, built by indexChildCategories.
	 */
	private HashMap<String, ArrayList<JSONObject>> childCategories;

	private RelativeLayout emptyView;

	private String keyword = "";

	/**
	 * Total from the last goods response, passed to the condition popup.
	 */
	private int totalResults;

	private JsonGridAdapter sortOption;

	private JsonGridAdapter conditionOption;

	private ShopService shopService;

	// 经销类型
	private String dutyType = "";

	// 大标题
	private String title = "";

	/**
	 * 分类分组类标识
	 */
	private String classId = "";
	/**
	 * 子分类Id
	 */
	private String catId = "";
	/**
	 * 排序下标
	 */
	private int sortIndex = 0;
	/**
	 * 排序字段标识
	 */
	private String orderField = "";
	/**
	 * 排序类型标识（DESC:ASC:）
	 */
	private String orderType = "";
	/**
	 * 屏幕宽度
	 */
	private int screenWidth;
	/**
	 * item宽度
	 */
	private int itemWidth;

	/**
	 * Supplies the member id sent with every goods request.
	 */
	private UserSession userSession;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The collections are created here, before initView and the callbacks use them.
		super.onCreate(savedInstanceState);
		// 不显示标题栏
		titleBar.setShowTitleBar(false);

		sortOptions = new ArrayList<CheckPopup.Item>();
		childCategories = new HashMap<String, ArrayList<JSONObject>>();
		goods = new ArrayList<JSONObject>();
		extraGoods = new ArrayList<JSONObject>();
		filteredGoods = new ArrayList<JSONObject>();
		shopService = ((AgentApplication) activity.getApplication()).getShopService();
		userSession = ((AgentApplication) activity.getApplication()).getUserSession();

		Intent intent = activity.getIntent();
		if (intent != null) {
			// getStringExtra returns null for a missing extra, replacing the empty-string
			// defaults; later checks use TextUtils.isEmpty, which treats null and empty alike.
			dutyType = intent.getStringExtra("com.drararia.westore.EXTRA_DATA");
			classId = intent.getStringExtra("com.drararia.westore.EXTRA_CLASS_ID");
			title = intent.getStringExtra("com.drararia.westore.EXTRA_TITLE");

			try {
				// The category array travels as a JSON string; a malformed value is caught and
				// logged, leaving childCategories empty so the strip gets only the "all" entry.
				JSONArray source = new JSONArray(intent.getStringExtra("com.drararia.westore.EXTRA_VALUE"));
				indexChildCategories(source);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.inflater = inflater;
		screenWidth = AppUtils.getScreenWidth(activity);
		// Each strip item is a fifth of the screen, e.g. a width of 1080 gives 216.
		itemWidth = screenWidth / 5;

		rootView = inflater.inflate(R.layout.fragment_mana_goods_list, null);

		categoryList = (HorizontalListView) findView(R.id.bar_list_view);
		sortLinear = (LinearLayout) findView(R.id.list_sort_linear);

		conditionLinear = (LinearLayout) findView(R.id.list_condition_linear);

		sortTitle = (TextView) findView(R.id.list_sort_title);

		conditionTitle = (TextView) findView(R.id.list_condition_title);

		cartBar = findView(R.id.bar_car_linear);
		emptyView = (RelativeLayout) findView(R.id.order_null_rl);
		((TextView) emptyView.getChildAt(0)).setText("暂无商品");

		((TextView) findView(R.id.bar_title)).setText(title);

		refreshLayout = (PullToRefreshLayout) findView(R.id.list_refresh_view);
		refreshLayout.setOnRefreshListener(this);

		// The sort tab starts selected; the click handler later moves the selection between the
		// sort and condition tabs.
		sortLinear.getChildAt(0).setSelected(true);
		sortLinear.setOnClickListener(this);
		conditionLinear.setOnClickListener(this);

		selectedLinear = sortLinear;
		selectedLinear.getChildAt(0).setSelected(true);

		backButton = (ImageView) findView(R.id.bar_bank);
		cartIcon = (ImageView) findView(R.id.bar_car);
		searchButton = (ImageView) findView(R.id.bar_search);

		backButton.setImageBitmap(AppUtils.loadBitmap(R.drawable.button_back, activity));
		cartIcon.setImageBitmap(AppUtils.loadBitmap(R.drawable.shoping_car_icon, activity));
		searchButton.setImageBitmap(AppUtils.loadBitmap(R.drawable.search_icon, activity));

		backButton.setOnClickListener(this);
		cartBar.setOnClickListener(this);
		searchButton.setOnClickListener(this);

		cartBadge = new BadgeView(activity, cartBar);
		cartBadge.setTextColor(this.getResources().getColor(R.color.text_shop_car_num_colr));
		cartBadge.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
		cartBadge.setBadgeBackgroundColor(this.getResources().getColor(R.color.text_shop_car_colr));
		cartBadge.setTextSize(12);

		goodsListView = (PullableSwticListView) findView(R.id.list_view);

		categoryAdapter = new CategoryAdapter();
		goodsAdapter = new GoodsAdapter();

		goodsListView.setAdapter(goodsAdapter);
		categoryList.setAdapter(categoryAdapter);

		categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping the selected entry again does nothing; otherwise the view's tag, the
				// category JSON set in CategoryAdapter.getView, gives the new catId and the list
				// reloads from page 1 with the current filters.
				if (selectedCategory != position) {
					JSONObject cat = (JSONObject) view.getTag();
					selectedCategory = position;
					catId = cat.optString("cat_id");
					categoryAdapter.notifyDataSetChanged();
					loadGoods(1, null, goodsList);
				}
			}

		});
		// initCategories sets catId before the first loadGoods, so the first goods request carries
		// the group's id.
		initCategories();
		initSortOptions();
		loadPurchaseScreen();
		loadGoods(1, null, GoodsListFragment2.this.goodsList);
	}

	private void loadPurchaseScreen() {
		// Runs once per view creation; the result is stored for the condition popup.
		AppUtils.execute(new ApiTask(), new ApiCallback[] { new PurchaseScreenCallback() });
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the cart quantity on every resume so the badge matches after returning from
		// other screens.
		AppUtils.execute(new ApiTask(), new ApiCallback[] { new CartCountCallback() });
	}

	/**
	 * When classId is set, takes the children indexed under it and prepends an "all" entry whose
	 * cat_id is classId, then selects it; e.g. classId "12" with children A and B gives [all(12),
	 * A, B] and catId "12". The list is the one held in childCategories, so that map entry
	 * receives the "all" entry too.
	 */
	public void initCategories() {
		if (!TextUtils.isEmpty(classId)) {
			categories = childCategories.get(classId);
			if (categories == null) {
				categories = new ArrayList<JSONObject>();
			}
			JSONObject all = new JSONObject();
			try {
				all.put("cat_id", classId);
				all.put("cat_name", "全部");
			} catch (Exception e) {
				e.printStackTrace();
			}
			categories.add(0, all);
			if (categories != null && categories.size() > 0) {
				catId = categories.get(0).optString("cat_id");
			} else {
				catId = classId;
				categoryList.setVisibility(View.GONE);
			}

		}
	}

	public void initSortOptions() {
		// onItemSelected uses an item's label as the order field and its extra as the order type;
		// this first item is the pre-checked default.
		sortOptions.add(new CheckPopup.Item("", "综合排序", true));
		sortOptions.add(new CheckPopup.Item("price", "ASC", "价格从低到高", false));
		sortOptions.add(new CheckPopup.Item("price", "DESC", "价格从高到低", false));
		sortOptions.add(new CheckPopup.Item("buy_count", "ASC", "销量从低到高", false));
		sortOptions.add(new CheckPopup.Item("buy_count", "DESC", "销量从高到低", false));
		sortOptions.add(new CheckPopup.Item("fx_1_price", "ASC", "奖金从低到高", false));
		sortOptions.add(new CheckPopup.Item("fx_1_price", "DESC", "奖金从高到低", false));
	}

	@SuppressLint("NewApi")
	private void showSortPopup(View parent) {
		if (sortPopup == null) {
			sortPopup = new CheckPopup(activity, parent.getId(), this, sortOptions);
			sortPopup.setOnDismissListener(this);
		}
		if (sortPopup.isShowing()) {
			sortPopup.dismiss();
			sortTitle.setSelected(false);
		} else {
			sortPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			sortPopup.showAsDropDown(parent, 0, 1);
			sortTitle.setSelected(true);
		}
		sortPopup.refresh();
	}

	/**
	 * Condition list from the condition popup; it stays null until a condition is chosen, and
	 * GoodsListCallback treats null as no filters.
	 */
	List<JSONObject> goodsList;

	private List<JSONObject> extraGoods = new ArrayList<JSONObject>();

	/**
	 * A null refreshLayout means the load was not started by a pull gesture, so GoodsListCallback
	 * shows the loading indicator. Page 1 empties the list at once so stale rows vanish before the
	 * response arrives; the filter list is captured by the callback.
	 */
	private void loadGoods(int page, final PullToRefreshLayout refreshLayout, final List<JSONObject> filter) {
		currentPage = page;
		if (currentPage == 1) {
			goods.clear();
			goodsAdapter.notifyDataSetChanged();
		}
		AppUtils.execute(new ApiTask(), new ApiCallback[] { new GoodsListCallback(refreshLayout, filter) });
	}

	/**
	 * Groups categories by their pid; a pid of 0, which optInt also returns when the key is
	 * missing, marks a top-level entry and is skipped. E.g. [{id 1, pid 0}, {id 2, pid 5}, {id 3,
	 * pid 5}] gives {"5": [2, 3]} in array order. An unreadable entry is logged and skipped.
	 */
	private void indexChildCategories(JSONArray source) {
		if (source == null || source.length() <= 0) {
			return;
		}
		int length = source.length();
		JSONObject object;
		for (int i = 0; i < length; i++) {
			try {
				object = source.getJSONObject(i);
				int pid = object.optInt("pid");
				if (pid != 0) {
					String key = String.valueOf(pid);
					if (childCategories.containsKey(key)) {
						childCategories.get(key).add(object);
					} else {
						ArrayList<JSONObject> list = new ArrayList<JSONObject>();
						list.add(object);
						childCategories.put(key, list);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
		case R.id.bar_bank:
			activity.finish();
			break;
		case R.id.bar_car_linear:
			// Opens the cart screen via AgentActivity with the detail-type flag set.
			startActivity(AgentActivity.newIntent(activity, 1541)
					.putExtra("com.drararia.westore.EXTRA_DETAIL_TYPE", true));
			break;
		case R.id.bar_search:
			// The search screen receives the current catId and dutyType so it can search within
			// the same scope.
			startActivity(AgentActivity.newIntent(activity, 2059)
					.putExtra("com.drararia.westore.EXTRA_CLASS_ID", catId)
					.putExtra("com.drararia.westore.EXTRA_VALUE", dutyType));
			break;
		case R.id.list_sort_linear:
			// Only one of the two tabs shows as selected at a time.
			sortLinear.getChildAt(0).setSelected(true);
			conditionLinear.getChildAt(0).setSelected(false);

			showSortPopup(v);
			break;
		case R.id.list_condition_linear:
			sortLinear.getChildAt(0).setSelected(false);
			conditionLinear.getChildAt(0).setSelected(true);

			// filter
			showConditionPopup(v);
			break;

		default:
			break;
		}
	}

	private LinearLayout selectedLinear;

	/**
	 * Creates the popup once, with the purchase-screen data, filter list and total current at that
	 * moment; later openings only update the total before showing.
	 */
	private void showConditionPopup(View parent) {
		if (conditionPopup == null) {
			conditionPopup = new ConditionPopup(activity, parent.getId(), this, purchaseScreen, goodsList,
					totalResults);
			conditionPopup.setOnDismissListener(this);
		}
		if (conditionPopup.isShowing()) {
			conditionPopup.dismiss();
		} else {
			((ConditionPopup) conditionPopup).setTotalResults(totalResults);
			conditionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			conditionPopup.showAsDropDown(parent, 0, 1);
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout container) {
		// A pull resets to page 1 and passes the layout so its refresh animation can be ended.
		loadGoods(1, container, goodsList);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout container) {
		// Pre-increment stores the next page before loading, e.g. 2 becomes 3 and page 3 is
		// requested.
		loadGoods(++currentPage, container, goodsList);
	}

	@Override
	public void onDismiss() {
	}

	@Override
	public void onItemSelected(CheckPopup.Item item, int id) {
		// Only a choice from the sort popup changes the order field, order type and tab title; any
		// selection then reloads from page 1.
		switch (id) {
		case R.id.list_sort_linear:
			orderField = item.label;
			sortTitle.setText(item.hint);
			orderType = item.extra;
			break;
		default:
			break;
		}
		loadGoods(1, null, goodsList);
	}

	@Override
	public void onConditionSelected(List<JSONObject> conditions, int id) {
		// The new condition list replaces the old one and is reused by later refreshes, loads and
		// sort changes.
		goodsList = conditions;
		loadGoods(1, null, goodsList);
	}

	@Override
	public void onItemChecked(CheckPopup.Item item, int id) {

	}

	/**
	 * Shows the badge only for a positive quantity and hides it on a failed result; a parse error
	 * is logged and leaves the badge as it was.
	 */
	private class CartCountCallback implements ApiCallback {
		@Override
		public void onResponse(String source) {
			try {
				JSONObject result = new JSONObject(source);

				if (AppUtils.isSuccess(activity, result)) {
					JSONObject data = result.optJSONObject("data");
					if (data != null) {
						cartCount = data.optInt("items_quantity");
						if (cartCount > 0) {
							// 更新购物车
							cartBadge.setNewsCount(cartCount);
							cartBadge.show();
						} else {
							cartBadge.hide();
						}
					}
				} else {
					cartBadge.hide();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			return new ApiRequest("http://www.mall.example//index.php/api", "mobileapi.cart.get_cart_quantity")
					.addParam("cart_type", "bv");
		}
	}

	/**
	 * Stores the screen data on success; on failure purchaseScreen keeps its previous value.
	 */
	class PurchaseScreenCallback implements ApiCallback {

		@Override
		public void onResponse(String source) {
			try {
				JSONObject result = new JSONObject(source);

				if (AppUtils.isSuccess(activity, result)) {
					purchaseScreen = result.optJSONObject("data");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.mall.example//index.php/api",
					"distribution.purchase.getPurchaseScreen");
			request.addParam("cat_id", classId);
			return request;
		}

	}

	/**
	 * Adds the row's product_id to the cart; on success it raises the local count by one and
	 * updates the badge instead of querying the count again.
	 */
	class AddToCartCallback implements ApiCallback {
		private JSONObject product;

		private View view;

		public AddToCartCallback(JSONObject product, View view) {
			this.product = product;
			this.view = view;
		}

		@Override
		public void onResponse(String source) {
			hideLoading();
			try {
				JSONObject result = new JSONObject(source);

				if (AppUtils.isSuccess(activity, result)) {
					AppUtils.showToast(activity, "成功添加到购物车");
					cartCount++;
					cartBadge.setNewsCount(cartCount);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.mall.example//index.php/api", "mobileapi.cart.add");
			request.addParam("product_id", product.optString("product_id"));
			return request;
		}
	}

	/**
	 * Requests proxy sale for the row's goods_id; on success it sets proxy_status to true in that
	 * row's JSON, so GoodsAdapter shows the row as already proxied when it rebinds the row, and
	 * disables the pressed button.
	 */
	class ProxySaleCallback implements ApiCallback {

		private JSONObject goods;

		private View button;

		public ProxySaleCallback(JSONObject goods, View button) {
			this.goods = goods;
			this.button = button;
		}

		@Override
		public void onResponse(String source) {
			hideLoading();
			try {
				JSONObject result = new JSONObject(source);

				if (AppUtils.isSuccess(activity, result)) {
					try {
						if (!goods.isNull("proxy_status")) {
							goods.remove("proxy_status");
						}
						goods.put("proxy_status", true);
						((Button) button).setText("已代销");
						AppUtils.showToast(activity, "代销成功");
						button.setEnabled(false);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.mall.example//index.php/api",
					"distribution.purchase.proxy");
			request.addParam("goods_id", goods.optString("goods_id"));
			return request;
		}

	}

	class GoodsListCallback implements ApiCallback {

		private PullToRefreshLayout refreshLayout;

		private List<JSONObject> filters;

		public GoodsListCallback(PullToRefreshLayout refreshLayout, List<JSONObject> filters) {
			this.refreshLayout = refreshLayout;
			this.filters = filters;
		}

		/**
		 * Appends the returned rows to goods; the finally block always ends the pull animations,
		 * shows the empty view when goods is empty and redraws the list, even when the response
		 * could not be parsed.
		 */
		@Override
		public void onResponse(String source) {
			hideLoading();
			try {
				JSONObject result = new JSONObject(source);

				if (AppUtils.isSuccess(activity, result)) {
					JSONObject data = result.optJSONObject("data");
					if (data != null) {
						// Saved for the condition popup, which receives it when it opens.
						totalResults = data.optInt("total_results");
						JSONArray dataResult = data.optJSONArray("data");
						if (dataResult != null && dataResult.length() > 0) {
							for (int i = 0; i < dataResult.length(); i++) {
								goods.add(dataResult.optJSONObject(i));
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (refreshLayout != null) {
					refreshLayout.refreshFinish(0);
					refreshLayout.loadMoreFinish(0);
				}
				if (goods.size() > 0) {
					emptyView.setVisibility(View.GONE);
				} else {
					emptyView.setVisibility(View.VISIBLE);
				}
				goodsAdapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// The loading indicator appears only for loads not started by a pull, whose layout
			// shows its own progress.
			if (refreshLayout == null) {
				GoodsListFragment2.this.showLoading();
			}
			ApiRequest request = new ApiRequest("http://www.mall.example//index.php/api",
					"distribution.purchase.getGoodsList");
			request.addParam("cat_id", catId);
			request.addParam("page", String.valueOf(currentPage));
			request.addParam("member_id", userSession.getMemberId());

			// Type and sort values are sent only when set, so the default sort item sends neither
			// order parameter.
			if (!TextUtils.isEmpty(dutyType)) {
				request.addParam("duty_type", dutyType);
			}
			if (!TextUtils.isEmpty(orderType)) {
				request.addParam("order_type", orderType);
			}
			if (!TextUtils.isEmpty(orderField)) {
				request.addParam("order", orderField);
			}

			// 添加筛选项
			if (filters != null && filters.size() > 0) {
				for (int i = 0; i < filters.size(); i++) {
					JSONObject filter = filters.get(i);
					String key = filter.optString("key");
					String value = filter.optString("value");
					if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
						request.addParam(key, value);
					}
				}
			}

			return request;
		}
	}

	/**
	 * Renders the subcategory strip from categories and highlights the entry at selectedCategory.
	 */
	private class CategoryAdapter extends BaseAdapter {
		private CategoryHolder holder;

		@Override
		public int getCount() {
			return categories == null ? 0 : categories.size();
		}

		@Override
		public Object getItem(int position) {
			return categories.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint({ "ResourceAsColor", "NewApi" })
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				holder = new CategoryHolder();

				convertView = View.inflate(activity, R.layout.item_goods_bar, null);
				holder.label = (TextView) convertView.findViewById(R.id.bar_name_tv);

				AbsListView.LayoutParams paramsMain = new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.MATCH_PARENT);
				// Margins are in pixels and apply to the label inside each item.
				params.leftMargin = 20;
				params.rightMargin = 10;
				convertView.setLayoutParams(paramsMain);// 宽高都占满
				holder.label.setLayoutParams(params);

				// The holder sits under a keyed tag because the plain tag holds the category JSON
				// that the strip's click listener reads.
				convertView.setTag(R.id.about_tel, holder);
			} else {
				holder = (CategoryHolder) convertView.getTag(R.id.about_tel);
			}

			JSONObject cat = (JSONObject) getItem(position);
			convertView.setTag(cat);

			// Rebinding restyles every item, so notifyDataSetChanged after a tap moves the
			// highlight.
			if (selectedCategory == position) {
				holder.label.setBackground(activity.getResources().getDrawable(R.drawable.bg_bar_select));
				holder.label.setTextColor(activity.getResources().getColor(R.color.text_goods_6_color));
			} else {
				holder.label.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
				holder.label.setTextColor(activity.getResources().getColor(R.color.but_default_color));
			}

			if (cat != null) {
				holder.label.setText(cat.optString("cat_name"));
			}
			return convertView;
		}

		private class CategoryHolder {
			public TextView label;
		}
	}

	/**
	 * Renders goods directly, so every change to that list must be followed by
	 * notifyDataSetChanged.
	 */
	private class GoodsAdapter extends BaseAdapter {
		@Override
		public Object getItem(int position) {
			return getGoods(position);
		}

		@Override
		public int getCount() {
			return goods.size();
		}

		public JSONObject getGoods(int position) {
			return goods.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// The holder is the row's plain tag and the row JSON sits under R.id.tag_object.
			GoodsItemHolder holder;
			if (convertView == null) {
				holder = new GoodsItemHolder();
				convertView = inflater.inflate(R.layout.item_goods_list, null);

				holder.icon = (ImageView) convertView.findViewById(R.id.goods_list_item_icon);
				holder.name = (TextView) convertView.findViewById(R.id.goods_item_name);
				holder.proxyButton = (Button) convertView.findViewById(R.id.goods_consignment_but);
				holder.purchaseButton = (Button) convertView.findViewById(R.id.goods_purchase_but);
				holder.price = (TextView) convertView.findViewById(R.id.goods_item_price);// 销售价
				holder.marketPrice = (TextView) convertView.findViewById(R.id.goods_item_mktprice);// 市场价
				holder.commission = (TextView) convertView.findViewById(R.id.goods_item_commission);

				holder.stock = (TextView) convertView.findViewById(R.id.goods_item_surplus);
				holder.sales = (TextView) convertView.findViewById(R.id.goods_item_market);
				holder.collect = (TextView) convertView.findViewById(R.id.goods_item_collect);

				// 进货价
				holder.purchaseText = (TextView) convertView.findViewById(R.id.goods_purchase_text);

				holder.collect.setVisibility(View.GONE);
				convertView.setTag(holder);
			} else {
				holder = (GoodsItemHolder) convertView.getTag();
			}

			final JSONObject goods = getGoods(position);
			convertView.setTag(R.id.tag_object, goods);
			// A row already proxied or purchased shows a disabled button; both branches set text
			// and state because rows are recycled.
			if (goods.optBoolean("proxy_status") || goods.optBoolean("purchase_status")) {
				holder.proxyButton.setText("已代销");
				holder.proxyButton.setEnabled(false);
			} else {
				holder.proxyButton.setText("代销");
				holder.proxyButton.setEnabled(true);
			}

			// 设置对象
			holder.purchaseButton.setTag(goods);
			holder.proxyButton.setTag(goods);

			// 添加代销监听
			holder.proxyButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					JSONObject obj = (JSONObject) v.getTag();
					AppUtils.execute(new ApiTask(), new ApiCallback[] { new ProxySaleCallback(obj, v) });
				}
			});

			// 添加购货监听
			holder.purchaseButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					JSONObject obj = (JSONObject) v.getTag();
					AppUtils.execute(new ApiTask(), new ApiCallback[] { new AddToCartCallback(obj, v) });
				}
			});

			if (goods != null) {

				holder.icon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				});
				loadImage(holder.icon, goods.optString("img_url"));

				holder.name.setText(goods.optString("name"));
				holder.price.setText(Html.fromHtml("<font color='#333333'>销售价: </font>" + "<font color='#3333333'>"
						+ goods.optString("price") + "</font>"));
				// Shown stock is store minus buy_count, e.g. 100 and 30 give "库存: 70件".
				holder.stock.setText("库存: "
						+ String.valueOf(goods.optInt("store") - goods.optInt("buy_count")) + "件");
				holder.sales.setText("销量: " + goods.optString("buy_count") + "件");
				String goodsCommission = "<font color='#333333'>奖金: </font>" + "<font color='#f62221'>"
						+ goods.optString("fx_1_price");
				holder.commission.setText(Html.fromHtml(goodsCommission));

				holder.purchaseText.setText(Html.fromHtml("<font color='#333333'>进货价: </font>"
						+ "<font color='#f62221'>" + goods.optString("purchase_price") + "</font>"));

				// 市场价
				holder.marketPrice.setText(goods.optString("mktprice"));
				// Strikes through the market price.
				holder.marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// When the hosting intent's request_type is 19, a row tap returns the
						// row's JSON as the activity result and finishes; otherwise it opens the
						// detail screen with the row's goods_id and product_id.
						if (activity.getIntent().getIntExtra("request_type", 0) == 19) {
							Intent ret = new Intent();
							ret.putExtra("RESULT_DATA_KEY", goods.toString());
							activity.setResult(Activity.RESULT_OK, ret);
							activity.finish();
						} else {
							startActivity(AgentActivity.newIntent(activity, 1542)
									.putExtra("com.drararia.westore.EXTRA_CLASS_ID", goods.optString("goods_id"))
									.putExtra("key", "2")
									.putExtra("com.drararia.westore.PRODUCT_ID", goods.optString("product_id")));
						}
					}
				});
			}
			return convertView;
		}

	}

	/**
	 * Views of one goods row, looked up once per inflated row and reused when the row is recycled.
	 */
	private class GoodsItemHolder {
		// 图标
		private ImageView icon;
		// 名称
		private TextView name;
		// 代销
		private Button proxyButton;
		// 加入购物车
		private Button purchaseButton;
		// 销售价
		private TextView price;
		// 奖金
		private TextView commission;

		private TextView purchaseText;

		private TextView marketPrice;
		// 库存
		private TextView stock;
		// 销量
		private TextView sales;
		// 收藏
		private TextView collect;
	}

}
