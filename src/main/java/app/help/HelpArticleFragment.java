/*
 * Shows one help article as HTML in a WebView. onCreate reads the title, article id and optional
 * preloaded HTML from the arguments. initView shows that HTML at once, then always requests the
 * article detail by id. On a valid response, the server's HTML replaces what is shown. initView
 * and the callback rely on fields that onCreate fills, so onCreate must run first.
 */
package app.help;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.letskargo.mobileshopTab.R;

import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpArticleFragment extends BaseFragment {

    private String title;
    private WebView webView;
    private String articleId;
    /**
     * Holds the argument-supplied HTML first, then the server's copy once a valid detail response
     * arrives.
     */
    private String content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        // With no arguments, all three fields stay null.
        if(data != null) {
            title = data.getString("title");
            articleId = data.getString("article_id");
            content = data.getString("com.drararia.westore.EXTRA_DATA");
        }
        titleBar.setTitle(title);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_help_article, null);
        webView = (WebView) rootView.findViewById(R.id.fragment_help_article_content01);
        // TextUtils.isEmpty is true for both null and "", so only real preloaded HTML is shown
        // while the request is pending.
        if(!TextUtils.isEmpty(content)) {
            // 0 is a fully transparent colour, so the fragment's own background shows behind the
            // page.
            webView.setBackgroundColor(0);
            webView.loadDataWithBaseURL(null, content, "text/html", "utf8", null);
        }
        // The request is sent even when preloaded content exists, so the server copy overwrites it
        // on success.
        new ApiTask().execute(new ArticleDetailCallback());
    }

    private class ArticleDetailCallback implements ApiCallback {
        @Override
        public ApiRequest getRequest() {
            final ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.article.get_detail");
            request.addParam("article_id", articleId);
            return request;
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONObject json = new JSONObject(response);
                // If the check fails, nothing is reloaded and the preloaded content, if any, stays
                // on screen.
                if(AppUtils.checkResponse(context, json)) {
                    // A missing "data" or "bodys" object throws JSONException, which is only
                    // logged and leaves the view unchanged.
                    JSONObject article = json.getJSONObject("data").getJSONObject("bodys");
                    // optString yields "" when "content" is absent, so a blank page is loaded
                    // rather than an exception raised.
                    content = article.optString("content");
                    webView.setBackgroundColor(0);
                    webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
