/*
 * Shop info settings screen whose rows are filled from the cached ShopDetailBean.ShopDetail when
 * created and again on every resume. The text rows open other screens, and the avatar row opens a
 * bottom dialog to choose the gallery or the camera. The chosen image goes to CropperActivity for
 * a 150 by 150 square crop. The cropped image is saved as a JPEG in the cache directory and
 * uploaded by AvatarUploader, and after a successful upload the shop detail is reloaded to show
 * the new avatar. The three request codes route each result through onActivityResult.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.CropperActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseSettingFragment;
import com.drararia.westore.bean.shop.ShopDataBean;
import com.drararia.westore.bean.shop.ShopDetailBean;
import com.drararia.westore.ui.ItemSettingAvatarView;
import com.drararia.westore.ui.ItemSettingLvView;
import com.drararia.westore.ui.ItemSettingTextView;
import com.drararia.westore.ui.ItemSpaceView;
import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import media.CropConfig;
import media.FileUtils;
import app.api.shop.ShopDetailRequest;
import util.ObjectUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public class ShopInfoFragment extends BaseSettingFragment {

	ItemSettingAvatarView avatarView;
	ItemSettingTextView nameView;
	ItemSettingLvView levelView;
	ItemSettingTextView wechatView;
	ItemSettingTextView noticeView;
	ItemSettingTextView serviceTelView;//服务电话

	private Dialog pickDialog;
	/**
	 * Output file handed to the camera; it is read back when the capture result arrives, because
	 * that result carries no path.
	 */
	File captureFile;

	/**
	 * Request codes that separate camera, gallery and crop results.
	 */
	private final int captureRequest = 1, pickRequest = 2, cropRequest = 3;

	@Override
	protected void initTitle() {
		titleBar.setTitle(R.string.shop_info);
	}

	@Override
	protected void initViews(LinearLayout container) {
		userInfo = AgentApplication.getUserInfo(mActivity);

		avatarView = new ItemSettingAvatarView(mActivity, "店铺头像", "");
		container.addView(avatarView);

		nameView = new ItemSettingTextView(mActivity, "店铺名称", "");
		container.addView(nameView);

		levelView = new ItemSettingLvView(mActivity, "店铺等级", 0);
		container.addView(levelView);

		wechatView = new ItemSettingTextView(mActivity, "微信号", "");
		container.addView(wechatView);

		container.addView(new ItemSpaceView(mActivity));

		noticeView = new ItemSettingTextView(mActivity, "店铺公告", "", true, true, true);
		container.addView(noticeView);

		serviceTelView = new ItemSettingTextView(mActivity, "客服电话", "", true,true);
		container.addView(serviceTelView);

		avatarView.setOnClickListener(this);
		nameView.setOnClickListener(this);
		noticeView.setOnClickListener(this);
		wechatView.setOnClickListener(this);
		levelView.setOnClickListener(this);
		serviceTelView.setOnClickListener(this);

		// The level row keeps its click listener, but onClick has no branch for it, so its taps go
		// to super.onClick.
		levelView.setArrowVisible(false);

		pickDialog = new Dialog(mActivity, R.style.select_popum_dialog);
		View lpView = mActivity.getLayoutInflater().inflate(R.layout.select_pic_popup,
				null);
		pickDialog.setContentView(lpView);
		Window window = pickDialog.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		scaleView(lpView, 1080.0);
		window.setGravity(Gravity.BOTTOM);
		window.setAttributes(wl);

		lpView.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		lpView.findViewById(R.id.btn_take_photo).setOnClickListener(this);
		lpView.findViewById(R.id.btn_cancel).setOnClickListener(this);

		// Fills every row, including the notice row, which is then hidden.
		refreshContent();

		noticeView.setVisibility(View.GONE);

	}

	@Override
	public void onClick(View v) {
		if (v == nameView) {
			startActivity(AgentActivity.createIntent(mActivity, 2311));
		} else if (v == noticeView) {
			startActivity(AgentActivity.createIntent(mActivity, 2313));
		} else if (v == wechatView) {
			startActivity(AgentActivity.createIntent(mActivity, 2312));
		} else if (v == serviceTelView) {
			startActivity(AgentActivity.createIntent(mActivity, 2314));
		} else if (v == avatarView) {
			// Shows the picker dialog; its three buttons are matched by id in the branches below.
			pickDialog.show();
		} else if (v.getId() == R.id.btn_pick_photo) {
			Intent intent = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			startActivityForResult(intent, pickRequest);
			pickDialog.dismiss();
		} else if (v.getId() == R.id.btn_take_photo) {
			takePhoto();
			pickDialog.dismiss();
		} else if (v.getId() == R.id.btn_cancel) {
			pickDialog.dismiss();
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes on resume so that values changed in the screens opened from the rows show on
		// return.
		refreshContent();
	}

	void refreshContent() {
		if (ObjectUtils.isNotNull(ShopDetailBean.ShopDetail)) {
			nameView.setContent(ShopDetailBean.ShopDetail.getData()
					.getShop_name());
			noticeView.setContent(ShopDetailBean.ShopDetail.getData()
					.getShop_notice());
			wechatView.setContent(ShopDetailBean.ShopDetail.getData()
					.getWx_name());
			serviceTelView.setContent(ShopDetailBean.ShopDetail.getData()
					.getService_tel());

			avatarView.setAvatar(ShopDetailBean.ShopDetail.getData()
					.getShop_avatar());
			levelView.setContent(ShopDetailBean.ShopDetail.getData()
					.getShop_lvInt());

		} else {
			// Without a cached detail, the rows get placeholder text and level 0, and the avatar
			// is left as it is.
			nameView.setContent("未设置");
			noticeView.setContent("未设置");
			wechatView.setContent("未设置");
			serviceTelView.setContent("未设置");
			levelView.setContent(0);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Activity.RESULT_OK != resultCode) {
			super.onActivityResult(requestCode, resultCode, data);
		} else {

			if (captureRequest == requestCode) {
				if (captureFile != null) {
					startCrop(captureFile.getAbsolutePath());
				}
			} else if (requestCode == pickRequest) {
				Uri uri = data.getData();

				if (uri.toString().startsWith("file://")) {
					startCrop(uri.toString().replace("file://", ""));
				} else {
					Cursor cursor = mActivity.getContentResolver().query(uri,
							new String[] { MediaStore.Images.Media.DATA },
							null, null, null);
					String path = null;
					if (cursor != null) {
						try {
							if (cursor.moveToFirst()) {
								path = cursor.getString(0);
							}
						} finally {
							cursor.close();
						}
					}
					if (path != null) {
						startCrop(path);
					}
				}
			} else if (requestCode == cropRequest) {
				String imagePath = data.getStringExtra("imagePath");
				processCroppedImage(imagePath);
			}
			// Reached for every OK result after it is handled.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	void processCroppedImage(String filePath) {
		try {
			Bitmap bmp = FileUtils.decodeBitmap(filePath);
			if (bmp != null) {

				// Every upload overwrites the same cache file named "file"; only its parent
				// directory is created here.
				File dirFile = new File(AppUtils.CACHE_DIR, "file");
				if (!dirFile.getParentFile().exists()) {
					dirFile.getParentFile().mkdirs();
				}
				FileOutputStream ostream = new FileOutputStream(dirFile);
				bmp.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
				ostream.flush();

				AvatarUploader upload = new AvatarUploader(dirFile,
				// after the upload, reload the shop detail and show the new avatar
						new ApiRequest.ResultCallback() {

							@Override
							public void onResult(String resultString) {
								// Runs only after a successful upload; the avatar shown is read
								// from ShopDataBean.ShopData, not from the upload response.
								new ShopDetailRequest(ShopInfoFragment.this) {

									@Override
									public void onSuccess(JSONObject resultJson) {
										avatarView.setAvatar(ShopDataBean.ShopData
												.getShop_avatar());
									}
								}.execute();
							}
						});
				AppUtils.executeTask(new ApiTask(), new ApiCallback[] { upload });
			} else {
				// The image could not be decoded, so an alert asks the user to take or choose a
				// photo again.
				DialogUtils.showAlertDialog(mActivity, "图片不存在，请重新拍摄或在相册中选择",
						"", "OK", null, null, false, null);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.w("distribution", e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Log.w("distribution", e.getMessage());
		}
	}

	public void takePhoto() {
		try {
			// If the file cannot be created, the IOException is logged and the camera is not
			// started.
			captureFile = FileUtils.createImageFile();
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(captureFile));
			startActivityForResult(intent, captureRequest);
		} catch (IOException e) {
			Log.w("distribution", e.getMessage());
		}
	}

	private void startCrop(String path) {
		/** 使用自定义进行裁剪 */
		Log.i("shopinfo---->", "333333333"+path);
		Bundle bundle = new Bundle();
		CropConfig config = new CropConfig();
		config.setImagePath(path);
		// Output is 150 by 150 with a 1:1 aspect, matching a square avatar.
		config.setOutputWidth(150);
		config.setOutputHeight(150);
		config.setAspectX(1);

		config.setAspectY(1);
		bundle.putSerializable(getString(R.string.intent_key_serializable),
				config);

		bundle.putSerializable(getString(R.string.intent_key_serializable),
				config);

		Intent cropintent = new Intent(mActivity, CropperActivity.class);
		cropintent.putExtras(bundle);
		cropintent.putExtra("ID", "");
		startActivityForResult(cropintent, cropRequest);
	}

	/**
	 * Sends the avatar file with the member id to the shop save method; buildRequest shows the
	 * loading view and onResponse hides it. On an OK response it clears the cached avatar and
	 * calls the listener; on a failed check or any exception, the listener is never called.
	 */
	public class AvatarUploader implements ApiCallback {
		private File file = null;
		private ApiRequest.ResultCallback listener;

		public AvatarUploader(File file,
				ApiRequest.ResultCallback listener) {
			this.file = file;
			this.listener = listener;
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("https://www.shop-api.example//index.php/api", "microshop.shop.save");
			request.addParam("member_id", AgentApplication.getUserSession(mActivity).getMemberId());

			if (file != null) {
				request.files.put("shop_avatar", file);
			}
			return request;
		}

		@Override
		public void onResponse(String result) {
			hideLoading();
			try {
				JSONObject resultJson = new JSONObject(result);
				if (AppUtils.isResponseOk(mActivity, resultJson)) {
					if (ObjectUtils.isNotNull(ShopDetailBean.ShopDetail)) {
						// Clears the cached avatar path; the shop detail reload started by the
						// listener supplies the new one.
						ShopDetailBean.ShopDetail.getData().setAvatar("");
					}

					if (listener != null) {
						listener.onResult(result);
					}
				}
			} catch (Exception e) {
			}
		}
	}
}
