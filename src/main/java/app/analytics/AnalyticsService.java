/*
 * Contract for analytics managers; the shown one needs initQueues before start, which launches its
 * workers.
 */
package app.analytics;

import android.content.Context;

import java.util.Set;

interface AnalyticsService {

  void start();

  void destroy();

  void logRaw(String type, String msg);

  @SuppressWarnings("rawtypes")
  void initQueues(Context context, Set keys);

  void logLowercase(String type, String msg);

}
