/*
 * Bitmap-output version of the two-pass tilt-shift, used by PhotoMaker for images whose shorter
 * side is under 161. Its geometry is neutral because PhotoMaker has already rotated the bitmap and
 * reset the bean's rotation to 0. The first pass runs the first GPU command at the first max make
 * size with its params. Its result feeds input 1 of the second pass, which runs the main GPU
 * command and params. The first failing step logs and returns false.
 */
package app.photo;

import java.util.Iterator;

import us.renbenix.edit.sdk.base.bean.ParamsBean;
import us.renbenix.edit.sdk.base.bean.TiltShiftMakePhotoBean;
import us.renbenix.edit.sdk.core.utils.Log2;

public class TiltShiftSmallMaker extends BitmapOutput {

    private static final String TAG = TiltShiftSmallMaker.class.getSimpleName();

    @Override
    public final boolean applyEffect() {
        // PhotoMaker sets a TiltShiftMakePhotoBean on this task, so the cast matches that caller.
        TiltShiftMakePhotoBean bean = (TiltShiftMakePhotoBean) photoBean;
        if (!renderer.setEffect(bean.getFirstGpuCmd())) {
            Log2.error(TAG, "setEffect fail, gpu = " + bean.getFirstGpuCmd());
            return false;
        }
        // No rotation, rect or mirroring is set here, since rotation is already baked into the
        // input bitmap; only the first max make size caps the pass.
        if(
            !renderer.adjustImage(
                0, false, 0, null, false, false, bean.getFirstMaxMakeSize(),
                    true
            )
        ) {
            Log2.error(TAG, "adjust Image fail");
            return false;
        }

        // Starts true so an empty first params map passes on to make.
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

        // The first-pass result becomes input 1 for the second effect and must be set before
        // prepareImage.
        renderer.setResultImageToInput(1);

        if (!prepareImage()) {
            Log2.error(TAG, "inputResources fail");
            return false;
        }

        // No adjustImage is applied in the second pass, so it runs with whatever size the renderer
        // already holds.
        if (!renderer.setEffect(bean.getGpuCmd())) {
            Log2.error(TAG, "setEffect fail, gpu = " + (photoBean).getGpuCmd());
            return false;
        }

        // Iterates the map's values in its own order; the first failing entry ends the loop and
        // the method.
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

        // The result of this make is the bitmap that goes to the BitmapCallback, for example
        // SaveCallback.
        if (!renderer.make()) {
            Log2.error(TAG, "make fail");
            return false;
        }

        return true;
    }
}
