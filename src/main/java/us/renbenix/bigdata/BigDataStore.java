/*
 * Hands out log files for upload one at a time. readUploadData picks the oldest finished log and
 * remembers its path, and deleteUploadedData later removes that file. Both methods are
 * synchronized, so the remembered path stays paired with its read.
 */
package us.renbenix.bigdata;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;

import bigdata.log.LogFileManager;

/**
 * 待上传的日志：应用 files 目录里的 *.log，正在写的那个除外，按文件名（时间）先后取。
 */
public class BigDataStore {
    private static final BigDataStore instance = new BigDataStore();
    /** 上一次 readUploadData 取出的文件 */
    private String readPath;

    public static BigDataStore getInstance() {
        return instance;
    }

    /**
     * 下一个日志文件的 gzip 数据；没有待上传的文件时返回 null。
     */
    public synchronized byte[] readUploadData(Context context) {
        // Cleared first so that a delete following a read that found nothing does nothing.
        readPath = null;
        // Matches the name FileNameProvider returns, so the log still being written is never
        // handed out.
        String current = LogFileManager.getInstance().getCurrentFileName() + ".log";
        List<String> files = LogFileUtils.listFiles(context.getFilesDir().getPath(), "log", false);
        // Plain string order is time order only while names have equal length, e.g. 99.log would
        // sort after 100.log.
        Collections.sort(files);
        for (String path : files) {
            if (!new File(path).getName().equals(current)) {
                readPath = path;
                return LogFileUtils.readGzipBytes(path);
            }
        }
        return null;
    }

    /**
     * 删除上一次取出的文件和它的 .gz。
     */
    public synchronized void deleteUploadedData() {
        if (readPath != null) {
            new File(readPath).delete();
            new File(readPath + ".gz").delete();
            readPath = null;
        }
    }
}
