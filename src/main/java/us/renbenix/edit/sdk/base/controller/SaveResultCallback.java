/*
 * Maps make-photo results to handler messages: success sends 7, and onRenderFinished sends 8,
 * which EditMessageHandler treats as a save failure.
 */
package us.renbenix.edit.sdk.base.controller;

import app.photo.MakeCallback;

final class SaveResultCallback implements MakeCallback {


    private PGEditController editController;

    SaveResultCallback(PGEditController editController1) {
        editController = editController1;
    }

    @Override
    public final void onRenderFinished() {
        editController.mHandler.sendEmptyMessage(8);
    }

    @Override
    public final void onSuccess() {
        editController.mHandler.sendEmptyMessage(7);
    }
}
