/*
 * Base of every request class here. A subclass names the API method and may add parameters or
 * files. execute hands this object to an ApiTask, buildRequest assembles the call, and
 * handleResponse parses the reply and routes it to onSuccess or onFailure. The needRefresh flag
 * links the loading dialog shown in buildRequest to the one hidden in handleResponse.
 */
package app.api.request;

import android.content.Context;

import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiTask;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public abstract class ApiRequest implements ApiCallback,ApiResponseListener{
	protected BaseFragment host;
	/**
	 * True between execute() and the next buildRequest; a request built by any other path skips
	 * the dialog.
	 */
	boolean needRefresh = false;
	
	public ApiRequest(BaseFragment fragment) {
		this.host = fragment;
	}

	@Override
	public api.ApiRequest buildRequest() {
		// a request started through execute() shows the loading dialog once
		if(needRefresh){
			needRefresh = false;
			host.showLoadingDialog();
		}
		api.ApiRequest request = new api.ApiRequest("https://www.shop.example//index.php/api", getApiName());
		UserSession session = AgentApplication.getUserSession(host.activity);
		// member_id is added before the subclass parameters and only for a logged-in session.
		if(session.isLogin()){
			request.addParam("member_id", session.getMemberId());
		}
		List<BasicNameValuePair> params = getParams();
		if(params != null){
			for(BasicNameValuePair nvp : params){
				request.addNameValuePair(nvp);
			}
		}
		Map<String,File> files = getFiles();
		if(files != null){
			for(Map.Entry<String, File> entry : files.entrySet()){
				request.files.put(entry.getKey(), entry.getValue());
			}
		}
		return request;
	}
	
	@Override
	public void handleResponse(String result) {
		host.hideLoadingDialog();
		// Any exception, including a reply that is not JSON or one thrown from inside onSuccess,
		// ends in onFailure.
		JSONObject object = null;
		try {
			object = new JSONObject(result);
			if(AppUtils.checkResponse((Context) host.activity, object)){
				onSuccess(object);
			}else{
				onFailure();
			}
		} catch (Exception e) {
			onFailure();
		}
	}

	
	public void execute(){
		needRefresh = true;
		AppUtils.executeTask(new ApiTask(), new ApiCallback[]{this});
	}

	/**
	 * Empty by default, so a failed call is silently ignored unless the subclass overrides it.
	 */
	public void onFailure(){
		
	}
	
	@Override
	public Map<String, File> getFiles() {
		return null;
	}

	@Override
	public List<BasicNameValuePair> getParams() {
		return null;
	}



	
}
