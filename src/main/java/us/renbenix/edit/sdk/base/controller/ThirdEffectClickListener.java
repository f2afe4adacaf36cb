/*
 * Handles a tap on one lighting effect. It builds the effect's definition and fills the
 * controller's shared fields: current effect, the Opacity and textureAngle parameters, the angle
 * bounds and a fresh MakePhotoBean. It then renders the preview and scrolls the tapped item to the
 * centre. Each value comes from paramValues if it was confirmed before, or from the effect's
 * default otherwise. The value is also copied into opacityValue or angleValue so that cancel can
 * restore it.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.core.effect.PGLightingEffect;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.TextureInfo;
import us.renbenix.edit.sdk.core.model.TextureItem;

final class ThirdEffectClickListener implements View.OnClickListener {
    private EffectEditController controller;

    ThirdEffectClickListener(EffectEditController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        if (controller.editView.getCompareGLSurfaceView().getImageView().getVisibility() == View.VISIBLE) {
            controller.editView.getCompareGLSurfaceView().hideCompareView();
        }

        controller.currentEffect = (PGEftDispInfo) v.getTag();

        PGLightingEffect pgEffect = new PGLightingEffect();
        pgEffect.setEffectKey(controller.currentEffect.eft_key);

        EftItemInfo itemInfo = pgEffect.buildMakeEft();

        controller.opacityParam = (EftParam) itemInfo.params.get("Opacity");
        controller.angleParam = (EftParam) itemInfo.params.get("textureAngle");

        // For example, min 0, max 360 and step 45 give bounds 0 and 8, which onRandomBtnClick
        // multiplies back by the step.
        controller.angleMin = Math.round(Float.parseFloat(controller.angleParam.min) / Float.parseFloat(controller.angleParam.step));
        controller.angleMax = Math.round(Float.parseFloat(controller.angleParam.max) / Float.parseFloat(controller.angleParam.step));

        // A new bean drops any unconfirmed slider or random change made to the previously selected
        // effect.
        controller.photoBean = new MakePhotoBean();
        controller.photoBean.setGpuCmd(itemInfo.gpuCmd);
        TextureInfo textureInfo = itemInfo.texture;
        if (textureInfo != null && textureInfo.items != null && textureInfo.items.get(0) != null) {
            controller.photoBean.setTextureIndex(((TextureItem) textureInfo.items.get(0)).index);
            controller.photoBean.setTexturePath(textureInfo.getFirstItemPath());
        }

        // The loader must hold the new bean before renderWithRenderer, or the preview would render
        // the old effect.
        controller.previewLoader.setPhotoBean(controller.photoBean);

        Float savedValue;
        // The key is the effect key joined to the parameter key, the same form onConfirmBtnClick
        // uses when storing.
        savedValue = (Float) controller.paramValues.get(controller.currentEffect.eft_key + controller.opacityParam.key);
        if (savedValue != null) {
            controller.photoBean.setParams(controller.opacityParam.cmd, controller.opacityParam.key, String.valueOf(savedValue));
            controller.opacityValue = savedValue;
        } else {
            controller.photoBean.setParams(controller.opacityParam.cmd, controller.opacityParam.key, controller.opacityParam.value);
            controller.opacityValue = Float.parseFloat(controller.opacityParam.value);
        }

        savedValue = (Float) controller.paramValues.get(controller.currentEffect.eft_key + controller.angleParam.key);
        if (savedValue != null) {
            controller.photoBean.setParams(controller.angleParam.cmd, controller.angleParam.key, String.valueOf(savedValue));
            controller.angleValue = savedValue;
        } else {
            controller.photoBean.setParams(controller.angleParam.cmd, controller.angleParam.key, controller.angleParam.value);
            controller.angleValue = Float.parseFloat(controller.angleParam.value);
        }

        controller.renderWithRenderer();

        // The tapped view's position in the row's container is the index used for centring.
        int index = controller.editView.getThirdHorizontalLayout().getLinearContainer().indexOfChild(v);

        controller.editView.getThirdHorizontalLayout().smoothScrollItemToCenter(index);
    }
}
