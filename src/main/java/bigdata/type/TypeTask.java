/*
 * Runs one settings fetch and reports it through a Listener, on the Handler's thread or inline
 * when the Handler is null. run checks its inputs and calls the fetcher; a null result raises a
 * server-info error. The result then goes to TypeSuccessCallback, which stays silent for null. A
 * null listener is replaced by a no-op one.
 */
package bigdata.type;

import android.os.Handler;

import app.status.ValidationError;
import app.callback.NoOpListener;
import app.callback.Listener;
import us.renbenix.bigdata.UploadConfig;
import us.renbenix.common.log.L;

public class TypeTask implements Runnable {

    private final HttpTypeFetcher fetcher;
    private final String uri;
    Listener listener;
    private Handler handler;

    public TypeTask(HttpTypeFetcher fetcher, String uri, Handler handler, Listener listener) {
        this.fetcher = fetcher;
        this.uri = uri;
        this.handler = handler;
        this.listener = listener;
        if (this.listener == null) {
            this.listener = new NoOpListener();
        }
    }

    /**
     * Posts r to the Handler's queue when one is set; otherwise runs it synchronously before
     * returning.
     */
    private static void post(Handler handler, Runnable r) {
        if (handler == null) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    private void notifyError(Throwable t, ValidationError type) {
        if (listener != null) {
            TypeErrorCallback runnable = new TypeErrorCallback(this, t, type);
            post(handler, runnable);
        }
    }

    private void notifyResult(UploadConfig result) {
        if (listener != null) {
            TypeSuccessCallback runnable = new TypeSuccessCallback(this, result);
            post(handler, runnable);
        }
    }

    @Override
    public void run() {
        UploadConfig result = null;
        try {
            if (fetcher == null || uri == null) {
                L.e("BDGetTypeTask data is error");
                notifyError(null, ValidationError.TYPES_CHECKER_NULL);
                return;
            }

            result = fetcher.fetchType(uri);
        } catch (Exception e) {
            L.e("BDGetTypeTask is error");
            notifyError(e, ValidationError.TYPES_CHECKER_NULL);
        }

        if (result == null) {
            notifyError(null, ValidationError.TYPES_SERVER_INFO_NULL);
        }

        notifyResult(result);
    }
}
