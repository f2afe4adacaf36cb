/*
 * Derives a set of face points from two eye positions and a nose position. computeEyeGeometry
 * measures the eye line, giving its length and its signed angle A. It then places a centre point
 * between the eye midpoint and the nose, and writes four ring points on a small circle plus four
 * edge points beside the eyes. Results live in vertex fields allocated once and overwritten on
 * every call, and the getters and getRingPoints return those same objects, so anything a caller
 * holds changes on the next computation. drawCircle is independent of that state.
 */
package us.renbenix.edit.sdk.core.utils;

public class EyeContourModel {

    private static final double PI = Math.PI;
    private static final double HALF_PI = PI / 2.0;
    private static final double SCALE_FACTOR = 29.618;


    private Vertex leftEye = new Vertex();
    private Vertex rightEye = new Vertex();
    private Vertex nose = new Vertex();

    private Vertex ringTop = new Vertex();
    private Vertex ringRight = new Vertex();
    private Vertex ringBottom = new Vertex();
    private Vertex ringLeft = new Vertex();

    private Vertex leftEdgeTop = new Vertex();
    private Vertex rightEdgeTop = new Vertex();
    private Vertex leftEdgeBottom = new Vertex();
    private Vertex rightEdgeBottom = new Vertex();

    int width;
    int height;
    int centerX;
    int centerY;
    int radius;
    int strokeColor;

    public VertexQuad getRingPoints() {
        VertexQuad quad = new VertexQuad();
        quad.topLeft = ringTop;
        quad.topRight = ringRight;
        quad.bottomRight = ringBottom;
        quad.bottomLeft = ringLeft;
        return quad;
    }

    public void computeEyeGeometry(double leftEyeX, double leftEyeY, double rightEyeX, double rightEyeY, double noseX, double noseY) {
        leftEye.x = leftEyeX;
        leftEye.y = leftEyeY;
        rightEye.x = rightEyeX;
        rightEye.y = rightEyeY;
        nose.x = noseX;
        nose.y = noseY;

        // With eyes at (100,200) and (160,200), o2e = 60, R_0 = 30 and r0 ≈ 18.54. Identical eye
        // positions make o2e 0, the acos input 0/0, and every derived point NaN.
        double o2e = Math.sqrt((rightEye.x - leftEye.x) * (rightEye.x - leftEye.x) + (rightEye.y - leftEye.y) * (rightEye.y - leftEye.y));
        double R_0 = .5 * o2e;
        double Eyesider = 1.618;


        double r0 = R_0 / Eyesider;
        // acos only yields 0..π, so the sign is restored from which eye has the larger y, making A
        // the signed direction from the left eye to the right eye.
        double A = Math.acos((rightEye.x - leftEye.x) / o2e);

        if (leftEye.y > rightEye.y) {
            A = -A;
        }

        // C0 is the eye midpoint, (130,200) in the example; for a nose at (130,260), nose2Center
        // is 60.
        double C0_x = rightEye.x - Math.cos(A) * R_0;
        double C0_y = rightEye.y - Math.sin(A) * R_0;
        double nose2Center = Math.sqrt((C0_x - nose.x) * (C0_x - nose.x) + (C0_y - nose.y) * (C0_y - nose.y));

        // Steps back from the nose along the perpendicular A + π/2 by 0.78 of that distance: for A
        // = 0 this gives (130, 213.2).
        double C_x = nose.x - Math.cos(HALF_PI + A) * nose2Center * 0.78;
        double C_y = nose.y - Math.sin(HALF_PI + A) * nose2Center * 0.78;

        double iR = R_0 * .5;

        double Cx = C_x;
        double Cy = C_y;

        // Ring points lie on a circle of radius iR (15 here) around C, at one and two multiples of
        // a fixed angle on either side of A.
        ringTop.x = Cx + Math.cos(A - 2 * 1.033863235711361) * iR;
        ringTop.y = Cy + Math.sin(A - 2 * 1.033863235711361) * iR;

        ringRight.x = Cx + Math.cos(A - 1.033863235711361) * iR;
        ringRight.y = Cy + Math.sin(A - 1.033863235711361) * iR;

        ringBottom.x = Cx + Math.cos(A + 2 * 1.033863235711361) * iR;
        ringBottom.y = Cy + Math.sin(A + 2 * 1.033863235711361) * iR;

        ringLeft.x = Cx + Math.cos(A + 1.033863235711361) * iR;
        ringLeft.y = Cy + Math.sin(A + 1.033863235711361) * iR;

        double r1 = r0 / Eyesider;

        // Each eye is pushed outward along the eye line by r1 = R_0 / 1.618², about 11.46, giving
        // bases (88.54,200) and (171.46,200).
        double leftEdgeBaseX = leftEye.x - Math.cos(A) * r1;
        double leftEdgeBaseY = leftEye.y - Math.sin(A) * r1;

        // (−cos(π/2 − A), sin(π/2 − A)) is (−sin A, cos A), the perpendicular to the eye line, so
        // for A = 0 the top points are (88.54,260) and (171.46,260).
        leftEdgeTop.x = leftEdgeBaseX - Math.cos(HALF_PI - A) * nose2Center;
        leftEdgeTop.y = leftEdgeBaseY + Math.sin(HALF_PI - A) * nose2Center;

        double rightEdgeBaseX = rightEye.x + Math.cos(A) * r1;
        double rightEdgeBaseY = rightEye.y + Math.sin(A) * r1;

        rightEdgeTop.x = rightEdgeBaseX - Math.cos(HALF_PI - A) * nose2Center;
        rightEdgeTop.y = rightEdgeBaseY + Math.sin(HALF_PI - A) * nose2Center;

        // Here deta = 1.618 × 13.2 ≈ 21.36; bottom points start from the eyes themselves, not the
        // pushed-out bases, e.g. (100, 221.36).
        double deta = Eyesider * Math.sqrt((C0_x - Cx) * (C0_x - Cx) + (C0_y - Cy) * (C0_y - Cy));
        leftEdgeBottom.x = leftEye.x - Math.cos(HALF_PI - A) * deta;
        leftEdgeBottom.y = leftEye.y + Math.sin(HALF_PI - A) * deta;

        rightEdgeBottom.x = rightEye.x - Math.cos(HALF_PI - A) * deta;
        rightEdgeBottom.y = rightEye.y + Math.sin(HALF_PI - A) * deta;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Steps about 3600 float samples of 0.1 degree, rounds each to a pixel and writes index x +
     * y·width, skipping samples outside the width × height bounds; it reads only its arguments.
     */
    public void drawCircle(int[] pixels, int width, int height, int cx, int cy, int radius, int strokeColor) {
        float angle;
        for (angle = 0.0f; angle < 360.0; angle = (float) (angle + 0.1)) {
            double radian = (angle * PI / 180.0);
            int xpos = (int) Math.round((cx + radius * Math.cos(radian)));
            int ypos = (int) Math.round((cy + radius * Math.sin(radian)));
            if (xpos >= 0 && ypos >= 0 && xpos < width && ypos < height) {
                pixels[xpos + ypos * width] = strokeColor;
            }
        }
    }


    public void clear() {
    }

    public void release() {
    }

    public Vertex getLeftEdgeTop() {
        return leftEdgeTop;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Vertex getRightEdgeTop() {
        return rightEdgeTop;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public Vertex getLeftEdgeBottom() {
        return leftEdgeBottom;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public Vertex getRightEdgeBottom() {
        return rightEdgeBottom;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
