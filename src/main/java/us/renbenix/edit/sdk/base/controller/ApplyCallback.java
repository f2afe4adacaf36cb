/*
 * Render callback tied to an EffectEditController; when a render succeeds it posts a
 * CompareViewUpdater to the UI thread, where the compare view is updated.
 */
package us.renbenix.edit.sdk.base.controller;

import app.photo.MakeCallback;

final class ApplyCallback implements MakeCallback {

    final EffectEditController controller;

    ApplyCallback(EffectEditController effectEditController) {
        this.controller = effectEditController;
    }

    @Override
    public final void onRenderFinished() {

    }

    @Override
    public final void onSuccess() {
        // update compare view
        controller.activity.runOnUiThread(new CompareViewUpdater(this));
    }


}
