/*
 * Holds an effect's icon, color and per-locale texts parsed from JSON, plus the effect key stamped
 * by EftItemInfo. fromJson fills the language map keyed by locale. getName looks up a locale and
 * falls back to en_US. getIconFileUrl turns the icon into a file URL under the effect directory,
 * and getColor converts the color string to an Android color int.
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

public class PGEftDispInfo {

    public int eft_disp_id;
    public String eft_key;

    public Map<String, LocalizedText> language = new TreeMap<String, LocalizedText>(
        new EftDispLocaleComparator());

    public String icon;

    public String color;

    public static PGEftDispInfo fromJson(final String jsonStr) throws JSONException
    {
        PGEftDispInfo displayInfo = new PGEftDispInfo();

        JSONObject jsonObject = new JSONObject(jsonStr);

        // color is never read from the JSON here; it is always set to "#000000", which getColor
        // parses to opaque black, 0xFF000000.
        displayInfo.color = "#000000";
        displayInfo.icon = jsonObject.getString("icon");

        JSONArray languageJson = jsonObject.getJSONArray("language");
        for (int i = 0; i < languageJson.length(); i++) {
            JSONObject languageItem = languageJson.optJSONObject(i);
            LocalizedText languageText = new LocalizedText();
            // name and description are optional and stay null when absent. locale is mandatory,
            // and a repeated locale replaces the earlier entry.
            if (languageItem.has("name")) {
                languageText.name = languageItem.getString("name");
            }
            if (languageItem.has("description")) {
                languageText.description = languageItem.getString("description");
            }
            languageText.locale = languageItem.getString("locale");
            displayInfo.language.put(languageText.locale, languageText);
        }
        
        return displayInfo;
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
        // No separator is inserted between the effect directory and the icon name.
        return "file://" + EffectDbWriter.getEffectDir(context) + this.icon;
    }

    public int getColor() {
        return Color.parseColor(color.replace("0x", "#"));
    }

    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        PGEftDispInfo that = (PGEftDispInfo)o;

        if(color != null ?  !color.equals(that.color) : that.color != null)
            return false;
        if(eft_key != null ?  !eft_key.equals(that.eft_key) : that.eft_key != null)
            return false;
        if(icon != null ?  !icon.equals(that.icon) : that.icon != null)
            return false;
        if(!language.equals(that.language))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = eft_key != null ? eft_key.hashCode() : 0;
        result = 31 * result + language.hashCode();
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        return result;
    }
}
