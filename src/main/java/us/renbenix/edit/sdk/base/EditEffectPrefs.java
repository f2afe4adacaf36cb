/*
 * Reads and writes the edit screen's stored settings in one private SharedPreferences file:
 * selected effect, back tip, HSL and thin-face flags, and menu mode. Each write goes through
 * commit(), which finishes writing before it returns and reports whether the write succeeded. Each
 * read falls back to a fixed default when its key was never written: the show and use flags
 * default to true, the checked flags to false.
 */
package us.renbenix.edit.sdk.base;

import android.content.Context;
import android.content.SharedPreferences;

public final class EditEffectPrefs {
    private static final String PREFS_NAME = "edit_effect_info";
    private static final String KEY_SELECTED_EFFECT = "selected_effect"; // 保存选择的效果名
    private static final String KEY_SHOW_BACK_TIP = "is_show_back_tip"; // 是否需要显示退出提示
    private static final String KEY_GALLERY_SHOW_POSITION = "gallery_show_position"; // gallery显示的位置
    private static final String KEY_SHOW_HSL = "is_show_hsl";   // 是否显示hsl入口
    private static final String KEY_CHECKED_HSL = "is_checked_hsl";
    private static final String KEY_USE_HIGH_FOR_THIN_FACE = "is_use_high_for_thin_face";
    private static final String KEY_CHECKED_THIN_FACE = "is_checked_thin_face";
    private static final String KEY_MENU_MODE = "menu_mode";
    /**
     * Menu mode values stored under KEY_MENU_MODE. setMenuMode accepts any int, so these two are
     * only the values the code names.
     */
    public static int MENU_MODE_COMPACT = 1;
    public static int MENU_MODE_DEFAULT = 2;

    /**
     * 禁用hsl入口显示
     */
    public static boolean disableShowHsl(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Writes false. No method in this class writes true again, so once this runs isShowHsl
        // returns false from then on.
        return prefs.edit().putBoolean(KEY_SHOW_HSL, false).commit();
    }


    public static boolean setMenuMode(Context context, int mode) {
        SharedPreferences prefs = getPrefs(context);
        // The mode is stored as given, with no check against the MENU_MODE values.
        return prefs.edit().putInt(KEY_MENU_MODE, mode).commit();
    }

    private static boolean saveSelectedEffect(String effectName, Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.edit().putString(KEY_SELECTED_EFFECT, effectName).commit();
    }

    public static boolean isCheckedHsl(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Stays false until setCheckedHsl has run, and nothing here sets it back.
        return prefs.getBoolean(KEY_CHECKED_HSL, false);
    }

    public static boolean setCheckedHsl(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Only ever writes true, so this flag is one-way.
        return prefs.edit().putBoolean(KEY_CHECKED_HSL, true).commit();
    }

    public static boolean disableHighForThinFace(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Writes false, and no method here restores true, so isUseHighForThinFace keeps returning
        // false afterwards.
        return prefs.edit().putBoolean(KEY_USE_HIGH_FOR_THIN_FACE, false).commit();
    }

    public static boolean isCheckedThinFace(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getBoolean(KEY_CHECKED_THIN_FACE, false);
    }

    public static boolean setCheckedThinFace(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Only ever writes true, the counterpart of isCheckedThinFace's false default.
        return prefs.edit().putBoolean(KEY_CHECKED_THIN_FACE, true).commit();
    }


    public static int getMenuMode(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Returns MENU_MODE_DEFAULT (2) when no mode was saved.
        return prefs.getInt(KEY_MENU_MODE, MENU_MODE_DEFAULT);
    }

    private static SharedPreferences getPrefs(Context context) {
        // Every accessor opens the same file name in MODE_PRIVATE, so all of them share one store.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String getSelectedEffect(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString(KEY_SELECTED_EFFECT, "");
    }

    private static boolean isShowBackTip(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Defaults to true, and only disableBackTip can turn it to false.
        return prefs.getBoolean(KEY_SHOW_BACK_TIP, true);
    }

    private static boolean disableBackTip(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.edit().putBoolean(KEY_SHOW_BACK_TIP, false).commit();
    }

    private static boolean isShowHsl(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Defaults to true until disableShowHsl has written false.
        return prefs.getBoolean(KEY_SHOW_HSL, true);
    }

    private static boolean isUseHighForThinFace(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Defaults to true until disableHighForThinFace has written false.
        return prefs.getBoolean(KEY_USE_HIGH_FOR_THIN_FACE, true);
    }

}
