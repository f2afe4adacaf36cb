package app.analytics;

/**
 * Interface for callbacks on rotation events.
 */
public interface RotationCallback {

  void onRotated(boolean succ);

}
