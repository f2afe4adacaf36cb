/*
 * Generates deterministic fractal value noise. Integer lattice points get pseudo-random values
 * from a hash, and cells are filled by cosine interpolation. noise1D and noise2D add octaves,
 * doubling the frequency and scaling the amplitude by persistence each time.
 */
package noise;

public class ValueNoise {
    private double baseFrequency = 0.0625;
    private double amplitude = 1.0;
    private double persistence = 0.65;
    private int octaves = 4;

    public ValueNoise() {
    }

    public ValueNoise(double frequency, double amplitude, double persistence, int octaves) {
        this.baseFrequency = frequency;
        this.amplitude = amplitude;
        this.persistence = persistence;
        this.octaves = Math.max(1, octaves);
    }

    public double noise1D(double x) {
        double frequency = this.baseFrequency;
        double amplitude = this.amplitude;
        double result = 0.0;

        for (int octave = 0; octave < this.octaves; ++octave) {
            result += amplitude * this.valueNoise1D(x * frequency);
            frequency *= 2.0;
            amplitude *= this.persistence;
        }

        return result;
    }

    public double noise2D(double x, double y) {
        double frequency = this.baseFrequency;
        double amplitude = this.amplitude;
        double result = 0.0;

        for (int octave = 0; octave < this.octaves; ++octave) {
            // Example with frequency 0.0625, amplitude 1 and persistence 0.65: octave two samples
            // at 0.125 with weight 0.65, and octave three samples at 0.25 with weight 0.4225.
            result += amplitude * this.valueNoise2D(x * frequency, y * frequency);
            frequency *= 2.0;
            amplitude *= this.persistence;
        }

        return result;
    }

    private double hash1(int n) {
        // Int arithmetic wraps on overflow, which is deterministic in Java. Masking the sign bit
        // and dividing by 2^30 maps the result into (-1, 1].
        n = n << 13 ^ n;
        n = n * (n * n * 15731 + 789221) + 1376312589;
        return 1.0 - (double) (n & Integer.MAX_VALUE) / 1.073741824E9;
    }

    private double hash2(int x, int y) {
        // Mixing by 57 means (x + 57, y) and (x, y + 1) hash to the same value.
        int n = y * 57 + x;
        n = n << 13 ^ n;
        n = n * (n * n * 15731 + 789221) + 1376312589;
        return 1.0 - (double) (n & Integer.MAX_VALUE) / 1.073741824E9;
    }

    private double valueNoise1D(double x) {
        // The cast truncates toward zero, which matches floor only for non-negative inputs.
        int x0 = (int) x;
        double u = x - (double) x0;
        double i0 = this.hash1(x0);
        double i1 = this.hash1(x0 + 1);
        return this.interpolate(i0, i1, u);
    }

    private double valueNoise2D(double x, double y) {
        int x0 = (int) x;
        int y0 = (int) y;
        double u = x - (double) x0;
        double v = y - (double) y0;
        double i00 = this.hash2(x0, y0);
        double i10 = this.hash2(x0 + 1, y0);
        double i01 = this.hash2(x0, y0 + 1);
        double i11 = this.hash2(x0 + 1, y0 + 1);
        double i0 = this.interpolate(i00, i10, u);
        double i1 = this.interpolate(i01, i11, u);
        return this.interpolate(i0, i1, v);
    }

    private double interpolate(double a, double b, double t) {
        // Cosine easing: f runs from 0 to 1 with zero slope at both ends. So t 0 gives a, t 1
        // gives b, and t 0.5 gives their average.
        double ft = t * 3.141592653589793;
        double f = (1.0 - Math.cos(ft)) * 0.5;
        return b * f + a * (1.0 - f);
    }
}
