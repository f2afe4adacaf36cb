/*
 * Rotates and mirrors image slot 0 through adjustImage, with no crop, using the rotation and two
 * mirror flags set by private setters. Any rotation other than 0 or 180, such as 90 or 270, is
 * passed to adjustImage with the rotate flag set. A rotation of 180 passes the degree with the
 * flag false.
 */
package us.renbenix.edit.sdk.base;

import android.graphics.Bitmap;

import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * Rotate Mirror Render
 */
public final class RotateMirrorMethod extends BaseEffectMethod {
    /**
     * Degrees passed to adjustImage. It is 0 by default, so a new instance changes the image only
     * if a mirror flag is set.
     */
    private int rotation;
    private boolean mirrorHorizontal;
    private boolean mirrorVertical;
    private RotateMirrorMethod(String effect, int outputWidth, int outputHeight, Bitmap sourceBitmap) {
        super(effect, outputWidth, outputHeight, sourceBitmap);
    }
    private void setRotation(int rotation) {
        this.rotation = rotation;
    }
    private void setMirrorHorizontal(boolean mirrorHorizontal) {
        this.mirrorHorizontal = mirrorHorizontal;
    }
    private void setMirrorVertical(boolean mirrorVertical) {
        this.mirrorVertical = mirrorVertical;
    }
    @Override
    protected final boolean applyEffect(boolean asyncMode) {
        boolean isSuccess = true;
        //旋转处理和镜像操作
        boolean isRotate = rotation != 180 && rotation != 0;
        isSuccess = adjustImage(0, isRotate, rotation, null, mirrorHorizontal, mirrorVertical, 0, true);
        if (!isSuccess) {
            Log2.c(TAG, "rotateMirror is fail");
        }
        return isSuccess;
    }
    @Override
    public final Object clone() {
        return duplicate();
    }
}
