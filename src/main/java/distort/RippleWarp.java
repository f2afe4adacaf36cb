/*
 * Displaces each pixel by a sine of its distance from the image center, which gives concentric
 * ripples. Distances are measured after stretching the shorter axis, so the rings stay circular on
 * non-square images.
 */
package distort;

import effects.Filter;

public class RippleWarp extends Warp {
    double wavelength;
    double amplitude;
    double phase;

    public RippleWarp(int wavelength, int amplitude) {
        this(wavelength, amplitude, 0.0);
    }

    public RippleWarp(int wavelength, int amplitude, double turb) {
        // The wavelength is doubled here, so 10 gives one ripple per 20 pixels of scaled distance.
        this.wavelength = (wavelength < 1 ? 1 : wavelength) * 2;
        this.amplitude = amplitude < 1 ? 1.0 : amplitude;
        this.phase = turb;
    }

    @Override
    public double[] mapPoint(int x, int y, double width, double height) {
        double w = this.source.width();
        double h = this.source.height();

        double scaleX;
        double scaleY;
        if (w < h) {
            scaleX = h / w;
            scaleY = 1.0;
        } else if (w > h) {
            scaleX = 1.0;
            scaleY = w / h;
        } else {
            scaleX = 1.0;
            scaleY = 1.0;
        }

        double centerX = w / 2.0;
        double centerY = h / 2.0;

        double dx = (x - centerX) * scaleX;
        double dy = (y - centerY) * scaleY;
        double distance = Math.sqrt(dx * dx + dy * dy);

        // Example: a stored wavelength of 20 and a distance of 5 give sin(pi/2) = 1, so the offset
        // equals the amplitude. The same offset is added on both axes, which moves samples
        // diagonally.
        double offset = this.amplitude * Math.sin(6.283185307179586 * distance / this.wavelength + this.phase);

        double newX = (dx + offset) / scaleX + centerX;
        double newY = (dy + offset) / scaleY + centerY;

        return new double[]{Filter.MathUtil.clamp(newX, 0.0, w - 1.0), Filter.MathUtil.clamp(newY, 0.0, h - 1.0)};
    }
}
