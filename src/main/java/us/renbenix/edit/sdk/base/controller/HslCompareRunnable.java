/*
 * Posted by HslEditController.onMenuExit onto the compare image view, so it runs on the UI thread
 * after the exit steps queued before it. It hides the GL surface, sizes it to fit the second
 * bitmap and exports that bitmap at the fitted size.
 */
package us.renbenix.edit.sdk.base.controller;

final class HslCompareRunnable implements Runnable {
    HslCompareRunnable(HslEditController controller) {
        super();
        this.controller = controller;
    }

    private HslEditController controller;

    @Override
    public final void run() {
        controller.editView.getCompareGLSurfaceView().setGlSurfaceViewDownShowTouchListener();
        controller.editView.getCompareGLSurfaceView().hidePGGLSurfaceView();
        // computeFitSize returns {width, height}, and both the layout and the export use that same
        // pair.
        int[] size = controller.photoSizeManager.computeFitSize(controller.bitmapManager.second.getWidth(), controller.bitmapManager.second.getHeight());
        controller.editView.getCompareGLSurfaceView().setGLSurfaceViewLayoutParam(size[0], size[1]);
        controller.exportBitmap(controller.bitmapManager.second, null, size[0], size[1]);
    }
}
