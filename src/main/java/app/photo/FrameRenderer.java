/*
 * Renders the effect pipeline's result straight to the GL screen. prepareImage uploads the set
 * bitmap, and produceOutput draws the made image using the size given to setSize, then signals
 * success.
 */
package app.photo;

import android.graphics.Bitmap;

import us.renbenix.edit.sdk.core.utils.Log2;

public class FrameRenderer extends RenderTask {

    private final static String tag = FrameRenderer.class.getSimpleName();

    private Bitmap bitmap;

    private int screenWidth;

    private int screenHeight;

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setSize(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
    }

    @Override
    public final boolean prepareImage() {
        if (!renderer.setImageFromBitmap(bitmap)) {
            Log2.log(tag, "setImageFromBitmap fail, mBitmap = " + bitmap);
            return false;
        }

        return true;
    }

    @Override
    public final void produceOutput() {
        if (!renderer.getMakedImage2Screen(0, 0, 0, screenWidth, screenHeight)) {
            if (callback != null) {
                callback.onRenderFinished();
            }

            Log2.log(tag, "getMakedImage2Screen is fail");
            return;
        }

        // The callback must implement MakeCallback, or the cast throws ClassCastException.
        if (callback != null) {
            ((MakeCallback) callback).onSuccess();
        }
    }

}
