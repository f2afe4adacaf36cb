/*
 * Renders a tilt-shift effect in two passes for a frame renderer. The first pass runs the first
 * GPU command with neutral geometry (no rotation, rect or mirroring), capped only at the first max
 * make size, then its params and make. The output is moved to input 1 and prepareImage runs. The
 * second pass sets the main GPU command and its params with no geometry step, then makes again. A
 * failure at any step logs and returns false.
 */
package app.photo;

import java.util.Iterator;

import us.renbenix.edit.sdk.base.bean.ParamsBean;
import us.renbenix.edit.sdk.base.bean.TiltShiftMakePhotoBean;
import us.renbenix.edit.sdk.core.utils.Log2;

public class TiltShiftMaker extends FrameRenderer {

    private static final String TAG = TiltShiftMaker.class.getSimpleName();

    @Override
    public final boolean applyEffect() {
        TiltShiftMakePhotoBean bean = (TiltShiftMakePhotoBean) photoBean;
        if (!renderer.setEffect(bean.getFirstGpuCmd())) {
            Log2.error(TAG, "setEffect fail, gpu = " + bean.getFirstGpuCmd());
            return false;
        }
        // Only the size cap is set: rotation 0, no rect and no mirroring. For example, with a
        // first max size of 800, only that cap changes the image.
        if(
            !renderer.adjustImage(
                0, false, 0, null, false, false,
                    ((TiltShiftMakePhotoBean) photoBean).getFirstMaxMakeSize(), true
            )
        ) {
            Log2.error(TAG, "adjust Image fail");
            return false;
        }

        // Starts true so an empty first params map still reaches make.
        boolean paramsSuc = true;
        Iterator itr = bean.getFirstParamsMap().values().iterator();
        while (itr.hasNext()) {
            ParamsBean tmp = (ParamsBean) itr.next();
            paramsSuc = renderer.setEffectParams(tmp.getEffectKey(), tmp.getParams());
            if (!paramsSuc) {
                Log2.error(TAG, "setEffectParams fail, effectKey = " + tmp.getEffectKey() +
                        ", params = " + tmp.getParams());
                break;
            }
        }

        if (!paramsSuc) return false;

        if (!renderer.make()) {
            Log2.error(TAG, "make fail");
            return false;
        }

        // Hands the first pass's output to input 1; it must follow the first make and precede
        // prepareImage.
        renderer.setResultImageToInput(1);

        if (!prepareImage()) {
            Log2.error(TAG, "inputResources fail");
            return false;
        }

        // Unlike the file-based maker, this pass has no adjustImage call, so no size cap or
        // geometry is set.
        if (!renderer.setEffect(bean.getGpuCmd())) {
            Log2.error(TAG, "setEffect fail, gpu = " + photoBean.getGpuCmd());
            return false;
        }

        // An empty main params map leaves paramsSuc true from the first loop.
        Iterator itr2 = photoBean.getParamsMap().values().iterator();
        while (itr2.hasNext()) {
            ParamsBean tmp = (ParamsBean) itr2.next();
            paramsSuc = renderer.setEffectParams(tmp.getEffectKey(), tmp.getParams());
            if (!paramsSuc) {
                Log2.error(TAG, "setEffectParams fail, effectKey = " + tmp.getEffectKey() +
                        ", params = " + tmp.getParams());
                break;
            }
        }
        if (!paramsSuc) return false;

        if (!renderer.make()) {
            Log2.error(TAG, "make fail");
            return false;
        }

        return true;
    }
}
