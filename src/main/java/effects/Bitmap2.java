/*
 * Stores an image as packed ARGB ints with its width and height, and offers per-pixel and
 * per-channel reads and writes. Paired names such as width/getWidth, red/getRed, setRgb/setPixel
 * and clamp/clampByte run the same code.
 */
package effects;

/**
 * An ARGB image held as ints, row-major: the pixel at column x and row y is pixels[width*y+x].
 * Channel setters keep the low 8 bits of each value and make the pixel opaque.
 */
public class Bitmap2 {
    public int[] pixels;
    private int width;
    private int height;

    public Bitmap2(int w, int h) {
        this(w, h, new int[w * h]);
    }

    /**
     * The array is kept, not copied, so writes show in the caller's array; it needs at least w*h
     * entries.
     */
    public Bitmap2(int w, int h, int[] argb) {
        width = w;
        height = h;
        pixels = argb;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * clone gives a separate pixel array, so a filter can read the copy while it writes the
     * original.
     */
    public Bitmap2 copy() {
        return new Bitmap2(width, height, pixels.clone());
    }

    public void fill(int argb) {
        java.util.Arrays.fill(pixels, argb);
    }

    public int getPixel(int x, int y) {
        return pixels[width * y + x];
    }

    public void setPixel(int x, int y, int argb) {
        pixels[width * y + x] = argb;
    }

    public void setPixel(int x, int y, int r, int g, int b) {
        // Channels are masked, not clamped: r = 300 keeps 300 & 0xFF = 44, so values must be
        // brought into 0..255 beforehand.
        pixels[width * y + x] = 0xFF000000 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
    }

    public void setRgb(int x, int y, int r, int g, int b) {
        setPixel(x, y, r, g, b);
    }

    public int red(int x, int y) {
        // The signed shift carries alpha's sign bits down, but the mask removes them, so the
        // result is always 0..255.
        return getPixel(x, y) >> 16 & 0xFF;
    }

    public int green(int x, int y) {
        return getPixel(x, y) >> 8 & 0xFF;
    }

    public int blue(int x, int y) {
        return getPixel(x, y) & 0xFF;
    }

    public int getRed(int x, int y) {
        return red(x, y);
    }

    public int getGreen(int x, int y) {
        return green(x, y);
    }

    public int getBlue(int x, int y) {
        return blue(x, y);
    }

    public static int clampByte(int v) {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }

    public static int clamp(int v) {
        return clampByte(v);
    }
}
