/*
 * Shifts each row horizontally by a wave of its y coordinate, either sine or triangle. Shifted
 * positions wrap around the row width.
 */
package distort;

import effects.Filter;

public class WaveWarp extends Warp {
    int period;
    int amplitude;
    int sineMode;

    public WaveWarp(int period, int amplitude) {
        this(period, amplitude, true);
    }

    public WaveWarp(int period, int amplitude, boolean sineMode) {
        this.period = period < 1 ? 1 : period;
        this.amplitude = amplitude < 1 ? 1 : amplitude;
        this.sineMode = sineMode ? 1 : 0;
    }

    @Override
    public double[] mapPoint(int x, int y, double width, double height) {
        double mapWidth = this.source.width();
        // Adding the width first keeps Java's remainder non-negative whenever the offset is at
        // least -(x + width). For example, width 100, x 2 and offset -5 give 97.
        double xShift = x + mapWidth + this.waveOffset(y);
        xShift = xShift % mapWidth;
        return new double[]{Filter.MathUtil.clamp(xShift, 0.0, mapWidth - 1.0), y};
    }

    double waveOffset(int y) {
        // In triangle mode with period 8, y values of 0, 2 and 4 give amplitude, 0 and -amplitude.
        return this.sineMode > 0 ? (double) this.amplitude * Math.sin((double) (y * 2) * 3.141592653589793 / (double) this.period) : Math.floor((double) this.amplitude * (Math.abs((double) (y % this.period) / (double) this.period * 4.0 - 2.0) - 1.0));
    }
}
