/*
 * Holds log-file settings in volatile fields on one shared instance, so values that one thread
 * sets are seen by others without locking. As an UploadListener, it passes each upload result on
 * to whichever LogFileListener is registered at that moment.
 */
package bigdata.log;

import app.analytics.UploadListener;

/**
 * 日志文件的设置：大小上限（KB）、上传策略、正在写的文件名。LogWorker 轮换文件时经
 * AnalyticsManager 的 UploadListener 通知这里，再转给 LogFileListener。
 */
public class LogFileManager implements UploadListener {
    private static final LogFileManager instance = new LogFileManager();

    private volatile String fileName;
    private volatile String filePath;
    /** 正在写的日志文件名（不带 .log），它不上传 */
    private volatile String currentFileName;
    private volatile String uploadType;
    /**
     * The limit is 1.0 until setFileSizeLimit is called.
     */
    private volatile float fileSizeLimit = 1.0f;
    private volatile LogFileListener listener;

    public static LogFileManager getInstance() {
        return instance;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCurrentFileName(String currentFileName) {
        this.currentFileName = currentFileName;
    }

    public String getCurrentFileName() {
        return currentFileName;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setFileSizeLimit(float fileSizeLimit) {
        this.fileSizeLimit = fileSizeLimit;
    }

    public float getFileSizeLimit() {
        return fileSizeLimit;
    }

    public void setListener(LogFileListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUploadResult(boolean succ) {
        // Reading the volatile field once into a local means a concurrent setListener(null)
        // between the check and the call cannot cause a NullPointerException.
        LogFileListener l = listener;
        if (l != null) {
            // The upload success flag is passed through unchanged as the full argument.
            l.onFileFull(succ);
        }
    }
}
