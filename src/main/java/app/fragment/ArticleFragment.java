/*
 * Shows an article in a WebView and offers two ways to share it. The content comes either from the
 * API by article id or from a URL passed in the launching intent. onCreate reads the intent
 * extras, and initView sets up the WebView and the title-bar share button before starting one of
 * the two load paths. An API response goes through parseHtml, which fills imageUrls and plainText,
 * before the HTML is rendered. The picture-share option loads those images asynchronously and
 * counts callbacks in onImageLoaded. The link option opens ShareView, which reads its data back
 * through the ShareDataSource getters below.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.letskargo.mobileshopTab.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.ShareView;

import image.ImageLoader2;
import api.ApiCallback;
import api.ApiRequest;
import task.JsonTask;
import util.ConcatUtils;
import util.StorageUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class ArticleFragment extends BaseFragment implements ShareView.ShareDataSource {

	private String articleId;

	private WebView webView;
	private ShareView shareView;
	private AlertDialog shareDialog;
	private String url;
	private String title;

	private ImageLoader2 appClient;
	private String plainText;
	private JSONObject articleJson;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowBackButton(true);
		// When articleId is non-null, initView fetches the article from the API and ignores url;
		// otherwise url is loaded directly.
		articleId = getActivity().getIntent().getStringExtra("com.drararia.westore.EXTRA_ARTICLE_ID");
		url = getActivity().getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA");
		title = getActivity().getIntent().getStringExtra("com.drararia.westore.EXTRA_TITLE");
		// This extra is parsed as JSON, not rendered. If parsing fails, articleJson stays null and
		// getShareImageUrl then returns null.
		String html = getActivity().getIntent().getStringExtra("com.drararia.westore.EXTRA_HTML");
		if (!AppUtils.isEmpty(html)) {
			try {
				articleJson = new JSONObject(html);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The imageUrls field has no initializer, so it must be created here before parseHtml or
		// onClick can use it.
		imageUrls = new ArrayList<String>();

		titleBar.setShowHomeView(true);
		titleBar.setTitle(title);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		appClient = ((AgentApplication) activity.getApplication()).getImageLoader();
		rootView = inflater.inflate(R.layout.fragment_news_school_detail, null);
		shareView = (ShareView) findViewById(R.id.share_view);
		shareView.setTwoCodeVisibility(false);
		webView = (WebView) findViewById(R.id.webview);

		setupWebView();
		setupShareButton();

		// If articleId is null and url is empty, the WebView is left blank.
		if (articleId != null) {
			AppUtils.execute(new JsonTask(), new ApiCallback[]{new ArticleRequest()});
		} else if (!TextUtils.isEmpty(url)) {
			webView.loadUrl(url);
		}
	}

	private void setupShareButton() {
		shareView.setDataSource(this);
		titleBar.setRightButton(R.drawable.icon_share_view, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.action_bar_titlebar_right_ib) {
					// The dialog is built on the first tap and reused after that. show() runs
					// before setContentView so the custom layout replaces the content the
					// AlertDialog installs when it is first shown.
					if (shareDialog == null) {
						shareDialog = new AlertDialog.Builder(activity).create();
						View dialogView = LayoutInflater.from(activity).inflate(R.layout.share_pics_dialog, null);
						shareDialog.show();
						Window mDialogWindow = shareDialog.getWindow();
						mDialogWindow.setGravity(Gravity.BOTTOM);
						mDialogWindow.setWindowAnimations(R.style.my_dialog_style);
						shareDialog.setContentView(dialogView);
						// All three buttons go to this fragment's onClick, and each branch there
						// dismisses the dialog.
						dialogView.findViewById(R.id.share_pics).setOnClickListener(ArticleFragment.this);
						dialogView.findViewById(R.id.share_link).setOnClickListener(ArticleFragment.this);
						dialogView.findViewById(R.id.share_cancel).setOnClickListener(ArticleFragment.this);
						shareDialog.setCanceledOnTouchOutside(true);
					} else {
						shareDialog.show();
					}
				}
			}
		});
	}

	private void setupWebView() {
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
		WebSettings webSettings = webView.getSettings();
		webSettings.setSupportZoom(true);
		// 自适应屏幕大小
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSettings.setDomStorageEnabled(true);
		// The app cache and the database storage share this single directory under the app's cache
		// folder.
		webCachePath = activity.getCacheDir().getAbsolutePath() + "/webViewCache";
		webSettings.setAppCacheEnabled(true);
		webSettings.setAppCachePath(webCachePath);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDatabasePath(webCachePath);
		// On older versions, image loading starts off and onPageFinished turns it back on, so text
		// is laid out before the images arrive.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webSettings.setLoadsImagesAutomatically(true);
		} else {
			webSettings.setLoadsImagesAutomatically(false);
		}
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				if (!view.getSettings().getLoadsImagesAutomatically()) {
					view.getSettings().setLoadsImagesAutomatically(true);
				}
				super.onPageFinished(view, url);
			}
		});
	}

	class ArticleRequest implements ApiCallback {
		@Override
		public void onResponse(String apiResult) {
			try {
				dismissLoading();
				JSONObject jsonObject = new JSONObject(apiResult);
				if (AppUtils.checkResponse(activity, jsonObject)) {
					JSONObject dataObject = jsonObject.getJSONObject("data");
					if (dataObject != null) {
						String html = dataObject.optString("content");
						// parseHtml runs on the raw content before the header is prepended, so the
						// copied text and the image list come only from the article body.
						parseHtml(html);
						// The viewport tag and the max-width rule fit the content to the device
						// width; for example, a 1200px-wide image is scaled down to the screen
						// width.
						html = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />"
								+ "<style>* {max-width:100%;}" + "* {font-size:1.0em;}</style>" + html;
						// The base URL lets relative src and href values in the content resolve
						// against the site.
						webView.loadDataWithBaseURL("http://www.shop.example//index.php/", html, "text/html", "utf-8", "");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// The loading indicator shown here is dismissed at the start of onResponse.
			showLoading();
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.article.getArticleDetail");
			request.addParam("article_id", articleId);
			return request;
		}
	}

	String webCachePath;

	void parseHtml(String html) {
		// The list is cleared so that a repeated response replaces the previous image list instead
		// of adding to it.
		imageUrls.clear();
		Spanned spanner = Html.fromHtml(html, new Html.ImageGetter() {

			@Override
			public Drawable getDrawable(String source) {
				// The getter only collects src values and returns no drawable. At most nine URLs
				// are kept; a tenth image and any later ones are ignored.
				if (imageUrls.size() < 9) {
					imageUrls.add(source);
				}
				return null;
			}
		}, null);

		plainText = spanner.toString().replaceAll("", "");
	}

	List<String> imageUrls;
	ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();

	@Override
	public void onPause() {
		try {
			// Calling WebView.onPause by name means a missing or failing method is only logged.
			// The pause happens before super.onPause, mirroring onResume, which resumes after
			// super.
			final Method method = webView.getClass().getMethod("onPause");
			method.invoke(webView, (Object[]) null);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			final Method method = webView.getClass().getMethod("onResume");
			method.invoke(webView, (Object[]) null);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Counts finished image callbacks for the current picture share, whether the load succeeded,
	 * failed or was cancelled.
	 */
	private int loadedCount = 0;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.share_pics) {
			shareDialog.dismiss();
			showLoadingDialog();
			// The counter and the list are reset before new loads start, so a previous batch does
			// not carry over.
			loadedCount = 0;
			bitmaps.clear();
			int count = imageUrls.size();
			// With no images, this single call makes loadedCount 1, which is at least 0, so the
			// text is copied and an empty bitmap list is shared.
			if (count == 0) onImageLoaded();
			// With three URLs, for example, the share fires on the third callback whatever the
			// order. A failed image only leaves bitmaps shorter.
			for (int i = 0; i < count; i++) {

				com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(imageUrls.get(i),
						new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String imageUri, View view) {

							}

							@Override
							public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
								onImageLoaded();
							}

							@Override
							public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
								if (loadedImage != null) {
									bitmaps.add(loadedImage);
								}
								onImageLoaded();
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								onImageLoaded();
							}
						});
			}
		} else if (v.getId() == R.id.share_link) {
			shareDialog.dismiss();
			shareView.showShareView();
		} else if (v.getId() == R.id.share_cancel) {
			shareDialog.dismiss();
		} else {
			super.onClick(v);
		}
	}

	/**
	 * Runs once per image callback. When the count reaches the number of URLs, it copies the
	 * article text to the clipboard and passes the collected bitmaps to ConcatUtils.shareBitmaps.
	 */
	private void onImageLoaded() {
		loadedCount++;
		if (loadedCount >= imageUrls.size()) {
			dismissLoading();
			ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboardManager.setText(plainText);
			StorageUtils.showShortToast(activity, "文字内容已复制");
			ConcatUtils.shareBitmaps(activity, bitmaps);
		}

	}

	@Override
	public String getAppName() {
		return getString(R.string.app_name);
	}

	@Override
	public String getShareImagePath() {
		// loadImageSync blocks until image_src is fetched. The result is saved under the fixed
		// name share_image, so each call overwrites the previous file.
		ConcatUtils.saveBitmap("share_image", imageLoader.getInstance().loadImageSync(getShareImageUrl()));

		return ConcatUtils.getCacheDir() + "/share_image";
	}

	@Override
	public String getShareImageUrl() {
		return articleJson != null ? articleJson.optString("image_src") : null;
	}

	@Override
	public String getShareText() {
		return title;
	}

	@Override
	public String getShareUrl() {
		return url;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A back press closes an open share panel first and consumes the key; otherwise the
			// base class handles it.
			if (shareView.getVisibility() == View.VISIBLE) {
				shareView.hideShareView();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
