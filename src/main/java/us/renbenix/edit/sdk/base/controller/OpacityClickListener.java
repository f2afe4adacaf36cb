/*
 * Opens the opacity seek bar over the overlay, starting from the selected effect's stored value.
 * That value is also kept in controller.opacity so a cancel can restore it. An effect must have
 * been tapped first.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import effect.EffectManager;

final class OpacityClickListener implements View.OnClickListener {
    private FilterController controller;

    OpacityClickListener(FilterController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.opacity = EffectManager.getInstance().getValue(controller.selectedEffect.eft_key);
        controller.seekBarView.showValueSeekLayout(controller.effectImageView, 0, 100, 0, 1F, controller.opacity);
    }
}
