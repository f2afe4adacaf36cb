/*
 * Four public, preallocated vertex corners; EyeContourModel fills them with its ring points.
 */
package us.renbenix.edit.sdk.core.utils;

public class VertexQuad {
    public Vertex topLeft = new Vertex();
    public Vertex topRight = new Vertex();
    public Vertex bottomRight = new Vertex();
    public Vertex bottomLeft = new Vertex();
}
