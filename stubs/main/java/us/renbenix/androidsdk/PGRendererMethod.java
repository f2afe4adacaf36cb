// Stand-in for the native GL renderer's type (us.renbenix.androidsdk, not served by any registry):
// only what the project's code calls. It renders nothing yet: every call answers false (or null),
// which the callers log as a failed step. The photo editor issue fills the renderer in.
package us.renbenix.androidsdk;

/**
 * One render job: PGImageSDK and PGGLSurfaceView run {@link #rendererAction()}, where a subclass
 * sets its input images, the effect and reads the result back.
 */
public class PGRendererMethod {

    public void rendererAction() {
    }

    public boolean setImageFromARGB(int index, int[] argb, int width, int height) {
        return false;
    }

    public boolean setImageFromJPEG(int index, byte[] jpeg) {
        return false;
    }

    public boolean setImageFromJPEG(int index, byte[] jpeg, int maxLength) {
        return false;
    }

    public boolean setImageFromYUV420SP(int index, byte[] yuv, int width, int height) {
        return false;
    }

    public boolean setImageFromPath(int index, String path) {
        return false;
    }

    public boolean setImageFromPath(int index, String path, int maxLength) {
        return false;
    }

    public boolean setSupportImageFromPNGPath(int index, String path) {
        return false;
    }

    public boolean setImageFromTexture(int index, int textureId, int width, int height) {
        return false;
    }

    public boolean adjustImage(int index, boolean swapWidthHeight, int rotate, PGRect cropRect,
                               boolean mirrorX, boolean mirrorY, int maxLength, boolean useFbo) {
        return false;
    }

    public PGColorBuffer getMakedImage2Buffer() {
        return null;
    }

    public boolean getMakedImage2JpegFileEx(String path, int quality) {
        return false;
    }

    public boolean getMakedImage2Screen(int mirrorMode, int x, int y, int width, int height) {
        return false;
    }
}
