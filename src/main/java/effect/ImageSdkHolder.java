/*
 * Manages the image SDK's lifecycle. init creates the offscreen PGImageSDK with the edit SDK's key
 * and shader file and resumes the optional GL surface view. render and renderOnSurface run a
 * renderer method on one or the other, and destroy tears down the SDK and pauses the surface.
 * imageSdk exists only after init, so init comes before render or destroy.
 */
package effect;

import android.content.Context;

import us.renbenix.androidsdk.PGGLSurfaceView;
import us.renbenix.androidsdk.PGImageSDK;
import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.androidsdk.PGShaderHolder;
import us.renbenix.edit.sdk.base.PGEditSDK;

public final class ImageSdkHolder {

    private static String buildType = "release";

    private static String flavor = "";

    private static String corePackage = "us.renbenix.edit.sdk.core";

    private static int sdkVersionCode = 1;

    private static String sdkVersion = "1.0";

    private static boolean debug;

    private Context context;

    private PGGLSurfaceView surfaceView;

    private PGImageSDK imageSdk;

    public ImageSdkHolder() {
    }

    public ImageSdkHolder(Context context) {
        this(context, null);
    }

    public ImageSdkHolder(Context context, PGGLSurfaceView surfaceView) {
        this.context = context;
        this.surfaceView = surfaceView;

        if (this.surfaceView != null) {
            // Keys the surface as soon as it is given; init sets the same key again before
            // resuming it.
            this.surfaceView.setKey(PGEditSDK.instance().getKey(context));
        }
    }

    public void render(PGRendererMethod renderMethod) {
        imageSdk.renderAction(renderMethod);
    }

    public void init() {
        final String key = PGEditSDK.instance().getKey(context);
        imageSdk = new PGImageSDK(context, key, PGShaderHolder.getShaderFile(context));

        if (surfaceView != null) {
            surfaceView.setKey(key);
            surfaceView.onResume();
        }
    }

    public void destroy() {
        imageSdk.destroySDK();

        if (surfaceView != null) {
            surfaceView.onPause();
        }
    }

    public void renderOnSurface(PGRendererMethod pgRendererMethod) {
        // Needs the two-argument constructor with a non-null surface view.
        surfaceView.renderAction(pgRendererMethod);
    }

}
