/*
 * Loads an image file into a chosen image slot of the effect pipeline. The file path and slot come
 * from private setters. applyEffect decodes the file, copies its ARGB pixels and sends them to
 * setImageFromARGB for that slot. It still returns true without loading anything when the path is
 * null or the file can't be decoded. The constructor sets STATE_FILE_LOAD; in that state
 * rendererAction loads the source bitmap into slot 0, calls process and builds a bitmap from the
 * made buffer, and any other state goes to the base action.
 */
package us.renbenix.edit.sdk.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import us.renbenix.androidsdk.PGColorBuffer;
import us.renbenix.edit.sdk.core.utils.Log2;

/***
 * load file image renderer method
 */
public final class FileImageMethod extends BaseEffectMethod{
    private String filePath;
    /**
     * Slot that receives the file's pixels; it stays 0 until setImageSlot is called.
     */
    private int imageSlot;
    /**
     * Static, so one value serves as the constructor's state for every instance.
     */
    private static int STATE_FILE_LOAD = 3;
    private EditStateHolder helper;
    private FileImageMethod(String effect, int outputWidth, int outputHeight, Bitmap sourceBitmap) {
        super(effect, outputWidth, outputHeight, sourceBitmap);
        setState(STATE_FILE_LOAD);
    }
    private void setImageSlot(int slotId) {
        imageSlot = slotId;
    }
    private void setFilePath(String filePath) {
       this.filePath = filePath;
    }
    private static void init() {
    }

    @Override
    protected final void resetImages() {
        super.resetImages();
        // The file slot is cleared only once a path is set, so without a file only the base reset
        // applies.
        if (null != filePath) {
            clearImage(imageSlot);
        }
    }
    @Override
    protected final boolean applyEffect(boolean asyncMode) {
        boolean isSuccess = true;
        if (null != filePath) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            // A file that can't be decoded gives null and is skipped, and the result stays true.
            if (null != bitmap) {
                int[] pixels = PGEditTools.getARGB(bitmap);
                final int w = bitmap.getWidth();
                final int h = bitmap.getHeight();
                // Width and height are taken before recycling, because the pixel array alone
                // carries no size.
                bitmap.recycle();
                isSuccess = setImageFromARGB(imageSlot, pixels, w, h);
                if (!isSuccess) {
                    Log2.c(TAG, "PGEditEffectRendererMethod setImageFromARGB is fail");
                    return isSuccess;
                }
            }
        }
        return isSuccess;
    }
    @Override
    public final Object clone(){
        return duplicate();
    }
    @Override
    public final void rendererAction() {
        if(getState() == STATE_FILE_LOAD){
            resetImages();
            // A recycled source bitmap skips the whole load, and nothing is produced.
            if(!getSourceBitmap().isRecycled()){
                boolean isSuccess = setImageFromARGB(0, PGEditTools.getARGB(getSourceBitmap()), getSourceBitmap().getWidth(), getSourceBitmap().getHeight());
                if (!isSuccess) {
                    // A failed load is only logged; process still runs afterwards.
                    Log2.c(TAG, "setImageFromARGB is fail");
                }
                process(true);
                PGColorBuffer buffer = getMakedImage2Buffer();
                if(buffer != null){
                    Bitmap.createBitmap(buffer.getColorBuffer(),
                            buffer.getImageWidth(), buffer.getImageHeight(),
                            Bitmap.Config.ARGB_8888);
                }
            }
        }else{
            super.rendererAction();
        }
    }
}
