/*
 * Shows a paged list of JSON rows in a pull-to-refresh list with swipe menus, loading pages from a
 * shop API as the user scrolls down. initView builds the views, runs the subclass hooks and then
 * requests page one. Each load makes a new ApiTask with a PageRequestCallback that builds the
 * request, appends the parsed rows to items and marks when the last page has come. The adapter,
 * the swipe menu clicks and the request offset all read the same items list, and subclasses supply
 * the API method, row views, parsing and menus through hooks.
 */
package com.drararia.westore.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.ui.ShareView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshSwticListView;
import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseListFragment2 extends BaseFragment implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener, ShareView.ShareDataSource,
		PullToRefreshBase.OnRefreshListener {

	/**
	 * Session for the current user, set in initView and read when building requests for login
	 * state and member id.
	 */
	protected UserSession app;
	private PullToRefreshSwticListView refreshList;
	/**
	 * Task of the latest page load, replaced by each loadPage; onScroll reads its hasMore flag
	 * before loading further.
	 */
	private ApiTask loader;
	protected JsonListAdapter adapter;
	/**
	 * Set once a page comes back shorter than pageSize and cleared only by loading index 0, so it
	 * blocks further loads until a refresh.
	 */
	private boolean noMoreData;
	/**
	 * 1-based number of the page last requested; loadPage sets it to its argument plus one.
	 */
	protected int pageIndex = 1;
	private RelativeLayout errorLayout;
	private ImageView errorImage;
	private TextView errorText;
	/**
	 * -1 means no image is pending; this field and the two below keep empty-view values set before
	 * the views exist, and initView applies them.
	 */
	private int imageRes = -1;
	private String title = "";
	private int titleTextRes = -1;
	/**
	 * Rows asked for per page, and also the size below which a page counts as the last one.
	 */
	protected int pageSize = 5;
	protected List<JSONObject> items = new ArrayList<JSONObject>();
	/** items 在子类里的名字 */
	protected List<JSONObject> dataList = items;
	private LinearLayout topLayout;
	private LinearLayout bottomLayout;
	private ShareView shareView;
	private SwipeMenuListView swipeList;
	private RelativeLayout listContainer;

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	protected List<BasicNameValuePair> getExtraParams() {
		return buildRequestParams();
	};

	/** getExtraParams 在子类里的名字 */
	protected List<BasicNameValuePair> buildRequestParams() {
		return null;
	}

	/**
	 * loadPage turns index 0 into page 1 and clears noMoreData, so paging starts over.
	 */
	private void reloadFirstPage() {
		pageIndex = 0;
		loadPage(pageIndex);
	}

	public int getViewTypeCount2() {
		return getViewTypeCount();
	}

	public int getItemViewType2(JSONObject json) {
		return getItemViewType(json);
	}

	/** getViewTypeCount2, getItemViewType2 在子类里的名字 */
	public int getViewTypeCount() {
		return 1;
	}

	public int getItemViewType(JSONObject json) {
		return 0;
	}

	@Override
	public final void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		app = AgentApplication.getSession(activity);
		rootView = inflater.inflate(R.layout.base_fragment_swticlist, null);

		// The title hook runs before the fields below are assigned, so it cannot use this
		// fragment's list or empty-view fields.
		initViews();
		listContainer=(RelativeLayout)findView(R.id.base_fragment_listview_rl);
		bottomLayout = (LinearLayout) findView(R.id.base_fragment_listview_bottom_ll);
		topLayout = (LinearLayout) findView(R.id.base_fragment_listview_top_ll);
		refreshList = (PullToRefreshSwticListView) findView(R.id.base_lv);
		errorLayout = (RelativeLayout) findView(R.id.base_error_rl);
		errorImage = (ImageView) findView(R.id.base_error_iv);
		errorText = (TextView) findView(R.id.base_error_tv);
		errorLayout.setVisibility(View.GONE);
		refreshList.setEmptyView(errorLayout);
		adapter = new JsonListAdapter();
		swipeList = refreshList.getRefreshableView();
		swipeList.setAdapter(adapter);
		
		swipeList.setOnScrollListener(this);
		refreshList.setOnRefreshListener(this);

		// 初始化swiplistview
		initSwipeMenu();
		// 分享
		shareView = (ShareView) findView(R.id.share_view);
		shareView.setDataSource(this);

		if (imageRes != -1) {
			setImageRes(imageRes);
		}
		if (titleTextRes != -1) {
			setTitleRes(titleTextRes);
		}
		if (title != null && !TextUtils.isEmpty(title)) {
			setTitle(title);
		}
		// Hooks run as header, footer, then onPostInit, and only then is page one requested, so
		// subclasses can set pageSize or request params first.
		onTopLayoutReady(topLayout);
		onBottomLayoutReady(bottomLayout);
		onPostInit();
		reloadFirstPage();
	}

	protected void onPostInit() {
	}

	protected void onBottomLayoutReady(LinearLayout bottomLayout) {
	}

	protected void onTopLayoutReady(LinearLayout topLayout) {
		setupHeader(topLayout);
	};

	/** onTopLayoutReady 在子类里的名字 */
	protected void setupHeader(LinearLayout topLayout) {
	}

	protected void initViews() {
		setupTitleBar();
	}

	/** initViews 在子类里的名字 */
	protected void setupTitleBar() {
	}

	protected abstract String getApiMethod();

	/**
	 * Example: loadPage(0) clears noMoreData, sets pageIndex to 1 and starts a request; the
	 * callback is constructed after that assignment, sees 1 and empties items. Once noMoreData is
	 * true, any index but 0 does nothing.
	 */
	private void loadPage(int index) {
		if (index == 0) {
			noMoreData = false;
		}
		if (!noMoreData) {
			pageIndex = index + 1;
			loader = new ApiTask();
			AppUtils.execute(loader, new PageRequestCallback());
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Loads more when at least pageSize rows exist and the last visible row is within one of
		// the end: 10 rows with rows 5 to 9 visible gives 10 - (5 + 5) = 0. The size test comes
		// first, so an empty list never reads loader.
		if (totalItemCount >= pageSize
				&& totalItemCount - (firstVisibleItem + visibleItemCount) <= 1) {
			if (loader.hasMore) {
				loadPage(pageIndex);
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onRefresh() {
		// Unlike reloadFirstPage, this empties and redraws the list before loading, so old rows
		// disappear at once.
		pageIndex = 0;
		items.clear();
		adapter.notifyDataSetChanged();
		loadPage(pageIndex);
	}

	/** onRefresh 在子类里的名字 */
	protected void refresh() {
		onRefresh();
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onResume() {
		super.onResume();
		errorLayout.setVisibility(View.GONE);
	}

	private class PageRequestCallback implements ApiCallback {

		private PageRequestCallback() {
			// pageIndex is 1 only for a first-page load, so a restart drops old rows before the
			// request's offset is read.
			if (pageIndex == 1) {
				items.clear();
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			// Paging is by offset, the number of rows already held: with 10 rows held the next
			// request asks for offset 10, whatever pageIndex says.
			ApiRequest apiRequest = new ApiRequest("https://www.shop.example//index.php/api",
					getApiMethod())
					.addParam("pagesize", String.valueOf(pageSize)).addParam(
							"offset", String.valueOf(items.size()));
			List<BasicNameValuePair> params = getExtraParams();
			boolean checkMember = false;
			if (params != null) {
				for (int i = 0; i < params.size(); i++) {
					apiRequest.addParam(params.get(i));
					// Remembers whether the subclass already sent member_id, so the session's id
					// is not added twice.
					if (params.get(i).getName().equals("member_id")) {
						checkMember = true;
					}
				}
			}
			// add the logged-in member unless the caller already supplied one
			if (!checkMember && app.isLoggedIn()) {
				apiRequest.addParam("member_id", app.getMemberId());
			}
			return apiRequest;
		}

		@Override
		public void handleResponse(String responseString) {
			// Any parse or other exception is dropped, but the finally block still ends the
			// refresh and redraws.
			try {
				JSONObject responseObject = new JSONObject(responseString);

				if (AppUtils.checkResponse(activity, responseObject)) {

					JSONArray favlist = parseList(responseObject);
					if (favlist != null && favlist.length() > 0) {
						for (int i = 0; i < favlist.length(); i++) {
							items.add(favlist.optJSONObject(i));
						}
					}
					// A null or short page ends paging: with pageSize 5, a page of 3 rows sets
					// noMoreData, while a full page of 5 leaves more possible.
					if (favlist == null || favlist.length() < pageSize) {
						noMoreData = true;
					}
				}
			} catch (Exception e) {
			} finally {
				onLoadDone();
				onRequestDone();
				refreshList.onRefreshComplete();
				adapter.notifyDataSetChanged();
			}
		}
	}

	private void onLoadDone() {
	}

	/** 这一页满了才可能还有下一页; 滚到底时 onScroll 看它 */
	private void onRequestDone() {
		loader.hasMore = !noMoreData;
	}

	protected final void setImageRes(int imageRes) {
		if (errorImage == null) {
			this.imageRes = imageRes;
		} else {
			errorImage.setImageResource(imageRes);
		}
	}

	protected final void setTitleRes(int titleRes) {
		// errorImage, not errorText, tells whether the views exist; initView assigns both
		// together.
		if (errorImage == null) {
			this.titleTextRes = titleRes;
		} else {
			errorText.setText(titleRes);
		}
	}

	protected final void setTitle(String title) {
		if (errorImage == null) {
			this.title = title;
		} else {
			errorText.setText(title);
		}
	}

	/** setTitle, setImageRes 在子类里的名字: 列表为空时的文字和图片 */
	protected final void setEmptyText(String text) {
		setTitle(text);
	}

	protected final void setEmptyDrawable(int imageRes) {
		setImageRes(imageRes);
	}

	protected JSONArray parseList(JSONObject jsonObj) {
		return parseDataArray(jsonObj);
	}

	/** parseList 在子类里的名字 */
	protected JSONArray parseDataArray(JSONObject jsonObj) {
		return null;
	}
	
	
	private void initSwipeMenu() {
	        // 添加菜单   
	        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {  
	            @Override  
	            public void create(SwipeMenu menu) {  
	            	
	            	// getMenuItems receives the menu's view type here, not a row position, so rows
	            	// of one type share one menu; null or empty adds nothing.
	            	List<SwipeMenuItem> itemList=getMenuItems(menu.getViewType());
	            	if (itemList!=null&&itemList.size()>0) {
	            		for (SwipeMenuItem menuItem : itemList) {  
		            		menu.addMenuItem(menuItem);  
		            	}
					}
	                
	            }  
	        };  
	        // 为 ListView 设置菜单  
	        swipeList.setMenuCreator(menuCreator);  
	        // SwipeMenuListView 点击事件传递  
	        swipeList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {  
	  
	            @Override  
	            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {  
	            	
					JSONObject jsonObject=items.get(position);
					BaseListFragment2.this.onMenuItemClick(jsonObject, index);
	            	// Returning false lets the swipe list close the menu after the click.
	            	return false;
	            }  
	        });  
	        
	        // Row taps go to onItemClick, which this abstract class leaves for subclasses to
	        // implement.
	        swipeList.setOnItemClickListener(this);
	    }  

	
	protected List<SwipeMenuItem> getMenuItems(int position) {
		return createSwipeMenus(position);
	}

	/** getMenuItems 在子类里的名字 */
	protected List<SwipeMenuItem> createSwipeMenus(int position) {
		return null;
	}
	
	protected void onMenuItemClick(JSONObject jsonObject,int index) {
		return ;
	}
	
	public class JsonListAdapter extends BaseAdapter {

		protected JsonListAdapter() {
		}

		@Override
		public Object getItem(int position) {
			return getItemJson(position);
		}

		public int getCount() {
			return items.size();
		}

		public JSONObject getItemJson(int position) {
			return items.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			// Types returned by getItemViewType must lie from 0 to this count minus one, as
			// BaseAdapter requires; the defaults are 1 and 0.
			return getViewTypeCount2();
		}

		@Override
		public int getItemViewType(int position) {
			JSONObject json = getItemJson(position);
			return getItemViewType2(json);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Row views come from fillItemView, which returns null by default, so a subclass must
			// override it for rows to show.
			return getItemView(getItemJson(position), convertView, parent);
		}

	}

	protected View getItemView(JSONObject json, View convertView,
			ViewGroup parent) {
		return fillItemView(json, convertView, parent);
	}

	/** getItemView 在子类里的名字 */
	protected View fillItemView(JSONObject json, View convertView,
			ViewGroup parent) {
		return null;
	}

	@Override
	public String getShareUrl() {
		// The share URL is the cached-image path for the share content; with the default empty
		// content it is null.
		String shareSc = getShareContent();
		if (!TextUtils.isEmpty(shareSc)) {
			return ImageUtils.getImageCachePath(shareSc);
		}
		return null;
	}

	@Override
	public String getShareContent() {
		return "";
	}

	@Override
	public String getShareImageUrl() {
		return null;
	}

	@Override
	public String getShareTitle() {
		return "";
	}

	@Override
	public String getShareDescription() {
		return "";
	}
	
	
	protected    void showShare() {
		shareView.show();
	}

	/** showShare 在子类里的名字 */
	protected void showShareDialog() {
		showShare();
	}
}
