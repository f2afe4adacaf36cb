/*
 * A generic paged list screen: it inflates a layout with top and bottom slots, a pull-down list
 * and an empty view, then asks an API named by getApiName for pages and appends the parsed items
 * to dataList, which ListAdapter shows. Subclasses customise it through hooks, and each hook is a
 * chain of alias methods that ends in a default doing nothing or returning null. Page 1 clears the
 * list before loading, and later pages append. The page number, hasNoMoreData and pullLoadEnabled
 * together decide whether load-more is offered.
 */
package com.drararia.westore.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.ui.XPullDownListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public abstract class BaseListFragment<T> extends BaseFragment implements XPullDownListView.Listener {
    private LinearLayout topLayout;
    private LinearLayout bottomLayout;
    private View dividerView;
    /**
     * Set when a page returns fewer than pageSize items, or none. Later requests are then skipped
     * until a page-1 load clears it.
     */
    private boolean hasNoMoreData;
    protected ListAdapter adapter;
    /**
     * Points to the same adapter instance as adapter (see initView).
     */
    protected ListAdapter listAdapter;
    protected XPullDownListView listView;
    private RelativeLayout errorLayout;
    private ImageView errorImageView;
    private TextView errorTextView;
    private String emptyText = "";
    /**
     * -1 means "not set". Values set before initView are kept here and applied once the views
     * exist.
     */
    private int emptyTextRes = -1;
    private int emptyIconRes = -1;
    protected RelativeLayout listContainer;
    /**
     * Once disablePullLoad clears it, updatePullLoadState never turns load-more back on.
     */
    boolean pullLoadEnabled = true;
    protected int page = 1;
    /**
     * Sent as pagesize and used to detect the last page.
     */
    protected int pageSize = 5;
    protected List<T> dataList = new ArrayList<>();
    /** dataList 在子类里的名字 */
    protected List<T> items = dataList;
    protected List<T> listData = dataList;
    protected UserSession memberManager;

    public class ListAdapter extends BaseAdapter {
        protected ListAdapter() {
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public T getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids are not stable when rows are added or cleared.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return getItemViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return getItemViewTypeForPosition(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Goes through the getItemView alias chain. A subclass must return a view from one of
            // those methods, because the final default returns null.
            return getItemView(getItem(position), convertView, parent);
        }
    }

    public int getItemViewTypeCount() {
        return 1;
    }

    public int getItemViewTypeForPosition(int position) {
        return 0;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The chain ends at buildParams, which returns null, meaning no extra parameters.
     */
    protected List<BasicNameValuePair> getExtraParams() {
        return getRequestParams();
    }

    /** 以下三个都是 getExtraParams 在子类里的名字 */
    protected List<BasicNameValuePair> getRequestParams() {
        return buildRequestParams();
    }

    protected List<BasicNameValuePair> buildRequestParams() {
        return buildParams();
    }

    protected List<BasicNameValuePair> buildParams() {
        return null;
    }

    public int getPageSize() {
        return pageSize;
    }

    private void resetAndLoad() {
        this.page = 1;
        loadData(page);
    }

    /**
     * Created in applyItems just before each request. On page 1 its constructor empties the list
     * and turns off load-more, so old rows disappear while the first page loads.
     */
    private class ListRequestCallback implements api.ApiCallback {
        private ListRequestCallback() {
            if (page == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                listView.setPullLoadEnable(false);
            }
        }

        @Override
        public api.ApiRequest buildRequest() {
            showLoading();
            // Sends pagesize, page and offset, where offset is the current row count. For example,
            // loading page 2 after a first page of 5 rows sends page=2, offset=5.
            api.ApiRequest request = new api.ApiRequest("http://www.shop.example//index.php/api", getApiName()).addParam("pagesize", String.valueOf(getPageSize())).addParam("page", String.valueOf(page)).addParam("offset", String.valueOf(dataList.size()));

            boolean memberExist = false;
            List<BasicNameValuePair> extraParams = getExtraParams();
            if (extraParams != null) {
                for (int i = 0; i < extraParams.size(); i++) {
                    request.addPair(extraParams.get(i));
                    // Records whether the subclass already supplied member_id.
                    if (extraParams.get(i).getName().equals("member_id")) {
                        memberExist = true;
                    }
                }
            }

            // The logged-in member's id is added only if the subclass did not send its own, so it
            // is never sent twice.
            if (!memberExist && memberManager.isLogin()) {
                request.addParam("member_id", memberManager.getMemberId());
            }

            return request;
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONObject json = new JSONObject(response);
                // Items are appended only when AppUtils.checkResult accepts the response.
                // Otherwise hasNoMoreData stays as it was.
                if (AppUtils.checkResult(activity, json)) {
                    List<T> list = parseList(json);
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            dataList.add(list.get(i));
                        }
                    }
                    // For example, with pageSize 5, a page of 3 items, or a null list, marks the
                    // end, and load-more is turned off below.
                    if (list == null || list.size() < getPageSize()) {
                        hasNoMoreData = true;
                    }
                }
            } catch (Exception e) {
                // 错误忽略
            } finally {
                // Runs even when parsing throws, so the refresh indicator stops, the loading
                // dialog closes and the adapter always redraws.
                stopRefreshing();
                dismissLoading();
                adapter.notifyDataSetChanged();
                updatePullLoadState();
            }
        }
    }

    /**
     * Final, so the order is fixed: title-bar hooks first, then view lookup and adapter setup,
     * then any stored empty-state values, then the top, bottom, attached, ready and post-init
     * hooks, and only then the first load. The hooks can therefore use listView and the layouts.
     */
    @Override
    public final void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        memberManager = AgentApplication.getMemberManager(activity);
        rootView = inflater.inflate(R.layout.base_fragment_list, null);

        initListViews();

        listContainer = (RelativeLayout) findView(R.id.base_fragment_listview_rl);
        bottomLayout = (LinearLayout) findView(R.id.base_fragment_listview_bottom_ll);
        topLayout = (LinearLayout) findView(R.id.base_fragment_listview_top_ll);
        listView = (XPullDownListView) findView(R.id.base_lv);
        errorLayout = (RelativeLayout) findView(R.id.base_error_rl);
        errorImageView = (ImageView) findView(R.id.base_error_iv);
        errorTextView = (TextView) findView(R.id.base_error_tv);
        errorLayout.setVisibility(View.GONE);
        // The list shows errorLayout by itself whenever the adapter is empty.
        listView.setEmptyView(this.errorLayout);
        listAdapter = adapter = new ListAdapter();
        listView.setAdapter(adapter);
        listView.setXPullDownListViewListener(this);
        listView.setPullLoadEnable(false);
        dividerView = findView(R.id.base_fragment_top_divide1);

        // Applies values from setEmptyIcon, setEmptyTextRes or setEmptyText calls made before the
        // views existed.
        if (emptyIconRes != -1) {
            setEmptyIcon(emptyIconRes);
        }
        if (emptyTextRes != -1) {
            setEmptyTextRes(emptyTextRes);
        }
        if (emptyText != null && !TextUtils.isEmpty(emptyText)) {
            setEmptyText(emptyText);
        }

        onTopLayoutReady(topLayout);
        onBottomLayoutReady(bottomLayout);
        onListViewAttached(listView);
        onListViewReady(listView);
        onPostInit();
        loadData();
    }

    /** 第一次加载 */
    protected void loadData() {
        resetAndLoad();
    }

    protected void setDividerVisible(boolean visible) {
        // Works only after initView, since dividerView is found there.
        dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void onPostInit() {
        init();
    }

    /** 以下三个都是 onPostInit 在子类里的名字 */
    protected void init() {
        initData();
    }

    protected void initData() {
        initDialogs();
    }

    protected void initDialogs() {
    }

    protected void onBottomLayoutReady(LinearLayout bottomLayout) {
        addFooter(bottomLayout);
    }

    /** 以下两个都是 onBottomLayoutReady 在子类里的名字 */
    protected void addFooter(LinearLayout bottomLayout) {
        addBottomView(bottomLayout);
    }

    protected void addBottomView(LinearLayout bottomLayout) {
    }

    protected void onTopLayoutReady(LinearLayout topLayout) {
        addHeader(topLayout);
    }

    /** 以下两个都是 onTopLayoutReady 在子类里的名字 */
    protected void addHeader(LinearLayout topLayout) {
        initHeader(topLayout);
    }

    protected void initHeader(LinearLayout topLayout) {
    }

    protected void onListViewReady(XPullDownListView listView) {
        addFooterView(listView);
    }

    /** onListViewReady 在子类里的名字 */
    protected void addFooterView(XPullDownListView listView) {
    }

    protected void onListViewAttached(XPullDownListView listView) {

    }

    protected void loadData(int page) {
        refreshList(page);
    }

    /** 以下三个都是 loadData(int) 在子类里的名字 */
    protected void refreshList(int page) {
        rebuildList(page);
    }

    protected void rebuildList(int page) {
        applyItems(page);
    }

    protected void applyItems(int page) {
        // A page-1 load clears the end-of-data flag, so refreshing always sends a request.
        if (page == 1) {
            hasNoMoreData = false;
        }

        // Past the last page, this returns without a request. onLoadMore has already raised page,
        // but no callback runs.
        if (hasNoMoreData) {
            return;
        }

        // A new callback for each request, so its constructor's page-1 reset sees the current
        // page.
        AppUtils.executeTask(new api.ApiTask(), new ListRequestCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoadMore() {
        // Raises page before loading. For example, from page 1 it requests page 2, with offset
        // equal to the rows already shown.
        page += 1;
        loadData(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(page);
    }

    /** 以下三个都是 onRefresh 在子类里的名字 */
    protected void reload() {
        onRefresh();
    }

    protected void reloadList() {
        onRefresh();
    }

    protected void reloadData() {
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        errorLayout.setVisibility(View.GONE);
    }

    protected void stopRefreshing() {
        listView.stopRefresh();
        listView.stopLoadMore();
        // Sets the refresh-time label to the fixed text "刚刚".
        listView.setRefreshTime("刚刚");
    }

    /** 子类自己填好数据 (不向后台要) 之后调用: 收起刷新, 更新加载更多 */
    protected void onLoadFinished() {
        stopRefreshing();
        updatePullLoadState();
    }

    protected void onLoadComplete() {
        onLoadFinished();
    }

    protected void loadFinished() {
        onLoadFinished();
    }

    protected void setListBackground(int resId) {
        listView.setBackgroundResource(resId);
    }

    protected void updatePullLoadState() {
        // Load-more is offered only while pull-loading is allowed and the last page has not yet
        // been reached.
        if (pullLoadEnabled && !hasNoMoreData) {
            listView.setPullLoadEnable(true);
        } else {
            listView.setPullLoadEnable(false);
        }
    }

    protected void disablePullLoad() {
        pullLoadEnabled = false;
        listView.setPullLoadEnable(false);
    }

    /** 以下两个都是 disablePullLoad 在子类里的名字 (数据由页面自己给出的列表) */
    protected void setupList() {
        disablePullLoad();
    }

    protected void startLoad() {
        disablePullLoad();
    }

    protected final void setEmptyIcon(int resId) {
        // Before initView, the view is null, so the value is stored and applied later. After
        // initView, it is applied at once.
        if (errorImageView == null) {
            this.emptyIconRes = resId;
        } else {
            errorImageView.setImageResource(resId);
        }
    }

    protected final void setEmptyImage(int resId) {
        setEmptyIcon(resId);
    }

    protected final void setEmptyTextRes(int resId) {
        // Tests errorImageView even though it sets errorTextView. initView finds both views
        // together, so the two are null or set at the same time.
        if (errorImageView == null) {
            this.emptyTextRes = resId;
        } else {
            errorTextView.setText(resId);
        }
    }

    protected final void setEmptyText(String text) {
        if (errorImageView == null) {
            this.emptyText = text;
        } else {
            errorTextView.setText(text);
        }
    }

    /** 建好列表视图之前, 设标题栏 */
    protected void initListViews() {
        initTitleBar();
    }

    /** 以下五个都是 initListViews 在子类里的名字 */
    protected void initTitleBar() {
        setupTitle();
    }

    protected void setupTitle() {
        initActionBar();
    }

    protected void initActionBar() {
        setupActions();
    }

    protected void setupActions() {
        setupTitleBar();
    }

    protected void setupTitleBar() {
    }

    protected String getApiName() {
        return getApiMethod();
    }

    /** getApiName 在子类里的名字 */
    protected String getApiMethod() {
        // Default of null. A subclass meant to load from the API must return its method name here
        // or in getApiName.
        return null;
    }

    protected View getItemView(T data, View convertView, ViewGroup parent) {
        return createItemView(data, convertView, parent);
    }

    /** 以下三个都是 getItemView 在子类里的名字 */
    protected View createItemView(T data, View convertView, ViewGroup parent) {
        return getView(data, convertView, parent);
    }

    protected View getView(T data, View convertView, ViewGroup parent) {
        return bindItemView(data, convertView, parent);
    }

    protected View bindItemView(T data, View convertView, ViewGroup parent) {
        return null;
    }

    protected List<T> parseList(JSONObject json) {
        return parseItems(json);
    }

    /** 以下三个都是 parseList 在子类里的名字 */
    protected List<T> parseItems(JSONObject json) {
        return parseCategories(json);
    }

    protected List<T> parseCategories(JSONObject json) {
        return parseResponse(json);
    }

    protected List<T> parseResponse(JSONObject json) {
        return null;
    }
}
