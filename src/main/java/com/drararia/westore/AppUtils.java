/*
 * Static helpers grouped into sections. Many public methods are other names that delegate to one
 * implementation, such as the four execute variants, the response checks and the text joiners.
 * Response checks count only rsp equal to "succ" as success and otherwise toast the server's
 * message. All preferences live in one private SharedPreferences file named by PREFS and are
 * written synchronously with commit. The directory constants come from StorageUtils, several names
 * to one path.
 */
package com.drararia.westore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

import org.json.JSONObject;

import api.ApiCallback;
import api.ApiTask;
import util.StorageUtils;

/**
 * 全应用共用的小工具: 执行接口, 检查返回, 提示, 尺寸, 文字, 偏好设置, 版本号, 图片和视图.
 * 接口返回统一为 {"rsp":"succ"|"fail", "res":"错误信息", "data":...}.
 */
public class AppUtils {
    public static final String PREFS = "westore";
    /**
     * CACHE_DIR and shareDir are the same path, as are IMAGE_DIR, IMAGE_CACHE_DIR and
     * imageCacheDir.
     */
    public static final String CACHE_DIR = StorageUtils.cacheDir;
    public static final String shareDir = StorageUtils.cacheDir;
    public static final String IMAGE_DIR = StorageUtils.imageCacheDir;
    public static final String IMAGE_CACHE_DIR = StorageUtils.imageCacheDir;
    public static final String imageCacheDir = StorageUtils.imageCacheDir;
    /** 购物车里的商品数 */
    public static int cartCount;

    // ---- 执行接口 ----
    public static void execute(ApiTask task, ApiCallback... callbacks) {
        // Runs all callbacks on the one task; execute, executeTask, runTask and executeTasks
        // behave the same.
        task.execute(callbacks);
    }

    public static void executeTask(ApiTask task, ApiCallback... callbacks) {
        execute(task, callbacks);
    }

    public static void runTask(ApiTask task, ApiCallback... callbacks) {
        execute(task, callbacks);
    }

    public static void executeTasks(ApiTask task, ApiCallback... callbacks) {
        execute(task, callbacks);
    }

    // ---- 检查返回 ----
    /** 成功返回 true; 失败时提示服务器给的错误信息 */
    public static boolean checkResponse(Context context, JSONObject response, boolean showError) {
        // Success requires rsp to be exactly "succ"; a null response, a missing rsp or any other
        // value counts as failure.
        if (response != null && "succ".equals(response.optString("rsp"))) {
            return true;
        }
        if (showError && context != null) {
            // The message comes from res first, then from data.msg if res is empty, so
            // {"rsp":"fail","data":{"msg":"x"}} toasts x; with neither the failure is silent.
            String message = response == null ? "" : response.optString("res");
            if (TextUtils.isEmpty(message) && response != null && response.optJSONObject("data") != null) {
                message = response.optJSONObject("data").optString("msg");
            }
            if (!TextUtils.isEmpty(message)) {
                showToast(context, message);
            }
        }
        return false;
    }

    public static boolean checkResponse(Context context, JSONObject response) {
        // This overload and the short forms below always show the error toast.
        return checkResponse(context, response, true);
    }

    public static boolean isSuccess(Context context, JSONObject response) {
        return checkResponse(context, response);
    }

    public static boolean isResponseOk(Context context, JSONObject response) {
        return checkResponse(context, response);
    }

    public static boolean isResponseSuccess(Context context, JSONObject response) {
        return checkResponse(context, response);
    }

    public static boolean checkResult(Context context, JSONObject response) {
        return checkResponse(context, response);
    }

    // ---- 提示 ----
    public static void showToast(Context context, String text) {
        // Short toast; the int overloads look up the string resource first.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showToastRes(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void showMessageRes(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showError(Context context, int resId) {
        showToast(context, resId);
    }

    // ---- 尺寸 ----
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
        // density 1.5 is 15 px, and 1 dp at 1.5 is 2.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Activity activity) {
        return screenWidth(activity);
    }

    public static int screenWidth(Context context) {
        // Width in pixels from the resources' display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static Point getScreenSize(WindowManager windowManager) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

    // ---- 文字 ----
    public static String concat(Object... values) {
        return StorageUtils.concat(values);
    }

    public static String joinText(Object... values) {
        return concat(values);
    }

    public static String joinValues(Object... values) {
        return concat(values);
    }

    public static String formatLabel(Object... values) {
        return concat(values);
    }

    public static String buildText(Object[] values) {
        return concat(values);
    }

    public static String formatArgs(Object... values) {
        return concat(values);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isMobileNumber(String text) {
        // Accepts exactly 11 digits beginning with 1; spaces, dashes, a plus sign or a country
        // prefix make it fail.
        return text != null && text.matches("1\\d{10}");
    }

    /** 价格显示为 ￥0.00 */
    public static String formatPrice(String price) {
        double value = 0;
        try {
            // Unparseable or null input formats as 0, so "abc" gives ￥0.00 and "12.5" gives
            // ￥12.50.
            value = Double.parseDouble(price);
        } catch (Exception e) {
        }
        return "￥" + formatMoney(value, 2);
    }

    public static String formatMoney(double money, int scale) {
        // Locale.US keeps a dot as the decimal separator on any device locale; scale is the number
        // of decimals, so formatMoney(3.14159, 2) gives "3.14".
        return String.format(Locale.US, "%." + scale + "f", money);
    }

    /** 收货地址的地区字段 */
    public static String formatArea(JSONObject address) {
        return address == null ? "" : address.optString("area");
    }

    public static void log(String message) {
        Log.d("westore", String.valueOf(message));
    }

    // ---- 偏好设置 ----
    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getPreference(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreference(context, key, defValue);
    }

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Boolean, Integer and Long keep their types; anything else, such as a Double, is stored
        // as its String form and must be read with getString. A null value stores a null string,
        // which the editor treats as removing the key.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // commit writes synchronously and returns only after the write finishes.
        editor.commit();
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getBooleanPreference(context, key, defValue);
    }

    public static void putPreference(Context context, String key, boolean value) {
        putValue(context, key, value);
    }

    // ---- 版本 ----
    public static long getVersionCode(Context context) {
        try {
            // versionCode is the int field widened to long; any lookup failure gives 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static void saveVersionCode(Context context, long versionCode) {
        // Stored through putValue as a Long, so it is a long preference.
        putValue(context, "version_code", versionCode);
    }

    /** 首次启动: 建好缓存和图片目录 */
    public static void onFirstLaunch(Context context) {
        // mkdirs creates missing parents and does nothing if the directories already exist; its
        // result is not checked.
        new File(CACHE_DIR).mkdirs();
        new File(IMAGE_CACHE_DIR).mkdirs();
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static void setLocale(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        // Changes the Resources configuration in place for everything that shares this Resources
        // object.
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    // ---- 图片 ----
    public static Bitmap decodeBitmap(int resId, Context context) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static Bitmap loadBitmap(int resId, Context context) {
        return decodeBitmap(resId, context);
    }

    /** 把图片的不透明部分染成一种颜色 */
    public static Bitmap tintBitmap(Bitmap source, int color) {
        // Draws into a new ARGB_8888 bitmap of the same size; the source bitmap is left unchanged.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN keeps each source pixel's alpha and replaces its colour, so transparent pixels
        // stay clear and half-transparent ones keep their partial alpha.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    public static Drawable toDrawable(Resources resources, Bitmap bitmap) {
        return new BitmapDrawable(resources, bitmap);
    }

    // ---- 视图 ----
    /** 从父布局里取下, 以便放进列表头尾或标题栏 */
    public static void removeFromParent(View view) {
        // Does nothing for null or for a view whose parent is not a ViewGroup.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void applyStyle(View view) {
        // Only detaches the view; no style is applied.
        removeFromParent(view);
    }

    /** 取下并占满宽度, 用作列表的头尾 */
    public static void fillWidth(View view) {
        removeFromParent(view);
        // Read after detaching; a view with no layout params gets WRAP_CONTENT height, otherwise
        // it keeps its old height, wrapped in AbsListView params so it can sit inside a list.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
    }

    /** 复用前清掉图片 */
    public static void recycleView(View view) {
        // Walks the tree depth first and clears the drawable of every ImageView it finds; other
        // views are left as they are.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                recycleView(group.getChildAt(i));
            }
        }
    }
}
