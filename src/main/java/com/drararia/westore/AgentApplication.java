/*
 * Keeps a static reference to itself from onCreate and creates the shared session, image loader
 * and shop service lazily on first request. Many static getters under different names all return
 * the same UserSession through getInstance, which casts the application context.
 */
package com.drararia.westore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader2;
import service.ShopService;

/**
 * 应用对象: 打开着的页面列表和登录会员.
 */
public class AgentApplication extends Application {
    /** 提现确认页显示和提交的金额 */
    public String withdrawMoney;
    /**
     * Returned as is for callers to add and remove pages; this class never changes it.
     */
    private final List<Activity> activities = new ArrayList<Activity>();
    private UserSession userSession;
    private ImageLoader2 imageLoader;
    private ShopService shopService;
    /**
     * Set in onCreate; until then getSessionMemberId returns an empty string.
     */
    private static AgentApplication current;

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
    }

    /** 登录会员的 id (没有登录时为空), ApiTask 把它作为会话 cookie 带给服务器 */
    public static String getSessionMemberId() {
        return current == null ? "" : current.getUserSession().getMemberId();
    }

    public static AgentApplication getInstance(Context context) {
        // Works from any Context because it goes through the application context; the cast
        // requires this class to be the app's Application.
        return (AgentApplication) context.getApplicationContext();
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public UserSession getUserSession() {
        // Built on the first call with this application as its context; later calls return the
        // same object.
        if (userSession == null) {
            userSession = new UserSession(this);
        }
        return userSession;
    }

    /** 共用的图片加载 */
    public ImageLoader2 getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader2(this);
        }
        return imageLoader;
    }

    /** 店铺服务 */
    public ShopService getShopService() {
        if (shopService == null) {
            shopService = new ShopService();
        }
        return shopService;
    }

    public boolean isLogin() {
        return getUserSession().isLogin();
    }

    public static UserSession getUserSession(Context context) {
        return getInstance(context).getUserSession();
    }

    /**
     * getSession, getUser, getLoginUser, getMemberManager and getUserInfo are other names for the
     * same call and all return the one lazily created session.
     */
    public static UserSession getSession(Context context) {
        return getUserSession(context);
    }

    public static UserSession getUser(Context context) {
        return getUserSession(context);
    }

    public static UserSession getLoginUser(Context context) {
        return getUserSession(context);
    }

    public static UserSession getMemberManager(Context context) {
        return getUserSession(context);
    }

    public static UserSession getUserInfo(Context context) {
        return getUserSession(context);
    }
}
