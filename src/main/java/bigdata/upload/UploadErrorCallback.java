package bigdata.upload;

import error.ErrorType;

/**
 * Passes an error and its type to the listener; the error may be null.
 */
class UploadErrorCallback implements Runnable {
    final UploadTask task;
    final Throwable error;
    final ErrorType errorType;

    UploadErrorCallback(UploadTask task, Throwable error, ErrorType type) {
        this.task = task;
        this.error = error;
        this.errorType = type;
    }

    @Override
    public void run() {
        task.listener.onError(error, errorType);
    }
}
