/*
 * Fetches upload settings with an HTTP GET and copies the response's JSON data object onto a new
 * UploadConfig. parseResponse reads the body into one JSON object, then six fields are read from
 * data. A non-200 status or any exception, including a missing or mistyped key, gives null. A 200
 * response whose body fails to parse returns the config as constructed, with none of these fields
 * set.
 */
package bigdata.type;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import us.renbenix.bigdata.UploadConfig;
import us.renbenix.common.log.L;

public class HttpTypeFetcher implements TypeFetcher {

    @Override
    public UploadConfig fetchType(String uri) {
        L.d("BDGetType is start");
        UploadConfig type = new UploadConfig();
        try {

            HttpGet httpget = new HttpGet(uri);
            HttpClient httpClient = new DefaultHttpClient();
            HttpResponse httpResponse = httpClient.execute(httpget);

            int statusCode = httpResponse.getStatusLine().getStatusCode();
            if (HttpStatus.SC_OK == statusCode) {
                JSONObject jsonObject = parseResponse(httpResponse.getEntity().getContent());
                if (jsonObject != null) {
                    // With org.json, getJSONObject and the typed getters below throw JSONException
                    // for a missing key or wrong type, and the outer catch turns that into a null
                    // result.
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data == null) {
                        return null;
                    }

                    // The JSON number is read as a double and narrowed to float.
                    type.setNum((float) data.getDouble("num"));
                    type.setPostPush(data.getBoolean("postPush"));
                    type.setOnStartUp(data.getBoolean("onStartUp"));
                    type.setMechanism(data.getString("mechanism"));
                    type.setOnStartUpDelay(data.getInt("onStartUpDelay"));
                    type.setOnExit(data.getBoolean("onExit"));
                    L.i("bdGetUploadType post result: ok");
                }
            } else {
                // The error body is only logged; null is returned for any non-200 status.
                L.i("result: error" + EntityUtils.toString(httpResponse.getEntity()));
                type = null;
            }
        } catch (Exception e) {
            L.e("BDGetType e: " + e);
            e.printStackTrace();
            type = null;
        }

        return type;
    }

    /**
     * Joins the stream's lines with no separator and parses the result. JSON needs no whitespace
     * between tokens, so a body split over several lines still parses. An IO or JSON error is
     * logged and gives null.
     */
    private static JSONObject parseResponse(InputStream inputStream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        String line;
        JSONObject jsonObject = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            jsonObject = new JSONObject(sb.toString());
        } catch (IOException e) {
            L.e("IOException: " + e);
        } catch (JSONException e2) {
            L.e("JSONException: " + e2);
        }
        return jsonObject;
    }

}
