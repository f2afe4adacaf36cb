/*
 * Lists the hooks that ApiRequest.buildRequest and handleResponse call: files, parameters, the API
 * method name and the success handler.
 */
package app.api.request;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public interface ApiResponseListener {
	Map<String, File> getFiles();
	
	List<BasicNameValuePair> getParams();
	
	String getApiName();
	
	void onSuccess(JSONObject object);
}
