/*
 * Declares a JSONObject response callback plus an int-to-int mapIndex method.
 */
package app.goods;

import org.json.JSONObject;

public interface JsonCallback {
    public void onResponse(JSONObject list );
    public int mapIndex(int parentPos);
}
