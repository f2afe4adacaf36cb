/*
 * Turns left-eye, right-eye and nose-tip positions into parameters for an eye-edge warp.
 * computeParams runs three steps in a fixed order. updateRegion sizes a square around the eyes.
 * computePivots runs EyeContourModel and rotates its top edge points about centres taken from the
 * region's lower corners. buildParamString pushes those pivots toward each other by an amount
 * scaled by strength, stores the results and returns them as a key=value string. Each step reads
 * fields the one before wrote, so pivots, destinations and edgeRadius stay null or zero until
 * computeParams has run, and the getters report the latest run.
 */
package us.renbenix.edit.sdk.core.utils;

public class EyeEdgeCalculator {
    /**
     * Set by updateRegion or setRegion. Within computeParams it is never read while null, because
     * computeEdgePoints returns early under the same eye check that makes updateRegion skip.
     */
    EyeRegion region;
    Point2 leftPivot;
    Point2 rightPivot;
    Point2 leftEye;
    Point2 rightEye;
    Point2 leftEdgeDst;
    Point2 rightEdgeDst;
    double edgeRadius;

    Point2 noseTip;
    EyeContourModel eyeModel;

    /**
     * Used as strength × 0.01, so the default 80 scales the pivot shift to 0.8 of its base.
     */
    double strength;

    private static final double PI = Math.PI;
    private static final double HALF_PI = PI / 2.0;

    /**
     * Stores the given points by reference, so later changes to them are picked up by the next
     * computeParams.
     */
    public EyeEdgeCalculator(Point2 left, Point2 right, Point2 nose) {
        leftEye = left;
        rightEye = right;
        noseTip = nose;
        eyeModel = new EyeContourModel();
        strength = 80.0f;
    }

    private EyeRegion createRegion(double x, double y, double w, double h) {
        EyeRegion r = new EyeRegion();
        r.origin.x = x;
        r.origin.y = y;
        r.size.x = w;
        r.size.y = h;
        return r;
    }

    private Point2 createPoint(double x, double y) {
        Point2 p = new Point2();
        p.x = x;
        p.y = y;
        return p;
    }

    /**
     * Writes the rotated corners into the four caller-supplied points; if either eye is exactly
     * (0,0) it returns at once and leaves them as they were. With angle 0 every corner maps to
     * itself.
     */
    private void computeEdgePoints(Point2 leftTop, Point2 rightTop, Point2 leftBottom, Point2 rightBottom) {
        double angle = computeAngle();
        Point2 o = leftEye;
        Point2 e = rightEye;

        if (samePoint(o, new Point2()) || samePoint(e, new Point2())) {
            return;
        }

        double vx;
        double vy;

        // rotate each corner of the region around the left eye by the angle of the eye line
        double points_x;
        double points_y;

        points_x = region.origin.x;
        points_y = region.origin.y;
        vx = (points_x - o.x) * Math.cos(angle) + o.x - (points_y - o.y) * Math.sin(angle);
        vy = (points_y - o.y) * Math.cos(angle) + o.y + (points_x - o.x) * Math.sin(angle);
        leftTop.x = vx;
        leftTop.y = vy;

        points_x = region.origin.x + region.size.x;
        points_y = region.origin.y;
        vx = (points_x - o.x) * Math.cos(angle) + o.x - (points_y - o.y) * Math.sin(angle);
        vy = (points_y - o.y) * Math.cos(angle) + o.y + (points_x - o.x) * Math.sin(angle);
        rightTop.x = vx;
        rightTop.y = vy;

        points_x = region.origin.x;
        points_y = region.origin.y + region.size.y;
        vx = (points_x - o.x) * Math.cos(angle) + o.x - (points_y - o.y) * Math.sin(angle);
        vy = (points_y - o.y) * Math.cos(angle) + o.y + (points_x - o.x) * Math.sin(angle);
        leftBottom.x = vx;
        leftBottom.y = vy;

        points_x = region.origin.x + region.size.x;
        points_y = region.origin.y + region.size.y;
        vx = (points_x - o.x) * Math.cos(angle) + o.x - (points_y - o.y) * Math.sin(angle);
        vy = (points_y - o.y) * Math.cos(angle) + o.y + (points_x - o.x) * Math.sin(angle);
        rightBottom.x = vx;
        rightBottom.y = vy;
    }

    /**
     * Exact double comparison; callers compare against a new Point2 whose fields are 0.0, so only
     * an eye exactly at (0,0) matches.
     */
    private boolean samePoint(Point2 a, Point2 b) {
        return (a.x == b.x) && (a.y == b.y);
    }

    private double distance(Point2 v0, Point2 v1) {
        double dx = v0.x - v1.x;
        double dy = v0.y - v1.y;
        return Math.sqrt(dx * dx + dy * dy);

    }

    /**
     * asin keeps the result in −π/2..π/2 with the sign of the vertical offset. Eyes at (100,200)
     * and (160,230) give asin(30/67.08) ≈ 0.4636, and coincident eyes give NaN.
     */
    private double computeAngle() {
        // compute edge angle on the basis of the line which links left and right pupils
        double angle = 0.0;
        Point2 o = leftEye;
        Point2 e = rightEye;
        double x1 = e.x - o.x;
        double y1 = e.y - o.y;
        double r = Math.sqrt(x1 * x1 + y1 * y1);
        double y = y1 / r;
        angle = Math.asin(y);
        return angle;
    }

    private void updateRegion() {
        Point2 leftEye = this.leftEye;
        Point2 rightEye = this.rightEye;

        if (samePoint(leftEye, new Point2()) || samePoint(rightEye, new Point2())) {
            return;
        }

        // The square is sized from the horizontal eye gap alone. Eyes at (100,200) and (160,200)
        // give d = 60, origin (58,158) and side 144. If the right eye lies left of the left eye, d
        // and the size are negative.
        double d = rightEye.x - leftEye.x;
        double ox = leftEye.x - d * 0.7;
        double oy = leftEye.y - d * 0.7;
        double w = d * 2.4;
        double h = w;
        region = createRegion(ox, oy, w, h);
    }

    /**
     * computeEyeGeometry must run before the contour getters, which read the model's top edge
     * points; computeEdgePoints needs the region that updateRegion set.
     */
    private void computePivots() {
        if (eyeModel == null)
            return;
        eyeModel.computeEyeGeometry(leftEye.x, leftEye.y, rightEye.x, rightEye.y, noseTip.x, noseTip.y);

        // compute epicanthus position
        Point2 nose = noseTip;
        Point2 epicanLeft = new Point2();
        Point2 epicanRight = new Point2();
        Point2 lb = new Point2();
        Point2 lt = new Point2();
        Point2 rb = new Point2();
        Point2 rt = new Point2();
        computeEdgePoints(lt, rt, lb, rb);

        // rotation centres lie halfway between the nose tip and the lower region corners
        double eyeWidth = 0.5f;
        double leftEyeShift = (nose.x - lb.x) * eyeWidth;
        double leftEyeUp = (lb.y - nose.y) * eyeWidth;
        double rightEyeShift = (rb.x - nose.x) * eyeWidth;
        double rightEyeDown = (rb.y - nose.y) * eyeWidth;

        // The left contour point turns by −π/4 and the right by +π/4, each about its own centre.
        double angleLeft = -1.0f * HALF_PI / 2;
        double angleRight = 1.0f * HALF_PI / 2;
        Point2 leftEyeContour = getLeftContourPoint();
        Point2 rightEyeContour = getRightContourPoint();
        Point2 leftEyeRotateCenter = createPoint(nose.x - leftEyeShift, nose.y + leftEyeUp);
        Point2 rightEyeRotateCenter = createPoint(nose.x + rightEyeShift, nose.y + rightEyeDown);

        // Plain 2-D rotation. With eyes at (100,200) and (160,200) and the nose at (130,260), lb =
        // (58,302) and the left centre is (94,281). The model's leftEdgeTop (88.54,260) then
        // becomes about (75.3,270.0).
        double fLX = leftEyeRotateCenter.x + (leftEyeContour.x - leftEyeRotateCenter.x) * Math.cos(angleLeft) - (leftEyeContour.y - leftEyeRotateCenter.y) * Math.sin(angleLeft);
        double fLY = leftEyeRotateCenter.y + (leftEyeContour.y - leftEyeRotateCenter.y) * Math.cos(angleLeft) + (leftEyeContour.x - leftEyeRotateCenter.x) * Math.sin(angleLeft);
        double fRX = rightEyeRotateCenter.x + (rightEyeContour.x - rightEyeRotateCenter.x) * Math.cos(angleRight) - (rightEyeContour.y - rightEyeRotateCenter.y) * Math.sin(angleRight);
        double fRY = rightEyeRotateCenter.y + (rightEyeContour.y - rightEyeRotateCenter.y) * Math.cos(angleRight) + (rightEyeContour.x - rightEyeRotateCenter.x) * Math.sin(angleRight);

        leftPivot = createPoint(fLX, fLY);
        rightPivot = createPoint(fRX, fRY);
        System.out.println("fLX:" + fLX + ", fLY:" + fLY + "fRX:" + fRX + "fRY:" + fRY);
    }

    /**
     * Needs computePivots to have run, since leftPivot and rightPivot are dereferenced below and
     * are null before the first run.
     */
    private String buildParamString() {

        Point2 leftEye = this.leftEye;
        Point2 rightEye = this.rightEye;
        Point2 noseTip = this.noseTip;

        Point2 leftPivot = getLeftPivot();
        Point2 rightPivot = getRightPivot();

        double dx = rightEye.x - leftEye.x;
        double dy = rightEye.y - leftEye.y;

        // nowPoint is halfway between the eye midpoint and the nose, (130,230) in the example.
        // That gives distances 42.43, 42.43 and 30, an average of 38.28 and d ≈ 57.43.
        Point2 leftEdge = createPoint(leftEye.x + dx * 0.5f, leftEye.y + dy * 0.5f);
        dx = (noseTip.x - leftEdge.x);
        dy = (noseTip.y - leftEdge.y);
        Point2 nowPoint = createPoint(leftEdge.x + dx * 0.5f, leftEdge.y + dy * 0.5f);

        double dist_cL = distance(leftEye, nowPoint);
        double dist_cR = distance(rightEye, nowPoint);
        double dist_cN = distance(noseTip, nowPoint);
        double flat = 1.5f;
        double d = flat * ((dist_cL + dist_cR + dist_cN) / 3.0f);

        // A quarter of the horizontal eye gap, 15 in the example; it only goes into the string.
        double eyeRadius = 0.25f * (rightEye.x - leftEye.x);

        double angle = computeAngle();

        Point2 leftDstPoint = new Point2();
        Point2 rightDstPoint = new Point2();

        double leftDstOffsetX = 0.0;
        double leftDstOffsetY = 0.0;
        double rightDstOffsetX = 0.0;
        double rightDstOffsetY = 0.0;
        double angleOffset = 0.17453292519943295;

        // Both branches move the left pivot by +X and the right pivot by −X in x, where X =
        // strength/100 × 0.96 × d, about 44.1 for strength 80. Because 1/tan(π/2 − θ) = tan θ, for
        // a positive angle the left y gains X·tan(angle − angleOffset) and the right y loses
        // X·tan(angle + angleOffset). Otherwise the angle is made non-negative and both the
        // formulas and the y signs swap sides.
        if (angle > 0.0f) {
            leftDstOffsetX = (strength) * 0.01 * d * 0.96;
            leftDstOffsetY = leftDstOffsetX / Math.tan(HALF_PI - angle + angleOffset);
            rightDstOffsetX = (strength) * 0.01 * d * 0.96;
            rightDstOffsetY = rightDstOffsetX * Math.tan(angle + angleOffset);

            leftDstPoint = createPoint(leftPivot.x + leftDstOffsetX, leftPivot.y + leftDstOffsetY);
            rightDstPoint = createPoint(rightPivot.x - rightDstOffsetX, rightPivot.y - rightDstOffsetY);
        } else {
            angle = -angle;
            leftDstOffsetX = (strength) * 0.01 * d * 0.96;
            leftDstOffsetY = leftDstOffsetX * Math.tan(angle + angleOffset);
            rightDstOffsetX = (strength) * 0.01 * d * 0.96;
            rightDstOffsetY = rightDstOffsetX / Math.tan(HALF_PI - angle + angleOffset);
            leftDstPoint = createPoint(leftPivot.x + leftDstOffsetX, leftPivot.y - leftDstOffsetY);
            rightDstPoint = createPoint(rightPivot.x - rightDstOffsetX, rightPivot.y + rightDstOffsetY);
        }

        // Kept for getLeftEdgeDst, getRightEdgeDst and getEdgeRadius; the same d is reported as
        // both edge radii.
        leftEdgeDst = leftDstPoint;
        rightEdgeDst = rightDstPoint;
        edgeRadius = d;

        // Semicolon-separated key=value pairs, with points written as x,y in Java's default double
        // text and no trailing semicolon. eyeStrong 0.0 and both edge strengths 0.1 are fixed.
        StringBuilder builder = new StringBuilder();

        builder.append("leftEyePos").append("=").append(leftEye.x).append(",").append(leftEye.y).append(";");
        builder.append("rightEyePos").append("=").append(rightEye.x).append(",").append(rightEye.y).append(";");
        builder.append("eyeStrong").append("=").append(0.0).append(";");
        builder.append("eyeRadius").append("=").append(eyeRadius).append(";");
        builder.append("leftEdgeSrcPos").append("=").append(leftPivot.x).append(",").append(leftPivot.y).append(";");
        builder.append("leftEdgeDstPos").append("=").append(leftDstPoint.x).append(",").append(leftDstPoint.y).append(";");
        builder.append("leftEdgeRadius").append("=").append(d).append(";");
        builder.append("leftEdgeStrong").append("=").append(0.1).append(";");
        builder.append("rightEdgeSrcPos").append("=").append(rightPivot.x).append(",").append(rightPivot.y).append(";");
        builder.append("rightEdgeDstPos").append("=").append(rightDstPoint.x).append(",").append(rightDstPoint.y).append(";");
        builder.append("rightEdgeRadius").append("=").append(d).append(";");
        builder.append("rightEdgeStrong").append("=").append(0.1);

        return builder.toString();
    }

    /**
     * Copies the model's vertex into a new Point2, so the rotation never alters the model; returns
     * (0,0) if there is no model.
     */
    private Point2 getLeftContourPoint() {
        Point2 p = new Point2();
        if (eyeModel == null) {
            return p;
        }
        Vertex seleted = eyeModel.getLeftEdgeTop();
        p = createPoint(seleted.x, seleted.y);
        return p;
    }

    private Point2 getRightContourPoint() {
        Point2 p = new Point2();
        if (eyeModel == null) {
            return p;
        }
        Vertex seleted = eyeModel.getRightEdgeTop();
        p = createPoint(seleted.x, seleted.y);
        return p;
    }

    public Point2 getLeftPivot() {
        return leftPivot;
    }

    /**
     * Takes effect on the next computeParams.
     */
    public void setStrength(float strength) {
        this.strength = strength;
    }

    /**
     * Replaced by updateRegion on the next computeParams unless an eye is exactly at (0,0).
     */
    public void setRegion(EyeRegion eyeRegion) {
        this.region = eyeRegion;
    }

    public void setLeftEye(Point2 point2) {
        this.leftEye = point2;
    }

    public Point2 getLeftEdgeDst() {
        return leftEdgeDst;
    }

    public void setRightEye(Point2 point2) {
        this.rightEye = point2;
    }

    public Point2 getRightPivot() {
        return rightPivot;
    }

    public void setNoseTip(Point2 noseTip) {
        this.noseTip = noseTip;
    }

    public Point2 getRightEdgeDst() {
        return rightEdgeDst;
    }

    public double getEdgeRadius() {
        return edgeRadius;
    }

    /**
     * Fixed value, independent of any computed state.
     */
    public float getEdgeRatio() {
        return 0.15f;
    }

    /**
     * Copies the ring coordinates into the quad's own points, so unlike getRingPoints the result
     * does not change on later runs; before any run every corner is (0,0). Ring top, right, bottom
     * and left map to topLeft, topRight, bottomRight and bottomLeft.
     */
    public PointQuad getPointQuad() {
        PointQuad quad = new PointQuad();
        if (eyeModel == null) {
            return quad;
        }
        VertexQuad ring = eyeModel.getRingPoints();
        quad.topLeft.x = ring.topLeft.x;
        quad.topLeft.y = ring.topLeft.y;
        quad.bottomRight.x = ring.bottomRight.x;
        quad.bottomRight.y = ring.bottomRight.y;
        quad.topRight.x = ring.topRight.x;
        quad.topRight.y = ring.topRight.y;
        quad.bottomLeft.x = ring.bottomLeft.x;
        quad.bottomLeft.y = ring.bottomLeft.y;
        return quad;
    }

    /**
     * Order matters: the region must exist before pivots are computed, and pivots before the
     * string is built.
     */
    public String computeParams() {
        updateRegion();
        computePivots();
        String params = buildParamString();
        return params;
    }

}
