/*
 * Mutable 2-D vertex with public double coordinates, starting at 0.0.
 */
package us.renbenix.edit.sdk.core.utils;

public class Vertex {
    public double x;
    public double y;
}
