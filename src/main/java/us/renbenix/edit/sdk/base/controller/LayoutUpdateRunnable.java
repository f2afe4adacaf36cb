/*
 * Does the same layout step as HslLayoutRunnable but for FrameController, reached through
 * LayoutCallback. It sizes the GL surface to the fitted width and height, shows it and sets the
 * down-hide touch listener.
 */
package us.renbenix.edit.sdk.base.controller;

final class LayoutUpdateRunnable implements Runnable {
    LayoutUpdateRunnable(LayoutCallback controller) {
        super();
        this.controller = controller;
    }

    private LayoutCallback controller;

    @Override
    public final void run() {
        controller.controller.editView.getCompareGLSurfaceView().setGLSurfaceViewLayoutParam(controller.controller.photoSizeManager.getFittedWidth(), controller.controller.photoSizeManager.getFittedHeight());
        controller.controller.editView.getCompareGLSurfaceView().showPGGLSurfaceView();
        controller.controller.editView.getCompareGLSurfaceView().setGlSurfaceViewDownHideTouchListener();
    }
}
