package app.callback;

import app.status.ValidationError;
import us.renbenix.bigdata.UploadConfig;

/**
 * A dummy {@link Listener} implementation that does nothing.
 *
 */
public class NoOpListener implements Listener {

  /**
   * @see Listener#onError(Throwable, ValidationError)
   */
  @Override
  public void onError(final Throwable cause, final ValidationError error) {
    // Nothing to do
  }

  /**
   * @see Listener#onStatus(UploadConfig)
   */
  @Override
  public void onStatus(final UploadConfig status) {
    // Nothing to do
  }

  /**
   * @see Listener#onFinished(boolean)
   */
  @Override
  public void onFinished(final boolean res) {
    // Nothing to do
  }

}
