/*
 * Searches orders by keyword and shows them in a pull-to-refresh list, where each row offers only
 * the actions that fit its state. A search from the button, the keyboard or a pull gesture goes
 * through loadPage, which runs an OrderListCallback via AppUtils.execute. That callback's
 * buildRequest reads the current pageNo and search text, and its onResponse appends rows to the
 * shared orders list that OrderAdapter draws. Row buttons record selectedPosition before starting
 * close, delete, refund or deliver callbacks, whose responses then edit or remove
 * orders.get(selectedPosition). The deliver dialog is built once, fills its spinner with logistics
 * companies, and gets scanned tracking numbers back through onActivityResult.
 */
package order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.deliver.CaptureActivity;
import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.NiceSpinner;
import com.drararia.westore.ui.pull.PullToRefreshLayout;
import com.drararia.westore.ui.pull.PullToRefreshLayout.RefreshListener;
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

/**
 * The fragment is its own refresh listener, so pull-down and pull-up both reach loadPage together
 * with the layout that made the gesture.
 */
public class OrderSearchFragment extends BaseFragment implements RefreshListener {
    private PullToRefreshLayout refreshLayout;
    private PullableTopListView listView;
    private OrderAdapter adapter;
    /**
     * Kept from initView so that both adapters can inflate their row layouts later.
     */
    private LayoutInflater inflater;

    private EditText searchEdit;
    private Button cancelButton, searchButton;
    private RelativeLayout emptyLayout;
    private ImageView clearButton;
    /**
     * confirmDialog holds whichever close or delete confirmation is open at the moment.
     * deliverDialog is built on first use and reused after that.
     */
    private Dialog confirmDialog, deliverDialog;
    /**
     * Index into orders of the row whose button was tapped last. The confirm handlers and the
     * callbacks read it when they run, not when they are created.
     */
    private int selectedPosition;
    private String extraData;
    /**
     * Assigned only when the deliver dialog is first built; onActivityResult writes scan results
     * into it.
     */
    private TextView logisticsNoText;
    /**
     * Computed once in onCreate and applied as the deliver dialog's window width.
     */
    private int dialogWidth;

    /**
     * Shared by OrderAdapter and every callback. A page-1 load empties it, and later pages append
     * to it.
     */
    private List<JSONObject> orders = new ArrayList<JSONObject>();
    /**
     * onLoadMore pre-increments this, and OrderListCallback.buildRequest sends it as the page
     * parameter.
     */
    private int pageNo = 1;
    /**
     * Sent as EXTRA_DATA with every plain row tap.
     */
    private String returnType = "refund";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search layout has its own cancel and search buttons, so the base title bar is
        // hidden.
        titleBar.setShowTitleBar(false);
        extraData = activity.getIntent().getStringExtra(
                "com.drararia.westore.EXTRA_DATA");
        // Screen width less AppUtils.dip2px(activity, 20.0F), which leaves a side margin around
        // the deliver dialog.
        dialogWidth = AppUtils.getScreenWidth(activity) - AppUtils.dip2px(activity, 20.0F);
    }

    @Override
    public void initView(LayoutInflater inflater,
                         ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.fragment_search, null);
        refreshLayout = (PullToRefreshLayout) findView(R.id.list_refresh_view);
        // Pull gestures call back into onRefresh and onLoadMore further down.
        refreshLayout.setOnRefreshListener(this);
        listView = (PullableTopListView) findView(R.id.list_view);
        adapter = new OrderAdapter();
        listView.setAdapter(adapter);
        searchEdit = (EditText) findView(R.id.fragment_search_values_et);
        cancelButton = (Button) findView(R.id.fragment_search_cancel_but);
        searchButton = (Button) findView(R.id.fragment_search_but);
        emptyLayout = (RelativeLayout) findView(R.id.search_null_rl);
        ((TextView) emptyLayout.getChildAt(0)).setText("没有订单");
        clearButton = (ImageView) findView(R.id.fragment_search_values_delect_ig);
        clearButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchEdit.setHint("订单编号");
        // The trailing controls swap with the text. Any text shows search and clear, and empty
        // text shows cancel only. Clearing with the clear button fires this too and brings cancel
        // back.
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!TextUtils.isEmpty(s)) {
                    searchButton.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.GONE);
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    searchButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.GONE);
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

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the go and search actions start a search. Returning false for any other
                // action lets the editor handle it as usual.
                if (actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only if the input method is active, so a search from
                    // a hardware key does not call into an inactive manager.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    // A null layout marks a fresh search, so OrderListCallback shows its own
                    // loading view instead of a pull animation.
                    loadPage(1, null);
                    return true;
                }
                return false;
            }
        });
        // Open the keyboard once the view has been laid out
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) searchEdit.getContext().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchEdit, 0);
            }
        }, 300);
    }

    /**
     * Page 1 empties the list and redraws before the request, so old results disappear at once.
     * Other pages keep the current rows, and the response appends to them. The number is stored in
     * the field because OrderListCallback.buildRequest reads this.pageNo and not an argument.
     */
    private void loadPage(int pageNo,
                          PullToRefreshLayout refreshLayout) {
        this.pageNo = pageNo;
        if (this.pageNo == 1) {
            orders.clear();
            adapter.notifyDataSetChanged();
        }
        AppUtils.execute(new ApiTask(),
                new OrderListCallback(refreshLayout));
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first; the switch covers only this screen's three controls.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fragment_search_values_delect_ig:
                clearButton.setVisibility(View.GONE);
                // Setting empty text also fires the TextWatcher, which hides search and shows
                // cancel again.
                searchEdit.setText("");
                break;
            case R.id.fragment_search_cancel_but:
                // Cancel closes the whole host activity, not just this fragment.
                activity.finish();
                break;
            case R.id.fragment_search_but:
                loadPage(1, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫一扫物流单号
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            logisticsNoText.setText(data.getStringExtra("result"));
        }
    }

    /**
     * Draws orders and serves every control in its rows through one listener, which finds the row
     * from the tapped view's Integer tag.
     */
    private class OrderAdapter extends BaseAdapter implements View.OnClickListener {

        @Override
        public int getCount() {
            return orders.size();
        }

        public JSONObject getOrder(int position) {
            return orders.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getOrder(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Binds one order row: it reuses or inflates the row view, resets all action buttons,
         * lists the goods, then picks a status label, price line and buttons from the order's
         * fields.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            OrderViewHolder holder;
            if (convertView == null) {
                holder = new OrderViewHolder();
                convertView = inflater.inflate(R.layout.item_order, null);
                holder.buyText = (TextView) convertView
                        .findViewById(R.id.order_buy_tv);
                holder.statusText = (TextView) convertView
                        .findViewById(R.id.order_status_tv);
                holder.goodsLayout = (LinearLayout) convertView
                        .findViewById(R.id.order_goods_list_linear);
                holder.priceText = (TextView) convertView
                        .findViewById(R.id.order_price_tv);
                holder.logisticsButton = (Button) convertView
                        .findViewById(R.id.order_logistics_but);
                holder.deliverButton = (Button) convertView
                        .findViewById(R.id.order_deliver_but);
                holder.closeButton = (Button) convertView
                        .findViewById(R.id.order_close_but);
                holder.payButton = (Button) convertView
                        .findViewById(R.id.order_pay_but);
                holder.refuseButton = (Button) convertView
                        .findViewById(R.id.order_refuse_but);
                holder.refundButton = (Button) convertView
                        .findViewById(R.id.order_refund_but);
                holder.deleteRefundButton = (Button) convertView
                        .findViewById(R.id.order_delect_refund_but);
                holder.deleteButton = (Button) convertView
                        .findViewById(R.id.order_delect_but);
                holder.seeButton = (Button) convertView
                        .findViewById(R.id.order_see_but);
                // A single listener covers all buttons and the row itself. onClick tells them
                // apart by id, and the row view falls to the default branch.
                holder.logisticsButton.setOnClickListener(this);
                holder.deliverButton.setOnClickListener(this);
                holder.closeButton.setOnClickListener(this);
                holder.payButton.setOnClickListener(this);
                holder.refuseButton.setOnClickListener(this);
                holder.refundButton.setOnClickListener(this);
                holder.deleteRefundButton.setOnClickListener(this);
                holder.deleteButton.setOnClickListener(this);
                holder.seeButton.setOnClickListener(this);
                convertView.setOnClickListener(this);
                // The plain tag holds the position, so the holder goes under a keyed tag
                convertView.setTag(R.id.about_tel, holder);
            } else {
                holder = (OrderViewHolder) convertView.getTag(R.id.about_tel);
            }

            // Recycled views still carry the last row's buttons. So every action button is hidden
            // and re-tagged with this position before the status logic shows the ones that apply.
            holder.logisticsButton.setVisibility(View.GONE);
            holder.deliverButton.setVisibility(View.GONE);
            holder.closeButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.refuseButton.setVisibility(View.GONE);
            holder.refundButton.setVisibility(View.GONE);
            holder.deleteRefundButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.seeButton.setVisibility(View.GONE);
            holder.logisticsButton.setTag(position);
            holder.deliverButton.setTag(position);
            holder.closeButton.setTag(position);
            holder.payButton.setTag(position);
            holder.refuseButton.setTag(position);
            holder.refundButton.setTag(position);
            holder.deleteRefundButton.setTag(position);
            holder.deleteButton.setTag(position);
            holder.seeButton.setTag(position);
            // Row taps read this position in onClick's default branch.
            convertView.setTag(position);

            JSONObject orderItem = getOrder(position);
            // The buyer name is HTML-encoded before it goes into the markup, so angle brackets or
            // ampersands in a name show as text and not as formatting.
            holder.buyText.setText(Html.fromHtml("<font color='#666666'>买家: </font>" + "<font color='#333333'>" + TextUtils.htmlEncode(orderItem.optString("name")) + "</font>"));
            JSONArray array = orderItem.optJSONArray("goods_items");
            // Goods rows are rebuilt on each bind. Every item gets a new view from
            // SubOrderGoodsAdapter, with nothing recycled.
            if (array != null && array.length() > 0) {
                List<JSONObject> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.optJSONObject(i));
                }
                SubOrderGoodsAdapter goodsAdapter = new SubOrderGoodsAdapter(list);
                holder.goodsLayout.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    holder.goodsLayout.addView(goodsAdapter.getView(i, null, null));
                }
            }

            // The first matching branch sets the label and buttons, in this order: any refund
            // state, finished, unpaid, unshipped, shipped. For example, refunds_status 1 with
            // pay_status 0 shows the refund request and not the unpaid state. optInt also parses
            // numeric strings, so the "2" or "3" that RefundCallback stores reads here as 2 or 3.
            if (orderItem.optInt("refunds_status") > 0) {
                holder.priceText.setText(AppUtils.joinText("申请退款金额: ", orderItem.optString("total_amount")));
                if (orderItem.optInt("refunds_status") == 1) {
                    holder.statusText.setText("申请退款");
                    // Refund and refuse buttons appear only when sale_type is the string "2";
                    // other sale types show the label alone.
                    if ("2".equals(orderItem.optString("sale_type"))) {
                        holder.refuseButton.setVisibility(View.VISIBLE);
                        holder.refundButton.setVisibility(View.VISIBLE);
                    }
                } else if (orderItem.optInt("refunds_status") == 2) {
                    holder.statusText.setText("退款完成");
                    if ("2".equals(orderItem.optString("sale_type"))) {
                        holder.deleteRefundButton.setVisibility(View.VISIBLE);
                    }
                } else if (orderItem.optInt("refunds_status") == 3) {
                    holder.statusText.setText("已拒绝退款");
                    if ("2".equals(orderItem.optString("sale_type"))) {
                        holder.deleteRefundButton.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("finish".equalsIgnoreCase(orderItem.optString("status"))) {
                holder.statusText.setText("订单完成");
                // Deletion is offered only when is_generation is true.
                if (orderItem.optBoolean("is_generation")) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }
                // When sale_type is "2", the price line shows total_amount; any other sale type
                // shows import_money under a different label.
                if ("2".equals(orderItem.optString("sale_type"))) {
                    holder.priceText.setText(AppUtils.joinText("实收: ", orderItem.optString("total_amount")));
                } else {
                    holder.priceText.setText(AppUtils.joinText("奖金: ", orderItem.optString("import_money")));
                }
            } else if (orderItem.optInt("pay_status") == 0) {
                holder.statusText.setText("待付款");
                // payinfo may be absent; the pay-button checks below handle both cases.
                JSONObject payinfo = orderItem.optJSONObject("payinfo");
                if ("2".equals(orderItem.optString("sale_type"))) {
                    holder.closeButton.setVisibility(View.VISIBLE);
                    holder.priceText.setText(AppUtils.joinText("实收: ", orderItem.optString("total_amount")));
                } else {
                    if (orderItem.optBoolean("is_generation")) {
                        holder.closeButton.setVisibility(View.VISIBLE);
                    }
                    holder.priceText.setText(AppUtils.joinText("实付: ", orderItem.optString("total_amount")));
                }
                // The pay button always needs is_generation. If payinfo exists, its pay_app_id
                // must also differ from "offlinecard". With no payinfo, is_generation alone is
                // enough.
                if (payinfo != null) {
                    if (!"offlinecard".equals(payinfo.opt("pay_app_id"))) {
                        if (orderItem.optBoolean("is_generation")) {
                            holder.payButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (orderItem.optBoolean("is_generation")) {
                        holder.payButton.setVisibility(View.VISIBLE);
                    }
                }
            } else if (orderItem.optInt("ship_status") == 0) {
                holder.statusText.setText("待发货");
                if ("2".equals(orderItem.optString("sale_type"))) {
                    holder.priceText.setText(AppUtils.joinText("实收: ", orderItem.optString("total_amount")));
                    // Only sale_type "2" orders get the deliver button, which opens
                    // showDeliverDialog.
                    holder.deliverButton.setVisibility(View.VISIBLE);
                } else {
                    holder.priceText.setText(AppUtils.joinText("实付: ", orderItem.optString("total_amount")));
                }
            } else if (orderItem.optInt("ship_status") == 1) {
                // Every shipped order offers logistics tracking; only the wording depends on
                // sale_type.
                holder.logisticsButton.setVisibility(View.VISIBLE);
                if ("2".equals(orderItem.optString("sale_type"))) {
                    holder.statusText.setText("待买家确认收货");
                    holder.priceText.setText(AppUtils.joinText("实收: ", orderItem.optString("total_amount")));
                } else {
                    holder.statusText.setText("待收货");
                    holder.priceText.setText(AppUtils.joinText("实付: ", orderItem.optString("total_amount")));
                }
            }
            return convertView;
        }

        @Override
        public void onClick(View v) {
            // Every view wired to this listener had its Integer tag set in getView on each bind,
            // so the cast always yields a row position.
            selectedPosition = (Integer) v.getTag();
            // The numbers passed to AgentActivity.createIntent select the page it opens
            switch (v.getId()) {
                case R.id.order_pay_but:
                    // Launched with request code 1. This fragment's own onActivityResult reacts
                    // only to request code 0.
                    startActivityForResult(AgentActivity
                            .createIntent(activity, 1552)
                            .putExtra("com.drararia.westore.EXTRA_DATA",
                                    orders.get(selectedPosition).toString()), 1);
                    break;
                case R.id.order_close_but:
                    // The OK handler reads selectedPosition when it is pressed, then dismisses the
                    // dialog and clears the field.
                    confirmDialog = DialogUtils.showConfirm(activity,
                            "确定关闭此订单？", "取消", "确定", null,
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    AppUtils.execute(new ApiTask(),
                                            new CancelOrderCallback(orders
                                                    .get(selectedPosition)
                                                    .optString("order_id")));
                                    confirmDialog.dismiss();
                                    confirmDialog = null;
                                }
                            }, false, null);
                    break;
                // Opens the page chosen by 1547 with the order id. No result is expected back.
                case R.id.order_logistics_but:
                    startActivity(AgentActivity
                            .createIntent(activity, 1547)
                            .putExtra(
                                    "orderId",
                                    orders.get(selectedPosition).optString(
                                            "order_id")));
                    break;
                case R.id.order_refund_but:
                    // The refund button sends status "4" and the refuse button sends "5".
                    // RefundCallback.onResponse treats "4" as confirmed and anything else as
                    // refused.
                    AppUtils.execute(new ApiTask(),
                            new RefundCallback(orders.get(selectedPosition).optString("order_id"), "4"));
                    break;
                case R.id.order_refuse_but:
                    AppUtils.execute(new ApiTask(),
                            new RefundCallback(orders.get(selectedPosition).optString("order_id"), "5"));
                    break;
                case R.id.order_delect_but:
                    confirmDialog = DialogUtils.showConfirm(activity,
                            "确定删除此订单？", "取消", "确定", null,
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    AppUtils.execute(new ApiTask(),
                                            new DeleteOrderCallback(orders
                                                    .get(selectedPosition)
                                                    .optString("order_id")));
                                    confirmDialog.dismiss();
                                    confirmDialog = null;
                                }
                            }, false, null);
                    break;
                // Deleting a refund record calls the same mobileapi.order.dodelete method as
                // deleting an order, and also removes the row.
                case R.id.order_delect_refund_but:
                    confirmDialog = DialogUtils.showConfirm(activity,
                            "确定删除退款单？", "取消", "确定", null,
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    AppUtils.execute(new ApiTask(),
                                            new DeleteOrderCallback(orders
                                                    .get(selectedPosition)
                                                    .optString("order_id")));
                                    confirmDialog.dismiss();
                                    confirmDialog = null;
                                }
                            }, false, null);
                    break;
                case R.id.order_deliver_but:
                    showDeliverDialog();
                    break;
                // The see button has no action here and is never made visible.
                case R.id.order_see_but:
                    break;
                // Row taps land here and open the page chosen by 1546, passing the order id as
                // EXTRA_VALUE and returnType as EXTRA_DATA.
                default:
                    startActivity(AgentActivity
                            .createIntent(activity, 1546)
                            .putExtra("com.drararia.westore.EXTRA_VALUE",
                                    orders.get(selectedPosition).optString("order_id")).putExtra("com.drararia.westore.EXTRA_DATA", returnType));
                    break;
            }
        }

        /**
         * Holds one order row's views. It is stored under a keyed tag because the plain tag
         * carries the position.
         */
        private class OrderViewHolder {
            private TextView buyText;
            private TextView statusText;
            private LinearLayout goodsLayout;
            private TextView priceText;
            private Button logisticsButton;
            private Button deliverButton;
            private Button closeButton;
            private Button payButton;
            private Button refuseButton;
            private Button refundButton;
            private Button deleteRefundButton;
            private Button deleteButton;
            private Button seeButton;
        }

    }

    /**
     * Builds one goods row per goods_items entry. OrderAdapter calls getView directly with null
     * convertView and parent, so a fresh view is inflated each time.
     */
    private class SubOrderGoodsAdapter extends BaseAdapter {
        private List<JSONObject> items;

        public SubOrderGoodsAdapter(List<JSONObject> items) {
            super();
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public JSONObject getOrder(int position) {
            return items.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getOrder(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsViewHolder holder;
            if (convertView == null) {
                holder = new GoodsViewHolder();
                convertView = inflater.inflate(
                        R.layout.item_shop_order_goods, null);

                holder.icon = (ImageView) convertView
                        .findViewById(R.id.shop_orders_goods_icon);
                holder.price = (TextView) convertView
                        .findViewById(R.id.shop_orders_goods_price);
                holder.quantity = (TextView) convertView
                        .findViewById(R.id.shop_orders_goods_quantity);
                holder.title = (TextView) convertView
                        .findViewById(R.id.shop_orders_goods_title);
                convertView.setTag(holder);
            } else {
                holder = (GoodsViewHolder) convertView.getTag();
            }

            JSONObject orderItem = getOrder(position);
            // optJSONObject gives null for an entry that is not an object. Such an entry keeps the
            // layout as inflated.
            if (orderItem != null) {
                JSONObject goodsItem = orderItem.optJSONObject("product");
                // Display fields live in the nested product object. If it is missing, the row is
                // left blank.
                if (goodsItem != null) {
                    loadImage(holder.icon,
                            goodsItem.optString("thumbnail_pic_src"));
                    // The price gets a ￥ prefix and the quantity an x prefix, so price "12.50"
                    // with quantity "3" shows as "￥12.50" and "x3".
                    holder.price.setText("￥" + goodsItem.optString("price"));
                    holder.title.setText(goodsItem.optString("name"));
                    holder.quantity.setText("x"
                            + goodsItem.optString("quantity"));
                }
            }

            return convertView;
        }

        class GoodsViewHolder {
            private ImageView icon;
            private TextView price;
            private TextView title;
            private TextView quantity;
        }
    }

    /**
     * A pull-down restarts at page 1. Passing the layout lets the callback end the animation and
     * skip the loading view.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadPage(1, pullToRefreshLayout);
    }

    /**
     * This is a pre-increment, so after page 2 a pull-up asks for page 3. loadPage then stores the
     * same value again and keeps the rows.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadPage(++pageNo, pullToRefreshLayout);
    }

    /**
     * Loads one page of search results into orders, then updates the pull layout, the empty view
     * and the list.
     */
    private class OrderListCallback implements ApiCallback {
        private PullToRefreshLayout refreshLayout;

        public OrderListCallback(PullToRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
        }

        @Override
        public ApiRequest buildRequest() {
            // Only a search from the button or keyboard shows the loading view; pull gestures
            // already show their own animation.
            if (this.refreshLayout == null) {
                showLoading();
            }
            ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
                    "mobileapi.member.orders");
            // pageNo and the keyword are read when the request is built, so both reflect the
            // fields at that moment.
            request.addParam("page", String.valueOf(pageNo));
            request.addParam("keyword", searchEdit.getText().toString());
            return request;
        }

        @Override
        public void onResponse(String apiResponse) {
            // hideLoading runs for every response, including pull-triggered ones that never showed
            // it.
            hideLoading();
            try {
                JSONObject jResponse = new JSONObject(apiResponse);
                // When AppUtils.checkResponse returns false, nothing is appended; the finally
                // block still runs.
                if (AppUtils.checkResponse(activity, jResponse)) {
                    JSONArray array = jResponse.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws on a non-object entry. The catch then ends the
                            // loop, and the entries already added stay.
                            orders.add(array.getJSONObject(i));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The callback does not know which gesture started it, so both the refresh and the
                // load-more animations are ended.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(0);
                    refreshLayout.finishLoadMore(0);
                }
                // The finally block runs even after a parse failure, so the empty view always
                // follows the final list size.
                if (orders.size() <= 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Closes the order named at construction. On success it drops the row at selectedPosition and
     * updates the empty view.
     */
    private class CancelOrderCallback implements ApiCallback {
        private String orderId;

        public CancelOrderCallback(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
                    "mobileapi.order.docancel");
            request.addParam("order_id", orderId);
            return request;
        }

        @Override
        public void onResponse(String apiResponse) {
            dismissProgress();
            try {
                JSONObject jResponse = new JSONObject(apiResponse);
                if (AppUtils.checkResponse(activity, jResponse)) {
                    AppUtils.showToast(activity, "订单关闭成功");
                    // Removes by the index recorded when the close button was tapped, not by
                    // matching orderId.
                    orders.remove(selectedPosition);
                    if (orders.size() <= 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Deletes an order or a refund record. On success it drops the row at selectedPosition, in the
     * same way as CancelOrderCallback.
     */
    private class DeleteOrderCallback implements ApiCallback {
        private String orderId;

        public DeleteOrderCallback(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
                    "mobileapi.order.dodelete");
            request.addParam("order_id", orderId);
            return request;
        }

        @Override
        public void onResponse(String apiResponse) {
            dismissProgress();
            try {
                JSONObject jResponse = new JSONObject(apiResponse);
                if (AppUtils.checkResponse(activity, jResponse)) {
                    AppUtils.showToast(activity, "订单删除成功");
                    // As in the close flow, the row is removed by index, and the empty view shows
                    // once the last order is gone.
                    orders.remove(selectedPosition);
                    if (orders.size() <= 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends a refund decision. On success it rewrites the row's refunds_status in place rather
     * than removing the row.
     */
    private class RefundCallback implements ApiCallback {
        private String status, orderId;

        public RefundCallback(String orderId, String status) {
            this.status = status;
            this.orderId = orderId;
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
                    "mobileapi.order.dorefund");
            request.addParam("order_id", orderId);
            // The status is sent as given, either "4" or "5" from OrderAdapter.onClick.
            request.addParam("status", status);
            return request;
        }

        @Override
        public void onResponse(String apiResponse) {
            dismissProgress();
            try {
                JSONObject jResponse = new JSONObject(apiResponse);
                if (AppUtils.checkResponse(activity, jResponse)) {
                    // After "4" the row gets refunds_status "2", and after any other status it
                    // gets "3". The next bind then shows the completed or refused refund branch,
                    // plus the delete-refund button for sale_type "2".
                    if ("4".equals(status)) {
                        AppUtils.showToast(activity, "确认退款成功");
                        // Both branches end with the key set to the new string, whether the old
                        // value was null, missing or present.
                        if (orders.get(selectedPosition).isNull(
                                "refunds_status")) {
                            orders.get(selectedPosition).put("refunds_status",
                                    "2");
                        } else {
                            orders.get(selectedPosition).remove(
                                    "refunds_status");
                            orders.get(selectedPosition).put("refunds_status",
                                    "2");
                        }
                    } else {
                        AppUtils.showToast(activity, "已成功拒绝退款");
                        if (orders.get(selectedPosition).isNull(
                                "refunds_status")) {
                            orders.get(selectedPosition).put("refunds_status",
                                    "3");
                        } else {
                            orders.get(selectedPosition).remove(
                                    "refunds_status");
                            orders.get(selectedPosition).put("refunds_status",
                                    "3");
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Marks the selected order as shipped, optionally with a tracking number and company, then
     * removes it from the list.
     */
    private class DeliverOrderCallback implements ApiCallback {
        private String logiNo, corpId;

        public DeliverOrderCallback(String logiNo, String corpId) {
            this.logiNo = logiNo;
            this.corpId = corpId;
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
                    "mobileapi.order.godelivery");
            // The order id is taken from orders when the request is built, not passed to the
            // constructor.
            request.addParam("order_id", orders.get(selectedPosition).optString
                    ("order_id"));
            // Empty values are left out of the request. So DeliverOrderCallback("", "") sends only
            // order_id, which is the no-logistics path.
            if (!TextUtils.isEmpty(logiNo)) {
                request.addParam("logi_no", logiNo);
            }
            if (!TextUtils.isEmpty(corpId)) {
                request.addParam("corp_id", corpId);
            }
            return request;
        }

        @Override
        public void onResponse(String apiResponse) {
            dismissProgress();
            try {
                JSONObject jResponse = new JSONObject(apiResponse);
                if (AppUtils.checkResponse(activity, jResponse)) {
                    AppUtils.showToast(activity, "发货成功");
                    // A shipped order leaves this list on success; the empty view follows the new
                    // size.
                    orders.remove(selectedPosition);
                    if (orders.size() <= 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The dialog is built on the first call and reused after that. A later call hides it if it is
     * showing, and otherwise shows it again with the inputs it had.
     */
    public void showDeliverDialog() {
        if (deliverDialog != null) {
            if (deliverDialog.isShowing()) {
                deliverDialog.dismiss();
            } else {
                deliverDialog.show();
            }
            return;
        }
        deliverDialog = new Dialog(activity, R.style.main_dialog);
        // Not cancelable, so only the cancel and submit buttons close it.
        deliverDialog.setCancelable(false);
        View deliverView = activity.getLayoutInflater().inflate(
                R.layout.item_order_deliver, null);
        final RadioGroup radioGroup = (RadioGroup) deliverView.findViewById(R.id.radiogroup_order_rg);
        final RadioButton logisticsRadio = (RadioButton) deliverView.findViewById(R.id.raido_logistics);
        final LinearLayout needLayout = (LinearLayout) deliverView.findViewById(R.id.raido_deliver_need_linear);
        final LinearLayout noNeedLayout = (LinearLayout) deliverView.findViewById(R.id.raido_deliver_no_need_linear);
        logisticsNoText = (TextView) deliverView.findViewById(R.id.order_deliver_number_text);

        final NiceSpinner spinner = (NiceSpinner) deliverView.findViewById(R.id.order_deliver_spinner);

        // Checks the logistics option before the listener is attached, so this first check does
        // not touch the two layouts. Later performClick resets fire the listener only when the
        // other option was chosen.
        logisticsRadio.performClick();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.raido_logistics:
                        needLayout.setVisibility(View.VISIBLE);
                        noNeedLayout.setVisibility(View.GONE);
                        break;
                    case R.id.raido_no_logistics:
                        needLayout.setVisibility(View.GONE);
                        noNeedLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Starts the scanner with request code 0; onActivityResult puts its result into
        // logisticsNoText.
        deliverView.findViewById(R.id.order_deliver_number_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CaptureActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        deliverView.findViewById(R.id.order_deliver_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deliverDialog != null) {
                    // Resets to the logistics option before hiding, so the next show starts from
                    // that option.
                    logisticsRadio.performClick();
                    deliverDialog.dismiss();
                }
            }
        });

        deliverView.findViewById(R.id.order_deliver_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read the choice before the radio group is reset below
                boolean needLogistics = needLayout.getVisibility() == View.VISIBLE;
                if (deliverDialog != null) {
                    logisticsRadio.performClick();
                    deliverDialog.dismiss();
                }
                // The company is read from the spinner's hint text and sent as corp_id in
                // DeliverOrderCallback.
                String corpName = spinner.getHint().toString();
                String logiNo = logisticsNoText.getText().toString();
                // Both checks apply only when logistics was chosen. Without logistics, neither
                // field is needed and empty values are sent.
                if (TextUtils.isEmpty(corpName) && needLogistics) {
                    AppUtils.showToast(activity, "物流公司不能为空");
                    spinner.requestFocus();
                } else if (TextUtils.isEmpty(logiNo) && needLogistics) {
                    AppUtils.showToast(activity, "物流单号不能为空");
                    logisticsNoText.requestFocus();
                } else {
                    if (needLogistics) {
                        AppUtils.execute(new ApiTask(),
                                new DeliverOrderCallback(logiNo, corpName));
                    } else {
                        AppUtils.execute(new ApiTask(),
                                new DeliverOrderCallback("", ""));
                    }
                }
            }
        });
        // Logistics companies are fetched once, when the dialog is first built. Reopening the
        // dialog does not fetch them again.
        AppUtils.execute(new ApiTask(), new LogisticsCompanyCallback(spinner));

        // Selecting a company does nothing here; submit reads the spinner's hint instead.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        deliverDialog.setContentView(deliverView);
        Window dialogWindow = deliverDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // lp.width takes the dialogWidth computed in onCreate, so the dialog keeps its margin on
        // every screen width.
        lp.width = dialogWidth;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.tax_dialog_animstyle);
        lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        deliverDialog.show();
    }

    /**
     * Fills the deliver dialog's spinner with the company objects from the response's data array.
     * An empty array or a failed response leaves the spinner unchanged.
     */
    private class LogisticsCompanyCallback implements ApiCallback {
        private NiceSpinner spinner;

        public LogisticsCompanyCallback(NiceSpinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
                    "mobileapi.order.get_dlycorp");
            return request;
        }

        @Override
        public void onResponse(String apiResponse) {
            try {
                JSONObject jResponse = new JSONObject(apiResponse);
                if (AppUtils.checkResponse(activity, jResponse)) {
                    JSONArray array = jResponse.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        List<JSONObject> list = new ArrayList<JSONObject>();
                        for (int i = 0; i < array.length(); i++) {
                            // optJSONObject adds null for any entry that is not an object, so the
                            // list keeps the array's length.
                            list.add(array.optJSONObject(i));
                        }
                        spinner.setItems(list);
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
