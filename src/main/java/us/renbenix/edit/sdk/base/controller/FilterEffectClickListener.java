/*
 * Applies a filter effect when its item is tapped. A new MakePhotoBean is filled with the effect's
 * GPU command, its optional first texture and its stored opacity, then handed to bitmapOutput
 * before the controller renders. The tapped item is then centered in the third row and remembered.
 * Finally the package type masks are updated: the current package's mask is shown and the previous
 * one is hidden.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import effect.EffectManager;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.core.effect.PGFilterEffect;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.TextureInfo;
import us.renbenix.edit.sdk.core.model.TextureItem;

final class FilterEffectClickListener implements View.OnClickListener {
    private FilterController controller;

    FilterEffectClickListener(FilterController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.selectedEffect = (PGEftDispInfo) v.getTag();
        controller.makePhotoBean = new MakePhotoBean();

        PGFilterEffect filterEffect = new PGFilterEffect();
        filterEffect.setEffectKey(controller.selectedEffect.eft_key);
        EftItemInfo eftItemInfo = filterEffect.buildMakeEft();
        controller.makePhotoBean.setGpuCmd(eftItemInfo.gpuCmd);
        TextureInfo textureInfo = eftItemInfo.texture;
        // Texture data is set only when the effect has a first texture item.
        if (null != textureInfo && null != textureInfo.items && null != textureInfo.items.get(0)) {
            controller.makePhotoBean.setTextureIndex(((TextureItem) textureInfo.items.get(0)).index);
            controller.makePhotoBean.setTexturePath(textureInfo.getFirstItemPath());
        }
        // 需要传入当前特效的透明度生成新的gpu_param
        int opacity = EffectManager.getInstance().getValue(controller.selectedEffect.eft_key);
        controller.bitmapOutput.setPhotoBean(controller.makePhotoBean);
        // Opacity is looked up by effect key, so each effect keeps the value last confirmed on the
        // seek bar, and the param is in place before the render below.
        controller.makePhotoBean.setGpuParams("EffectOpacity", String.valueOf(opacity));
        controller.renderWithRenderer();
        int position = controller.editView.getThirdHorizontalLayout().getLinearContainer()
                .indexOfChild(v);
        controller.editView.getThirdHorizontalLayout().smoothScrollItemToCenter(position);
        controller.selectedEffectView = v;
        // 在不关闭二级菜单情况下切换一级菜单时的蒙版处理
        if (null != controller.currentTypeMask) {
            controller.currentTypeMask.showEffectTypeMask(true);
        }
        if (null != controller.previousTypeMask) {
            // The previous mask is hidden only when a different package is current, so applying
            // several effects from one package keeps its mask on.
            if (controller.previousTypeMask != controller.currentTypeMask) {
                controller.previousTypeMask.showEffectTypeMask(false);
            }
        }
        controller.previousTypeMask = controller.currentTypeMask;
    }
}
