/*
 * Receives the combined rotation in degrees from DeviceOrientationListener.
 */
package us.renbenix.edit.sdk.core.utils;

public interface OrientationCallback {
	public void onRotation(int rotation);
}
