/*
 * Mutable 2-D point with public double coordinates, starting at 0.0.
 */
package us.renbenix.edit.sdk.core.utils;

public class Point2 {
    public double x;
    public double y;
}
