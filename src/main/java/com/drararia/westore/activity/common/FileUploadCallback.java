package com.drararia.westore.activity.common;

import com.drararia.westore.AgentApplication;

import api.ApiCallback;
import api.ApiRequest;

import java.io.File;

/**
 * 上传会员的一个文件 (侧边菜单里的头像; 侧边菜单只在主界面里, 会员取自主界面): 以 field 为表单字段提交到
 * mobileapi.setting.updateUserInfo, 返回内容交给 callback.
 */
public class FileUploadCallback implements ApiCallback {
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
		request.addParam("member_id", AgentApplication.getUserSession(MainTabFragmentActivity.instance).getMemberId());
		request.files.put(field, file);
		return request;
	}

	@Override
	public void onResponse(String response) {
		callback.onResult(response);
	}
}
