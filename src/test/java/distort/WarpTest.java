/*
 * Checks that WaveWarp moves pixels by row and wraps them around the image edge, on a 4 by 2 image
 * whose colours record each pixel's position.
 */
package distort;

import static org.junit.Assert.assertEquals;

import effects.Bitmap2;
import org.junit.Test;

public class WarpTest {

    @Test
    public void waveWarpShiftsRowsAndWrapsAround() {
        // each pixel's red holds its column, green its row
        Bitmap2 bitmap = new Bitmap2(4, 2);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 2; y++) {
                bitmap.setPixel(x, y, 10 * x, 10 * y, 0);
            }
        }
        // period 4, amplitude 1: row 0 stays, row 1 takes its colours one column to the right
        Bitmap2 result = new WaveWarp(4, 1).apply(bitmap);
        assertEquals(0xFF0A0000, result.getPixel(1, 0));
        // Red 0x14 is 20, column 2, and green 0x0A is 10, row 1: pixel (1,1) took its colour from
        // (2,1).
        assertEquals(0xFF140A00, result.getPixel(1, 1));
        // Column 3 plus one is past the width, so (3,1) wraps around to column 0 and shows red 0.
        assertEquals(0xFF000A00, result.getPixel(3, 1));
    }
}
