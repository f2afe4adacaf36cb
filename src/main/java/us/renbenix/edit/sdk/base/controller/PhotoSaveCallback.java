/*
 * Make-photo callback for any BaseController. Success hands the path, request and render callback
 * to BaseController.runLoadAndApply, while onRenderFinished posts SaveFailRunnable to show a
 * failure on the UI thread.
 */
package us.renbenix.edit.sdk.base.controller;

import effect.EditRequest;
import app.photo.MakeCallback;

final class PhotoSaveCallback implements MakeCallback {

    /**
     * Package-visible so SaveFailRunnable can reach the controller's edit view and context.
     */
    final BaseController outer;
    private String path;
    private EditRequest request;
    private RenderCallback callback;

    PhotoSaveCallback(BaseController baseController, String path, EditRequest request, RenderCallback callback) {
        this.outer = baseController;
        this.path = path;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onRenderFinished() {
        outer.activity.runOnUiThread(new SaveFailRunnable(this));
    }

    @Override
    public final void onSuccess() {
        BaseController.runLoadAndApply(outer, path, request, callback);
    }
}
