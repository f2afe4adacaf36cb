/*
 * Opens the opacity slider for the current effect. Its bounds, no-effect mark and step come from
 * the Opacity parameter, and it starts at the confirmed value or the default. The preview is then
 * re-rendered. An effect must already be picked, since opacityParam and currentEffect are read
 * without null checks.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

final class ValueSeekClickListener implements View.OnClickListener {
    private EffectEditController controller;

    ValueSeekClickListener(EffectEditController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // The slider bounds are rounded to whole numbers, while the step stays a float.
        int min = Math.round(Float.parseFloat(controller.opacityParam.min));
        int max = Math.round(Float.parseFloat(controller.opacityParam.max));
        int noEffectValue = Math.round(Float.parseFloat(controller.opacityParam.noEffectValue));
        float step = Float.parseFloat(controller.opacityParam.step);
        Float opacityValue =
                (Float) controller.paramValues.get(controller.currentEffect.eft_key + controller.opacityParam.key);
        if (opacityValue == null) {
            opacityValue = Float.parseFloat(controller.opacityParam.value);
        }
        controller.seekBarView.showValueSeekLayout(min, max, noEffectValue, step, opacityValue);
        controller.renderWithRenderer();
    }
}
