/*
 * Hides the controller's progress and shows the SD card failure toast, whose wording depends on
 * whether an SD card is present.
 */
package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.PGEditTools;

final class SaveSdFailRunnable implements Runnable {

    private BaseController controller;

    SaveSdFailRunnable(BaseController baseController) {
        this.controller = baseController;
    }

    @Override
    public final void run() {
        controller.editView.hideProgress();
        controller.editView.toastFailForSdCard(controller.context, PGEditTools.hasSD());
    }
}
