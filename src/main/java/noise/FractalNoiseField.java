/*
 * Fills a field with eight-octave value noise mapped into 0..1. The seed offsets both coordinates,
 * so reseed moves to a different window of the same noise.
 */
package noise;

import effects.RandomUtil;

public class FractalNoiseField implements NoiseSource {
    private int seed;
    private ValueNoise noise = new ValueNoise(0.03125, 1.0, 0.5, 8);

    public FractalNoiseField() {
        this.reseed();
    }

    @Override
    public float[][] generate(int width, int height) {
        float[][] field = new float[height][width];

        for(int y = 0; y < height; ++y) {
            for(int x = 0; x < width; ++x) {
                float u = (float)this.noise.noise2D((double)(this.seed + x), (double)(this.seed + y));
                // Octave amplitudes 1, 0.5, 0.25 and so on sum to just under 2, so the value can
                // leave 0..1 before the clamp.
                float value = 0.5F * u + 0.5F;
                value = Math.max(0.0F, Math.min(1.0F, value));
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
