/*
 * Forwards an event with its type and id straight to Analytics.sendEventOfType, adding nothing of
 * its own.
 */
package bigdata.log;

import android.content.Context;

import app.analytics.Analytics;

/**
 * 按类型记一条事件，写入 app.analytics 的日志文件。
 */
public class EventLogger {
    public static void logEvent(Context context, String type, String eventId) {
        Analytics.sendEventOfType(context, type, eventId);
    }
}
