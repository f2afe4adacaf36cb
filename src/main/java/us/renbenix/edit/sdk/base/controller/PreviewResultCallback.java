/*
 * Receives the screen-buffer bitmap captured when a drag stops. It forwards that bitmap with the
 * drag values to the controller's handler as message 1, which shows it as the preview overlay.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

import app.photo.BitmapCallback;

final class PreviewResultCallback implements BitmapCallback {
	private float[][] values;
	private TiltShiftMoveListener owner;

	PreviewResultCallback(TiltShiftMoveListener listener, float[][] fs) {
		owner = listener;
		values = fs;
	}

	@Override public final void onRenderFinished() {

	}

	@Override public final void onBitmap(Bitmap bitmap) {
		Map<String, Object> attr = new HashMap<String, Object>();
		attr.put("bitmap", bitmap);
		attr.put("values", values);
		owner.owner.handler.obtainMessage(1, attr).sendToTarget();
	}
}
