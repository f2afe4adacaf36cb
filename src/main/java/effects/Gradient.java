/*
 * Interpolates colours linearly between stops spaced evenly over 0..1, alpha included.
 */
package effects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A colour ramp through ARGB stops spaced evenly from 0 to 1.
 */
public class Gradient {
    private final List<Integer> stops;

    public Gradient(List<Integer> argbStops) {
        // The stops are copied, so later changes to the caller's list do not change the gradient.
        stops = new ArrayList<>(argbStops);
    }

    /** Black to white. */
    public static Gradient defaultGradient() {
        return new Gradient(Arrays.asList(0xFF000000, ColorUtil.white()));
    }

    /** The colour at t, clamped to 0..1, mixed channel by channel from the two stops around it. */
    int colorAt(float t) {
        int last = stops.size() - 1;
        if (last == 0) {
            return stops.get(0);
        }
        // With three stops and t = 0.75: p = 1.5, i = 1, f = 0.5, so stops 1 and 2 are mixed
        // evenly; t = 1 gives i = 1, f = 1, the last stop. At least one stop is needed.
        float p = Math.max(0f, Math.min(1f, t)) * last;
        int i = Math.min((int) p, last - 1);
        float f = p - i;
        int a = stops.get(i);
        int b = stops.get(i + 1);
        int color = 0;
        for (int s = 0; s <= 24; s += 8) {
            // >>> reads the alpha byte without sign bits, so all four channels mix the same way.
            color |= Math.round((a >>> s & 0xFF) * (1f - f) + (b >>> s & 0xFF) * f) << s;
        }
        return color;
    }

    public static class ColorUtil {
        public static int white() {
            return 0xFFFFFFFF;
        }
    }
}
