/*
 * Declares the single image operation that the effects implement, plus clamp helpers shared by
 * them.
 */
package effects;

/**
 * An image operation: takes a bitmap and returns the result, which may be the same bitmap changed
 * in place.
 */
public interface Filter {
    Bitmap2 apply(Bitmap2 bitmap);

    class MathUtil {
        public static int clamp(int v, int lo, int hi) {
            return v < lo ? lo : v > hi ? hi : v;
        }

        public static double clamp(double v, double lo, double hi) {
            return v < lo ? lo : v > hi ? hi : v;
        }

        public static int clampByte(int v) {
            return clamp(v, 0, 255);
        }

        /**
         * The double is truncated toward zero before clamping, so 254.9 gives 254 and -0.5 gives
         * 0.
         */
        public static int clampByte(double v) {
            return clampByte((int) v);
        }
    }
}
