/*
 * Mixes two images channel by channel with screen, multiply or overlay, and writes the mix back
 * into the base image as fully opaque pixels.
 */
package effects;

/**
 * Blends a top image over a base image of the same size, channel by channel; opacity mixes the
 * blend into the base (values above 1 push past it, clamped). Changes base in place.
 */
public class Blend {
    public enum BlendMode { SCREEN, OVERLAY, MULTIPLY }

    public BlendMode mode = BlendMode.SCREEN;
    public float opacity = 1f;

    /**
     * top must be at least as large as base, because it is read at every base coordinate.
     */
    public Bitmap2 apply(Bitmap2 base, Bitmap2 top) {
        for (int x = 0; x < base.width(); x++) {
            for (int y = 0; y < base.height(); y++) {
                int p = base.getPixel(x, y);
                int q = top.getPixel(x, y);
                int out = 0xFF000000;
                // s takes 16, 8 and 0 for red, green and blue; alpha is never read, and out starts
                // opaque.
                for (int s = 16; s >= 0; s -= 8) {
                    int a = p >> s & 0xFF;
                    int b = q >> s & 0xFF;
                    int m;
                    switch (mode) {
                        case SCREEN:
                            m = 255 - (255 - a) * (255 - b) / 255;
                            break;
                        case MULTIPLY:
                            m = a * b / 255;
                            break;
                        default:
                            m = a < 128 ? 2 * a * b / 255 : 255 - 2 * (255 - a) * (255 - b) / 255;
                            break;
                    }
                    // Example with MULTIPLY, a = 100, b = 200, opacity 0.5: m = 20000/255 = 78,
                    // and the result is round(100 + (-22)*0.5) = 89.
                    out |= Bitmap2.clampByte(Math.round(a + (m - a) * opacity)) << s;
                }
                base.setPixel(x, y, out);
            }
        }
        return base;
    }
}
