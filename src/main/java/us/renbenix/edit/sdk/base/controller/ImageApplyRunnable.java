/*
 * Applies a finished edit-page render to the screen. It refits the display area to the new first
 * bitmap, shows that bitmap, and recycles the bitmap it replaced. Then it leaves the menu in
 * default menu mode, hides progress and reports through the callback.
 */
package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.EditEffectPrefs;

final class ImageApplyRunnable implements Runnable {
    private EditPageController controller;
    private RenderCallback callback;

    ImageApplyRunnable(EditPageController controller, RenderCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The fit is computed from the new bitmap's own size, so the display follows any size
        // change the render made.
        controller.photoSizeManager.fitToArea(controller.bitmapManager.first.getWidth(), controller.bitmapManager.first.getHeight());

        controller.editView.getCompareGLSurfaceView().setImageViewLayoutParam(controller.photoSizeManager.getFittedWidth(), controller.photoSizeManager.getFittedHeight());
        controller.editView.getCompareGLSurfaceView().setImageViewPhoto(controller.bitmapManager.first);

        // previousBitmap must be non-null here and no longer shown, since it is recycled and
        // cleared; a second run would throw.
        controller.previousBitmap.recycle();
        controller.previousBitmap = null;

        // Only default menu mode closes the menu after a render; other modes stay open.
        if (EditEffectPrefs.MENU_MODE_DEFAULT == EditEffectPrefs.getMenuMode(controller.context)) {
            controller.onMenuExit();
        }

        controller.editView.hideProgress();
        callback.onSaveClick();
    }
}
