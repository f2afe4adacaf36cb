/*
 * Posted to the UI thread once the first export succeeds. It sizes the GL surface to the fitted
 * photo size, shows the surface, and sets its down-hide touch listener.
 */
package us.renbenix.edit.sdk.base.controller;

final class GlLayoutRunnable implements Runnable {
	private GlViewCallback owner;

	GlLayoutRunnable(GlViewCallback callback) {
		owner = callback;
	}

	@Override public final void run() {
		owner.owner.editView.getCompareGLSurfaceView().setGLSurfaceViewLayoutParam(owner.owner.photoSizeManager.getFittedWidth(),
				owner.owner.photoSizeManager.getFittedHeight());
		owner.owner.editView.getCompareGLSurfaceView().showPGGLSurfaceView();
		owner.owner.editView.getCompareGLSurfaceView().setGlSurfaceViewDownHideTouchListener();
	}
}
