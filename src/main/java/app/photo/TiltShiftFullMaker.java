/*
 * Renders a tilt-shift image from a file in two passes. The first pass runs the first GPU command
 * with the bean's rotation, crop rect and mirroring, capped at the first max make size, then its
 * first params map and make. The result is moved into input 1 and prepareImage runs again. The
 * second pass runs the main GPU command with the same geometry, capped at getDstMaxWH, then the
 * params map and make. Any failing step logs and returns false, so no later step runs.
 */
package app.photo;

import java.util.Iterator;

import us.renbenix.edit.sdk.base.bean.ParamsBean;
import us.renbenix.edit.sdk.base.bean.TiltShiftMakePhotoBean;
import us.renbenix.edit.sdk.core.utils.Log2;

public class TiltShiftFullMaker extends SaveJpegTask {

    private static final String TAG = TiltShiftFullMaker.class.getSimpleName();

    @Override
    public final boolean applyEffect() {
        // PhotoMaker pairs this task with a TiltShiftMakePhotoBean, so the cast matches that
        // caller.
        TiltShiftMakePhotoBean bean = (TiltShiftMakePhotoBean) photoBean;
        if (!renderer.setEffect(bean.getFirstGpuCmd())) {
            Log2.error(TAG, "first setEffect fail, gpu = " + bean.getFirstGpuCmd());
            return false;
        }

        // Rotation flag example: 90 or 270 gives true, 0 or 180 gives false. The size cap is the
        // value PhotoMaker stored from savedGpu.
        if(
            !renderer.adjustImage(
                0, photoBean.getRotate() != 180 && photoBean.getRotate() != 0,
                photoBean.getRotate(), photoBean.getPGRect(), photoBean.getMirrorX(),
                photoBean.getMirrorY(),
                    bean.getFirstMaxMakeSize(), true
            )
        ) {
            Log2.error(TAG, "first adjust Image fail");
            return false;
        }

        // An empty first params map leaves this true and goes on to make.
        boolean paramsSuc = true;
        Iterator itr = bean.getFirstParamsMap().values().iterator();
        while (itr.hasNext()) {
            ParamsBean tmp = (ParamsBean) itr.next();
            paramsSuc = renderer.setEffectParams(tmp.getEffectKey(), tmp.getParams());
            if (!paramsSuc) {
                Log2.error(TAG, "first setEffectParams fail, effectKey = " + tmp.getEffectKey() +
                        ", params = " + tmp.getParams());
                break;
            }
        }
        if (!paramsSuc) return false;

        if (!renderer.make()) {
            Log2.error(TAG, "first make fail");
            return false;
        }

        // The first pass's output becomes input 1 before prepareImage, which must succeed before
        // the second effect is set.
        renderer.setResultImageToInput(1);

        if (!prepareImage()) {
            Log2.error(TAG, "inputResources fail");
            return false;
        }

        if (!renderer.setEffect(bean.getGpuCmd())) {
            Log2.error(TAG, "setEffect fail, gpu = " + photoBean.getGpuCmd());
            return false;
        }

        // Same geometry as the first pass; only the size cap changes, to the bean's destination
        // maximum.
        if(
            !renderer.adjustImage(
                0, photoBean.getRotate() != 180 && photoBean.getRotate() != 0,
                photoBean.getRotate(), photoBean.getPGRect(), photoBean.getMirrorX(),
                photoBean.getMirrorY(),
                    bean.getDstMaxWH(), true
            )
        )
        {
            Log2.error(TAG, "first adjust Image fail");
            return false;
        }

        // Reuses paramsSuc, which is true here because any earlier failure returned.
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

        // The second make's result is what the task saves.
        if (!renderer.make()) {
            Log2.error(TAG, "make fail");
            return false;
        }

        return true;
    }
}
