/*
 * Shades the image as a height field: from each pixel's luminance slopes it builds a surface
 * normal, then writes that normal's cosine with the light direction as grey.
 */
package effects;

/**
 * Lights the image as a relief whose height is its luminance, from a light at azimuth (degrees,
 * 0 along +x, 90 along +y) and elevation (degrees above the image). The result is grey: 255 where
 * the surface faces the light, 255*sin(elevation) where it is flat. Changes the bitmap in place.
 */
public class LightSource {
    public float azimuth;
    public float elevation;

    public Bitmap2 apply(Bitmap2 bitmap) {
        Bitmap2 source = bitmap.copy();
        int w = bitmap.width();
        int h = bitmap.height();
        double az = Math.toRadians(azimuth);
        double el = Math.toRadians(elevation);
        // lx, ly and lz form a unit vector pointing toward the light.
        double lx = Math.cos(az) * Math.cos(el);
        double ly = Math.sin(az) * Math.cos(el);
        double lz = Math.sin(el);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int here = luma(source, x, y);
                // surface normal from the slope towards the right and the lower neighbour
                double nx = here - luma(source, Math.min(x + 1, w - 1), y);
                double ny = here - luma(source, x, Math.min(y + 1, h - 1));
                // The fixed vertical part makes a flat area give shade = lz: elevation 30 gives
                // 255*0.5 = 127.5, written as 128.
                double nz = 255.0;
                double shade = (nx * lx + ny * ly + nz * lz) / Math.sqrt(nx * nx + ny * ny + nz * nz);
                // Math.round returns a long here, which selects the double overload of clampByte;
                // a surface facing away gives a negative shade and clamps to 0.
                int v = Filter.MathUtil.clampByte(Math.round(255.0 * shade));
                bitmap.setPixel(x, y, v, v, v);
            }
        }
        return bitmap;
    }

    static int luma(Bitmap2 b, int x, int y) {
        return (b.red(x, y) * 6966 + b.green(x, y) * 23436 + b.blue(x, y) * 2366) >> 15;
    }
}
