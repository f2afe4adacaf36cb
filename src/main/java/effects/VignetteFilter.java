/*
 * Fades pixels toward black outside an inner region around the center, working in place. strength
 * sets how far in from the corner distance the fade begins.
 */
package effects;

public class VignetteFilter implements Filter {
    public float strength = 0.5f;

    public VignetteFilter() {
        strength = 0.5f;
    }

    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        int aspect;
        if  (bitmap.width() > bitmap.height()) {
            // aspect is the short side divided by the long side in units of 32768, and the >> 15
            // below undoes that scale.
            aspect = (1 << 15) * bitmap.height() / bitmap.width();
        } else {
            aspect = (1 << 15) * bitmap.width() / bitmap.height();
        }

        int centerX = bitmap.width() >> 1;
        int centerY = bitmap.height() >> 1;
        int a = centerX*centerX + centerY*centerY;
        // a is the squared distance from the center to a corner. Pixels with a squared distance up
        // to b keep their color, and c is the width of the fade.
        int b = (int)(a * (1.0f - strength));
        int c = a-b;

        for (int i = 0; i < bitmap.width(); i++) {
            for (int j = 0; j < bitmap.height(); j++) {
                int r = bitmap.red(i,j);
                int g = bitmap.green(i,j);
                int b_ = bitmap.blue(i,j);
                int dx = centerX-i;
                int dy = centerY-j;

                // The long axis is shrunk by the side ratio, so the unchanged region is round in
                // scaled units.
                if (bitmap.width() > bitmap.height())
                    dx = (dx*aspect) >> 15;
                else
                    dy = (dy*aspect) >> 15;

                int d = dx*dx + dy*dy;
                if (d > b) {
                    // falloff factor in 8-bit fixed point, squared
                    int base = ((a-d) << 8) / c;
                    int coefficient = base * base;

                    int[] temp = {
                            (r*coefficient) >> 16,
                            (g*coefficient) >> 16,
                            (coefficient*b_) >> 16};

                    if (temp[0] > 0xFF) temp[0] = 0xFF;
                    else if (temp[0] < 0x00) temp[0] = 0x00;
                    r = (byte)temp[0];

                    if (temp[1] > 0xFF) temp[1] = 0xFF;
                    else if (temp[1] < 0x00) temp[1] = 0x00;
                    g = (byte)temp[1];

                    if (temp[2] > 0xFF) temp[2] = 0xFF;
                    else if (temp[2] < 0x00) temp[2] = 0x00;
                    b_ = (byte)temp[2];
                }

                bitmap.setPixel(i,j,r,g,b_);
            }
        }

        return bitmap;
    }
}
