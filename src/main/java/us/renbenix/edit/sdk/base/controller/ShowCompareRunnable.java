/*
 * Runs on the UI thread after the initial export succeeds. It sizes the GL view to the fitted
 * photo size, shows it, and installs its down-hide touch listener.
 */
package us.renbenix.edit.sdk.base.controller;

final class ShowCompareRunnable implements Runnable {
    private ApplyRenderCallback parent;

    ShowCompareRunnable(ApplyRenderCallback applyRenderCallback) {
        parent = applyRenderCallback;
    }

    @Override
    public void run() {
        parent.controller.editView.getCompareGLSurfaceView()
                .setGLSurfaceViewLayoutParam(
                        parent.controller.photoSizeManager.getFittedWidth(),
                        parent.controller.photoSizeManager.getFittedHeight());
        parent.controller.editView.getCompareGLSurfaceView()
                .showPGGLSurfaceView();
        parent.controller.editView.getCompareGLSurfaceView()
                .setGlSurfaceViewDownHideTouchListener();
    }
}
