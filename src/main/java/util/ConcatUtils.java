/*
 * Collects unrelated static helpers that work on an Activity or Context: hiding the keyboard,
 * converting dp to pixels, writing bitmaps as JPEG into the directory held in
 * StorageUtils.imageCacheDir, sharing images, formatting a count of seconds and showing a short
 * toast. Several methods are plain aliases that forward to one implementation. shareImages relies
 * on saveBitmap and getSaveDir and turns each list item into a file URI before it starts a
 * chooser.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 零散工具: 收起键盘, dp 换算, 保存和分享图片, 时长文字, 提示.
 */
public class ConcatUtils {
    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused there is no window token, so the call does nothing.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive results: 10.3 dp at density 2.0 is 20.6 +
        // 0.5 = 21.1, which gives 21.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    /** 图片保存的目录 */
    public static String getSaveDir() {
        return StorageUtils.imageCacheDir;
    }

    public static String getImageDir() {
        return getSaveDir();
    }

    public static String getCacheDir() {
        return getSaveDir();
    }

    /** 把图片以 JPEG 存为 保存目录/name, 返回是否成功 */
    public static boolean saveBitmap(String name, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(getSaveDir(), name);
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Returns what compress reports at JPEG quality 90; any exception, including one
                // from opening or closing the file, gives false.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean saveImage(String name, Bitmap bitmap) {
        return saveBitmap(name, bitmap);
    }

    /** 分享多张图片: 列表里是图片文件路径或 Bitmap */
    public static void shareImages(Activity activity, List<?> images) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (int i = 0; i < images.size(); i++) {
            // Items are matched by position. A Bitmap is saved as share_ plus its index, which
            // replaces the file from an earlier share at the same index. Any other non-null item
            // is taken as a path through toString. Null items and failed saves are left out.
            Object image = images.get(i);
            String path = null;
            if (image instanceof Bitmap) {
                if (saveBitmap("share_" + i, (Bitmap) image)) {
                    path = getSaveDir() + "share_" + i;
                }
            } else if (image != null) {
                path = image.toString();
            }
            if (path != null) {
                uris.add(Uri.fromFile(new File(path)));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void shareBitmaps(Activity activity, List<?> bitmaps) {
        shareImages(activity, bitmaps);
    }

    /** 秒数写成 X天X小时X分 */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 90061 seconds is 1 day, 1 hour, 1 minute and 1 second, shown as 1天1小时1分; the
        // leftover seconds are dropped.
        return (seconds / 86400) + "天" + (seconds % 86400 / 3600) + "小时" + (seconds % 3600 / 60) + "分";
    }

    public static void showMessage(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
