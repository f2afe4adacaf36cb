/*
 * Produces turbulence as the absolute value of single-octave value noise. Negative values fold
 * upward, so sharp creases appear where the noise crosses zero.
 */
package noise;

import effects.RandomUtil;

public class TurbulenceField implements NoiseSource {
    private int seed;
    private ValueNoise noise = new ValueNoise(0.0625, 1.0, 0.65, 1);

    public TurbulenceField() {
        this.reseed();
    }

    @Override
    public float[][] generate(int width, int height) {
        float[][] field = new float[height][width];

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                float u = (float) this.noise.noise2D((double) (this.seed + x), (double) (this.seed + y));
                // One octave with amplitude 1 stays within -1..1, so the result already lies in
                // 0..1.
                float value = Math.abs(u);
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
