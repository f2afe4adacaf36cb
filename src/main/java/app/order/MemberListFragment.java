/*
 * Shows a pull-to-refresh, pageable list of members fetched from a remote API and lets the user
 * pick one, which is sent back to the calling activity as JSON. initView sets up the list and
 * loads page 1. onRefresh reloads page 1 and onLoadMore asks for the next page. Each goes through
 * loadPage, which stores the page number in the shared page field, clears the list for page 1 and
 * runs an ApiTask with a MemberListCallback. The callback builds its request from that page field
 * and the session's member id, then appends the returned members to the shared list that
 * MemberAdapter renders. After each response it updates the empty view and the pull layout.
 */
package app.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.pull.PullToRefreshLayout;
import com.drararia.westore.ui.pull.PullableSwticListView;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class MemberListFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

    private PullToRefreshLayout refreshLayout;
    private RelativeLayout emptyView;

    private PullableSwticListView listView;
    private MemberAdapter adapter;

    /**
     * The adapter and the callback share this list. Each response appends to it, and only a call
     * to loadPage with page 1 clears it.
     */
    private List<JSONObject> members = new ArrayList();

    /**
     * buildRequest reads this page number when the task runs, so loadPage must set it before
     * execute is called.
     */
    private int page = 1;
    private LayoutInflater inflater;
    private UserSession session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session supplies the member id sent with every request.
        session = ((AgentApplication)activity.getApplication()).getUserSession();
        
        titleBar.setTitle("");
    }

    @Override
    public void initView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.fragment_shop_member, null);

        refreshLayout = (PullToRefreshLayout) findView(R.id.list_refresh_view);
        emptyView = (RelativeLayout) findView(R.id.customer_null_rl);
        TextView emptyHint = (TextView)emptyView.getChildAt(0);
        emptyHint.setText("");

        refreshLayout.setOnRefreshListener(this);
        listView = (PullableSwticListView) findView(R.id.list_view);
        adapter = new MemberAdapter();
        listView.setAdapter(adapter);
        // Passing null as the pull layout makes the callback show the loading indicator, because
        // no pull gesture is waiting to be finished.
        loadPage(1, null);
    }

    private void loadPage(int page, PullToRefreshLayout loadTask)
    {
        this.page = page;
        // Page 1 starts a fresh list. Clearing and notifying here removes the old rows before the
        // response arrives; otherwise the new first page would be appended after them.
        if (this.page == 1) {
            members.clear();
            adapter.notifyDataSetChanged();
        }
        ApiTask task = new ApiTask();
        AppUtils.execute(task, new ApiCallback[]{new MemberListCallback(loadTask)});
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadPage(1, pullToRefreshLayout);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page number goes up on each load-more call, whether or not the previous page
        // returned any rows.
        loadPage(page+1, pullToRefreshLayout);
    }

    private class MemberAdapter extends BaseAdapter
    {
        class ViewHolder
        {
            private ImageView icon;
            private TextView name;
            private TextView phone;
        }

        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int position) {
            return getMember(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they change whenever the list is cleared and refilled.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already holds its ViewHolder in its tag, so the layout is inflated
            // and its views looked up only once per row view.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_member, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.member_icon);
                holder.phone = (TextView) convertView.findViewById(R.id.member_phone);
                holder.name = (TextView) convertView.findViewById(R.id.member_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final JSONObject member = getMember(position);
            holder.phone.setText(""+member.optString("mobile"));
            holder.name.setText(member.optString("name"));
            loadImage(holder.icon, member.optString("avatar"));

            // Picking a member returns it to the calling activity
            convertView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The whole member object is sent as a JSON string, so the caller has to parse
                    // it back.
                    intent.putExtra("com.drararia.westore.EXTRA_DATA", member.toString());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });

            return convertView;
        }

        public JSONObject getMember(int position) {
            return members.get(position);
        }
    }

    class MemberListCallback implements ApiCallback
    {
        /**
         * This is the pull layout that started the load, or null for the first load from initView.
         */
        private PullToRefreshLayout refreshLayout;

        public MemberListCallback(PullToRefreshLayout loadTask) {
            refreshLayout = loadTask;
        }

        @Override
        public void onSuccess(String json) {
            // The loading indicator is hidden before parsing, so it is hidden even when parsing
            // fails.
            hideLoading();
            try {
                JSONObject result = new JSONObject(json);
                // Returning here on a failed status still runs the finally block, so the empty
                // view and the adapter are refreshed with the rows already held.
                if (!AppUtils.isSuccess(activity, result)) return;

                JSONArray jData = result.optJSONArray("data");

                // Missing or empty data adds nothing. After a page 1 reload that leaves the list
                // empty, and the empty view is shown.
                if (null != jData && jData.length() > 0) {
                    for (int i = 0; i < jData.length(); i++) {
                        members.add(jData.optJSONObject(i));
                    }
                }

            }catch (Exception e)
            {
                e.printStackTrace();
            }finally {
                // Both finish calls are made because the callback does not record whether a
                // refresh or a load-more started it.
                if(refreshLayout != null) {
                    refreshLayout.finishRefresh(0);
                    refreshLayout.finishLoadMore(0);
                }
                if(members.size() > 0){
                    emptyView.setVisibility(View.GONE);
                }else{
                    emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // Only the first load, which has no pull layout, shows the loading indicator.
            if (refreshLayout == null) {
                showLoading();
            }
            ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.member.all_members");
            request.addParam("page", String.valueOf(page));
            request.addParam("member_id", session.getMemberId());
            request.addParam("is_proxy", "1");
            return request;
        }
    }

}
