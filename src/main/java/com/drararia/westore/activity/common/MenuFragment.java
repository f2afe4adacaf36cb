/*
 * Builds a side-menu screen with a header showing the session user's name and avatar, a list of
 * menu entries, and a bottom dialog for replacing the avatar. Each entry carries an action code
 * that the list's click handler maps to a sliding-menu toggle, a scanner screen or an
 * AgentActivity page, sending logged-out users to the login page (code 2) first. Changing the
 * avatar is a chain of activity results: camera or gallery, then the cropper, then a JPEG
 * re-encode and upload, after which the header avatar is reloaded. onCreateView builds the views
 * through initView, so rootView exists before onResume refreshes the header.
 */
package com.drararia.westore.activity.common;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.CropperActivity;
import com.google.zxing.deliver.CaptureActivity;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import media.CropConfig;
import media.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuFragment extends BaseFragment implements OnClickListener {

	/**
	 * A result for this request code that is not RESULT_OK sends the main screen back to tab 0.
	 */
	public static final int REQUEST_LOGIN = 17;
	/**
	 * Used as a menu action code, not as a request code: the list click handler toggles the
	 * sliding menu for it.
	 */
	public static final int REQUEST_TOGGLE_MENU = 18;

	private View rootView;

	private Activity activity;

	/**
	 * Read once in onCreate; onResume and the click handler use this instance to check login and
	 * fill the header.
	 */
	private UserSession member;
	private ListView menuList;
	/**
	 * List order is the adapter order, so a clicked position indexes straight into this list.
	 */
	private ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();

	private Dialog photoDialog;
	private static final int REQUEST_TAKE_PHOTO = 0x1001;
	/**
	 * Request codes for the avatar chain; each result in onActivityResult starts the next step:
	 * capture or pick leads to crop, and crop leads to upload.
	 */
	private static final int REQUEST_CAPTURE = 1;
	private static final int REQUEST_PICK_PHOTO = 2;
	private static final int REQUEST_CROP = 3;
	/**
	 * Set by takePhoto before the camera starts and read when the capture result comes back.
	 */
	private File photoFile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();

		member = AgentApplication.getUserSession(activity);

		// Action codes are 18 (menu toggle), 512 (address page) and 256, which falls to the
		// generic branch and opens AgentActivity page 256 once logged in.
		menuItems.add(new MenuItem(R.drawable.me_item_first, R.string.me_item_first, REQUEST_TOGGLE_MENU));
		menuItems.add(new MenuItem(R.drawable.me_item_address, R.string.me_item_address, 512));

		menuItems.add(new MenuItem(R.drawable.account_header_view_setting, R.string.setting, 256));

	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the screen, so name and avatar follow changes made elsewhere,
		// such as a login.
		updateHeader(rootView, member);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_menu_homepage, null);

		rootView.findViewById(R.id.account_header_view_avatar).setOnClickListener(this);
		menuList = (ListView) rootView.findViewById(R.id.muenlist);
		menuList.setAdapter(new MenuAdapter());

		View headerView = rootView.findViewById(R.id.muen_head);
		LinearLayout but = (LinearLayout) headerView.findViewById(R.id.account_menu_head_linear);
		but.setOnClickListener(this);

		menuList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MenuItem item = menuItems.get(position);

				// Code 160 opens the scanner without a login check, and 18 toggles the sliding
				// menu held statically by MainTabFragmentActivity when it exists. 512 and every
				// other code need a login, and a logged-out user gets page 2 with
				// FLAG_ACTIVITY_SINGLE_TOP instead.
				if (item.action == 160) {
					startActivity(new Intent(activity, CaptureActivity.class));
				} else if (item.action == REQUEST_TOGGLE_MENU) {
					SlidingMenu slidingMenu = MainTabFragmentActivity.slidingMenu;
					if (slidingMenu != null) {
						slidingMenu.d();
					}
				} else if (item.action == 512) {
					if (!member.isLoggedIn()) {
						startActivity(AgentActivity.createIntent(activity, 2).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
					} else {
						// The address page gets EXTRA_VALUE false, an empty old_address and the
						// member info serialised as a JSON string.
						startActivity(AgentActivity.createIntent(activity, 512).putExtra("com.drararia.westore.EXTRA_VALUE", false).putExtra("old_address", "").putExtra("MemberInfo", getMemberInfo().toString()));
					}
				} else {
					if (!member.isLoggedIn()) {
						startActivity(AgentActivity.createIntent(activity, 2).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
					} else {
						startActivity(AgentActivity.createIntent(activity, item.action));
					}
				}
			}
		});

		// Built once per view creation and reused by every avatar tap; its three buttons report to
		// this fragment's onClick.
		photoDialog = new Dialog(activity, R.style.select_popum_dialog);
		View content = inflater.inflate(R.layout.select_pic_popup, null);
		photoDialog.setContentView(content);
		Window window = photoDialog.getWindow();
		LayoutParams lp = window.getAttributes();

		scaleView(content, 1080.0);

		// Pins the dialog window to the bottom of the screen.
		window.setGravity(Gravity.BOTTOM);
		window.setAttributes(lp);

		content.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		content.findViewById(R.id.btn_take_photo).setOnClickListener(this);
		content.findViewById(R.id.btn_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.account_header_view_avatar:
			photoDialog.show();
			break;
		case R.id.btn_take_photo:
			takePhoto();
			photoDialog.dismiss();
			break;
		case R.id.btn_pick_photo:
			Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intentFromGallery.setType("image/*");
			startActivityForResult(intentFromGallery, REQUEST_PICK_PHOTO);
			photoDialog.dismiss();
			break;
		case R.id.btn_cancel:
			photoDialog.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		String imgPath = null;
		// Each branch needs its own request code, and all but the login branch also need
		// RESULT_OK, so a cancelled camera, picker or cropper does nothing.
		if (requestCode == REQUEST_LOGIN && resultCode != Activity.RESULT_OK) {
			MainTabFragmentActivity.instance.setCurrentTab(0);
		} else if (REQUEST_CAPTURE == requestCode && resultCode == Activity.RESULT_OK) {
			// The camera writes into photoFile, set by takePhoto. A screen built again while the
			// camera ran has none (DoActivity keeps no saved state), and the photo is dropped.
			if (photoFile != null) {
				cropImage(photoFile.getAbsolutePath());
			}
		} else if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK) {
			Uri selectedImage = data.getData();
			if (selectedImage.toString().startsWith("file://")) {
				imgPath = selectedImage.toString().replace("file://", "");
				cropImage(imgPath);
			} else {
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = activity.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
				if (cursor != null) {
					try {
						if (cursor.moveToFirst()) {
							imgPath = cursor.getString(0);
						}
					} finally {
						cursor.close();
					}
				}
				// No crop starts when the query returned no cursor or no row.
				if (imgPath != null) {
					cropImage(imgPath);
				}
			}
		} else if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK) {
			// The cropper returns the path of the cropped image in the imagePath extra.
			imgPath = data.getStringExtra("imagePath");
			saveAndUploadAvatar(imgPath);
		}
		// The superclass sees every result, including those handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		initView(inflater, container, savedInstanceState);
		return rootView;
	}

	@Override
	public void updateHeader(View headerView, UserSession member) {
		// The name comes from the session's display name, and loadAvatar fills the avatar view
		// from the same session.
		TextView nameTV = (TextView) headerView.findViewById(R.id.account_header_view_uname);
		nameTV.setText(member.getDisplayName(activity));
		ImageView avatar = (ImageView) headerView.findViewById(R.id.account_header_view_avatar);
		loadAvatar(avatar,member);
	}

	/**
	 * Reads menuItems on every call, so the list shows whatever entries it holds; the item id is
	 * simply the position.
	 */
	private class MenuAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return menuItems.size();
		}

		@Override
		public Object getItem(int position) {
			return getItemAt(position);
		}

		public MenuItem getItemAt(int position) {
			return menuItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View content = convertView;
			// Inflates a row only when there is no recycled view; a reused row gets its title and
			// icon overwritten.
			if (convertView == null) {
				content = activity.getLayoutInflater().inflate(R.layout.fragment_menu_item, null);
			}

			TextView titleTV = (TextView) content.findViewById(android.R.id.text1);
			ImageView icon = (ImageView) content.findViewById(android.R.id.icon);
			titleTV.setText(getItemAt(position).titleRes);
			icon.setImageResource(getItemAt(position).iconRes);

			return content;
		}
	}

	/**
	 * Holds the string and drawable resource ids plus the action code that the click handler
	 * dispatches on.
	 */
	private class MenuItem {
		public int iconRes;
		public int titleRes;
		public int action;

		public MenuItem(int iconRes, int titleRes, int action) {
			this.iconRes = iconRes;
			this.titleRes = titleRes;
			this.action = action;
		}
	}
	
	/**
	 * Reads a fresh session rather than the member field. An empty mobile falls back to the saved
	 * logined_username preference, or "" if none is saved. The member id goes under two keys and
	 * the mobile under two, while fenxiao_lv_id copies member_lv_id, which optString gives as ""
	 * when absent. A JSONException is only printed, returning the fields put before it.
	 */
	JSONObject getMemberInfo() {
        UserSession m = AgentApplication.getUserSession(activity);
        JSONObject memberinfo = new JSONObject();
        try {
            String mobile = m.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                mobile = com.drararia.westore.AppUtils.getPreference((Context) activity, "logined_username", "");
            }

            memberinfo.put("member_id", m.getMemberId());
            memberinfo.put("fx_mem_id", m.getMemberId());
            memberinfo.put("avatar", m.getAvatar());
            memberinfo.put("wx_name", m.getWxName());
            memberinfo.put("name", m.getDisplayName(activity));
            memberinfo.put("mobile", mobile);
            memberinfo.put("shangxian", mobile);
            memberinfo.put("sxname", m.getDisplayName(activity));
            memberinfo.put("fenxiao_lv_id", m.getMemberJson().optString("member_lv_id"));
            memberinfo.put("login_name", com.drararia.westore.AppUtils.getPreference((Context) activity, "logined_username", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return memberinfo;
    }
	
	/**
	 * The file is created first so the camera writes the full image to it through EXTRA_OUTPUT. If
	 * creating it throws, the error is logged and no camera starts.
	 */
	public void takePhoto() {
		try {
			photoFile = FileUtils.createImageFile();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
			startActivityForResult(intent, REQUEST_CAPTURE);
		} catch (IOException e) {
			Log.w("distribution", e.getMessage());
		}

	}
	
	/**
	 * Asks the cropper for a square 1:1 crop scaled to 150 by 150. The config travels serialised
	 * under the key held in intent_key_serializable, and the result comes back as REQUEST_CROP.
	 */
	private void cropImage(String srcPath) {
		Log.i("imagecrop---->", "333333333" + srcPath);

		Bundle extras = new Bundle();
		CropConfig config = new CropConfig();
		config.setImagePath(srcPath);
		config.setOutputX(150);
		config.setOutputY(150);
		config.setAspectX(1);
		config.setAspectY(1);
		extras.putSerializable(getString(R.string.intent_key_serializable), config);
		extras.putSerializable(getString(R.string.intent_key_serializable), config);

		Intent intent = new Intent(activity, CropperActivity.class);
		intent.putExtras(extras);
		intent.putExtra("ID", "");

		startActivityForResult(intent, REQUEST_CROP);
	}

	/**
	 * A path that fails to decode shows an alert asking the user to take or choose the picture
	 * again. Otherwise the bitmap is re-encoded as JPEG at quality 100 into CACHE_DIR/file,
	 * overwritten on each upload. That file is sent under the field name avatar by a
	 * FileUploadCallback run through an ApiTask. IO errors are printed and logged without telling
	 * the user.
	 */
	void saveAndUploadAvatar(String path) {
		try {
			Bitmap bm = FileUtils.decodeBitmap(path);
			if (bm == null) {
				DialogUtils.showAlertDialog(activity, "图片不存在，请重新拍摄或在相册中选择", "", "OK", null, null, false, null);
			} else {

				File file = new File(AppUtils.CACHE_DIR, "file");
				// Creates the cache directory on first use so the output stream can open the file.
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(file);
				bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();

				FileUploadCallback uploader = new FileUploadCallback(file, "avatar", new ApiRequest.ResultCallback() {

					@Override
					public void onResult(String request) {
						// Looks the avatar view up in the whole activity, reloads it from a fresh
						// session, then reruns the main activity's onStart when an instance
						// exists.
						loadAvatar((ImageView) activity.findViewById(R.id.account_header_view_avatar), AgentApplication.getUserSession(activity));
						if (MainTabFragmentActivity.instance != null) {
							MainTabFragmentActivity.instance.onStart();
						}
					}
				});
				
				AppUtils.executeTask(new ApiTask(), new ApiCallback[]{uploader});
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();

			Log.w("distribution", e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();

			Log.w("distribution", e.getMessage());
		}
	}
}
