/*
 * Runs on the UI thread to show HslEditController's new bitmap and recycle the bitmap it replaced.
 * In the default menu mode it exits the menu, then it hides progress and reports the save to the
 * callback.
 */
package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.EditEffectPrefs;

final class HslApplyRunnable implements Runnable {
    HslApplyRunnable(HslEditController controller, RenderCallback handler) {
        super();
        this.controller = controller;
        this.callback = handler;
    }

    private HslEditController controller;
    private RenderCallback callback;

    @Override
    public final void run() {
        controller.editView.getCompareGLSurfaceView().setImageViewPhoto(controller.bitmapManager.first);
        // controller.bitmap is the bitmap that onBitmapReady swapped out; it is recycled only
        // after the view holds the new one.
        controller.bitmap.recycle();
        controller.bitmap = null;
        if (EditEffectPrefs.MENU_MODE_DEFAULT == EditEffectPrefs.getMenuMode(controller.context)) {
            controller.onMenuExit();
        }
        controller.editView.hideProgress();
        callback.onSaveClick();
    }
}
