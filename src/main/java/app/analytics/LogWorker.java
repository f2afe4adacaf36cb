package app.analytics;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.concurrent.ArrayBlockingQueue;

import us.renbenix.bigdata.FileNameProvider;
import us.renbenix.bigdata.LogFileUtils;
import us.renbenix.common.log.L;

/**
 * Consumer thread for analytics logging.
 */
public class LogWorker extends Thread {
  /** Application context */
  private Context context = null;
  /** Analytics manager, containing queue, filename and worker maps. */
  protected AnalyticsManager manager = null;
  /** Map key for the current data set / worker. */
  protected String key = null;
  /** The current analytics queue. */
  protected ArrayBlockingQueue queue = null;
  /** Name of the file containing queued data. */
  protected String fileName = null;

  /** Stream for writing to the logfile */
  private PrintStream writer = null;

  /** The most recently received message. */
  protected String lastMessage = null;

  /** Signals termination. */
  private volatile boolean stopRequested = false;

  /** Rotation callback, for upload listeners. */
  private RotationCallback callback;

  public LogWorker(final Context context, AnalyticsManager manager,
      String key) {
    this.manager = manager;
    this.context = context;
    this.key = key;
    queue = (ArrayBlockingQueue) this.manager.getQueues().get(this.key);
    fileName = (String) this.manager.getLogFileNames().get(this.key);
  }

  /**
   * Rotates the current log file when it is due for upload.
   */
  private void rotateFileIfNeeded() {
    if (context == null || fileName == null) {
      return;
    }
    String filePath = context.getFilesDir().getPath();

    if (!LogFileUtils.shouldUpload(filePath, fileName)) {
      return;
    }

    if (writer != null) {
      writer.close();
      writer = null;
    }

    // rotate the log file
    fileName = FileNameProvider.getInstance().nextFileName(context);

    // trigger upload listener callback
    if (callback != null)
      callback.onRotated(true);
  }

  /**
   * Requests termination of the worker thread loop.
   */
  public void requestShutdown() {
    L.i("shutdownRequest enter");
    stopRequested = true;
    this.interrupt();
  }

  /**
   * Sets the callback for rotation events.
   *
   * @param cb The rotation callback
   */
  public void setCallback(RotationCallback cb) {
    this.callback = cb;
  }

  protected void writeLine(String msg) {
    rotateFileIfNeeded();

    try {
      if (writer == null) {
        final FileOutputStream fos = context.openFileOutput(fileName,
            Context.MODE_PRIVATE | Context.MODE_APPEND);
        writer = new PrintStream(fos, false, "UTF-8");
      }

      if (writer != null) {
        writer.println(msg);
      }
    } catch (Exception e) {
      L.e(" " + e);
    }

  }


  /**
   * Wait for queued messages, and write them to file as they are available.
   * @throws InterruptedException is interrupted while waiting.
   */
  protected void doWork() throws InterruptedException {
    L.d("doWork enter");

    while (true) {
      lastMessage = (String) queue.take();
      L.d("take msg " + lastMessage);

      writeLine(lastMessage);
    }
  }

  /**
   * Finalizes / closes the current log file. Notifies the manager
   * before termination.
   */
  protected void doShutdown() {
    L.i("doShutdown enter");
    L.d("last msg=" + lastMessage);

    if (writer != null) {
      L.d("close PrintWriter with file path=" + fileName);
      writer.close();
      writer = null;
    }

    manager.onServiceShutdown(key);
  }

  @Override
  public final void run() {
    final String methodName = "run";
    L.i(methodName + " enter");
    try {
      while (!stopRequested) {
        doWork();
      }
    } catch (Exception e) {
      L.e(methodName + " has been interrupted");
    } finally {
      doShutdown();
    }

  }
}
