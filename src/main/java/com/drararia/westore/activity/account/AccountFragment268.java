/*
 * QR business-card page: the title, name and image address all come from string extras of the host
 * activity's intent. They are read through protected getters, so a subclass can take them from
 * somewhere else. onCreate sets the title and initView fills the name text and hands the image
 * address to displayImage.
 */
package com.drararia.westore.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.BaseFragment;

/**
 * 二维码名片 (分享面板的"二维码"一项打开): EXTRA_TITLE 是标题, EXTRA_VALUE 是名字, EXTRA_DATA 是二维码图片地址.
 */
public class AccountFragment268 extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(getQrTitle(activity.getIntent()));
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_acco_two_code_invite, null);
		Intent intent = activity.getIntent();
		((TextView) findView(R.id.user_name)).setText(getQrName(intent));
		displayImage((ImageView) findView(R.id.user_two_code), getQrCode(intent));
	}

	/**
	 * Each of the three getters returns null when its extra is absent.
	 */
	protected String getQrTitle(Intent intent) {
		return intent.getStringExtra("com.drararia.westore.EXTRA_TITLE");
	}

	protected String getQrName(Intent intent) {
		return intent.getStringExtra("com.drararia.westore.EXTRA_VALUE");
	}

	protected String getQrCode(Intent intent) {
		return intent.getStringExtra("com.drararia.westore.EXTRA_DATA");
	}
}
