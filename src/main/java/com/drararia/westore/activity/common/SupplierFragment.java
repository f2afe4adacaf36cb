/*
 * Collects a company name, contact person and mobile number and submits them as an application of
 * type 2. It inflates the same layout and view ids as RetailerFragment. onClick validates the
 * fields in order and stops at the first bad one. SupplierApplyCallback then sends the captured
 * values and shows the server's message on success. The title bar is hidden because
 * SettledFragment hosts this page under its own title.
 */
package com.drararia.westore.activity.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供应商页面
 */

public class SupplierFragment extends BaseFragment {
    private EditText companyEdit,personEdit, photoEdit;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titleBar.setShowTitleBar(false);
        rootView=inflater.inflate(R.layout.fragment_retailer_main,null);
        findViewById(R.id.settled_commit).setOnClickListener(this);
        companyEdit = (EditText) findViewById(R.id.retailer_company_edit);
        personEdit = (EditText) findViewById(R.id.retailer_person_edit);
        photoEdit = (EditText) findViewById(R.id.retailer_photo_edit);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.settled_commit:
                String company = companyEdit.getText().toString();
                // A rejected field is made focusable before requestFocus so the cursor can move to
                // it. The method then returns, so later fields are not checked.
                if(TextUtils.isEmpty(company)){
                    companyEdit.setFocusable(true);
                    companyEdit.setFocusableInTouchMode(true);
                    companyEdit.requestFocus();
                    AppUtils.showToast(activity,"公司名称不能为空");
                    return;
                }
                String person = personEdit.getText().toString();
                if(TextUtils.isEmpty(person)){
                    personEdit.setFocusable(true);
                    personEdit.setFocusableInTouchMode(true);
                    personEdit.requestFocus();
                    AppUtils.showToast(activity,"联系人不能为空");
                    return;
                }
                String photo = photoEdit.getText().toString();
                // An empty phone and an invalid one get different messages, but both move focus to
                // the phone field and send nothing.
                if(TextUtils.isEmpty(photo) || !AppUtils.isMobileNumber(photo)){
                    if(TextUtils.isEmpty(photo)){
                        AppUtils.showToast(activity,"联系电话不能为空");
                    }else if(!AppUtils.isMobileNumber(photo)){
                        AppUtils.showToast(activity,"联系电话不正确");
                    }
                    photoEdit.setFocusable(true);
                    photoEdit.setFocusableInTouchMode(true);
                    photoEdit.requestFocus();
                    return;
                }
                // The validated values are captured at click time and are not trimmed.
                AppUtils.executeTask(new ApiTask(),new ApiCallback[]{new SupplierApplyCallback(company,person,photo)});
                break;
        }
    }
    private class SupplierApplyCallback implements ApiCallback {
        private String contact,phone,company;
        /**
         * Keeps the values from onClick so buildRequest does not read the form again.
         */
        public SupplierApplyCallback(String company,String contact,String phone){
            this.company = company;
            this.contact = contact;
            this.phone = phone;
        }
        @Override
        public void onResponse(String response) {
            try{
                JSONObject object = new JSONObject(response);
                if(AppUtils.isResponseSuccess(activity, object)){
                    // Only a successful reply shows the text under data.msg; parse errors are
                    // printed and show nothing.
                    JSONObject data = object.optJSONObject("data");
                    String msg = data.optString("msg");
                    AppUtils.showToast(activity, msg);
                }
            }catch(JSONException e){
                e.printStackTrace();
            }
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest mApiRequest=new ApiRequest("http://www.store.example//index.php/api","distribution.apply.add");
            // apply_type 2 separates this application from RetailerFragment's 1 on the same API
            // method.
            mApiRequest.addParam("apply_type", String.valueOf(2));
            mApiRequest.addParam("contact",contact);
            mApiRequest.addParam("phone",phone);
            mApiRequest.addParam("company",company);
            return mApiRequest;
        }
    }
}
