/*
 * Holds the logged-in member as one JSONObject and mirrors it as a JSON string in a private
 * preferences file, so it survives restarts. The constructor reloads that string, and login
 * replaces both the memory and the stored copy. Every getter reads one field from the in-memory
 * object with optString, so a missing field gives an empty string or the stated default. The
 * session counts as logged in exactly when member_id is non-empty.
 */
package com.drararia.westore;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 登录会员: 登录接口返回的会员 JSON, 存在 SharedPreferences 里, 重新启动后仍在.
 */
public class UserSession {
    private static final String PREFS = "member";
    private static final String KEY_MEMBER = "member_json";
    private final SharedPreferences prefs;
    private JSONObject member;

    public UserSession(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Stored text that cannot be parsed falls back to an empty object, which reads as logged
        // out.
        try {
            member = new JSONObject(prefs.getString(KEY_MEMBER, "{}"));
        } catch (Exception e) {
            member = new JSONObject();
        }
    }

    /** 登录成功后保存会员信息 */
    public void login(JSONObject memberJson) {
        // A null argument stores an empty object, so isLogin turns false afterwards; commit writes
        // synchronously before the method returns.
        member = memberJson == null ? new JSONObject() : memberJson;
        prefs.edit().putString(KEY_MEMBER, member.toString()).commit();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getMemberId());
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public String getMemberId() {
        return member.optString("member_id");
    }

    public String getUsername() {
        return member.optString("uname");
    }

    public String getMobile() {
        return member.optString("mobile");
    }

    public String getAvatar() {
        return member.optString("avatar");
    }

    public String getWxName() {
        return member.optString("wx_name");
    }

    public String getBalance() {
        return member.optString("balance", "0.00");
    }

    /** 昵称, 没有时用登录名 */
    public String getDisplayName(Context context) {
        // The fallback order is nickname, then uname, then the logined_username preference; the
        // result can still be an empty string.
        String name = member.optString("nickname");
        if (TextUtils.isEmpty(name)) {
            name = getUsername();
        }
        if (TextUtils.isEmpty(name)) {
            name = AppUtils.getPreference(context, "logined_username", "");
        }
        return name;
    }

    public String getNickname(Context context) {
        return getDisplayName(context);
    }

    /**
     * Returns the live object, not a copy, so edits made through it change this session but are
     * not written to preferences until login runs again.
     */
    public JSONObject getMemberJson() {
        return member;
    }

    public JSONObject getMemberInfo() {
        return member;
    }

    public JSONObject getUserInfo() {
        return member;
    }
}
