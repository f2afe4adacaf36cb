// Stand-in for the native GL renderer's type (us.renbenix.androidsdk, not served by any registry):
// only what the project's code calls. The photo editor issue fills the renderer in.
package us.renbenix.androidsdk;

import android.content.Context;

/**
 * Where the renderer finds its shaders. The stand-in has none.
 */
public class PGShaderHolder {

    public static String getShaderFile(Context context) {
        return null;
    }
}
