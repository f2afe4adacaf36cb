/*
 * Loads one goods item by id, lets the user choose the special it belongs to, and submits the item
 * back to the server. onCreate seeds goodsData with the goods id and status from the intent.
 * initView wires the views and starts GoodsDetailCallback, which replaces goodsData with the
 * server copy and calls reloadGoods to rebuild special from it. Choosing a special goes through an
 * activity started for result with request code 19, whose reply replaces special. Save and putaway
 * both build an addOwnGoods request through fillRequest, and GoodsSubmitCallback finishes the
 * activity once it succeeds.
 */
package app.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsEditFragment extends BaseFragment {
    /**
     * Intent extra keys read in onCreate: the goods id string and an int status that defaults to
     * 0.
     */
    public static String EXTRA_GOODS_ID = "EDIT_GOODS_ID";
    public static String EXTRA_GOODS_TYPE = "EDIT_GOODS_TYPE";

    TextView goodsTypeTv;
    TextView previewTv;
    TextView downawayTv;
    TextView delTv;

    Button saveBtn;
    Button putawayBtn;

    File imageFile;
    /**
     * The chosen special; fillRequest refuses to submit until it holds a special_name key.
     */
    JSONObject special;
    /**
     * Starts as a stub holding only goods_id and is replaced by the detail response's data.data
     * object; every submitted goods field is read from it.
     */
    JSONObject goodsData;
    ArrayList<String> imageList;
    private Dialog pickPhotoDialog;
    /**
     * Prefix and suffix wrap each image URL in getImagesHtml, so a URL a becomes <img src="a"/>.
     */
    private final String imagePrefix = "<img src=\"";
    private final String imageSuffix = "\"/>";

    /**
     * Sent unchanged as the status parameter of every submit.
     */
    int goodsStatus = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.actionBar.setTitle("");
        Intent intent = mActivity.getIntent();
        if (null != intent) {
            // Only goods_id is known at this point; the rest of goodsData arrives with the detail
            // response.
            goodsData = new JSONObject();
            try {
                goodsData.put("goods_id", intent.getStringExtra(EXTRA_GOODS_ID));
                goodsStatus = intent.getIntExtra(EXTRA_GOODS_TYPE, 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mana_edit_goods_consignment, null);

        goodsTypeTv = (TextView) findViewById(R.id.goods_type_tv);
        previewTv = (TextView) findViewById(R.id.edit_preview_tv);
        downawayTv = (TextView) findViewById(R.id.edit_downaway_tv);
        delTv = (TextView) findViewById(R.id.edit_del_tv);

        saveBtn = (Button) findViewById(R.id.save_btn);
        putawayBtn = (Button) findViewById(R.id.putaway_btn);

        // 选择图片控件
        saveBtn.setVisibility(View.GONE);
        // The photo dialog is pinned to the bottom of the window; its three buttons route to
        // onClick, match no case there and fall through to super.onClick.
        pickPhotoDialog = new Dialog(mActivity, R.style.select_popum_dialog);
        View inflate = mActivity.getLayoutInflater().inflate(R.layout.select_pic_popup, null);
        pickPhotoDialog.setContentView(inflate);
        Window w = pickPhotoDialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        scaleLayout(inflate, 1080.0);
        w.setGravity(Gravity.BOTTOM);
        w.setAttributes(lp);
        inflate.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
        inflate.findViewById(R.id.btn_take_photo).setOnClickListener(this);
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(this);

        findViewById(R.id.save_btn).setOnClickListener(this);
        findViewById(R.id.putaway_btn).setOnClickListener(this);
        findViewById(R.id.edit_preview_tv).setOnClickListener(this);
        findViewById(R.id.edit_downaway_tv).setOnClickListener(this);
        findViewById(R.id.edit_del_tv).setOnClickListener(this);
        findViewById(R.id.goods_type_tr).setOnClickListener(this);

        // special starts empty, so a submit before the detail response arrives is refused by
        // fillRequest.
        special = new JSONObject();

        // Sent only after the views are bound, because the response path calls resetSpecial, which
        // touches goodsTypeTv, saveBtn and putawayBtn.
        AppUtils.execute(new ApiTask(), new ApiCallback[]{new GoodsDetailCallback(goodsData.optString("goods_id"))});
    }

    private class GoodsDetailCallback implements ApiCallback {

        String goodsId;

        GoodsDetailCallback(String goods_id) {
            this.goodsId = goods_id;
        }

        @Override
        public ApiRequest buildRequest() {
            showLoading();
            ApiRequest mRequest = new ApiRequest("http://www.shop.example//index.php/api",
                    "distribution.item.getGoodsDetail")
                    .addParam("goods_id", goodsId);
            return mRequest;
        }

        /**
         * data.data replaces goodsData. If the outer data object is missing, the exception is
         * swallowed and the stub stays; if only the inner one is missing, goodsData becomes null
         * and reloadGoods does nothing.
         */
        @Override
        public void onResponse(String responseText) {
            hideLoading();
            JSONObject object;
            try {
                object = new JSONObject(responseText);
                if (!AppUtils.checkResponse(mActivity, object))
                    return;
                goodsData = object.optJSONObject("data").optJSONObject("data");
                reloadGoods();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Shows the name only when the key exists, otherwise blank text.
     */
    void showSpecialName() {
        goodsTypeTv.setText(special.has("special_name") ? special.optString("special_name") : "");
    }

    /**
     * Rebuilds special from the goods item's own special_id and special_name. Both keys are always
     * put, as blank strings when goodsData lacks them, so the item's current assignment counts as
     * chosen for fillRequest.
     */
    void resetSpecial() {
        special = new JSONObject();
        findViewById(R.id.edit_ll).setVisibility(View.GONE);
        saveBtn.setVisibility(View.GONE);
        putawayBtn.setText("");
        try {
            special.put("special_id", goodsData.optString("special_id"));
            special.put("special_name", goodsData.optString("special_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showSpecialName();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the special chooser; 19 is both the request_type extra and the request code
            // that onActivityResult checks.
            case R.id.goods_type_tr:
                // 点击打开切换的activities
                startActivityForResult(AgentActivity.createIntent(
                        mActivity, 2053)
                                .putExtra("request_type",
                                        19),
                        19);
                break;
            // These three entries take no action.
            case R.id.edit_del_tv:
            case R.id.edit_downaway_tv:
            case R.id.edit_preview_tv:
                break;
            // Nothing is sent when fillRequest refuses, for example when no special has been
            // chosen.
            case R.id.save_btn: {
                ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
                        "distribution.purchase.addOwnGoods");
                if (fillRequest(request, 2))
                    AppUtils.execute(new ApiTask(),
                            new ApiCallback[]{new GoodsSubmitCallback(request)});
            }
                break;
            case R.id.putaway_btn: {
                ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
                        "distribution.purchase.addOwnGoods");
                if (fillRequest(request, 1))
                    AppUtils.execute(new ApiTask(),
                            new ApiCallback[]{new GoodsSubmitCallback(request)});
            }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results that are not RESULT_OK, for any request code, go to the superclass untouched.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (requestCode == 19) {
            try {
                // The chooser replies with a JSON string under RESULT_DATA_KEY that replaces
                // special entirely; if parsing fails, the previous special is kept.
                special = new JSONObject(
                        data.getStringExtra("RESULT_DATA_KEY"));
                showSpecialName();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Copies every goods field from goodsData, special_id from special, and the images both as a
     * comma list and as HTML. Returns false for a null request, or with a toast when special has
     * no special_name.
     */
    boolean fillRequest(ApiRequest request, int type) {
        if (null != request) {
            if (special == null || !special.has("special_name")) {
                AppUtils.showToast(mActivity, "");
                return false;
            }
            request.addParam("brief", goodsData.optString("brief"))
                    .addParam("status", String.valueOf(goodsStatus))
                    .addParam("goods_id", goodsData.optString("goods_id"))
                    .addParam("product_id", goodsData.optString("product_id"))
                    .addParam("name", goodsData.optString("name"))
                    .addParam("price", goodsData.optString("price"))
                    .addParam("mktprice", goodsData.optString("mktprice"))
                    .addParam("store", goodsData.optString("store"))
                    .addParam("fx_1_price", goodsData.optString("fx_1_price"))
                    .addParam("fx_2_price", goodsData.optString("fx_2_price"))
                    .addParam("fx_3_price", goodsData.optString("fx_3_price"))
                    .addParam("special_id", special.optString("special_id"))
                    .addParam("image_default_id",
                            goodsData.optString("image_default_id"))
                    .addParam("images", getImagesParam())
                    .addParam("description", getImagesHtml());
            return true;
        }
        return false;
    }

    /**
     * Joins each image_url with commas and trims the trailing one: URLs a and b give "a,b", and no
     * images array gives an empty string.
     */
    String getImagesParam() {
        StringBuilder imageS = new StringBuilder();
        JSONArray array = goodsData.optJSONArray("images");
        for (int i = 0; array != null && i < array.length(); i++) {
            imageS.append(array.optJSONObject(i).optString("image_url"))
                    .append(",");
        }
        if (imageS.length() > 0) {
            imageS.delete(imageS.length() - 1, imageS.length());
        }
        return imageS.toString();
    }

    /**
     * Concatenates one img tag per image with no separator, so a and b give <img src="a"/><img
     * src="b"/>; the result is sent as the description.
     */
    String getImagesHtml() {
        StringBuilder imageS = new StringBuilder();
        JSONArray array = goodsData.optJSONArray("images");
        for (int i = 0; array != null && i < array.length(); i++) {
            imageS.append(imagePrefix).append(array.optJSONObject(i).optString("image_url"))
                    .append(imageSuffix);
        }
        return imageS.toString();
    }

    /**
     * Skips the reset when the detail response had no inner data object.
     */
    void reloadGoods() {
        if (null != goodsData) {
            resetSpecial();
        }
    }

    /**
     * Carries a request already filled by fillRequest; buildRequest only shows the loading
     * indicator and returns it.
     */
    private class GoodsSubmitCallback implements ApiCallback {
        ApiRequest request;

        GoodsSubmitCallback(ApiRequest request) {
            this.request = request;
        }

        @Override
        public ApiRequest buildRequest() {
            showLoading();
            return this.request;
        }

        /**
         * On success, shows data.msg and finishes the host activity; a rejected or unparsable
         * response leaves the screen open.
         */
        @Override
        public void onResponse(String responseText) {
            hideLoading();

            try {
                JSONObject object = new JSONObject(responseText);
                if (!AppUtils.checkResponse(mActivity, object))
                    return;
                AppUtils.showToast(mActivity,
                        object.optJSONObject("data").optString("msg"));
                mActivity.finish();
            } catch (Exception ignored) {
            }
        }
    }

}
