/*
 * Member settings parsed from JSON through a GsonTypeToken; the static UserInfo is shared,
 * process-wide state that callers overwrite each time settings are read.
 */
package com.drararia.westore.bean.acco;

import android.content.Context;

import json.GsonTypeToken;

/**
 * 会员设置 (mobileapi.setting.getUserInfo 的 data); UserInfo 是最近一次读到的.
 */
public class UserInfoBean {
    public static UserInfoBean UserInfo;

    /** 是否已设支付密码 */
    private boolean verify_pay_password;

    /**
     * Context is not used; the token alone turns json into a T.
     */
    public static <T> T getGsonData(Context context, GsonTypeToken<T> type, String json) {
        return type.fromJson(json);
    }

    public boolean isVerify_pay_password() {
        return verify_pay_password;
    }
}
