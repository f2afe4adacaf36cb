/*
 * Draws concentric rings around the image center and jitters their radius with low-amplitude
 * noise. Distance is normalized by width and height separately, so the rings follow the image's
 * aspect ratio.
 */
package noise;

import effects.RandomUtil;

public class RingField implements NoiseSource {
    private int seed;
    /**
     * Amplitude 0.05 keeps the total noise under about 0.1, which is a small wobble in normalized
     * distance.
     */
    private ValueNoise noise = new ValueNoise(0.03125, 0.05, 0.5, 8);
    private double ringFrequency = 12.0;

    public RingField() {
        this.reseed();
    }

    public RingField(double ringFrequency) {
        this.ringFrequency = Math.max(3.0, ringFrequency);
        this.reseed();
    }

    @Override
    public float[][] generate(int width, int height) {
        float[][] field = new float[height][width];
        int centerX = width / 2;
        int centerY = height / 2;

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                double modifiedX = (double)(x - centerX) / (double)width;
                double modifiedY = (double)(y - centerY) / (double)height;
                double u = Math.sqrt(modifiedX * modifiedX + modifiedY * modifiedY)
                        + this.noise.noise2D((double) (this.seed + x), (double) (this.seed + y));
                // |sin| repeats every 1 / (2 * ringFrequency) of distance. At frequency 12, a
                // corner about 0.707 away lies near the 17th band.
                float value = (float) Math.abs(Math.sin(u * 3.141592653589793 * 2.0 * this.ringFrequency));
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
