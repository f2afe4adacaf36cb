/*
 * Shows a special's goods in two lists behind a radio group and moves products between them.
 * onCreate parses the special and class JSON from the launching intent. initView builds one
 * SpecialGoodsEditFragment and one SpecialGoodsPickFragment, hands each an id through its
 * arguments, and starts two count requests whose results update the tab labels. When a child
 * reports a product through its count listener, a SpecialProductCallback posts it to the other
 * list's special id and, on success, adds it to that list and removes it from the first. Only one
 * child is attached at a time, swapped in by onCheckedChanged.
 */
package app.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsClassifyFragment extends BaseFragment implements
        RadioGroup.OnCheckedChangeListener {

    RadioButton myGoodsRb;
    RadioButton noGoodsRb;
    SpecialGoodsEditFragment myGoodsFragment;
    SpecialGoodsPickFragment noGoodsFragment;

    /**
     * Both are parsed from intent extras in onCreate; classData is read only for its special_id,
     * which is the id the pick list shows and the id products are posted to when they leave the
     * edit list.
     */
    JSONObject specialData;
    JSONObject classData;
    UserSession session;

    /**
     * Tags which tab a callback updates: typeMy targets myGoodsRb and myGoodsFragment, any other
     * value the pick tab and noGoodsFragment.
     */
    final int typeMy = 1;
    final int typeNo = 2;
    // 专场名
    private String specialName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.session = AgentApplication.getUserSession(mActivity);
        Intent intent = mActivity.getIntent();
        if (null != intent) {

            String special = intent
                    .getStringExtra("com.drararia.westore.EXTRA_DATA");
            String classId = intent
                    .getStringExtra("com.drararia.westore.EXTRA_CLASS_ID");
            // classData is parsed only if the special extra parsed first; a failure at either step
            // leaves the later fields unset and the title unchanged.
            try {
                specialData = new JSONObject(special);
                classData = new JSONObject(classId);
                specialName = specialData.optString("special_name");
                actionBar.setTitle(specialName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.goods_edit_main, null);

        // 我的分类
        myGoodsRb = (RadioButton) findViewById(R.id.classify_my_goods_edit_main);
        // 未分类
        noGoodsRb = (RadioButton) findViewById(R.id.classify_no_goods_edit_main);
        ((RadioGroup) findViewById(R.id.goods_edit_main_rg))
                .setOnCheckedChangeListener(this);
        myGoodsFragment = new SpecialGoodsEditFragment();
        noGoodsFragment = new SpecialGoodsPickFragment();

        // The same optInt value is passed to the edit list as EXTRA_VALUE below; when it equals 1
        // the pick tab button is hidden, so only the edit list can be selected.
        if (specialData.optInt("") == 1) {
            // 未分类隐藏
            noGoodsRb.setVisibility(View.GONE);
        }
        // The edit list gets the special's id, that optInt value and the special name; the pick
        // list gets only classData's id.
        Bundle bundle1 = new Bundle();
        bundle1.putString("com.drararia.westore.EXTRA_DATA",
                specialData.optString("special_id"));
        bundle1.putInt("com.drararia.westore.EXTRA_VALUE", specialData.optInt(""));
        bundle1.putString("com.drararia.westore.EXTRA_TITLE", specialName);
        myGoodsFragment.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putString("com.drararia.westore.EXTRA_DATA",
                classData.optString("special_id"));
        noGoodsFragment.setArguments(bundle2);
        // 我的商品个数计数
        myGoodsFragment.setCountListener(new JsonCallback(){

            @Override
            public void onResponse(JSONObject object) {
                AppUtils.execute(new ApiTask(), new ApiCallback[]{new SpecialProductCallback(object, classData.optString("special_id"), typeNo)});
            }

            @Override
            public int mapIndex(int i) {
                myGoodsRb.setText(mActivity.getString(R.string.mana_goods_classify_my, i));
                return i;
            }
            
        });
        // 未分类商品个数计数
        noGoodsFragment.setCountListener(new JsonCallback(){

            @Override
            public void onResponse(JSONObject object) {
                AppUtils.execute(new ApiTask(), new ApiCallback[]{new SpecialProductCallback(object, specialData.optString("special_id"), typeMy)});
            }

            @Override
            public int mapIndex(int i) {
                noGoodsRb.setText(mActivity.getString(R.string.mana_goods_classify_no, i));
                return i;
            }
            
        });
        // The edit list is attached first to match the initial tab; both labels start at 0 until
        // the count requests below answer.
        showFragment(myGoodsFragment);

        // 我的分类
        myGoodsRb.setText(mActivity.getString(R.string.mana_goods_classify_my, 0));
        // 未分类
        noGoodsRb.setText(mActivity.getString(R.string.mana_goods_classify_no, 0));
        // Two independent requests, one per tab; each ProductCountCallback writes its total into
        // its own tab label and child fragment, so the order in which they complete does not
        // matter.
        AppUtils.execute(new ApiTask(), new ApiCallback[]{new ProductCountCallback(specialData.optString("special_id"), typeMy)});
        AppUtils.execute(new ApiTask(), new ApiCallback[]{new ProductCountCallback(classData.optString("special_id"), typeNo)});
    }

    /**
     * replace drops whichever child currently sits in the content container; commit only schedules
     * the change, so the new fragment is not yet attached when this returns.
     */
    private void showFragment(BaseFragment fragment) {
        FragmentTransaction fm = mActivity.getSupportFragmentManager()
                .beginTransaction();
        fm.replace(R.id.goods_edit_main_content,fragment);
        fm.commit();
    }

    /**
     * Requests page 1 with a page size of 1 only to read total_results, the number of products in
     * the given special.
     */
    private class ProductCountCallback implements ApiCallback {

        String specialId;
        int type = typeMy;

        public ProductCountCallback(String specialId, int type) {
            this.specialId = specialId;
            this.type = type;
        }

        @Override
        public ApiRequest buildRequest() {
            showLoading();
            ApiRequest mRequest = new ApiRequest(
                    "http://www.shop.example//index.php/api",
                    "microshop.special.getProductsBySpecial")
                            .addParam("page", String.valueOf(1))
                            .addParam("pagesize", String.valueOf(1));
            // member_id is sent only for a logged-in session; special_id is always sent.
            if (session.isLogin()) {
                mRequest.addParam("member_id",
                        session.getMemberId());
            }
            mRequest.addParam("special_id",
                    specialId);
            return mRequest;
        }

        /**
         * hideLoading here pairs with showLoading in buildRequest. A missing data object counts as
         * 0 products; for example, data with total_results 12 and typeNo sets the pick tab label
         * to 12 and passes 12 to noGoodsFragment. Any exception, including a parse error, is
         * swallowed and the labels keep their last text.
         */
        @Override
        public void onResponse(String responseText) {
            JSONObject object;
            try {
                hideLoading();
                object = new JSONObject(responseText);
                if (!AppUtils.checkResponse(
                        mActivity, object))
                    return;

                object = object.optJSONObject("data");
                int total = 0;
                if (null != object) {
                    total = object.optInt("total_results");
                }
                if (type == typeMy) {
                    myGoodsFragment.setTotalCount(total);
                    myGoodsRb.setText(mActivity
                            .getString(R.string.mana_goods_classify_my,
                                    total));
                } else {
                    noGoodsRb.setText(mActivity
                            .getString(R.string.mana_goods_classify_no, total));
                    noGoodsFragment.setTotalCount(total);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Posts one product to a special through add_product and, on success, moves it between the
     * child lists: typeMy puts it in the edit list and drops it from the pick list, any other type
     * does the reverse.
     */
    private class SpecialProductCallback implements ApiCallback {

        JSONObject product;
        String specialId;
        int type = 1;

        public SpecialProductCallback(JSONObject product, String specialId,
                int specialNum) {
            this.product = product;
            this.specialId = specialId;
            this.type = specialNum;
        }

        @Override
        public void onResponse(String responseText) {
            try {
                hideLoading();
                JSONObject object = new JSONObject(responseText);

                // On a rejected response the server's data.msg is shown when a data object exists,
                // and neither list changes.
                if (!AppUtils.checkResponse(mActivity, object)) {
                    if (object.optJSONObject("data") != null) {
                        AppUtils.showToast(mActivity, object.optJSONObject("data")
                                .optString("msg"));
                    }
                } else {
                    // The product object handed to addItem and removeItem now carries the
                    // special_id it was posted to.
                    product.put("special_id", specialId);
                    if (type == typeMy) {
                        // 添加到我的分类
                        myGoodsFragment.addItem(product);
                        noGoodsFragment.removeItem(product);
                        AppUtils.showToast(mActivity, "");
                    } else {
                        // 添加到未分类
                        noGoodsFragment.addItem(product);
                        myGoodsFragment.removeItem(product);
                        AppUtils.showToast(mActivity, "");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.log(e.getMessage());
            }
        }

        /**
         * member_id is read from the session whether or not the user is logged in; goods_id and
         * product_id come from the product object and are blank strings when absent.
         */
        @Override
        public ApiRequest buildRequest() {
            showLoading();
            ApiRequest request = new ApiRequest(
                    "http://www.shop.example//index.php/api",
                    "microshop.special.add_product")
                            .addParam("member_id",
                                    session.getMemberId())
                            .addParam("goods_id",
                                    product.optString("goods_id"))
                            .addParam("product_id",
                                    product.optString("product_id"))
                            .addParam("special_id", specialId);
            return request;
        }
    }

    /**
     * Any other checked id leaves the current child in place.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.classify_my_goods_edit_main:
                showFragment(myGoodsFragment);
                break;
            case R.id.classify_no_goods_edit_main:
                showFragment(noGoodsFragment);
                break;
        }
    }
}
