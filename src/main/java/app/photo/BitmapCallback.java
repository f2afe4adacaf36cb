package app.photo;

import android.graphics.Bitmap;

/**
 * Receives the rendered bitmap rather than a file; failure is reported through RenderCallback.
 */
public interface BitmapCallback extends RenderCallback {
    final int CODE_8 = 8;
    final int CODE_9 = 9;
    final int CODE_10 = 10;
    final int CODE_11 = 11;
    final int CODE_12 = 12;
    final int CODE_13 = 13;
    final int CODE_14 = 14;
    final int CODE_15 = 15;
    final int CODE_16 = 16;
    final int CODE_17 = 17;
    final int CODE_18 = 18;
    final int CODE_19 = 19;
    void onBitmap(Bitmap bitmap);
}
