/*
 * On the first run it marks the controller initialized and loads the photo; later runs send
 * message 6, so the edit message handler resumes instead.
 */
package us.renbenix.edit.sdk.base.controller;

final class InitRunnable implements Runnable {

    private PGEditController editController;

    InitRunnable(PGEditController editController1) {
        editController = editController1;
    }

    @Override
    public final void run() {
        if (!editController.hasInit) {
            editController.hasInit = true;
            editController.initPhoto();
        } else {
            editController.mHandler.sendEmptyMessage(6);
        }
    }
}
