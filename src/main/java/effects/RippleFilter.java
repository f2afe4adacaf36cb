/*
 * Warps the image with a tangent wave along two rotated axes and averages 17 slightly offset
 * samples per pixel. A mode can limit the warp to outside a central ellipse or to a border band.
 * The constructor clamps the settings and precomputes the offsets, and apply reads samples from a
 * copy and writes the averages into bitmap.
 */
package effects;

import android.graphics.Point;

public class RippleFilter implements Filter {
    final int pointCount;
    Point[] points;
    byte mode;
    int scale;
    double sinAngle;
    double cosAngle;
    double frequency;
    double swirl;

    double toRadians(int angle) {
        return angle * Math.PI / 180.0;
    }


    public RippleFilter(int wavelength, int swirl, int angle, byte mode) {
        pointCount = 17;
        points = new Point[pointCount];
        scale = 24;
        // The angle is clamped to -45 to 45 degrees before its sine and cosine are stored, and the
        // wavelength to 2 to 200 before becoming a frequency of pi over it.
        angle = MathUtil.clamp(angle, -45, 45);
        sinAngle = Math.sin(toRadians(angle));
        cosAngle = Math.cos(toRadians(angle));
        frequency = Math.PI / MathUtil.clamp(wavelength, 2, 200);
        this.mode = mode;

        swirl = MathUtil.clamp(swirl, -20, 20);
        if (swirl == 0) swirl = 1;
        double s = swirl*swirl;
        // Integer division gives the sign of swirl, so the strength is plus or minus swirl squared
        // over 10: -5 gives -2.5, and 0, changed to 1, gives 0.1.
        this.swirl = (Math.abs(swirl)/swirl) * (s / 10.0);

        // sample offsets used for antialiasing
        for (int i = 0; i < pointCount; i++) {
            // Each offset rotates a point whose coordinates are both below 1, so each component
            // truncates to 0 or 1. At 45 degrees, i = 16 gives x 3.76, xp 0.76, y 0.94 and the
            // offset (1, 0).
            double x = i*4/(double)pointCount;
            double y = i/(double)pointCount;
            double xp = x - (int)x;
            points[i] = new Point((int)(xp*cosAngle + y*sinAngle), (int)(y*cosAngle - xp*sinAngle));
        }
    }

    public RippleFilter(int wavelength, int swirl) {
        // Defaults to a 45-degree angle and mode 0, which warps every pixel.
        this(wavelength, swirl, 45, (byte)0x00);
    }

    @Override
    public Bitmap2 apply(Bitmap2 bitmap) {
        int w = bitmap.width();
        int h = bitmap.height();
        double cx = w/2.0;
        double cy = bitmap.height()/2.0;
        int aspect;

        // aspect is the short side divided by the long side, in units of 32768.
        if (w > h) aspect = (1 << 15)*h/w;
        else aspect = (1 << 15)*w/h;

        int centerX = w >> 1;
        int centerY = h >> 1;
        int a = centerX*centerX + centerY*centerY;
        int b = (int)(a*0.5);
        int c = a-b;
        Bitmap2 source = bitmap.copy();

        for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++){
                if (mode == 1) {
                    // only outside a central ellipse
                    int dx = centerX-i, dy = centerY-j;
                    // Shifting by 14 multiplies the shorter axis by twice the side ratio, so dy is
                    // unchanged on a 400x200 image; pixels whose squared distance is at most half
                    // of a are skipped.
                    if (bitmap.width() > bitmap.height())
                        dy = (dy*aspect) >> 14;
                    else
                        dx = (dx*aspect) >> 14;
                    if (dx*dx+dy*dy <= b) continue;
                } else if (mode == 2) {
                    // only within a border band
                    boolean fb = false;
                    // The band is 24 pixels wide: the left, top and right strips meet along
                    // diagonals at the corners, and the bottom strip covers whole rows.
                    if (i < scale && j < h-i && j >= i) fb = true;
                    else if (j < scale && i < w-j && i >= j) fb = true;
                    else if (i > w-scale && j >= w-i && j < h+i-w) fb = true;
                    else if (j > h-scale) fb = true;

                    if (!fb) continue;
                }

                int x = (int)(i - cx);
                int y = (int)(j - cy);
                int r = 0;
                int g = 0;
                int b_ = 0;

                for (int k = 0; k < pointCount; k++) {
                    double ax = x + points[k].x;
                    double ay = y - points[k].y;
                    // Each sample is rotated into the wave's frame, pushed by swirl times the
                    // tangent along each axis, rotated back and clamped to the image; near the
                    // tangent's poles the push is large and the sample lands on the border.
                    double nx = ax*cosAngle + ay*sinAngle;
                    double ny = -ax*sinAngle + ay*cosAngle;
                    nx = nx + swirl * Math.tan(frequency*nx);
                    ny = ny + swirl * Math.tan(frequency*ny);
                    double rotatedX = nx*cosAngle - ny*sinAngle;
                    double rotatedY = nx*sinAngle + ny*cosAngle;
                    int finalX = MathUtil.clamp((int)(cx + rotatedX), 0, w-1);
                    int finalY = MathUtil.clamp((int)(cy + rotatedY), 0, h-1);

                    r += source.red(finalX, finalY);
                    g += source.green(finalX, finalY);
                    b_ += source.blue(finalX, finalY);

                }
                // Dividing each sum by 17 gives the average, rounded down by integer division.
                bitmap.setPixel(i, j,
                        Bitmap2.clampByte(r / pointCount),
                        Bitmap2.clampByte(g / pointCount),
                        Bitmap2.clampByte(b_ / pointCount));
            }
        }
        return bitmap;
    }

}
