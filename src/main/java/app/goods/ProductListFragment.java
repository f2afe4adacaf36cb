/*
 * Shows a list of products from the microshop.special.getAllProducts API, with a three-part filter
 * bar above it: a status choice, a sort choice and a screening popup. A pick in a popup updates
 * statusFilter, orderField and orderType, or extraFilters; getRequestParams sends these, and
 * reload refetches. Screening data is fetched separately in initData and given to the screening
 * popup when that popup is first built. Tapping a product returns its JSON to the calling activity
 * and closes it.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseListFragment;
import com.drararia.westore.ui.CheckPopup;
import com.drararia.westore.ui.ScreeningPopup;

import app.api.distribution.GoodScreenRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品列表界面
 */
public class ProductListFragment extends BaseListFragment<JSONObject> implements PopupWindow.OnDismissListener, ScreeningPopup.ScreeningListener,
        CheckPopup.ItemSelectListener {
    /**
     * Sent as status. The default 1 matches the category option marked checked in initOptions.
     */
    int statusFilter = 1;
    /**
     * Defaults match the first, checked sort option, uptime DESC.
     */
    String orderField = SortUtils.SORT_BY_UPTIME;//排序字段
    String orderType = SortUtils.ORDER_DESC;

    /**
     * Index order 0, 1, 2 matches the indexes that selectConditionView passes to selectCondition.
     */
    List<CheckedTextView> conditionViews = new ArrayList<CheckedTextView>();

    private View filterBar;
    CheckedTextView conditionView1;
    CheckedTextView conditionView2;
    CheckedTextView conditionView3;
	/**
	 * Last tapped condition view; onDismiss and onItemSelected clear its highlight and may change
	 * its text. Null until a condition is tapped.
	 */
	CheckedTextView selectedView;

    private CheckPopup categoryPopup;
    private CheckPopup sortPopup;
    JSONObject currentFilter;
    private ScreeningPopup pricePopup;
    /**
     * total_results from the last parsed response, shown as the goods count in the screening
     * popup.
     */
    private int totalResults;
    /**
     * Screening options from GoodScreenRequest; null until that request succeeds.
     */
    private JSONObject filterData;
    private List<CheckPopup.Item> categoryOptions = new ArrayList<CheckPopup.Item>();
    private List<CheckPopup.Item> sortOptions = new ArrayList<CheckPopup.Item>();

    @Override
    protected List<JSONObject> parseItems(JSONObject jsonObj) {
        List<JSONObject> results = new ArrayList<JSONObject>();
        if (jsonObj.has("data")) {
            final JSONObject dataObject = jsonObj.optJSONObject("data");
            totalResults = dataObject.optInt("total_results");

            if (dataObject.has("data")) {
                JSONArray jsonArr = dataObject.optJSONArray("data");
                for (int i = 0; i < jsonArr.length(); i++) {
                    // optJSONObject gives null for an element that is not an object, which is why
                    // getItemView checks item for null.
                    results.add(jsonArr.optJSONObject(i));
                }
            }
        }
        return results;
    }

    @Override
    protected View getItemView(final JSONObject item, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.goods_main_list_item, null);
            // Hidden only when the row is inflated; recycled rows keep it hidden.
            convertView.findViewById(R.id.goods_item_menu).setVisibility(View.GONE);
        }

        convertView.setTag(R.id.tag_object, item);

        if (item != null) {
            ((TextView) convertView.findViewById(R.id.goods_item_name)).setText(item.optString("name"));
            displayImage((ImageView) convertView.findViewById(R.id.goods_list_item_icon),
                    item.optString("img_url"), R.drawable.default_img_square);
            ((TextView) convertView.findViewById(R.id.goods_list_item_status_tv)).setText(item.optString("goods_label"));
            // Both the badge and the branch below come from duty_type and sale_type through
            // SortUtils. For example, sale_type 2 gives the type_bg_zy badge and the last branch.
            convertView.findViewById(R.id.goods_list_item_status_tv)
                    .setBackgroundResource(SortUtils.getBadgeBackground(item.optInt("duty_type"), item.optInt("sale_type")));
            ((TextView) convertView.findViewById(R.id.goods_item_price))
                    .setText(Html.fromHtml("<font color='#999999'>售价: </font><font color='#666666'>" + item.optString("price") + "</font>"));

            int duty = SortUtils.getDutyCode(item.optInt("duty_type"), item.optInt("sale_type"));

            // Code 2 layout: struck-through market price, fx_1_price as bonus, and remaining stock
            // as store minus buy_count (store 50 and buy_count 12 show 38), with buy_count in
            // goods_item_market. Every branch sets visibility itself, so a recycled row from
            // another branch is reset.
            if(duty == 2){
                convertView.findViewById(R.id.goods_item_mktprice).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.goods_item_market).setVisibility(View.VISIBLE);

                ((TextView)convertView.findViewById(R.id.goods_item_mktprice)).setText(item.optString("mktprice"));
                ((TextView)convertView.findViewById(R.id.goods_item_mktprice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                ((TextView) convertView.findViewById(R.id.goods_item_commission))
                        .setText(Html.fromHtml("<font color='#999999'>奖金: </font><font color='#f62221'>" + item.optString("fx_1_price") + "</font>"));
                ((TextView) convertView.findViewById(R.id.goods_item_surplus))
                        .setText((item.optInt("store") - item.optInt("buy_count")) + "");
                ((TextView) convertView.findViewById(R.id.goods_item_market))
                        .setText(""+item.optString("buy_count") + "");
            }else if(duty == 1){
                convertView.findViewById(R.id.goods_item_mktprice).setVisibility(View.GONE);
                convertView.findViewById(R.id.goods_item_market).setVisibility(View.GONE);

                ((TextView) convertView.findViewById(R.id.goods_item_commission))
                        .setText(Html.fromHtml("<font color='#999999'>库存: " + item.optString("store") + "件</font>"));
                ((TextView) convertView.findViewById(R.id.goods_item_surplus))
                        .setText(item.optInt("buy_count") + "");
            }else{
                convertView.findViewById(R.id.goods_item_mktprice).setVisibility(View.GONE);
                convertView.findViewById(R.id.goods_item_market).setVisibility(View.GONE);
                ((TextView) convertView.findViewById(R.id.goods_item_commission))
                        .setText(Html.fromHtml("<font color='#999999'>库存: " + item.optString("store") + "件</font>"));
                ((TextView) convertView.findViewById(R.id.goods_item_surplus))
                        .setText(item.optInt("buy_count") + "");
            }
        }

        // The listener is set on every bind, so it holds this row's item. A tap puts the item JSON
        // under RESULT_DATA_KEY, sets RESULT_OK and finishes the activity, which makes this screen
        // a picker.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject item1 = item;
                final Intent intent = new Intent();
                intent.putExtra("RESULT_DATA_KEY", item1.toString());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });

        return convertView;
    }

    @Override
    protected void initData() {
        super.initData();
        // Fetches screening data alongside the list load; the popup reads it only when built.
        new GoodScreenRequest(this){

            @Override
            public void onSuccess(JSONObject jsonObj) {
                filterData = jsonObj.optJSONObject("data");
                // A popup built before the data came is dropped; the next open builds it anew.
                if (pricePopup != null) {
                    pricePopup.dismiss();
                    pricePopup = null;
                }
            }
        }.execute();
    }

    @Override
    protected void initActionBar() {
        actionBar.setTitle("");
        actionBar.setRightButton(R.drawable.search_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AgentActivity.createIntent(activity, 2057));
            }
        });
    }

    @Override
    protected List<BasicNameValuePair> getRequestParams() {
        List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
        // Always sends status, order and order_type. It then adds each extra filter whose key and
        // value are both non-empty; for example, {"key":"brand","value":"3"} adds brand=3.
        param.add(new BasicNameValuePair("status", String.valueOf(statusFilter)));
        param.add(new BasicNameValuePair("order", orderField));
        param.add(new BasicNameValuePair("order_type", orderType));
        if(extraFilters != null && extraFilters.size()>0){
            for(int i=0;i<extraFilters.size();i++){
                JSONObject object = extraFilters.get(i);
                String key = object.optString("key");
                String value = object.optString("value");
                if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
                    param.add(new BasicNameValuePair(key, value));
                }
            }
        }
        return param;
    }

    @Override
    protected String getApiMethod() {
        return "microshop.special.getAllProducts";
    }

    @Override
    protected void initHeader(LinearLayout contentContainer) {
        // Options must exist before the get(0) calls below read their hints.
        initOptions();
        filterBar = activity.getLayoutInflater().inflate(R.layout.fragment_mana_condition, null);
        conditionView1 = (CheckedTextView) filterBar.findViewById(R.id.condition1_title);
        conditionView2 = (CheckedTextView) filterBar.findViewById(R.id.condition2_title);
        conditionView3 = (CheckedTextView) filterBar.findViewById(R.id.condition3_title);

        conditionViews.add(conditionView1);
        conditionViews.add(conditionView2);
        conditionViews.add(conditionView3);

        // Taps go to onClick, which routes them through selectConditionView to the matching popup.
        filterBar.findViewById(R.id.condition1_title).setOnClickListener(this);
        filterBar.findViewById(R.id.condition2_title).setOnClickListener(this);
        filterBar.findViewById(R.id.condition3_title).setOnClickListener(this);

        conditionView1.setText(categoryOptions.get(0).hint);
        conditionView2.setText(sortOptions.get(0).hint);
        contentContainer.addView(filterBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        setEmptyText("");
        setListBackground(R.drawable.transparent);
    }

    @SuppressLint("NewApi")
    private void onConditionClick(View v) {
        if (v.getId() == R.id.condition2_title) {
            showSortPopup(v);
        } else if (v.getId() == R.id.condition1_title) {
            showCategoryPopup(v);
        } else if (v.getId() == R.id.condition3_title) {
            showPricePopup(v);
        }
    }

    @SuppressLint("NewApi")
    private void showCategoryPopup(View v) {
        // Built on first open with the view id as its group id, which onItemSelected switches on;
        // later opens reuse the same popup.
        if (categoryPopup == null) {
            categoryPopup = new CheckPopup(activity, v.getId(),this, categoryOptions);
            categoryPopup.setOnDismissListener(this);
        }
        // A second tap closes an open popup and clears the highlight; refresh runs in both cases.
        if (categoryPopup.isShowing()) {
            categoryPopup.dismiss();
            conditionView1.setSelected(false);
        } else {
            categoryPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            categoryPopup.showAsDropDown(v, 0, 1);
            conditionView1.setSelected(true);
        }
        categoryPopup.refresh();
    }

    private void showPricePopup(View v) {
        if (pricePopup == null) {
            // filterData is passed only here, so the popup keeps whatever data existed when it was
            // first built.
            pricePopup = new ScreeningPopup(activity,v.getId(), this, filterData);
            pricePopup.setOnDismissListener(this);
        }
        // Closing here leaves clearing the conditionView3 highlight to onDismiss.
        if (pricePopup.isShowing()) {
            pricePopup.dismiss();
        } else {
            // Set on every open, so the count follows the total_results of the latest response.
            pricePopup.setGoodsCount(totalResults);
            pricePopup.setAnimationStyle(android.R.style.Animation_Dialog);
            pricePopup.showAsDropDown(v, 0, 1);
            conditionView3.setSelected(true);
        }
    }

    @SuppressLint("NewApi")
    private void showSortPopup(View v) {
        if (sortPopup == null) {
            sortPopup = new CheckPopup(activity, v.getId(), this, sortOptions);
            sortPopup.setOnDismissListener(this);
        }
        if (sortPopup.isShowing()) {
            sortPopup.dismiss();
            conditionView2.setSelected(false);
        } else {
            sortPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            sortPopup.showAsDropDown(v, 0, 1);
            conditionView2.setSelected(true);
        }
        sortPopup.refresh();
    }

    void initOptions() {
        // The checked first entry matches statusFilter's default of 1. onItemSelected parses the
        // label back to an int, so category labels must be numeric.
        categoryOptions.add(new CheckPopup.Item(String.valueOf(1), "", true));
        categoryOptions.add(new CheckPopup.Item(String.valueOf(2), "", false));

        // When picked, an item's label becomes orderField and its extra becomes orderType; the
        // checked first entry matches the uptime DESC default.
        sortOptions.add(new CheckPopup.Item(String.valueOf(SortUtils.SORT_BY_UPTIME), "DESC", "", true));
        sortOptions.add(new CheckPopup.Item(String.valueOf(SortUtils.SORT_BY_BUY_COUNT), "", "", false));
        sortOptions.add(new CheckPopup.Item(String.valueOf(SortUtils.SORT_BY_PRICE), "DESC", "", false));
    }

    /**
     * Unchecks every other condition view, records the tapped one as selectedView, opens its popup
     * and then checks it. An index past the list is ignored.
     */
    void selectCondition(int idx) {
        if (idx < conditionViews.size()) {
            for (int i = 0; i < conditionViews.size(); i++) {
                if (i != idx) {
                    conditionViews.get(i).setChecked(false);
                } else if (i == idx) {
                    selectedView = conditionViews.get(i);
                    onConditionClick(conditionViews.get(i));
                    conditionViews.get(i).setChecked(true);
                }
            }
        }
    }

    void selectConditionView(TextView v) {
        switch (v.getId()) {
            case R.id.condition1_title:
                selectCondition(0);
                break;
            case R.id.condition2_title:
                selectCondition(1);
                break;
            case R.id.condition3_title:
                selectCondition(2);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Condition taps are routed here, and super.onClick still runs for every click, including
        // these.
        switch (v.getId()) {
            case R.id.condition1_title:
            case R.id.condition2_title:
            case R.id.condition3_title:
                selectConditionView((TextView) v);
                break;
        }
        super.onClick(v);
    }

    @Override
    public void onDismiss() {
        // Runs when any of the three popups closes; selectedView is the view that was tapped to
        // open it.
        selectedView.setSelected(false);
    }

    @Override
    public void onItemSelected(CheckPopup.Item item, int groupId) {
        // groupId is the view id given when the popup was built.
        switch (groupId){
            case R.id.condition1_title:
                // Integer.parseInt throws on a non-numeric label.
                statusFilter = Integer.parseInt(item.label);
                selectedView.setText(item.hint);
                selectedView.setSelected(false);
                break;
            case R.id.condition2_title:
                orderField = item.label;
                orderType = item.extra;
                selectedView.setText(item.hint);
                selectedView.setSelected(false);
                break;
            case R.id.condition3_title:
                // A pick from the third group only clears the highlight; screening choices arrive
                // through onConfirm.
                selectedView.setSelected(false);
                break;
        }
        // Every pick reloads the list with the updated request parameters.
        reload();
    }

    @Override
    public void onItemChecked(CheckPopup.Item item, int groupId) {
    }

    /**
     * Key/value filter objects from the screening popup; null until the first confirm.
     */
    private List<JSONObject> extraFilters;

    @Override
    public void onConfirm(List<JSONObject> selections, int pricePos) {
        conditionView3.setSelected(false);
        // Replaces the previous filter set entirely before reloading.
        this.extraFilters = selections;
        reload();
    }

}
