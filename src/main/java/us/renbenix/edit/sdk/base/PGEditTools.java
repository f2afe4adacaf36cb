/*
 * Static helpers for the editor. They save a bitmap as JPEG, read raw ARGB pixels, load a bitmap
 * from a file at bounded size and upright, and look up resource ids by name in the app's own
 * package.
 */
package us.renbenix.edit.sdk.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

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
        // A random version-4 UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }

    /**
     * 把图片存为 JPEG (质量 95), 需要时创建所在目录
     */
    public static boolean bitmapChangeJPGFile(Bitmap bitmap, String path) {
        File file = new File(path);
        // Missing parent folders are created. The result of mkdirs is not checked, and a failed
        // open then lands in the catch.
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // The stream is closed even when compress throws. An IOException from opening or
                // closing returns false.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log2.error(TAG, "Save jpeg failed: " + path);
            return false;
        }
    }

    public static int[] getARGB(Bitmap bitmap) {
        // One int per pixel in row-major order, with the stride equal to the width; a 100x50
        // bitmap gives 5000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /**
     * 解码图片, 长边不超过 maxSide, 并按 EXIF 方向转正; 不是可读的图片时返回 null
     */
    public static Bitmap getBitmap(String path, int maxSide) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, the decode only fills outWidth and outHeight. They stay
        // non-positive when the file is not a readable image.
        BitmapFactory.decodeFile(path, opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            return null;
        }
        int side = Math.max(opts.outWidth, opts.outHeight);
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = 1;
        // Doubles the sample size while the halved side still reaches maxSide. A 4000x3000 image
        // with maxSide 1024 stops at 2, because 4000/4 = 1000 < 1024, and decodes at about
        // 2000x1500.
        while (side / (opts.inSampleSize * 2) >= maxSide) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return null;
        }
        side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // The power-of-two step can leave the side above maxSide, so the bitmap is then scaled
        // exactly: 2000x1500 becomes 1024x768. Math.max keeps each side at least 1.
        if (side > maxSide) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * maxSide / side),
                    Math.max(1, bitmap.getHeight() * maxSide / side), true);
        }
        // Rotation comes last and is read from the file's EXIF, so a photo tagged 90 degrees ends
        // up 768x1024.
        return getRotateBitmap(bitmap, getRotatedDegree(path));
    }

    /**
     * 顺时针旋转 degree 度; null 原样返回
     */
    public static Bitmap getRotateBitmap(Bitmap bitmap, int degree) {
        // A multiple of 360 returns the same bitmap object, not a copy.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 图片 EXIF 方向对应的顺时针角度: 0, 90, 180 或 270
     */
    public static int getRotatedDegree(String path) {
        try {
            // A missing orientation tag counts as normal; mirrored and other values also map to 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file gives 0.
            return 0;
        }
    }

    public static boolean hasSD() {
        // False for read-only mounted storage, since only the exact MEDIA_MOUNTED state counts.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static int getDimenByName(Context context, String name) {
        // getIdentifier returns 0 when no resource of that name and type exists; the same holds
        // for the lookups below.
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }

    public static int getDrawableByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getStringByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getStyleByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }

    public static int getLayoutByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
