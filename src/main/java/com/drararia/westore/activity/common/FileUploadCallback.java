/*
 * Uploads one file for the logged-in member as a multipart form field to the updateUserInfo method
 * and, when the server check passes, copies the value returned under that same field into the
 * stored member JSON. buildRequest and onResponse both get the session and context from the static
 * MainTabFragmentActivity.instance, so that activity must still exist while the request runs. The
 * callback always receives the raw response string, whether or not parsing or the server check
 * succeeded.
 */
package com.drararia.westore.activity.common;

import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;

import api.ApiCallback;
import api.ApiRequest;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传会员的一个文件 (侧边菜单里的头像; 侧边菜单只在主界面里, 会员取自主界面): 以 field 为表单字段提交到
 * mobileapi.setting.updateUserInfo, 返回内容交给 callback.
 */
public class FileUploadCallback implements ApiCallback {
	/**
	 * Sent to ApiRequest together with the base address.
	 */
	public static final String METHOD = "mobileapi.setting.updateUserInfo";
	private File file;
	private String field;
	private ApiRequest.ResultCallback callback;

	public FileUploadCallback(File file, String field, ApiRequest.ResultCallback callback) {
		this.file = file;
		this.field = field;
		this.callback = callback;
	}

	@Override
	public ApiRequest buildRequest() {
		ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api", METHOD);
		// member_id is read when the request is built, so it is the member logged in at that
		// moment.
		request.addParam("member_id", AgentApplication.getUserSession(MainTabFragmentActivity.instance).getMemberId());
		// field is used three ways: as the multipart part name here, as the key read from the
		// reply's data object, and as the key overwritten in the member JSON.
		request.files.put(field, file);
		return request;
	}

	/** 成功时服务器返回新的 data.<field> (头像地址), 存进登录会员; 失败时提示服务器的信息. 返回内容再交给 callback */
	@Override
	public void onResponse(String response) {
		UserSession session = AgentApplication.getUserSession(MainTabFragmentActivity.instance);
		try {
			JSONObject object = new JSONObject(response);
			if (AppUtils.checkResponse(MainTabFragmentActivity.instance, object)) {
				// The new value reaches the session only by logging in again with the edited
				// member JSON; a missing data object or key throws JSONException, which skips the
				// update.
				session.login(session.getMemberJson().put(field, object.getJSONObject("data").getString(field)));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This sits outside the try block, so callers are told even when the reply is not JSON or
		// the server reported a failure.
		callback.onResult(response);
	}
}
