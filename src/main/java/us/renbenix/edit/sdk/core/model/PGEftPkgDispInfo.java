/*
 * Holds an effect package's icon, color and per-locale texts parsed from JSON, plus the package
 * key stamped by EftPkgInfo. fromJson requires color, icon and a language array. getName falls
 * back to en_US, getIconFileUrl prefixes the effect directory and a file scheme, and getColor
 * converts the stored string to an Android color int. eft_pkg_disp_id takes no part in equals or
 * hashCode.
 */
package us.renbenix.edit.sdk.core.model;

import android.content.Context;
import android.graphics.Color;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.effect.EffectDbWriter;

public class PGEftPkgDispInfo {

    public int eft_pkg_disp_id;
    public String eft_pkg_key;

    public Map<String, LocalizedText> language = new TreeMap<String, LocalizedText>(
            new EftPkgDispLocaleComparator());

    public String icon;

    public String color;

    public static PGEftPkgDispInfo fromJson(final String jsonStr) throws JSONException
    {
        PGEftPkgDispInfo pkgDispInfo = new PGEftPkgDispInfo();

        JSONObject jsonObject = new JSONObject(jsonStr);

        // Unlike the effect display info, color here comes from the JSON and is required.
        pkgDispInfo.color = jsonObject.getString("color");
        pkgDispInfo.icon = jsonObject.getString("icon");

        JSONArray languageJson = jsonObject.getJSONArray("language");
        for (int i = 0; i < languageJson.length(); i++) {
            JSONObject languageItem = languageJson.optJSONObject(i);
            LocalizedText languageText = new LocalizedText();
            if (languageItem.has("name")) {
                languageText.name = languageItem.getString("name");
            }
            if (languageItem.has("description")) {
                languageText.description = languageItem.getString("description");
            }
            languageText.locale = languageItem.getString("locale");
            // Keyed by locale through EftPkgDispLocaleComparator; a repeated locale overwrites the
            // earlier text.
            pkgDispInfo.language.put(languageText.locale, languageText);
        }

        return pkgDispInfo;
    }

    /**
     * Needs either the requested locale or en_US in the map; if both are missing, text stays null
     * and reading text.name throws NullPointerException.
     */
    public String getName(String language) {
        LocalizedText text = (LocalizedText)this.language.get(language);
        if (text == null && ((LocalizedText)this.language.get("en_US"))!=null) {
            text = (LocalizedText)this.language.get("en_US");
        }
        return text.name;
    }

    public String getIconFileUrl(Context context) {
        return "file://" + EffectDbWriter.getEffectDir(context) + this.icon;
    }

    /**
     * Accepts a "0x" prefix by rewriting it to "#": "0xFF8800" becomes "#FF8800" and parses to
     * 0xFFFF8800. Color.parseColor throws IllegalArgumentException for an unknown format.
     */
    public int getColor() {
        return Color.parseColor(color.replace("0x", "#"));
    }

    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        PGEftPkgDispInfo that = (PGEftPkgDispInfo)o;

        if(color != null ?  !color.equals(that.color) : that.color != null)
            return false;
        if(eft_pkg_key != null ?  !eft_pkg_key.equals(that.eft_pkg_key) : that.eft_pkg_key != null)
            return false;
        if(icon != null ?  !icon.equals(that.icon) : that.icon != null)
            return false;
        if(!language.equals(that.language))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = eft_pkg_key != null ? eft_pkg_key.hashCode() : 0;
        result = 31 * result + language.hashCode();
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        return result;
    }
}
