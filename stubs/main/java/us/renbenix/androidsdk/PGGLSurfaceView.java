// Stand-in for the native GL renderer's type (us.renbenix.androidsdk, not served by any registry):
// only what the project's code calls. The photo editor issue fills the renderer in.
package us.renbenix.androidsdk;

import android.content.Context;
import android.view.View;

/**
 * The on-screen renderer view: runs each render job it is handed.
 */
public class PGGLSurfaceView extends View {

    public PGGLSurfaceView(Context context) {
        super(context);
    }

    public void setKey(String key) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void renderAction(PGRendererMethod method) {
        method.rendererAction();
    }
}
