/*
 * Shifts each row sideways by its own random amount, reading from a copy so the moved pixels come
 * from the unchanged image.
 */
package effects;

public class JitterFilter implements Filter {
    int amount;

    public JitterFilter(int value) {
        // Amount is at least 2, and the remainder below keeps each shift's size under it.
        amount = value < 2 ? 2 : value;
    }

    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        int w = bitmap.width();
        int h = bitmap.height();
        int jitter = 0;
        Bitmap2 source = bitmap.copy();

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // new random horizontal shift for every row
                if (x == 0) {
                    jitter = RandomUtil.nextInt(-255, 255) % amount;
                    // Java's remainder keeps the sign, so only a positive odd draw keeps the
                    // shift's sign and every other draw flips it.
                    jitter *= (RandomUtil.nextInt(-255, 255) % 2 > 0 ? 1 : -1);
                }
                // The clamp repeats the edge pixel where a shift runs past either side.
                int nx = MathUtil.clamp(x + jitter, 0, w - 1);
                bitmap.setPixel(x, y,
                        source.red(nx, y),
                        source.green(nx, y),
                        source.blue(nx, y));
            }
        }
        return bitmap;
    }
}
