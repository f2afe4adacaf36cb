/*
 * Rotates each pixel around a movable center by an angle that falls off with the cube of the
 * distance and reaches zero at the swirl radius. The resulting positions are clamped into the
 * image.
 */
package distort;

import effects.Filter;

public class SwirlWarp extends Warp {
    double twist;
    double falloff;
    double centerX;
    double centerY;

    public SwirlWarp(int degrees, int radius) {
        this(degrees, radius, 0.0, 0.0);
    }

    public SwirlWarp(int degrees, int radius, double xShift, double yShift) {
        // Works out to -degrees times |degrees|: 90 gives -8100 and -90 gives 8100.
        this.twist = (double) (degrees * -1 * (degrees * -1)) * (degrees * -1 > 0 ? 1.0 : -1.0);
        // Radius is a percent of the half shorter side: 100 gives falloff 1, 50 gives 2 (a swirl
        // half as wide), and 200 gives 0.5.
        this.falloff = 1.0 / (Filter.MathUtil.clamp(radius, 1, 200) / 100.0);
        this.centerX = Filter.MathUtil.clamp(xShift, -2.0, 2.0);
        this.centerY = Filter.MathUtil.clamp(yShift, -2.0, 2.0);
    }

    @Override
    public double[] mapPoint(int x, int y, double width, double height) {
        double halfWidth = this.source.width() / 2.0;
        double halfHeight = this.source.height() / 2.0;
        double invHalf = 1.0 / (halfWidth < halfHeight ? halfWidth : halfHeight);
        double xShift = halfWidth + this.centerX * halfWidth;
        double yShift = this.centerY * halfHeight + halfHeight;

        double deltaX = x - xShift;
        double deltaY = y - yShift;
        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);

        double angle = Math.atan2(deltaY, deltaX);

        double factor = 1.0 - invHalf * (this.falloff * distance);
        // Example on a 200x200 image with falloff 1: distance 50 gives factor 0.5 and offset
        // 0.125, so 90 degrees adds -10.125 to the angle. Beyond distance 100 the angle is left
        // unchanged.
        double angleOffset = factor < 0.0 ? 0.0 : factor * (factor * factor);
        angle += angleOffset * this.twist / 100.0;

        double newX = Math.cos(angle) * distance + xShift;
        double newY = Math.sin(angle) * distance + yShift;

        return new double[]{Filter.MathUtil.clamp(newX, 0.0, this.source.width() - 1.0), Filter.MathUtil.clamp(newY, 0.0, this.source.height() - 1.0)};
    }
}
