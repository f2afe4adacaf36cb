/*
 * Describes one texture file by name, type and index, parsed from JSON. dirPath is not in the JSON
 * and is filled in by TextureInfo.fromJson.
 */
package us.renbenix.edit.sdk.core.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TextureItem {

    private static final String defaultTag = null;

    public int index = Integer.MAX_VALUE;
    private int revision;
    public String dirPath;
    public String name = "";
    public int type = Integer.MAX_VALUE;

    static {
        TextureItem.class.getSimpleName();
    }


    public static TextureItem fromJson(final String jsonStr)
            throws JSONException
    {
        JSONObject jsonObject = new JSONObject(jsonStr);

        TextureItem item = new TextureItem();

        // name, type and index are all mandatory; a missing key throws JSONException.
        item.name = jsonObject.getString("name");
        item.type = jsonObject.getInt("type");
        item.index = jsonObject.getInt("index");

        return item;
    }

    /**
     * Compares index, type, dirPath and name, so the same file listed under two directories is
     * unequal; hashCode folds the same four fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        TextureItem that = (TextureItem) o;

        if (index != that.index)
            return false;
        if (type != that.type)
            return false;
        if (dirPath != null ? !dirPath.equals(that.dirPath) : that.dirPath != null)
            return false;
        if (!name.equals(that.name))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = dirPath != null ? dirPath.hashCode() : 0;
        result = 31 * result + type;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + index;
        return result;
    }

}
