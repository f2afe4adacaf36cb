// Stand-in for the native GL renderer's type (us.renbenix.androidsdk, not served by any registry):
// the renderer stand-in draws no shaders.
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
