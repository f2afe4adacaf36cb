package us.renbenix.edit.sdk.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 编辑 SDK 入口 (单例)
 */
public final class PGEditSDK {

    private static final PGEditSDK sInstance = new PGEditSDK();

    /** manifest meta-data 中的 SDK key 名称 */
    private static final String KEY_META_DATA = "PG_EDIT_SDK_KEY";

    private PGEditSDK() {
    }

    public static PGEditSDK instance() {
        return sInstance;
    }

    /**
     * 渲染器使用的 key, 从 manifest 的 meta-data 读取; 没有时为 null
     */
    public String getKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(KEY_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 编辑功能(菜单分类标题, 如 "Filter")是否可用; 所有功能都可用
     */
    public boolean isFunctionEnable(String function, Context context) {
        return true;
    }
}
