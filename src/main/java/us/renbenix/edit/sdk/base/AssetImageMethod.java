/*
 * Loads an image from the app's assets into image slot 1 of the effect pipeline inherited from
 * BaseEffectMethod. The context, asset path and rotation are set through private setters, and all
 * three must be set before applyEffect runs. applyEffect opens the asset, decodes it, rotates it
 * when needed, copies its pixels out as ARGB and passes them to setImageFromARGB for slot 1.
 * resetImages clears slot 1 only when an asset path is set.
 */
package us.renbenix.edit.sdk.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.InputStream;

import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * Asset Image Render
 */
public final class AssetImageMethod extends BaseEffectMethod {
    private String assetPath;
    private int rotation;
    private Context context;
    private AssetImageMethod(String effect, int outputWidth, int outputHeight, Bitmap sourceBitmap) {
        super(effect, outputWidth, outputHeight, sourceBitmap);
    }
    private void setContext(Context context) {
        this.context = context;
    }
    private void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }
    private void setRotation(int rotation) {
        this.rotation = rotation;
    }
    @Override
    protected final void resetImages() {
        super.resetImages();
        if (null != assetPath) {
            clearImage(1);
        }
    }
    @Override
    protected final boolean applyEffect(boolean asyncMode) {
        boolean isSuccess = true;
        Bitmap bitmap = null;
        try {
            // Needs context and assetPath to be set first. An asset that can't be opened throws
            // IOException, which the catch below turns into a false result.
            InputStream inputStream = context.getAssets().open(assetPath);
            bitmap = BitmapFactory.decodeStream(inputStream);
            // Rotation is in degrees. createBitmap with the matrix and filtering makes a turned
            // copy; for example, 90 swaps width and height, so w and h are read only after this
            // step.
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                bitmap = newBitmap;
            }
            final int w = bitmap.getWidth();
            final int h = bitmap.getHeight();
            int[] pixels = PGEditTools.getARGB(bitmap);
            // Width and height were captured above, because the bitmap is recycled before its
            // pixels are handed on.
            bitmap.recycle();
            isSuccess = setImageFromARGB(1, pixels, w, h);
            if (!isSuccess) {
                Log2.c(TAG, "setValueForImageFromARGB is fail");
            }
        } catch (IOException e) {
            e.printStackTrace();
            isSuccess = false;
            Log2.c(TAG, "setValueForImageFromARGB is IOException");
        }
        return isSuccess;
    }
    @Override
    public final Object clone() {
        return duplicate();
    }
}
