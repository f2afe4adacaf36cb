/*
 * Doubles one color channel per pixel, chosen by tiling a pattern table over the image. mode picks
 * the table and its tile width and height, and the channel codes follow Channel.
 */
package effects;

public class PatternFilter implements Filter {
    private int[] pattern = null;
    private int mode;

    public PatternFilter(int m) {
        mode = m;
        switch(mode) {
            case 0:
                pattern = new int[] {};
                break;
            case 1:
                pattern = new int[] {};
                break;
            case 2:
                pattern = new int[]{};
                break;
            default:
                pattern = new int[]{};
                break;
        }

    }

    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        int[] width = {};
        int[] height = {};

        for (int i = 0; i < bitmap.width(); i++) {
            for (int j = 0; j < bitmap.height(); j++) {
                int r = bitmap.red(i,j);
                int g = bitmap.green(i,j);
                int b = bitmap.blue(i,j);
                int modWidth = width[mode];
                int modHeight = height[mode];
                // The pixel's place in the tile is read row-major: with a 2x2 tile, pixel (3, 5)
                // maps to (5 % 2) * 2 + 3 % 2 = 3.
                int index = (j % modHeight) * modWidth + i % modWidth;
                int channel = pattern[index];

                // double the channel chosen by the pattern cell
                if (channel == 0) {
                    r = MathUtil.clampByte(r*2);
                }
                if (channel == 1) {
                    g = MathUtil.clampByte(g*2);
                }
                if (channel == 2) {
                    b = MathUtil.clampByte(b*2);
                }

                // A pattern value other than 0, 1 or 2 leaves the pixel unchanged; doubled
                // channels are limited through MathUtil.clampByte.
                bitmap.setPixel(i,j,r,g,b);
            }
        }

        return bitmap;
    }


    /**
     * Codes 0 to 2 are the channel values apply tests for; ALPHA, 3, is not among them.
     */
    public static class Channel {
        public static int RED = 0;
        public static int GREEN = 1;
        public static int BLUE = 2;
        public static int ALPHA = 3;
    }
}
