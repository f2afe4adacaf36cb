package us.renbenix.edit.sdk.base;

import android.content.Context;

/**
 * 编辑 SDK 入口 (单例)
 */
public final class PGEditSDK {

    private static final PGEditSDK sInstance = new PGEditSDK();

    /**
     * The renderer stand-in (us.renbenix.androidsdk) takes any key.
     */
    private static final String KEY = "EditSDK_Android_1.0";

    private PGEditSDK() {
    }

    public static PGEditSDK instance() {
        return sInstance;
    }

    /**
     * 渲染器使用的 key
     */
    public String getKey(Context context) {
        return KEY;
    }

    /**
     * 编辑功能(菜单分类标题, 如 "Filter")是否可用; 所有功能都可用
     */
    public boolean isFunctionEnable(String function, Context context) {
        return true;
    }
}
