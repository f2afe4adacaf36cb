/*
 * Handles sign-up with a phone number, SMS code, password and inviter. The code button checks the
 * phone, disables itself and sends an SMS request. A successful reply starts a 60-step countdown
 * on a Timer whose task posts each tick to the UI thread and enables the button again at the end.
 * The commit button validates all fields in order and sends a member-create request; its callback
 * shows and hides the loading dialog and opens the web site in a browser on success. Both
 * callbacks read the form fields when they build their request.
 */
package com.drararia.westore.activity.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册界面
 */
public class RegisterFragment extends BaseFragment {
    private EditText phoneEdit,codeEdit,passwordEdit,inviterEdit;
    private Button codeButton;
    private TextView hintView;
    /**
     * Seconds left on the code button; each successful SMS reply resets it to 60, and the
     * countdown task decrements it.
     */
    private int countdown=60;
    /**
     * Replaced after cancelling by each successful SMS reply, since a cancelled Timer cannot
     * schedule again.
     */
    Timer timer = new Timer();
    TimerTask task;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        titleBar.setShowTitleBar(true);
        titleBar.setTitle("注册");
        rootView = inflater.inflate(R.layout.fragment_registered_main,null);
        findViewById(R.id.registered_commit).setOnClickListener(this);
        codeButton = (Button) findViewById(R.id.registered_code_but);
        findViewById(R.id.common_regist_agreement).setOnClickListener(this);
        codeButton.setOnClickListener(this);
        phoneEdit = (EditText) findViewById(R.id.registered_photo);
        codeEdit = (EditText) findViewById(R.id.registered_code);
        passwordEdit = (EditText) findViewById(R.id.registered_password);
        inviterEdit = (EditText) findViewById(R.id.registered_inviter);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.registered_code_but:
                // sms_code is the trimmed phone text. An empty or non-mobile number stops here
                // with a toast, and focus moves to the phone field.
                String sms_code = phoneEdit.getText().toString().toString().trim();
                if(TextUtils.isEmpty(sms_code) || !AppUtils.isMobileNumber(sms_code)){
                    AppUtils.showToast(activity,"注册手机号码不合理");
                    phoneEdit.requestFocus();
                }else {
                    // Disabled until the reply arrives, so repeated taps cannot send several
                    // requests. SendCodeCallback enables it again on failure; otherwise the
                    // countdown does so when it ends.
                    codeButton.setEnabled(false);
                    AppUtils.executeTask(new ApiTask(),new ApiCallback[]{new SendCodeCallback()});
                }
                break;
            case R.id.registered_commit:
                String vcode = codeEdit.getText().toString().toString().trim();
                String pasword = passwordEdit.getText().toString().toString();
                String uname = phoneEdit.getText().toString().toString().trim();
                String inviter = inviterEdit.getText().toString();
                // Checks run in the order inviter, phone, code, password, and only the first
                // failing field gets a toast and focus. Password length must be 6 to 20
                // characters, so 5 is rejected and 20 is accepted.
                if (TextUtils.isEmpty(inviter)){
                    AppUtils.showToast(activity,"请输入邀请人的账号、昵称");
                    inviterEdit.requestFocus();
                }else if(TextUtils.isEmpty(uname) || !AppUtils.isMobileNumber(uname)){
                    AppUtils.showToast(activity,"注册手机号码不合理");
                    phoneEdit.requestFocus();
                }else if(TextUtils.isEmpty(vcode)){
                    AppUtils.showToast(activity,"验证码不能为空");
                    codeEdit.requestFocus();
                }else if(TextUtils.isEmpty(pasword) || pasword.length()<6 || pasword.length()>20){
                    if(TextUtils.isEmpty(pasword)){
                        AppUtils.showToast(activity, "密码不能为空");
                    }else {
                        AppUtils.showToast(activity,"密码长度超过限制");
                    }
                    passwordEdit.requestFocus();
                }else{
                    // The request is built from the current field text when the task runs.
                    AppUtils.executeTask(new ApiTask(), new ApiCallback[]{new RegisterCallback()});//注册
                }
                break;
        }
    }

    /**
     * The task runs on the Timer thread, so every view change is posted to the UI thread.
     */
    private TimerTask createCountdownTask(){
        return new TimerTask(){
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    @SuppressLint("ResourceAsColor")
                    public void run() {
                        // Shows the value before decrementing it. Starting from 60 the button
                        // reads 60 down to 0, then countdown becomes -1, the timer stops and the
                        // button is restored: about 61 ticks, one second apart.
                        codeButton.setText(""+countdown);
                        countdown--;
                        if (countdown < 0){
                            // Cancels whichever Timer the field holds now, which is the one that
                            // scheduled this task.
                            timer.cancel();
                            codeButton.setBackgroundResource(R.drawable.bg_code_click);
                            codeButton.setTextColor(Color.parseColor("#ffffff"));
                            codeButton.setText("获取验证码");
                            codeButton.setEnabled(true);
                        }
                    }
                });
            }
        };
    }

    /**
     * 获取验证码接口
     */
    private class SendCodeCallback implements ApiCallback {

        @Override
        public void onResponse(String response) {
            try {
                JSONObject obj = new JSONObject(response);
                if(AppUtils.isResponseSuccess(activity,obj)){
                    // A running countdown is stopped before a new one starts; otherwise two tasks
                    // would decrement the same counter.
                    if(timer != null){
                        timer.cancel();
                        timer = null;
                    }
                    if(task != null){
                        task=null;
                    }
                    countdown = 60;
                    timer= new Timer();
                    task = createCountdownTask();
                    // First tick runs at once, then every 1000 ms.
                    timer.schedule(task, 0, 1000);
                    // Sets the counting look immediately; the first tick shows the same value.
                    codeButton.setText(""+countdown);
                    codeButton.setBackgroundResource(R.drawable.bg_goods_delect);
                    codeButton.setTextColor(Color.parseColor("#ed6655"));
                }else {
                    // A failed or unparseable reply enables the button again so the user can
                    // retry.
                    codeButton.setEnabled(true);
                }
            } catch (JSONException e) {
                codeButton.setEnabled(true);
                e.printStackTrace();
            }
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest mApiRequest=new ApiRequest("http://www.store.example//index.php/api","mobileapi.passport.send_vcode_sms");
            // Only the trimmed phone number is sent, as uname.
            mApiRequest.addParam("uname",phoneEdit.getText().toString().trim());
            return mApiRequest;
        }

    }

    /**
     * 注册接口
     */
    private class RegisterCallback implements ApiCallback {
        @Override
        public void onResponse(String response) {
            // Pairs with showLoadingDialog in buildRequest. The dialog is hidden before parsing,
            // so a JSON error does not leave it on screen.
            hideLoadingDialog();
            try {
                JSONObject obj = new JSONObject(response);
                if (AppUtils.isResponseSuccess(activity, obj)) {
                    // On success, registration continues in an external browser. A failed reply
                    // leaves the form as it is.
                    Uri uri = Uri.parse("http://www.store.example//index.php/wap");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);//打开浏览器
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public ApiRequest buildRequest() {
            // Shown when the request is built and hidden in onResponse.
            showLoadingDialog();//加载界面转
            ApiRequest mApiRequest = new ApiRequest("http://www.store.example//index.php/api", "mobileapi.passport.member_create");
            // Values are read from the fields at this point and trimmed; they are not taken from
            // the checks in onClick.
            mApiRequest.addParam("inviter", inviterEdit.getText().toString().trim());//邀请人的账号、昵称
            mApiRequest.addParam("uname", phoneEdit.getText().toString().trim());//注册手机
            mApiRequest.addParam("vcode",codeEdit.getText().toString().trim());//验证码
            mApiRequest.addParam("password",passwordEdit.getText().toString().trim());//密码
            return mApiRequest;
        }
    }
}
