/*
 * Process-wide counter of failed uploads that lives only in memory. Each failure increments it
 * under the lock and logs the new total.
 */
package us.renbenix.bigdata;

import us.renbenix.common.log.L;

/**
 * 记录上传失败的次数。
 */
public class UploadStatus {
    private static final UploadStatus instance = new UploadStatus();
    private int failedCount = 0;

    public static UploadStatus getInstance() {
        return instance;
    }

    public synchronized void onUploadFailed() {
        failedCount++;
        L.d("upload failed, count=" + failedCount);
    }
}
