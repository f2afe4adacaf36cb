/*
 * Effect method that adds no image work of its own. applyEffect succeeds at once, so only the base
 * class's handling of the effect string given to the constructor applies.
 */
package us.renbenix.edit.sdk.base;

import android.graphics.Bitmap;

/**
 * Pass Through Render
 */
public final class PassThroughMethod extends BaseEffectMethod {
    private PassThroughMethod(String effect, int outputWidth, int outputHeight, Bitmap sourceBitmap) {
        super(effect, outputWidth, outputHeight, sourceBitmap);
    }
    @Override
    protected final boolean applyEffect(boolean asyncMode) {
        boolean isSuccess = true;
        return isSuccess;
    }
    @Override
    public final Object clone() {
        return duplicate();
    }
}
