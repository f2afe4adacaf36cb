/*
 * Runs on the UI thread after a successful effect render: it sizes the compare GL surface to the
 * size manager's fitted width and height, makes it visible and installs its touch listener.
 */
package us.renbenix.edit.sdk.base.controller;

final class CompareViewUpdater implements Runnable  {

    private ApplyCallback callback;

    CompareViewUpdater(ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    @Override
    public final void run() {
        callback.controller.editView.getCompareGLSurfaceView().setGLSurfaceViewLayoutParam(callback.controller.photoSizeManager.getFittedWidth(), callback.controller.photoSizeManager.getFittedHeight());
        callback.controller.editView.getCompareGLSurfaceView().showPGGLSurfaceView();
        callback.controller.editView.getCompareGLSurfaceView().setGlSurfaceViewDownHideTouchListener();
    }
}
