/*
 * Turns each pixel pure white or pure black by comparing its luminance with a fixed threshold.
 */
package effects;

public class ThresholdFilter implements Filter {
    private float threshold = 0.5f;

    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        // 0.5 * 255 truncates to 127, so a luminance of 128 turns white and 127 turns black.
        int t = (int)(threshold * 255);

        for (int i = 0; i < bitmap.width(); i++) {
            for (int j = 0; j < bitmap.height(); j++) {
                // luminance in 15-bit fixed point
                int val = (
                        bitmap.red(i,j) * 6966 +
                        bitmap.green(i,j) * 23436 +
                        bitmap.blue(i,j) * 2366
                ) >> 15;

                if (val > t) val = 0xFF;
                else val = 0;
                bitmap.setPixel(i,j,val,val,val);
            }
        }

        return bitmap;
    }

}
