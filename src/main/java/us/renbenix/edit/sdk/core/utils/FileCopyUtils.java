/*
 * Thin static wrappers over java.io.File and commons-io FileUtils for creating, emptying and
 * deleting directories, reading text and copying files.
 */
package us.renbenix.edit.sdk.core.utils;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * 文件与目录操作
 */
public final class FileCopyUtils {

    private FileCopyUtils() {
    }

    /**
     * 创建目录(含父目录), 已存在时不做任何事
     */
    public static void makeDirs(String dirPath) {
        new File(dirPath).mkdirs();
    }

    /**
     * 删除目录后重新创建为空目录
     */
    public static void recreateDir(String dirPath) throws IOException {
        File dir = new File(dirPath);
        // Deletion comes first, so any files inside dirPath are gone before the empty directory is
        // made.
        deleteDir(dir);
        dir.mkdirs();
    }

    public static void deleteDir(File dir) throws IOException {
        FileUtils.deleteDirectory(dir);
    }

    public static String readString(File file) throws IOException {
        // The file is decoded as UTF-8 regardless of the platform's default charset.
        return FileUtils.readFileToString(file, "UTF-8");
    }

    public static void copyFile(String srcPath, String dstPath) throws IOException {
        FileUtils.copyFile(new File(srcPath), new File(dstPath));
    }
}
