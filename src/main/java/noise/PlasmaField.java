/*
 * Builds a plasma pattern from sin(x + n) + sin(y + n), where n is three-octave value noise at the
 * seeded position. The sum is then mapped into 0..1.
 */
package noise;

import effects.RandomUtil;

public class PlasmaField implements NoiseSource {
    private int seed;
    private ValueNoise noise = new ValueNoise(0.125, 1.0, 0.65, 3);

    public PlasmaField() {
        this.reseed();
    }

    @Override
    public float[][] generate(int width, int height) {
        float[][] field = new float[height][width];

        for(int y = 0; y < height; ++y) {
            for(int x = 0; x < width; ++x) {
                float value = (float)Math.sin((double)x + this.noise.noise2D((double)(this.seed + x), (double)(this.seed + y))) + (float)Math.sin((double)y + this.noise.noise2D((double)(this.seed + x), (double)(this.seed + y)));
                // The sum lies in -2..2, so 0.25 * value + 0.5 maps -2 to 0 and 2 to 1; the clamp
                // only absorbs float rounding.
                float normalizedValue = 0.25F * value + 0.5F;
                normalizedValue = Math.max(0.0F, Math.min(1.0F, normalizedValue));
                field[y][x] = normalizedValue;
            }
        }

        return field;
    }

    @Override
    public void reseed() {
        this.seed = RandomUtil.nextInt(1, 5000);
    }
}
