/*
 * Handles a tap on a slider effect item. It records the item, its bean and its starting value,
 * opens the seek bar, and rebuilds the render state. Applied effects in effectBeans are split at
 * the selected index. Those before it are rendered once into a preview bitmap through
 * RenderResultCallback, and that bitmap becomes the base for live rendering of the selected effect
 * and the ones after it. When nothing applied precedes the index, the original bitmap and the full
 * chain in currentBean are used directly.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import java.util.Collection;

import app.photo.BitmapOutput;
import app.photo.RenderPipeline;
import photo.effect.EffectItem;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.bean.PGEditLightzoneMenuBean;
import us.renbenix.edit.sdk.base.bean.ParamsBean;
import us.renbenix.edit.sdk.base.view.IMenuItemView;

final class MenuItemClickListener implements View.OnClickListener {

    final SeekBarEditController controller;

    MenuItemClickListener(SeekBarEditController seekBarEditController) {
        controller = seekBarEditController;
    }

    @Override
    public void onClick(View v) {
        if (controller.editView.getCompareGLSurfaceView().getImageView()
                .getVisibility() == View.VISIBLE) {
            controller.editView.getCompareGLSurfaceView().hideCompareView();
        }
        // originalValue is kept so onCancelBtnClick can restore it.
        controller.selectedMenuItem = (IMenuItemView) v;
        controller.lightzoneMenuBean = (PGEditLightzoneMenuBean) v.getTag();
        controller.originalValue = controller.lightzoneMenuBean.getValue();
        // Cleared so parameters left from a previous item don't reach the new render.
        controller.currentBean.getParamsMap().clear();
        // The base bitmap is reset to the original; it is replaced later only if a preview render
        // runs.
        controller.renderTask.setBitmap(controller.bitmapManager.first);

        int min = Math.round(controller.lightzoneMenuBean.getMin());
        int max = Math.round(controller.lightzoneMenuBean.getMax());
        int value = Math.round(controller.lightzoneMenuBean.getDef());
        final float step = controller.lightzoneMenuBean.getStep();
        final float name = controller.lightzoneMenuBean.getValue();
        controller.seekBarView.showValueSeekLayout(null, min,
                max, value, step, name);
        final StringBuffer newCmdsBuffer = new StringBuffer();
        final MakePhotoBean previewBean = new MakePhotoBean();
        final MakePhotoBean finalBean = new MakePhotoBean();
        StringBuilder beanSb = new StringBuilder();
        StringBuilder finalSb = new StringBuilder();
        StringBuilder currentSb = new StringBuilder();
        StringBuilder paramSb = new StringBuilder();
        // Example with slots [A, null, C, null, null, null] and selected index 1 with command B:
        // currentSb A|B|C, paramSb A|C, beanSb A, finalSb B|C, newCmdsBuffer C.
        for (int i = 0; i < controller.effectBeans.length; i++) {
            if (controller.effectBeans[i] != null) {
                // currentSb and paramSb hold the whole chain; paramSb leaves out the selected
                // command when its slot is empty.
                currentSb.append(controller.effectBeans[i].getGpuCmd()).append("|");
                paramSb.append(controller.effectBeans[i].getGpuCmd()).append("|");
                for (ParamsBean paramsBean : (Collection<ParamsBean>) controller.effectBeans[i].getParamsMap().values()) {
                    controller.currentBean.setParams(paramsBean.getEffectKey(),
                            paramsBean.getKey(), paramsBean.getValue());
                }
                // Slots before the selected index go to the preview render; the selected slot and
                // later ones stay for the live render.
                if (i < controller.lightzoneMenuBean.getIndex()) {
                    beanSb.append(controller.effectBeans[i].getGpuCmd()).append("|");
                    for (ParamsBean paramsBean : (Collection<ParamsBean>) controller.effectBeans[i].getParamsMap().values()) {
                        previewBean.setParams(paramsBean.getEffectKey(),
                                paramsBean.getKey(), paramsBean.getValue());
                    }
                } else {
                    finalSb.append(controller.effectBeans[i].getGpuCmd()).append("|");
                    newCmdsBuffer.append(controller.effectBeans[i].getGpuCmd()).append("|");
                    for (ParamsBean paramsBean : (Collection<ParamsBean>) controller.effectBeans[i].getParamsMap().values()) {
                        finalBean.setParams(paramsBean.getEffectKey(),
                                paramsBean.getKey(), paramsBean.getValue());
                    }
                }
            } else {
                // An unapplied selected effect still needs its command in the live chain, but not
                // in paramSb or newCmdsBuffer.
                if (i == controller.lightzoneMenuBean.getIndex()) {
                    currentSb.append(controller.lightzoneMenuBean.getGpuCmd())
                            .append("|");
                    finalSb.append(controller.lightzoneMenuBean.getGpuCmd())
                            .append("|");
                }
            }
        }

        // Drops the trailing separator.
        currentSb.delete(currentSb.length() - 1, currentSb.length());
        if (paramSb.length() != 0) {
            paramSb.delete(paramSb.length() - 1, paramSb.length());
        }
        // For enhance and skin, paramCmd is the chain with the selected command and defaultCmd is
        // the chain without it, used while the slider sits at its default. With no other applied
        // effect, defaultCmd falls back to Effect=Normal.
        if (controller.lightzoneMenuBean.getEffect() == EffectItem.enhance
                || controller.lightzoneMenuBean.getEffect() == EffectItem.skin) {
            controller.paramCmd = currentSb.toString();
            if (paramSb.length() == 0) {
                controller.defaultCmd = "Effect=Normal";
            } else {
                controller.defaultCmd = paramSb.toString();
            }
        }
        controller.currentBean.setGpuCmd(currentSb.toString());
        // Runs only when some applied effect precedes the selected one; RenderResultCallback then
        // replaces currentBean and the base bitmap, and overwrites the command strings set above.
        if (beanSb.length() != 0) {
            beanSb.delete(beanSb.length() - 1, beanSb.length());
            previewBean.setGpuCmd(beanSb.toString());
            // render the effects placed before the selected one first; the result becomes the base bitmap
            final RenderPipeline previewRenderPipeline = new RenderPipeline();
            final BitmapOutput bitmapOutput = new BitmapOutput();
            previewRenderPipeline.setTask(bitmapOutput);
            bitmapOutput.setBitmap(controller.bitmapManager.first);
            bitmapOutput.setPhotoBean(previewBean);
            bitmapOutput.setCallback(new RenderResultCallback(this,
                    finalSb, newCmdsBuffer, finalBean));
            controller.sdkManager.render(previewRenderPipeline);
        }

    }
}
