/*
 * Applies a 3x3 convolution: sums are read from a copy of the image, then written into the bitmap,
 * which is filled first, with each channel clamped through Bitmap2.clampByte.
 */
package effects;

public class ConvolutionFilter implements Filter {
    int strength;

    public ConvolutionFilter() {
        strength = 1;
    }

    ConvolutionFilter(int t) {
        strength = t;
    }

    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        int h = bitmap.height();
        int w = bitmap.width();
        Bitmap2 source = bitmap.copy();

        // The fill comes after the copy, so the sums still read the original colors; any pixel the
        // loop doesn't write keeps this fill value.
        bitmap.fill(0xFFFFFF);
        int[] array = {};

        // The loops skip the outer border so every 3x3 neighbourhood stays inside the image; each
        // result is written one column left and one row up, at (i-1, j-1).
        for (int i = 1; i < w - 1; i++) {
            for (int j = 1; j < h - 1; j++) {
                int r = 0;
                int g = 0;
                int b = 0;
                // h1 walks the kernel weights in row-major order, 0 to 8, matching the y-then-x
                // loop below.
                int h1 = 0;
                // 3x3 kernel, row by row
                for (int y = -1; y <= 1; y++) {
                    for (int x = -1; x <= 1; x++) {
                        int sr = source.red(i + x, j + y);
                        int sg = source.green(i + x, j + y);
                        int sb = source.blue(i + x, j + y);
                        r += sr * array[h1];
                        g += array[h1] * sg;
                        b += array[h1] * sb;
                        h1++;
                    }
                }
                bitmap.setPixel(i - 1, j - 1,
                        Bitmap2.clampByte(r),
                        Bitmap2.clampByte(g),
                        Bitmap2.clampByte(b));
            }
        }
        return bitmap;
    }
}
