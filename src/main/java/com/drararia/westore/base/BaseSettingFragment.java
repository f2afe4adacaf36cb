/*
 * Builds a settings screen: initView runs the title hook, inflates a layout with a content area
 * and one action button, stores the user session, then lets the subclass fill the content area.
 * Setting the button's text also makes it visible.
 */
package com.drararia.westore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.UserSession;

public abstract class BaseSettingFragment extends BaseFragment {

	private LinearLayout contentLayout;
	protected UserSession app;
	/** app 在子类里的名字 */
	protected UserSession userInfo;
	private Button actionButton;
	
	@Override
	public final void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Runs before rootView is inflated, so the title hook cannot reach this fragment's views.
		initSettings();
		rootView = inflater.inflate(R.layout.base_fragment_setting, null);
		contentLayout = (LinearLayout) findView(R.id.base_fragment_content_ll);
		// Both names hold the same session object.
		app = userInfo = AgentApplication.getSession(activity);
		actionButton=(Button)findView(R.id.base_fragment_btn);
		buildContent(contentLayout);
	}

	protected void setButtonListener(View.OnClickListener listener) {
		// actionButton is only assigned in initView, so these setters need to run after it.
		actionButton.setOnClickListener(listener);
	}
	
	protected void setButtonText(String text) {
		actionButton.setText(text);
		actionButton.setVisibility(View.VISIBLE);
	}
	
	protected void setButtonText(int textId) {
		actionButton.setText(textId);
		actionButton.setVisibility(View.VISIBLE);
	}
	
	protected void initSettings() {
		initTitle();
	}

	/** initSettings 在子类里的名字 */
	protected void initTitle() {
	}
	
	protected void buildContent(LinearLayout contentLayout) {
		initViews(contentLayout);
	}

	/** buildContent 在子类里的名字 */
	protected void initViews(LinearLayout contentLayout) {
	}

}
