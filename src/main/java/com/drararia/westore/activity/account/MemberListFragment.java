/*
 * Shows a paged, pull-to-refresh list of the signed-in user's members, with two header dropdowns
 * that filter the list by grade and change its sort order. The selected grade and sort values,
 * their row indexes and the page number are fields that MemberListCallback reads while it builds
 * each request. Every filter choice therefore updates those fields first and then calls
 * loadPage(1), which clears the list and starts a fresh request. Each response appends JSON rows
 * to memberList for MemberListAdapter to draw, then stops the pull indicators and shows or hides
 * the empty view. Sort options are built locally, while grade options are fetched the first time
 * the grade popup opens; both lists are drawn by their own adapters inside popups inflated with
 * the inflater that initView stores.
 */
package com.drararia.westore.activity.account;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.pull.PullToRefreshLayout;
import com.drararia.westore.ui.pull.PullableSwticListView;

import java.util.ArrayList;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import app.order.CustomerInfoFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberListFragment extends BaseFragment implements PullToRefreshLayout.RefreshListener {
    private PullToRefreshLayout refreshLayout;
    private PullableSwticListView listView;

    private RelativeLayout emptyRl;

    private RelativeLayout sortRl;
    private RelativeLayout gradeRl;

    private RelativeLayout selectedRl;

    private MemberListAdapter memberAdapter;

    private PopupWindow sortPopup;
    private PopupWindow gradePopup;

    private SortOptionAdapter sortAdapter;
    private GradeOptionAdapter gradeAdapter;

    /**
     * Rows from every page loaded so far; it is cleared only when loadPage is asked for page 1.
     */
    private ArrayList<JSONObject> memberList = new ArrayList<>();
    /**
     * Option rows are JSONObjects with "name", "type" and an "isSelect" flag that the option
     * adapters read to draw the check icon.
     */
    private ArrayList<JSONObject> sortList = new ArrayList<>();
    private ArrayList<JSONObject> gradeList = new ArrayList<>();

    /**
     * gradeIndex and sortIndex point at the option row currently flagged as selected, so a new tap
     * can clear that flag. gradeType and sortType hold the value sent to the server, and an empty
     * string means the parameter is left out.
     */
    private int gradeIndex = 0;
    private String gradeType = "";
    private int sortIndex = 0;
    private String sortType = "";
    /**
     * Page number that MemberListCallback.buildRequest reads, so it must be set before the task
     * runs.
     */
    private int page = 1;

    private LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the base fragment's title bar before any view is built.
        titleBar.setShowTitleBar(false);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container,
                     Bundle savedInstanceState) {
        // Kept because the adapters and both popups inflate their views later, outside this
        // method.
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.fragment_acco_customer_member, null);

        gradeRl = (RelativeLayout) findView(R.id.customer_grade_rl);
        sortRl = (RelativeLayout) findView(R.id.customer_sort_rl);

        refreshLayout = (PullToRefreshLayout) findView(R.id.list_refresh_view);
        refreshLayout.setOnRefreshListener(this);

        emptyRl = (RelativeLayout) findView(R.id.customer_null_rl);

        // The empty-state container's first child is expected to be its message text.
        TextView nullText = (TextView)emptyRl.getChildAt(0);
        nullText.setText("你还没有会员");

        listView = (PullableSwticListView) findView(R.id.list_view);
        memberAdapter = new MemberListAdapter();
        listView.setAdapter(memberAdapter);

        FilterClickListener clickListener = new FilterClickListener();
        gradeRl.setOnClickListener(clickListener);
        sortRl.setOnClickListener(clickListener);

        // Grade is the highlighted header at start, matching gradeIndex 0.
        selectedRl = gradeRl;
        selectedRl.setSelected(true);

        // Sort options must exist before the sort popup's adapter is first drawn, and the first
        // page is requested at once.
        initSortOptions();
        loadPage(1,null);
    }

    /**
     * Stores the requested page, and on page 1 clears memberList and notifies the adapter so old
     * rows vanish before the new response arrives. For any later page the rows are appended. The
     * layout passed in lets the callback stop that layout's refresh or load-more indicator, and it
     * is null for the first load and for filter changes.
     */
    private  void loadPage(int pages,PullToRefreshLayout layout){
        page = pages;
        if(page==1){
            memberList.clear();
            memberAdapter.notifyDataSetChanged();
        }
        ApiTask task = new ApiTask();
        AppUtils.runTask(task, new ApiCallback[]{new MemberListCallback(layout)});
    }

    /**
     * Three fixed sort choices; the first is flagged selected to match sortIndex 0. sortType still
     * starts empty, so requests carry no orderby until an option is tapped.
     */
    public void initSortOptions() {
        try {
            sortList.add(new JSONObject().put("name", "").put("isSelect", true).put("type", "uptime"));
            sortList.add(new JSONObject().put("name", "").put("isSelect", false).put("type", "income"));
            sortList.add(new JSONObject().put("name", "").put("isSelect", false).put("type", "nums"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    /**
     * The first call builds the popup, attaches the adapter and starts the grade request that
     * fills gradeList. Later calls only show or hide the same popup, so the grade list is fetched
     * once.
     */
    private void toggleGradePopup() {
        if (gradePopup != null) {
            if (gradePopup.isShowing()) {
                gradePopup.dismiss();
            } else
                gradePopup.showAsDropDown(gradeRl, 10, 0);
        } else {
            View view = inflater.inflate(R.layout.fragment_sort_list, null);
            ListView listView = (ListView) view.findViewById(R.id.sort_listview);
            gradeAdapter = new GradeOptionAdapter();
            listView.setAdapter(gradeAdapter);

            ApiTask task = new ApiTask();
            AppUtils.runTask(task, new ApiCallback[]{new MemberGradeCallback()});
            gradePopup = new PopupWindow(activity);
            gradePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Example: gradeIndex is 0 and the user taps row 2. Row 0's isSelect becomes
                    // false, row 2's becomes true, gradeType takes row 2's type, the header shows
                    // row 2's name and page 1 reloads. When the tapped row is already selected,
                    // item and currItem are the same object, so it is set false and then true and
                    // stays selected.
                    JSONObject item = gradeList.get(position);
                    JSONObject currItem = gradeList.get(gradeIndex);
                    gradeType = item.optString("type");
                    gradeIndex = position;

                    // The old flag is removed before put, so each row ends up with exactly the
                    // value written below.
                    currItem.remove("isSelect");
                    item.remove("isSelect");

                    TextView customText = (TextView) gradeRl.getChildAt(0);
                    customText.setText(item.optString("name"));

                    try {
                        currItem.put("isSelect", false);
                        item.put("isSelect", true);
                        gradeAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    gradePopup.dismiss();
                    loadPage(1,null);
                }
            });

            // The content view fills the screen, so a tap on its empty area, outside the list,
            // closes the popup.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gradePopup.isShowing())
                        gradePopup.dismiss();

                }
            });

            gradePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            gradePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A transparent background, together with outside-touchable and focusable, lets a
            // touch outside the popup or the back key dismiss it.
            gradePopup.setBackgroundDrawable(new ColorDrawable(0x0000));
            gradePopup.setContentView(view);
            gradePopup.setOutsideTouchable(true);
            gradePopup.setFocusable(true);
            gradePopup.showAsDropDown(gradeRl, 10, 0);
        }
    }

    /**
     * Same pattern as toggleGradePopup, but the options come from sortList, so no request is made
     * when the popup is built.
     */
    private void toggleSortPopup() {
        if (sortPopup != null) {
            if (sortPopup.isShowing()) {
                sortPopup.dismiss();
            } else
                sortPopup.showAsDropDown(sortRl, 10, 0);
        } else {
            View view = inflater.inflate(R.layout.fragment_sort_list, null);
            ListView listView = (ListView) view.findViewById(R.id.sort_listview);
            sortAdapter = new SortOptionAdapter();
            listView.setAdapter(sortAdapter);
            sortPopup = new PopupWindow(activity);
            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Moves the isSelect flag from the row at sortIndex to the tapped row, stores
                    // its type as the orderby value and reloads from page 1. Example: tapping row
                    // 1 sets sortType to "income".
                    JSONObject item = sortList.get(position);
                    JSONObject currItem = sortList.get(sortIndex);
                    sortType = item.optString("type");
                    sortIndex = position;

                    currItem.remove("isSelect");
                    item.remove("isSelect");

                    TextView customText = (TextView) sortRl.getChildAt(0);
                    customText.setText(item.optString("name"));
                    try {
                        currItem.put("isSelect", false);
                        item.put("isSelect", true);
                        sortAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sortPopup.dismiss();
                    loadPage(1,null);
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sortPopup.isShowing())
                        sortPopup.dismiss();
                }
            });

            sortPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            sortPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            sortPopup.setBackgroundDrawable(new ColorDrawable(0x0000));
            sortPopup.setContentView(view);
            sortPopup.setOutsideTouchable(true);
            sortPopup.setFocusable(true);
            sortPopup.showAsDropDown(sortRl, 10, 0);
        }
    }

    /**
     * Shared by both header views. It clears the highlight on the previous header, opens or closes
     * the matching popup and highlights the header that was tapped, so selectedRl always names the
     * last header clicked.
     */
    private class FilterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (selectedRl != null) {
                selectedRl.setSelected(false);
                selectedRl.getChildAt(1).setVisibility(View.INVISIBLE);
            }

            if (v.getId() == R.id.customer_grade_rl) {
                toggleGradePopup();
                selectedRl = gradeRl;
            } else if (v.getId() == R.id.customer_sort_rl) {
                selectedRl = sortRl;
                toggleSortPopup();
            }

            selectedRl.setSelected(true);
            selectedRl.getChildAt(1).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A pull-down reloads from page 1 with the current filters.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadPage(1,pullToRefreshLayout);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Pre-increments the field, so from page 1 the next request asks for page 2, and loadPage
        // writes the same value back.
        loadPage(++page,pullToRefreshLayout);
    }

    /**
     * Builds gradeList from the grade response. Only entries that parse as objects are kept, and
     * the first response entry is flagged selected to match gradeIndex 0. A null member_lv_id
     * becomes an empty type, so choosing that grade sends no grade filter.
     */
    private class MemberGradeCallback implements ApiCallback {

        @Override
        public void onResponse(String content) {
            try {
                JSONObject json = new JSONObject(content);
                // Nothing is added when the response is not accepted or its data array is missing
                // or empty, and the popup then shows an empty list.
                if (AppUtils.isResponseOk((Context) activity, json)) {
                    JSONArray array = json.optJSONArray("data");
                    if (null != array && array.length() > 0) {
                        for (int index = 0; index < array.length(); index++) {
                            JSONObject item = array.optJSONObject(index);
                            if (null != item) {
                                gradeList.add(new JSONObject().put("name", item.optString("name")).put("isSelect", index == 0).put("type",item.isNull("member_lv_id") ? "" : item.optString("member_lv_id")));
                            }
                        }
                        gradeAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public ApiRequest buildRequest() {
            return new ApiRequest("http://www.store.example//index.php/api", "mobileapi.member.my_members_lv")
                    .addParam("member_id", AgentApplication.getUserSession(activity).getMemberId());
        }
    }

    /**
     * Holds the layout whose indicator must stop when this response arrives; it is null when the
     * load did not come from a pull gesture.
     */
    private class MemberListCallback implements ApiCallback {
        private PullToRefreshLayout refreshLayout;

        public MemberListCallback(PullToRefreshLayout layout){
            refreshLayout = layout;
        }

        @Override
        public void onResponse(String content) {
            try {
                JSONObject json = new JSONObject(content);
                if (AppUtils.isResponseOk((Context) activity, json)) {
                    JSONArray array = json.optJSONArray("data");
                    if (null != array && array.length() > 0) {
                        for (int index = 0; index < array.length(); index++) {
                            // Response rows are appended in order after any rows from earlier
                            // pages.
                            memberList.add(array.optJSONObject(index));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(0);
                    refreshLayout.finishLoadMore(0);
                }
                // Checks the whole accumulated list, not just this response, so an empty later
                // page leaves the earlier rows visible.
                if(memberList.size()>0){
                    emptyRl.setVisibility(View.GONE);
                }else {
                    emptyRl.setVisibility(View.VISIBLE);
                }
                memberAdapter.notifyDataSetChanged();
            }

        }

        /**
         * Reads the filter fields and page at build time. Example: gradeType "" and sortType
         * "nums" on page 3 give orderby=nums, page=3, pagesize=20 and member_id, with no
         * member_lv_id.
         */
        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("http://www.store.example//index.php/api", "mobileapi.member.all_members");
            if (!TextUtils.isEmpty(gradeType))
                request.addParam("member_lv_id", gradeType);
            if (!TextUtils.isEmpty(sortType))
                request.addParam("orderby", sortType);
            request.addParam("page", String.valueOf(page));
            request.addParam("pagesize", "20");
            request.addParam("member_id", AgentApplication.getUserSession(activity).getMemberId());


            return request;
        }
    }


    /**
     * Draws memberList rows and opens a member's detail screen when a row is tapped.
     */
    private class MemberListAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            return getMemberAt(position);
        }

        @Override
        public int getCount() {
            return memberList.size();
        }

        public JSONObject getMemberAt(int position) {
            return memberList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MemberViewHolder holder = null;
            if (convertView == null) {
                holder = new MemberViewHolder();
                convertView = inflater.inflate(R.layout.item_acco_customer, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.customer_icon);
                holder.nameText = (TextView) convertView.findViewById(R.id.customer_name_text);
                holder.lvNameText = (TextView)convertView.findViewById(R.id.customer_lv_name_text);
                holder.incomeText = (TextView) convertView.findViewById(R.id.customer_frofit_price_text);
                holder.numsText = (TextView) convertView.findViewById(R.id.customer_xia_text);
                holder.starLayout = (LinearLayout) convertView.findViewById(R.id.customer_star_linear);
                // The holder is stored under a resource key because the row's plain tag holds the
                // member JSON that the click handler reads.
                convertView.setTag(R.id.about_tel, holder);
            } else {
                holder = (MemberViewHolder) convertView.getTag(R.id.about_tel);
            }

            final JSONObject item = getMemberAt(position);
            // The click handler reads the tag at click time, so a recycled row opens the member it
            // currently shows and not the one it was first built for.
            convertView.setTag(item);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject object = (JSONObject) v.getTag();
                    // The member's full JSON is passed as a string extra under
                    // CustomerInfoFragment's key.
                    startActivity(AgentActivity.createIntent(activity, 286).putExtra(CustomerInfoFragment.JSON_DATA_KEY, object.toString()));
                }
            });
            if (item != null) {

                holder.incomeText.setText(""+item.optString("income"));
                holder.nameText.setText(item.optString("name"));
                holder.numsText.setText(""+item.optString("nums") +"");
                displayImage(holder.icon, item.optString("avatar"));

                // When the member carries a grade object, its member_lv_id is drawn as that many
                // star icons. Example: 3 gives three stars, and 0 or a missing value gives none.
                JSONObject gradeObj = item.optJSONObject("");
                if (gradeObj != null) {
                    int leave = gradeObj.optInt("member_lv_id");
                    // Recycled rows still hold stars from their last member, so they are cleared
                    // before new ones are added.
                    holder.starLayout.removeAllViews();
                    for (int i = 0; i < leave; i++) {
                        ImageView view = (ImageView) inflater.inflate(R.layout.item_customer_star, null);
                        view.setImageResource(R.drawable.customer_star_icon);
                        holder.starLayout.addView(view);
                    }
                    holder.lvNameText.setText("("+gradeObj.optString("name")+")");
                }
            }

            return convertView;
        }

        private class MemberViewHolder {
            private ImageView icon;
            private TextView nameText;
            private  TextView lvNameText;
            private TextView incomeText;
            private LinearLayout starLayout;
            private TextView numsText;
        }
    }

    /**
     * Draws the sort options, showing the check icon only on the row whose isSelect is true.
     */
    private class SortOptionAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            return getSortAt(position);
        }

        @Override
        public int getCount() {
            return sortList.size();
        }

        public JSONObject getSortAt(int position) {
            return sortList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SortViewHolder holder = null;
            if (convertView == null) {
                holder = new SortViewHolder();
                convertView = inflater.inflate(R.layout.item_mana_sort, null);
                holder.iconView = (ImageView) convertView.findViewById(R.id.sort_icon);
                holder.nameText = (TextView) convertView.findViewById(R.id.sort_name);
                convertView.setTag(holder);
            } else {
                holder = (SortViewHolder) convertView.getTag();
            }


            JSONObject item = getSortAt(position);
            if (item != null) {
                holder.nameText.setText(item.optString("name"));
                if (item.optBoolean("isSelect"))
                    holder.iconView.setImageResource(R.drawable.goods_market_select);
                else
                    holder.iconView.setImageDrawable(null);
            }

            return convertView;
        }

        class SortViewHolder {
            private ImageView iconView;
            private TextView nameText;
        }
    }

    /**
     * Same as SortOptionAdapter but backed by gradeList, which stays empty until the grade
     * response arrives.
     */
    private class GradeOptionAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            return getGradeAt(position);
        }

        @Override
        public int getCount() {
            return gradeList.size();
        }

        public JSONObject getGradeAt(int position) {
            return gradeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GradeViewHolder holder = null;
            if (convertView == null) {
                holder = new GradeViewHolder();
                convertView = inflater.inflate(R.layout.item_mana_sort, null);
                holder.iconView = (ImageView) convertView.findViewById(R.id.sort_icon);
                holder.nameText = (TextView) convertView.findViewById(R.id.sort_name);
                convertView.setTag(holder);
            } else {
                holder = (GradeViewHolder) convertView.getTag();
            }

            JSONObject item = getGradeAt(position);
            if (item != null) {
                holder.nameText.setText(item.optString("name"));
                if (item.optBoolean("isSelect"))
                    holder.iconView.setImageResource(R.drawable.goods_market_select);
                else
                    holder.iconView.setImageDrawable(null);
            }
            return convertView;
        }

        class GradeViewHolder {
            private ImageView iconView;
            private TextView nameText;
        }
    }

}
