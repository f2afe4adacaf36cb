/*
 * Uploads an Android Bitmap to the renderer. setImage casts the input, setBitmapImage copies the
 * pixels out as ARGB ints and passes them to setImageFromARGB with index 0, and then at most one
 * adjustImage call runs, chosen from the optional bundle.
 */
package imageinput;

import android.graphics.Bitmap;
import android.os.Bundle;

import us.renbenix.androidsdk.PGRect;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * Convert Bitmap to GL texture
 *
 */
public final class BitmapImageInput implements ImageInput {

    @Override
    public boolean setImage(PGRendererMethod method, Object inputData, Bundle bundle) {
        // A non-Bitmap input throws ClassCastException here. A null input passes the cast and is
        // rejected in setBitmapImage.
        final Bitmap bitmap = (Bitmap)inputData;
        return setBitmapImage(method, bitmap, bundle);
    }
    

    private static boolean setBitmapImage(PGRendererMethod method, Bitmap bitmap, Bundle bundle) {
        
        if (bitmap == null) {
            throw new IllegalArgumentException("Bitmap cannot be NULL!");
        }
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Bitmap already recycled!");
        } 
        // This runs only after the null and recycled checks, because readPixels needs live pixel
        // data.
        final int[] pixels = readPixels(bitmap);
        boolean success = method.setImageFromARGB(0, pixels, bitmap.getWidth(), bitmap.getHeight());
        if (!success) {
            Log2.e("", "Set argb image failed, image:"+bitmap.getWidth()+", "+bitmap.getHeight());
        }
        // Without a bundle, the upload result is returned as is. Only one branch runs, in this
        // order: a nonzero orientation, then a nonzero max_length, then a bare input_adjust_rect.
        // When an adjustImage call runs, its result becomes the return value.
        if (bundle != null) {
            int orientation = bundle.getInt("orientation", 0);
            int maxLength = bundle.getInt("max_length", 0);
            final PGRect adjustRect = (PGRect)bundle.getSerializable("input_adjust_rect");
            if (orientation != 0) {
                // The second argument is true for quarter turns: 90 % 180 = 90 gives true, while
                // 180 % 180 = 0 gives false.
                success = method.adjustImage(0, orientation%180!=0, orientation,
                        adjustRect, false, false, 0, true);
                if (!success) {
                    Log2.e("", "Adjust image failed:"+orientation);
                }
            } else if (maxLength != 0) {
                success = method.adjustImage(0, false, 0,
                        adjustRect, false, false, maxLength, true);
                if (!success) {
                    Log2.e("", "Adjust image failed:"+orientation);
                }
            } else if (adjustRect != null) {
                // maxLength is always 0 in this branch, because the previous branch takes any
                // nonzero value.
                success = method.adjustImage(0, false, 0,
                        adjustRect, false, false, maxLength, true);
                if (!success) {
                    Log2.e("", "Adjust image failed:"+orientation);
                }
            }
        }
        return success;
    }

    private static int[] readPixels(Bitmap bitmap) {
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        // One int is needed per pixel, so a 100 x 50 bitmap needs 5000 entries. w*h is an int
        // product and overflows for very large bitmaps.
        int[] pixels = new int[w*h];
        // The stride equals the width, so rows are packed back to back starting at offset 0.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }
    
}
