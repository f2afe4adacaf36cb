package us.renbenix.edit.sdk.base.controller;

import app.photo.MakeCallback;

/**
 * After a successful export, restores the GL surface layout on the UI thread. onRenderFinished
 * does nothing.
 */
final class LayoutCallback implements MakeCallback {
    LayoutCallback(FrameController controller) {
        super();
        this.controller = controller;
    }

    final FrameController controller;

    @Override
    public final void onSuccess() {
        // Android views may only be changed on the UI thread, so the update is posted there.
        controller.activity.runOnUiThread(new LayoutUpdateRunnable(this));
    }

    @Override
    public final void onRenderFinished() {
    }
}
