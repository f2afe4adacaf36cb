/*
 * Crops image slot 0 through adjustImage using the rectangle given by setCropRect, with no
 * rotation or mirroring. The four floats go to PGRect in left, top, right, bottom order and must
 * be set before applyEffect runs. A failure is logged and returned as false.
 */
package us.renbenix.edit.sdk.base;

import android.graphics.Bitmap;

import us.renbenix.androidsdk.PGRect;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * Crop Render
 */
public final class CropMethod extends BaseEffectMethod {
    private PGRect cropRect;
    private CropMethod(String effect, int outputWidth, int outputHeight, Bitmap sourceBitmap) {
        super(effect, outputWidth, outputHeight, sourceBitmap);
    }
    private void setCropRect(float left, float top, float right, float bottom) {
        cropRect = new PGRect(left, top, right, bottom);
    }
    @Override
    protected final boolean applyEffect(boolean asyncMode) {
        boolean isSuccess = true;
        isSuccess = adjustImage(0, false, 0, cropRect, false, false, 0, true);
        if (!isSuccess) {
            Log2.c(TAG, "crop is fail");
        }
        return isSuccess;
    }
    @Override
    public final Object clone(){
        return duplicate();
    }
}
