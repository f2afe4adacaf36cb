/*
 * Edits a list of navigation entries, each with an image, a title and a link to either a category
 * or a goods item, then returns the edited list to the calling activity. Rows are built from a
 * JSON array passed in the activity's intent extra "com.drararia.westore.EXTRA_DATA", and the
 * finished list goes back under the same key. Tapping a row's image or link stores that row in
 * editingItem and opens a bottom dialog. The activity results that follow (camera or gallery, then
 * crop, then upload; or the category or goods chooser) write into editingItem. The edited flag,
 * set by those results and by title typing, decides whether leaving needs a save-or-discard
 * prompt.
 */
package com.drararia.westore.activity.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.CropperActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseListFragment;

import media.CropConfig;
import media.FileUtils;
import app.api.upload.ImageUploadRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NavigationEditFragment extends BaseListFragment<NavigationItem> {

	/**
	 * Both dialogs are created once in initDialogs and only shown by the row click handlers, so
	 * initDialogs must run before any row can be tapped.
	 */
	private Dialog photoDialog;
	private Dialog linkDialog;

	/**
	 * The camera writes into this file rather than returning image data, so takePhoto sets it
	 * before launching and the captureRequest result reads it back.
	 */
	private File captureFile;

	/**
	 * The five request codes are distinct, so onActivityResult can tell the results apart; any
	 * other code falls through to the superclass.
	 */
	private final int captureRequest = 1;
	private final int pickRequest = 2;
	private final int cropRequest = 3;
	private final int goodsRequest = 4;
	private final int classifyRequest = 5;

	/**
	 * The row whose image or link is being changed. Every result branch and the upload callback
	 * write into it, so a click handler must set it before the matching activity starts.
	 */
	private NavigationItem editingItem;
	/**
	 * Holds the parsed chooser result; it is read only inside the classifyRequest branch of
	 * onActivityResult.
	 */
	private JSONObject classifyResult;
	private JSONObject goodsResult;

	/**
	 * Reads data.data.style_id and data.data.content.items and makes one NavigationItem per entry.
	 * "val" holds a category id or a goods id depending on "type". For three entries, index 0 gets
	 * isFirst and index 2 gets isLast.
	 */
	@Override
	protected List<NavigationItem> parseItems(JSONObject resp) {
		List<NavigationItem> items = new ArrayList<NavigationItem>();

		styleId = resp.optJSONObject("data").optJSONObject("data")
				.optString("style_id");
		JSONArray nvgArr = resp.optJSONObject("data").optJSONObject("data")
				.optJSONObject("content").optJSONArray("items");
		int arrLen = nvgArr.length();
		for (int i = 0; i < nvgArr.length(); i++) {
			JSONObject item = nvgArr.optJSONObject(i);
			NavigationItem altItem = new NavigationItem();
			altItem.type = item.optString("type");
			// An empty val, or the literal text "null" in any letter case, counts as having no
			// link.
			altItem.hasLink = !TextUtils.isEmpty(item.optString("val"))
					&& !item.optString("val").equalsIgnoreCase("null");
			altItem.imageUrl = item.optString("src");
			altItem.isLast = (i == (arrLen - 1));
			altItem.isFirst = (i == 0);
			altItem.title = item.optString("title");
			// Any type other than "category" is read into the goods fields.
			if (altItem.type.equals("category")) {
				altItem.categoryGoodsCount = item.optString("cat_products_num");
				altItem.categoryId = item.optString("val");
				altItem.categoryName = item.optString("cat_name");
			} else {
				altItem.goodsId = item.optString("val");
				altItem.goodsImage = item.optString("good_img");
				altItem.goodsName = item.optString("name");
				altItem.marketPrice = item.optString("mktprice");
				altItem.price = item.optString("price");
			}
			items.add(altItem);
		}
		return items;
	}

	/**
	 * Rebuilds the rows from the items array taken from the intent, not from a server response,
	 * and ignores page. Clearing dataList first means a repeated call replaces the rows instead of
	 * appending a second copy.
	 */
	@Override
	protected void applyItems(int page) {
		dataList.clear();
		int arrLen = items.length();
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			NavigationItem altItem = new NavigationItem();
			altItem.type = item.optString("type");
			altItem.hasLink = !TextUtils.isEmpty(item.optString("val"))
					&& !item.optString("val").equalsIgnoreCase("null");
			altItem.imageUrl = item.optString("src");
			altItem.isLast = (i == (arrLen - 1));
			altItem.isFirst = (i == 0);
			altItem.title = item.optString("title");
			if (altItem.type.equals("category")) {
				altItem.categoryGoodsCount = item.optString("cat_products_num");
				altItem.categoryId = item.optString("val");
				altItem.categoryName = item.optString("cat_name");
			} else {
				altItem.goodsId = item.optString("val");
				altItem.goodsImage = item.optString("good_img");
				altItem.goodsName = item.optString("name");
				altItem.marketPrice = item.optString("mktprice");
				altItem.price = item.optString("price");
			}
			dataList.add(altItem);
		}
		adapter.notifyDataSetChanged();
		loadFinished();
	}

	@Override
	protected String getApiName() {
		return "distribution.store.detail";
	}

	@Override
	protected List<BasicNameValuePair> buildParams() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// style_type is always sent as "1".
		params.add(new BasicNameValuePair("style_type", String.valueOf(1)));
		return params;
	}

	/**
	 * Row views are recycled, so every visibility that a previous item may have hidden is set back
	 * to VISIBLE before this item's own choices are applied.
	 */
	@Override
	protected View bindItemView(final NavigationItem item, View view,
			ViewGroup container) {
		if (view == null) {
			view = View.inflate(activity, R.layout.item_shop_decoration_navigation,
					null);
		}
		view.findViewById(R.id.divide_top).setVisibility(View.VISIBLE);
		view.findViewById(R.id.navigation_top).setVisibility(View.VISIBLE);
		view.findViewById(R.id.navigation_image).setVisibility(View.VISIBLE);
		view.findViewById(R.id.navigation_link).setVisibility(View.VISIBLE);
		view.findViewById(R.id.divide_bottom).setVisibility(View.VISIBLE);

		// The row's tag points to the item now shown, so a reused view never keeps a stale item.
		view.setTag(R.id.tag_object, item);
		if (item.isFirst) {
			view.findViewById(R.id.divide_top).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.divide_top).setVisibility(View.VISIBLE);
		}
		EditText title = (EditText) view
				.findViewById(R.id.navigation_title_et);
		// The tag is set before setText so TitleWatcher finds this item when the bound title is
		// written. Because that text equals item.title, binding alone leaves edited unchanged.
		title.setTag(R.id.tag_object, item);
		title.addTextChangedListener(new TitleWatcher(title));
		title.setText(item.title);
		((TextView) view.findViewById(R.id.navigation_title)).setText(String
				.format("导航%d", dataList.indexOf(item) + 1));
		// A default navigation drawable is passed along with the URL, which is expected to serve
		// as the placeholder when imageUrl is empty.
		displayImage((ImageView) view.findViewById(R.id.navigation_iv), item.imageUrl,
				R.drawable.shop_decoration_navigation);
		view.findViewById(R.id.navigation_iv).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						editingItem = item;
						photoDialog.show();
					}
				});
		// hasLink chooses between the link summary and the add-link button. Inside the summary,
		// type "category" shows the category row and every other type shows the goods row.
		if (item.hasLink) {
			view.findViewById(R.id.navigation_link_to_ll).setVisibility(
					View.VISIBLE);
			view.findViewById(R.id.navigation_add_link_ll).setVisibility(
					View.GONE);
			if (item.type.equals("category")) {
				view.findViewById(R.id.navigation_link_classify_tr)
						.setVisibility(View.VISIBLE);
				view.findViewById(R.id.navigation_link_goods_tr).setVisibility(
						View.GONE);
				((TextView) view.findViewById(R.id.classify_name))
						.setText(item.categoryName);
				((TextView) view.findViewById(R.id.classify_goods_num))
						.setText(String.format("%s件商品", item.categoryGoodsCount));
				view.findViewById(R.id.classify_change).setOnClickListener(
						new OnClickListener() {
							@Override
							public void onClick(View v) {
								editingItem = item;
								linkDialog.show();
							}
						});
			} else {
				view.findViewById(R.id.navigation_link_classify_tr)
						.setVisibility(View.GONE);
				view.findViewById(R.id.navigation_link_goods_tr)
						.setVisibility(View.VISIBLE);
				displayImage((ImageView) view.findViewById(R.id.navigation_link_goods_iv),
						item.goodsImage);
				((TextView) view.findViewById(R.id.goods_name))
						.setText(item.goodsName);
				((TextView) view.findViewById(R.id.goods_price))
						.setText("￥" + item.marketPrice);
				view.findViewById(R.id.goods_change).setOnClickListener(
						new OnClickListener() {
							@Override
							public void onClick(View v) {
								editingItem = item;
								linkDialog.show();
							}
						});
			}
		} else {
			view.findViewById(R.id.navigation_link_to_ll).setVisibility(
					View.GONE);
			view.findViewById(R.id.navigation_add_link_ll).setVisibility(
					View.VISIBLE);
			view.findViewById(R.id.navigation_add_link_tv)
					.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							editingItem = item;
							linkDialog.show();
						}
					});
		}
		return view;
	}

	/**
	 * Both dialogs are scaled against a 1080 base width, pinned to the bottom of the screen, and
	 * send their buttons to this fragment's onClick. If the intent string is not valid JSON, items
	 * keeps the empty array assigned just before the parse.
	 */
	@Override
	protected void initDialogs() {
		photoDialog = new Dialog(activity, R.style.select_popum_dialog);
		View rootView = activity.getLayoutInflater().inflate(
				R.layout.select_pic_popup, null);
		photoDialog.setContentView(rootView);
		Window dialogWindow = photoDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		scaleToScreen(rootView, 1080.0);
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setAttributes(lp);
		rootView.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		rootView.findViewById(R.id.btn_take_photo).setOnClickListener(this);
		rootView.findViewById(R.id.btn_cancel).setOnClickListener(this);

		linkDialog = new Dialog(activity, R.style.select_popum_dialog);
		View linkRootView = activity.getLayoutInflater().inflate(
				R.layout.select_link_popup, null);
		linkDialog.setContentView(linkRootView);
		Window dw = linkDialog.getWindow();
		scaleToScreen(linkRootView, 1080.0);
		lp = dw.getAttributes();
		dw.setGravity(Gravity.BOTTOM);
		dw.setAttributes(lp);
		linkRootView.findViewById(R.id.btn_link_goods).setOnClickListener(this);
		linkRootView.findViewById(R.id.btn_link_classify).setOnClickListener(
				this);
		linkRootView.findViewById(R.id.btn_link_cancel).setOnClickListener(
				this);

		startLoad();

		items = new JSONArray();
		try {
			items = new JSONArray(activity.getIntent().getStringExtra(
					"com.drararia.westore.EXTRA_DATA"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Non-OK results go straight to the superclass. Image results chain: capture or pick leads to
	 * cropImage, and the crop result leads to uploadImage. Link results update editingItem
	 * directly.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}

		if (captureRequest == requestCode) {
			if (captureFile != null) {
				cropImage(captureFile.getAbsolutePath());
			}
		} else if (requestCode == pickRequest) {
			Uri uri = data.getData();
			String imagePath = "";
			if (uri.toString().startsWith("file://")) {
				imagePath = uri.toString().replace("file://", "");
				cropImage(imagePath);
			} else {
				Cursor cursor = activity.getContentResolver().query(uri,
						new String[] { MediaStore.Images.Media.DATA }, null,
						null, null);
				if (cursor == null) {
					return;
				}
				try {
					if (cursor.moveToFirst()) {
						imagePath = cursor.getString(0);
					}
				} finally {
					// The cursor is closed in finally, so a failing read still releases it.
					cursor.close();
				}
				if (!TextUtils.isEmpty(imagePath)) {
					cropImage(imagePath);
				}
			}
		} else if (requestCode == cropRequest) {
			// The cropper returns the cropped file's path in the "imagePath" extra.
			uploadImage(data.getStringExtra("imagePath"));
		} else if (requestCode == classifyRequest) {
			try {
				// edited is set before parsing, so even a malformed result marks the screen as
				// changed. Old goods fields are left in place, but buildResultArray writes only
				// the fields of the item's current type.
				edited = true;
				editingItem.hasLink = true;
				classifyResult = new JSONObject(
						data.getStringExtra("RESULT_DATA_KEY"));
				editingItem.categoryName = classifyResult.optString("special_name");
				editingItem.categoryGoodsCount = classifyResult.optString("product_nums");
				editingItem.categoryId = classifyResult.optString("special_id");
				editingItem.type = "category";
				adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (requestCode == goodsRequest) {
			try {
				// Switching type to "good" makes bindItemView show the goods row and makes
				// buildResultArray write the goods fields and take val from goodsId.
				edited = true;
				goodsResult = new JSONObject(
						data.getStringExtra("RESULT_DATA_KEY"));
				editingItem.goodsId = goodsResult.optString("goods_id");
				editingItem.goodsImage = goodsResult.optString("img_url");
				editingItem.goodsName = goodsResult.optString("name");
				editingItem.marketPrice = goodsResult.optString("mktprice");
				editingItem.price = goodsResult.optString("price");
				editingItem.productId = goodsResult.optString("product_id");
				editingItem.hasLink = true;
				editingItem.type = "good";
				adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		// The link buttons start AgentActivity with a screen number and request_type 19. The
		// result comes back through onActivityResult under the request code passed here.
		switch (v.getId()) {
		case R.id.btn_link_goods:
			startActivityForResult(
					AgentActivity.createIntent(activity, 2058)
							.putExtra("request_type", 19),
					goodsRequest);
			linkDialog.dismiss();
			break;
		case R.id.btn_link_classify:
			startActivityForResult(AgentActivity.createIntent(activity, 2053)
					.putExtra("request_type", 19), classifyRequest);
			linkDialog.dismiss();
			break;
		case R.id.btn_link_cancel:
			linkDialog.dismiss();
			break;
		case R.id.btn_take_photo:
			takePhoto();
			photoDialog.dismiss();
			break;
		case R.id.btn_pick_photo:
			Intent picker = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			picker.setType("image/*");
			startActivityForResult(picker, pickRequest);
			photoDialog.dismiss();
			break;
		case R.id.btn_cancel:
			photoDialog.dismiss();
			break;
		default:
			super.onClick(v);
		}
	}

	/**
	 * The file is created before the camera starts so its URI can be passed as EXTRA_OUTPUT. If
	 * createImageFile throws, the failure is only logged and no camera is started.
	 */
	public void takePhoto() {
		// 调用系统相机
		Intent intent = null;
		try {
			captureFile = FileUtils.createImageFile();
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(captureFile));
			startActivityForResult(intent, captureRequest);
		} catch (IOException e) {
			Log.w("distribution", e.getMessage());
		}
	}

	/**
	 * Decodes the cropped image; if it can't be decoded, a dialog asks the user to retake or
	 * choose again. Otherwise it re-encodes the image as JPEG at quality 100 into the fixed name
	 * "file" under AppUtils.IMAGE_DIR, so each upload overwrites the previous one.
	 */
	void uploadImage(String originImgPath) {
		try {
			Bitmap croppedImage = FileUtils.decodeBitmap(originImgPath);
			if (croppedImage == null) {
				DialogUtils.showDialog(
						activity,
						"图片不存在，请重新拍摄或在相册中选择",
						"",
						"OK",
						null,
						null,
						false,
						null);
			} else {
				final File outFile = new File(AppUtils.IMAGE_DIR, "file");
				// Creates the image directory on first use so the FileOutputStream can open.
				if (!outFile.getParentFile().exists()) {
					outFile.getParentFile().mkdirs();
				}
				FileOutputStream fileOut = new FileOutputStream(outFile);
				croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
				fileOut.flush();
				// The success callback reads editingItem only when the response arrives, so the
				// URL, id, name and local path go to whichever row is being edited at that moment.
				new ImageUploadRequest(this, outFile) {
					@Override
					public void onSuccess(JSONObject resp) {
						edited = true;
						JSONObject imageBean = resp.optJSONObject("data")
								.optJSONObject("data");
						editingItem.imageUrl = imageBean.optString("image_url");
						editingItem.imageId = imageBean.optString("image_id");
						editingItem.imageName = imageBean.optString("image_name");
						editingItem.localImagePath = outFile.getAbsolutePath();
						adapter.notifyDataSetChanged();
					}
				}.execute();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.w("distribution", e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Log.w("distribution", e.getMessage());
		}
	}

	/**
	 * Requests a square 150×150 crop with a 1:1 aspect ratio. The config is passed as a
	 * Serializable under the key from R.string.intent_key_serializable, and the result returns as
	 * cropRequest.
	 */
	private void cropImage(String path) {
		Log.i("tentinet---->", "333333333" + path);
		Bundle extras = new Bundle();
		CropConfig cropConfig = new CropConfig();
		cropConfig.setImagePath(path);
		cropConfig.setOutputWidth(150);
		cropConfig.setOutputHeight(150);
		cropConfig.setAspectX(1);
		cropConfig.setAspectY(1);
		extras.putSerializable(getString(R.string.intent_key_serializable),
				cropConfig);
		Intent intent = new Intent(activity, CropperActivity.class);
		intent.putExtras(extras);
		intent.putExtra("ID", "");
		startActivityForResult(intent, cropRequest);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press, with repeat count 0, can prompt. With edits it shows the
		// confirm dialog and returns true to consume the key, so the activity stays open. Without
		// edits, repeats and other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (!edited) {
				return super.onKeyDown(keyCode, event);
			} else {
				confirmDiscard();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void setupTitleBar() {
		titleBar.setTitle("编辑导航");
		// "完成" finishes without sending a result when nothing changed. Otherwise it saves, which
		// still may not finish if a row has no link.
		titleBar.setRightButton("完成", new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!edited) {
					activity.finish();
				} else {
					saveAndFinish();
				}
			}
		});
		titleBar.getBackButton().setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The title-bar back button follows the same rule as the hardware back key.
				if (!edited) {
					if (activity != null)
						activity.finish();
				} else {
					confirmDiscard();
				}
			}
		});
	}

	Dialog discardDialog;
	/**
	 * The navigation array parsed from the intent in initDialogs; applyItems builds the rows from
	 * it.
	 */
	JSONArray items;
	/**
	 * Set by upload success, link results and title changes, and never cleared here. It decides
	 * whether leaving prompts or saves.
	 */
	boolean edited = false;
	private String styleId = "";

	/**
	 * The dialog is kept in a field so its own button listeners can dismiss it. "取消" discards and
	 * finishes, while "提交修改" saves and finishes.
	 */
	void confirmDiscard() {
		discardDialog = DialogUtils.showDialog(activity,
				"导航已经修改,是否取消当前的修改", "取消", "提交修改",
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						discardDialog.dismiss();
						activity.finish();
					}
				}, new OnClickListener() {
					@Override
					public void onClick(View v) {
						discardDialog.dismiss();
						saveAndFinish();
					}
				}, false, null);
	}

	/**
	 * A null result means some row lacked a link: buildResultArray has already shown a toast, and
	 * the activity stays open so the user can add it.
	 */
	void saveAndFinish() {
		JSONArray result = buildResultArray();
		if (result != null) {
			Intent data = new Intent();
			data.putExtra("com.drararia.westore.EXTRA_DATA", result.toString());
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
		}

	}

	/**
	 * Serializes every row in list order, taking val from categoryId for type "category" and from
	 * goodsId for any other type. The first row whose val is null, empty or "null" makes the whole
	 * result null. For example, if rows 1 and 2 are linked but row 3's goodsId is empty, the
	 * method shows a toast and returns null.
	 */
	JSONArray buildResultArray() {
		JSONArray result = new JSONArray();
		for (NavigationItem item : dataList) {
			JSONObject jObj = new JSONObject();
			try {
				jObj.put("src", item.imageUrl);
				jObj.put("type", item.type);

				String reqTag = "";
				if (item.type.equals("category")) {
					reqTag = item.categoryId;
				} else {
					reqTag = item.goodsId;
				}
				if (reqTag == null || TextUtils.isEmpty(reqTag)
						|| reqTag.equalsIgnoreCase("null")) {
					AppUtils.showToast(activity, "链接不能为空， 请添加链接");
					result = null;
					break;
				} else {
					jObj.put("val", reqTag);
					jObj.put("title", item.title);
					if (item.type.equals("good")) {
						jObj.put("good_img", item.goodsImage);
						jObj.put("name", item.goodsName);
						jObj.put("price", item.price);
						jObj.put("mktprice", item.marketPrice);
					} else {
						jObj.put("cat_name", item.categoryName);
						jObj.put("cat_products_num", item.categoryGoodsCount);
					}
					result.put(jObj);
				}
			} catch (JSONException e) {
				// an item that fails to serialize is skipped
				e.printStackTrace();
			}
		}

		return result;

	}

	/**
	 * Reads the row item from the EditText's tag when the text changes, not from a captured
	 * reference, so the title goes to whichever item the view is bound to right now. A text that
	 * differs from the item's title marks the screen as edited; binding the row's own title does not.
	 */
	class TitleWatcher implements TextWatcher {

		/**
		 * Kept so the watcher can read the EditText's current tag on every change.
		 */
		EditText editText;

		public TitleWatcher(EditText et) {
			editText = et;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// The comparison runs before the title is overwritten, so it checks against the old
			// title. The |= keeps edited true once it has been set.
			edited |= !s.toString().equals(((NavigationItem) editText.getTag(R.id.tag_object)).title);
			((NavigationItem) editText.getTag(R.id.tag_object)).title = s
					.toString();
		}
	}

}
