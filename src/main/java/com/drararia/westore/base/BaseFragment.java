/*
 * Base page that wraps each subclass's content view in a TitleBar and returns the bar's root as
 * the fragment view. onCreate fills several alias fields for the host activity and the title bar,
 * so subclasses written against different names share one object. It routes content building, keys
 * and handler messages through overridable chains that do nothing by default. It also sends
 * loading dialogs to DoActivity, loads images through the shared ImageLoader, starts two payment
 * SDK flows, and converts design pixels to screen pixels against a 1080-wide design.
 */
package com.drararia.westore.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import api.ApiCallback;
import api.ApiTask;

/**
 * 所有页面的基类: 宿主 DoActivity, 标题栏, 内容视图, 加载框, 图片加载和按 1080 像素设计宽度换算尺寸.
 * 子类在 onCreate 里设置标题栏, 在 initView 里给出 rootView.
 */
public class BaseFragment extends Fragment implements View.OnClickListener, BasePage {
    /** 设计稿宽度 */
    private static final double DESIGN_WIDTH = 1080.0;

    /**
     * activity, mActivity, hostActivity and context are all set to the same host in onCreate;
     * assigning one later does not change the others.
     */
    public DoActivity activity;
    protected DoActivity mActivity;
    protected DoActivity hostActivity;
    protected DoActivity context;

    /** 标题栏, 各子类用的几个名字都是它 */
    protected TitleBar titleBar;
    /**
     * These four names and titleBar all refer to one TitleBar created in onCreate.
     */
    protected TitleBar actionBar;
    protected TitleBar host;
    protected TitleBar titleBarManager;
    protected TitleBar actionBarHost;

    /** 内容视图, 由 initView 给出 */
    protected View rootView;
    /**
     * Used only when rootView is null, both for building the view and in findView.
     */
    protected View contentView;

    protected ImageLoader imageLoader;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * results posted from startAlipay's worker thread are handled there.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            BaseFragment.this.handleMessage(msg.what, msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException unless the host is a DoActivity.
        activity = mActivity = hostActivity = context = (DoActivity) getActivity();
        // The TitleBar is created here, before onCreateView, so subclasses can set the title in
        // onCreate.
        titleBar = actionBar = host = titleBarManager = actionBarHost = new TitleBar(activity);
        imageLoader = ImageLoader.getInstance();
        // The loader is a process-wide singleton and is initialised only once, with the
        // application context so it does not hold on to this activity.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(activity.getApplicationContext()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses set rootView or contentView inside this call; if neither is set, only the
        // empty title bar is returned.
        initView(inflater, container, savedInstanceState);
        View content = rootView != null ? rootView : contentView;
        ViewGroup box = titleBar.getContainer();
        // Clearing the container first means a second onCreateView does not stack another copy of
        // the content.
        box.removeAllViews();
        if (content != null) {
            // addView throws if the child already has a parent, so the content, and below it the
            // bar itself, are passed through removeFromParent before being attached.
            AppUtils.removeFromParent(content);
            box.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        AppUtils.removeFromParent(titleBar.view);
        return titleBar.view;
    }

    /** 建内容视图; 子类也写作 createView, initViews, onCreateView2 */
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Default chain initView → createView → initViews → onCreateView2; overriding one link
        // without calling super stops the links after it.
        createView(inflater, container, savedInstanceState);
    }

    public void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews(inflater, container, savedInstanceState);
    }

    public void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreateView2(inflater, container, savedInstanceState);
    }

    public void onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
    }

    /** 宿主页面转来的按键; 返回 true 表示已处理 */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Default returns false, so the host handles the key unless a subclass overrides
        // handleKeyDown.
        return handleKeyDown(keyCode, event);
    }

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /** handler 收到的消息 */
    public void handleMessage(int what, Message msg) {
        // Goes on to handleMessage2, which does nothing by default; startAlipay's result arrives
        // here with what 1.
        handleMessage2(what, msg);
    }

    public void handleMessage2(int what, Message msg) {
    }

    /** 侧边菜单头部显示会员 */
    public void updateHeader(View headerView, UserSession member) {
    }

    public BasePage getBasePage() {
        return this;
    }

    public View findView(int id) {
        View content = rootView != null ? rootView : contentView;
        // Returns null before the content view exists; rootView takes precedence, as in
        // onCreateView.
        return content == null ? null : content.findViewById(id);
    }

    public View findViewById(int id) {
        return findView(id);
    }

    public LayoutInflater getInflater() {
        return LayoutInflater.from(activity);
    }

    public void runApiTasks(ApiCallback... callbacks) {
        // All the callbacks are passed to a single new ApiTask.
        AppUtils.execute(new ApiTask(), callbacks);
    }

    public void executeRequests(ApiCallback... callbacks) {
        runApiTasks(callbacks);
    }

    /** 支付宝支付 (SDK 在 stubs/ 里是替身): 结果串以 what=1 的消息交给 handleMessage2 */
    public void startAlipay(final JSONObject payinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // pay runs on a new thread, and its result string is posted through handler so it
                // is handled on the handler's thread; payinfo must be non-null when the thread
                // runs.
                handler.obtainMessage(1, new PayTask(activity).pay(payinfo.toString(), true)).sendToTarget();
            }
        }).start();
    }

    /** 微信支付 (SDK 在 stubs/ 里是替身): 付款成功记入偏好 WXPayResult, 回到页面时 onResume 查订单 */
    public void startWxPay(JSONObject payinfo) {
        PayReq req = new PayReq();
        // optString returns an empty string for a missing key, so an incomplete payinfo still
        // builds a request.
        req.appId = payinfo.optString("appid");
        req.partnerId = payinfo.optString("partnerid");
        req.prepayId = payinfo.optString("prepayid");
        req.nonceStr = payinfo.optString("noncestr");
        req.timeStamp = payinfo.optString("timestamp");
        req.packageValue = payinfo.optString("package");
        req.sign = payinfo.optString("sign");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
        // The response handler is registered only if sendReq reports the request was sent; a false
        // return leaves the preference untouched.
        if (api.sendReq(req)) {
            api.handleIntent(activity.getIntent(), new IWXAPIEventHandler() {
                @Override
                public void onResp(BaseResp resp) {
                    // Stores true only when errCode is 0; any other code stores false.
                    AppUtils.putValue(activity, "WXPayResult", resp.errCode == 0);
                }
            });
        }
    }

    // ---- 加载框, 都交给 DoActivity ----
    public void showLoading() {
        // Calls straight through with no UI-thread hop, unlike hideLoading.
        activity.showLoading();
    }

    public void showLoadingDialog() {
        showLoading();
    }

    public void showProgressDialog() {
        showLoading();
    }

    public void showLoadingCancelable() {
        activity.showLoadingCancelable();
    }

    public void hideLoading() {
        // Posted to the UI thread, so it can be called from worker-thread callbacks.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissLoading();
            }
        });
    }

    public void hideLoadingDialog() {
        hideLoading();
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void dismissLoadingDialog() {
        hideLoading();
    }

    public void dismissProgress() {
        hideLoading();
    }

    public void dismissLoadingDelayed() {
        activity.dismissLoadingDelayed();
    }

    public Dialog getLoadingDialog() {
        return activity.getLoadingDialog();
    }

    // ---- 图片 ----
    public void displayImage(ImageView view, String url) {
        imageLoader.displayImage(url, view);
    }

    public void loadImage(ImageView view, String url) {
        displayImage(view, url);
    }

    /** 加载中, 地址为空和失败时都显示 defaultRes */
    public void displayImage(ImageView view, String url, int defaultRes) {
        // Only the loading, empty-address and failure images are set; other options are left as
        // the builder's defaults.
        imageLoader.displayImage(url, view, new DisplayImageOptions.Builder().showImageOnLoading(defaultRes).showImageForEmptyUri(defaultRes).showImageOnFail(defaultRes).build());
    }

    public void loadImage(ImageView view, String url, int defaultRes) {
        displayImage(view, url, defaultRes);
    }

    public void displayIcon(ImageView view, String url) {
        displayImage(view, url);
    }

    public void displayThumbnail(ImageView view, String url) {
        displayImage(view, url);
    }

    public void loadThumbnail(ImageView view, String url) {
        displayImage(view, url);
    }

    public void displayImageScaled(ImageView view, String url, ImageScaleType scaleType) {
        // Sets only the scale type, so no placeholder is shown while loading or on failure.
        imageLoader.displayImage(url, view, new DisplayImageOptions.Builder().imageScaleType(scaleType).build());
    }

    public void loadImage(ImageView view, String url, ImageScaleType scaleType) {
        displayImageScaled(view, url, scaleType);
    }

    public void loadScaledImage(ImageView view, String url, ImageScaleType scaleType) {
        displayImageScaled(view, url, scaleType);
    }

    public void displayScaledImage(ImageView view, String url, ImageScaleType scaleType) {
        displayImageScaled(view, url, scaleType);
    }

    public void loadAvatar(ImageView view, UserSession member) {
        // member must be non-null; its avatar address is passed on unchanged.
        displayImage(view, member.getAvatar());
    }

    // ---- 按设计宽度换算尺寸 ----
    /** 设计稿上的像素换成屏幕像素 */
    protected int scaled(double designPx) {
        // Multiplies before dividing and truncates toward zero; for example, on a 720-pixel-wide
        // screen 300 design px becomes 300*720/1080 = 200, and 100 becomes 66.67, truncated to 66.
        return (int) (designPx * AppUtils.screenWidth(activity) / DESIGN_WIDTH);
    }

    private ViewGroup.LayoutParams params(View view) {
        // A view that has no layout params yet gets new WRAP_CONTENT params, and each setter then
        // applies them with setLayoutParams.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return params;
    }

    public void resizeView(View view, double width, double height) {
        ViewGroup.LayoutParams params = params(view);
        params.width = scaled(width);
        params.height = scaled(height);
        view.setLayoutParams(params);
    }

    public void setViewSize(View view, int width, int height) {
        resizeView(view, width, height);
    }

    /** 宽, 高, 再加上边距 */
    public void setViewSize(View view, int width, int height, int topMargin) {
        // When resizeView had to create plain params, they are not MarginLayoutParams, so the top
        // margin is skipped.
        resizeView(view, width, height);
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = scaled(topMargin);
        }
    }

    public void setViewWidth(View view, double width) {
        ViewGroup.LayoutParams params = params(view);
        params.width = scaled(width);
        view.setLayoutParams(params);
    }

    public void setViewWidth(View view, int width) {
        // Widened to double so scaled() does its arithmetic in double.
        setViewWidth(view, (double) width);
    }

    public void resizeViewWidth(View view, int width) {
        setViewWidth(view, width);
    }

    public void scaleView(View view, double width) {
        setViewWidth(view, width);
    }

    public void scaleToScreen(View view, double width) {
        setViewWidth(view, width);
    }

    public void scaleLayout(View view, double width) {
        setViewWidth(view, width);
    }

    public void setViewHeight(View view, double height) {
        ViewGroup.LayoutParams params = params(view);
        params.height = scaled(height);
        view.setLayoutParams(params);
    }

    public void setViewHeight(View view, int height) {
        // Widened to double so scaled() does its arithmetic in double.
        setViewHeight(view, (double) height);
    }

    public void setScaledHeight(View view, double height) {
        setViewHeight(view, height);
    }
}
