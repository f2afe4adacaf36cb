/*
 * Holds four corner points, each preset to a new (0,0) Point2, so a getter returns null only after
 * a setter stores null. Setters keep the given reference; EyeEdgeCalculator.getPointQuad writes
 * into the preset points instead.
 */
package us.renbenix.edit.sdk.core.utils;

public class PointQuad {
    Point2 topLeft = new Point2();
    Point2 topRight = new Point2();
    Point2 bottomRight = new Point2();
    Point2 bottomLeft = new Point2();

    public Point2 getTopLeft() {
        return topLeft;
    }

    public void setTopLeft(Point2 topLeft) {
        this.topLeft = topLeft;
    }

    public Point2 getTopRight() {
        return topRight;
    }

    public void setTopRight(Point2 topRight) {
        this.topRight = topRight;
    }

    public Point2 getBottomRight() {
        return bottomRight;
    }

    public void setBottomRight(Point2 bottomRight) {
        this.bottomRight = bottomRight;
    }

    public Point2 getBottomLeft() {
        return bottomLeft;
    }

    public void setBottomLeft(Point2 bottomLeft) {
        this.bottomLeft = bottomLeft;
    }
}
