/*
 * Callback that LogFileManager invokes with the flag it gets from each upload result.
 */
package bigdata.log;

/**
 * 日志文件写满（已轮换到新文件）时通知。
 */
public interface LogFileListener {
    void onFileFull(boolean full);
}
