/*
 * Closes the SDK's shared progress dialog, reached through the callback's task, when this is run.
 */
package us.renbenix.edit.sdk.base;

final class DismissDialogRunnable implements Runnable {
    private TaskCallback callback;

    DismissDialogRunnable(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if(callback.task.editSdk.mProgressDialog != null){
            callback.task.editSdk.mProgressDialog.dismiss();
            // Clearing the field makes the next onPreExecute build a new dialog instead of reusing
            // this one.
            callback.task.editSdk.mProgressDialog = null;
        }
    }
}
