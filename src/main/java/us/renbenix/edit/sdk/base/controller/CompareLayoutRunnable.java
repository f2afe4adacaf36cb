package us.renbenix.edit.sdk.base.controller;

final class CompareLayoutRunnable implements Runnable {
    private EffectEditController controller;

    CompareLayoutRunnable(EffectEditController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.controls.getCompareGLSurfaceView().setGlSurfaceViewDownShowTouchListener();
        controller.controls.getCompareGLSurfaceView().hidePGGLSurfaceView();

        int width = controller.bitmaps.previewBitmap.getWidth();
        int height = controller.bitmaps.previewBitmap.getHeight();
        int[] size = controller.sizer.fitSize(width, height);
        controller.controls.getCompareGLSurfaceView().setGLSurfaceViewLayoutParam(size[0], size[1]);
        controller.applyWithCallback(controller.bitmaps.previewBitmap, null, size[0], size[1]);
    }
}
