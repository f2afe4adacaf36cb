/*
 * Null-tolerant JSON helper that also accepts a null object and returns null for it.
 */
package api;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {

    /** 取数组; 没有或不是数组时返回 null */
    public static JSONArray optJsonArray(JSONObject json, String name) {
        return json == null ? null : json.optJSONArray(name);
    }
}
