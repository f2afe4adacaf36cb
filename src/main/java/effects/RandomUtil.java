/*
 * Gives a uniform random int in an inclusive range by passing max + 1 as the exclusive bound.
 */
package effects;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtil {
    /** A random int from min to max, both included. */
    public static int nextInt(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
