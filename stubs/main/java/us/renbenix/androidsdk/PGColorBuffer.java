// Stand-in for the native GL renderer's type (us.renbenix.androidsdk, not served by any registry):
// the made image as ARGB pixels, read back by PGRendererMethod.getMakedImage2Buffer.
package us.renbenix.androidsdk;

/**
 * A rendered image as ARGB pixels.
 */
public class PGColorBuffer {

    private int[] colorBuffer;
    private int imageWidth;
    private int imageHeight;

    PGColorBuffer(int[] colorBuffer, int imageWidth, int imageHeight) {
        this.colorBuffer = colorBuffer;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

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
