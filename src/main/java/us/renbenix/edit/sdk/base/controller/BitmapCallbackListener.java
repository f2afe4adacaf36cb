/*
 * Passes each rendered bitmap to the filter controller's handler as message 1, the same value as
 * MESSAGE_APPLY_PREVIEW_BITMAP, and ignores the render-finished event.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;

import app.photo.BitmapCallback;

final class BitmapCallbackListener implements BitmapCallback {
    private FilterController controller;

    BitmapCallbackListener(FilterController controller) {
        this.controller = controller;
    }

    @Override
    public void onRenderFinished() {
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        controller.handler.obtainMessage(1, bitmap).sendToTarget();
    }
}
