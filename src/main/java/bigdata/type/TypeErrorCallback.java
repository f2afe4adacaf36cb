/*
 * Runnable that carries a settings-fetch failure and its error type to the task's listener, so
 * TypeTask can run it inline or post it to a Handler.
 */
package bigdata.type;

import app.status.ValidationError;

class TypeErrorCallback implements Runnable {
    final TypeTask task;
    final Throwable error;
    final ValidationError errorType;

    TypeErrorCallback(TypeTask task, Throwable error, ValidationError type) {
        this.task = task;
        this.error = error;
        this.errorType = type;
    }

    @Override
    public void run() {
        task.listener.onError(error, errorType);
    }
}
