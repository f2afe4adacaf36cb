/*
 * Static front for statistics. init prepares Analytics once, registers LogFileManager as the
 * upload listener and starts BdUploadManager with info. onEvent forwards events to Analytics, and
 * release passes exit handling to BdUploadManager.onStop.
 */
package us.renbenix.bigdata;

import android.content.Context;

import app.analytics.Analytics;
import app.analytics.AnalyticsManager;
import bigdata.log.LogFileManager;

/**
 * 编辑器的统计入口：init 打开日志并启动上传（BdUploadManager），onEvent 把事件写成日志的一行，
 * release 做退出时的上传。init 须在主线程调用（BdUploadManager 的 Handler 绑定调用线程）。
 */
public class StatsReporter {

    public static void init(Context context, LocalInfo info) {
        // 先打开日志（写下本次的文件名），再启动上传，上传读到的便是本次的文件名
        if (AnalyticsManager.getInstance().getQueues() == null) {
            // Skipped when queues already exist, so calling init again does not reinitialize
            // Analytics.
            Analytics.init(context);
        }
        // 日志文件轮换时通知 LogFileManager，再由它转给 BdUploadManager
        AnalyticsManager.getInstance().setUploadListener(LogFileManager.getInstance());
        BdUploadManager.getInstance().startWithInfo(context, info, null);
    }

    public static void onEvent(Context context, String eventId) {
        Analytics.sendEvent(context, eventId);
    }

    public static void release(Context context) {
        BdUploadManager.getInstance().onStop(context);
    }
}
