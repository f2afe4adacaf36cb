package us.renbenix.edit.sdk.base;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * 编辑 SDK 工具方法
 */
public final class PGEditTools {

    private static final String TAG = PGEditTools.class.getSimpleName();

    private PGEditTools() {
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * 把图片存为 JPEG (质量 95), 需要时创建所在目录
     */
    public static boolean bitmapChangeJPGFile(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log2.error(TAG, "Save jpeg failed: " + path);
            return false;
        }
    }

    public static int getDimenByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }

    public static int getDrawableByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getStringByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
