/*
 * When rendererAction runs, fetches the made image through getMakedImage2Buffer and builds an
 * ARGB_8888 bitmap from its color buffer, width and height. A null buffer is logged under
 * BaseEffectMethod's tag and ends the action without building anything.
 */
package us.renbenix.edit.sdk.base;

import android.graphics.Bitmap;

import us.renbenix.androidsdk.PGColorBuffer;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * Renders the made image to a bitmap
 */
public final class BitmapOutputMethod extends PGRendererMethod{
    private EditStateHolder helperRenderer = null;
    private static void init(){

    }
    @Override
    public final void rendererAction(){
        PGColorBuffer buffer = getMakedImage2Buffer();
        if(null == buffer){
            Log2.c(BaseEffectMethod.TAG, "getMakedImage2Buffer fail");
            return ;
        }
        Bitmap.createBitmap(buffer.getColorBuffer(),
                buffer.getImageWidth(), buffer.getImageHeight(),
                Bitmap.Config.ARGB_8888);
    }
}
