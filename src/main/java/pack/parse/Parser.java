/*
 * Contract for turning a JSON source string into a parsed object, with JSONException allowed to
 * propagate.
 */
package pack.parse;

import org.json.JSONException;

public interface Parser {
    
    Object parse(String src) throws JSONException;
}
