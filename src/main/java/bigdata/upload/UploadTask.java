/*
 * Drains stored upload data to a URI one batch at a time and reports how it ended through a
 * Listener. run reads a batch from BigDataStore and hands it to HttpUploader. After a success it
 * deletes the batch and repeats. The first non-success code ends the loop and picks the callback,
 * which runs on the Handler's thread or inline when there is none.
 */
package bigdata.upload;

import android.content.Context;
import android.os.Handler;

import app.status.ValidationError;
import app.callback.NoOpListener;
import app.callback.Listener;
import us.renbenix.bigdata.BigDataStore;
import us.renbenix.common.log.L;

public class UploadTask implements Runnable {

    private static final int RESULT_SUCCESS = 0;    // 上传成功，表示上传的结果是成功
    private static final int RESULT_NO_DATA = 1;    // 没有数据被找到
    /**
     * Same value as HttpUploader's in-progress code. Its failure code 2 has no constant here and
     * falls to the request-error branch.
     */
    private static final int RESULT_BUSY = 3;   // 正在上传

    private final HttpUploader uploader;
    private final Context context;
    private String uri = "";
    private int result = RESULT_SUCCESS;
    /**
     * A run that finds this set returns at once, with no callback.
     */
    private boolean uploading = false;
    Listener listener;
    private Handler handler;

    public UploadTask(HttpUploader uploader, String uri, Context context, Handler handler, Listener listener) {
        this.uploader = uploader;
        this.uri = uri;
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        if (this.listener == null) {
            this.listener = new NoOpListener();
        }
    }

    private static void post(Handler handler, Runnable r) {
        if (handler == null) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    private void notifyError(Throwable error, ValidationError type) {
        if (listener != null) {
            UploadErrorCallback runnable = new UploadErrorCallback(this, error, type);
            post(handler, runnable);
        }
    }

    private void notifyResult(boolean result) {
        if (listener != null) {
            UploadSuccessCallback runnable = new UploadSuccessCallback(this, result);
            post(handler, runnable);
        }
    }

    private void notifyComplete() {
        if (listener != null) {
            UploadCompleteCallback runnable = new UploadCompleteCallback(this);
            post(handler, runnable);
        }
    }

    @Override
    public void run() {
        if (uploading) {
            return;
        }

        uploading = true;
        result = RESULT_SUCCESS;

        try {
            if (uploader == null || uri == null || context == null) {
                L.e("BDUploadTask data is error");
                notifyError(null, ValidationError.TYPES_CHECKER_NULL);
                return;
            }

            // Each pass sends one batch. For example, two batches that both upload give 0, 0, then
            // a null read sets 1 and ends the loop.
            while (result == RESULT_SUCCESS) {
                byte[] bytes = BigDataStore.getInstance().readUploadData(context);
                if (bytes == null) {
                    result = RESULT_NO_DATA;
                    break;
                }
                result = uploader.upload(uri, bytes);

                // upload successful
                if (result == RESULT_SUCCESS) {
                    // Deletion follows only a 0, so after a failed upload nothing is deleted.
                    BigDataStore.getInstance().deleteUploadedData();
                }
            }
            uploading = false;
        } catch (Exception e) {
            L.e("BDUploadTask is error");
            uploading = false;
            notifyError(e, ValidationError.TYPES_CHECKER_NULL);
        }

        // notify listener upload result =============================
        if (result == RESULT_SUCCESS) {
            notifyResult(true);
        } else if (result == RESULT_NO_DATA) {
            notifyComplete();
        } else if (result == RESULT_BUSY) {
            notifyResult(false);
        } else {
            notifyError(null, ValidationError.TYPES_REQUEST_ERROR);
        }
    }
}
