// Stand-in for the native GL renderer (us.renbenix.androidsdk, not served by any registry): the
// off-screen renderer. It holds the slot images and the made image as bitmaps and runs the jobs it
// is handed in order on one worker thread, as the GL thread would. The key is not checked.
package us.renbenix.androidsdk;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The off-screen renderer: runs each render job it is handed.
 */
public class PGImageSDK {

    final Map<Integer, Bitmap> images = new HashMap<Integer, Bitmap>();
    String effect;
    Bitmap result;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public PGImageSDK(Context context, String key, String shaderFile) {
    }

    public void renderAction(PGRendererMethod method) {
        renderAction(method, null);
    }

    void renderAction(final PGRendererMethod method, final PGGLSurfaceView view) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                method.sdk = PGImageSDK.this;
                method.view = view;
                method.rendererAction();
            }
        });
    }

    void run(Runnable job) {
        worker.execute(job);
    }

    /**
     * Jobs handed in before run first; then the images are dropped and the thread ends.
     */
    public void destroySDK() {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                images.clear();
                result = null;
            }
        });
        worker.shutdown();
    }
}
