/*
 * Edits the shop's WeChat name in one input row prefilled from the cached ShopDetailBean. It
 * overrides the BaseSubmitFragment hooks: validate rejects an empty value, getUrl and getParams
 * name the microshop.shop.save API and the wx_name parameter, and onResult writes the saved value
 * back into the cached shop detail. The title bar's right button starts submit().
 */
package com.drararia.westore.activity.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseSubmitFragment;
import com.drararia.westore.bean.shop.ShopDetailBean;
import com.drararia.westore.ui.ItemSettingItemView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ShopWechatSettingFragment extends BaseSubmitFragment {
    ItemSettingItemView wechatItemView;

    @Override
    protected String getUrl() {
        return "microshop.shop.save";
    }

    @Override
    protected List<BasicNameValuePair> getParams() {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        // Sends whatever the row holds at submit time, so the value saved and the value cached in
        // onResult come from the same field.
        params.add(new BasicNameValuePair("wx_name", wechatItemView.getText()));
        return params;
    }

    @Override
    protected void onResult(JSONObject data) {
        // When no shop detail is cached, the save still happens but nothing in memory is updated.
        // When it is cached, getData() is expected to be non-null.
        if (ShopDetailBean.ShopDetail != null) {
            ShopDetailBean.ShopDetail.getData().setWx_name(wechatItemView.getText());
        }
    }

    @Override
    protected void initViews() {
        titleBar.setTitle("");
        titleBar.setRightButton("", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submit();
            }
        });
        setSubmitText("");
    }

    @Override
    protected boolean validate() {
        // An empty name stops the submit with a toast, so no request is sent.
        if (TextUtils.isEmpty(wechatItemView.getText())) {
            AppUtils.showToast(activity, "");
            return false;
        }
        return true;
    }

    @Override
    protected void buildContent(LinearLayout contentLayout) {
        wechatItemView = new ItemSettingItemView(activity, 1, 20, "", "", getString(R.string.shop_setting_wechat_tv_tip));
        // Falls back to an empty field when the detail is not loaded or has no wx_name, so setText
        // never receives null.
        wechatItemView.setText(ShopDetailBean.ShopDetail != null && ShopDetailBean.ShopDetail.getData().getWx_name() != null ? ShopDetailBean.ShopDetail.getData().getWx_name() : "");
        contentLayout.addView(wechatItemView);
    }
}
