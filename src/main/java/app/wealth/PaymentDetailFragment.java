/*
 * Lists the current member's income and expense records and lets the user filter them with seven
 * tabs. initView wires the tabs, the back button and a collapsible type panel, then starts the
 * first request. Each tab tap sets payStatus, clears the list and starts a new ApiTask with a
 * fresh PaymentDetailListener. That listener builds the request from payStatus, pageNo and the
 * session's member id, and on reply refills recordAdapter, which RecordAdapter draws as two-line
 * rows. payStatus is the shared state: it must be set before the listener is created, because the
 * listener keeps a copy and drops replies if payStatus has changed since.
 */
package app.wealth;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import org.json.JSONArray;
import org.json.JSONObject;

import util.DateUtils;

/**
 * 我的财富 -- 收支明细列表 </br>
 */
public class PaymentDetailFragment extends BaseFragment {

    /** 全部 **/
    public static final String STATUS_ALL = "";
    /** 提现 **/
    public static final String STATUS_WITHDRAW = "";
    /** 提现 **/
    public static final String STATUS_OUT = "out";
    /** 收入 **/
    public static final String STATUS_ACT = "act";
    /** 佣金 **/
    public static final String STATUS_COMMISSION = "";
    /** 充值 **/
    public static final String STATUS_RECHARGE = "";
    /** 其他 **/
    public static final String STATUS_OTHER = "";
    /** 类型 **/
    private LinearLayout tabLayout1, tabLayout2, tabLayout3, tabLayout4, tabLayout5, tabLayout6, tabLayout7;
    /** 类型标志 **/
    private View tabIcon1, tabIcon2, tabIcon3, tabIcon4, tabIcon5, tabIcon6, tabIcon7;
    /** 类型列表 **/
    private View allTypeView, typeCloseView;
    /** 类型按钮 **/
    private CheckBox allTypeCheck;
    /**
     * Session fetched once in onCreate; buildRequest reads its member id, so onCreate must run
     * before any request is built.
     */
    private UserSession agentContext;
    /** 页号 **/
    private int pageNo;
    /** 退回按钮 **/
    private ImageButton backButton;
    /** 加载服务器数据的异步线程 **/
    private ApiTask apiTask;
    /** 收支类型 **/
    private String payStatus = STATUS_ALL;
    private boolean firstLoad = true;
    /** 收支记录 **/
    private ArrayAdapter<JSONObject> recordAdapter;

    /**
     * Hides the title bar because the layout brings its own back button and tabs, and caches the
     * user session for later requests.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setShowHomeView(false);
        titleBar.setShowTitleBar(false);
        // Resolved here rather than per request, so every request from this fragment uses the
        // session that was current at creation.
        agentContext = AgentApplication.getUserSession(activity);
    }

    /**
     * Builds the view and starts loading the default tab.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wealth_reward_detail, null);
        allTypeView = findView(R.id.view_wealth_all_type);
        allTypeCheck = (CheckBox) findView(R.id.rb_all_type);
        typeCloseView = findView(R.id.fra_type_close_view);
        tabLayout1 = (LinearLayout) findView(R.id.ll_view1);
        tabLayout2 = (LinearLayout) findView(R.id.ll_view2);
        tabLayout3 = (LinearLayout) findView(R.id.ll_view3);
        tabLayout4 = (LinearLayout) findView(R.id.ll_view4);
        tabLayout5 = (LinearLayout) findView(R.id.ll_view5);
        tabLayout6 = (LinearLayout) findView(R.id.ll_view6);
        tabLayout7 = (LinearLayout) findView(R.id.ll_view7);
        backButton = (ImageButton) findView(R.id.btn_back);
        tabIcon1 = findView(R.id.iv_view1);
        tabIcon2 = findView(R.id.iv_view2);
        tabIcon3 = findView(R.id.iv_view3);
        tabIcon4 = findView(R.id.iv_view4);
        tabIcon5 = findView(R.id.iv_view5);
        tabIcon6 = findView(R.id.iv_view6);
        tabIcon7 = findView(R.id.iv_view7);
        tabLayout1.setOnClickListener(this);
        tabLayout2.setOnClickListener(this);
        tabLayout3.setOnClickListener(this);
        tabLayout4.setOnClickListener(this);
        tabLayout5.setOnClickListener(this);
        tabLayout6.setOnClickListener(this);
        tabLayout7.setOnClickListener(this);
        backButton.setOnClickListener(this);
        typeCloseView.setOnClickListener(this);
        // The adapter must exist before hideTabIcons below, because hideTabIcons clears it and
        // would otherwise hit a null reference.
        recordAdapter = new RecordAdapter();
        ((ListView) findView(R.id.wealth_payment_detail_list)).setAdapter(recordAdapter);
        // The type panel starts collapsed; its visibility afterwards follows allTypeCheck through
        // bindTypeToggle.
        allTypeView.setVisibility(View.GONE);
        bindTypeToggle();
        // Clears the list and hides every tab marker so that exactly one marker can be shown
        // below.
        hideTabIcons();
        apiTask = new ApiTask();
        // The first load uses payStatus at its initial value STATUS_ALL, which matches tab 1 being
        // marked selected on the next line.
        AppUtils.runTask(apiTask, new ApiCallback[]{new PaymentDetailListener()});
        // A visible marker is how onClick knows which tab is selected, so tab 1 starts as the
        // current tab.
        tabIcon1.setVisibility(View.VISIBLE);
    }

    /**
     * Ties the type panel's visibility to the check box, so any code that calls
     * allTypeCheck.setChecked(false) also collapses the panel.
     */
    private void bindTypeToggle() {
        allTypeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    allTypeView.setVisibility(View.VISIBLE);
                } else {
                    allTypeView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Handles the back button, the panel's close area and the seven tabs by comparing view
     * references.
     */
    @Override
    public void onClick(View v) {
        if (v == backButton) {
            activity.finish();
        } else if (v == typeCloseView) {
            // Unchecking fires the toggle listener, which hides the type panel.
            allTypeCheck.setChecked(false);
        } else if (v == tabLayout1) {
            // Tapping the tab that is already selected does nothing; its marker being visible is
            // the selection flag, so no duplicate request is sent.
            if (tabIcon1.getVisibility() != View.VISIBLE) {
                // Set before the new listener is constructed, because the listener copies
                // payStatus when it is created.
                payStatus = STATUS_ALL;
                hideTabIcons();
                tabIcon1.setVisibility(View.VISIBLE);
                // Each tab switch collapses the type panel and clears the check box label before
                // reloading.
                allTypeCheck.setChecked(false);
                allTypeCheck.setText("");
                // A new ApiTask and listener per switch; earlier in-flight replies are dropped by
                // the listener's status check if payStatus has changed.
                AppUtils.runTask(new ApiTask(), new ApiCallback[]{new PaymentDetailListener()});
            }
        } else if (v == tabLayout2) {
            if (tabIcon2.getVisibility() != View.VISIBLE) {
                payStatus = STATUS_WITHDRAW;
                hideTabIcons();
                tabIcon2.setVisibility(View.VISIBLE);
                allTypeCheck.setChecked(false);
                allTypeCheck.setText("");
                AppUtils.runTask(new ApiTask(), new ApiCallback[]{new PaymentDetailListener()});
            }
        } else if (v == tabLayout3) {
            if (tabIcon3.getVisibility() != View.VISIBLE) {
                payStatus = STATUS_OUT;
                hideTabIcons();
                tabIcon3.setVisibility(View.VISIBLE);
                allTypeCheck.setChecked(false);
                allTypeCheck.setText("");
                AppUtils.runTask(new ApiTask(), new ApiCallback[]{new PaymentDetailListener()});
            }
        } else if (v == tabLayout4) {
            if (tabIcon4.getVisibility() != View.VISIBLE) {
                payStatus = STATUS_COMMISSION;
                hideTabIcons();
                tabIcon4.setVisibility(View.VISIBLE);
                allTypeCheck.setChecked(false);
                allTypeCheck.setText("");
                AppUtils.runTask(new ApiTask(), new ApiCallback[]{new PaymentDetailListener()});
            }
        } else if (v == tabLayout5) {
            if (tabIcon5.getVisibility() != View.VISIBLE) {
                payStatus = STATUS_ACT;
                hideTabIcons();
                tabIcon5.setVisibility(View.VISIBLE);
                allTypeCheck.setChecked(false);
                allTypeCheck.setText("");
                AppUtils.runTask(new ApiTask(), new ApiCallback[]{new PaymentDetailListener()});
            }
        } else if (v == tabLayout6) {
            if (tabIcon6.getVisibility() != View.VISIBLE) {
                payStatus = STATUS_RECHARGE;
                hideTabIcons();
                tabIcon6.setVisibility(View.VISIBLE);
                allTypeCheck.setChecked(false);
                allTypeCheck.setText("");
                AppUtils.runTask(new ApiTask(), new ApiCallback[]{new PaymentDetailListener()});
            }
        } else if (v == tabLayout7) {
            if (tabIcon7.getVisibility() != View.VISIBLE) {
                payStatus = STATUS_OTHER;
                hideTabIcons();
                tabIcon7.setVisibility(View.VISIBLE);
                allTypeCheck.setChecked(false);
                allTypeCheck.setText("");
                AppUtils.runTask(new ApiTask(), new ApiCallback[]{new PaymentDetailListener()});
            }
        }

    }

    /**
     * Besides hiding all seven markers it empties the list, so rows from the previous tab vanish
     * at once while the new request is running.
     */
    private void hideTabIcons() {
        recordAdapter.clear();
        tabIcon1.setVisibility(View.INVISIBLE);
        tabIcon2.setVisibility(View.INVISIBLE);
        tabIcon3.setVisibility(View.INVISIBLE);
        tabIcon4.setVisibility(View.INVISIBLE);
        tabIcon5.setVisibility(View.INVISIBLE);
        tabIcon6.setVisibility(View.INVISIBLE);
        tabIcon7.setVisibility(View.INVISIBLE);
    }

    /**
     * The back key first collapses an open type panel and consumes the event; only when the panel
     * is hidden does it fall through to the base handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (allTypeView.getVisibility() == View.VISIBLE) {
                // Unchecking triggers the toggle listener that hides allTypeView; returning true
                // stops the activity from closing.
                allTypeCheck.setChecked(false);
                ret = true;
            } else {
                ret = super.onKeyDown(keyCode, event);
            }
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * Callback for one list request: supplies the request and loads the reply into recordAdapter.
     */
    class PaymentDetailListener implements ApiCallback {
        // 发出请求时的页签; 答复来时页签已换, 就丢掉
        private final String status = payStatus;

        /**
         * Hides the loading indicator whatever the outcome, then replaces the list only if the tab
         * is unchanged and checkResponse accepts the reply.
         */
        @Override
        public void onResponse(String content) {
            try {
                hideLoading();
                JSONObject responseJson = new JSONObject(content);
                // Short-circuit order matters: a stale reply is dropped before checkResponse runs.
                // Example: tab 3 requested with status "out", user switches to tab 5 with "act";
                // the tab 3 reply fails the equals check and leaves the list alone.
                if (status.equals(payStatus) && AppUtils.checkResponse(activity, responseJson)) {
                    // Clears again because hideTabIcons cleared only at switch time; the list
                    // holds exactly the records of this reply.
                    recordAdapter.clear();
                    JSONArray records = responseJson.optJSONArray("data");
                    // A missing or non-array "data" field gives null, and the null check leaves
                    // the list empty instead of throwing.
                    for (int i = 0; records != null && i < records.length(); i++) {
                        recordAdapter.add(records.optJSONObject(i));
                    }
                }
            } catch (Exception exception) {
                // Any parse or UI error is only logged; the list keeps whatever it held before.
                exception.printStackTrace();
            }
        }

        /**
         * Called when the task runs; the request carries the current payStatus, the page number
         * and the member id from the session.
         */
        @Override
        public ApiRequest buildRequest() {
            ApiRequest ret = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.member.get_payment_detail");
            {
                ret.addParam("pay_status", payStatus);
                // pageNo is sent as its decimal text, for example 0 becomes "0".
                ret.addParam("page_no", String.valueOf(pageNo));
                ret.addParam("member_id", agentContext.getMemberId());
            }
            return ret;
        }

    }


    /** 一条记录一行: 说明 (或类型), 金额, 时间 */
    class RecordAdapter extends ArrayAdapter<JSONObject> {

        /**
         * Uses the platform two-line row layout; text1 is the view the base class fills, and
         * getView overwrites both lines.
         */
        RecordAdapter() {
            super(activity, android.R.layout.simple_list_item_2, android.R.id.text1);
        }

        /**
         * Lets the base class create or recycle the row, then replaces its text with fields from
         * the record.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            JSONObject record = getItem(position);
            // optString returns an empty string for a missing key, so a record without "memo"
            // falls back to its "type" on the first line.
            String memo = record.optString("memo");
            ((TextView) view.findViewById(android.R.id.text1)).setText(memo.isEmpty() ? record.optString("type") : memo);
            ((TextView) view.findViewById(android.R.id.text2)).setText(record.optString("money") + "    "
                    + DateUtils.formatMillis(record.optLong("time") * 1000, "yyyy-MM-dd HH:mm"));
            // The second line is the money text, four spaces, then the time; "time" is read as
            // seconds and multiplied by 1000 for millis, so 1500000000 becomes 1500000000000.
            return view;
        }
    }
}
