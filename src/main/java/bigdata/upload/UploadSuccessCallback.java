/*
 * Runnable that passes the upload outcome, true or false, to the listener's onFinished.
 */
package bigdata.upload;

class UploadSuccessCallback implements Runnable {
    final UploadTask task;
    final boolean success;

    UploadSuccessCallback(UploadTask task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public void run() {
        task.listener.onFinished(success);
    }
}
