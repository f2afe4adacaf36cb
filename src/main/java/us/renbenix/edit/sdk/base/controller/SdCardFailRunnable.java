/*
 * Does the same as SaveSdFailRunnable, but reaches the tilt-shift controller through a
 * PhotoLoadCallback, which posts it when addEditBitmap returns false.
 */
package us.renbenix.edit.sdk.base.controller;

import us.renbenix.edit.sdk.base.PGEditTools;

/**
 * 提示SD卡异常Runnable
 */
final class SdCardFailRunnable implements Runnable {

    private PhotoLoadCallback callback;

    SdCardFailRunnable(PhotoLoadCallback photoLoadCallback) {
        callback = photoLoadCallback;
    }

    @Override
    public final void run() {
        callback.outer.editView.hideProgress();
        callback.outer.editView.toastFailForSdCard(callback.outer.context, PGEditTools.hasSD());
    }
}
