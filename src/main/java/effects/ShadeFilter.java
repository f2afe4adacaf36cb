/*
 * Blurs the image and passes the blurred result through a light source with the given azimuth and
 * elevation. It then screen-blends the original colors over the lit image.
 */
package effects;

public class ShadeFilter implements Filter {
    LightSource light = new LightSource();
    BoxBlur blur = new BoxBlur();

    public ShadeFilter(int r, float az, float el) {
        light.azimuth = az;
        light.elevation = el;
        blur.radius = r;
    }


    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        // The copy is made before the blur, so the blend reads the original colors whatever blur
        // does to bitmap.
        Bitmap2 source = bitmap.copy();
        Bitmap2 blurred = blur.apply(bitmap);
        Bitmap2 lit = light.apply(blurred);

        // screen-blend the original over the lit image
        for (int i = 0; i < lit.width(); i++) {
            for (int j = 0; j < lit.height(); j++) {
                int r1 = source.red(i, j);
                int g1 = source.green(i, j);
                int b1 = source.blue(i, j);

                int r2 = lit.red(i, j);
                int g2 = lit.green(i, j);
                int b2 = lit.blue(i, j);

                // Screen keeps the result at least as bright as either input: 128 over 128 gives
                // 255 - 127*127/255 = 192.
                lit.setPixel(i, j,
                        0xFF - (0xFF - r1) * (0xFF - r2) / 0xFF,
                        0xFF - (0xFF - g1) * (0xFF - g2) / 0xFF,
                        0xFF - (0xFF - b1) * (0xFF - b2) / 0xFF);
            }
        }

        return lit;
    }
}
