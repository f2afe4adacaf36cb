/*
 * Routes a tapped rotate item to the matching rotateView action, chosen by the effect in its
 * PGEditMenuBean tag; any other effect does nothing.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import photo.effect.EffectItem;
import us.renbenix.edit.sdk.base.bean.PGEditMenuBean;

final class RotateMenuClickListener implements View.OnClickListener {
    private RotateEditController controller;

    RotateMenuClickListener(RotateEditController rotateEditController) {
        controller = rotateEditController;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a PGEditMenuBean, and rotateView must already exist from
        // onSecondMenuShown.
        PGEditMenuBean tagObject = (PGEditMenuBean) v.getTag();
        if (tagObject.getEffect() == EffectItem.rotateY) {
            controller.rotateView.rotateY();
        } else if (tagObject.getEffect() == EffectItem.rotateX) {
            controller.rotateView.rotateX();
        } else if (tagObject.getEffect() == EffectItem.rotateRight) {
            controller.rotateView.rotateRight();
        } else if (tagObject.getEffect() == EffectItem.rotateLeft) {
            controller.rotateView.rotateLeft();
        }
    }
}
