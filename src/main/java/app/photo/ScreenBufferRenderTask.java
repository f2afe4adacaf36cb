/*
 * Renders the renderer's current image with no loading or effect step, since prepareImage and
 * applyEffect both return true. produceOutput hands a Bitmap copy of the result to the
 * BitmapCallback and then also draws the result to the screen using the stored output size.
 */
package app.photo;

import android.graphics.Bitmap;

import us.renbenix.androidsdk.PGColorBuffer;
import us.renbenix.edit.sdk.core.utils.Log2;

public class ScreenBufferRenderTask extends RenderTask {

    private final static String tag = ScreenBufferRenderTask.class.getSimpleName();

    private int outputWidth;

    private int outputHeight;

    public final void setOutputSize(int screenWidth, int screenHeight) {
        this.outputWidth = screenWidth;
        this.outputHeight = screenHeight;
    }

    @Override
    public final boolean prepareImage() {
        return true;
    }

    @Override
    public final void produceOutput() {
        PGColorBuffer colorBuffer = renderer.getMakedImage2Buffer();
        if (colorBuffer == null) {
            if (callback != null) {
                callback.onRenderFinished();
            }

            Log2.log(tag, "pgColorBuffer is null");
            return;
        }

        Bitmap bitmap = Bitmap.createBitmap(colorBuffer.getColorBuffer(), colorBuffer.getImageWidth(), colorBuffer.getImageHeight(),
                Bitmap.Config.ARGB_8888);

        // The bitmap goes to the callback before the screen draw, so a failed draw still leaves
        // the callback with its bitmap and is only logged.
        if (callback != null) {
            ((BitmapCallback) callback).onBitmap(bitmap);
        }

        if (!renderer.getMakedImage2Screen(0, 0, 0, outputWidth, outputHeight)) {
            Log2.log(tag, "getMakedImage2Screen is fail");
            return;
        }
    }

    @Override
    public final boolean applyEffect() {
        return true;
    }

}
