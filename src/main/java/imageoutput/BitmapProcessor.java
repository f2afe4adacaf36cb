/*
 * Copies the renderer's composed image into a new ARGB_8888 Bitmap. process reads the colour
 * buffer once and builds the Bitmap from its pixel data and dimensions. When no buffer is
 * available it returns the Bitmap that was passed in. convertToBitmap does the same for a given
 * Bitmap.
 */
package imageoutput;

import android.graphics.Bitmap;
import android.os.Bundle;

import us.renbenix.androidsdk.PGColorBuffer;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.core.utils.Log2;

/** bitmap处理器 */
public final class BitmapProcessor implements ImageProcessor {
    /** 获取合成图Bitmap
     * @param bitmap 获取颜色缓冲失败时原样返回
     * @return 合成图 */
    private static Bitmap convertToBitmap(final PGRendererMethod pgRendererMethod, Bitmap bitmap) {
        final PGColorBuffer pgColorBuffer = pgRendererMethod.getMakedImage2Buffer();
        if (pgColorBuffer == null) {
            Log2.e("", "pgColorBuffer is null");
        } else {
            return Bitmap.createBitmap(pgColorBuffer.getColorBuffer(), pgColorBuffer.getImageWidth(), pgColorBuffer.getImageHeight(), Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    /** bitmap处理 */
    @Override
    public final Object process(final PGRendererMethod pgRendererMethod, final Object objOutput, final Bundle outputParams) {
        Bitmap resultBitmap = (Bitmap)objOutput;
        final PGColorBuffer pgColorBuffer = pgRendererMethod.getMakedImage2Buffer();
        if (pgColorBuffer == null) {
            Log2.e("", "pgColorBuffer is null");
        } else {
            // The caller's Bitmap is not written to; a new one sized from the buffer's width and
            // height is returned instead.
            resultBitmap = Bitmap.createBitmap(pgColorBuffer.getColorBuffer(), pgColorBuffer.getImageWidth(), pgColorBuffer.getImageHeight(), Bitmap.Config.ARGB_8888);
        }
        return resultBitmap;
    }

}
