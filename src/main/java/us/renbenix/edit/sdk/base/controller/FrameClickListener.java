/*
 * Applies a frame when its item is tapped. The compare image is hidden if it is showing. The
 * frame's effect key then builds a GPU command and an optional first texture into a new
 * MakePhotoBean. The frame renderer gets that bean, the controller renders, and the tapped item is
 * scrolled to the center of the second row.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.core.effect.PGFilterEffect;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.TextureInfo;
import us.renbenix.edit.sdk.core.model.TextureItem;

final class FrameClickListener implements View.OnClickListener {
    private FrameController controller;

    FrameClickListener(FrameController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // The compare view is hidden only when its image view is currently visible.
        if(controller.editView.getCompareGLSurfaceView().getImageView().getVisibility() == View.VISIBLE) {
            controller.editView.getCompareGLSurfaceView().hideCompareView();
        }

        controller.selectedFrame = (PGEftDispInfo) (v.getTag());
        PGFilterEffect filterEffect = new PGFilterEffect();
        filterEffect.setEffectKey(controller.selectedFrame.eft_key);
        EftItemInfo eftItemInfo = filterEffect.buildMakeEft();

        controller.makePhotoBean = new MakePhotoBean();
        controller.makePhotoBean.setGpuCmd(eftItemInfo.gpuCmd);
        TextureInfo textureInfo = eftItemInfo.texture;
        if (null != textureInfo && textureInfo.items.get(0) != null) {
            controller.makePhotoBean.setTextureIndex(((TextureItem) textureInfo.items.get(0)).index);
            controller.makePhotoBean.setTexturePath(textureInfo.getFirstItemPath());
        }

        // The renderer must get the new bean before renderWithRenderer renders.
        controller.frameRenderer.setPhotoBean(controller.makePhotoBean);
        controller.renderWithRenderer();

        int position = controller.editView.getSecondHorizontalLayout().getLinearContainer().indexOfChild(v);
        controller.editView.getSecondHorizontalLayout().smoothScrollItemToCenter(position);
    }
}
