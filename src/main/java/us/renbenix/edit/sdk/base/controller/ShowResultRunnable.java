/*
 * UI-thread step after an effect is saved: it shows the first bitmap of the pair in the compare
 * view, recycles and clears the controller's savedBitmap, leaves the menu only in default menu
 * mode, hides progress and then reports to the RenderCallback.
 */
package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.EditEffectPrefs;

final class ShowResultRunnable implements Runnable {

    private EffectEditController controller;
    private RenderCallback callback;

    ShowResultRunnable(EffectEditController effectEditController, RenderCallback renderCallback) {
        this.controller = effectEditController;
        this.callback = renderCallback;
    }

    @Override
    public final void run() {
        controller.editView.getCompareGLSurfaceView().setImageViewPhoto(controller.bitmapManager.first);
        controller.savedBitmap.recycle();
        controller.savedBitmap = null;
        if (EditEffectPrefs.MENU_MODE_DEFAULT == EditEffectPrefs.getMenuMode(controller.context)) {
            controller.onMenuExit();
        }
        controller.editView.hideProgress();
        callback.onSaveClick();
    }
}
