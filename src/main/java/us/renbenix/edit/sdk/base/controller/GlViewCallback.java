/*
 * Export callback used by show(): on success it posts GlLayoutRunnable to the UI thread, and it
 * ignores render-finished.
 */
package us.renbenix.edit.sdk.base.controller;

import app.photo.MakeCallback;

final class GlViewCallback implements MakeCallback {
	final TiltShiftEditController owner;

	GlViewCallback(TiltShiftEditController controller) {
		owner = controller;
	}

	@Override public final void onRenderFinished() {

	}

	@Override public final void onSuccess() {
		owner.activity.runOnUiThread(new GlLayoutRunnable(this));
	}
}
