/*
 * Converts raw sensor angles into a device rotation in multiples of 90 degrees, adds the
 * activity's current display rotation, and passes the result to the callback on every accepted
 * sensor event. Events are ignored until enable() is called and again after disable(). The
 * constructor casts the context, so it must be an Activity.
 */
package us.renbenix.edit.sdk.core.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.Surface;

public class DeviceOrientationListener extends OrientationEventListener {
	private static final int ORIENTATION_THRESHOLD = 20;
	private Activity activity = null;
	private OrientationCallback callback;
	/**
	 * -1 means no reading has been snapped yet, which smoothAngle treats as "always round".
	 */
	private int lastOrientation = -1;
	private int rotation = 0;
	private boolean disabled = true;

	public DeviceOrientationListener(Context context) {
		super(context, SensorManager.SENSOR_DELAY_UI);
        activity = (Activity) context;
	}

	@Override
	public void disable() {
		disabled = true;
		super.disable();
	}

	@Override
	public void enable() {
		super.enable();
		disabled = false;
	}

	/**
	 * Keeps lastAngle until the new reading is at least 65 degrees away, measured the short way
	 * round, then rounds it to the nearest multiple of 90; e.g. from 0, a reading of 50 stays 0,
	 * 70 becomes 90, and 350 stays 0.
	 */
	private int smoothAngle(int newAngle, int lastAngle) {
		boolean changeOrientation = true;
		if (lastAngle != -1) {
			int absAngle = Math.abs(newAngle - lastAngle);
			int absDelta = Math.min(absAngle, 360 - absAngle);
			if (absDelta < 45 + ORIENTATION_THRESHOLD) {
				changeOrientation = false;
			} else {
				changeOrientation = true;
			}
		}
		return changeOrientation ? ((newAngle + 90 / 2) / 90 * 90) % 360 : lastAngle; //四舍五入
	}

	private int getDisplayRotation(Activity activity) {
		int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
		switch (rotation) {
			case Surface.ROTATION_0:
				rotation = 0;
				break;
			case Surface.ROTATION_90:
				rotation = 90;
				break;
			case Surface.ROTATION_180:
				rotation = 180;
				break;
			case Surface.ROTATION_270:
				rotation = 270;
				break;
		}
		return rotation;
	}

	public void setCallback(OrientationCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onOrientationChanged(int newOrientation) {
		if (newOrientation == OrientationEventListener.ORIENTATION_UNKNOWN || disabled) {
			return;
		}
		lastOrientation = smoothAngle(newOrientation, lastOrientation);
		int displayRotation = getDisplayRotation(activity);
		// E.g. a snapped 90 plus a display rotation of 270 gives 0.
		int newRotation = (lastOrientation + displayRotation) % 360;
		if (rotation != newRotation) {
			rotation = newRotation;
		}
		if (callback != null) {
			callback.onRotation(rotation);
		}
	}
}
