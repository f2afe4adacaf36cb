/*
 * Runs one init request and reports it through a Listener. run checks its inputs, asks the
 * InitSender to send to the URI, then wraps the outcome in an error or success Runnable. That
 * Runnable runs on the Handler's thread, or inline when no Handler was given. A null listener is
 * replaced by a no-op one, so the callbacks can call it without a null check.
 */
package bigdata.init;

import android.os.Handler;

import app.status.ValidationError;
import app.callback.NoOpListener;
import app.callback.Listener;
import us.renbenix.common.log.L;

public class InitTask implements Runnable {

    private final InitSender sender;
    private final String uri;
    Listener listener;
    private Handler handler;

    public InitTask(InitSender sender, String uri, Handler handler, Listener listener) {
        this.sender = sender;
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
            InitErrorCallback runnable = new InitErrorCallback(this, t, type);
            post(handler, runnable);
        }
    }

    private void notifyResult(boolean result) {
        if (listener != null) {
            InitSuccessCallback runnable = new InitSuccessCallback(this, result);
            post(handler, runnable);
        }
    }

    @Override
    public void run() {
        boolean result = false;
        try {
            // Bad input sends one error and returns from run, so the result checks below are
            // skipped.
            if (sender == null || uri == null) {
                L.e("data error ");
                notifyError(null, ValidationError.TYPES_CHECKER_NULL);
                return;
            }
            result = sender.sendInit(uri);
        } catch (Exception e) {
            L.e("BDUploadInitTask is error");
            notifyError(e, ValidationError.TYPES_CHECKER_NULL);
        }

        // A false send raises a request error, then a success callback carrying false that
        // InitSuccessCallback ignores, so the listener hears only the error.
        if (!result) {
            notifyError(null, ValidationError.TYPES_REQUEST_ERROR);
        }

        notifyResult(result);
    }
}
