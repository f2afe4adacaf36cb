// Stand-in for the native GL renderer's type (us.renbenix.androidsdk, not served by any registry):
// only what the project's code calls. The photo editor issue fills the renderer in.
package us.renbenix.androidsdk;

/**
 * A rendered image as ARGB pixels.
 */
public class PGColorBuffer {

    private int[] colorBuffer;
    private int imageWidth;
    private int imageHeight;

    public int[] getColorBuffer() {
        return colorBuffer;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
