/*
 * Handles a tap on a lighting package. It hides the compare view if shown and stores the tapped
 * package as currentPkg, which the bottom title later reads. It then animates in the back button
 * and title bar and fills the third row with that package's effects, using the controller's effect
 * and slider listeners. Last, it sets backMenuActive so that exitMenu returns to the package list.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import java.util.List;

import us.renbenix.edit.sdk.core.PGEditCoreAPI;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;

final class EffectPkgClickListener implements View.OnClickListener {
    private EffectEditController controller;


    EffectPkgClickListener(EffectEditController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        if (controller.editView.getCompareGLSurfaceView().getImageView().getVisibility() == View.VISIBLE) {
            controller.editView.getCompareGLSurfaceView().hideCompareView();
        }

        controller.currentPkg = (PGEftPkgDispInfo) v.getTag();
        controller.editView.showEffectBackWithAnimation();
        controller.editView.changeSecondBottomLayoutWithAnimation();
        List<PGEftDispInfo> effects =
                PGEditCoreAPI.loadEffects(controller.currentPkg.eft_pkg_key);
        controller.editView.addThirdEffectChildViews(effects, 0, controller.thirdEffectClickListener,
                controller.valueSeekClickListener, "pg_sdk_edit_effect_scroll",
                v, null);
        controller.backMenuActive = true;
    }
}
