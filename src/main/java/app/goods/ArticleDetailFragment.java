/*
 * Loads one article through the API, shows its HTML in a WebView and acts as the data source for a
 * ShareView. When the response arrives, parseContent fills imageUrls and plainContent, and the
 * share getters and the image-sharing handler read them later. Choosing share_pics starts
 * messageHandler, which polls every five seconds until each article image has a file at its cache
 * path. It then copies the text to the clipboard and hands the cached files to
 * ConcatUtils.shareImages. The WebView is paused and resumed with the fragment through reflection.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.ShareView;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import image.ImageLoader2;
import util.ConcatUtils;
import util.ImageUtils;
import util.StorageUtils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 文章详情
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
public class ArticleDetailFragment extends BaseFragment implements ShareView.ShareDataSource{

	private WebView webView;

	private String shareLink;
	private String articleId;
	private String plainContent;
	private AlertDialog shareDialog;
	private ShareView shareView;
	private String shareTitle;
	/**
	 * Folder for WebView app-cache and database storage, set in configureWebView under the app's
	 * cache directory.
	 */
	String webCacheDir;

	private ImageLoader2 imageLoader;

	/**
	 * Image source URLs of the current article in document order, refilled by each parseContent
	 * call; the share handler and getShareImageUrl read it.
	 */
	List<String> imageUrls ;

	/**
	 * Polling loop: msg.what carries the previous count minus five, so each resend adds ten.
	 * Starting from what -5, the passes see counts 0, 10, 20, 30, 40 and 50, each five seconds
	 * after the last, and the seventh pass, at 60, stops waiting.
	 */
	private Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int imageTryCount = msg.what + 5;

			int imageCount = imageUrls.size();
			final ArrayList<String> cacheImages = new ArrayList<String>();
			// Checking pass: a URL counts only once its cache file exists. Missing ones are
			// requested from imageLoader with a new ImageView that is never shown, and the pass
			// repeats later.
			if(imageTryCount < 60){
				for (int i = 0; i < imageCount; i++) {
					String cachePath = ImageUtils.getImageCachePath(imageUrls.get(i));
					if(new File(cachePath).exists()){
						// Paths are kept unique, so if the article uses the same URL twice the
						// list stays shorter than imageCount and sharing waits for the final pass.
						// An article with no images gives 0 == 0 and shares at once.
						if(!TextUtils.isEmpty(cachePath) && !cacheImages.contains(cachePath)){
							cacheImages.add(cachePath);
						}
					}else{
						imageLoader.loadImage(new ImageView(activity), imageUrls.get(i));
					}
				}
				if(imageCount == cacheImages.size()){
					final ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
					cmb.setText(plainContent);
					StorageUtils.showShortToast(activity, "文字内容已复制");
					ConcatUtils.shareImages(activity, cacheImages);
					hideLoadingDialog();
				}else{
					// Sends what = count + 5; for example, count 10 sends 15, which the next pass
					// reads as 20.
					sendEmptyMessageDelayed(imageTryCount + 5, 5000);//每个5秒尝试一次，直到图片全部下载。
				}
			}else{
				for (int i = 0; i < imageCount; i++) {
					String cachePath = ImageUtils.getImageCachePath(imageUrls.get(i));
					if(!TextUtils.isEmpty(cachePath)){
						cacheImages.add(cachePath);
					}
				}
				if(cacheImages.size() > 0){
					final ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
					cmb.setText(plainContent);
					StorageUtils.showShortToast(activity, "文字内容已复制");
					ConcatUtils.shareImages(activity, cacheImages);
				}
				hideLoadingDialog();
			}
		}
	};

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		actionBar.setShowBackButton(true);
		// Article id, share link and title all come from the launching activity's intent extras.
		articleId = (getActivity().getIntent().getStringExtra("com.drararia.westore.EXTRA_ARTICLE_ID"))+"";
		shareLink = getActivity().getIntent().getStringExtra("com.drararia.westore.EXTRA_DATA");
		shareTitle = getActivity().getIntent().getStringExtra("com.drararia.westore.EXTRA_TITLE");
		imageUrls = new ArrayList<String>();
		actionBar.setShowHomeView(true);
		actionBar.setTitle("");
	}
	
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		imageLoader = ((AgentApplication )activity.getApplication()).getImageLoader();
		rootView = inflater.inflate(R.layout.fragment_news_school_detail, null);
		shareView = (ShareView) findView(R.id.share_view);
		
		webView = (WebView) findView(R.id.webview);
		// Settings are applied before any content is loaded, so the first page already uses them.
		configureWebView();

		bindShareView();
		
		if(articleId != null){
			// The request starts only after the WebView exists, because the callback writes the
			// page into it.
			AppUtils.execute(new ApiTask(), new ApiCallback[] {new ArticleDetailCallback()});
		}
	}

	// 分享
	private void bindShareView() {
		shareView.setDataSource(this);
	}

	private void configureWebView(){
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
		//支持缩放
		WebSettings webSettings = webView.getSettings();
		webSettings.setSupportZoom(true);
		//自适应屏幕大小
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
				
		//增加缓存页面。
		webSettings.setBuiltInZoomControls(false);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSettings.setDomStorageEnabled(true);
		webCacheDir = activity.getCacheDir().getAbsolutePath() + "/webViewCache";
		//设置Application Caches缓存目录
		webSettings.setAppCacheEnabled(true);
		webSettings.setAppCachePath(webCacheDir);
		//开启Database storage API功能
		webSettings.setDatabaseEnabled(true);
		webSettings.setDatabasePath(webCacheDir);

		// On API 19 and above, images load with the page. Below that they are held back and
		// switched on in onPageFinished, so the text appears first.
		if(Build.VERSION.SDK_INT>=19) {
			webSettings.setLoadsImagesAutomatically(true);
		} else {
			webSettings.setLoadsImagesAutomatically(false);
		}

		webView.setWebViewClient(new WebViewClient(){
			//在需要打开新的网页时调用
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {        
            return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                //页面加载完毕后设置图片自动加载
                if(!view.getSettings().getLoadsImagesAutomatically()){
                	view.getSettings().setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }

		});
	}
	
	/**
	 * createRequest shows the loading dialog, and onResponse closes it before parsing, so the
	 * dialog closes even when the result is not a success.
	 */
	class ArticleDetailCallback implements ApiCallback {
		@Override
		public void onResponse(String jsonStr) {
			try {
				hideLoadingDialog();
				JSONObject jsonObj = new JSONObject(jsonStr);
				if(AppUtils.isSuccess(activity, jsonObj)){
					JSONObject dataObject = jsonObj.getJSONObject("data");
					if(dataObject != null){
						String content = dataObject.optString("content");
						// Parsed before the viewport and style header is prepended, so that header
						// never reaches plainContent or imageUrls.
						parseContent(content);
						// The header fits the page to the device width and caps every element at
						// 100% width.
						content = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" /><style>* {max-width:100%;}* {font-size:1.0em;}</style>"
								+ content;
						// The base URL resolves relative links and image paths inside the article
						// HTML.
						webView.loadDataWithBaseURL("http://www.shop.example//index.php/", content,
								"text/html", "utf-8", "");
					}
				}
			} catch (Exception e) {
				// Any JSON error is only logged, and the page stays empty.
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest createRequest() {
			showLoadingDialog();
			return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.article.getArticleDetail")
			.addParam("article_id", articleId);
		}
	}

	/**
	 * Html.fromHtml calls the ImageGetter once per img tag, which is how each src is collected in
	 * order. The rendered text becomes plainContent, the text later copied to the clipboard and
	 * returned by getShareText.
	 */
	void parseContent(String content){
		imageUrls.clear();
		Spanned spanned = Html.fromHtml(content, new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				imageUrls.add(source);
				return null;
			}
		}, null);
		plainContent = spanned.toString().replaceAll("","");
	}

	@Override
	public void onPause() {
		try {
			// Reflection looks up the public onPause of the WebView's runtime class; any lookup or
			// call failure is logged and the fragment still pauses.
			Method m = webView.getClass().getMethod("onPause");
			m.invoke(webView, (Object[])null);
		}catch (IllegalAccessException e){
			e.printStackTrace();
		}catch (IllegalArgumentException e){
			e.printStackTrace();
		}
		catch (InvocationTargetException e){
			e.printStackTrace();
		}catch (NoSuchMethodException e){
			e.printStackTrace();
		}
		// The WebView is paused before the fragment, and onResume reverses that order.
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Runs after super.onResume, so the WebView restarts last.
			Method m = webView.getClass().getMethod("onResume");
			m.invoke(webView, (Object[])null);
		}catch (IllegalAccessException e){
			e.printStackTrace();
		}catch (IllegalArgumentException e){
			e.printStackTrace();
		}
		catch (InvocationTargetException e){
			e.printStackTrace();
		}catch (NoSuchMethodException e){
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.share_pics){
			shareDialog.dismiss();
			showProgressDialog();
			// What -5 makes the first handler pass see a try count of 0 and run at once.
			messageHandler.sendEmptyMessage(-5);
		}else if(v.getId() == R.id.share_link){
			shareDialog.dismiss();
			shareView.share();
		}else if(v.getId() == R.id.share_cancel){
			shareDialog.dismiss();
		}else{
			super.onClick(v);
		}
	}

	@Override
	public String getShareTitle() {
		return shareTitle;
	}

	@Override
	public String getShareImagePath() {
		// Decodes the launcher icon and writes it as share_image on every call, then returns the
		// path of that file.
		Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher_new);
		ConcatUtils.saveBitmap("share_image", bitmap);
		return ConcatUtils.getSaveDir() + "/share_image";
	}

	@Override
	public String getShareImageUrl() {
		// First article image URL, or an empty string before any content is parsed or when the
		// article has no images.
		return imageUrls != null && imageUrls.size() >0?imageUrls.get(0):"";
	}

	@Override
	public String getShareUrl() {
		return shareLink;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retValue;
		// Back closes a visible share panel and consumes the key; otherwise the base class
		// decides.
		if(keyCode == KeyEvent.KEYCODE_BACK && shareView.getVisibility() ==View.VISIBLE){
			shareView.hide();
			retValue = true;
		}else {
			retValue = super.onKeyDown(keyCode, event);
		}
		return retValue;
	}

	@Override
	public String getShareText() {
		// Null until the article response has been parsed.
		return plainContent;
	}
}
