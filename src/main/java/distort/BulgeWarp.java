/*
 * Magnifies a circle around a movable center by pulling sample points toward that center. The
 * circle's radius is half the shorter image side, and pixels outside it keep their own position.
 * It reads source, which Warp.apply sets before it calls mapPoint.
 */
package distort;

import effects.Filter;

public class BulgeWarp extends Warp {
    double strength;
    double centerX;
    double centerY;

    public BulgeWarp(int percent) {
        this(percent, 0.0, 0.0);
    }

    public BulgeWarp(int percent, double xShift, double yShift) {
        // Negative percents scale offsets up, which pushes samples outward instead.
        this.strength = percent / 100.0;
        this.centerX = Filter.MathUtil.clamp(xShift, -1.0, 1.0);
        this.centerY = Filter.MathUtil.clamp(yShift, -1.0, 1.0);
    }

    @Override
    public double[] mapPoint(int x, int y, double width, double height) {
        double halfWidth = this.source.width() / 2.0;
        double halfHeight = this.source.height() / 2.0;
        double radius = halfWidth < halfHeight ? halfWidth : halfHeight;
        double xShift = halfWidth + this.centerX * halfWidth;
        double yShift = halfHeight + this.centerY * halfHeight;

        double deltaX = x - xShift;
        double deltaY = y - yShift;
        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);

        double factor = 1.0 - distance / radius;

        double newX;
        double newY;
        if (factor > 0.0) {
            // Example with strength 0.5: at the center, factor 1 becomes 0.5 and halves the
            // offset; at half the radius, 0.5 becomes 0.875; at the rim it reaches 1, so the edge
            // joins the untouched area.
            factor = 1.0 - factor * (this.strength * factor);
            newX = Filter.MathUtil.clamp(deltaX * factor + xShift, 0.0, this.source.width() - 1.0);
            newY = Filter.MathUtil.clamp(deltaY * factor + yShift, 0.0, this.source.height() - 1.0);
        } else {
            newX = x;
            newY = y;
        }

        return new double[]{newX, newY};
    }
}
