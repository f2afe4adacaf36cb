/*
 * Builds a submit form: initView inflates a layout with a content area, a tip line and a submit
 * button, then lets the subclass fill the content and set the title. A tap on the button calls
 * submit, which checks validateInput and sends a JsonApiRequest whose URL and params come from
 * subclass hooks. On a result the subclass hook runs and, unless autoFinish was turned off, the
 * host activity finishes with RESULT_OK. The button hides itself whenever its text becomes empty.
 */
package com.drararia.westore.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import request.JsonApiRequest;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.UserSession;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public abstract class BaseSubmitFragment extends BaseFragment {
	private LinearLayout contentLayout;
	protected UserSession app;
	private TextView tipView;
	private boolean autoFinish = true;
	
	public void setAutoFinish(boolean autoFinish) {
		this.autoFinish = autoFinish;
	}
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.base_fragment_setting_item, null);
		contentLayout = (LinearLayout) findView(R.id.base_fragment_content_ll);
		// The fragment itself handles the click; onClick sends only this button's id to submit.
		findView(R.id.base_fragment_submit_btn).setOnClickListener(this);
		((Button)findView(R.id.base_fragment_submit_btn)).addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The watcher sits on the button's own text: setSubmitText("") makes it GONE and
				// any non-empty text shows it again.
				if (s.length()>0) {
					findView(R.id.base_fragment_submit_btn).setVisibility(View.VISIBLE);
				}else{
					findView(R.id.base_fragment_submit_btn).setVisibility(View.GONE);
				}
				
			}
		});
		app = AgentApplication.getSession(activity);
		tipView = (TextView) findView(R.id.base_fragment_tip);
		// getTip is read once here, so later changes to it do not update the tip.
		tipView.setText(getTip());
		buildContent(contentLayout);
		initViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.base_fragment_submit_btn:
			submit();
			break;
		default:
			break;
		}
	}

	protected void setSubmitText(String text) {
		((Button) findView(R.id.base_fragment_submit_btn)).setText(text);
	}

	protected void setSubmitText(int id) {
		((Button) findView(R.id.base_fragment_submit_btn)).setText(id);
	}

	protected String getTip() {
		return "";
	}

	protected void submit() {
		// Nothing is sent when validateInput returns false; by default it returns true.
		if (validate()) {
			(new JsonApiRequest(this) {

				@Override
				public void onResult(JSONObject resultObject) {
					BaseSubmitFragment.this.onResult(resultObject);
					// With autoFinish left true, each delivered result closes the host activity
					// right after onResult; setAutoFinish(false) keeps it open.
					if (autoFinish) {
						BaseSubmitFragment.this.activity.setResult(Activity.RESULT_OK);
						BaseSubmitFragment.this.activity.finish();
					}
				}

				@Override
				public String getUrl() {
					// URL and params are read from the subclass hooks when the request asks for
					// them; by default the URL is null.
					return BaseSubmitFragment.this.getUrl();
				}

				@Override
				public List<BasicNameValuePair> getParams() {
					return BaseSubmitFragment.this.getParams();
				}
			}).execute();
		}
	}
	

	protected String getUrl() {
		return getApiMethod();
	}

	/** getUrl 在子类里的名字: 接口方法名 */
	protected String getApiMethod() {
		return null;
	}

	protected void buildContent(LinearLayout contentLayout) {
		initViews(contentLayout);
	}

	/** buildContent 在子类里的名字 */
	protected void initViews(LinearLayout contentLayout) {
	}

	protected void initViews() {
		initTitle();
	}

	/** initViews() 在子类里的名字 */
	protected void initTitle() {
	}

	protected boolean validate() {
		return validateInput();
	}

	/** validate 在子类里的名字 */
	protected boolean validateInput() {
		return true;
	}

	protected void onResult(JSONObject resultObject) {
		updateShopDetail(resultObject);
	}

	/** onResult 在子类里的名字 */
	protected void updateShopDetail(JSONObject resultObject) {
	}
	
	protected List<BasicNameValuePair> getParams() {
		return buildParams();
	}

	/** getParams 在子类里的名字 */
	protected List<BasicNameValuePair> buildParams() {
		return null;
	}
}
