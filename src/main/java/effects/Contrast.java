/*
 * Scales each channel's distance from 128 by 1 + level, then clamps the result to 0..255.
 */
package effects;

/**
 * Moves every channel away from mid grey (level above 0) or towards it (level below 0, -1 gives
 * flat grey). Changes the bitmap in place.
 */
public class Contrast {
    public float level = 0f;

    public Bitmap2 apply(Bitmap2 bitmap) {
        float k = 1f + level;
        for (int x = 0; x < bitmap.width(); x++) {
            for (int y = 0; y < bitmap.height(); y++) {
                // With level 1, so k = 2: red 200 becomes 72*2 + 128 = 272, clamped to 255, and
                // red 100 becomes 72.
                bitmap.setPixel(x, y,
                        Bitmap2.clampByte(Math.round((bitmap.red(x, y) - 128) * k) + 128),
                        Bitmap2.clampByte(Math.round((bitmap.green(x, y) - 128) * k) + 128),
                        Bitmap2.clampByte(Math.round((bitmap.blue(x, y) - 128) * k) + 128));
            }
        }
        return bitmap;
    }
}
