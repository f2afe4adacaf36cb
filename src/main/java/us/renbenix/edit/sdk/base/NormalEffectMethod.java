/*
 * Effect method with no extra image work: applyEffect returns true at once. The three-argument
 * constructor fixes the effect to "Effect=Normal" and calls applyDefaults, while the other
 * constructor takes any effect string.
 */
package us.renbenix.edit.sdk.base;

import android.graphics.Bitmap;

/**
 * Normal Render
 */
public final class NormalEffectMethod extends BaseEffectMethod {
    private NormalEffectMethod(String effect, int outputWidth, int outputHeight, Bitmap sourceBitmap) {
        super(effect, outputWidth, outputHeight, sourceBitmap);
    }
    private NormalEffectMethod(int outputWidth, int outputHeight, Bitmap sourceBitmap) {
        super("Effect=Normal", outputWidth, outputHeight, sourceBitmap);
        applyDefaults();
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
