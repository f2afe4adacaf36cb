/*
 * Renders one image file into an output file through the PGRendererMethod steps: load, adjust for
 * orientation and size, apply the "Effect=Normal" command, make, and save. A failing step stops
 * the chain and calls onStart, which the listener interface documents as failure. Success passes
 * the output path to onFinish.
 */
package us.renbenix.edit.sdk.base;

import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.base.utils.ByteUtils;

final class ImageRenderMethod extends PGRendererMethod {

    private int maxSize;
    private String imagePath;
    private String outputPath;
    private ProcessListener callback;
    private PGEditSDK editSdk;

    @Override
    public final void rendererAction() {
        boolean success = setImageFromPath(0, imagePath);
        if(!success){
            callback.onStart();
            return;
        }
        int orientation = ByteUtils.getOrientation(imagePath);
        // True for 90 and 270 degrees, false for 0 and 180.
        boolean hasBorder = (orientation%180 != 0);
        // maxSize is the longer side that ResizeSaveTask computes. For example, it is 2581 when a
        // 4000×3000 source is scaled to a 5,000,000-pixel limit.
        success = adjustImage(0, hasBorder, orientation, null, false, false, maxSize, true);
        if(!success){
            callback.onStart();
            return;
        }
        String cmd = "Effect=Normal";
        success = setEffect(cmd);
        if(!success){
            callback.onStart();
            return;
        }
        success = make();
        if(!success){
            callback.onStart();
            return;
        }
        success = getMakedImage2JpegFile(outputPath, 95);
        if(!success){
            callback.onStart();
            return;
        } else {
            if(callback != null){
                callback.onFinish(outputPath);
            }
        }
    }

    /**
     * Every setter must be called before the method is given to renderAction, because
     * rendererAction reads the fields as they stand.
     */
    public final void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final void setCallback(ProcessListener callback) {
        this.callback = callback;
    }

    public final void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

}
