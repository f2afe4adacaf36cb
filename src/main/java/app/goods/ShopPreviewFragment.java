/*
 * Shows a product's preview page in a WebView and offers sharing. `onCreate` reads the product
 * JSON from the launching intent, falling back to an empty object and a fixed title if parsing
 * fails. `initView` then sets up the share view's QR-code intent, the share button and the
 * WebView, loading `preview_link` only when it is http or https. The share getters all read fields
 * of that same product object, and the back key walks WebView history first.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.letskargo.mobileshopTab.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.ShareView;
import image.AvatarUploader;
import util.BitmapUtils;
import util.ImageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopPreviewFragment extends BaseFragment implements
		ShareView.ShareDataSource {

	private WebView webView;

	ShareView shareView;

	JSONObject product;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String strObject = (String) activity.getIntent().getStringExtra(
				"com.drararia.westore.EXTRA_DATA");

		// After a parse failure `product` is empty, so every later `optString` returns an empty
		// string.
		try {
			this.product = new JSONObject(strObject);
			titleBar.setTitle(this.product.optString("name"));
		} catch (JSONException e) {
			e.printStackTrace();
			this.product = new JSONObject();
			titleBar.setTitle("没有商品信息");
		}

	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		titleBar.setTitle("");
		rootView = inflater.inflate(R.layout.fragment_shop_preview, null);
		webView = (WebView) rootView
				.findViewById(R.id.fragment_shop_preview_content01);
		shareView = (ShareView) findView(R.id.share_view);
		shareView.setDataSource(this);

		Intent intentQcode = new Intent(AgentActivity.createIntent(activity,
				268));
		intentQcode.putExtra("com.drararia.westore.EXTRA_TITLE", "");

		// The QR screen only gets its value and data extras when the product has both a name and a
		// qrcode.
		if (product.has("name") && product.has("qrcode")) {
			intentQcode.putExtra("com.drararia.westore.EXTRA_VALUE",
					product.optString("name") + ",超值好货推荐");
			intentQcode.putExtra("com.drararia.westore.EXTRA_DATA",
					product.optString("qrcode"));
		}

		shareView.setTwoCodeIntent(intentQcode);

		titleBar.setRightButton(R.drawable.shop_shared_icon,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// With no image URL the share sheet opens at once. Otherwise the image
						// loads first: on success with a bitmap, the URL and encoded bitmap go to
						// `AvatarUploader`. The sheet opens after completion, failure or cancel.
						if (TextUtils.isEmpty(getImageUrl())) {
							shareView.show();
						} else {
							imageLoader.loadImage(getImageUrl(),
									new ImageLoadingListener() {

										@Override
										public void onLoadingStarted(
												String imageUri, View view) {

										}

										@Override
										public void onLoadingFailed(
												String imageUri, View view,
												FailReason failReason) {
											shareView.show();
										}

										@Override
										public void onLoadingComplete(
												String imageUri, View view,
												Bitmap loadedImage) {
											if (loadedImage != null) {
												new AvatarUploader(activity)
														.upload(
																getImageUrl(),
																BitmapUtils
																		.encode(loadedImage));
											}
											shareView.show();
										}

										@Override
										public void onLoadingCancelled(
												String imageUri, View view) {
											shareView.show();
										}
									});
						}
					}
				});

		
		// Always returns true, so the WebView never navigates on its own. http and https links are
		// reloaded in this view; any other scheme is dropped.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
				if (isWebUrl(url)) {
					view.loadUrl(url);
				}
				return true;
			}
			
		});
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		webSettings.supportMultipleWindows();
		// With caching disabled, each load fetches the page again.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setLoadsImagesAutomatically(true);
		String previewLink = product.optString("preview_link");
		if (isWebUrl(previewLink)) {
			webView.loadUrl(previewLink);
		}
	}

	private static boolean isWebUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		// Back first steps through WebView history, so after following two links, two presses
		// return to the preview page before the screen handles the key.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
		} else {
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}

	@SuppressLint("NewApi")
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public String getShareTitle() {
		return product.optString("name");
	}

	@Override
	public String getShareImagePath() {
		String imageUrl = getImageUrl();
		// Returns null when the product has no image URL, otherwise the image cache path for that
		// URL.
		return !TextUtils.isEmpty(imageUrl) ? ImageUtils.getImageCachePath(imageUrl) : null;
	}

	@Override
	public String getImageUrl() {
		return product.optString("img_url");
	}

	@Override
	public String getShareLink() {
		return product.optString("link");
	}

	@Override
	public String getShareText() {
		return getString(R.string.share_text_goods, product.optString("name"));
	}
}
