/*
 * Runnable that carries an upload failure and its error type to the task's listener, for running
 * inline or on a Handler.
 */
package bigdata.upload;

import app.status.ValidationError;

class UploadErrorCallback implements Runnable {
    final UploadTask task;
    final Throwable error;
    final ValidationError errorType;

    UploadErrorCallback(UploadTask task, Throwable error, ValidationError type) {
        this.task = task;
        this.error = error;
        this.errorType = type;
    }

    @Override
    public void run() {
        task.listener.onError(error, errorType);
    }
}
