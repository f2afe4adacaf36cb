/*
 * Lets the user edit a list of promotion slots, each holding an image and a link to either a goods
 * item or a category. The list is first filled from the server response by parseItems. The JSON
 * array passed in the launching intent is kept in decorationItems so that rebuildList can restore
 * it. Tapping a slot sets editingItem and opens a dialog: photos go through camera or gallery,
 * then cropImage, then uploadPhoto, and link choices start a picker. Each result writes into
 * editingItem and sets modified, which decides whether Done or Back finishes at once, asks to
 * discard, or returns the edited array through saveAndFinish.
 */
package com.drararia.westore.activity.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

public class PromotionEditActivity  extends BaseListFragment<DecorationItem2> {
	
	/**
	 * Bottom sheet offering gallery, camera or cancel; opened from a slot's image.
	 */
	private Dialog photoDialog;
	/**
	 * Bottom sheet offering a goods link, a category link or cancel; opened from a slot's link
	 * controls.
	 */
	private Dialog linkDialog;
	/**
	 * File the camera is told to write into; onActivityResult crops it when the capture request
	 * returns OK.
	 */
	private File captureFile;
	/**
	 * The five request codes are what onActivityResult switches on to tell which started screen is
	 * answering.
	 */
	private final int captureRequest = 1;
	private final int pickRequest = 2;
	private final int cropRequest = 3;
	private final int goodsRequest = 4;
	private final int classifyRequest = 5;
	/**
	 * Row that the open dialog, picker, crop or upload is working on; every click listener sets it
	 * before showing a dialog, and every result handler writes into it.
	 */
	private DecorationItem2 editingItem;
	private JSONObject goodsResult;
	private JSONObject classifyResult;
	/**
	 * Items from the launching intent; rebuildList rebuilds dataList from this array.
	 */
	JSONArray decorationItems;
	private String styleId = "";
	/**
	 * Set by every link pick and every successful upload and never reset, so once true, leaving
	 * asks first or saves.
	 */
	boolean modified = false;
	/**
	 * Kept in a field so the dialog's own button listeners can dismiss it.
	 */
	Dialog cancelDialog;

	@Override
	protected String getApiMethod() {
		return "distribution.store.detail";
	}

	@Override
	protected List<DecorationItem2> parseItems(JSONObject jsonContent) {
		List<DecorationItem2> items = new ArrayList<DecorationItem2>();

		// The response must hold data.data, and content.items beneath it; optJSONObject returns
		// null for a missing key, and the chained calls would then throw.
		styleId = jsonContent.optJSONObject("data").optJSONObject("data").optString("style_id");
		JSONArray array = jsonContent.optJSONObject("data").optJSONObject("data")
				.optJSONObject("content").optJSONArray("items");

		DecorationItem2 item;
		JSONObject storeDic;

		int count = array.length();

		for (int i = 0; i < array.length(); i++) {

			storeDic = array.optJSONObject(i);
			item = new DecorationItem2();
			item.type = storeDic.optString("type");
			// A link counts only if val is non-empty and not the text "null", which is how a JSON
			// null can come back through optString.
			item.hasLink = !TextUtils.isEmpty(storeDic.optString("val"))
					&& !storeDic.optString("val").equalsIgnoreCase("null") ? true : false;
			item.imageUrl = storeDic.optString("src");
			// Position flags: with three items, index 0 gets isFirst and index 2 gets isLast, and
			// a single item gets both.
			item.isLast = i == count - 1;
			item.isFirst = i == 0;
			item.title = storeDic.optString("title");
			// Any type other than "category" is read as a goods link, so val becomes goodsId.
			if (item.type.equals("category")) {
				item.categoryProductCount = storeDic.optString("cat_products_num");
				item.categoryId = storeDic.optString("val");
				item.categoryName = storeDic.optString("cat_name");
			} else {
				item.goodsId = storeDic.optString("val");
				item.goodsImage = storeDic.optString("good_img");
				item.goodsName = storeDic.optString("name");
				item.marketPrice = storeDic.optString("mktprice");
				item.price = storeDic.optString("price");
			}
			items.add(item);
		}
		return items;

	}

	// 用于恢复修改前的数据
	@Override
	protected void rebuildList(int l) {
		// Uses the same field mapping as parseItems, so a key change in one must be made in the
		// other.
		dataList.clear();
		DecorationItem2 item;
		JSONObject storeDic;

		int count = decorationItems.length();

		for (int i = 0; i < decorationItems.length(); i++) {

			storeDic = decorationItems.optJSONObject(i);
			item = new DecorationItem2();
			item.type = storeDic.optString("type");
			item.hasLink = !TextUtils.isEmpty(storeDic.optString("val"))
					&& !storeDic.optString("val").equalsIgnoreCase("null") ? true : false;
			item.imageUrl = storeDic.optString("src");
			item.isLast = i == count - 1;
			item.isFirst = i == 0;
			item.title = storeDic.optString("title");
			if (item.type.equals("category")) {
				item.categoryProductCount = storeDic.optString("cat_products_num");
				item.categoryId = storeDic.optString("val");
				item.categoryName = storeDic.optString("cat_name");
			} else {
				item.goodsId = storeDic.optString("val");
				item.goodsImage = storeDic.optString("good_img");
				item.goodsName = storeDic.optString("name");
				item.marketPrice = storeDic.optString("mktprice");
				item.price = storeDic.optString("price");
			}
			dataList.add(item);
		}
		// The adapter is refreshed before the base list is told loading has finished.
		adapter.notifyDataSetChanged();
		onLoadComplete();
	}

	@Override
	protected List<BasicNameValuePair> buildRequestParams() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// Only style_type, as the text "2", is added to the request.
		params.add(new BasicNameValuePair("style_type", String.valueOf(2)));
		return params;
	}

	@Override
	protected View bindItemView(final DecorationItem2 item, View view, ViewGroup parent) {
		// Rows are recycled, so every section is made visible first and then hidden per item;
		// otherwise a reused row would keep another item's hidden state.
		if (view == null) {
			view = View.inflate(activity, R.layout.item_shop_decoration_promotion, null);
		}
		view.findViewById(R.id.divide_top).setVisibility(View.VISIBLE);
		view.findViewById(R.id.promotion_top).setVisibility(View.VISIBLE);
		view.findViewById(R.id.promotion_image).setVisibility(View.VISIBLE);
		view.findViewById(R.id.promotion_link).setVisibility(View.VISIBLE);
		view.findViewById(R.id.divide_bottom).setVisibility(View.VISIBLE);
		view.setTag(R.id.tag_object, item);
		
		if(item.isFirst){
			view.findViewById(R.id.divide_top).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.divide_top).setVisibility(View.VISIBLE);
		}
		// Position decides the shape: index 0 is 504×504 with the first placeholder, and later
		// rows are 504×252; these match the crop sizes in cropImage. The title below counts from
		// 1, so index 0 shows 促销1.
		if (dataList.indexOf(item) == 0) {
			resizeView(view.findViewById(R.id.promotion_iv), 504, 504);
			loadImage((ImageView) view.findViewById(R.id.promotion_iv), item.imageUrl, R.drawable.shop_decoration_promotion_1);
		} else {
			resizeView(view.findViewById(R.id.promotion_iv), 504, 252);
			loadImage((ImageView) view.findViewById(R.id.promotion_iv), item.imageUrl, R.drawable.shop_decoration_promotion_2);
		}

		((TextView) view.findViewById(R.id.promotion_title)).setText(String.format("促销%d", dataList.indexOf(item) + 1));
		// Each listener captures its own item and stores it in editingItem before the dialog
		// opens, so the later result lands on the tapped row.
		view.findViewById(R.id.promotion_iv).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				editingItem = item;
				photoDialog.show();
			}
		});

		// hasLink chooses between the link summary and the add-link prompt; inside the summary,
		// type chooses the category row or the goods row.
		if (item.hasLink) {
			view.findViewById(R.id.promotion_link_to_ll).setVisibility(View.VISIBLE);
			view.findViewById(R.id.promotion_add_link_ll).setVisibility(View.GONE);
			if (item.type.equals("category")) {
				view.findViewById(R.id.promotion_link_classify_tr).setVisibility(View.VISIBLE);
				view.findViewById(R.id.promotion_link_goods_tr).setVisibility(View.GONE);
				(((TextView) view.findViewById(R.id.classify_name))).setText(item.categoryName);
				(((TextView) view.findViewById(R.id.classify_goods_num))).setText(String.format("%s件商品", item.categoryProductCount));

				view.findViewById(R.id.classify_change).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						editingItem = item;
						linkDialog.show();
					}
				});
			} else {
				view.findViewById(R.id.promotion_link_classify_tr).setVisibility(View.GONE);
				view.findViewById(R.id.promotion_link_goods_tr).setVisibility(View.VISIBLE);
				loadThumbnail((ImageView) view.findViewById(R.id.promotion_link_goods_iv), item.goodsImage);
				((TextView) view.findViewById(R.id.goods_name)).setText(item.goodsName);
				((TextView) view.findViewById(R.id.goods_price)).setText("￥" + item.marketPrice);
				view.findViewById(R.id.goods_change).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						editingItem = item;
						linkDialog.show();
					}
				});
			}
		} else {
			view.findViewById(R.id.promotion_link_to_ll).setVisibility(View.GONE);
			view.findViewById(R.id.promotion_add_link_ll).setVisibility(View.VISIBLE);
			view.findViewById(R.id.promotion_add_link_tv).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					editingItem = item;
					linkDialog.show();
				}
			});
		}

		return view;
	}

	@Override
	protected void initDialogs() {
		// Both dialogs are built the same way: width scaled against a 1080 base, pinned to the
		// bottom, and buttons routed to this class's onClick.
		photoDialog = new Dialog(activity, R.style.select_popum_dialog);
		View view = activity.getLayoutInflater().inflate(R.layout.select_pic_popup, null);
		photoDialog.setContentView(view);
		Window dialogWindow = photoDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		resizeViewWidth(view, 1080);
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setAttributes(lp);
		view.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		view.findViewById(R.id.btn_take_photo).setOnClickListener(this);
		view.findViewById(R.id.btn_cancel).setOnClickListener(this);
		
		linkDialog = new Dialog(activity, R.style.select_popum_dialog);
		View linkView = activity.getLayoutInflater().inflate(R.layout.select_link_popup, null);
		linkDialog.setContentView(linkView);
		Window linkDialogWindow = linkDialog.getWindow();
		WindowManager.LayoutParams linkDialogLp = linkDialogWindow.getAttributes();
		resizeViewWidth(linkView, 1080);
		linkDialogWindow.setGravity(Gravity.BOTTOM);
		linkDialogWindow.setAttributes(linkDialogLp);
		linkView.findViewById(R.id.btn_link_goods).setOnClickListener(this);
		linkView.findViewById(R.id.btn_link_classify).setOnClickListener(this);
		linkView.findViewById(R.id.btn_link_cancel).setOnClickListener(this);
		
		// The list is set up before the intent data is read.
		setupList();
		decorationItems = new JSONArray();
		Intent itt = activity.getIntent();
		try {
			// If the extra does not parse, the exception is printed and decorationItems stays the
			// empty array from the line above.
			decorationItems = new JSONArray(itt.getStringExtra("com.drararia.westore.EXTRA_DATA"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
		
	}

	/**
	 * 拍照
	 */
	public void takePhoto() {
		try {
			// The file is created first so the camera writes its full-size image there through
			// EXTRA_OUTPUT; on IOException the failure is logged and no camera is started.
			captureFile = FileUtils.createImageFile();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, android.net.Uri.fromFile(captureFile));
			startActivityForResult(intent, captureRequest);
		} catch (IOException e) {
			Log.w("distribution", e.getMessage());
		}
	}
	
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any cancelled or failed result goes to the base class without touching editingItem or
		// modified.
		if (resultCode != Activity.RESULT_OK) {
			super.onActivityResult(requestCode, resultCode, data);
		} else if (captureRequest == requestCode) {
			if (captureFile != null) {
				cropImage(captureFile.getAbsolutePath());
			}
		} else if (pickRequest == requestCode) {
			Uri selectedImage = data.getData();
			if(selectedImage.toString().startsWith("file://")){
				cropImage(selectedImage.toString().replace("file://", ""));
			}else{
				Cursor cursor = activity.getContentResolver().query(selectedImage, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
				String filePath = null;
				if (cursor != null) {
					try {
						if (cursor.moveToFirst()) {
							filePath = cursor.getString(0);
						}
					} finally {
						cursor.close();
					}
				}
				if (filePath != null) {
					cropImage(filePath);
				}
			}
		} else if (cropRequest == requestCode) {
			// The cropper hands back the path of its output in the "imagePath" extra.
			String imagePath = data.getStringExtra("imagePath");
			uploadPhoto(imagePath);
		} else if (classifyRequest == requestCode) {
			
			 try {
				 // modified and hasLink are set before the JSON is parsed, so they stay set even
				 // if parsing throws. The type switches to "category" so that binding and
				 // buildResultArray read the category fields; the goods fields are left as they
				 // were.
				 modified = true;
				 editingItem.hasLink = true;
				classifyResult = new JSONObject(data.getStringExtra("RESULT_DATA_KEY"));
				 editingItem.categoryName = classifyResult.optString("special_name");
				 editingItem.categoryProductCount = classifyResult.optString("product_nums");
				 editingItem.categoryId = classifyResult.optString("special_id");
				 editingItem.type = "category";
				adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			} 

		} else if (goodsRequest == requestCode) {
			try {
				// Same pattern as the category branch, but the type becomes "good", the only value
				// buildResultArray serializes with goods fields.
				modified = true;
				goodsResult = new JSONObject(data.getStringExtra("RESULT_DATA_KEY"));
				editingItem.goodsId = goodsResult.optString("goods_id");
				editingItem.goodsImage = goodsResult.optString("img_url");
				editingItem.goodsName = goodsResult.optString("name");
				editingItem.marketPrice = goodsResult.optString("mktprice");
				editingItem.price = goodsResult.optString("price");
				editingItem.productId = goodsResult.optString("product_id");
				editingItem.type = "good";
				editingItem.hasLink = true;
				adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	

	/**
	 * 裁剪
	 * 
	 * @param imagePath
	 */
	private void cropImage(String imagePath) {
		Log.i("exampleco---->", "333333333" + imagePath);
		Bundle bundle = new Bundle();
		CropConfig config = new CropConfig();
		config.setImagePath(imagePath);
		// Aspect ratio and output size follow the row's position: index 0 gives 1:1 at 504×504,
		// and every other row gives 2:1 at 504×252, matching bindItemView.
		if (dataList.indexOf(editingItem) == 0) {
			config.setOutputWidth(504);
			config.setOutputHeight(504);
			config.setAspectX(1);
			config.setAspectY(1);
		} else {
			config.setOutputWidth(504);
			config.setOutputHeight(252);
			config.setAspectX(2);
			config.setAspectY(1);
		}

		// The crop settings travel as a Serializable under the key from the string resource.
		bundle.putSerializable(getString(R.string.intent_key_serializable), config);

		Intent intent = new Intent(activity, CropperActivity.class);
		intent.putExtras(bundle);
		intent.putExtra("ID", "");
		startActivityForResult(intent, cropRequest);
	}

	/**
	 * 上传图片
	 * 
	 * @param imagePath
	 */
	void uploadPhoto(String imagePath) {
		try {
			// If the image cannot be decoded, the user is told to shoot or pick again and nothing
			// is uploaded.
			Bitmap bitmap = FileUtils.decodeBitmap(imagePath);
			if (null == bitmap) {
				DialogUtils.showAlertDialog(activity, "图片不存在，请重新拍摄或在相册中选择", "", "OK", null, null, false, null);
				return;
			}
			// The image is re-encoded as JPEG at quality 100 into one fixed file name, so each
			// upload overwrites the previous file.
			final File file = new File(AppUtils.IMAGE_DIR, "file");
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();

			// editingItem is read when the success callback runs, not when the upload starts; the
			// server's data.data fields supply the row's image URL, id and name.
			new ImageUploadRequest(this, file) {

				@Override
				public void onSuccess(JSONObject json) {
					modified = true;
					JSONObject data = json.optJSONObject("data").optJSONObject("data");
					editingItem.imageUrl = data.optString("image_url");
					editingItem.imageId = data.optString("image_id");
					editingItem.imageName = data.optString("image_name");
					editingItem.localImagePath = file.getAbsolutePath();
					adapter.notifyDataSetChanged();
				}
			}.execute();
		} catch (FileNotFoundException e) {
			e.printStackTrace();

			Log.w("distribution", e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();

			Log.w("distribution", e.getMessage());
		}
	}

	@Override
	public void onClick(View v) {
		// Each button that starts another screen uses the request code that onActivityResult
		// expects for it, then closes its dialog.
		switch (v.getId()) {
		case R.id.btn_link_goods:
			startActivityForResult(AgentActivity.createIntent(activity, 2058).putExtra("request_type", 19), goodsRequest);
			linkDialog.dismiss();
			break;
		case R.id.btn_link_classify:
			startActivityForResult(AgentActivity.createIntent(activity, 2053).putExtra("request_type", 19), classifyRequest);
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

			Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intentFromGallery.setType("image/*"); 
			startActivityForResult(intentFromGallery, pickRequest);
			photoDialog.dismiss();
			break;
		case R.id.btn_cancel:
			photoDialog.dismiss();
			break;

		default:
			// Views this class does not handle go on to the base class.
			super.onClick(v);
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back event of a press is handled here; with changes pending, it opens the
		// discard prompt and consumes the event.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			if (!modified) {
				return super.onKeyDown(keyCode, event);
			} else {
				confirmDiscard();
				return true;
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void initTitleBar() {
		actionBar.setTitle("编辑促销模块");
		// Done with no changes finishes without setting a result; otherwise it tries to save.
		actionBar.setRightButton("完成", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(!modified){
					activity.finish();
				}else{
					saveAndFinish();
				}
			}
		});
		// The title-bar back button follows the same rule as the hardware Back key.
		actionBar.getBackButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(!modified){
					if (activity != null) {
						activity.finish();
					}
				}else{
					confirmDiscard();
				}
			}
		});
	}

	void confirmDiscard() {

		// The left button, 取消, finishes without a result, and the right button, 提交修改, saves and
		// returns.
		cancelDialog = DialogUtils.showAlertDialog(activity, "促销已经修改,是否取消当前的修改", 
				"取消", "提交修改", 
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						cancelDialog.dismiss();
						activity.finish();
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						cancelDialog.dismiss();
						saveAndFinish();
					}
				}, false, null);

	}

	void saveAndFinish() {

		// A null array means a slot lacked a link and a toast has already shown, so the screen
		// stays open.
		JSONArray array = buildResultArray();
		if (null != array) {
			Intent intent = new Intent();
			intent.putExtra("com.drararia.westore.EXTRA_DATA", array.toString());
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}

	}

	/**
	 * 生成返回时的json
	 * @return
	 */
	JSONArray buildResultArray() {
		// Writes each row back under the same keys parseItems reads, so the result can be parsed
		// again later.
		JSONArray array = new JSONArray();
		JSONObject json;
		for (DecorationItem2 item : dataList) {
			json = new JSONObject();
			try {
				json.put("src", item.imageUrl);
				json.put("type", item.type);
				// The link is taken from categoryId or goodsId by type; if it is empty, null or
				// the text "null", the whole build stops and returns null, for example when an
				// image was set on a slot that never got a link.
				String linkValue = item.type.equals("category") ? item.categoryId : item.goodsId;
				if(null == linkValue || TextUtils.isEmpty(linkValue) || linkValue.equalsIgnoreCase("null")){
					AppUtils.showToast((Context) activity, "链接不能为空， 请添加链接");
					return null;
				}
				json.put("val", linkValue);
				json.put("title", item.title);
				// Only the exact type "good" gets goods fields; any other type, including
				// "category", gets the category fields.
				if(item.type.equals("good")){
					json.put("good_img", item.goodsImage);
					json.put("name", item.goodsName);
					json.put("price", item.price);
					json.put("mktprice", item.marketPrice);
				}else{
					json.put("cat_name", item.categoryName);
					json.put("cat_products_num", item.categoryProductCount);
				}
				
				array.put(json);
			} catch (JSONException e) {
				// the failed item is skipped, the rest are still added
				e.printStackTrace();
			}
		}
		
		// Holds one object per row that was serialized without a JSON error.
		return array;
	}

}
