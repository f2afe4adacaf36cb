/*
 * Builds a height map by blurring a copy of the image, takes diagonal luminance differences across
 * it, and writes them as grey around 128, mixed into the untouched original.
 */
package effects;

/**
 * Turns the image into a grey relief: the luminance (box-blurred by radius) distance pixels to the
 * lower right less that to the upper left, times depth, around mid grey. invert turns the relief
 * over, normalize stretches its largest step to the full range, and strength mixes the relief over
 * the original (1 gives the relief alone). Changes the bitmap in place.
 */
public class Emboss {
    public float radius = 1f;
    public float distance = 1f;
    public float depth = 1f;
    public float strength = 1f;
    public boolean invert;
    public boolean normalize;

    public Bitmap2 apply(Bitmap2 bitmap) {
        BoxBlur blur = new BoxBlur();
        blur.radius = Math.round(radius);
        // Blurring a copy leaves the original pixels available for the final mix.
        Bitmap2 height = blur.apply(bitmap.copy());
        int w = bitmap.width();
        int h = bitmap.height();
        // The step is at least one pixel, so distance 0 still compares neighbouring pixels.
        int d = Math.max(1, Math.round(distance));
        int[] relief = new int[w * h];
        // Starting at 1 keeps normalize from dividing by zero on a flat image.
        int max = 1;
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // Coordinates clamp at the borders, so near the edges both samples can be the same
                // pixel, giving a relief of 0.
                int v = Math.round(depth * (LightSource.luma(height, Math.min(x + d, w - 1), Math.min(y + d, h - 1))
                        - LightSource.luma(height, Math.max(x - d, 0), Math.max(y - d, 0))));
                relief[w * y + x] = invert ? -v : v;
                max = Math.max(max, Math.abs(v));
            }
        }
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int v = relief[w * y + x];
                // With normalize, v = 50 and max = 100 give 50*127/100 = 63, which is grey 191;
                // the largest step lands on 1 or 255.
                int grey = Bitmap2.clampByte(128 + (normalize ? v * 127 / max : v));
                bitmap.setPixel(x, y,
                        Math.round(bitmap.red(x, y) + (grey - bitmap.red(x, y)) * strength),
                        Math.round(bitmap.green(x, y) + (grey - bitmap.green(x, y)) * strength),
                        Math.round(bitmap.blue(x, y) + (grey - bitmap.blue(x, y)) * strength));
            }
        }
        return bitmap;
    }
}
