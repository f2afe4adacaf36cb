package effects;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FiltersTest {

    /** A width-by-height image of opaque greys, given row by row. */
    static Bitmap2 greys(int width, int height, int... values) {
        int[] argb = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            argb[i] = 0xFF000000 | values[i] * 0x010101;
        }
        return new Bitmap2(width, height, argb);
    }

    @Test
    public void colourFiltersWorkPixelByPixelOnAWideImage() {
        Bitmap2 bitmap = greys(3, 2, 0, 0, 0, 0, 0, 0);
        bitmap.setPixel(2, 1, 0xFFFF0000);
        // the grey of the pixel's own luminance: red's is 54
        assertEquals(0xFF363636, new GrayscaleFilter().apply(bitmap.copy()).getPixel(2, 1));
        // hues shifted by 120 at the same lightness and saturation: red turns green, green blue,
        // blue red (hue 0), in place
        bitmap.setPixel(1, 1, 0xFF00FF00);
        bitmap.setPixel(0, 1, 0xFF0000FF);
        Bitmap2 shifted = new HueShiftFilter(120f).apply(bitmap);
        assertEquals(0xFF00FF00, shifted.getPixel(2, 1));
        assertEquals(0xFF0000FF, shifted.getPixel(1, 1));
        assertEquals(0xFFFF0000, shifted.getPixel(0, 1));

        // histogram equalisation: a grey with 3 of 6 pixels at or below it goes to 127, the top to 255
        Bitmap2 levels = new LevelsFilter().apply(greys(3, 2, 10, 20, 30, 40, 50, 60));
        assertEquals(0xFF7F7F7F, levels.getPixel(2, 0));
        assertEquals(0xFFA9A9A9, levels.getPixel(0, 1));
        assertEquals(0xFFFFFFFF, levels.getPixel(2, 1));
    }

    @Test
    public void shadeFilterBlursLightsAndScreensTheOriginal() {
        // black | black | white | white, blurred (radius 1) to 0, 85, 170, 255 along each row
        Bitmap2 bitmap = greys(4, 3,
                0, 0, 255, 255,
                0, 0, 255, 255,
                0, 0, 255, 255);
        Bitmap2 shaded = new ShadeFilter(1, 0f, 45f).apply(bitmap);
        // a rise of 85 towards the light at 45 degrees: 255 * cos(45 + atan(85/255) degrees) = 114,
        // screened with black
        assertEquals(0xFF727272, shaded.getPixel(1, 1));
        // screened with white, up to the last column and row
        assertEquals(0xFFFFFFFF, shaded.getPixel(2, 1));
        assertEquals(0xFFFFFFFF, shaded.getPixel(3, 2));
    }

    @Test
    public void chainedFilterMapsThroughTheGradientThenLowersContrast() {
        Bitmap2 bitmap = greys(2, 1, 0, 0);
        bitmap.setPixel(1, 0, 0xFFFF0000);
        Bitmap2 result = new ChainedFilter().apply(bitmap);
        // red: luminance 54 + offset gives grey 80, mixed in at 0.2 -> (220,16,16), contrast 0.4 around 128
        assertEquals(0xFFA55353, result.getPixel(1, 0));
        // black: grey 26 at 0.2 -> 5, then 128 + (5 - 128) * 0.4
        assertEquals(0xFF4F4F4F, result.getPixel(0, 0));
    }

    /** An image that notes a read of a pixel after the filter has written it. */
    static class WatchedBitmap extends Bitmap2 {
        final boolean[] written;
        boolean readAfterWrite;

        WatchedBitmap(Bitmap2 image) {
            super(image.width(), image.height(), image.pixels.clone());
            written = new boolean[pixels.length];
        }

        @Override
        public int red(int x, int y) {
            readAfterWrite |= written[width() * y + x];
            return super.red(x, y);
        }

        @Override
        public void setPixel(int x, int y, int r, int g, int b) {
            written[width() * y + x] = true;
            super.setPixel(x, y, r, g, b);
        }
    }

    @Test
    public void warpsMoveThePixelsOfTheImageAsGiven() {
        // the ripple samples the image as it came, not the pixels it has already written
        WatchedBitmap rippled = new WatchedBitmap(greys(6, 6, new int[36]));
        new RippleFilter(10, 5).apply(rippled);
        assertEquals(false, rippled.readAfterWrite);
        // the pixels the wave does not move (the first and last rows among them) keep their colour
        int[] grey = new int[64];
        java.util.Arrays.fill(grey, 0x80);
        Bitmap2 waved = new ReactionDiffusion().apply(greys(8, 8, grey));
        for (int pixel : waved.pixels) {
            assertEquals(0xFF808080, pixel);
        }
    }
}
