package app.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import bigdata.prefs.PropertiesStore;
import us.renbenix.bigdata.UploadType;
import us.renbenix.common.log.L;

/**
 * Manages queues and workers for analytics data.
 */
public class AnalyticsManager implements AnalyticsService {

  /** Maximum queue size. */
  private static final int MAX_QUEUE_SIZE = 300;

  /** Singleton instance. */
  private static AnalyticsManager instance = null;

  /** File name used as the key of the current queue. */
  private String uploadFileName = "COMMON";

  /** Runtime initialization keys. */
  private Set keys = null;

  /** Map of queues, keyed by initialization key. */
  protected Map queues = null;

  /** Map of log file names, keyed by initialization key. */
  protected Map logFileNames = null;

  /** Map of workers, keyed by initialization key. */
  protected Map workers = null;

  /** Count of the currently running workers. */
  protected AtomicInteger runningCount = new AtomicInteger(0);

  /** Analytic collection uploadType. */
  private String uploadType = UploadType.batchInQuantum.name();

  /** Sample rate. */
  private float sampleRate = 2;

  /** Fallback identifier, in case no user ID is set. */
  private String fallbackId = "";

  /** User identifier. */
  private String userId = "";

  /** The most recently created worker thread. */
  private LogWorker currentWorker;

  /** Application key. */
  private String appKey = "";

  /** Upload listener callback. */
  UploadListener listener;

  private AnalyticsManager() {
  }

  /**
   * Returns the singleton instance, creating it if needed.
   * @return This instance
   */
  public synchronized static AnalyticsManager getInstance() {
    if (instance == null) {
      instance = new AnalyticsManager();
    }
    return instance;
  }

  /**
   * Creates a queue, filename and worker thread for the given key.
   * @param context The application context
   * @param key The key associated with the new worker
   */
  private void createWorker(final Context context, String key) {

    queues.put(key, new ArrayBlockingQueue<String>(MAX_QUEUE_SIZE));
    logFileNames.put(key, "" + key.toLowerCase(Locale.ENGLISH) + ".log");

    final LogWorker worker = new LogWorker(context, this, key);
    this.currentWorker = worker;
    worker.setCallback(new RotationForwarder(this));
    workers.put(key, worker);

  }

  /**
   * Initializes the analytics manager with the given context, initialized from
   * app settings. Also sets the application key.
   *
   * @param context Application context
   */
  public void initSingleQueue(final Context context) {
    L.i("init with single queue mode");
    if (context != null) {
      Properties prop = PropertiesStore.load(context);
      Set initSet = new HashSet();

      String time = String.valueOf(System.currentTimeMillis());
      uploadFileName = prop.getProperty("pref_upload_file_name", time);
      uploadType = prop.getProperty("pref_upload_type",
          UploadType.batchInQuantum.name());

      boolean uploadOnStart = Boolean.parseBoolean(prop.getProperty(
          "pref_upload_on_start", String.valueOf(true)));

      // onStart 模式下，强制使用新文件
      if (UploadType.batchOnStartup.name().equals(uploadType) || uploadOnStart) {
        uploadFileName = time;
      }
      prop.setProperty("pref_upload_file_name", uploadFileName);
      setAppKey(uploadFileName);
      PropertiesStore.save(context, prop);
      initSet.add(uploadFileName);
      initQueues(context, initSet);
    }
  }

  @Override
  public void initQueues(final Context context, Set keys) {
    L.i("init with keys=" + keys.toString());
    if (keys.size() == 0) {
      return;
    }

    this.keys = keys;
    queues = new HashMap();
    logFileNames = new HashMap();
    workers = new HashMap();

    final Iterator iter = this.keys.iterator();
    String key = null;
    while (iter.hasNext()) {
      key = (String) iter.next();
      createWorker(context, key);
    }
  }

  public void setUploadListener(UploadListener l) {
    listener = l;
  }

  /**
   * Callback for LogWorker when a worker stops;
   * when all workers stop, release resources.
   *
   * @param key The key of the worker
   */
  public void onServiceShutdown(String key) {
    L.i("onServiceShutdown enter, key=" + key);
    if (runningCount.get() > 0) {
      runningCount.getAndDecrement();
    }

    L.d("omRunningServiceCount=" + runningCount.get());
    if (runningCount.get() == 0) {
      // 如果没有启动线程，直接销毁
      this.clearAll();
    }
  }

  @Override
  public void logLowercase(final String type, final String msg) {
    final StringBuilder logMsg = new StringBuilder();
    if (type != null) {
      logMsg.append(System.currentTimeMillis()).append("_").append(type)
          .append(" ").append(msg);
    } else {
      logMsg.append(System.currentTimeMillis()).append(" ").append(msg);
    }

    enqueueLowercase(logMsg.toString());
  }

  /**
   * Inserts a lowercased message into the queue of the current file name.
   * @param msg Message to enqueue
   */
  private void enqueueLowercase(String msg) {
    if (queues == null || uploadFileName == null) {
      return;
    }

    final ArrayBlockingQueue queue = (ArrayBlockingQueue) queues
        .get(uploadFileName);
    if (queue != null) {
      queue.offer(msg.toLowerCase(Locale.ENGLISH));
    }
  }

  public Map getQueues() {
    return queues;
  }

  public void setUploadType(String uploadType) {
    this.uploadType = uploadType;
  }

  @Override
  public void logRaw(final String type, final String msg) {
    final StringBuilder logMsg = new StringBuilder();
    if (type != null) {
      logMsg.append(System.currentTimeMillis()).append("_").append(type)
          .append(" ").append(msg);
    } else {
      logMsg.append(System.currentTimeMillis()).append(" ").append(msg);
    }

    enqueueRaw(logMsg.toString());
  }

  public Map getLogFileNames() {
    return logFileNames;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  private void enqueueRaw(String msg) {
    if (queues == null || uploadFileName == null) {
      return;
    }

    final ArrayBlockingQueue queue = (ArrayBlockingQueue) queues
        .get(uploadFileName);
    if (queue != null) {
      queue.offer(msg);
    }
  }

  /**
   * Cleans up all resources.
   */
  private void clearAll() {
    L.i("clear enter");

    keys = null;

    if (queues != null) {
      queues.clear();
      queues = null;
    }

    if (logFileNames != null) {
      logFileNames.clear();
      logFileNames = null;
    }

    if (workers != null) {
      workers.clear();
      workers = null;
    }
  }

  public LogWorker getCurrentWorker() {
    return currentWorker;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public void start() {
    L.i("start enter");

    final Iterator iter = keys.iterator();
    while (iter.hasNext()) {
      final String key = (String) iter.next();
      LogWorker w = (LogWorker) workers.get(key);
      if (w != null && !w.isAlive()) {
        w.start();
      }
      runningCount.getAndIncrement();
    }
  }

  public void setSampleRate(float sampleRate) {
    this.sampleRate = sampleRate;
  }

  public void setFallbackId(String fallback) {
    this.fallbackId = fallback;
  }

  @Override
  public void destroy() {
    L.i("destroy enter");
    if (keys == null || keys.size() == 0) {
      return;
    }

    final Iterator iter = keys.iterator();
    while (iter.hasNext()) {
      final String key = (String) iter.next();
      // interrupt reader threads
      ((LogWorker) workers.get(key)).requestShutdown();
    }

    // 如果没有启动线程，直接销毁
    if (runningCount.get() == 0) {
      this.clearAll();
    }

    synchronized (AnalyticsManager.class) {
      instance = null;
    }
  }

  public float getSampleRate() {
    return sampleRate;
  }

  public String getUploadType() {
    return uploadType;
  }

  public String getAppKey() {
    return appKey;
  }

  public String getUserId() {
    if (userId.equals("")) {
      userId = fallbackId;
    }

    return userId;
  }

}
