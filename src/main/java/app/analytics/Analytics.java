package app.analytics;

import android.content.Context;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

/**
 * High-level wrapper for AnalyticsManager.
 */
public class Analytics {
  /** App specific action types */
  public static final String TYPE_BASIC = "basic";
  public static final String TYPE_USER = "user";
  public static final String TYPE_ERROR_LOG = "errorlog";
  public static final String TYPE_EMPTY = "";
  public static final String TYPE_DETECT = "detect";
  public static final String TYPE_NETWORK = "network";
  public static final String TYPE_APPS = "apps";
  public static final String TYPE_STORE = "store";
  /** Item prefixes. */
  public static final String PREFIX_ITEM = "item:";
  public static final String PREFIX_ITEM1 = "item1:";
  public static final String PREFIX_ITEM2 = "item2:";
  public static final String PREFIX_ITEM3 = "item3:";
  /** Push notification action type */
  public static final String TYPE_PUSH = "push";

  private static final String EMPTY_STRING_A = "";
  private static final String SIGN_KEY = "YOUR_SIGN_KEY";
  private static final String PREFIX_UID = "uid:";
  private static final String PREFIX_ACTIVITY = "activity:";
  private static final String PREFIX_ACTION = "action:";
  private static final String EMPTY_STRING_B = "";
  private static final String SEPARATOR = " ";
  private static final String PREFIX_ERROR_NAME = "error_name:";
  private static final String PREFIX_ERROR_DETAIL = "error_detail:";
  private static final String EMPTY_STRING_C = "";
  private static final String EMPTY_STRING_D = "";
  private static final String CHARSET_UTF8 = "utf-8";

  /** Reference to manager singleton. */
  private static AnalyticsManager analytics;
  /** Current user ID for the data being analyzed. */
  private static String currentUserId = "";

  /** Initialize analytics manager / singleton */
  public static void init(Context context) {
    if (context != null) {
      analytics = AnalyticsManager.getInstance();
      analytics.initSingleQueue(context);
      currentUserId = analytics.getUserId();
      analytics.start();
    }
  }

  /**
   * Sends an event identified by <tt>item</tt> as a lowercased log entry.
   * @param context analytics context
   * @param item event identifier
   */
  public static void sendEvent(Context context, String item) {
    if (analytics == null) {
      init(context);
    }
    currentUserId = analytics.getUserId();

    String baseLog = buildEventPayload(item);
    analytics.logLowercase(null, baseLog);
  }

  /**
   * Sends an event with the given URL-encoded <tt>msg</tt> as item,
   * without a type tag.
   *
   * @param context Analytics context
   * @param id Event identifier
   * @param msg Event data
   */
  public static void sendEventWithItem(Context context, String id,
      String msg) {
    if (msg == null) {
      msg = EMPTY_STRING_A;
    }
    if (analytics == null) {
      init(context);
    }
    currentUserId = analytics.getUserId();

    try {
      String baseLog = buildActivityPayload(id, URLEncoder.encode(msg,
          CHARSET_UTF8));
      analytics.logLowercase(null, baseLog);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends an event with the given URL-encoded <tt>msg</tt> as item,
   * with a type tag.
   *
   * @param context Analytics context
   * @param type Event type tag
   * @param event Event identifier
   * @param msg Event data
   */
  public static void sendTypedEvent(Context context, String type,
      String event, String msg) {
    if (msg == null) {
      msg = EMPTY_STRING_A;
    }
    if (analytics == null) {
      init(context);
    }
    currentUserId = analytics.getUserId();

    try {
      String baseLog = buildActivityPayload(event, URLEncoder.encode(msg,
          CHARSET_UTF8));
      analytics.logLowercase(type, baseLog);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends an event with two URL-encoded item values, with a type tag.
   *
   * @param context Analytics context
   * @param type Event type tag
   * @param id Event identifier
   * @param msg First value
   * @param msg2 Second value
   */
  public static void sendEventWithTwoItems(Context context, String type,
      String id, String msg, String msg2) {
    if (msg == null) {
      msg = EMPTY_STRING_A;
    }

    if (msg2 == null) {
      msg2 = EMPTY_STRING_A;
    }

    if (analytics == null) {
      init(context);
    }
    currentUserId = analytics.getUserId();

    try {
      String baseLog = buildItemPairPayload(id, URLEncoder.encode(msg,
          CHARSET_UTF8), URLEncoder.encode(msg2, CHARSET_UTF8));
      analytics.logLowercase(type, baseLog);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends an event identified by <tt>msg</tt> with the
   * given HashMap of data and type tag.
   *
   * @param context Analytics context
   * @param type Event type tag
   * @param msg Event identifier
   * @param map Repository of key-value data for the event
   */
  public static void sendMapEvent(Context context, String type, String msg,
      HashMap map) {
    if (analytics == null) {
      init(context);
    }
    currentUserId = analytics.getUserId();

    String baseLog = buildMapPayload(msg, map);
    analytics.logLowercase(type, baseLog);
  }

  /**
   * Sends an event identified by <tt>msg</tt> with the
   * given HashMap of data.
   *
   * @param context Analytics context
   * @param msg Event identifier
   * @param map Repository of key-value data for the event
   */
  public static void sendBasicMapEvent(Context context, String msg,
      HashMap map) {
    if (analytics == null) {
      init(context);
    }
    currentUserId = analytics.getUserId();

    String baseLog = buildMapPayload(msg, map);
    analytics.logLowercase(TYPE_BASIC, baseLog);
  }

  /**
   * Sends an event whose values are encrypted with the sign key,
   * as raw log entry.
   *
   * @param context analytics context
   * @param event first value
   * @param ext second value
   */
  public static void sendEncryptedEvent(Context context, String event,
      String ext) {
    if (analytics == null) {
      init(context);
    }
    currentUserId = analytics.getUserId();

    String baseLog = buildEncryptedPayload(event, ext);
    analytics.logRaw(EMPTY_STRING_D, baseLog);
  }

  /**
   * Sends a basic event with an empty event identifier.
   *
   * @param context Analytics context
   * @param type Item value
   */
  public static void sendUserEvent(Context context, String type) {
    if (analytics == null) {
      init(context);
    }
    currentUserId = analytics.getUserId();

    String baseLog = buildActivityPayload(EMPTY_STRING_A, type);
    analytics.logLowercase(TYPE_BASIC, baseLog);
  }

  /**
   * Sends an event of the given type.
   *
   * @param context
   * @param type
   * @param event
   */
  public static void sendEventOfType(Context context, String type,
      String event) {
    if (analytics == null) {
      init(context);
    }
    currentUserId = analytics.getUserId();

    String baseLog = buildEventPayload(event);
    analytics.logLowercase(type, baseLog);
  }

  /**
   * Sends a basic error log event.
   *
   * @param context
   * @param tag
   * @param location
   * @param name
   * @param detail
   */
  public static void sendErrorLog(Context context, String tag,
      String location, String name, String detail) {
    if (analytics == null) {
      init(context);
    }
    currentUserId = analytics.getUserId();

    String baseLog = buildErrorPayload(tag, location, name, detail);
    analytics.logLowercase("errorlog", baseLog);
  }

  /**
   * Sends a basic event with the given tag as item.
   *
   * @param context
   * @param tag
   */
  public static void sendDetectEvent(Context context, String tag) {
    if (analytics == null) {
      init(context);
    }
    currentUserId = analytics.getUserId();

    String baseLog = buildActivityPayload(EMPTY_STRING_A, tag);
    analytics.logLowercase("basic", baseLog);
  }


  /**
   * Build payload from current user, event identifier
   * and item data, prefixing them with
   * predefined keys.
   *
   * @param tag Event identifier
   * @param item Event data
   * @return Payload string
   */
  private static String buildActivityPayload(String tag, String item) {
    final StringBuilder baseInfo = new StringBuilder();
    baseInfo.append(PREFIX_UID).append(currentUserId).append(SEPARATOR);
    baseInfo.append("event_id:").append(tag).append(SEPARATOR);
    baseInfo.append(PREFIX_ITEM).append(item);
    return baseInfo.toString();
  }

  /**
   * Build payload from current user and an event
   * identifier, prefixing them with predefined keys.
   *
   * @param item
   * @return Payload string
   */
  private static String buildEventPayload(String item) {
    final StringBuilder baseInfo = new StringBuilder();
    baseInfo.append(PREFIX_UID).append(currentUserId).append(SEPARATOR);
    baseInfo.append("event_id:").append(item);
    return baseInfo.toString();
  }

  /**
   * Build payload from current user, activity, action,
   * error name and detail.
   *
   * @param tag
   * @param location
   * @param name
   * @param detail
   * @return Payload string
   */
  private static String buildErrorPayload(String tag, String location,
      String name, String detail) {
    final StringBuilder baseInfo = new StringBuilder();
    baseInfo.append(PREFIX_UID).append(currentUserId).append(SEPARATOR);
    baseInfo.append(PREFIX_ACTIVITY).append(tag).append(SEPARATOR);
    baseInfo.append(PREFIX_ACTION).append(location).append(SEPARATOR);
    baseInfo.append(PREFIX_ERROR_NAME).append(name).append(SEPARATOR);
    baseInfo.append(PREFIX_ERROR_DETAIL).append(detail);
    return baseInfo.toString();
  }

  /**
   * Build payload from current user, event identifier
   * and two item values, using the following format:
   *
   * uid:&lt;user&gt; event_id:&lt;tag&gt; item:&lt;item&gt; item1:&lt;item1&gt;
   *
   * @param tag Event identifier
   * @param item The first item value
   * @param item1 The second item value
   * @return Payload string
   */
  private static String buildItemPairPayload(String tag, String item,
      String item1) {
    final StringBuilder baseInfo = new StringBuilder();
    baseInfo.append(PREFIX_UID).append(currentUserId).append(SEPARATOR);
    baseInfo.append("event_id:").append(tag).append(SEPARATOR);
    baseInfo.append(PREFIX_ITEM).append(item).append(SEPARATOR);
    baseInfo.append(PREFIX_ITEM1).append(item1);
    return baseInfo.toString();
  }

  /**
   * Build payload from current user, event identifier and HashMap
   * data, each key directly followed by its value.
   *
   * @param tag Event identifier
   * @param data Event data
   * @return Payload string
   */
  private static String buildMapPayload(String tag, HashMap data) {
    final StringBuilder baseInfo = new StringBuilder();
    baseInfo.append(PREFIX_UID).append(currentUserId).append(SEPARATOR);
    baseInfo.append("event_id:").append(tag).append(SEPARATOR);
    final Set set = data.keySet();
    for (Object key : set) {
      baseInfo.append(key).append(data.get(key)).append(SEPARATOR);
    }
    return baseInfo.toString();
  }

  /**
   * Build payload from current user and two values encrypted
   * with the sign key.
   *
   * @param tag First value
   * @param item Second value
   * @return Payload string
   */
  private static String buildEncryptedPayload(String tag, String item) {
    final StringBuilder baseInfo = new StringBuilder();
    baseInfo.append(PREFIX_UID).append(currentUserId).append(SEPARATOR);
    String tagItem = us.renbenix.bigdata.EncryptUtils.encrypt(tag, EMPTY_STRING_B, SIGN_KEY,
        true);
    baseInfo.append(EMPTY_STRING_C).append(tagItem).append(SEPARATOR);
    String ext = us.renbenix.bigdata.EncryptUtils.encrypt(item,
        EMPTY_STRING_B, SIGN_KEY, true);
    baseInfo.append(EMPTY_STRING_D).append(ext);
    return baseInfo.toString();
  }

}
