/*
 * Checks that NoiseOverlay scales each colour channel to half its value plus half times the noise,
 * with the field read as [y][x], and that every NoiseSource gives a height-by-width field with all
 * values within 0..1.
 */
package noise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import effects.Bitmap2;
import org.junit.Test;

public class NoiseOverlayTest {

    /**
     * Multiplying by 0x010101 copies value into red, green and blue under an opaque alpha, so 200
     * gives 0xFFC8C8C8; values above 255 would carry into the next channel.
     */
    static Bitmap2 grey(int width, int height, int value) {
        Bitmap2 bitmap = new Bitmap2(width, height);
        bitmap.fill(0xFF000000 | value * 0x010101);
        return bitmap;
    }

    @Test
    public void overlayScalesEachPixelByItsNoiseValue() {
        // rows of columns: the field is read as [y][x]
        float[][] field = {{0f, 0f, 0f}, {0f, 0.5f, 1f}};
        Bitmap2 result = new NoiseOverlay(field).apply(grey(3, 2, 200));
        // From grey 200: noise 0 gives 100 (0x64), noise 0.5 gives 150 (0x96), and noise 1 keeps
        // 200 (0xC8).
        assertEquals(0xFF646464, result.getPixel(0, 1));
        assertEquals(0xFF969696, result.getPixel(1, 1));
        assertEquals(0xFFC8C8C8, result.getPixel(2, 1));

        NoiseSource[] sources = {new FractalNoiseField(), new PlasmaField(), new RingField(),
                new StripeField(), new TurbulenceField()};
        for (NoiseSource source : sources) {
            float[][] values = source.generate(5, 3);
            assertEquals(3, values.length);
            for (float[] row : values) {
                assertEquals(5, row.length);
                for (float v : row) {
                    assertTrue(v >= 0f && v <= 1f);
                }
            }
            // a source makes the same field again until it is reseeded, sized to the bitmap
            Bitmap2 overlaid = new NoiseOverlay(source).apply(grey(5, 3, 100));
            // values[2][4] is the pixel at x 4, y 2; on grey 100 its blue must be 50 + 50 × noise,
            // truncated as the int cast does.
            assertEquals((int) (50 + 50 * (double) values[2][4]), overlaid.blue(4, 2));
        }
    }
}
