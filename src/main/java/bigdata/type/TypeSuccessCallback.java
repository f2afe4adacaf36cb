/*
 * Runnable that, for a non-null config, first calls the listener's onFinished(true) and then
 * passes it the config through onStatus. A null config sends nothing.
 */
package bigdata.type;

import us.renbenix.bigdata.UploadConfig;

class TypeSuccessCallback implements Runnable {
    final TypeTask task;
    final UploadConfig type;

    TypeSuccessCallback(TypeTask task, UploadConfig type) {
        this.task = task;
        this.type = type;
    }

    @Override
    public void run() {
        if (type != null) {
            task.listener.onFinished(true);
            task.listener.onStatus(type);
        }
    }
}
