/*
 * Render callback for the initial export in SeekBarEditController.show; on success it posts
 * ShowCompareRunnable to the UI thread, and it ignores render-finished.
 */
package us.renbenix.edit.sdk.base.controller;

import app.photo.MakeCallback;

final class ApplyRenderCallback implements MakeCallback {
    final SeekBarEditController controller;

    ApplyRenderCallback(SeekBarEditController seekBarEditController) {
        controller = seekBarEditController;
    }

    @Override
    public void onRenderFinished() {

    }

    @Override
    public void onSuccess() {
        controller.activity.runOnUiThread(new ShowCompareRunnable(this));}
}
