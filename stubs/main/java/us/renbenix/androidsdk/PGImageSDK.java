// Stand-in for the native GL renderer's type (us.renbenix.androidsdk, not served by any registry):
// only what the project's code calls. The photo editor issue fills the renderer in.
package us.renbenix.androidsdk;

import android.content.Context;

/**
 * The off-screen renderer: runs each render job it is handed.
 */
public class PGImageSDK {

    public PGImageSDK(Context context, String key, String shaderFile) {
    }

    public void renderAction(PGRendererMethod method) {
        method.rendererAction();
    }

    public void destroySDK() {
    }
}
