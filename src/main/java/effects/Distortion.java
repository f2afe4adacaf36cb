/*
 * Recolours the image by looking up each pixel's luminance in a gradient, then blending the
 * looked-up colour into the pixel.
 */
package effects;

/**
 * A gradient map: each pixel takes the gradient's colour at its luminance moved by offset, mixed
 * in by strength. Changes the bitmap in place.
 */
public class Distortion {
    public float strength = 1f;
    public float offset = 0f;
    public Gradient gradient;

    public Distortion() {
        this(Gradient.defaultGradient());
    }

    public Distortion(Gradient gradient) {
        this.gradient = gradient;
    }

    public Bitmap2 apply(Bitmap2 bitmap) {
        for (int x = 0; x < bitmap.width(); x++) {
            for (int y = 0; y < bitmap.height(); y++) {
                int r = bitmap.red(x, y);
                int g = bitmap.green(x, y);
                int b = bitmap.blue(x, y);
                // luminance in 15-bit fixed point, as the other filters take it
                int luma = (r * 6966 + g * 23436 + b * 2366) >> 15;
                // The weights sum to 32768, so grey stays grey: r = g = b = 200 gives luma 200,
                // looked up at 200/255 + offset; colorAt clamps that position to 0..1.
                int c = gradient.colorAt(luma / 255f + offset);
                // strength 0 keeps the pixel and 1 takes the gradient colour; with the default
                // black-to-white gradient, strength 1 turns the image grey.
                bitmap.setPixel(x, y,
                        Math.round(r + ((c >> 16 & 0xFF) - r) * strength),
                        Math.round(g + ((c >> 8 & 0xFF) - g) * strength),
                        Math.round(b + ((c & 0xFF) - b) * strength));
            }
        }
        return bitmap;
    }
}
