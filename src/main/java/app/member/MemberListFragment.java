/*
 * Shows a pull-to-refresh list of member records loaded as JSON from the shop API, in one of two
 * modes chosen by a test on the agency's name. One mode fetches a single upline record from the
 * father endpoint. The other pages through the all-members endpoint. setMemberId only stores the
 * id, while setAgency also starts the first load, so the id must be set first; initView falls back
 * to the session member and an empty agency when agency is still null. Paging state (currentPage,
 * noMoreData, currentRequest) is shared by loadPage, the scroll listener and AllMembersCallback,
 * and both callbacks fill the members list that MemberAdapter draws.
 */
package app.member;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.CommonTextView;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshBase;
import com.drararia.westore.ui.pulltorefresh.lib.PullToRefreshListView;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MemberListFragment extends BaseFragment {
    private ImageLoader2 imageLoader;
    private PullToRefreshListView listView;
    private MemberAdapter adapter;
    private RelativeLayout emptyView;
    /**
     * Rows drawn by MemberAdapter. They are cleared by a page-1 load or when a FatherCallback is
     * constructed, and appended to by the callbacks.
     */
    private List<JSONObject> members = new ArrayList<JSONObject>();
    private String memberId = "";
    /**
     * Holds the page to send as n_page. loadPage stores page + 1 here, so loadPage(0) requests
     * page 1 and loadPage(currentPage) requests the page after the last one asked for.
     */
    private int currentPage = 0;//当前页码
    private int initialPage = 1;
    /**
     * Sent as page_size. A response with fewer rows than this marks the end of the data.
     */
    private int pageSize = 20;//每页多少个
    /**
     * The last paging task. The scroll listener loads nothing until one exists, and its isRunning
     * flag stops a later page from overlapping it.
     */
    private ApiTask currentRequest;
    /**
     * Set when a page comes back short or empty, and cleared only by a page-1 load.
     */
    private boolean noMoreData;
    /**
     * Its name picks the list mode, and its id fields become request parameters. It stays null
     * until setAgency runs.
     */
    private JSONObject agency;


    /**
     * fragment范围内的生命周期方法
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ((AgentApplication) activity.getApplication()).getImageLoader();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.actionBar.setShowTitleBar(false);

        rootView = inflater.inflate(R.layout.fragment_partner_lists, null);
        listView = (PullToRefreshListView) findViewById(R.id.listView1);
        emptyView = (RelativeLayout) findViewById(R.id.search_error_rl);
        // Hidden at first so it does not show before the first response; the callbacks show it
        // only when members is still empty.
        emptyView.setVisibility(View.GONE);
        findViewById(R.id.custom_head_top).setOnClickListener(this);
        findViewById(R.id.customer_search).setOnClickListener(this);

        //设置默认显示的样式
        listView = (PullToRefreshListView) findViewById(R.id.listView1);
        ((ListView) listView.getRefreshableView()).setEmptyView(emptyView);
        // Because the empty view is registered on the ListView, the ListView switches itself and
        // the empty view on each notifyDataSetChanged.
        listView.getRefreshableView().setVisibility(View.GONE);
        listView.getRefreshableView().setAdapter(adapter = new MemberAdapter());
        listView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Loads the next page only when there are at least 5 rows, a page request exists
                // and has finished, and at most 5 rows lie below the visible ones. For example,
                // with 20 rows, first visible 12 and 4 visible, 20 - 16 = 4, so the next page
                // loads.
                if (totalItemCount < 5
                        || currentRequest == null
                        || currentRequest.isRunning
                        || totalItemCount - (firstVisibleItem + visibleItemCount) > 5)
                    return;

                // Passing currentPage makes loadPage request currentPage + 1; noMoreData inside
                // loadPage stops this once the data has ended.
                loadPage(currentPage);
            }
        });
        // Pull-up does nothing here, because paging is driven by the scroll listener.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

            @Override
            public void onPullUpToRefresh() {


            }

            @Override
            public void onPullDownToRefresh() {
                // Repeats the choice made in setAgency: fetch the upline again, or restart paging
                // from page 1. Nothing happens while agency is null.
                if (agency != null) {
                    if (agency.optString("name").contains("")) {//传上线的会员id
                        AppUtils.executeTask(new ApiTask(), new ApiCallback[]{new FatherCallback()});
                    } else {
                        loadPage(0);
                    }
                }
            }
        });
        // AgentActivity (1281) 打开时没有页面调 setMemberId/setAgency: 显示登录会员的上线
        if (agency == null) {
            // Set before setAgency so the request that setAgency starts carries this member_id.
            setMemberId(AgentApplication.getUserSession(activity).getMemberId());
            // An empty object rather than null, so setAgency still starts a load.
            setAgency(new JSONObject());
        }
    }

    @Override
    public void onClick(View v) {

        // There is only the default branch, so the header and search clicks registered in initView
        // are handled by BaseFragment.
        switch (v.getId()) {


            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //下拉list时会显示这个view，这里先隐藏他
        emptyView.setVisibility(View.GONE);
    }


    private void loadPage(int page) {

        currentPage = page + 1;
        // A restart clears the end-of-data flag so a refreshed list can page again.
        if (currentPage == 1)
            noMoreData = false;

        if (noMoreData)
            return;

        // Page 1 clears the rows at once and does not wait for a request in flight. Later pages
        // are dropped while the previous task is still running.
        if (currentPage == 1) {
            members.clear();
            adapter.notifyDataSetChanged();
            initialPage = 1;
        } else if (currentRequest != null && currentRequest.isRunning)
            return;

        // Stored so the scroll listener and the next loadPage can check whether it is still
        // running.
        currentRequest = new ApiTask();
        AppUtils.executeTask(currentRequest, new ApiCallback[]{new AllMembersCallback()});
    }

    /**
     * Only stores the id. It is read when a request is built, so set it before setAgency.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Stores the agency and starts a load right away; passing null stores it and loads nothing.
     */
    public void setAgency(JSONObject agency) {
        this.agency = agency;
        if (this.agency != null) {
            if (this.agency.optString("name").contains("")) {//传上线的会员id
                AppUtils.executeTask(new ApiTask(), new ApiCallback[]{new FatherCallback()});
            } else {
                loadPage(0);
            }
        }

    }

    /**
     * Draws each member row in one of three forms: an upline row, an is_shangxian row without
     * order stats, or a full row with order count and contribution. The form is chosen by the
     * agency name test and the is_shangxian flag.
     */
    private class MemberAdapter extends BaseAdapter {
        /**
         * A single field reassigned on every getView call; the holder for each row lives in that
         * row view's tag.
         */
        private ViewHolder viewHolder;

        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever rows are cleared.
            return position;
        }

        private class ViewHolder {
            public ImageView avatar;
            public CommonTextView name;
            public CommonTextView phone;
            public CommonTextView orderNumber;
            public CommonTextView grade;
            public CommonTextView orderPrice;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a newly inflated row looks up its child views and caches them in its tag; a
            // recycled row reuses the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(activity, R.layout.item_customer_list, null);
                viewHolder.avatar = (ImageView) convertView.findViewById(R.id.icon);
                viewHolder.name = (CommonTextView) convertView.findViewById(R.id.name);
                viewHolder.phone = (CommonTextView) convertView.findViewById(R.id.phone);
                viewHolder.orderNumber = (CommonTextView) convertView.findViewById(R.id.order_number);
                viewHolder.grade = (CommonTextView) convertView.findViewById(R.id.Grade);
                viewHolder.orderPrice = (CommonTextView) convertView.findViewById(R.id.order_price_number);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            JSONObject member = members.get(position);
            if (agency != null) {
                if (agency.optString("name").contains("")) {
                    // Views are recycled, so every branch sets tableRow3's visibility explicitly
                    // instead of relying on the layout default.
                    convertView.findViewById(R.id.tableRow3).setVisibility(View.GONE);
                    imageLoader.displayImage(viewHolder.avatar, member.optString("avatar"));
                    String name = member.optString("name");
                    // A name that is the literal text "null" is shown as blank.
                    viewHolder.name.setText("null".equals(name) ? "" : name);
                    viewHolder.phone.setText(member.optString("mobile"));
                } else {
                    // Defaults to 0 when the field is missing, so such members get the full row
                    // with order stats.
                    int isShangxian = member.optInt("is_shangxian", 0);
                    String name = member.optString("name");
                    if (isShangxian == 1) {
                        convertView.findViewById(R.id.tableRow3).setVisibility(View.GONE);
                        viewHolder.name.setText("null".equals(name) ? "" : name);
                        viewHolder.grade.setText("");
                        imageLoader.displayImage(viewHolder.avatar, member.optString("avatar"));
                        viewHolder.phone.setText(TextUtils.isEmpty(member.optString("mobile")) ? "" : member.optString("mobile"));
                    } else {
                        convertView.findViewById(R.id.tableRow3).setVisibility(View.VISIBLE);
                        imageLoader.displayImage(viewHolder.avatar, member.optString("avatar"));
                        viewHolder.name.setText("null".equals(name) ? "" : name);
                        viewHolder.phone.setText(member.optString("mobile"));
                        viewHolder.grade.setText(member.optString(""));
                        viewHolder.orderNumber.setText(member.optString("order_num"));
                        // The contribution value is formatted into the price string resource.
                        viewHolder.orderPrice.setText(getString(R.string.shopping_car_price, member.optString("gongxian")));
                    }
                }
            } else {
                // With no agency, rows are drawn as in the non-upline branch above.
                int isShangxian = member.optInt("is_shangxian", 0);
                String name = member.optString("name");
                if (isShangxian == 1) {
                    convertView.findViewById(R.id.tableRow3).setVisibility(View.GONE);
                    viewHolder.name.setText("null".equals(name) ? "" : name);
                    viewHolder.grade.setText("");
                    imageLoader.displayImage(viewHolder.avatar, member.optString("avatar"));
                    viewHolder.phone.setText(TextUtils.isEmpty(member.optString("mobile")) ? "" : member.optString("mobile"));
                } else {
                    convertView.findViewById(R.id.tableRow3).setVisibility(View.VISIBLE);
                    imageLoader.displayImage(viewHolder.avatar, member.optString("avatar"));
                    viewHolder.name.setText("null".equals(name) ? "" : name);
                    viewHolder.phone.setText(member.optString("mobile"));
                    viewHolder.grade.setText(member.optString(""));
                    viewHolder.orderNumber.setText(member.optString("order_num"));
                    viewHolder.orderPrice.setText(getString(R.string.shopping_car_price, member.optString("gongxian")));
                }
            }
            return convertView;
        }

    }

    /**
     * api请求结果的方法
     */

    private class AllMembersCallback implements ApiCallback {

        /**
         * Appends one page of members and updates the end-of-data flag.
         */
        @Override
        public void onResponse(String rsp) {
            try {
                JSONObject responseObject = new JSONObject(rsp);
                // On a rejected response nothing is appended, but the finally block still runs.
                if (!AppUtils.checkResponse((Context) activity, responseObject))
                    return;

                JSONArray result = responseObject.optJSONArray("data");
                if (result != null && result.length() > 0) {
                    for (int i = 0; i < result.length(); i++) {
                        // Appends instead of replacing, because a page-1 load has already cleared
                        // the list in loadPage.
                        members.add(result.optJSONObject(i));
                    }
                }
                // For example, with page_size 20 and 12 rows returned, noMoreData becomes true and
                // scroll loads stop until the next page-1 load.
                if (result == null || result.length() < pageSize)
                    noMoreData = true;

            } catch (Exception e) {

            } finally {
                // The finally block runs on success, on a rejected response and on a parse error,
                // so the refresh indicator always stops and the empty view matches the current
                // rows.
                listView.onRefreshComplete();
                adapter.notifyDataSetChanged();
                if (members.size() > 0)
                    emptyView.setVisibility(View.GONE);
                else
                    emptyView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // n_page is read from currentPage when the request is built, after loadPage has
            // already advanced it.
            ApiRequest apiRequest = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.member.all_members").addParam("n_page", String.valueOf(currentPage))
                    .addParam("page_size", String.valueOf(pageSize));
            if (!TextUtils.isEmpty(memberId)) {
                apiRequest.addParam("member_id", memberId);
            }
            // Each agency id is added only when that key is present with a non-null value.
            if (agency != null) {
                if (!agency.isNull("member_agency_id")) {
                    apiRequest.addParam(agency.optString(""), agency.optString("member_agency_id"));
                }
                if (!agency.isNull("member_lv_id")) {
                    apiRequest.addParam(agency.optString(""), agency.optString("member_lv_id"));
                }
            }
            return apiRequest;
        }

    }

    /**
     * Fetches the single upline record for memberId.
     */
    private class FatherCallback implements ApiCallback {
        {
            // An instance initializer, so the rows are cleared as soon as the callback is
            // constructed, before the request is sent.
            members.clear();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onResponse(String rsp) {
            try {
                JSONObject responseObject = new JSONObject(rsp);
                if (!AppUtils.checkResponse((Context) activity, responseObject))
                    return;

                JSONObject result = responseObject.optJSONObject("data");
                // data is a single object, so after this call the list holds at most one row.
                if (result != null) members.add(result);

            } catch (Exception e) {

            } finally {
                listView.onRefreshComplete();
                adapter.notifyDataSetChanged();
                if (members.size() > 0)
                    emptyView.setVisibility(View.GONE);
                else
                    emptyView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // No paging parameters are sent; member_id is added only when it is set.
            ApiRequest apiRequest = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.member.father");
            if (!TextUtils.isEmpty(memberId)) {
                apiRequest.addParam("member_id", memberId);
            }
            return apiRequest;
        }

    }
}
