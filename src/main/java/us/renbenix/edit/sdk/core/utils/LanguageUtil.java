/*
 * Builds a language-country tag from the JVM default Locale; when no country is set, as with plain
 * English, the result is "en-".
 */
package us.renbenix.edit.sdk.core.utils;

import java.util.Locale;

/**
 * 当前语言
 */
public final class LanguageUtil {

    private LanguageUtil() {
    }

    /**
     * 语言和地区, 如 "zh-CN"
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
