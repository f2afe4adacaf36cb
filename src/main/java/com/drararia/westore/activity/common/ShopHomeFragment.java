/*
 * Builds the shop home screen: a pull-to-refresh, draggable three-column grid of function entries
 * under a header holding the shop avatar and name, four statistics, and scan, settings, share and
 * poster actions. On each resume it rebuilds the entry list from shared preferences, posts a
 * delayed message and checks login. A logged-in user triggers a shop-detail request and a
 * statistics request that fill the header; otherwise a login screen opens, and its result either
 * refreshes the header or finishes the task. Dragging an entry reorders the list and writes each
 * entry's key and value into the same preferences the adapter holds. Header and entry clicks open
 * screens through AgentActivity intents chosen by integer codes, and the class also supplies the
 * share title, text, image path and URL to the ShareView.
 */
package com.drararia.westore.activity.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.activity.AgentActivity;
import com.google.zxing.deliver.CaptureActivity;
import com.drararia.westore.base.FunctionItem;
import com.drararia.westore.bean.shop.ShopDataBean;
import com.drararia.westore.bean.shop.ShopDetailBean;
import com.drararia.westore.ui.DragGridView;
import com.drararia.westore.ui.DragHeaderGridView;
import com.drararia.westore.ui.RefreshableView;
import com.drararia.westore.ui.ShareView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshDragHeaderGridView;
import com.drararia.westore.UserSession;
import com.drararia.westore.AppUtils;

import app.adapter.FunctionGridAdapter;
import app.api.shop.ShopDetailRequest;
import api.ApiTask;
import api.ApiCallback;
import request.JsonRequestTask;
import image.AvatarUploader;
import image.ImageOptionsFactory;
import util.BitmapUtils;
import util.ConcatUtils;
import util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商铺首页
 */
public class ShopHomeFragment extends com.drararia.westore.base.BaseFragment implements RefreshableView.RefreshListener, ShareView.ShareDataSource, FunctionGridAdapter.FunctionActionListener {
	/**
	 * Ids 1 through 9 serve both as FunctionItem ids, switched on in onItemClick, and as the
	 * values passed to addMenuItem, which adds nothing for any other number.
	 */
	private static final int TYPE_GOODS = 1;// 商品管理
	private static final int TYPE_SHOP = 2;// 店铺管理
	private static final int TYPE_ORDER = 3;// 订单管理
	private static final int TYPE_WALLET = 4;// 我的钱包
	private static final int TYPE_PARTNER = 5;// 我的合作
	private static final int TYPE_STATISTICS = 6;// 经营统计
	private static final int TYPE_COLLEGE = 7;// 创业学院
	private static final int TYPE_WITHDRAW = 8;//提现记录
	private static final int TYPE_OPEN_SHOP = 9;//申请营业

	/**
	 * Public static handle to the avatar view, assigned at the end of initView.
	 */
	public static ImageView shopAvatarView;

	private ShareView shareView;
	private TextView settingsView;
	private TextView scanView;
	private UserSession userSession;
	private LayoutInflater layoutInflater;
	private Point screenSize;

	private float screenWidth;
	DragHeaderGridView gridView;
	FunctionGridAdapter adapter;

	View headerView;

	PullToRefreshDragHeaderGridView pullRefreshGrid;
	DisplayImageOptions imageOptions;
	public int badgeCount;

	private RefreshableView refreshableView;
	private SharedPreferences prefs;
	/**
	 * Delay for the message posted in onResume and removed in onPause.
	 */
	private final int refreshIntervalMs = 5000;
	/**
	 * Recomputed from userSession.isLoggedIn() on every checkLogin call.
	 */
	private boolean shopAuthorized = true;
	private boolean pendingReload = false;
	/**
	 * Backing list shared with the adapter: cleared and refilled on resume, reordered by drags,
	 * and scanned by onSelected.
	 */
	private List<FunctionItem> menuItems = new ArrayList<FunctionItem>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initImageOptions();
		// This one preferences object is passed to the adapter, receives the order written by the
		// drag handler, and reaches onItemDelete.
		prefs = activity.getSharedPreferences("FunctBean", Context.MODE_PRIVATE);
		userSession = AgentApplication.getUserSession(activity);
		screenSize = AppUtils.getScreenSize(activity.getWindowManager());
		layoutInflater = activity.getLayoutInflater();

		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		screenWidth = Float.valueOf(metrics.widthPixels);

		// Runs onFirstLaunch once, then stores true so later creations skip it.
		if (!AppUtils.getBooleanPreference(activity, "", false)) {
			AppUtils.putPreference(activity, "", true);
			AppUtils.onFirstLaunch(activity);
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		titleBar.setShowTitleBar(false);
		titleBar.setShowHomeView(false);
		rootView = inflater.inflate(R.layout.fragment_common_muenmain, null);
		// The adapter wraps menuItems, which stays empty until onResume fills it.
		adapter = new FunctionGridAdapter(activity, menuItems, prefs);
		adapter.setListener(this);
		pullRefreshGrid = (PullToRefreshDragHeaderGridView) findViewById(R.id.pull_refresh_gridview);
		gridView = (DragHeaderGridView) pullRefreshGrid.getRefreshableView();

		shareView = (ShareView) findViewById(R.id.share_main_view);
		shareView.setDataSource(this);

		//拖动
		gridView.setBackgroundResource(R.color.fragment_background_color);
		gridView.setSelector(R.color.transparent);
		gridView.setNumColumns(3);
		pullRefreshGrid.setLongClickable(true);
		// 设置item之间的水平间距
		gridView.setHorizontalSpacing(ConcatUtils.dip2px(activity, 1));
		// 设置item之间的竖直间距
		gridView.setVerticalSpacing(ConcatUtils.dip2px(activity, 1));
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

		headerView = LayoutInflater.from(activity).inflate(R.layout.header_main_grid_function, null, true);
		gridView.addHeaderView(headerView);
		gridView.setAdapter(adapter);
		// Grid positions count three cells ahead of the first entry, so every position from the
		// drag callbacks is reduced by 3 to index the item list.
		gridView.setTopViewCount(3);
		gridView.setOnChangeListener(new DragGridView.OnChangeListener() {
			@Override
			public void onChange(int from, int to) {
				// A from or to position below 3 falls outside the entries, so such drags are
				// ignored.
				if (from - 3 < 0 || to - 3 < 0)
					return;
				List<FunctionItem> tempFunctionKeyBeanList = adapter.getItems();
				// 第一个参数是从哪儿挪动，第二个参数是挪到哪儿，他们之间的对象全都重新取代位置
				// 这边有两种情况，前挪和后挪
				if (from > to) {
					// Keys rotate opposite to the move, so each list index keeps its key. With A,
					// B, C at indices 0 to 2 and from=5, to=3, the keys become A:kB, B:kC, C:kA;
					// after C moves to index 0 the list reads C:kA, A:kB, B:kC.
					String temp = tempFunctionKeyBeanList.get(to - 3).key;
					for (int i = to; i < from; i++) {
						tempFunctionKeyBeanList.get(i - 3).key = tempFunctionKeyBeanList.get(i + 1 - 3).key;
					}
					tempFunctionKeyBeanList.get(from - 3).key = temp;
				} else {
					// The mirror case, also taken when from equals to, where nothing changes. With
					// from=3 and to=5, A moves to index 2 and the list reads B:kA, C:kB, A:kC.
					String temp = tempFunctionKeyBeanList.get(to - 3).key;
					for (int i = to; i > from; i--) {
						tempFunctionKeyBeanList.get(i - 3).key = tempFunctionKeyBeanList.get(i - 1 - 3).key;
					}
					tempFunctionKeyBeanList.get(from - 3).key = temp;
				}

				// 把原先被拖动的对象放在to的位置，也就是挪动了一个
				FunctionItem temp = tempFunctionKeyBeanList.get(from - 3);
				// The moved entry is deselected because onItemClick ignores selected entries.
				temp.selected = false;
				tempFunctionKeyBeanList.remove(temp);
				tempFunctionKeyBeanList.add(to - 3, temp);
				SharedPreferences.Editor mEditor = prefs.edit();
				// Each position's key now maps to the value of the entry standing there, so the
				// stored mapping follows the new arrangement.
				for (int i = 0; i < tempFunctionKeyBeanList.size(); i++) {
					FunctionItem bean = tempFunctionKeyBeanList.get(i);
					mEditor.putInt(bean.key, bean.value);
				}
				mEditor.commit();

				adapter.notifyDataSetChanged();
			}

			@Override
			public void onSelected(int pos) {
				for (int i = 0; i < menuItems.size(); i++) {
					menuItems.get(i).selected = false;
				}
				// pos is a grid position; exactly one entry ends up selected after every flag is
				// cleared.
				menuItems.get(pos - 3).selected = true;
				adapter.notifyDataSetChanged();
			}
		});


		pullRefreshGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onPullDownToRefresh() {
				// A pull-down redraws the grid and requests the statistics again; the refresh
				// indicator is stopped in the statistics response.
				adapter.notifyDataSetChanged();
				//重新加载
				loadStatistics();
			}

			@Override
			public void onPullUpToRefresh() {

			}
		});
		pullRefreshGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Any scroll cancels a drag in progress.
				gridView.cancelDrag();
			}
		});

		scanView = (TextView) headerView.findViewById(R.id.main_scan);
		settingsView = (TextView) headerView.findViewById(R.id.main_set);

		// The scan and settings icons are decoded, tinted with text_top_click_color and set as top
		// drawables of their text views.
		Drawable icon2 = AppUtils.toDrawable(activity.getResources(), AppUtils.tintBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.main_scan), activity.getResources().getColor(R.color.text_top_click_color)));

		Drawable icon3 = AppUtils.toDrawable(activity.getResources(), AppUtils.tintBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.main_set), activity.getResources().getColor(R.color.text_top_click_color)));

		scanView.setCompoundDrawablesWithIntrinsicBounds(null, icon2, null, null);
		settingsView.setCompoundDrawablesWithIntrinsicBounds(null, icon3, null, null);

		scanView.setOnClickListener(this);
		settingsView.setOnClickListener(this);

		headerView.findViewById(R.id.main_shop_avatar_iv).setOnClickListener(this);
		headerView.findViewById(R.id.main_good_add_btn).setOnClickListener(this);
		headerView.findViewById(R.id.main_statistics1_ll).setOnClickListener(this);
		headerView.findViewById(R.id.main_statistics2_ll).setOnClickListener(this);
		headerView.findViewById(R.id.main_statistics3_ll).setOnClickListener(this);
		headerView.findViewById(R.id.main_statistics4_ll).setOnClickListener(this);

		headerView.findViewById(R.id.main_shared_linear).setOnClickListener(this);
		headerView.findViewById(R.id.main_poster_linear).setOnClickListener(this);

		shopAvatarView = (ImageView)findViewById(R.id.main_shop_avatar_iv);


		setViewHeight(headerView.findViewById(R.id.action_bar_titlebar), 337);//标题栏
		setViewSize(headerView.findViewById(R.id.main_shop_avatar_iv), 204, 204, 130);//店铺信息
		setViewHeight(headerView.findViewById(R.id.main_btns_rl), 124);//按钮区域
	}


	@Override
	public void onResume() {
		super.onResume();
		addMenuItemsFromPrefs();
		// Message 0 is posted on each resume and removed in onPause, so it is not delivered while
		// the fragment is paused.
		handler.sendEmptyMessageDelayed(0, refreshIntervalMs);
		// Runs after the entry list is rebuilt, and either opens login or starts both header
		// requests.
		checkLogin();
	}

	private void loadShopAvatar(){
		String shareImageUrl = getShareImageUrl();
		// When a load completes, a non-null bitmap is converted to bytes and handed to
		// AvatarUploader, and the share view is then shown; failure or cancellation shows nothing.
		imageLoader.loadImage(shareImageUrl, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String s, View view) {

			}

			@Override
			public void onLoadingFailed(String s, View view, FailReason failReason) {

			}

			@Override
			public void onLoadingComplete(String s, View view, Bitmap bitmap) {
				if (bitmap != null) {
					AvatarUploader uploader = new AvatarUploader(activity);
					uploader.upload(getShareImageUrl(), BitmapUtils.toBytes(bitmap));
				}

				shareView.show();
			}



			@Override
			public void onLoadingCancelled(String s, View view) {

			}
		});
	}

	/** 读店铺资料 (microshop.shop.detail), 读到后显示 */
	void loadShopInfo() {
		// On success the header is redrawn from session and bean data through refreshShopInfo, not
		// from the JSON argument.
		new ShopDetailRequest(this) {
			@Override
			public void onSuccess(JSONObject object) {
				refreshShopInfo();
			}
		}.execute();
	}

	void refreshShopInfo() {
		JSONObject userOb = userSession.getUserInfo();
		// Needs both the session user info and loaded shop data; if either is missing, the header
		// is left unchanged.
		if (userOb != null && ShopDataBean.ShopData != null) {
			if (userOb.optString("area") == "null") {
			}
			ImageView shopAvatar = (ImageView) headerView.findViewById(R.id.main_shop_avatar_iv);
			displayImage(shopAvatar, ShopDataBean.ShopData.getShop_avatar());


			String shop_name = ShopDetailBean.ShopDetail.getData().getShop_name();

			TextView shopName = (TextView) headerView.findViewById(R.id.main_shop_name_tv);
			shopName.setText(shop_name);
		}
	}

	void checkLogin() {
		shopAuthorized = userSession.isLoggedIn();
		if (!shopAuthorized) {
			// Screen code 2 is opened for a result under request code 17, which onActivityResult
			// matches.
			Intent loginIntent = AgentActivity.createIntent(activity, 2);
			loginIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivityForResult(loginIntent, 17);
		} else {
			loadShopInfo();
			loadStatistics();
		}
	}

	void loadStatistics() {
		new JsonRequestTask(this) {
			@Override
			public void onResponse(JSONObject responseJson) {
				// The pull-to-refresh indicator is stopped before the response is read.
				pullRefreshGrid.onRefreshComplete();

				// Statistics sit two levels deep under "data". Mapping: "day" goes to statistics4,
				// "total" to statistics1, "month_sale" to statistics2 and "day_visit" to
				// statistics3.
				JSONObject data = responseJson.optJSONObject("data");
				data = data.optJSONObject("data");
				TextView tvMonthSales = (TextView) headerView.findViewById(R.id.main_statistics4_tv);
				tvMonthSales.setText(data.optString("day"));

				TextView tvMonthIncome = (TextView) headerView.findViewById(R.id.main_statistics1_tv);
				tvMonthIncome.setText(data.optString("total"));

				TextView tvTotalSales = (TextView) headerView.findViewById(R.id.main_statistics2_tv);
				tvTotalSales.setText(data.optString("month_sale"));

				TextView tvTodayVisitors = (TextView) headerView.findViewById(R.id.main_statistics3_tv);
				tvTodayVisitors.setText(data.optString("day_visit"));
			}
		}.send();
	}


	@Override
	public void onPause() {
		super.onPause();
		// Removes the pending message 0 posted in onResume.
		handler.removeMessages(0);
	}

	@SuppressLint("NewApi")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 17 is the login request from checkLogin. RESULT_OK redraws the header; any other
		// result, including backing out, closes every activity in this task through
		// finishAffinity.
		if (requestCode == 17) {
			if (resultCode == Activity.RESULT_OK) {
				refreshShopInfo();
			} else {
				onStop();
				activity.finishAffinity();
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.main_scan:  // 扫一扫
				startActivity(new Intent(activity, CaptureActivity.class));
				break;
			case R.id.main_set:  // 设置页
				startActivity(AgentActivity.createIntent(activity, 256));
				break;
			case R.id.main_shop_avatar_iv:  // 店铺信息
				startActivity(AgentActivity.createIntent(activity, 2305));
				break;
			case R.id.main_statistics4_ll: //统计
				// Each statistic tile opens screen 208 with the default tab to preselect;
				// statistics4 and statistics1 both pick income_rb.
				startActivity(AgentActivity.createIntent(activity, 208).putExtra("STATISTICS_DEFUALT_TYPE", R.id.income_rb));
				break;
			case R.id.main_statistics1_ll://收益
				startActivity(AgentActivity.createIntent(activity, 208).putExtra("STATISTICS_DEFUALT_TYPE", R.id.income_rb));
				break;
			case R.id.main_statistics2_ll://订单
				startActivity(AgentActivity.createIntent(activity, 208).putExtra("STATISTICS_DEFUALT_TYPE", R.id.order_rb));
				break;
			case R.id.main_statistics3_ll://浏览量
				startActivity(AgentActivity.createIntent(activity, 208).putExtra("STATISTICS_DEFUALT_TYPE", R.id.visitor_rb));
				break;
			case R.id.main_good_add_btn:
				startActivity(AgentActivity.createIntent(activity, 278));
				break;
			case R.id.main_shared_linear: // 分享二维码
				// Does nothing until shop data has loaded. The built intent carries the app name
				// as title and value and the platform QR code as data, and it is handed to the
				// share view rather than started.
				if (ShopDataBean.ShopData == null) break;
				Intent sharedIntent = new Intent(AgentActivity.createIntent(activity, 268));
				sharedIntent.putExtra("com.drararia.westore.EXTRA_TITLE", getString(R.string.app_name) + "");
				sharedIntent.putExtra("com.drararia.westore.EXTRA_VALUE", getString(R.string.app_name) + "");
				sharedIntent.putExtra("com.drararia.westore.EXTRA_DATA", ShopDataBean.ShopData.getPlatform_qrcode());
				shareView.setTwoCodeIntent(sharedIntent);
				shareView.show();
				break;
			case R.id.main_poster_linear: // 生成海报
				startActivity(AgentActivity.createIntent(activity, 1030));
				break;
		}
	}

 //点击功能item
	@Override
	public void onItemClick(View view, FunctionItem model) {
		// Entries marked selected through onSelected ignore clicks; otherwise the entry id picks
		// the AgentActivity screen code.
		if (!model.selected) {
			switch (model.id) {
				case TYPE_GOODS: // 商品管理
					startActivity(AgentActivity.createIntent(activity, 2049));
					break;
				case TYPE_SHOP: // 店铺管理
					startActivity(AgentActivity.createIntent(activity, 2304));
					break;
				case TYPE_ORDER: // 订单管理
					startActivity(AgentActivity.createIntent(activity, 1550));
					break;
				case TYPE_WALLET: // 我的钱包
					startActivity(AgentActivity.createIntent(activity, 1807));
					break;
				case TYPE_PARTNER: // 我的合作
					startActivity(AgentActivity.createIntent(activity, 285));
					break;
				case TYPE_STATISTICS: // 经营统计
					startActivity(AgentActivity.createIntent(activity, 208));
					break;
				case TYPE_COLLEGE: // 创业学院
					startActivity(AgentActivity.createIntent(activity, 1025));
					break;
				case TYPE_WITHDRAW: // 提现记录
					startActivity(AgentActivity.createIntent(activity, 1805));
					break;
				case TYPE_OPEN_SHOP: // 申请营业
					startActivity(AgentActivity.createIntent(activity, 1808));
					break;
			}
		}
	}

	@Override
	public void handleMessage(int what, Message msg) {

	}

	void initImageOptions() {
		imageOptions = ImageOptionsFactory.getDefaultOptions();
	}

	@Override
	public void onRefresh(RefreshableView view) {
		// Runs an ApiTask with an empty callback array.
		AppUtils.executeTask(new ApiTask(), new ApiCallback[]{});
	}

	private void addMenuItemsFromPrefs() {
		// Clearing first keeps repeated resumes from duplicating entries; each call falls back to
		// its own type constant when nothing is stored.
		menuItems.clear();
		addMenuItem(prefs.getInt("", TYPE_GOODS), "");
		addMenuItem(prefs.getInt("", TYPE_SHOP), "");
		addMenuItem(prefs.getInt("", TYPE_ORDER), "");
		addMenuItem(prefs.getInt("", TYPE_WALLET), "");
		addMenuItem(prefs.getInt("", TYPE_PARTNER), "");
		addMenuItem(prefs.getInt("", TYPE_STATISTICS), "");
		addMenuItem(prefs.getInt("", TYPE_COLLEGE), "");
		addMenuItem(prefs.getInt("", TYPE_WITHDRAW), "");
		addMenuItem(prefs.getInt("", TYPE_OPEN_SHOP), "");

		if (adapter != null) {
			// The adapter exists only after initView, so a rebuild before that skips the
			// notification.
			adapter.notifyDataSetInvalidated();
		}
	}

	@Override
	public void onItemDelete(FunctionItem model, SharedPreferences prefs) {
		int value = model.value;
		String key = model.key;
		SharedPreferences.Editor mEditor = prefs.edit();
		// The negated value is stored under the entry's key; a negative number matches no type in
		// addMenuItem.
		mEditor.putInt(key, -value);
		mEditor.commit();

		// menuItems itself is not changed here; only the grid is invalidated.
		adapter.notifyDataSetInvalidated();
	}

	public void addMenuItem(int type, String key) {
		switch (type) {
			case TYPE_GOODS:
				menuItems.add(new FunctionItem(TYPE_GOODS, R.drawable.main_good, "", key, false, TYPE_GOODS));
				break;
			case TYPE_SHOP: // 店铺管理
				menuItems.add(new FunctionItem(TYPE_SHOP, R.drawable.main_shop, "", key, false, TYPE_SHOP));
				break;
			case TYPE_ORDER: // 订单管理
				// Only the order entry carries badgeCount, copied when the entry is created, so
				// later changes show after the next rebuild.
				menuItems.add(new FunctionItem(TYPE_ORDER, R.drawable.main_order, "", key, false, TYPE_ORDER, badgeCount));
				break;
			case TYPE_WALLET: // 我的钱包
				menuItems.add(new FunctionItem(TYPE_WALLET, R.drawable.main_wallet, "", key, false, TYPE_WALLET));
				break;
			case TYPE_PARTNER: // 我的合作
				menuItems.add(new FunctionItem(TYPE_PARTNER, R.drawable.main_partner, "", key, false, TYPE_PARTNER));
				break;
			case TYPE_STATISTICS: // 经营统计
				menuItems.add(new FunctionItem(TYPE_STATISTICS, R.drawable.main_statistics, "", key, false, TYPE_STATISTICS));
				break;
			case TYPE_COLLEGE: // 创业学院
				menuItems.add(new FunctionItem(TYPE_COLLEGE, R.drawable.main_college, "", key, false, TYPE_COLLEGE));
				break;
			case TYPE_WITHDRAW: // 提现记录
				menuItems.add(new FunctionItem(TYPE_WITHDRAW, R.drawable.main_withdraw, "", key, false, TYPE_WITHDRAW));
				break;
			case TYPE_OPEN_SHOP: // 申请营业
				menuItems.add(new FunctionItem(TYPE_OPEN_SHOP, R.drawable.main_open_shope, "", key, false, TYPE_OPEN_SHOP));
				break;
		}
	}

	@Override
	public String getShareTitle() {
		String string = activity.getString(R.string.app_name);
		return string;
	}

	@Override
	public String getShareImagePath() {
		String url = getShareImageUrl();
		String url_path;

		// With a URL, the cached image path is returned. Without one, the launcher icon is saved
		// as share_iamge in the ConcatUtils save directory on every call, and that file path is
		// returned.
		if (!TextUtils.isEmpty(url)) {
			url_path = ImageUtils.getImageCachePath(url);
		} else {
			ConcatUtils.saveBitmap("share_iamge", BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher_new));
			url_path = ConcatUtils.getSaveDir() + "/" + "share_iamge";
		}
		return url_path;
	}

	@Override
	public String getShareImageUrl() {
		String shareImageUrl = null;
		return shareImageUrl;
	}

	@Override
	public String getShareUrl() {
		// Reads the platform URL from the loaded shop data, which must be present.
		String shareUrl = ShopDataBean.ShopData.getPlatform_url();
		return shareUrl;
	}

	@Override
	public String getShareContent() {
		// The share text starts with the shop name currently shown in the header, followed by the
		// app_share_name string.
		String shopName = ((TextView) headerView.findViewById(R.id.main_shop_name_tv)).getText().toString();
		String contentString = shopName + "" + getString(R.string.app_share_name) + "";
		return contentString;
	}
}
