/*
 * Blurs by averaging each pixel's neighbourhood. It reads from an unchanged copy, so pixels
 * already blurred never feed into later ones.
 */
package effects;

/**
 * Replaces each pixel by the mean of the square of side 2*radius+1 around it; the edge pixels
 * repeat outwards. Changes the bitmap in place.
 */
public class BoxBlur {
    public int radius = 1;

    public Bitmap2 apply(Bitmap2 bitmap) {
        Bitmap2 source = bitmap.copy();
        int w = bitmap.width();
        int h = bitmap.height();
        // n is the sample count, 9 for radius 1. Border coordinates are clamped and counted again,
        // so n is the same at the edges.
        int n = (2 * radius + 1) * (2 * radius + 1);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int r = 0, g = 0, b = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dx = -radius; dx <= radius; dx++) {
                        int sx = Filter.MathUtil.clamp(x + dx, 0, w - 1);
                        int sy = Filter.MathUtil.clamp(y + dy, 0, h - 1);
                        r += source.red(sx, sy);
                        g += source.green(sx, sy);
                        b += source.blue(sx, sy);
                    }
                }
                // Adding n/2 rounds to the nearest value: a red sum of 13 over 9 samples gives
                // (13+4)/9 = 1, and 14 gives 2.
                bitmap.setPixel(x, y, (r + n / 2) / n, (g + n / 2) / n, (b + n / 2) / n);
            }
        }
        return bitmap;
    }
}
