/*
 * Sends one HTTP GET to the given URI and reports the outcome as a boolean. It returns true only
 * for a 200 status; any other status, or any exception thrown while building or executing the
 * request, is logged and gives false rather than being thrown.
 */
package bigdata.init;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import us.renbenix.common.log.L;

public class HttpInitSender implements InitSender {

    @Override
    public boolean sendInit(String uri) {
        L.d("BDInit is start: " + uri);
        // Starts true and is cleared by each failure path, so returning true needs the 200 branch
        // to be reached.
        boolean result = true;

        try {
            L.i("init post uri: " + uri);

            HttpGet httpget = new HttpGet(uri);
            HttpClient httpClient = new DefaultHttpClient();
            HttpResponse httpResponse = httpClient.execute(httpget);

            int statusCode = httpResponse.getStatusLine().getStatusCode();
            if (HttpStatus.SC_OK == statusCode) {
                L.i("init post result: ok");
            } else {
                L.i("result: error code: " + statusCode);
                result = false;
            }

        } catch (Exception e) {
            L.e(HttpInitSender.class.getSimpleName(), "bdPushInit e: " + e);
            e.printStackTrace();
            result = false;
        }

        return result;
    }
}
