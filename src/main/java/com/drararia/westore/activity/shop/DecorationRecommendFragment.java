/*
 * Edits one recommendation block that links to a category. It reads a JSON object from the
 * activity's intent, shows its title, description and linked category, and lets the user pick a
 * category through a bottom dialog that starts another screen for a result. After a pick, it
 * fetches that selection's products and stores them as "items" in the same JSON object, which
 * saveRecommend returns to the caller as a RESULT_OK extra. The fields edited, loadingItemsFor and
 * saveWhenLoaded tie these steps together, so a save requested while the product fetch is still
 * running waits for the fetch to end.
 */
package com.drararia.westore.activity.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseFragment;
import app.api.distribution.ProductsBySpecialRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DecorationRecommendFragment extends BaseFragment {

	/**
	 * Marks the category picker's result in onActivityResult; the method's parameter has the same
	 * name, so it is read there as this.requestCode.
	 */
	private final int requestCode = 5;

	private Dialog linkDialog;
	EditText subheadEdit, titleEdit;
	TextView categoryNameView, goodsCountView;
	private JSONObject resultData;
	private String placeholderText = "";
	public String title = "", description = "";
	public boolean categoryLinked = false;
	public String categoryName = "", goodsCount = "";
	public String categoryId = "";
	JSONObject data;
	/**
	 * Becomes true only when a new category is picked; text changes are found instead by comparing
	 * the edit fields against title and description.
	 */
	boolean edited = false;
	/**
	 * Id of the category whose product fetch is running, or null when none is running; used to
	 * drop stale replies and to defer saves.
	 */
	private String loadingItemsFor = null;
	/**
	 * Set by saveRecommend when a fetch is running; onSuccess consumes it and saves again.
	 */
	private boolean saveWhenLoaded = false;

	Dialog confirmDialog;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// If the extra does not parse, a JSONException is printed and data stays this empty
		// object, so bindData still runs with blank values.
		data = new JSONObject();
		try {
			data = new JSONObject(mActivity.getIntent().getStringExtra(
					"com.drararia.westore.EXTRA_DATA"));

		} catch (JSONException e) {
			e.printStackTrace();
		}
		rootView = inflater.inflate(R.layout.fragment_shop_decoration_recommend, null);

		subheadEdit = (EditText) findViewById(R.id.recommend_subhead_et);
		titleEdit = (EditText) findViewById(R.id.recommend_title_et);
		categoryNameView = (TextView) findViewById(R.id.classify_name);
		goodsCountView = (TextView) findViewById(R.id.classify_goods_num);

		// categoryLinked still holds its field value here; bindData at the end of this method
		// recomputes it and sets the two rows again.
		if (categoryLinked) {
			findViewById(R.id.recommend_link_to_ll).setVisibility(View.VISIBLE);
			findViewById(R.id.recommend_add_link_ll).setVisibility(View.GONE);

			((TextView) findViewById(R.id.classify_name)).setText(categoryName);
			((TextView) findViewById(R.id.classify_goods_num))
					.setText(String.format("%s件商品", goodsCount));
		} else {
			findViewById(R.id.recommend_link_to_ll).setVisibility(View.GONE);
			findViewById(R.id.recommend_add_link_ll).setVisibility(View.VISIBLE);
		}

		findViewById(R.id.recommend_add_link_tv).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						linkDialog.show();
					}
				});

		findViewById(R.id.classify_change).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						linkDialog.show();
					}
				});
		
		titleBar.setTitle("促销分类");

		titleBar.setRightButton("完成", new View.OnClickListener() {

			@Override
			public void onClick(View button) {
				// Finishes with no result when nothing changed; otherwise saveRecommend either
				// returns the data or, when no category is linked, shows a message and keeps the
				// screen open.
				if (!edited
						&& (titleEdit.getText().toString().equals(title))
						&& (subheadEdit.getText().toString().equals(description))) {
					// check edited
					mActivity.finish(); // no edit, finish it
				} else {
					// save it
					saveRecommend();
				}
			}
		});

		titleBar.getBackButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!edited
						&& (titleEdit.getText().toString().equals(title))
						&& (subheadEdit.getText().toString().equals(description))) {
					// check edited
					mActivity.finish(); // no edit, finish it
				} else {
					// Same change test as the Done button, but changes lead to a confirm dialog
					// instead of a save.
					showDiscardDialog();
				}
			}
		});
		// The link dialog must exist before the add and change controls can be tapped, because
		// their listeners call linkDialog.show(); bindData runs last so that the fields show the
		// intent's data.
		initLinkDialog();
		bindData(data);

	}

	void bindData(JSONObject data) {
		categoryName = data.optString("cat_name");
		goodsCount = data.optString("cat_products_num");

		categoryId = data.optString("cat_id");

		title = data.optString("title");
		description = data.optString("desc");

		// Linked only when cat_id is non-empty and is not the text "null" in any case; for example
		// "12" links, while "" or "NULL" shows the add-link row.
		categoryLinked = !TextUtils.isEmpty(data.optString("cat_id"))
				&& !(data.optString("cat_id").equalsIgnoreCase("null"));

		if (categoryLinked) {
			findViewById(R.id.recommend_link_to_ll).setVisibility(View.VISIBLE);
			findViewById(R.id.recommend_add_link_ll).setVisibility(View.GONE);

			((TextView) findViewById(R.id.classify_name)).setText(categoryName);
			((TextView) findViewById(R.id.classify_goods_num))
					.setText(String.format("%s件商品", goodsCount));
		} else {
			findViewById(R.id.recommend_link_to_ll).setVisibility(View.GONE);
			findViewById(R.id.recommend_add_link_ll).setVisibility(View.VISIBLE);
		}

		subheadEdit.setText(description);
		titleEdit.setText(title);

	}

	protected void initLinkDialog() {
		// Dialog anchored to the bottom of the window; the goods link button is hidden, leaving
		// the category and cancel buttons, both handled in this fragment's onClick.
		linkDialog = new Dialog(mActivity, R.style.select_popum_dialog);
		View lpView = mActivity.getLayoutInflater().inflate(
				R.layout.select_link_popup, null);
		linkDialog.setContentView(lpView);
		Window window = linkDialog.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		scaleView(lpView, 1080.0);
		window.setGravity(Gravity.BOTTOM);
		window.setAttributes(wl);

		lpView.findViewById(R.id.btn_link_goods).setVisibility(View.GONE);
		lpView.findViewById(R.id.btn_link_classify).setOnClickListener(this);
		lpView.findViewById(R.id.btn_link_cancel).setOnClickListener(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results that are not OK go to super, and so do OK results with any other request code.
		if (Activity.RESULT_OK != resultCode) {
			super.onActivityResult(requestCode, resultCode, data);
		} else if (requestCode == this.requestCode) {
			try {
				// A pick counts as an edit, so Done and back treat the screen as changed even when
				// both texts are unchanged.
				edited = true;
				categoryLinked = true;
				resultData = new JSONObject(data
						.getStringExtra("RESULT_DATA_KEY"));

				categoryName = resultData.optString("special_name");
				goodsCount = resultData.optString("product_nums");

				categoryId = resultData.optString("special_id");
				// The previous category's items are dropped at once; items return only if the
				// fetch for the new id succeeds.
				this.data.remove("items");
				loadingItemsFor = categoryId;
				// Captured so that each reply can tell whether it still matches the latest pick
				// stored in loadingItemsFor.
				final String requestedId = categoryId;

				findViewById(R.id.recommend_link_to_ll).setVisibility(View.VISIBLE);
				findViewById(R.id.recommend_add_link_ll).setVisibility(View.GONE);

				((TextView) findViewById(R.id.classify_name)).setText(categoryName);
				((TextView) findViewById(R.id.classify_goods_num))
						.setText(String.format("%s件商品", goodsCount));

				new ProductsBySpecialRequest(this, categoryId) {

					@Override
					public void onSuccess(JSONObject data) {
						// Drops a stale reply: after picking A and then B, A's reply sees
						// loadingItemsFor equal to B and returns.
						if (!requestedId.equals(loadingItemsFor)) {
							return;
						}

						// Each entry carries goods_id and product_link, plus a nested goods object
						// with name, img_url, price and mktprice, and each becomes one item of
						// type "good".
						JSONArray goods = data.optJSONObject("data")
								.optJSONArray("data");
						JSONArray items = new JSONArray();
						try {
							for (int i = 0; i < goods.length(); ++i) {
								JSONObject json = new JSONObject();
								JSONObject opts = goods.optJSONObject(i);
								JSONObject good = opts.optJSONObject("goods");

								json.put("type","good");
								json.put("val", opts.optString("goods_id"));
								json.put("name", good.optString("name"));
								json.put("good_img", good.optString("img_url"));
								json.put("price", good.optString("price"));
								json.put("mktprice", good.optString("mktprice"));
								json.put("link", opts.optString("product_link"));

								items.put(json);
							}

							// Written through DecorationRecommendFragment.this because the
							// callback's own parameter named data hides the field.
							DecorationRecommendFragment.this.data.put("items", items);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Cleared before saveRecommend runs, so the save does not defer itself
						// again.
						loadingItemsFor = null;
						if (saveWhenLoaded) {
							saveWhenLoaded = false;
							saveRecommend();
						}

					}

					@Override
					public void onFailure() {
						// After a failed load, done saves again, without the new special's items.
						if (requestedId.equals(loadingItemsFor)) {
							loadingItemsFor = null;
							saveWhenLoaded = false;
						}
					}

				}.execute();

			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles only the first event of a held back key; an unchanged screen falls through to
		// super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			if (edited
					|| (!titleEdit.getText().toString().equals(title))
					|| (!subheadEdit.getText().toString().equals(description))) {
				showDiscardDialog();
				return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	void showDiscardDialog() {
		// The first button discards the changes and closes the screen; the second saves them.
		confirmDialog = DialogUtils.showAlertDialog(mActivity,
				"推荐已经修改,是否取消当前的修改", "取消", "提交修改", new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						confirmDialog.dismiss();
						mActivity.finish();
					}
				}, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						confirmDialog.dismiss();
						saveRecommend();
					}
				}, false, null);
	}

	void saveRecommend() {
		try {
			// Without a category the save stops with a message and the activity stays open.
			if (categoryId == null || TextUtils.isEmpty(categoryId)
					|| categoryId.equalsIgnoreCase("null")) {
				AppUtils.showMessage(this.mActivity, "链接不能为空， 请添加链接");
			} else {
				// Defers while products load; onSuccess calls this method again, while onFailure
				// clears the flag, so the user has to tap Done again.
				if (loadingItemsFor != null) {
					saveWhenLoaded = true;
					return;
				}
				// Writes both type/val and the cat_* keys, so bindData can read the same object
				// back when the block is edited later.
				data.put("type", "category");
				data.put("val", categoryId);
				data.put("title", titleEdit.getText().toString());
				data.put("desc", subheadEdit.getText().toString());

				data.put("cat_name", categoryName);
				data.put("cat_products_num", goodsCount);

				data.put("cat_id", categoryId);

				Intent intent = new Intent();
				intent.putExtra("com.drararia.westore.EXTRA_DATA", data.toString());
				mActivity.setResult(Activity.RESULT_OK, intent);

				mActivity.finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a separate payload holding one category item plus title and desc; returns null after
	 * showing a message when no category is linked.
	 */
	JSONObject buildRecommendJson() {
		JSONArray items = new JSONArray();
		JSONObject item = new JSONObject();
		try {
			item.put("type", "category");
			if (categoryId == null || TextUtils.isEmpty(categoryId)
					|| categoryId.equalsIgnoreCase("null")) {
				AppUtils.showMessage(this.mActivity, "链接不能为空， 请添加链接");
				return null;
			} else {
				item.put("val", categoryId);
			}

			items.put(item);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONObject namePrivate = new JSONObject();
		try {
			namePrivate.put("items", items);
			namePrivate.put("title", titleEdit.getText().toString());
			namePrivate.put("desc", subheadEdit.getText().toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return namePrivate;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_link_classify:
			// Opens the picker for a result under requestCode, then closes the link dialog.
			startActivityForResult(

					AgentActivity
							.createIntent(mActivity, 2053)
							.putExtra("request_type", 19),
					requestCode);
			linkDialog.dismiss();
			break;
		case R.id.btn_link_cancel:
			linkDialog.dismiss();
			break;
		default:
			super.onClick(v);
			break;
		}
	}
}
