/*
 * Draws a starburst of angular sectors around a center. Each sector has a random phase and a
 * color, and each pixel blends its two nearest sectors by angle, brightened near the center by
 * inverse distance. The constructor gives every sector the same color, and apply sets the center
 * from the image size when none is given.
 */
package effects;

public class PolarWarp implements Filter {
    static int maxValue = Short.MAX_VALUE;
    FilterBase.Center center;
    double radius;
    int count;
    double[] phases;
    int[] colors;


    public PolarWarp(int color, int r, int count) {
        this(new FilterBase.Center(0f, 0f), color, r, count);
    }

    public PolarWarp(FilterBase.Center p, int color, int r, int count) {
        center = p;
        radius = atLeastOne(r);
        this.count = atLeastOne(count);
        phases = new double[atLeastOne(count)];
        colors = new int[atLeastOne(count)];

        for (int i = 0; i < this.count; i++) {
            phases[i] = randomPhase();
            colors[i] = color;
        }
    }

    /**
     * Averages six random draws, each divided by 32768, which keeps the phase small and pulls it
     * toward zero.
     */
    static double randomPhase() {
        double r = 0.0;
        for (int i = 0; i < 6; i++)
            r += RandomUtil.nextInt(-255, 255) / (maxValue + 1.0);

        return r / 6.0;
    }

    /**
     * Keeps radius, count and the array sizes at least 1, since apply divides by radius and takes
     * remainders by count.
     */
    static int atLeastOne(int v) {
        return v < 1 ? 1 : v;
    }


    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        // an unset center defaults to the middle of the image
        if (center.x + center.y <= 0.0f) {
            center.x = bitmap.width() / 2;
            center.y = bitmap.height() / 2;
        }

        for (int i = 0; i < bitmap.width() - 1; i++) {
            for (int j = 0; j < bitmap.height() - 1; j++) {
                int[] rgb = {};
                double dx = (i - center.x + 0.001) / radius;
                double dy = (j - center.y + 0.001) / radius;

                // atan2 returns -pi to pi, so the fraction plus 0.51 runs from 0.01 to 1.01. Times
                // count, the integer part h is the sector and g the position within it, and h %
                // count wraps a value of count back to sector 0.
                double a = (Math.atan2(dx, dy) / (2.0 * Math.PI) + 0.51) * count;
                int h = (int)Math.floor(a);
                double g = a - h;
                int x = h % count;
                double v = phases[x] * (1.0 - g) + phases[(x + 1) % count] * g;
                // e is 0.9 divided by the distance in radius units, so it exceeds 1 within 0.9
                // radius; the 0.001 added to dx and dy keeps it finite at the center.
                double e = 1.0 / Math.sqrt(dx * dx + dy * dy) * 0.9;
                double c = MathUtil.clamp(e, 0.0, 1.0);
                double f = MathUtil.clamp(v * v * e, 0.0, 1.0);
                for (int k = 0; k < 3; k++) {
                    int[] vq = {
                            (colors[x] >> 16) & 0xFF,
                            (colors[x] >> 8) & 0xFF,
                            colors[x] & 0xFF
                    };
                    int[] gq = {
                            (colors[(x + 1) % count] >> 16) & 0xFF,
                            (colors[(x + 1) % count] >> 8) & 0xFF,
                            colors[(x + 1) % count] & 0xFF
                    };
                    double hq = vq[k] / 255.0 * (1.0 - g) + gq[k] / 255.0 * g;
                    // Inside that range the sector color is scaled up by e; outside it, the color
                    // is mixed with the rgb entry by weight c, which falls with distance.
                    if (e > 1.0) hq = MathUtil.clamp(hq * e, 0.0, 1.0);
                    else hq = hq * c + (rgb[k] / 255.0) * (1.0 - c);
                    rgb[k] = MathUtil.clampByte(255.0 * (hq + f));
                    bitmap.setPixel(i, j, rgb[0], rgb[1], rgb[2]);
                }
            }

        }

        return bitmap;
    }

}
