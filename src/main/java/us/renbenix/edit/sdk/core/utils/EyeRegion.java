/*
 * Plain mutable holder of an eye rectangle as two Point2 values, both created up front.
 */
package us.renbenix.edit.sdk.core.utils;

/**
 * Eye rectangle: top-left origin and size.
 */
public class EyeRegion {
    public Point2 origin = new Point2();
    public Point2 size = new Point2();
}
