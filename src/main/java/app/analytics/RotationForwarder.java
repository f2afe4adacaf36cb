package app.analytics;

/**
 * Callback that relays rotation events to the upload listener.
 */
class RotationForwarder implements RotationCallback {
  final AnalyticsManager manager;

  RotationForwarder(AnalyticsManager manager) {
    this.manager = manager;
  }

  @Override
  public void onRotated(boolean succ) {
    if (manager.listener != null && succ)
      manager.listener.onUploadResult(succ);
  }
}
