/*
 * Runnable that calls the task listener's onFinished, but only when the init result was true.
 */
package bigdata.init;

class InitSuccessCallback implements Runnable {
    final InitTask task;
    final boolean success;

    InitSuccessCallback(InitTask task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            task.listener.onFinished(success);
        }
    }
}
