/*
 * Base warp filter. apply copies the input into source, asks mapPoint for a fractional source
 * position for every output pixel, and writes a bilinear blend of the four surrounding source
 * pixels back into the input bitmap. Subclasses override mapPoint and read source, so mapPoint
 * needs source to have been set by apply.
 */
package distort;

import android.graphics.Color;

import effects.Bitmap2;
import effects.Filter;

public class Warp implements Filter {
    Bitmap2 source;

    Warp() {
    }

    // Maps an output pixel to its source position; the base warp returns the given coordinates unchanged.
    double[] mapPoint(int x, int y, double width, double height) {
        return new double[]{width, height};
    }

    boolean inBounds(int width, int height, int x, int y) {
        return x >= 0 && x < width && y >= 0 && y < height;
    }

    /**
     * Bilinear blend of RGB only. pixels holds the corners (x,y), (x+1,y), (x,y+1) and (x+1,y+1);
     * tx mixes along rows and ty mixes between rows. Alpha is dropped and the (int) cast
     * truncates: red 0 and 200 with tx 0.25 and ty 0 give 50.
     */
    static int blend4(double tx, double ty, int[] pixels) {
        // Extract RGB of four corners
        int[] p0 = {(pixels[0] & 0xFF0000) >> 16, (pixels[0] & 0xFF00) >> 8, pixels[0] & 0xFF};
        int[] p1 = {(pixels[1] & 0xFF0000) >> 16, (pixels[1] & 0xFF00) >> 8, pixels[1] & 0xFF};
        int[] p2 = {(pixels[2] & 0xFF0000) >> 16, (pixels[2] & 0xFF00) >> 8, pixels[2] & 0xFF};
        int[] p3 = {(pixels[3] & 0xFF0000) >> 16, (pixels[3] & 0xFF00) >> 8, pixels[3] & 0xFF};

        // Interpolate each color channel
        int[] c = new int[3];
        for (int i = 0; i < 3; i++) {
            double i0 = p0[i] + (p1[i] - p0[i]) * tx;
            double i1 = p2[i] + (p3[i] - p2[i]) * tx;
            c[i] = Bitmap2.clamp((int) (i0 + (i1 - i0) * ty));
        }

        // Combine channels
        return Color.rgb(c[0], c[1], c[2]);
    }


    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        // Reads come from this copy, so pixels already written into bitmap are not sampled again.
        this.source = bitmap.copy();

        int width = bitmap.width();
        int height = bitmap.height();

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                double[] mappedPoint = this.mapPoint(x, y, 0.0, 0.0);
                double xSource = mappedPoint[0];
                double ySource = mappedPoint[1];

                // -1 is opaque white as an ARGB int. It fills pixels mapped outside the image and
                // is used for any corner that lies off the image.
                int color = -1;

                if (xSource > -1.0 && xSource < width && ySource > -1.0 && ySource < height) {

                    int xInt;
                    int yInt;

                    // Casting truncates toward zero, so -0.3 would give 0 and a negative tx. Using
                    // -1 instead keeps tx at 0.7, with the white corner on the left.
                    if (xSource < 0.0) {
                        xInt = -1;
                    } else {
                        xInt = (int) xSource;
                    }
                    if (ySource < 0.0) {
                        yInt = -1;
                    } else {
                        yInt = (int) ySource;
                    }

                    int xK = xInt + 1;
                    int yK = yInt + 1;

                    int p1 = this.inBounds(width, height, xInt, yInt) ? this.source.getPixel(xInt, yInt) : -1;
                    int p2 = this.inBounds(width, height, xK, yInt) ? this.source.getPixel(xK, yInt) : -1;
                    int p3 = this.inBounds(width, height, xInt, yK) ? this.source.getPixel(xInt, yK) : -1;
                    int p4 = this.inBounds(width, height, xK, yK) ? this.source.getPixel(xK, yK) : -1;

                    color = blend4(xSource - xInt, ySource - yInt, new int[]{p1, p2, p3, p4});
                }

                bitmap.setPixel(x, y, color);
            }
        }

        return bitmap;
    }
}
