/*
 * Runs on the UI thread after RotateEditController.onBitmapReady. It shows the rotated bitmap,
 * exits the menu in default mode and reports the save.
 */
package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.EditEffectPrefs;

final class RotateResultRunnable implements Runnable {
    private RotateEditController controller;
    private RenderCallback callback;

    RotateResultRunnable(RotateEditController rotateEditController, RenderCallback callback) {
        controller = rotateEditController;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Refits to the new bitmap's dimensions, because rotation can swap width and height, for
        // example 4000x3000 becoming 3000x4000.
        controller.photoSizeManager.fitToArea(controller.bitmapManager.first.getWidth(),
                controller.bitmapManager.first.getHeight());
        controller.editView
                .getCompareGLSurfaceView()
                .setImageViewLayoutParam(controller.photoSizeManager.getFittedWidth(),
                        controller.photoSizeManager.getFittedHeight());
        controller.editView.getCompareGLSurfaceView()
                .setImageViewPhoto(controller.bitmapManager.first);

        if (EditEffectPrefs.MENU_MODE_DEFAULT == EditEffectPrefs.getMenuMode(controller.context)) {
            controller.onMenuExit();
        }
        controller.editView.hideProgress();
        callback.onSaveClick();
        // The replaced bitmap is recycled last, after the view holds the new one.
        controller.cachedBitmap.recycle();
        controller.cachedBitmap = null;
    }
}
