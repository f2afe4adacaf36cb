/*
 * Extracts a zip archive entry by entry from a single ZipInputStream into a destination directory,
 * creating directories for directory entries and copying the bytes of each file entry.
 */
package us.renbenix.edit.sdk.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;

/**
 * 解压 zip 包
 */
public final class ZipUtils {

    private static final String TAG = ZipUtils.class.getSimpleName();

    private ZipUtils() {
    }

    /**
     * 把 zipPath 中的条目解压到 dstDir 下, 保持条目的目录结构, 已有文件被覆盖。
     * 失败时只记录日志
     */
    public static void unzip(String zipPath, String dstDir) {
        try {
            ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath));
            try {
                ZipEntry entry;
                String dstCanonical = new File(dstDir).getCanonicalPath();
                while ((entry = in.getNextEntry()) != null) {
                    File target = new File(dstDir, entry.getName());
                    String targetCanonical = target.getCanonicalPath();
                    // Each entry's canonical path must be dstDir itself or lie under dstDir plus a
                    // separator; the separator stops /data/out2/a from passing a check against
                    // /data/out. An entry that fails this throws, which ends the loop and is
                    // caught below, so entries written earlier stay on disk.
                    if (!targetCanonical.equals(dstCanonical)
                            && !targetCanonical.startsWith(dstCanonical + File.separator)) {
                        throw new IOException("Entry outside target dir: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        target.mkdirs();
                    } else {
                        // 流保持打开, 继续读下一个条目
                        FileUtils.copyToFile(in, target);
                    }
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Log2.error(TAG, "Unzip " + zipPath + " failed: " + e.getMessage());
        }
    }
}
