/*
 * Runs on the UI thread after SeekBarEditController.onBitmapReady swaps in the applied bitmap. It
 * shows that bitmap, frees the replaced one, leaves the menu in default mode and reports the save.
 */
package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.EditEffectPrefs;

final class ApplyResultRunnable implements Runnable {
    private SeekBarEditController controller;
    private RenderCallback callback;

    ApplyResultRunnable(SeekBarEditController seekBarEditController, RenderCallback callback) {
        controller = seekBarEditController;
        this.callback = callback;
    }


    @Override
    public void run() {
        controller.editView.getCompareGLSurfaceView().setImageViewPhoto(controller.bitmapManager.first);

        // Recycled only after the image view has been given the new bitmap.
        controller.cachedBitmap.recycle();
        controller.cachedBitmap = null;

        if (EditEffectPrefs.MENU_MODE_DEFAULT == EditEffectPrefs.getMenuMode(controller.context)) {
            controller.onMenuExit();
        }
        controller.editView
                .hideProgress();
        callback.onSaveClick();
    }
}
