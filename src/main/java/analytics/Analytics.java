/*
 * Passes events straight to the logger and measures page time itself: onPageStart stamps the clock
 * under the page name, and onPageEnd logs the elapsed millis once.
 */
package analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsManager;

/**
 * 店铺页面的统计入口：事件与页面停留时长都写进 app.analytics 的日志文件，随日志上传。
 */
public class Analytics {
	/** 页面停留时长的事件类型 */
	private static final String TYPE_PAGE = "page";
	private static final Map<String, Long> pageStarts = new HashMap<String, Long>();

	public static void onEvent(Context context, String eventId) {
		app.analytics.Analytics.sendEvent(context, eventId);
	}

	public static synchronized void onPageStart(String page) {
		pageStarts.put(page, System.currentTimeMillis());
	}

	/**
	 * 记一行 "page" 事件，item 为停留的毫秒数；日志尚未打开（还没有带 Context 的统计调用）时不记。
	 */
	public static synchronized void onPageEnd(String page) {
		// Removing the stamp means an end without a start, or a second end, logs nothing; a page
		// started at 1000 and ended at 4500 logs 3500.
		Long start = pageStarts.remove(page);
		if (start != null && AnalyticsManager.getInstance().getQueues() != null) {
			app.analytics.Analytics.sendTypedEvent(null, TYPE_PAGE, page,
					String.valueOf(System.currentTimeMillis() - start));
		}
	}
}
