/*
 * Base for a render job run by RenderPipeline. A subclass loads its input in prepareImage, the
 * shared applyEffect configures and runs the effect from the MakePhotoBean, and the subclass emits
 * the result in produceOutput. outputResult is the branch point: success goes to produceOutput,
 * and failure goes straight to onRenderFinished. renderer must be set through
 * RenderPipeline.setTask before any of these run.
 */
package app.photo;

import java.util.Iterator;
import java.util.Map;

import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.bean.ParamsBean;
import us.renbenix.edit.sdk.core.utils.Log2;

public abstract class RenderTask {

    private final static String tag = RenderTask.class.getSimpleName();

    protected RenderPipeline renderer;

    protected RenderCallback callback;

    protected MakePhotoBean photoBean;

    public static void warmUp() {
    }

    public abstract boolean prepareImage();

    public final void setRenderer(RenderPipeline renderer) {
        this.renderer = renderer;
    }

    public abstract void produceOutput();

    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    public final void setPhotoBean(MakePhotoBean bean) {
        this.photoBean = bean;
    }

    public final void outputResult(boolean isSuccess) {
        if (isSuccess) {
            produceOutput();
        } else {
            if (callback != null) {
                callback.onRenderFinished();
            }
        }
    }

    public final void clearTexture() {
        if (photoBean != null && photoBean.hasTexture()) {
            renderer.clearImage(photoBean.getTextureIndex());
        }
    }

    public boolean applyEffect() {
        // photoBean must be set before this runs. A command that lacks the prefix gets it, so X
        // becomes Effect=X.
        String cmd = photoBean.getGpuCmd();

        if (!cmd.startsWith("Effect=")) {
            cmd = "Effect=" + cmd;
        }

        if (!renderer.setEffect(cmd)) {
            Log2.log(tag, "setEffect fail, gpu = " + photoBean.getGpuCmd());
            return false;
        }

        // The flip argument is true for any rotation other than 0 or 180: 90 gives true, and 180
        // gives false.
        if (!renderer.adjustImage(0, photoBean.getRotate() == 180 || photoBean.getRotate() == 0 ? false : true, photoBean.getRotate(),
                photoBean.getPGRect(), photoBean.getMirrorX(), photoBean.getMirrorY(), photoBean.getDstMaxWH(), true)) {
            Log2.log(tag, "adjustImage is fail");
            return false;
        }

        // The bean's main key and params are applied only when both are non-null. Then every entry
        // of the params map is applied, and the first failure aborts.
        if (photoBean.getEffectKey() != null && photoBean.getParams() != null) {
            if (!renderer.setEffectParams(photoBean.getEffectKey(), photoBean.getParams())) {
                Log2.log(tag, "setEffectParams fail, effectKey = " + photoBean.getEffectKey() + ", " + "params = " + photoBean.getParams());
                return false;
            }
        }

        Map<String, ParamsBean> map = photoBean.getParamsMap();
        Iterator<ParamsBean> iterator = map.values().iterator();
        while (iterator.hasNext()) {
            ParamsBean bean = iterator.next();
            if (!renderer.setEffectParams(bean.getEffectKey(), bean.getParams())) {
                Log2.log(tag, "setEffectParams fail, effectKey = " + bean.getEffectKey() + ", " + "params = " + bean.getParams());
                return false;
            }
        }

        // Any texture loads into the bean's texture index, the same slot that clearTexture empties
        // before each render.
        if (photoBean.hasTexture()) {
            if (photoBean.getTexturePath().endsWith(".png")) {
                // png 纹理走单独的加载接口
                if (!renderer.setSupportImageFromPNGPath(photoBean.getTextureIndex(), photoBean.getTexturePath())) {
                    Log2.log(tag, "texture setImageFromPath fail, textureIndex = " + photoBean.getTextureIndex() + ", texturePath = " +
                            photoBean.getTexturePath());
                    return false;
                }
            } else {
                if (!renderer.setImageFromPath(photoBean.getTextureIndex(), photoBean.getTexturePath())) {
                    Log2.log(tag, "texture setImageFromPath fail, textureIndex = " + photoBean.getTextureIndex() + ", texturePath = " +
                            photoBean.getTexturePath());
                    return false;
                }
            }

        }

        // make runs only after the effect, geometry, params and texture are all set. Any earlier
        // failure returns false without reaching it.
        if (!renderer.make()) {
            Log2.log(tag, "make fail");
            return false;
        }

        return true;
    }

}
