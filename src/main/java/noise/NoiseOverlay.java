/*
 * Scales each pixel's RGB by a per-pixel weight from a noise field. The field is either a fixed
 * array or one regenerated from a NoiseSource at the bitmap's size on every apply, and the bitmap
 * is changed in place and returned.
 */
package noise;

import effects.Bitmap2;
import effects.Filter;

public class NoiseOverlay implements Filter {
    /**
     * Indexed [y][x]; a fixed array must cover at least the bitmap's height in rows and its width
     * in columns.
     */
    private float[][] overlay = (float[][])null;
    private double gain = 0.5;
    private double mix = 0.5;
    private NoiseSource source;

    public NoiseOverlay(NoiseSource source) {
        this.source = source;
    }

    public NoiseOverlay(NoiseSource source, double gain, double mix) {
        this.source = source;
        this.gain = Math.max(0.0, Math.min(1.0, gain));
        this.mix = Math.max(0.0, Math.min(1.0, mix));
    }

    public NoiseOverlay(float[][] overlay) {
        this.overlay = overlay;
    }

    public NoiseOverlay(float[][] overlay, double gain, double mix) {
        this.overlay = overlay;
        this.gain = Math.max(0.0, Math.min(1.0, gain));
        this.mix = Math.max(0.0, Math.min(1.0, mix));
    }

    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        int width = bitmap.width();
        int height = bitmap.height();

        // The field is regenerated on each call, so a reseeded source gives a new pattern.
        if (this.source != null) {
            this.overlay = this.source.generate(width, height);
        }

        for(int y = 0; y < height; ++y) {
            for(int x = 0; x < width; ++x) {
                double set = (double)this.overlay[y][x];
                int redOld = bitmap.red(x, y);
                int greenOld = bitmap.green(x, y);
                int blueOld = bitmap.blue(x, y);
                // Each channel becomes c * (mix + gain * set), capped at 255. With the defaults,
                // set 0 halves the channel and set 1 keeps it; mix and gain of 1 with set 1 double
                // it. The byte cast keeps the low 8 bits.
                byte redNew = (byte)((int)Math.min(255.0, this.mix * (double)redOld + this.gain * (double)redOld * set));
                byte greenNew = (byte)((int)Math.min(255.0, this.mix * (double)greenOld + this.gain * (double)greenOld * set));
                byte blueNew = (byte)((int)Math.min(255.0, this.mix * (double)blueOld + this.gain * (double)blueOld * set));
                bitmap.setRgb(x, y, redNew, greenNew, blueNew);
            }
        }

        return bitmap;
    }
}
