/*
 * Opens a filter package's effect list when the package's menu item is tapped. The view's tag
 * becomes the controller's selected package, and the back control and the second bottom bar
 * animate in. The package's effects are then loaded and added as the third-level row, wired to the
 * controller's effect and opacity listeners. Finally the listener marks the second menu as shown
 * and records this item's type mask, which FilterEffectClickListener later shows or hides.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import java.util.List;

import us.renbenix.edit.sdk.core.PGEditCoreAPI;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;

final class EffectPackageClickListener implements View.OnClickListener {
    private FilterController controller;

    EffectPackageClickListener(FilterController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.selectedPackage = (PGEftPkgDispInfo) (v.getTag());
        controller.editView.showEffectBackWithAnimation();
        controller.editView.changeSecondBottomLayoutWithAnimation();
        List<PGEftDispInfo> dispInfoList = PGEditCoreAPI.loadEffects(controller.selectedPackage.eft_pkg_key);
        controller.editView.addThirdEffectChildViews(dispInfoList, 0F, controller.effectClickListener, controller.opacityClickListener, "pg_sdk_edit_effect_scroll", v, controller.selectedEffectView);
        controller.secondMenuShown = true;

        //在不关闭二级菜单情况下，切换一级菜单时二级菜单蒙版处理
        controller.currentTypeMask = controller.editView.getEffectTypeMask(v);
    }
}
