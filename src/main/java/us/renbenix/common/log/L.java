/*
 * Thin static wrappers over android.util.Log that use the fixed tag bigdata. The two-argument e()
 * logs under the caller's tag instead.
 */
package us.renbenix.common.log;

import android.util.Log;

/**
 * 统计与上传代码的日志，写到 android.util.Log，tag 为 "bigdata"。
 */
public class L {
    private static final String TAG = "bigdata";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
