/*
 * Writes the rendered bitmap to outputPath as a JPEG and then calls onSuccess on the wrapped
 * MakeCallback; PhotoMaker uses it for small tilt-shift images. onRenderFinished is only passed
 * on.
 */
package app.photo;

import android.graphics.Bitmap;

import us.renbenix.edit.sdk.base.PGEditTools;

final class SaveCallback implements BitmapCallback {
    private String outputPath;
    private MakeCallback callback;

    SaveCallback(String outputPath, MakeCallback callback) {
        this.outputPath = outputPath;
        this.callback = callback;
    }

    @Override
    public final void onRenderFinished() {
        callback.onRenderFinished();
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        PGEditTools.bitmapChangeJPGFile(bitmap, outputPath);

        callback.onSuccess();
    }
}
