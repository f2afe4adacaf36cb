/*
 * Null check that returns true for any non-null reference.
 */
package util;

public class ObjectUtils {
    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
