/*
 * Renders the effect pipeline's result into an ARGB_8888 Bitmap. prepareImage uploads the set
 * bitmap as the renderer's image, and after the pipeline applies the effect, produceOutput copies
 * the rendered color buffer into a new Bitmap for the callback.
 */
package app.photo;

import android.graphics.Bitmap;

import us.renbenix.androidsdk.PGColorBuffer;
import us.renbenix.edit.sdk.core.utils.Log2;

public class BitmapOutput extends RenderTask {

    private final static String tag = BitmapOutput.class.getSimpleName();

    private Bitmap bitmap;

    private Bitmap getBitmap() {
        return bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean prepareImage() {
        // setImageFromBitmap returns false for a null bitmap, so setBitmap must run before
        // rendering.
        if (!renderer.setImageFromBitmap(bitmap)) {
            Log2.log(tag, "setImageFromBitmap fail, mBitmap = " + bitmap);
            return false;
        }

        return true;
    }

    @Override
    public final void produceOutput() {
        PGColorBuffer colorBuffer = renderer.getMakedImage2Buffer();
        if (colorBuffer == null) {
            if (callback != null) {
                callback.onRenderFinished();
            }

            Log2.log(tag, "getMakedImage2Buffer is null");
            return;
        }

        Bitmap bitmap = Bitmap.createBitmap(colorBuffer.getColorBuffer(), colorBuffer.getImageWidth(), colorBuffer.getImageHeight(),
                Bitmap.Config.ARGB_8888);

        // The callback must implement BitmapCallback, or the cast throws ClassCastException.
        if (callback != null) {
            ((BitmapCallback) callback).onBitmap(bitmap);
        }

    }

}
