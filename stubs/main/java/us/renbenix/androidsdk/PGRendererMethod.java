// Stand-in for the native GL renderer (us.renbenix.androidsdk, not served by any registry): a plain
// Java renderer that lets the editor's code run. It holds the slot images as bitmaps, applies
// adjustImage's rotate, mirror, crop and scale, keeps the effect commands as they are given (it
// does not draw them: the made image is the adjusted slot 0), and writes the JPEG, PNG, buffer
// and screen outputs. PGImageSDK and PGGLSurfaceView run each job on their one worker thread.
package us.renbenix.androidsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One render job: PGImageSDK and PGGLSurfaceView run {@link #rendererAction()}, where a subclass
 * sets its input images, the effect and reads the result back.
 */
public class PGRendererMethod {

    /** The renderer whose images this job works on; set before rendererAction runs. */
    PGImageSDK sdk;
    /** The view a screen output goes to; null when the job runs off screen. */
    PGGLSurfaceView view;

    public void rendererAction() {
    }

    private boolean setImage(int index, Bitmap image, int maxLength) {
        if (image == null) {
            return false;
        }
        int side = Math.max(image.getWidth(), image.getHeight());
        if (maxLength > 0 && side > maxLength) {
            image = Bitmap.createScaledBitmap(image, Math.max(1, image.getWidth() * maxLength / side),
                    Math.max(1, image.getHeight() * maxLength / side), true);
        }
        sdk.images.put(index, image.copy(Bitmap.Config.ARGB_8888, true));
        return true;
    }

    public boolean setImageFromARGB(int index, int[] argb, int width, int height) {
        return argb != null && width > 0 && height > 0 && argb.length >= width * height
                && setImage(index, Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888), 0);
    }

    public boolean setImageFromJPEG(int index, byte[] jpeg) {
        return setImageFromJPEG(index, jpeg, 0);
    }

    public boolean setImageFromJPEG(int index, byte[] jpeg, int maxLength) {
        return jpeg != null && setImage(index, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length), maxLength);
    }

    /**
     * NV21: the Y plane, then V and U interleaved for each 2x2 block.
     */
    public boolean setImageFromYUV420SP(int index, byte[] yuv, int width, int height) {
        if (yuv == null || width <= 0 || height <= 0 || yuv.length < width * height * 3 / 2) {
            return false;
        }
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int y = yuv[j * width + i] & 0xff;
                int uv = width * height + (j >> 1) * width + (i & ~1);
                int v = (yuv[uv] & 0xff) - 128;
                int u = (yuv[uv + 1] & 0xff) - 128;
                argb[j * width + i] = 0xff000000 | clamp(y + 1.402f * v) << 16
                        | clamp(y - 0.344f * u - 0.714f * v) << 8 | clamp(y + 1.772f * u);
            }
        }
        return setImageFromARGB(index, argb, width, height);
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    public boolean setImageFromPath(int index, String path) {
        return setImageFromPath(index, path, 0);
    }

    public boolean setImageFromPath(int index, String path, int maxLength) {
        return setImage(index, BitmapFactory.decodeFile(path), maxLength);
    }

    public boolean setSupportImageFromPNGPath(int index, String path) {
        return setImage(index, BitmapFactory.decodeFile(path), 0);
    }

    /**
     * There is no GL context to read a texture from: the slot gets a blank image of its size.
     */
    public boolean setImageFromTexture(int index, int textureId, int width, int height) {
        return width > 0 && height > 0
                && setImage(index, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), 0);
    }

    public void clearImage(int index) {
        sdk.images.remove(index);
    }

    /**
     * Rotates the slot's image by rotate degrees (clockwise), then mirrors it, crops it to cropRect
     * (0..1 of the rotated image on each axis) and scales it down to maxLength on its longer side
     * (0 keeps the size). The size swap follows from the rotation itself.
     */
    public boolean adjustImage(int index, boolean swapWidthHeight, int rotate, PGRect cropRect,
                               boolean mirrorX, boolean mirrorY, int maxLength, boolean useFbo) {
        Bitmap image = sdk.images.get(index);
        if (image == null) {
            return false;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        matrix.postScale(mirrorX ? -1 : 1, mirrorY ? -1 : 1);
        image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        if (cropRect != null) {
            int x = Math.round(cropRect.getX_1() * image.getWidth());
            int y = Math.round(cropRect.getY_1() * image.getHeight());
            int w = Math.min(Math.round(cropRect.getX_2() * image.getWidth()), image.getWidth()) - x;
            int h = Math.min(Math.round(cropRect.getY_2() * image.getHeight()), image.getHeight()) - y;
            if (x < 0 || y < 0 || w <= 0 || h <= 0) {
                return false;
            }
            image = Bitmap.createBitmap(image, x, y, w, h);
        }
        return setImage(index, image, maxLength);
    }

    /**
     * The command, "Effect=A;k=v|Effect=B" with any "|name=value" parameters, is kept as given.
     */
    public boolean setEffect(String cmd) {
        if (cmd == null || cmd.length() == 0) {
            return false;
        }
        sdk.effect = cmd;
        return true;
    }

    /**
     * Parameters of an effect in the command set last; taken as they are.
     */
    public boolean setEffectParams(String effect, String params) {
        return sdk.effect != null && effect != null && params != null;
    }

    /**
     * Makes the result from slot 0; an effect must be set first, as a shader must be in GL.
     */
    public boolean make() {
        return makeWithSize(0, 0);
    }

    public boolean makeWithSize(int width, int height) {
        Bitmap image = sdk.images.get(0);
        if (image == null || sdk.effect == null) {
            return false;
        }
        sdk.result = width > 0 && height > 0 ? Bitmap.createScaledBitmap(image, width, height, true)
                : image.copy(Bitmap.Config.ARGB_8888, true);
        return true;
    }

    public void setResultImageToInput(int index) {
        if (sdk.result != null) {
            sdk.images.put(index, sdk.result.copy(Bitmap.Config.ARGB_8888, true));
        }
    }

    /**
     * Shows the made image on the view at width x height; mirrorMode 1 mirrors it left to right.
     */
    public boolean getMakedImage2Screen(int mirrorMode, int x, int y, int width, int height) {
        if (view == null || sdk.result == null || width <= 0 || height <= 0) {
            return false;
        }
        Matrix matrix = new Matrix();
        matrix.postScale((mirrorMode == 1 ? -1f : 1f) * width / sdk.result.getWidth(),
                (float) height / sdk.result.getHeight());
        view.showFrame(Bitmap.createBitmap(sdk.result, 0, 0, sdk.result.getWidth(),
                sdk.result.getHeight(), matrix, true));
        return true;
    }

    private boolean writeResult(String path, Bitmap.CompressFormat format, int quality) {
        if (sdk.result == null || path == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                return sdk.result.compress(format, quality, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            return false;
        }
    }

    public boolean getMakedImage2JpegFile(String path, int quality) {
        return writeResult(path, Bitmap.CompressFormat.JPEG, quality);
    }

    public boolean getMakedImage2JpegFileEx(String path, int quality) {
        return writeResult(path, Bitmap.CompressFormat.JPEG, quality);
    }

    public boolean getMakedImage2PngFile(String path, boolean keepAlpha) {
        return writeResult(path, Bitmap.CompressFormat.PNG, 100);
    }

    public PGColorBuffer getMakedImage2Buffer() {
        if (sdk.result == null) {
            return null;
        }
        int w = sdk.result.getWidth();
        int h = sdk.result.getHeight();
        int[] argb = new int[w * h];
        sdk.result.getPixels(argb, 0, w, 0, 0, w, h);
        return new PGColorBuffer(argb, w, h);
    }

    /**
     * Each screen frame replaces the last one whole, so there is no colour to clear.
     */
    public void setCleanColor() {
    }

    public void toggleNeedCleanColor(boolean needCleanColor) {
    }

    /**
     * There are no shaders to cache.
     */
    public boolean setAutoClearShaderCache(boolean autoClear) {
        return true;
    }
}
