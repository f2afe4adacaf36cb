/*
 * Runs on the UI thread after a saved render replaces bitmapManager.first. It shows the new
 * bitmap, recycles the prior one, leaves the menu in default menu mode, hides progress, then
 * reports the save through the callback.
 */
package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.EditEffectPrefs;

final class ApplyPreviewRunnable implements Runnable {
	private TiltShiftEditController owner;
	private RenderCallback callback;

	ApplyPreviewRunnable(TiltShiftEditController controller, RenderCallback renderCallback) {
		owner = controller;
		callback = renderCallback;
	}

	@Override public final void run() {
		owner.editView.getCompareGLSurfaceView().setImageViewPhoto(owner.bitmapManager.first);
		owner.previewBitmap.recycle();
		owner.previewBitmap = null;
		if (EditEffectPrefs.MENU_MODE_DEFAULT == EditEffectPrefs.getMenuMode(owner.context)) {
			owner.onMenuExit();
		}
		owner.editView.hideProgress();
		callback.onSaveClick();
	}
}
