/*
 * Handles a tap on a frame menu item. It hides an open compare view, builds a filter effect from
 * the item's effect key, and loads the effect's GPU command and first texture into a fresh
 * MakePhotoBean. It then gives that bean to the frame renderer, renders, and moves the selection
 * to the tapped view.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.view.IMenuItemView;
import us.renbenix.edit.sdk.core.effect.PGFilterEffect;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.TextureInfo;
import us.renbenix.edit.sdk.core.model.TextureItem;

final class FilterClickListener implements View.OnClickListener {
    FilterClickListener(FrameController controller) {
        super();
        this.controller = controller;
    }

    private FrameController controller;

    @Override
    public final void onClick(View v) {
        if (controller.editView.getCompareGLSurfaceView().getImageView().getVisibility() == View.VISIBLE) {
            controller.editView.getCompareGLSurfaceView().hideCompareView();
        }
        // The tapped view's tag must be a PGEftDispInfo; any other tag makes this cast throw
        // ClassCastException.
        controller.selectedFrame = (PGEftDispInfo) v.getTag();
        PGFilterEffect tmpEft = new PGFilterEffect();
        tmpEft.setEffectKey(controller.selectedFrame.eft_key);
        EftItemInfo itemInfo = tmpEft.buildMakeEft();
        controller.makePhotoBean.setGpuCmd(itemInfo.gpuCmd);
        // A new bean on each tap means texture fields from an earlier filter do not carry over
        // when the new effect has no texture.
        controller.makePhotoBean = new MakePhotoBean();
        controller.makePhotoBean.setGpuCmd(itemInfo.gpuCmd);
        TextureInfo textureInfo = itemInfo.texture;

        if (textureInfo != null && textureInfo.items.get(0) != null) {
            controller.makePhotoBean.setTextureIndex(((TextureItem) textureInfo.items.get(0)).index);
            controller.makePhotoBean.setTexturePath(textureInfo.getFirstItemPath());
        }
        // The renderer needs the new bean before renderWithRenderer runs, because the bean was
        // replaced above.
        controller.frameRenderer.setPhotoBean(controller.makePhotoBean);
        controller.renderWithRenderer();

        // Only the previously selected item's scroll view is hidden; the tapped view must
        // implement IMenuItemView because it becomes the new selection.
        if (controller.selectedFrameView != null) {
            controller.selectedFrameView.hideScrollView();
        }
        controller.selectedFrameView = (IMenuItemView) v;
    }
}
