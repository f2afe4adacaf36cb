/*
 * Builds a ContentValues row from the path, file name, date taken, MIME type and file size, and
 * inserts it into the external images table. saveToMediaStore only passes through to insertImage.
 */
package us.renbenix.edit.sdk.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 把保存的图片登记到媒体库
 */
public final class MediaStoreUtils {

    private MediaStoreUtils() {
    }

    /**
     * 登记 path 的图片; 媒体库未接受时 (如 Android 10 起不许写 _data) 返回 null, 调用方改发媒体扫描广播
     */
    public static Uri insertImage(ContentResolver resolver, String path, long dateTaken, String mimeType, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        // file.length() is read at call time, so the file should be fully written first; a missing
        // file gives 0.
        values.put(MediaStore.Images.Media.SIZE, file.length());
        try {
            return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (IllegalArgumentException e) {
            return null;
        } catch (SecurityException e) {
            return null;
        }
    }

    public static Uri saveToMediaStore(ContentResolver resolver, String path, long dateTaken, String mimeType, File file) {
        return insertImage(resolver, path, dateTaken, mimeType, file);
    }
}
