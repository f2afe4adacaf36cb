/*
 * Flattens a JSON document's "types" array into one list of EftPkgInfo objects, in array order.
 * parse only delegates to parseTypes.
 */
package pack.parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.renbenix.edit.sdk.core.model.EftPkgInfo;

public final class TypeListParser implements Parser {
    
    public static List parseTypes(String src) throws JSONException {
        try {
            // The root must be a JSON object with a "types" array, or org.json throws
            // JSONException.
            final JSONObject root = new JSONObject(src);
            final JSONArray typeArr = root.getJSONArray("types");
            List pkgList = new ArrayList();
            for (int i=0; i<typeArr.length(); i++) {
                JSONObject typeObj = typeArr.getJSONObject(i);
                // Entries without a "type" field are skipped. Entries that have one must also have
                // a "packs" array, or getJSONArray throws.
                if (typeObj.has("type")) {
                    JSONArray pkgArr = typeObj.getJSONArray("packs");
                    for (int j=0; j<pkgArr.length(); j++) {
                        JSONObject pkgObj = pkgArr.getJSONObject(j);
                        // Each pack object is serialized back to a string because
                        // EftPkgInfo.fromJson is given a String.
                        String pkgObjStr = pkgObj.toString();
                        EftPkgInfo pkgInfo = EftPkgInfo.fromJson(pkgObjStr);
                        pkgList.add(pkgInfo);
                    }
                }
            }
            return pkgList;
        } catch (Throwable e) {
            // Any failure, including one thrown from EftPkgInfo.fromJson, leaves this method
            // unchanged instead of being wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public Object parse(String src) throws JSONException {
        return parseTypes(src);
    }

    // Rethrows the caught exception unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
