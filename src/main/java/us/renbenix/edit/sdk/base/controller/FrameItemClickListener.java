/*
 * Click handler for a frame package in the second menu. It switches the bottom bar to the third
 * level, then loads that package's effects through PGEditCoreAPI by the package key. It lists them
 * with a FrameClickListener bound to the same controller.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.View;

import java.util.List;

import us.renbenix.edit.sdk.core.PGEditCoreAPI;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;

/**
 * Opens a frame package's frames as the third menu level; the tag must be a PGEftPkgDispInfo.
 */
final class FrameItemClickListener implements View.OnClickListener {
    private FrameController controller;

    FrameItemClickListener(FrameController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        PGEftPkgDispInfo pkg = (PGEftPkgDispInfo) v.getTag();
        controller.editView.changeSecondBottomLayoutWithAnimation();
        List<PGEftDispInfo> frames = PGEditCoreAPI.loadEffects(pkg.eft_pkg_key);
        // The clicked package view is passed as packageView; no value listener and no selected
        // view are given.
        controller.editView.addThirdEffectChildViews(frames, 0F, new FrameClickListener(controller), null,
                "pg_sdk_edit_effect_check", v, null);
    }
}
