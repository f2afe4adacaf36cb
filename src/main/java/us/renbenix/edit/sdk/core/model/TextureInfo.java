/*
 * Describes a set of texture files that share one directory, with a rule value and the owning
 * item's key. fromJson returns null when the JSON has no textureDir. Otherwise it reads rule and
 * the items array and gives each TextureItem the directory as its dirPath. getFirstItemPath joins
 * the first item's directory and name.
 */
package us.renbenix.edit.sdk.core.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextureInfo {

    private static final String defaultTag = null;

    public int rule = Integer.MAX_VALUE;
    public String textureDir = "";
    private int revision;

    public List<TextureItem> items = new ArrayList<TextureItem>();
    public String key;

    static {
        TextureInfo.class.getSimpleName();
    }



    public static TextureInfo fromJson(final String jsonStr)
        throws JSONException
    {
        JSONObject jsonObject = new JSONObject(jsonStr);

        TextureInfo textureInfo = null;
        // Callers must handle null: a texture object lacking textureDir produces no TextureInfo at
        // all.
        if (!jsonObject.has("textureDir")) {
            return null;
        }
        textureInfo = new TextureInfo();
        textureInfo.textureDir = jsonObject.getString("textureDir");
        textureInfo.rule = jsonObject.getInt("rule");

        //parse textureItems
        JSONArray textureItemsJson = jsonObject.getJSONArray("items");
        for (int i = 0; i < textureItemsJson.length(); i++) {
            JSONObject textureItem = textureItemsJson.optJSONObject(i);
            TextureItem item = TextureItem.fromJson(textureItem.toString());
            // TextureItem.fromJson does not set dirPath, so the shared directory is copied in
            // here; dirPath also takes part in TextureItem equality.
            item.dirPath = textureInfo.textureDir;

            textureInfo.items.add(item);
        }

        return textureInfo;
    }

    /**
     * Requires at least one item. For dirPath "tex" and name "a.png" on a system whose separator
     * is '/', the result is "tex/a.png".
     */
    public final String getFirstItemPath()
    {
        return ((TextureItem)items.get(0)).dirPath + File.separator + ((TextureItem)items.get(0)).name;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        TextureInfo that = (TextureInfo) o;

        if (rule != that.rule)
            return false;
        if (!textureDir.equals(that.textureDir))
            return false;
        if (key != null ? !key.equals(that.key) : that.key != null)
            return false;
        if (!items.equals(that.items))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (textureDir != null ? textureDir.hashCode() : 0);
        result = 31 * result + items.hashCode();
        result = 31 * result + rule;
        return result;
    }

}
