/*
 * Deletes named entries under a base directory, removing directory contents depth first.
 */
package us.renbenix.edit.sdk.base;

import android.content.Context;

import java.io.File;

/**
 * 清理编辑缓存: 删除以前编辑留下的会话目录
 */
public final class PGEditClearCacheService {

    private PGEditClearCacheService() {
    }

    /**
     * 删除 baseDir 下名为 children 的文件和目录; children 为 null 时不做任何事
     */
    public static void clearCache(String baseDir, String[] children, Context context) {
        if (children == null) {
            return;
        }
        for (String child : children) {
            delete(new File(baseDir, child));
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. listFiles returns null
     * for a plain file, and failed deletes are ignored.
     */
    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
        file.delete();
    }
}
