/*
 * Binds one RenderTask to the image SDK's renderer method and runs a fixed sequence each time the
 * SDK calls rendererAction. The sequence clears image slot 0 and the task's texture slot, lets the
 * task load its image, applies the task's effect, then hands success or failure to the task's
 * output step. The task and the pipeline refer to each other through setTask, so setTask must run
 * before rendering. The overrides only forward to the SDK base class.
 */
package app.photo;

import android.graphics.Bitmap;

import us.renbenix.androidsdk.PGColorBuffer;
import us.renbenix.androidsdk.PGRect;
import us.renbenix.androidsdk.PGRendererMethod;

public class RenderPipeline extends PGRendererMethod {

    private RenderTask task;

    public final void setTask(RenderTask task) {
        this.task = task;
        // Gives the task the pipeline that it calls back into for loading, effects and output.
        task.setRenderer(this);
    }

    protected final void outputResult(boolean bpSuccess) {
        task.outputResult(bpSuccess);
    }

    private static void prepare() {
        RenderTask.warmUp();
    }

    private void clearFrame() {
        clearImage(0);
        task.clearTexture();
    }

    private boolean isImageReady() {
        return task.prepareImage();
    }

    private boolean applyEffect() {
        return task.applyEffect();
    }

    @Override
    public boolean setImageFromJPEG(int textureIndex, byte[] data) {
        return super.setImageFromJPEG(textureIndex, data);
    }

    @Override
    public boolean setImageFromARGB(int textureIndex, int[] colorBuffer, int imageWidth, int imageHeight) {
        return super.setImageFromARGB(textureIndex, colorBuffer, imageWidth, imageHeight);
    }

    public final boolean setImageFromBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // Copies every pixel into one int array of width×height entries, for example 2,073,600
            // ints for 1080×1920, and uploads it to image slot 0.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return setImageFromARGB(0, pixels, bitmap.getWidth(), bitmap.getHeight());
        }
        return false;
    }

    @Override
    public boolean setImageFromPath(int index, String path) {
        return super.setImageFromPath(index, path);
    }

    @Override
    public boolean setEffect(String cmd) {
        return super.setEffect(cmd);
    }

    @Override
    public boolean setEffectParams(String cmd, String params) {
        return super.setEffectParams(cmd, params);
    }

    @Override
    public boolean adjustImage(int mode, boolean flip, int rotatedegrees, PGRect rect, boolean mirrorHorizontal, boolean mirrorVertical,
            int outWidth_outHeightINT_strL, boolean fbo_valid) {
        return super.adjustImage(mode, flip, rotatedegrees, rect, mirrorHorizontal, mirrorVertical, outWidth_outHeightINT_strL, fbo_valid);
    }

    @Override
    public boolean getMakedImage2Screen(int view_dx, int view_dy, int view_width, int view_height, int view_padingtop) {
        return super.getMakedImage2Screen(view_dx, view_dy, view_width, view_height, view_padingtop);
    }

    @Override
    public boolean getMakedImage2JpegFile(String fileName, int quality) {
        return super.getMakedImage2JpegFile(fileName, quality);
    }

    @Override
    public PGColorBuffer getMakedImage2Buffer() {
        return super.getMakedImage2Buffer();
    }

    @Override
    public boolean make() {
        return super.make();
    }

    @Override
    public void rendererAction() {
        prepare();
        clearFrame();

        // When the task reports its image not ready, outputResult is never called. In that case
        // only a task whose prepareImage signals its callback itself reports the failure.
        if (isImageReady()) {
            boolean successful = applyEffect();
            outputResult(successful);
        }
    }

}
