/*
 * Make-photo callback for the tilt-shift controller. On success it reloads the saved file, records
 * it in the edit request and hands it to onBitmapReady. On onRenderFinished it reports a
 * make-photo failure on the UI thread.
 */
package us.renbenix.edit.sdk.base.controller;

import android.graphics.Bitmap;

import effect.EditRequest;
import app.photo.MakeCallback;
import us.renbenix.edit.sdk.base.PGEditTools;

final class PhotoLoadCallback implements MakeCallback {

    private String path;
    private EditRequest request;
    private RenderCallback callback;
    final TiltShiftEditController outer;

    PhotoLoadCallback(TiltShiftEditController tiltShiftEditController, String path, EditRequest request, RenderCallback callback) {
        this.outer = tiltShiftEditController;
        this.path = path;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onRenderFinished() {
        // onRenderFinished is treated as the failure path and only shows the failure toast.
        outer.activity.runOnUiThread(new MakePhotoFailRunnable(this));
    }

    @Override
    public final void onSuccess() {

        // Decoded no larger than the size manager's max size; a false addEditBitmap is reported as an
        // SD card failure.
        Bitmap bitmap = PGEditTools.getBitmap(path, outer.photoSizeManager.getMaxSide());
        if (request.addEditBitmap(bitmap, path)) {
            // The render callback given at construction is passed on with the bitmap.
            outer.onBitmapReady(bitmap, callback);
        } else {
            outer.activity.runOnUiThread(new SdCardFailRunnable(this));
        }
    }

}
