package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.EditEffectPrefs;

/**
 * Swaps in the new filtered bitmap on the UI thread and recycles the previous one.
 */
final class PhotoApplyRunnable implements Runnable {
    private FilterController controller;
    private RenderCallback callback;

    PhotoApplyRunnable(FilterController controller, RenderCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        controller.editView.getCompareGLSurfaceView().setImageViewPhoto(controller.bitmapManager.first);
        // previousBitmap must be set by onBitmapReady beforehand and no longer displayed, or this
        // throws or breaks the view.
        controller.previousBitmap.recycle();
        controller.previousBitmap = null;

        // In default menu mode, applying a result also closes the menu.
        if (EditEffectPrefs.MENU_MODE_DEFAULT == EditEffectPrefs.getMenuMode(controller.context)) {
            controller.onMenuExit();
        }

        controller.editView.hideProgress();
        callback.onSaveClick();
    }
}
