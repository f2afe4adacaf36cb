/*
 * Abstract Filter with no fields of its own, plus Center, a mutable point type in pixels.
 */
package effects;

/**
 * Base of filters that keep their own state between the steps of apply.
 */
public abstract class FilterBase implements Filter {

    public FilterBase() {
    }

    /** A point in pixels. */
    public static class Center {
        public float x;
        public float y;

        public Center(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
