package app.callback;

import app.status.ValidationError;
import us.renbenix.bigdata.UploadConfig;

/**
 * Listener for status, errors and completion.
 *
 */
public interface Listener {

  /**
   * Receives a status.
   */
  void onStatus(UploadConfig status);

  /**
   * Reports an error.
   */
  void onError(final Throwable cause, final ValidationError error);

  /**
   * Reports the finished state.
   */
  void onFinished(final boolean success);

}
