// Stand-in for the native GL renderer (us.renbenix.androidsdk, not served by any registry): the
// on-screen renderer view. An ImageView that shows the last screen output; its own PGImageSDK runs
// the jobs on one worker thread. After onResume it reports the surface as created, with a GL10
// that answers nothing, through onSurfaceCreated, which the host overrides.
package us.renbenix.androidsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The on-screen renderer view: runs each render job it is handed.
 */
public class PGGLSurfaceView extends ImageView {

    private String key;
    private PGImageSDK engine;

    public PGGLSurfaceView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Starts the render thread and reports the new surface on it.
     */
    public void onResume() {
        if (engine == null) {
            engine = new PGImageSDK(getContext(), key, null);
        }
        final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[]{GL10.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return null;
                    }
                });
        engine.run(new Runnable() {
            @Override
            public void run() {
                onSurfaceCreated(gl, null);
            }
        });
    }

    public void onPause() {
        if (engine != null) {
            engine.destroySDK();
            engine = null;
        }
    }

    /**
     * Called on the render thread when the surface is created; the host overrides it.
     */
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    /**
     * Jobs handed in while the view is paused have no surface to run on and are dropped.
     */
    public void renderAction(PGRendererMethod method) {
        if (engine != null) {
            engine.renderAction(method, this);
        }
    }

    void showFrame(final Bitmap frame) {
        post(new Runnable() {
            @Override
            public void run() {
                setImageBitmap(frame);
            }
        });
    }
}
