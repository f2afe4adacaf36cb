/*
 * Produces diagonal stripes from |sin(pi * u)|, where u grows linearly across the image and is
 * perturbed by two-octave noise.
 */
package noise;

import effects.RandomUtil;

public class StripeField implements NoiseSource {
    private int seed;
    private ValueNoise noise = new ValueNoise(0.03125, 1.0, 0.65, 2);
    private double scaleX = 5.0;
    private double scaleY = 10.0;

    public StripeField() {
        this.reseed();
    }

    public StripeField(double scaleX, double scaleY) {
        this.scaleX = Math.max(2.0, scaleX);
        this.scaleY = Math.max(2.0, scaleY);
        this.reseed();
    }

    @Override
    public float[][] generate(int width, int height) {
        float[][] field = new float[height][width];
        // These per-pixel steps make u rise by scaleX across the width and by scaleY down the
        // height, giving that many stripe periods on each axis.
        double scaleXModifier = this.scaleX / (double) width;
        double scaleYModifier = this.scaleY / (double) height;

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // Example: with width 100 and scaleX 5, x 10 adds 0.5 to u, which is a peak if
                // nothing else contributes.
                double u = (double) x * scaleXModifier + (double) y * scaleYModifier + noise.noise2D(seed + x, seed + y);
                float value = (float) Math.abs(Math.sin(u * 3.141592653589793));
                value = Math.min(1.0F, value);
                field[y][x] = value;
            }
        }

        return field;
    }

    @Override
    public void reseed() {
        this.seed = RandomUtil.nextInt(1, 5000);
    }
}
