/*
 * Single shared entry point for the editor. startEditInternal remembers the caller, the target
 * activity class and the path, then hands ResizeSaveTask the source and a destination in the
 * pgEditInput cache folder. jumpToEditActivity opens the target for a given path using the caller
 * and class from the last start.
 */
package us.renbenix.edit.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;

import effect.ScreenLayout;

/**
 * 编辑 SDK 入口 (单例)
 */
public final class PGEditSDK {

    private static final PGEditSDK sInstance = new PGEditSDK();

    /** manifest meta-data 中的 SDK key 名称 */
    private static final String KEY_META_DATA = "PG_EDIT_SDK_KEY";

    /** 编辑界面的 requestCode, 结果见 PGEditController */
    public static final int REQUEST_CODE = 0x5045;

    /**
     * Set by startEditInternal and read by jumpToEditActivity; a second start overwrites them even
     * if the first has not finished.
     */
    Activity mActivity;
    Class mClazz;
    String mFilePath;
    EditProgressDialog mProgressDialog;

    private PGEditSDK() {
    }

    public static PGEditSDK instance() {
        return sInstance;
    }

    /**
     * 打开编辑界面: 先把 filePath 的图片复制(过大时缩小)到缓存目录, 再以副本打开 clazz
     */
    public void startEditInternal(Activity activity, Class clazz, String filePath) {
        mActivity = activity;
        mClazz = clazz;
        mFilePath = filePath;
        File dir = ScreenLayout.getCacheFile(activity.getApplicationContext(), "pgEditInput");
        dir.mkdirs();
        // The destination keeps the source file name, e.g. /x/a.jpg becomes
        // <cache>/pgEditInput/a.jpg.
        new ResizeSaveTask(this).execute(filePath, new File(dir, new File(filePath).getName()).getPath());
    }

    /**
     * 打开编辑界面, 输入图片为 path
     */
    void jumpToEditActivity(String path) {
        Intent intent = new Intent(mActivity, mClazz);
        intent.putExtra("input", path);
        mActivity.startActivityForResult(intent, REQUEST_CODE);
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
        // Both arguments are ignored.
        return true;
    }
}
