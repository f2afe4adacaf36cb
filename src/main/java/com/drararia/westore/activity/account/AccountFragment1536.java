/*
 * Invoice choice screen: three radio buttons pick none, personal or company, and two EditTexts
 * carry the title and content. onCreate parses any earlier choice from the intent, and initView
 * fills the controls from it. Each radio change reruns onCheckedChanged, which shows the title row
 * only for company and enables content unless none is picked. Submit validates the fields, builds
 * a JSON string and returns it to the calling activity.
 */
package com.drararia.westore.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;

import org.json.JSONObject;

/**
 * 发票 (确认订单打开): EXTRA_DATA 是已选的发票或 null. 选不开发票, 个人或单位, 填抬头和内容,
 * 以 RESULT_OK 交回 EXTRA_DATA {type, dt_name, content, detail}; 不开发票交回空串.
 */
public class AccountFragment1536 extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
	private RadioButton nullRadio, personRadio, companyRadio;
	private View titleItem;
	private EditText titleEdit, contentEdit;
	private JSONObject invoice;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.invoice_info);
		// A missing extra or text that is not JSON both end up as null, which initView treats as
		// no invoice.
		try {
			invoice = new JSONObject(activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA"));
		} catch (Exception e) {
			invoice = null;
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_invoice, null);
		nullRadio = (RadioButton) findView(R.id.invoice_null_radio);
		personRadio = (RadioButton) findView(R.id.invoice_person_radio);
		companyRadio = (RadioButton) findView(R.id.invoice_company_radio);
		titleItem = findView(R.id.invoice_title_item);
		titleEdit = (EditText) findView(R.id.invoice_title);
		contentEdit = (EditText) findView(R.id.invoice_content);
		findView(R.id.invoice_submit).setOnClickListener(this);
		// Listeners are attached before the initial setChecked calls, so restoring a choice also
		// runs onCheckedChanged and sets the title row and content state.
		nullRadio.setOnCheckedChangeListener(this);
		personRadio.setOnCheckedChangeListener(this);
		companyRadio.setOnCheckedChangeListener(this);
		if (invoice == null) {
			nullRadio.setChecked(true);
		} else {
			(TextUtils.equals(invoice.optString("type"), "company") ? companyRadio : personRadio).setChecked(true);
			titleEdit.setText(invoice.optString("dt_name"));
			contentEdit.setText(invoice.optString("content"));
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Reads the buttons' current states instead of the callback arguments, so the result is
		// the same whichever button fired, including the one being unchecked.
		titleItem.setVisibility(companyRadio.isChecked() ? View.VISIBLE : View.GONE);
		contentEdit.setEnabled(!nullRadio.isChecked());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.invoice_submit) {
			super.onClick(v);
			return;
		}
		// With no invoice the result is still RESULT_OK, carrying an empty string rather than
		// RESULT_CANCELED, so the caller must read an empty extra as no invoice.
		String result = "";
		if (!nullRadio.isChecked()) {
			boolean company = companyRadio.isChecked();
			// A personal invoice uses the localized personal-type string as its title, so only
			// company needs a typed title.
			String title = company ? titleEdit.getText().toString().trim() : getString(R.string.invoice_type_personal);
			String content = contentEdit.getText().toString().trim();
			// If either field is empty a toast is shown and the screen stays open; both are
			// trimmed, so text of only spaces counts as empty.
			if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
				AppUtils.showToast(activity, R.string.please_improve_infomation);
				return;
			}
			try {
				// The content text is written twice, under content and detail, with the same
				// value.
				result = new JSONObject().put("type", company ? "company" : "personal").put("dt_name", title)
						.put("content", content).put("detail", content).toString();
			} catch (Exception e) {
				result = "";
			}
		}
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("com.drararia.westore.EXTRA_DATA", result));
		activity.finish();
	}
}
