/*
 * Click handler for effect items: it applies the tapped view's effect, then scrolls the secondary
 * strip so that the item, located by its index in the container, sits in the centre.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

final class LightingPkgClickListener implements View.OnClickListener {

    private EffectEditController controller;

    LightingPkgClickListener(EffectEditController effectEditController) {
        this.controller = effectEditController;
    }

    @Override
    public final void onClick(View view) {
        controller.applyEffect(view);
        controller.editView.getSecondHorizontalLayout().smoothScrollItemToCenter(controller.editView.getSecondHorizontalLayout().getLinearContainer().indexOfChild(view));
    }

}
