/*
 * Reacts to the resize step of a ResizeSaveTask. Both callbacks first destroy the PGImageSDK
 * renderer and then post work to the task's activity UI thread. onStart posts a
 * DismissDialogRunnable, and onFinish posts an EditJumpRunnable carrying the new image path.
 */
package us.renbenix.edit.sdk.base;

import us.renbenix.androidsdk.PGImageSDK;

/**
 * 超大图缩小完成后的回调: 释放渲染器, 在 UI 线程打开编辑界面或关闭进度框
 */
final class TaskCallback implements ProcessListener {

    final ResizeSaveTask task;
    private PGImageSDK imageSdk;

    TaskCallback(ResizeSaveTask task, PGImageSDK imageSdk) {
        this.task = task;
        this.imageSdk = imageSdk;
    }

    @Override
    public void onStart() {
        imageSdk.destroySDK();
        task.editSdk.mActivity.runOnUiThread(new DismissDialogRunnable(this));
    }

    @Override
    public void onFinish(String imagePath) {
        imageSdk.destroySDK();
        task.editSdk.mActivity.runOnUiThread(new EditJumpRunnable(this, imagePath));
    }
}
