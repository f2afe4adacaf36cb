/*
 * Builds an effect package from JSON: its group key, guid, type, key and version, an optional
 * display info, and the list of effect items. Each element of the items array is passed to
 * EftItemInfo.fromJson, so one malformed item makes the whole package parse throw JSONException.
 * equals and hashCode include the items and display info along with the scalar fields; rank and
 * sortIndex are left out.
 */
package us.renbenix.edit.sdk.core.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EftPkgInfo {


    public String pkgGroupKey;
    public String guid;
    public String key;

    public String type;
    /**
     * Integer.MAX_VALUE stays only until fromJson reads version, which it always does, since
     * getInt throws on a missing key.
     */
    public int version = Integer.MAX_VALUE;
    public List<EftItemInfo> items = new ArrayList<EftItemInfo>();
    public PGEftPkgDispInfo displayInfo;
    private int rank;
    private int sortIndex;

    public static EftPkgInfo fromJson(final String jsonStr) throws JSONException
    {
        EftPkgInfo eftPkgInfo = new EftPkgInfo();
        JSONObject jsonObject = new JSONObject(jsonStr);

        // index must be present, but it is not stored
        jsonObject.getInt("index");

        eftPkgInfo.pkgGroupKey = jsonObject.getString("pkgGroupKey");
        eftPkgInfo.guid = jsonObject.getString("guid");
        eftPkgInfo.type = jsonObject.getString("type");
        eftPkgInfo.key = jsonObject.getString("key");
        eftPkgInfo.version = jsonObject.getInt("version");

        if (jsonObject.has("displayInfo")) {
            eftPkgInfo.displayInfo = PGEftPkgDispInfo.fromJson(jsonObject.getJSONObject("displayInfo").toString());
            // The package key is stamped onto the display info after parsing; it takes part in
            // PGEftPkgDispInfo equality.
            eftPkgInfo.displayInfo.eft_pkg_key = eftPkgInfo.key;
        }

        // Unlike displayInfo, items is mandatory: getJSONArray throws if it is absent, and an
        // empty array gives an empty list.
        JSONArray itemsJson = jsonObject.getJSONArray("items");
        for (int j = 0; j < itemsJson.length(); j++) {
            JSONObject itemJson = itemsJson.getJSONObject(j);
            EftItemInfo item = EftItemInfo.fromJson(itemJson.toString());
            eftPkgInfo.items.add(item);
        }

        return eftPkgInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        EftPkgInfo that = (EftPkgInfo) o;

        // items is compared with List.equals, so two packages holding the same items in a
        // different order are unequal.
        if (version != that.version)
            return false;
        if (!items.equals(that.items))
            return false;
        if (displayInfo != null ? !displayInfo.equals(that.displayInfo) : that.displayInfo != null)
            return false;
        if (key != null ? !key.equals(that.key) : that.key != null)
            return false;
        if (guid != null ? !guid.equals(that.guid) : that.guid != null)
            return false;
        if (pkgGroupKey != null ? !pkgGroupKey.equals(that.pkgGroupKey) : that.pkgGroupKey != null)
            return false;
        if (type != null ? !type.equals(that.type) : that.type != null)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same seven fields as equals and adds version directly as an int.
        int nonZeroHashCode = (key != null ? key.hashCode() : 0) * 31;
        nonZeroHashCode = (nonZeroHashCode + (type != null ? type.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (pkgGroupKey != null ? pkgGroupKey.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (guid != null ? guid.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + version) * 31;
        nonZeroHashCode = (nonZeroHashCode + (displayInfo != null ? displayInfo.hashCode() : 0)) * 31;
        nonZeroHashCode = (nonZeroHashCode + (items != null ? items.hashCode() : 0));
        return nonZeroHashCode;
    }
}
