/*
 * Handles taps on crop-ratio menu items. The tapped view's tag bean chooses which aspect ratio the
 * controller's crop view shows. For the four ratios that have a rotated form, a second tap on the
 * item that is already selected toggles between the ratio and its swap, and the item's icon and
 * label change to match. The listener then moves the selection highlight to the tapped item and
 * restores the default icon and name of the item that was selected before. The controller's
 * cropButton field holds the selected view between taps.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import photo.effect.EffectItem;
import us.renbenix.edit.sdk.base.bean.PGEditCropMenuBean;
import us.renbenix.edit.sdk.base.view.IMenuItemView;

final class CropMenuClickListener implements View.OnClickListener {
    private EditPageController controller;

    CropMenuClickListener(EditPageController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // The tapped view must implement IMenuItemView and carry a PGEditCropMenuBean tag, or
        // these casts throw.
        IMenuItemView itemView = (IMenuItemView) v;
        PGEditCropMenuBean cropMenuBean = (PGEditCropMenuBean) v.getTag();
        if (cropMenuBean.getEffect() == EffectItem.cropFree) {
            controller.cropView.showCropFree();
        } else if (cropMenuBean.getEffect() == EffectItem.crop11) {
            controller.cropView.showCrop11();
        } else if (cropMenuBean.getEffect() == EffectItem.crop23) {
            // The default orientation is shown when the bean is already flipped or the item was
            // not yet selected. For example, the first tap on the item calls showCrop23, a second
            // tap calls showCrop32 and sets the flip flag, and a third tap calls showCrop23 again
            // and clears the flag.
            if (cropMenuBean.isFlip() || !v.isSelected()) {
                controller.cropView.showCrop23();
                cropMenuBean.setFlip(false);
                itemView.setIcon(cropMenuBean.getIcon());
                itemView.setNameText(cropMenuBean.getName());
            } else {
                cropMenuBean.setFlip(true);
                controller.cropView.showCrop32();
                itemView.setIcon(cropMenuBean.getFlipIcon());
                itemView.setNameText(cropMenuBean.getFlipName());
            }
        } else if (cropMenuBean.getEffect() == EffectItem.crop34) {
            if (cropMenuBean.isFlip() || !v.isSelected()) {
                controller.cropView.showCrop34();
                cropMenuBean.setFlip(false);
                itemView.setIcon(cropMenuBean.getIcon());
                itemView.setNameText(cropMenuBean.getName());
            } else {
                cropMenuBean.setFlip(true);
                controller.cropView.showCrop43();
                itemView.setIcon(cropMenuBean.getFlipIcon());
                itemView.setNameText(cropMenuBean.getFlipName());
            }
        } else if (cropMenuBean.getEffect() == EffectItem.crop916) {
            if (cropMenuBean.isFlip() || !v.isSelected()) {
                controller.cropView.showCrop916();
                cropMenuBean.setFlip(false);
                itemView.setIcon(cropMenuBean.getIcon());
                itemView.setNameText(cropMenuBean.getName());
            } else {
                cropMenuBean.setFlip(true);
                controller.cropView.showCrop169();
                itemView.setIcon(cropMenuBean.getFlipIcon());
                itemView.setNameText(cropMenuBean.getFlipName());
            }
        } else if (cropMenuBean.getEffect() == EffectItem.crop618) {
            if (cropMenuBean.isFlip() || !v.isSelected()) {
                controller.cropView.showCrop618Vertical();
                cropMenuBean.setFlip(false);
                itemView.setIcon(cropMenuBean.getIcon());
                itemView.setNameText(cropMenuBean.getName());
            } else {
                cropMenuBean.setFlip(true);
                controller.cropView.showCrop618Horizontal();
                itemView.setIcon(cropMenuBean.getFlipIcon());
                itemView.setNameText(cropMenuBean.getFlipName());
            }
        }

        // Selection state changes only when a different item is tapped; re-tapping the current
        // item leaves it selected, which is what lets the flip branches above take the swapped
        // path.
        if (v != controller.cropButton) {
            v.setSelected(true);
            if (controller.cropButton != null) {
                controller.cropButton.setSelected(false);

                // The previous item gets its unflipped icon and name back but keeps its bean's
                // flip flag; because its view is now unselected, its next tap still shows the
                // default ratio and clears that flag.
                IMenuItemView lastItemView = (IMenuItemView) controller.cropButton;
                PGEditCropMenuBean lastMenuBean = (PGEditCropMenuBean) controller.cropButton.getTag();

                lastItemView.setIcon(lastMenuBean.getIcon());
                lastItemView.setNameText(lastMenuBean.getName());
            }
            controller.cropButton = v;
        }
    }
}
