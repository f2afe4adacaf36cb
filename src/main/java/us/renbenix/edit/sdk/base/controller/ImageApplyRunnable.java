package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.EditEffectPrefs;

/**
 * Applies a new edit-state bitmap on the UI thread: resizes the preview to it, then frees the
 * source bitmap.
 */
final class ImageApplyRunnable implements Runnable {
    private EditPageController controller;
    private RenderCallback callback;

    ImageApplyRunnable(EditPageController controller, RenderCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        controller.layoutHelper.setSourceSize(controller.editState.bitmap.getWidth(), controller.editState.bitmap.getHeight());

        controller.editView.getCompareGLSurfaceView().setImageViewLayoutParam(controller.layoutHelper.getViewWidth(), controller.layoutHelper.getViewHeight());
        controller.editView.getCompareGLSurfaceView().setImageViewPhoto(controller.editState.bitmap);

        // sourceBitmap must be non-null here and no longer shown, since it is recycled and
        // cleared; a second run would throw.
        controller.sourceBitmap.recycle();
        controller.sourceBitmap = null;

        if (EditEffectPrefs.MENU_MODE_DEFAULT == EditEffectPrefs.getMenuMode(controller.context)) {
            controller.exit();
        }

        controller.editView.hideProgress();
        callback.onComplete();
    }
}
