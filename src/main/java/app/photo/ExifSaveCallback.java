/*
 * Turns a rendered bitmap into the output JPEG for PhotoMaker's small-image path and reports the
 * result to the wrapped MakeCallback. PhotoMaker hands it a map that holds the exif bytes and the
 * Context. onBitmap takes both out of the map and empties it. It then either writes the bitmap
 * straight to outputPath, or writes it with exif and, when mediaId is not -1, registers it with
 * the media store. onRenderFinished is only passed on.
 */
package app.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import us.renbenix.edit.sdk.base.PGEditTools;
import us.renbenix.edit.sdk.base.utils.ByteUtils;
import us.renbenix.edit.sdk.base.utils.MediaStoreUtils;

final class ExifSaveCallback implements BitmapCallback {
    /**
     * Raw map filled by PhotoMaker under the keys "exif" and "context"; either value may be null.
     */
    private Map extras;
    private String exifData;
    private String outputPath;
    private MakeCallback callback;
    private long mediaId;

    ExifSaveCallback(Map extras, String exifData, String outputPath, MakeCallback callback, long mediaId) {
        this.extras = extras;
        this.exifData = exifData;
        this.outputPath = outputPath;
        this.callback = callback;
        this.mediaId = mediaId;
    }

    @Override
    public final void onRenderFinished() {
        callback.onRenderFinished();
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        byte[] exif = (byte[]) extras.get("exif");
        Context context = (Context) extras.get("context");
        // The map is emptied once both values are read, so it no longer holds the Context or the
        // exif array.
        extras.clear();
        // Exif is written only when both the bytes and exifData are present. makeSimplePhoto
        // passes null for both, so it always takes the else branch, and its null Context is never
        // touched.
        if (exif != null && exifData != null) {
            // The bitmap goes to the exifData path here, where the else branch uses outputPath.
            // ByteUtils.copyWithExif is then given that path, outputPath and the exif bytes.
            PGEditTools.bitmapChangeJPGFile(bitmap, exifData);
            try {
                ByteUtils.copyWithExif(exifData, outputPath, exif);
            } catch (IOException e) {
                e.printStackTrace();
                // On a copy failure the caller gets onRenderFinished and never onSuccess.
                callback.onRenderFinished();
                return;
            }
            // A mediaId of -1 skips media store registration.
            if (mediaId > -1) {
                // fall back to a media scan when the media store entry could not be written
                if (MediaStoreUtils.saveToMediaStore(context.getContentResolver(), outputPath, mediaId,
                        "image/jpeg", new File(outputPath)) == null) {
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    File file = new File(outputPath);
                    // A scan is requested only for a file that exists.
                    if (file.exists()) {
                        intent.setData(Uri.fromFile(file));
                        context.sendBroadcast(intent);
                    }
                }
            }
        } else {
            PGEditTools.bitmapChangeJPGFile(bitmap, outputPath);
        }

        // Reached on every path except the IOException return.
        callback.onSuccess();
    }
}
