// Stand-in for the native GL renderer's type (us.renbenix.androidsdk, not served by any registry):
// a crop rectangle, as PGRendererMethod.adjustImage takes it.
package us.renbenix.androidsdk;

import java.io.Serializable;

/**
 * A rectangle in normalized image coordinates (0..1 on each axis): (x1, y1) to (x2, y2).
 */
public class PGRect implements Serializable {

    private float x1;
    private float y1;
    private float x2;
    private float y2;

    public PGRect() {
    }

    public PGRect(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public float getX_1() {
        return x1;
    }

    public void setX_1(float x1) {
        this.x1 = x1;
    }

    public float getY_1() {
        return y1;
    }

    public void setY_1(float y1) {
        this.y1 = y1;
    }

    public float getX_2() {
        return x2;
    }

    public void setX_2(float x2) {
        this.x2 = x2;
    }

    public float getY_2() {
        return y2;
    }

    public void setY_2(float y2) {
        this.y2 = y2;
    }
}
