package bigdata.init;

import error.ErrorType;

/**
 * Passes an error and its type to the listener; the error may be null.
 */
class InitErrorCallback implements Runnable {
    final InitTask task;
    final Throwable error;
    final ErrorType errorType;

    InitErrorCallback(InitTask task, Throwable error, ErrorType type) {
        this.task = task;
        this.error = error;
        this.errorType = type;
    }

    @Override
    public void run() {
        task.listener.onError(error, errorType);
    }
}
