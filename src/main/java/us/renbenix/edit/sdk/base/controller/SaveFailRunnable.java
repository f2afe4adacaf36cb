/*
 * Hides the edit view's progress and shows the make-photo failure toast for the controller of its
 * PhotoSaveCallback.
 */
package us.renbenix.edit.sdk.base.controller;

/**
 * 保存失败Runnable。
 */
final class SaveFailRunnable implements Runnable {

    private PhotoSaveCallback callback;

    SaveFailRunnable(PhotoSaveCallback photoSaveCallback) {
        callback = photoSaveCallback;
    }

    @Override
    public final void run() {
        callback.outer.editView.hideProgress();
        callback.outer.editView.toastMakePhotoFail(callback.outer.context);
    }
}
