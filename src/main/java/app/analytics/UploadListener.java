/*
 * Notified with true by RotationForwarder after a worker rotates its log file.
 */
package app.analytics;

public interface UploadListener {

  void onUploadResult(boolean succ);

}
