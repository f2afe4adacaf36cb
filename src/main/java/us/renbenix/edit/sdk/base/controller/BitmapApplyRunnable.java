/*
 * Runs on the UI thread to show FrameController's newly rendered bitmap and free the bitmap it
 * replaced. In the default menu mode it then leaves the menu, and it always hides progress and
 * tells the callback the save is done.
 */
package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.EditEffectPrefs;

final class BitmapApplyRunnable implements Runnable {
    BitmapApplyRunnable(FrameController controller, RenderCallback handler) {
        super();
        this.controller = controller;
        this.callback = handler;
    }

    private FrameController controller;
    private RenderCallback callback;

    @Override
    public final void run() {
        controller.editView.getCompareGLSurfaceView().setImageViewPhoto(controller.bitmapManager.first);
        // previousBitmap is freed only after the view has been given the new bitmap, so the view
        // is not still showing it when it is recycled; nulling the field drops the stale
        // reference.
        controller.previousBitmap.recycle();
        controller.previousBitmap = null;
        if (EditEffectPrefs.MENU_MODE_DEFAULT == EditEffectPrefs.getMenuMode(controller.context)) {
            controller.onMenuExit();
        }
        controller.editView.hideProgress();
        callback.onSaveClick();
    }
}
