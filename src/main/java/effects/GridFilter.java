/*
 * Draws a beveled grid in place by darkening or lightening the pixels one step inside each cell's
 * edges, with spacing as the cell size and offset as the brightness shift.
 */
package effects;

public class GridFilter implements Filter {
    int spacing;
    int offset;

    public GridFilter(int s, int o) {
        // Spacing is kept at least 1 so the modulo tests below never divide by zero.
        spacing = s < 1 ? 1 : s;
        offset = o;
    }

    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        for (int i = 0; i < bitmap.width(); i++) {
            for (int j = 0; j < bitmap.height(); j++) {
                int r = bitmap.red(i, j);
                int g = bitmap.green(i, j);
                int b = bitmap.blue(i, j);
                // With spacing 10, row 1 of each cell shifts by -offset and row 8 by +offset,
                // while column 1 shifts by +offset and column 8 by -offset. The row tests are
                // checked first, and they leave out columns 0 and 9.
                int o = 0;

                // darken or lighten the edges of each grid cell
                if ((j - 1) % spacing == 0 && i % spacing > 0 && (i + 1) % spacing > 0) {
                    o = -offset;
                } else if ((j + 2) % spacing == 0 && i % spacing > 0 && (i + 1) % spacing > 0) {
                    o = offset;
                } else if ((i - 1) % spacing == 0 && j % spacing > 0 && (j + 1) % spacing > 0) {
                    o = offset;
                } else if ((i + 2) % spacing == 0 && j % spacing > 0 && (j + 1) % spacing > 0) {
                    o = -offset;
                }

                bitmap.setPixel(i, j,
                        Bitmap2.clampByte(r + o),
                        Bitmap2.clampByte(g + o),
                        Bitmap2.clampByte(b + o));
            }
        }
        return bitmap;
    }

}
