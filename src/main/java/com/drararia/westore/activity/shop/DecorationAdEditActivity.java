/*
 * Lets the user edit a short list of carousel ads, at most five, where each ad is an image plus a
 * link to either one product or one category. The list is filled from a JSON array passed in the
 * launching intent, or from the server response that parseResponse reads. An image tap opens a
 * photo dialog that leads to the camera or the gallery, then to a cropper and an upload. A link
 * tap opens a link dialog that starts a picker screen whose JSON result is copied into the row.
 * Both flows write into the shared currentItem and set the modified flag, which decides whether
 * leaving asks for confirmation. Saving turns the rows back into JSON with the same keys and
 * returns it as the activity result.
 */
package com.drararia.westore.activity.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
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
import android.view.View.OnClickListener;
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

import app.api.upload.ImageUploadRequest;
import media.CropConfig;
import media.FileUtils;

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

/**
 * Despite its name, this is a list fragment: each DecorationItem in listData is one row, and rows
 * flagged isAddButton draw only the add button.
 */
public class DecorationAdEditActivity extends BaseListFragment<DecorationItem> {

	/**
	 * Holds the camera's output file between openCamera and the camera result, because the capture
	 * intent only writes to that file and returns no path.
	 */
	private File photoFile;
	private Dialog photoDialog;
	private Dialog linkDialog;
	/**
	 * Filled with style_id by parseResponse; nothing else in this class reads it.
	 */
	private String styleId = "";

	/**
	 * The five distinct request codes let onActivityResult tell which launched screen is
	 * answering; a code not listed here falls through to the superclass.
	 */
	private final int requestCamera = 1;
	private final int requestGallery = 2;
	private final int requestCrop = 3;
	private final int requestGoods = 4;
	private final int requestClassify = 5;
	@Override
	protected void initDialogs() {
		// Both dialogs send their button clicks to this fragment's onClick, which dispatches on
		// view id, so the ids used here must match the cases there.
		photoDialog = new Dialog(activity, R.style.select_popum_dialog);
		View popupView = activity.getLayoutInflater().inflate(R.layout.select_pic_popup, null);
		photoDialog.setContentView(popupView);
		Window window = photoDialog.getWindow(); // 得到对话框
		WindowManager.LayoutParams wl = window.getAttributes();
		setViewWidth(popupView, 1080);
		window.setGravity(Gravity.BOTTOM); // 设置对话框位置
		window.setAttributes(wl);
		popupView.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		popupView.findViewById(R.id.btn_take_photo).setOnClickListener(this);
		popupView.findViewById(R.id.btn_cancel).setOnClickListener(this);

		linkDialog = new Dialog(activity, R.style.select_popum_dialog);
		View linkDialog_view = activity.getLayoutInflater().inflate(R.layout.select_link_popup, null);
		linkDialog.setContentView(linkDialog_view);
		Window linkDialog_window = linkDialog.getWindow(); // 得到对话框
		WindowManager.LayoutParams wl2 = linkDialog_window.getAttributes();
		setViewWidth(linkDialog_view, 1080);
		linkDialog_window.setGravity(Gravity.BOTTOM); // 设置对话框位置
		linkDialog_window.setAttributes(wl2);
		linkDialog_view.findViewById(R.id.btn_link_goods).setOnClickListener(this);
		linkDialog_view.findViewById(R.id.btn_link_classify).setOnClickListener(this);
		linkDialog_view.findViewById(R.id.btn_link_cancel).setOnClickListener(this);

		setupList();
		initialData = new JSONArray();
		try {
			// The rows come from the array the caller passed in, not from the network. If parsing
			// throws, the empty array set just above stays in place and refreshList shows only the
			// trailing default row.
			initialData = new JSONArray(activity.getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected String getApiMethod() {
		return "distribution.store.detail";
	}

	@Override
	protected List<BasicNameValuePair> buildParams() {
		List<BasicNameValuePair> params = new ArrayList<>();
		// Asks the server for style type 0, the carousel style this screen edits.
		params.add(new BasicNameValuePair("style_type", String.valueOf(0)));
		return params;
	}
	
	/**
	 * The caller's original ad list. refreshList rebuilds all rows from it, so row edits live only
	 * in listData until they are saved.
	 */
	JSONArray initialData;
	
	@Override
	protected List<DecorationItem> parseResponse(JSONObject response) {
		List<DecorationItem> items = new ArrayList<>();
		// Walks data.data in the response: style_id sits beside content.items, which holds the ad
		// entries.
		styleId = response.optJSONObject("data").optJSONObject("data").optString("style_id");
		JSONArray data = response.optJSONObject("data").optJSONObject("data").optJSONObject("content").optJSONArray("items");
		int size = data.length();
		JSONObject jItem;
		DecorationItem decorationItem;
		for (int i = 0; i < data.length(); i++) {
			jItem = data.optJSONObject(i);
			decorationItem = new DecorationItem();
			decorationItem.type = jItem.optString("type");
			// A row counts as linked only when val is non-empty and is not the literal text
			// "null". For example, "" and "NULL" give false and "37" gives true.
			decorationItem.hasLink = TextUtils.isEmpty(jItem.optString("val")) ? false : !jItem.optString("val").equalsIgnoreCase("null");
			decorationItem.src = jItem.optString("src");
			// isFirst and isLast come from the entry's position in the JSON array. Later adds and
			// deletes in bindItemView update isLast by hand.
			decorationItem.isLast = i == size - 1;
			decorationItem.isFirst = i == 0;
			decorationItem.isAddButton = false;
			if(decorationItem.type.equals("category")){ // 分为商品与分类，根据后台的type字段判断
				decorationItem.catProductsNum = jItem.optString("cat_products_num");
				decorationItem.categoryId = jItem.optString("val");
				decorationItem.categoryName = jItem.optString("cat_name");
			}else{
				decorationItem.goodsId = jItem.optString("val");
				decorationItem.goodsImg = jItem.optString("good_img");
				decorationItem.goodsName = jItem.optString("name");
				decorationItem.goodsMktPrice = jItem.optString("mktprice");
				decorationItem.goodsPrice = jItem.optString("price");
			}
			items.add(decorationItem);
		}
		// With fewer than five ads, one default entry is appended to serve as the trailing slot
		// after the real ads.
		if(items.size() < 5) items.add(new DecorationItem());
		return items;
	}
	
	@Override
	protected void refreshList(int position) {
		// The position argument is ignored; every call rebuilds the whole list from initialData,
		// in the same way parseResponse builds it from a response.
		listData.clear();
		
		int size = initialData.length();
		JSONObject jItem;
		DecorationItem decorationItem;
		for (int i = 0; i < initialData.length(); i++) {
			jItem = initialData.optJSONObject(i);
			decorationItem = new DecorationItem();
			decorationItem.type = jItem.optString("type");
			decorationItem.hasLink = TextUtils.isEmpty(jItem.optString("val")) ? false : !jItem.optString("val").equalsIgnoreCase("null");
			decorationItem.src = jItem.optString("src");
			decorationItem.isLast = i == size - 1;
			decorationItem.isFirst = i == 0;
			decorationItem.isAddButton = false;
			if(decorationItem.type.equals("category")){ // 分为商品与分类，根据后台的type字段判断
				decorationItem.catProductsNum = jItem.optString("cat_products_num");
				decorationItem.categoryId = jItem.optString("val");
				decorationItem.categoryName = jItem.optString("cat_name");
			}else{
				decorationItem.goodsId = jItem.optString("val");
				decorationItem.goodsImg = jItem.optString("good_img");
				decorationItem.goodsName = jItem.optString("name");
				decorationItem.goodsMktPrice = jItem.optString("mktprice");
				decorationItem.goodsPrice = jItem.optString("price");
			}
			listData.add(decorationItem);
		}
		// Same rule as parseResponse: below five entries, a default entry is appended as the
		// trailing add slot.
		if(listData.size() < 5) listData.add(new DecorationItem());
		adapter.notifyDataSetChanged();
		
		// Tells the base list that loading is done, even though no request was made.
		onLoadFinished();
	}
	
	/**
	 * The row whose image or link the user last tapped. The camera, gallery, crop, upload and
	 * picker results all write into it when they return.
	 */
	private DecorationItem currentItem;
	@Override
	protected View bindItemView(final DecorationItem item, View convertView, ViewGroup parent) {
		
		if(convertView == null){
			convertView = View.inflate(activity, R.layout.item_shop_decoration_ad, null);
			// The ad image is given a height of 462, which matches the 1008 by 462 crop in
			// startCrop, so uploaded images fill the row.
			setViewHeight(convertView.findViewById(R.id.ad_iv), 462);
		}
		
		if(item.isAddButton){
			convertView.findViewById(R.id.divide_top).setVisibility(View.GONE);
			convertView.findViewById(R.id.ad_top).setVisibility(View.GONE);
			convertView.findViewById(R.id.ad_image).setVisibility(View.GONE);
			convertView.findViewById(R.id.ad_link).setVisibility(View.GONE);
			convertView.findViewById(R.id.ad_new).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.divide_bottom).setVisibility(View.GONE);
			
			convertView.findViewById(R.id.ad_new_btn).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					// Caps the list at five ads. With four ads plus the add row (5 entries), a tap
					// appends one entry (6), turns the old add row at index 4 into an ordinary ad,
					// drops index 5, and marks index 4 as last. The result is five ads and no add
					// button. With two ads plus the add row (3 entries), the tap gives three ads
					// plus the add row.
					if (listData.size() < 6) { // 最多5张广告，满额时移除添加按钮
						listData.add(new DecorationItem());
						 // The old trailing entry becomes a regular ad row, and the new default
						 // entry takes its place at the end.
						 if(listData.size() >= 2) listData.get(listData.size() - 2).isAddButton = false;
						 if(listData.size() == 6){
							 listData.remove(5);
							 for(int i=0; i<listData.size(); i++)
								 listData.get(i).isLast = false;
							 listData.get(4).isLast = true;
						 }
						 adapter.notifyDataSetChanged();
					}
				}
			});
		}else{
			convertView.findViewById(R.id.divide_top).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.ad_top).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.ad_image).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.ad_link).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.ad_new).setVisibility(View.GONE);
			convertView.findViewById(R.id.divide_bottom).setVisibility(View.VISIBLE);
			// Stores the item on the recycled view so code holding only the view can find which ad
			// it shows.
			convertView.setTag(R.id.tag_object, item);

			// The first ad cannot be removed because its delete action is hidden, so the list
			// never drops to zero ads through this screen.
			if (item.isFirst) {
				convertView.findViewById(R.id.divide_top).setVisibility(View.GONE);
				convertView.findViewById(R.id.action).setVisibility(View.GONE);
			} else {
				convertView.findViewById(R.id.divide_top).setVisibility(View.VISIBLE);
				convertView.findViewById(R.id.action).setVisibility(View.VISIBLE);
				convertView.findViewById(R.id.action).setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View view) {
						listData.remove(item);
						// If four entries remain and the last one is not the add row, the list was
						// full with no add button. The removal frees a slot, so the add row is
						// appended again.
						if(listData.size() == 4 && !listData.get(3).isAddButton){
							for(int i=0; i<listData.size(); i++){
								listData.get(i).isLast = false;
							}
							listData.add(new DecorationItem());
						}
						adapter.notifyDataSetChanged();
					}
				});
			}

			((TextView) convertView.findViewById(R.id.ad_title)).setText(String.format("广告%d", listData.indexOf(item)+1));

			displayImage((ImageView) convertView.findViewById(R.id.ad_iv), item.src, R.drawable.shop_decoration_ad);
			convertView.findViewById(R.id.ad_iv).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					// Remembers the tapped row before showing the dialog, so the later image
					// result updates this row.
					currentItem = item;
					photoDialog.show();
				}
			});

			if (item.hasLink) {
				convertView.findViewById(R.id.ad_link_to_ll).setVisibility(View.VISIBLE);
				convertView.findViewById(R.id.ad_add_link_ll).setVisibility(View.GONE);

				// The saved type picks which link summary to show: "category" shows the category
				// name and product count, and anything else shows the product preview.
				if (item.type.equals("category")) {
					convertView.findViewById(R.id.ad_link_classify_tr).setVisibility(View.VISIBLE);
					convertView.findViewById(R.id.ad_link_goods_tr).setVisibility(View.GONE);
					
					((TextView)convertView.findViewById(R.id.classify_name)).setText(item.categoryName);
					((TextView)convertView.findViewById(R.id.classify_goods_num)).setText(String.format("%s件商品", item.catProductsNum));
					convertView.findViewById(R.id.classify_change).setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View view) {
							currentItem = item;
							linkDialog.show();
						}
					});
				} else {
					convertView.findViewById(R.id.ad_link_classify_tr).setVisibility(View.GONE);
					convertView.findViewById(R.id.ad_link_goods_tr).setVisibility(View.VISIBLE);
					
					displayThumbnail((ImageView)convertView.findViewById(R.id.ad_link_goods_iv), item.goodsImg);
					((TextView)convertView.findViewById(R.id.goods_name)).setText(item.goodsName);
					((TextView)convertView.findViewById(R.id.goods_price)).setText("￥" + item.goodsMktPrice);
					convertView.findViewById(R.id.goods_change).setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View view) {
							currentItem = item;
							linkDialog.show();
						}
					});
				}
				
			} else {
				convertView.findViewById(R.id.ad_link_to_ll).setVisibility(View.GONE);
				convertView.findViewById(R.id.ad_add_link_ll).setVisibility(View.VISIBLE);
				
				convertView.findViewById(R.id.ad_add_link_tv).setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View view) {
						currentItem = item;
						linkDialog.show();
					}
				});
			}
		}

		return convertView;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_link_goods:
			// Starts the product picker through AgentActivity with request_type 19. The picked
			// product comes back in onActivityResult under requestGoods.
			startActivityForResult(AgentActivity.createIntent(activity, 2058).putExtra("request_type", 19), requestGoods);
			linkDialog.dismiss();
			break;
		case R.id.btn_link_classify:
			// Same route for the category picker, answered under requestClassify.
			startActivityForResult(AgentActivity.createIntent(activity, 2053).putExtra("request_type", 19), requestClassify);
			linkDialog.dismiss();
			break;
		case R.id.btn_link_cancel:
			linkDialog.dismiss();
			break;
		case R.id.btn_take_photo:
			openCamera();
			photoDialog.dismiss();
			break;
		case R.id.btn_pick_photo: {
			// The result comes back as a content or file URI, which onActivityResult turns into a
			// file path before cropping.
			Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			startActivityForResult(intent, requestGallery);
			photoDialog.dismiss();
			break;
		}
		case R.id.btn_cancel:
			photoDialog.dismiss();
			break;
		default:
			// Ids not handled here go to the base fragment's own click handling.
			super.onClick(v);
			break;
		}
	}
	
	public void openCamera() {
		try {
			// A new temp file is made for each capture. If creating it throws IOException, the
			// camera is never started and only a warning is logged.
			photoFile = FileUtils.createTempImageFile();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
			startActivityForResult(intent, requestCamera);
		} catch (IOException e) {
			Log.w("distribution", e.getMessage());
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results go straight to the superclass, so none of the branches below
		// run and currentItem stays unchanged.
		if (resultCode != Activity.RESULT_OK) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}
		if (requestCamera == requestCode) {
			if (photoFile != null) {
				String path = photoFile.getAbsolutePath();
				startCrop(path);
			}
		} else if (requestCode == requestGallery) {
			Uri uri = data.getData();
			String uriString = uri.toString();
			// A file URI already holds a path once the scheme prefix is removed. Other URIs are
			// resolved through the media store's DATA column.
			if (uriString.startsWith("file://")) {
				uriString = uriString.replace("file://", "");
				startCrop(uriString);
			} else {
				ContentResolver cr = activity.getContentResolver();
				Cursor cursor = cr.query(uri, new String[] { android.provider.MediaStore.Images.Media.DATA }, null, null, null);
				// If the query returns no cursor or no row, the pick is dropped without any
				// message.
				if (cursor == null) {
					return;
				}
				if (!cursor.moveToFirst()) {
					cursor.close();
					return;
				}
				String filePath = cursor.getString(0);

				cursor.close();
				startCrop(filePath);
			}
		} else if (requestCode == requestCrop) {
			// The cropper hands back the path of the cropped image under imagePath, and that image
			// is uploaded.
			String path = data.getStringExtra("imagePath");
			uploadImage(path);
		}else if (requestCode == requestClassify) {
			try {
				// The picked category replaces any product link on the row. Setting type to
				// "category" switches both bindItemView and buildResultArray to the category
				// fields.
				modified = true;
				currentItem.hasLink = true;
				classifyResult = new JSONObject(data.getStringExtra("RESULT_DATA_KEY"));
				currentItem.categoryName = classifyResult.optString("special_name");
				currentItem.catProductsNum = classifyResult.optString("product_nums");
				currentItem.categoryId = classifyResult.optString("special_id");
				currentItem.type = "category";
				adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else if (requestCode == requestGoods) {
			try {
				modified = true;
				goodsResult = new JSONObject(data.getStringExtra("RESULT_DATA_KEY"));
				currentItem.goodsId = goodsResult.optString("goods_id");
				currentItem.goodsImg = goodsResult.optString("img_url");
				currentItem.goodsName = goodsResult.optString("name");
				currentItem.goodsMktPrice = goodsResult.optString("mktprice");
				currentItem.goodsPrice = goodsResult.optString("price");
				currentItem.productId = goodsResult.optString("product_id");
				currentItem.hasLink = true;
				// Setting type to "good" makes buildResultArray write goodsId as val along with
				// the product fields.
				currentItem.type = "good";
				adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	JSONObject goodsResult;
	JSONObject classifyResult;
	
	void uploadImage(String path) {
		try {
			Bitmap bitmap = FileUtils.decodeBitmap(path);
			if (bitmap == null) {
				DialogUtils.showDialog(activity, "图片不存在，请重新拍摄或在相册中选择", "", "OK", null, null, false, null);
			} else {
				// Each upload re-encodes the image as JPEG at quality 100 into one fixed cache
				// file, overwriting the previous one.
				final File file = new File(AppUtils.IMAGE_CACHE_DIR, "file");
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				new ImageUploadRequest(this, file) {
					@Override
					public void onSuccess(JSONObject t) {
						// The upload's success callback fills in the row that currentItem points
						// to when the response arrives, taking the image URL, id and name from
						// data.data.
						modified = true;
						JSONObject data = t.optJSONObject("data").optJSONObject("data");
						currentItem.src = data.optString("image_url");
						currentItem.imageId = data.optString("image_id");
						currentItem.imageName = data.optString("image_name");
						currentItem.imagePath = file.getAbsolutePath();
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

	private void startCrop(String path) {
		// The crop uses the same 1008 by 462 ratio and output size as the row's image height set
		// in bindItemView.
		Log.i("tentinet---->", "333333333" + path);

		Bundle bundle = new Bundle();
		CropConfig cropConfig = new CropConfig();
		cropConfig.setImagePath(path);
		cropConfig.setAspectX(1008);
		cropConfig.setAspectY(462);
		cropConfig.setOutputX(1008);
		cropConfig.setOutputY(462);
		bundle.putSerializable(getString(R.string.intent_key_serializable), cropConfig);
		Intent intent = new Intent(activity, CropperActivity.class);
		intent.putExtras(bundle);
		// The cropper's answer arrives under requestCrop, and onActivityResult passes its
		// imagePath to uploadImage.
		intent.putExtra("ID", "");
		startActivityForResult(intent, requestCrop);
	}
	
	Dialog exitDialog;
	/**
	 * Set by any link change or successful upload. While it is false, back, the title back button
	 * and the done button all close without prompting or returning a result.
	 */
	boolean modified = false;
	@Override
	public boolean handleKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled, so a held key does not open the confirm dialog
		// again. Returning true consumes the event so the screen stays open behind the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (!modified) {
				return super.handleKeyDown(keyCode, event);
			}
			confirmDiscard();
			return true;
		}

		return super.handleKeyDown(keyCode, event);
	}
	
	@Override
	protected void initTitleBar() {
		titleBar.setTitle("编辑轮播广告");
		titleBar.setRightButton("完成", new OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no changes the screen closes without setting a result, so the caller keeps
				// its own data.
				if (!modified) {
					activity.finish();
				} else {
					saveAndFinish();
				}
			}
		});
        titleBar.getBackButton().setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if (!modified) {
					if (activity != null) {
				          activity.finish();
				      }
				} else {
					confirmDiscard();
				}
			}
		});
	}
	
	void confirmDiscard() {
		// The first listener throws the edits away and closes. The second saves, which may leave
		// the screen open if a row has no link.
		exitDialog = DialogUtils.showDialog(activity, "轮播广告已经修改,是否取消当前的修改", "取消", "提交修改", new OnClickListener() {

			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
				activity.finish();
			}
		}, new OnClickListener() {

			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
				saveAndFinish();
			}
		}, false, null);
	}

	void saveAndFinish() {
		JSONArray array = buildResultArray();
		// A null array means a row failed the link check. The toast has already been shown, so the
		// screen stays open for the user to fix it.
		if(array != null){
			Intent intent = new Intent();
			// The result uses the same extra key and JSON keys that this screen reads on entry, so
			// the returned array can be passed back in to edit again.
			intent.putExtra("com.drararia.westore.EXTRA_DATA", array.toString());
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
	}
	/**
	 * Turns every non-add row into one JSON object in list order. For example, a category row with
	 * categoryId "12" gives {"src":…, "type":"category", "val":"12", "title":…, "cat_name":…,
	 * "cat_products_num":…}.
	 */
	JSONArray buildResultArray(){
		JSONArray array = new JSONArray();
		for (DecorationItem item : listData) {
			if(item.isAddButton)
				continue;
			JSONObject object = new JSONObject();
			try {
				object.put("src", item.src);
				object.put("type", item.type);
				// The link id comes from categoryId for "category" rows and from goodsId
				// otherwise. A single row without a usable id stops the whole save.
				String val = item.type.equals("category") ? item.categoryId : item.goodsId;
				if (val == null || TextUtils.isEmpty(val) || val.equalsIgnoreCase("null")) {
					AppUtils.showToast(activity, "链接不能为空， 请添加链接");
					return null;
				}
				object.put("val", val);
				object.put("title", item.title);
				// Only type "good" writes the product fields; every other type writes the category
				// fields.
				if(item.type.equals("good")){
					object.put("good_img", item.goodsImg);
					object.put("name", item.goodsName);
					object.put("price", item.goodsPrice);
					object.put("mktprice", item.goodsMktPrice);
				}else{
					object.put("cat_name", item.categoryName);
					object.put("cat_products_num", item.catProductsNum);
				}
				array.put(object);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return array;
	}


}
