package noise;

/**
 * Supplies noise fields indexed [y][x]; reseed changes what later generate calls return.
 */
public interface NoiseSource {
    public void reseed();
    public float[][] generate(int width, int height);
}
