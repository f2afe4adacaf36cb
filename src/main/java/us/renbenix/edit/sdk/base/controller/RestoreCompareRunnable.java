package us.renbenix.edit.sdk.base.controller;

/**
 * Posted from onMenuExit. Hides the GL view, sizes it to the preview bitmap's show size and exports
 * that bitmap with no callback.
 */
final class RestoreCompareRunnable implements Runnable {
    private SeekBarEditController controller;

    RestoreCompareRunnable(SeekBarEditController seekBarEditController) {
        controller = seekBarEditController;
    }

    @Override
    public void run() {
        controller.editView.getCompareGLSurfaceView().setGlSurfaceViewDownShowTouchListener();
        controller.editView.getCompareGLSurfaceView().hidePGGLSurfaceView();
        int[] imageWh = controller.photoSizeManager.computeFitSize(
                controller.bitmapManager.second.getWidth(),
                controller.bitmapManager.second.getHeight());
        controller.editView.getCompareGLSurfaceView().setGLSurfaceViewLayoutParam(imageWh[0], imageWh[1]);
        controller.exportBitmap(controller.bitmapManager.second, null, imageWh[0], imageWh[1]);
    }
}
