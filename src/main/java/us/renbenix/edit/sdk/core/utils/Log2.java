/*
 * Static logging helpers that map each method onto an android.util.Log level: debug to d, info and
 * i to i, log to w, and error, e and c to e.
 */
package us.renbenix.edit.sdk.core.utils;

import android.util.Log;

/**
 * SDK 日志, 写到 android.util.Log
 */
public final class Log2 {

    private Log2() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * Writes at warning level, not info.
     */
    public static void log(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * 渲染步骤失败
     */
    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }
}
