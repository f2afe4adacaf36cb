/*
 * Runs as a posted task once the compare image view has been laid out. It switches the compare
 * surface back to show-on-touch mode and hides the GL surface. It then sizes that surface to fit
 * bitmapManager.second and exports that bitmap at the same size, with no callback.
 */
package us.renbenix.edit.sdk.base.controller;

final class CompareLayoutRunnable implements Runnable {
    private EffectEditController controller;

    CompareLayoutRunnable(EffectEditController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.editView.getCompareGLSurfaceView().setGlSurfaceViewDownShowTouchListener();
        controller.editView.getCompareGLSurfaceView().hidePGGLSurfaceView();

        int width = controller.bitmapManager.second.getWidth();
        int height = controller.bitmapManager.second.getHeight();
        // size[0] is used as the width and size[1] as the height, both for the layout and for the
        // export, so the two always match.
        int[] size = controller.photoSizeManager.computeFitSize(width, height);
        controller.editView.getCompareGLSurfaceView().setGLSurfaceViewLayoutParam(size[0], size[1]);
        controller.exportBitmap(controller.bitmapManager.second, null, size[0], size[1]);
    }
}
