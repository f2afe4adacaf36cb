/*
 * Supplies strictly increasing millisecond names for new log files. It records each name as the
 * current one, both in LogFileManager and in the stored pref_upload_file_name property.
 */
package us.renbenix.bigdata;

import android.content.Context;

import java.util.Properties;

import bigdata.log.LogFileManager;
import bigdata.prefs.PropertiesStore;

/**
 * 轮换日志时给出新文件名 "<毫秒>.log"，并把它记为正在写的文件（LogFileManager 与
 * pref_upload_file_name）。
 */
public class FileNameProvider {
    private static final FileNameProvider instance = new FileNameProvider();
    private long lastTime = 0L;

    public static FileNameProvider getInstance() {
        return instance;
    }

    public synchronized String nextFileName(Context context) {
        // 同一毫秒内的两次轮换也得到不同的文件名
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        // Two calls within millisecond 5000 give 5000 and 5001. lastTime lives in memory only and
        // starts again from 0 in a new process.
        String name = String.valueOf(lastTime);
        LogFileManager.getInstance().setCurrentFileName(name);
        Properties props = PropertiesStore.load(context);
        props.setProperty("pref_upload_file_name", name);
        PropertiesStore.save(context, props);
        // This name plus .log is what BigDataStore skips as the file in use.
        return name + ".log";
    }
}
