/*
 * Runnable that signals that no stored data is left to send, by calling the listener's onStatus
 * with null.
 */
package bigdata.upload;

class UploadCompleteCallback implements Runnable {
    final UploadTask task;

    UploadCompleteCallback(UploadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onStatus(null);
    }
}
