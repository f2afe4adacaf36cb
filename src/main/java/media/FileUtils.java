/*
 * Creates uniquely named empty .jpg files in the shared pictures folder or in the app cache
 * folder, and decodes an image file into a Bitmap.
 */
package media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.drararia.westore.AppUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 图片文件: 相机照片的目标文件, 临时图片文件, 按路径解码图片 */
public class FileUtils {

    /** 相册目录下的新图片文件 (相机把照片写到这里) */
    public static File createImageFile() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return createFile(dir);
    }

    /** 缓存目录下的新图片文件 */
    public static File createTempImageFile() throws IOException {
        return createFile(new File(AppUtils.CACHE_DIR));
    }

    /**
     * Makes dir and its parents if absent and throws IOException if that fails. createTempFile
     * adds random digits between the prefix and .jpg, so two calls in the same second still get
     * distinct names, e.g. IMG_<yyyyMMdd_HHmmss>_<digits>.jpg, and the empty file already exists
     * on return.
     */
    private static File createFile(File dir) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Locale.US keeps the timestamp in ASCII digits whatever the device locale is.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_";
        return File.createTempFile(name, ".jpg", dir);
    }

    /** 路径为空, 文件不存在或不是图片时返回 null */
    public static Bitmap decodeBitmap(String path) {
        if (path == null) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
}
