/*
 * Replaces every pixel in place with a gray equal to its weighted luminance.
 */
package effects;

public class GrayscaleFilter implements Filter {
    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        for(int i = 0; i < bitmap.width(); i++) {
            for(int j = 0; j < bitmap.height(); j++) {
                // luminance of the pixel in 15-bit fixed point
                int val = (
                        bitmap.red(i,j) * 6966 +
                        bitmap.green(i,j) * 23436 +
                        bitmap.blue(i,j) * 2366
                ) >> 15;

                // val never exceeds 255 because the three weights sum to 32768, which is 2^15;
                // white gives 255 * 32768 >> 15 = 255.
                bitmap.setPixel(i,j,
                        (byte)val,
                        (byte)val,
                        (byte)val
                );
            }
        }

        return bitmap;
    }

}
