/*
 * Uploads a byte array to the renderer at index 0. The bundle's image_format decides whether the
 * bytes go in as JPEG data or as YUV420SP data with preview dimensions. An optional adjustImage
 * call then follows, chosen by orientation and input_adjust_rect. Each stage's time is written to
 * debug logs.
 */
package imageinput;

import android.os.Bundle;

import us.renbenix.androidsdk.PGRect;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * Convert byte array to GL texture
 *
 */
public final class ByteArrayImageInput implements ImageInput {
    
    /**
     * Convert byte[] to texture
     * @param jpegData byte array
     * @return success or not
     */
    private static boolean setByteImage(PGRendererMethod method, byte[] jpegData, Bundle bundle) {
        long time = System.currentTimeMillis();
        if (jpegData == null) {
            throw new IllegalArgumentException("Data cannot be NULL!");
        }
        // Arrays shorter than 1024 bytes return false before any renderer call, so a 500-byte
        // buffer never reaches either decoder.
        if (jpegData.length < 1024) {
            Log2.e("", "Invalid data length:"+jpegData.length);
            return false;
        }
        Log2.debug("22222222","Pre check time:"+(System.currentTimeMillis()-time));
        time = System.currentTimeMillis();
        // The bundle and the format string are used without null checks. A null bundle, or a
        // bundle without image_format, throws NullPointerException instead of returning false.
        String format = bundle.getString("image_format");
        Log2.debug("22222222","Get image format time:"+(System.currentTimeMillis()-time));
        boolean success = false;
        int maxLength = bundle.getInt("max_length", 0);
        time = System.currentTimeMillis();
        // In this branch jpegData is handed to setImageFromJPEG. A nonzero max_length selects the
        // overload that takes maxLength as a third argument.
        if (format.equals("input_format_file_path")) {
            if (maxLength != 0) {
                success = method.setImageFromJPEG(0, jpegData, maxLength);
            } else {
                success = method.setImageFromJPEG(0, jpegData);
            }
            if (!success) {
                Log2.e("", "Set image from jpeg failed:"+jpegData.length);
            }
        } else if (format.equals("input_format_bytes_yuv420sp")) {
            
            Log2.debug("22222222","Set clean color time:"+(System.currentTimeMillis()-time));
            
            time = System.currentTimeMillis();
            // getInt returns 0 for a missing key. A YUV420SP frame of w x h takes w*h*3/2 bytes,
            // so 640 x 480 needs 460800 bytes.
            final int width = bundle.getInt("preview_width");
            final int height = bundle.getInt("preview_height");
            Log2.debug("22222222","Get width height time:"+(System.currentTimeMillis()-time)+"/"+jpegData.length+"/"+width+"/"+height);
            
            time = System.currentTimeMillis();
            success = method.setImageFromYUV420SP(0, jpegData, width, height);
            Log2.debug("22222222","Set Image time:"+(System.currentTimeMillis()-time));
            time = System.currentTimeMillis();
            if (!success) {
                Log2.e("", "Set image from yuv420sp failed:"+jpegData.length);
            }
        } else {
            // Any other format returns false at once, with no adjustment.
            Log2.e("", "Unknown image format:"+jpegData.length);
            return false;
        }
        Log2.debug("22222222","Post time:"+(System.currentTimeMillis()-time));
        final int orientation = bundle.getInt("orientation", 0);
        
        final PGRect adjustRect = (PGRect)bundle.getSerializable("input_adjust_rect");
        // Unlike the bitmap path, max_length alone does not trigger an adjustment here. It is
        // forwarded only when orientation is 0 and input_adjust_rect is present, and the rotation
        // branch passes 0 in its place.
        if (orientation != 0) {
            // Orientation 270 gives 270 % 180 = 90, so the flag is true, while 180 gives false.
            success = method.adjustImage(0, orientation%180!=0,
                    orientation, adjustRect, false, false, 0, true);
            if (!success) {
                Log2.e("", "Adjust image failed:"+orientation);
            }
        } else if (adjustRect != null) {
            success = method.adjustImage(0, false, 0,
                    adjustRect, false, false, maxLength, true);
            if (!success) {
                Log2.e("", "Adjust image failed:"+orientation);
            }
        }
        
        // This is the adjustImage result when an adjustment ran, and the upload result otherwise.
        return success;
    }

    @Override
    public boolean setImage(PGRendererMethod method, Object inputData, Bundle bundle) {
        return setByteImage(method, (byte[])inputData, bundle);
    }
    
}
