/*
 * After a successful export started by HslEditController.show, moves the layout update onto the UI
 * thread through HslLayoutRunnable; onRenderFinished is left empty.
 */
package us.renbenix.edit.sdk.base.controller;

import app.photo.MakeCallback;

final class HslLayoutCallback implements MakeCallback {
    HslLayoutCallback(HslEditController controller) {
        super();
        this.controller = controller;
    }

    final HslEditController controller;

    @Override
    public final void onSuccess() {
        controller.activity.runOnUiThread(new HslLayoutRunnable(this));
    }

    @Override
    public final void onRenderFinished() {

    }
}
