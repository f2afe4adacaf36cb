/*
 * Hides progress and shows the make-photo failure toast on the tilt-shift controller reached
 * through the callback; PhotoLoadCallback posts it to the UI thread.
 */
package us.renbenix.edit.sdk.base.controller;

final class MakePhotoFailRunnable implements Runnable {

    private PhotoLoadCallback callback;

    MakePhotoFailRunnable(PhotoLoadCallback photoLoadCallback) {
        callback = photoLoadCallback;
    }

    @Override
    public final void run() {
        callback.outer.editView.hideProgress();
        callback.outer.editView.toastMakePhotoFail(callback.outer.context);
    }
}
