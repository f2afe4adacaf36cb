/*
 * Shows one order's details, fetching the order from the API every time the fragment resumes and
 * rebuilding the screen from the response. onCreate reads the order id and a data-type flag from
 * the hosting activity's intent. OrderDetailTask passes the response to fillOrder, which stores
 * the order JSON in the order field, hides most optional sections, and then reveals the ones that
 * match the order's refund, completion, payment or shipping state. Click handlers read that stored
 * order, and most actions run an ApiCallback inner class through AppUtils.executeTask, then reload
 * the details or finish the activity on success. Shipping goes through a dialog that is built once
 * and reused; its tracking number can be filled in from a scan result delivered to
 * onActivityResult.
 */
package app.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.zxing.deliver.CaptureActivity;
import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.NiceSpinner;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import util.ConcatUtils;
import util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class AgentFragment1546 extends BaseFragment {
    /**
     * Order id taken from the intent extra and sent only by OrderDetailTask. The action tasks send
     * the "order_id" read from the loaded order instead.
     */
    private String orderId;
    /**
     * Data-type extra from the intent. fillOrder compares it with "refund" to decide whether a
     * refunded order takes the refund-details branch.
     */
    private String dataType;
    /**
     * The "order" object from the most recent successful detail response. It stays null until
     * fillOrder first runs, and every onClick branch except deliver reads it.
     */
    private JSONObject order;

    private LayoutInflater inflater;
    private TextView statusText;//订单状态
    private Button statusButton;//订单状态
    private TextView statusHintText;//订单状态
    private LinearLayout goodsListLayout;//商品列表

    private TextView personText;//收货人
    private TextView phoneText;//手机号
    private TextView addressText;//地址

    private View totalPriceLayout;
    private TextView totalPriceText;//总价
    private View freightLayout;
    private TextView freightText;//运费
    private View numberLayout;
    private TextView numberText;//编号
    private View buyTimeLayout;
    private TextView buyTimeText;//购买时间
    private View payTypeLayout;
    private TextView payTypeText;//支付方式
    private View payTimeLayout;
    private TextView payTimeText;//付款时间
    private TextView orderPriceText;//奖金

    private View logisticsLayout;
    private TextView logisticsNameText;//物流公司
    private TextView logisticsNumberText;//物流编号

    private TextView logisticsPositionText;//物流所在地
    private TextView logisticsTimeText;//物流时间
    private TextView logisticsStatusText;//物流状态

    private Button copyButton;//复制订单
    private Button refundButton;//退款
    private Button deliverButton;//发货
    private Button closeButton;//关闭
    private Button payButton;//支付
    private Button refuseButton;//拒绝退款
    private Button confirmRefundButton;//确认退款
    private Button deleteButton;//删除
    private Button buyAgainButton;//再次购买
    private Button confirmButton;//确认收货

    private Dialog deliverDialog;//发货
    private Dialog confirmDialog;//询问
    /**
     * Pixel width of the deliver dialog: the screen width minus 20dp, computed once in onCreate.
     * For example, a 1080px screen at density 3 gives 1080 - 60 = 1020.
     */
    private int dialogWidth;
    /**
     * Tracking-number field inside the deliver dialog. It is assigned only when that dialog is
     * first built, and onActivityResult writes scan results into it.
     */
    private TextView deliverNumberText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are read from the hosting activity's intent, not from fragment arguments, so
        // they must be set on the intent that started that activity.
        Intent intent = activity.getIntent();
        orderId = intent.getStringExtra("com.drararia.westore.EXTRA_VALUE");
        dataType = intent.getStringExtra("com.drararia.westore.EXTRA_DATA");

        titleBar.setTitle("订单详情");
        dialogWidth = AppUtils.getScreenWidth(activity) - AppUtils.dpToPx(activity, 20);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that GoodsAdapter.getView can inflate item rows later, after initView has
        // returned.
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.fragment_order_details_main, null);

        statusText = (TextView) findView(R.id.order_status_tv);
        statusHintText = (TextView) findView(R.id.order_status_hint_tv);

        logisticsLayout = findView(R.id.order_logistics_linear);
        logisticsNameText = (TextView) findView(R.id.order_logistics_name_tv);
        logisticsNumberText = (TextView) findView(R.id.order_logistics_number_tv);
        logisticsPositionText = (TextView) findView(R.id.order_logistics_position_tv);
        logisticsTimeText = (TextView) findView(R.id.order_logistics_time_tv);
        logisticsStatusText = (TextView) findView(R.id.order_logistics_statues_tv);

        statusButton = (Button) findView(R.id.order_status_but);
        // The fragment is the single click listener for all buttons, and onClick dispatches on
        // view id.
        statusButton.setOnClickListener(this);

        findView(R.id.order_logistics_see_but).setOnClickListener(this);//查看物流


        personText = (TextView) findView(R.id.order_person_tv);
        phoneText = (TextView) findView(R.id.order_phone_tv);
        addressText = (TextView) findView(R.id.order_address_tv);

        totalPriceText = (TextView) findView(R.id.order_total_price_tv);
        totalPriceLayout = findView(R.id.order_total_price_linear);
        freightText = (TextView) findView(R.id.order_freight_tv);
        freightLayout = findView(R.id.order_freight_linear);
        numberText = (TextView) findView(R.id.order_number_tv);
        numberLayout = findView(R.id.order_number_linear);
        buyTimeText = (TextView) findView(R.id.order_buy_time_tv);
        buyTimeLayout = findView(R.id.order_buy_time_linear);
        payTypeText = (TextView) findView(R.id.order_pay_type_tv);
        payTypeLayout = findView(R.id.order_pay_type_linear);
        payTimeText = (TextView) findView(R.id.order_pay_time_tv);
        payTimeLayout = findView(R.id.order_pay_time_linear);

        copyButton = (Button) findView(R.id.order_copy_but);//复制订单
        refundButton = (Button) findView(R.id.order_refund_but);//退款
        deliverButton = (Button) findView(R.id.order_deliver_but);//发货
        closeButton = (Button) findView(R.id.order_close_but);//关闭订单
        payButton = (Button) findView(R.id.order_pay_but);//支付
        refuseButton = (Button) findView(R.id.order_refuse_but);//拒绝退款
        confirmRefundButton = (Button) findView(R.id.order_confirm_refund_but);//确认退款
        deleteButton = (Button) findView(R.id.order_delect_but);//删除
        buyAgainButton = (Button) findView(R.id.order_buy_again_but);//再次购买
        confirmButton = (Button) findView(R.id.order_confirm_but);//确认收货
        orderPriceText = (TextView) findView(R.id.orer_price_tv);//奖金

        goodsListLayout = (LinearLayout) findView(R.id.order_details_goods_list_linear);

        copyButton.setOnClickListener(this);//复制订单
        closeButton.setOnClickListener(this);//关闭订单
        refundButton.setOnClickListener(this);//退款
        deliverButton.setOnClickListener(this);//发货
        closeButton.setOnClickListener(this);//关闭订单
        payButton.setOnClickListener(this);//支付
        refuseButton.setOnClickListener(this);//拒绝退款
        confirmRefundButton.setOnClickListener(this);//确认退款
        deleteButton.setOnClickListener(this);//删除
        buyAgainButton.setOnClickListener(this);//再次购买
        confirmButton.setOnClickListener(this);//确认收货
    }

    @Override
    public void onResume() {
        super.onResume();

        // Because loading runs on every resume, coming back from any screen started here fetches
        // the order again and redraws the state.
        loadOrderDetails();
    }

    private void loadOrderDetails() {
        AppUtils.executeTask(new ApiTask(), new OrderDetailTask());
    }

    /**
     * Fetches the order detail. buildRequest sends orderId, and onResponse hands the "data" object
     * to fillOrder only when AppUtils.isSuccess accepts the envelope. A missing "data" or a JSON
     * parse error leaves the screen as it was; the parse error is only printed.
     */
    class OrderDetailTask implements ApiCallback {
        @Override
        public void onResponse(String result) {
            try {
                JSONObject orderObject = new JSONObject(result);
                if (AppUtils.isSuccess(activity, orderObject)) {
                    JSONObject data = orderObject.optJSONObject("data");
                    if (data != null) {
                        fillOrder(data);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest apiRequest = new ApiRequest("https://www.shop.example//index.php/api", "mobileapi.member.orderdetail");
            apiRequest.put("order_id", orderId);
            return apiRequest;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Every branch except the deliver one dereferences order, so these actions rely on a
        // detail load having finished.
        switch (view.getId()) {
            case R.id.order_status_but:// 查看详情
                // The status button and the confirm-refund button both open screen 1553 and pass
                // the whole order serialized as a string.
                startActivity(AgentActivity.createIntent(activity, 1553)
                        .putExtra("com.drararia.westore.EXTRA_DATA", order.toString()));
                break;
            case R.id.order_copy_but://复制订单
                // The toast is shown before the clipboard write, and the copied text is the
                // order's "order_url" value.
                AppUtils.showToast(activity, "复制订单成功");
                ClipboardManager clipboard = (ClipboardManager)
                        activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", order.optString("order_url"));
                clipboard.setPrimaryClip(clip);
                break;
            case R.id.order_deliver_but://发货
                showDeliverDialog();
                break;
            case R.id.order_close_but://关闭
                // The cancel side gets a null listener and only closes the dialog. The confirm
                // side starts the cancel request, dismisses the dialog, and clears the field so
                // that the next confirm dialog replaces it.
                confirmDialog = DialogUtils.showConfirmDialog(activity,
                        "确定关闭此订单？", "取消", "确定",
                        null, new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                AppUtils.executeTask(new ApiTask(), new CancelOrderTask(order.optString("order_id")));

                                confirmDialog.dismiss();
                                confirmDialog = null;
                            }
                        }, false, null);
                break;
            case R.id.order_pay_but://支付
                // Request code 1 is not matched in onActivityResult. What refreshes the screen
                // after payment is the reload in onResume.
                startActivityForResult(AgentActivity.createIntent(activity, 1552)
                        .putExtra("com.drararia.westore.EXTRA_DATA", order.toString()), 1);
                break;
            case R.id.order_confirm_refund_but://确认退款
                startActivity(AgentActivity.createIntent(activity, 1553)
                        .putExtra("com.drararia.westore.EXTRA_DATA", order.toString()));
                break;
            case R.id.order_delect_but://删除
                // Same confirm-dialog pattern as closing, but it runs DeleteOrderTask, whose
                // success finishes the activity.
                confirmDialog = DialogUtils.showConfirmDialog(activity,
                        "确定删除此订单？", "取消", "确定",
                        null, new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                AppUtils.executeTask(new ApiTask(), new DeleteOrderTask(order.optString("order_id")));

                                confirmDialog.dismiss();
                                confirmDialog = null;
                            }
                        }, false, null);
                break;
            case R.id.order_buy_again_but://再次购买
                // getReorderGoods returns null when no item has both a product_id and a positive
                // quantity, which leads to the failure toast instead of a request.
                JSONArray goodsArray = getReorderGoods(order);
                if (goodsArray != null) {
                    AppUtils.executeTask(new ApiTask(), new BuyAgainTask(goodsArray));
                } else {
                    AppUtils.showToast(activity, "再次购买失败");
                }
                break;
            case R.id.order_confirm_but://确认收货
                // Confirm receipt is sent at once with no confirmation dialog; on success
                // ConfirmReceiptTask reloads the details.
                AppUtils.executeTask(new ApiTask(), new ConfirmReceiptTask(order.optString("order_id")));
                break;
            case R.id.order_logistics_see_but://查看物流
                // Unlike the other screens started here, logistics gets only the order id, under
                // the plain "orderId" key.
                startActivity(AgentActivity.createIntent(activity, 1547)
                        .putExtra("orderId", order.optString("order_id")));
                break;
            default:
                break;
        }
    }

    /**
     * 从订单商品中整理出 product_id 和数量，没有可购买商品时返回 null
     */
    public JSONArray getReorderGoods(JSONObject jsonObject) {
        // Stays null unless goods_items is a non-empty array. Example: items
        // [{product:{product_id:"12",quantity:2}}, {product:{product_id:"",quantity:1}}] give
        // [{"product_id":"12","num":2}]. The second item is dropped for its empty id, and the
        // output key is "num", not "quantity".
        JSONArray goodsArray = null;

        if (jsonObject != null) {
            JSONArray goodsItems = jsonObject.optJSONArray("goods_items");
            if (goodsItems != null && goodsItems.length() > 0) {
                goodsArray = new JSONArray();
                for (int index = 0; index < goodsItems.length(); index++) {
                    JSONObject goodsObject = goodsItems.optJSONObject(index);
                    if (goodsObject != null) {
                        JSONObject productObject = goodsObject.optJSONObject("product");
                        if (productObject != null) {
                            int num = productObject.optInt("quantity");
                            String productId = productObject.optString("product_id");
                            // optInt yields 0 for a missing or non-numeric quantity, so such items
                            // are skipped along with zero or negative quantities.
                            if (num > 0 && !TextUtils.isEmpty(productId)) {
                                try {
                                    JSONObject filterObject = new JSONObject();
                                    filterObject.put("product_id", productId);
                                    filterObject.put("num", num);
                                    goodsArray.put(filterObject);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }

        // An array that was created but received no entries is turned into null, so callers only
        // have to test for null.
        if (goodsArray != null && goodsArray.length() > 0) {
            return goodsArray;
        }

        return null;
    }

    /**
     * Resets the sections that the state branches in fillOrder may reveal. fillOrder runs again on
     * every reload and its branches only ever set VISIBLE, so without this a section shown for an
     * earlier state would stay on screen after the state changes.
     */
    private void hideAllViews() {
        logisticsLayout.setVisibility(View.GONE);
        totalPriceLayout.setVisibility(View.GONE);
        freightLayout.setVisibility(View.GONE);
        numberLayout.setVisibility(View.GONE);
        buyTimeLayout.setVisibility(View.GONE);
        payTimeLayout.setVisibility(View.GONE);
        payTypeLayout.setVisibility(View.GONE);

        copyButton.setVisibility(View.GONE);
        refundButton.setVisibility(View.GONE);
        deliverButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);
        refuseButton.setVisibility(View.GONE);
        confirmRefundButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        statusButton.setVisibility(View.GONE);
        statusHintText.setVisibility(View.GONE);
        logisticsLayout.setVisibility(View.GONE);
    }

    private void fillOrder(JSONObject data) {
        // Hiding has to come first because each branch below assumes it starts from the hidden
        // layout.
        hideAllViews();

        // Replaces the stored order that all click handlers use. The shipping, payinfo, payment
        // and consignee objects are pulled out once and shared by the branches.
        order = data.optJSONObject("order");
        JSONObject shippingObject = order.optJSONObject("shipping");
        JSONObject payInfoObject = order.optJSONObject("payinfo");
        JSONObject paymentObject = order.optJSONObject("payment");
        JSONObject consigneeObject = order.optJSONObject("consignee");
        // The branches are tested in order and the first match wins: refund details, finished,
        // unpaid, paid but unshipped, shipped. For example, refunds_status 1 with dataType
        // "refund" takes this branch, while the same order opened without that flag falls through
        // to the status checks. If nothing matches, only the consignee and goods are filled.
        if (order.optInt("refunds_status") > 0 && "refund".equals(dataType)) {//退款详情
            copyButton.setVisibility(View.VISIBLE);
            totalPriceLayout.setVisibility(View.VISIBLE);
            freightLayout.setVisibility(View.VISIBLE);
            numberLayout.setVisibility(View.VISIBLE);
            buyTimeLayout.setVisibility(View.VISIBLE);
            statusButton.setVisibility(View.VISIBLE);

            totalPriceText.setText(order.optString("total_amount"));//总价
            freightText.setText(shippingObject.optString("cost_shipping"));//运费
            numberText.setText(order.optString("order_id"));//编号
            // createtime is in seconds and formatMillis takes milliseconds, so it is multiplied by
            // 1000; for example, 1700000000 becomes 1700000000000.
            Long buyTime = order.optLong("createtime") * 1000;//下单时间
            buyTimeText.setText(DateUtils.formatMillis(buyTime, "yyyy-MM-dd HH:mm:ss"));

            // Only refund statuses 1, 2 and 3 set texts. Any other positive value keeps this
            // branch's sections, but statusText and statusButton keep whatever text they had
            // before.
            if (order.optInt("refunds_status") == 1) {
                statusText.setText("订单状态：申请退款");
                statusButton.setText("买家申请退款，点击查看详情");
                // In this branch the extra action buttons appear only when sale_type is the string
                // "2"; other values show no action besides copy and the status button.
                if ("2".equals(order.optString("sale_type"))) {
                    confirmRefundButton.setVisibility(View.VISIBLE);
                }
            } else if (order.optInt("refunds_status") == 2) {
                statusText.setText("订单状态：退款完成");
                statusButton.setText("买家申请退款完成，点击查看详情");
                if ("2".equals(order.optString("sale_type"))) {
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }else if(order.optInt("refunds_status") == 3){
                statusText.setText("订单状态：已拒绝退款");
                statusButton.setText("已拒绝买家申请退款，点击查看详情");
                if ("2".equals(order.optString("sale_type"))) {
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }
        } else if ("finish".equalsIgnoreCase(order.optString("status"))) {//订单完成
            logisticsLayout.setVisibility(View.VISIBLE);
            totalPriceLayout.setVisibility(View.VISIBLE);
            freightLayout.setVisibility(View.VISIBLE);
            numberLayout.setVisibility(View.VISIBLE);
            buyTimeLayout.setVisibility(View.VISIBLE);
            payTimeLayout.setVisibility(View.VISIBLE);
            payTypeLayout.setVisibility(View.VISIBLE);

            totalPriceText.setText(order.optString("total_amount"));//总价
            freightText.setText(shippingObject.optString("cost_shipping"));//运费
            numberText.setText(order.optString("order_id"));//编号
            Long buyTime = order.optLong("createtime") * 1000;//下单时间
            buyTimeText.setText(DateUtils.formatMillis(buyTime, "yyyy-MM-dd HH:mm:ss"));
            // The payment time shown is the order's last_modified value, also converted from
            // seconds to milliseconds.
            Long payTime = order.optLong("last_modified") * 1000;//付款时间
            payTimeText.setText(DateUtils.formatMillis(payTime, "yyyy-MM-dd HH:mm:ss"));
            payTypeText.setText(paymentObject.optString("app_name"));//支付方式

            //填充物流信息布局
            JSONObject deliverObject = order.optJSONObject("delivery");
            if (deliverObject != null) {
                // isNull is true both for a missing key and for JSON null, so either case shows
                // the placeholder text instead of a value.
                logisticsNameText.setText(deliverObject.isNull("logi_name") ? "暂无物流公司" : deliverObject.optString("logi_name"));
                logisticsNumberText.setText(deliverObject.isNull("delivery_id") ? "暂无物流单号" : deliverObject.optString("delivery_id"));
                JSONArray logiJsonArray = deliverObject.optJSONArray("logi");
                if (logiJsonArray != null && logiJsonArray.length() > 0) {
                    // Only the first entry of the "logi" array is shown, in the position, time and
                    // remark fields.
                    JSONObject logiJSONObject = logiJsonArray.optJSONObject(0);
                    if (logiJSONObject != null) {
                        logisticsPositionText.setText(logiJSONObject.optString("AcceptStation"));
                        logisticsTimeText.setText(logiJSONObject.optString("AcceptTime"));
                        String remark = logiJSONObject.optString("Remark");
                        // Android's optString turns a JSON null into the text "null", so that
                        // literal is treated like an empty remark and hides the remark line.
                        if (!TextUtils.isEmpty(remark) && !"null".equals(remark)) {
                            logisticsStatusText.setVisibility(View.VISIBLE);
                            logisticsStatusText.setText(remark);
                        } else {
                            logisticsStatusText.setVisibility(View.GONE);
                        }
                    }
                }
            }
            statusText.setText("订单状态：订单完成");
            // For a finished order, is_purchase shows buy-again. Otherwise delete is shown when
            // is_generation is true or sale_type is "2", and the bonus line is filled whenever
            // sale_type is not "2".
            if (order.optBoolean("is_purchase")) {//代购
                buyAgainButton.setVisibility(View.VISIBLE);
            } else {
                if (order.optBoolean("is_generation")) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else if (!order.optBoolean("is_generation")) {
                    if ("2".equals(order.optString("sale_type"))) {
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                }
                if (!"2".equals(order.optString("sale_type"))) {
                    orderPriceText.setText(AppUtils.concat("奖金: ", order.optString("import_money")));
                }
            }
        } else if (order.optInt("pay_status") == 0) {//待付款
            copyButton.setVisibility(View.VISIBLE);
            freightLayout.setVisibility(View.VISIBLE);
            totalPriceLayout.setVisibility(View.VISIBLE);
            numberLayout.setVisibility(View.VISIBLE);
            buyTimeLayout.setVisibility(View.VISIBLE);

            totalPriceText.setText(order.optString("total_amount"));//总价
            freightText.setText(shippingObject.optString("cost_shipping"));//运费
            numberText.setText(order.optString("order_id"));//编号
            Long buyTime = order.optLong("createtime") * 1000;//下单时间
            buyTimeText.setText(DateUtils.formatMillis(buyTime, "yyyy-MM-dd HH:mm:ss"));
            statusText.setText("订单状态：待付款");
            if (order.optBoolean("is_purchase")) {//代购
                closeButton.setVisibility(View.VISIBLE);
                // opt returns the raw value, so only a String equal to "offlinecard" hides pay. A
                // missing payinfo object or any other id leaves pay visible for these orders.
                if (payInfoObject == null || !"offlinecard".equals(payInfoObject.opt("pay_app_id"))) {
                    payButton.setVisibility(View.VISIBLE);
                }
            } else {
                // For orders that are not is_purchase, close needs sale_type "2" or is_generation.
                // Pay needs is_generation and a pay_app_id other than "offlinecard", and a missing
                // payinfo counts as not "offlinecard".
                if ("2".equals(order.optString("sale_type"))) {
                    closeButton.setVisibility(View.VISIBLE);
                } else if (order.optBoolean("is_generation")) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (payInfoObject != null) {
                    if (!"offlinecard".equals(payInfoObject.opt("pay_app_id"))) {
                        if (order.optBoolean("is_generation")) {
                            payButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (order.optBoolean("is_generation")) {
                        payButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (order.optInt("ship_status") == 0) {//待发货
            copyButton.setVisibility(View.VISIBLE);
            totalPriceLayout.setVisibility(View.VISIBLE);
            freightLayout.setVisibility(View.VISIBLE);
            numberLayout.setVisibility(View.VISIBLE);
            buyTimeLayout.setVisibility(View.VISIBLE);
            payTimeLayout.setVisibility(View.VISIBLE);
            payTypeLayout.setVisibility(View.VISIBLE);

            totalPriceText.setText(order.optString("total_amount"));//总价
            freightText.setText(shippingObject.optString("cost_shipping"));//运费
            numberText.setText(order.optString("order_id"));//编号
            Long buyTime = order.optLong("createtime") * 1000;//下单时间
            buyTimeText.setText(DateUtils.formatMillis(buyTime, "yyyy-MM-dd HH:mm:ss"));
            Long payTime = order.optLong("last_modified") * 1000;//付款时间
            payTimeText.setText(DateUtils.formatMillis(payTime, "yyyy-MM-dd HH:mm:ss"));
            payTypeText.setText(paymentObject.optString("app_name"));//支付方式
            statusText.setText("订单状态：待发货");
            if (!order.optBoolean("is_purchase")) {
                if ("2".equals(order.optString("sale_type"))) {
                    refundButton.setVisibility(View.VISIBLE);
                    deliverButton.setVisibility(View.VISIBLE);
                } else {
                    orderPriceText.setText(AppUtils.concat("奖金: ", order.optString("import_money")));
                }
            }
        } else if (order.optInt("ship_status") == 1) {//已发货
            copyButton.setVisibility(View.VISIBLE);
            statusHintText.setVisibility(View.VISIBLE);
            totalPriceLayout.setVisibility(View.VISIBLE);
            freightLayout.setVisibility(View.VISIBLE);
            numberLayout.setVisibility(View.VISIBLE);
            buyTimeLayout.setVisibility(View.VISIBLE);
            payTimeLayout.setVisibility(View.VISIBLE);
            payTypeLayout.setVisibility(View.VISIBLE);
            logisticsLayout.setVisibility(View.VISIBLE);

            // The countdown is auto_rtime minus systime, in whatever unit the server sends. For
            // example, 1000 and 400 give 600, which formatDuration turns into the text placed
            // before the auto-confirm label.
            long lastTime = order.optLong("auto_rtime") - order.optLong("systime");
            String status = ConcatUtils.formatDuration(lastTime);
            statusHintText.setText(status + "自动确认收货");

            totalPriceText.setText(order.optString("total_amount"));//总价
            freightText.setText(shippingObject.optString("cost_shipping"));//运费
            numberText.setText(order.optString("order_id"));//编号
            Long buyTime = order.optLong("createtime") * 1000;//下单时间
            buyTimeText.setText(DateUtils.formatMillis(buyTime, "yyyy-MM-dd HH:mm:ss"));
            Long payTime = order.optLong("last_modified") * 1000;//付款时间
            payTimeText.setText(DateUtils.formatMillis(payTime, "yyyy-MM-dd HH:mm:ss"));
            payTypeText.setText(paymentObject.optString("app_name"));//支付方式

            //填充物流信息布局
            JSONObject deliverObject = order.optJSONObject("delivery");
            if (deliverObject != null) {
                logisticsNameText.setText(deliverObject.isNull("logi_name") ? "暂无物流公司" : deliverObject.optString("logi_name"));
                logisticsNumberText.setText(deliverObject.isNull("delivery_id") ? "暂无物流单号" : deliverObject.optString("delivery_id"));
                JSONArray logiJsonArray = deliverObject.optJSONArray("logi");
                if (logiJsonArray != null && logiJsonArray.length() > 0) {
                    JSONObject logiJSONObject = logiJsonArray.optJSONObject(0);
                    if (logiJSONObject != null) {
                        logisticsPositionText.setText(logiJSONObject.optString("AcceptStation"));
                        logisticsTimeText.setText(logiJSONObject.optString("AcceptTime"));
                        String remark = logiJSONObject.optString("Remark");
                        if (!TextUtils.isEmpty(remark) && !"null".equals(remark)) {
                            logisticsStatusText.setVisibility(View.VISIBLE);
                            logisticsStatusText.setText(remark);
                        } else {
                            logisticsStatusText.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Only is_purchase orders get the confirm-receipt button here. Other orders only
            // change the status wording, depending on sale_type "2".
            if (order.optBoolean("is_purchase")) {//代购
                statusText.setText("订单状态：待收货");
                confirmButton.setVisibility(View.VISIBLE);
            } else {
                if ("2".equals(order.optString("sale_type"))) {
                    statusText.setText("订单状态：已发货，等待买家确认");
                } else {
                    statusText.setText("订单状态：待收货");
                }
            }
        }

        // Runs after whichever branch matched, including when none did, so the consignee fields
        // are refreshed on every load.
        personText.setText(consigneeObject.optString("name"));
        addressText.setText(consigneeObject.optString("addr"));
        phoneText.setText(consigneeObject.optString("mobile"));

        JSONArray itemsArray = order.optJSONArray("goods_items");
        if (itemsArray != null && itemsArray.length() > 0) {
            // Copies the JSON array into a list so that GoodsAdapter can index it. optJSONObject
            // puts null for entries that are not objects, and getView skips those.
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (int i = 0; i < itemsArray.length(); i++) {
                list.add(itemsArray.optJSONObject(i));
            }
            GoodsAdapter goodsAdapter = new GoodsAdapter(list);
            // Old rows are removed before adding, so a reload does not duplicate the goods list.
            // Each row is a fresh inflation because convertView is passed as null.
            goodsListLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                goodsListLayout.addView(goodsAdapter.getView(i, null, null));
            }
        }
    }

    /**
     * Cancels the order through docancel using the order_id captured when the dialog was
     * confirmed. On success it shows a toast and finishes the hosting activity. Parse errors are
     * ignored without a message.
     */
    private class CancelOrderTask implements ApiCallback {
        private String orderId;

        public CancelOrderTask(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest apiRequest = new ApiRequest("https://www.shop.example//index.php/api", "mobileapi.order.docancel");

            apiRequest.put("order_id", orderId);

            return apiRequest;
        }

        @Override
        public void onResponse(String result) {
            hideLoading();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (AppUtils.isSuccess(activity, jsonObject)) {
                    AppUtils.showToast(activity, "订单关闭成功");
                    activity.finish();
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Marks the order received through dofinish. On success it reloads the details, so the screen
     * redraws in whatever state the server now reports, instead of closing.
     */
    private class ConfirmReceiptTask implements ApiCallback {
        private String orderId;

        public ConfirmReceiptTask(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("https://www.shop.example//index.php/api", "mobileapi.order.dofinish");

            request.put("order_id", orderId);

            return request;
        }

        @Override
        public void onResponse(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (AppUtils.isSuccess(activity, jsonObject)) {
                    AppUtils.showToast(activity, "确认收货成功");
                    loadOrderDetails();
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Deletes the order through dodelete and finishes the hosting activity on success. A failed
     * parse leaves the screen open with no message.
     */
    private class DeleteOrderTask implements ApiCallback {
        private String orderId;

        public DeleteOrderTask(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("https://www.shop.example//index.php/api", "mobileapi.order.dodelete");

            request.put("order_id", orderId);

            return request;
        }

        @Override
        public void onResponse(String result) {
            hideLoading();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (AppUtils.isSuccess(activity, jsonObject)) {
                    AppUtils.showToast(activity, "订单删除成功");
                    activity.finish();
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Adds the reorder items to the cart in one request. The array built by getReorderGoods is
     * sent as a single JSON string under "goods", and the screen stays open after the success
     * toast.
     */
    private class BuyAgainTask implements ApiCallback {
        private JSONArray goods;

        public BuyAgainTask(JSONArray goods) {
            this.goods = goods;
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("https://www.shop.example//index.php/api", "mobileapi.cart.batch_add_cart");

            request.put("goods", goods.toString());

            return request;
        }

        @Override
        public void onResponse(String result) {
            hideLoading();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (AppUtils.isSuccess(activity, jsonObject)) {
                    AppUtils.showToast(activity, "再次购买成功,已加入购物车");
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Builds the goods rows. In this file it is never attached to an AdapterView: fillOrder calls
     * getView directly and adds each returned view to a LinearLayout.
     */
    private class GoodsAdapter extends BaseAdapter {
        private List<JSONObject> items;

        public GoodsAdapter(List<JSONObject> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public JSONObject getGoodsItem(int position) {
            return items.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getGoodsItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Uses the view-holder pattern: a new row gets its child views looked up once and stored
         * as the tag, and a recycled row reads them back. Example: price "19.90" and quantity "2"
         * show as "￥19.90" and "x2".
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsViewHolder goodsViewHolder;
            if (convertView == null) {
                goodsViewHolder = new GoodsViewHolder();
                convertView = inflater.inflate(R.layout.item_shop_order_details_goods, null);
                goodsViewHolder.icon = (ImageView) convertView.findViewById(R.id.shop_orders_goods_icon);
                goodsViewHolder.priceText = (TextView) convertView.findViewById(R.id.shop_orders_goods_price);
                goodsViewHolder.quantityText = (TextView) convertView.findViewById(R.id.shop_orders_goods_quantity);
                goodsViewHolder.titleText = (TextView) convertView.findViewById(R.id.shop_orders_goods_title);
                convertView.setTag(goodsViewHolder);
            } else {
                goodsViewHolder = (GoodsViewHolder) convertView.getTag();
            }

            JSONObject goodsItem = getGoodsItem(position);
            // A null item or a missing "product" object leaves the inflated row's texts and image
            // as they are in the layout.
            if (goodsItem != null) {
                JSONObject productObject = goodsItem.optJSONObject("product");
                if (productObject != null) {
                    loadImage(goodsViewHolder.icon, productObject.optString("thumbnail_pic_src"));
                    goodsViewHolder.priceText.setText("￥" + productObject.optString("price"));
                    goodsViewHolder.titleText.setText(productObject.optString("name"));
                    goodsViewHolder.quantityText.setText("x" + productObject.optString("quantity"));
                }
            }

            return convertView;
        }

        /**
         * Holds a row's child views so they are found once per inflation and kept as the row's
         * tag.
         */
        class GoodsViewHolder {
            private ImageView icon;
            private TextView titleText;
            private TextView priceText;
            private TextView quantityText;
        }
    }

    /**
     * Ships the order through godelivery. The order_id is read from the order field when the
     * request is built, not when the task is created.
     */
    private class DeliverOrderTask implements ApiCallback {

        /**
         * Receives the tracking number typed or scanned in the dialog, which is the first
         * constructor argument.
         */
        private String logisticsNo;
        /**
         * Receives the carrier value taken from the spinner hint, which is the second constructor
         * argument.
         */
        private String corpId;

        public DeliverOrderTask(String logisticsNo, String corpId) {
            this.logisticsNo = logisticsNo;
            this.corpId = corpId;
        }

        @Override
        public void onResponse(String result) {
            hideLoading();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (AppUtils.isSuccess(activity, jsonObject)) {
                    AppUtils.showToast(activity, "发货成功");
                    // After a successful shipment the details are reloaded, which moves the screen
                    // to the shipped state.
                    loadOrderDetails();
                }
            } catch (Exception ex) {

            }
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("https://www.shop.example//index.php/api", "mobileapi.order.godelivery");

            request.put("order_id", order.optString("order_id"));

            // Empty values are left out, so the no-logistics path, which passes two empty strings,
            // sends only order_id.
            if (!TextUtils.isEmpty(logisticsNo)) {
                request.put("logi_no", logisticsNo);
            }
            if (!TextUtils.isEmpty(corpId)) {
                request.put("corp_id", corpId);
            }

            return request;
        }
    }

    /**
     * The first call builds and shows the dialog. Each later call shows it if it is hidden and
     * dismisses it if it is showing. The same dialog, spinner and number field are reused.
     */
    public void showDeliverDialog() {
        if (deliverDialog != null) {
            if (deliverDialog.isShowing()) {
                deliverDialog.dismiss();
            } else {
                deliverDialog.show();
            }
        } else {
            // Built only once; the null check above makes every later call just show or hide this
            // same instance.
            deliverDialog = new Dialog(activity, R.style.main_dialog);

            // Not cancelable, so back or an outside touch does not close it; only the cancel and
            // submit buttons dismiss it.
            deliverDialog.setCancelable(false);

            LayoutInflater mInflater = activity.getLayoutInflater();
            View mView = mInflater.inflate(R.layout.item_order_deliver, null);
            // 选择部分
            RadioGroup radioGroup = (RadioGroup) mView.findViewById(R.id.radiogroup_order_rg);
            // 物流公司
            final RadioButton radioLogistics = (RadioButton) mView.findViewById(R.id.raido_logistics);
            final LinearLayout radioDeliverNeedLayout = (LinearLayout) mView.findViewById(R.id.raido_deliver_need_linear);
            final LinearLayout radioDeliverNoNeedLayout = (LinearLayout) mView.findViewById(R.id.raido_deliver_no_need_linear);
            deliverNumberText = (TextView) mView.findViewById(R.id.order_deliver_number_text);
            final NiceSpinner spinner = (NiceSpinner) mView.findViewById(R.id.order_deliver_spinner);


            // Checks the logistics option before the change listener is attached, so this first
            // click does not toggle the layouts and their starting visibility comes from the
            // layout file.
            radioLogistics.performClick();

            // The visibility of radioDeliverNeedLayout set here is what the submit handler uses to
            // tell logistics mode from no-logistics mode.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                    switch (checkId) {
                        case R.id.raido_logistics:
                            radioDeliverNeedLayout.setVisibility(View.VISIBLE);
                            radioDeliverNoNeedLayout.setVisibility(View.GONE);
                            break;
                        case R.id.raido_no_logistics:
                            radioDeliverNeedLayout.setVisibility(View.GONE);
                            radioDeliverNoNeedLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });

            // 二维码扫描
            mView.findViewById(R.id.order_deliver_number_img).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent openCameraIntent = new Intent(activity, CaptureActivity.class);
                            // Request code 0 is the one onActivityResult matches to put the
                            // scanned text into the tracking-number field.
                            startActivityForResult(openCameraIntent, 0);
                        }
                    }
            );

            // 取消按钮
            mView.findViewById(R.id.order_deliver_cancel).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clears the number and re-checks the logistics option before
                            // dismissing. Because the listener is attached by now, this also
                            // restores the logistics layout, so the reused dialog reopens in its
                            // default mode.
                            deliverNumberText.setText("");
                            if (deliverDialog != null) {
                                radioLogistics.performClick();
                                deliverDialog.dismiss();
                            }
                        }
                    }
            );

            // 确定按钮
            mView.findViewById(R.id.order_deliver_submit).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The carrier value comes from the spinner's hint text, not from a
                            // selected item.
                            String logisticsNo = spinner.getHint().toString();
                            String logisticsNumber = deliverNumberText.getText().toString();

                            // Both checks apply only in logistics mode; they stop at the first
                            // empty field and leave the dialog open with focus on that field.
                            if (TextUtils.isEmpty(logisticsNo) && radioDeliverNeedLayout.getVisibility() == View.VISIBLE) {
                                AppUtils.showToast(activity, "物流公司不能为空");
                                spinner.requestFocus();
                                return;
                            }

                            if (TextUtils.isEmpty(logisticsNumber) && radioDeliverNeedLayout.getVisibility() == View.VISIBLE) {
                                AppUtils.showToast(activity, "物流单号不能为空");
                                deliverNumberText.requestFocus();
                                return;
                            }

                            if (radioDeliverNeedLayout.getVisibility() == View.VISIBLE) {
                                // The constructor takes the tracking number first and the carrier
                                // second, which is why the two locals are passed in swapped order.
                                AppUtils.executeTask(new ApiTask(), new DeliverOrderTask(logisticsNumber, logisticsNo));
                            } else {
                                AppUtils.executeTask(new ApiTask(), new DeliverOrderTask("", ""));
                            }

                            // The task is started without waiting for its result. The form is
                            // reset and the dialog dismissed at once, and DeliverOrderTask reloads
                            // the details only on success.
                            deliverNumberText.setText("");
                            if (deliverDialog != null) {
                                radioLogistics.performClick();
                                deliverDialog.dismiss();
                            }
                        }
                    }
            );

            // Carriers are requested only once, when the dialog is first built; later openings
            // reuse whatever the spinner received.
            AppUtils.executeTask(new ApiTask(), new LogisticsCompanyTask(spinner));
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parentAdapter, View view,
                                           int position, long id) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            deliverDialog.setContentView(mView);
            final Window window = deliverDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);

            // Applies the width computed in onCreate and centres the dialog before the animation
            // style is set.
            params.width = dialogWidth;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.tax_dialog_animstyle);

            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
            deliverDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫一扫物流单号
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            deliverNumberText.setText(data.getStringExtra("result"));
        }
    }

    /**
     * Loads the carrier list for the deliver dialog's spinner from get_dlycorp, with no
     * parameters.
     */
    private class LogisticsCompanyTask implements ApiCallback {
        private NiceSpinner spinner;

        public LogisticsCompanyTask(NiceSpinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onResponse(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (AppUtils.isSuccess(activity, jsonObject)) {
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    // Only a successful, non-empty "data" array replaces the spinner items. A
                    // failed or empty response leaves the spinner as it was, and parse errors are
                    // ignored.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        List<JSONObject> list = new ArrayList<JSONObject>();
                        for (int index = 0; index < jsonArray.length(); index++) {
                            list.add(jsonArray.optJSONObject(index));
                        }
                        spinner.setItems(list);
                    }
                }
            } catch (Exception ex) {

            }
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest apiRequest = new ApiRequest("https://www.shop.example//index.php/api", "mobileapi.order.get_dlycorp");
            return apiRequest;
        }
    }

}
