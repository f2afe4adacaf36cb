/*
 * Opens the edit screen for the finished image, then closes and clears the SDK's shared progress
 * dialog. These are the same steps ResizeSaveTask.onPostExecute takes for a non-null path.
 */
package us.renbenix.edit.sdk.base;

final class EditJumpRunnable implements Runnable{

    private TaskCallback callback;
    private String resultPath;

    EditJumpRunnable(TaskCallback callback, String resultPath) {
        this.callback = callback;
        this.resultPath = resultPath;
    }

    @Override
    public final void run() {
        callback.task.editSdk.jumpToEditActivity(resultPath);
        if(callback.task.editSdk.mProgressDialog != null){
            callback.task.editSdk.mProgressDialog.dismiss();
            callback.task.editSdk.mProgressDialog = null;
        }
    }
}
