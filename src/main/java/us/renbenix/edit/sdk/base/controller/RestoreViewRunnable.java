/*
 * Posted from onMenuExit to the image view, so it runs on the UI thread after the queued
 * compare-view change. It hides the GL surface, sizes it to fit bitmapManager.second, and exports
 * that bitmap without a callback.
 */
package us.renbenix.edit.sdk.base.controller;

final class RestoreViewRunnable implements Runnable {
	private TiltShiftEditController owner;

	RestoreViewRunnable(TiltShiftEditController controller) {
		owner = controller;
	}

	@Override public final void run() {
		owner.editView.getCompareGLSurfaceView().setGlSurfaceViewDownShowTouchListener();
		owner.editView.getCompareGLSurfaceView().hidePGGLSurfaceView();
		int[] fitSize = owner.photoSizeManager.computeFitSize(owner.bitmapManager.second.getWidth(), owner.bitmapManager.second.getHeight());
		owner.editView.getCompareGLSurfaceView().setGLSurfaceViewLayoutParam(fitSize[0], fitSize[1]);
		owner.exportBitmap(owner.bitmapManager.second, null, fitSize[0], fitSize[1]);
	}
}
