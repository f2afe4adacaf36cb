/*
 * POSTs a byte array to a URI and returns an int code that UploadTask reads. The codes are 0 for a
 * 200 response, 1 for null bytes, 3 while a request is in flight, and 2 for an empty URI, a
 * non-200 status or an exception. An instance flag guards against overlapping calls, and each
 * return after it is set clears it again.
 */
package bigdata.upload;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import us.renbenix.common.log.L;

public class HttpUploader implements Uploader {

    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_NO_DATA = 1;
    private static final int RESULT_FAILED = 2;
    private static final int RESULT_IN_PROGRESS = 3;

    /**
     * Set while a request is in flight; cleared when it returns.
     */
    private boolean uploading = false;

    @Override
    public int upload(String uri, byte[] bytes) {
        // While the flag is set every call returns in-progress.
        if (uploading) {
            return RESULT_IN_PROGRESS;
        }
        // Set before the argument checks, which is why each early return below clears it.
        uploading = true;
        if (uri.equals("")) {
            uploading = false;
            return RESULT_FAILED;
        }
        if (bytes == null) {
            uploading = false;
            return RESULT_NO_DATA;
        }
        try {
            HttpPost httppost = new HttpPost(uri);
            HttpEntity entity = new ByteArrayEntity(bytes);
            httppost.setEntity(entity);
            HttpClient httpClient = new DefaultHttpClient();
            HttpResponse httpResponse = httpClient.execute(httppost);

            int statusCode = httpResponse.getStatusLine().getStatusCode();
            if (HttpStatus.SC_OK == statusCode) {
                L.i("upload post result: ok");
                uploading = false;
                return RESULT_SUCCESS;
            } else {
                L.i("result: error code " + statusCode);
            }
        } catch (Exception e) {
            L.e("bdUpload e: " + e);
            e.printStackTrace();
        }
        // A non-200 status and an exception both end here; the stored data stays for the next try.
        uploading = false;
        return RESULT_FAILED;
    }
}
