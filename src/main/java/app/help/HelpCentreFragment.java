/*
 * Shows the help centre as an accordion list. The content list request fills the articles list
 * that the adapter reads directly. Each article's HTML is moved into contentCache, and the row
 * starts collapsed with empty content. Whether a row is open is stored only in its image value:
 * retract means open, deploy means closed. A tap on a closed row copies its cached HTML back in
 * and closes any other open row. A tap on an open row clears its content. onStop closes every row.
 */
package app.help;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.letskargo.mobileshopTab.R;

import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpCentreFragment extends BaseFragment {
    private List<String> titles;
    /**
     * Maps article_id to the article's HTML. It is created in initView before the list request
     * starts, so the response always finds it.
     */
    private Map<String, String> contentCache;
    HelpCentreAdapter adapter;
    private List<JSONObject> articles;
    /**
     * The three keys line up with the adapter's views: title feeds a TextView, image an ImageView
     * (as a drawable id), content a WebView.
     */
    final String titleKey = "title";
    final String imageKey = "image";
    final String contentKey = "content";
    private ListView listView;
    String extraData = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle data = getArguments();
        if (data != null) {
            extraData = data.getString("com.drararia.westore.EXTRA_DATA");
        }

        // The else branch runs only when arguments existed, because extraData keeps "" when there
        // are none, so data is not null there.
        if (TextUtils.isEmpty(extraData)) {
            titleBar.setTitle(R.string.me_item_help);
        } else {
            titleBar.setTitle(data.getString("title"));
        }
        // The adapter keeps this same list object, so rows appended later appear after
        // notifyDataSetChanged.
        titles = new ArrayList<String>();
        articles = new ArrayList<JSONObject>();
    }

    @Override
    public void initView(LayoutInflater inflater,
                         ViewGroup container, Bundle savedInstanceState) {
        contentCache = new HashMap<String, String>();
        rootView = inflater.inflate(R.layout.fragment_help_centre, null);
        adapter = new HelpCentreAdapter(context, articles,
                new String[]{titleKey, imageKey, contentKey}, new int[]{
                R.id.item_help_centre_title,
                R.id.item_help_centre_arrow, R.id.item_help_centre_content_wv
        });
        listView = (ListView) rootView
                .findViewById(R.id.fragment_helpcentre_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {
                    // optInt returns 0 when the key is missing, which reads as closed.
                    if (articles.get(position).optInt(imageKey) == R.drawable.help_center_item_retract) {
                        articles.get(position).put(contentKey, "");
                        articles.get(position).put(imageKey, R.drawable.help_center_item_deploy);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An id absent from the cache gives null, and putting null removes the
                        // key, so the adapter binds "" and hides the WebView.
                        articles.get(position).put(contentKey, contentCache.get(articles.get(position).optString("article_id")));
                        articles.get(position).put(imageKey, R.drawable.help_center_item_retract);
                        // Only one row stays open: tapping row 2 while row 0 is open sets row 2 to
                        // retract with its HTML, and resets row 0 to "" and deploy.
                        for (int i = 0; i < articles.size(); i++) {
                            if (i != position) {
                                if (articles.get(i).optInt(imageKey) == R.drawable.help_center_item_retract) {
                                    articles.get(i).put(contentKey, "");
                                    articles.get(i).put(imageKey, R.drawable.help_center_item_deploy);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        new ApiTask().execute(new ContentListCallback());

    }

    private class ContentListCallback implements ApiCallback {

        @Override
        public ApiRequest getRequest() {
            showLoading();
            return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.article.contentlist").addParam(
                    "type", "2");
        }

        @Override
        public void onResponse(String response) {
            hideLoading();
            try {
                JSONObject json = new JSONObject(response);
                if (AppUtils.checkResponse(context, json)) {
                    // "data" must be an array; a missing key or wrong type throws, and the
                    // exception is only logged.
                    JSONArray contents = json.getJSONArray("data");
                    for (int i = 0; i < contents.length(); i++) {
                        JSONObject content = contents.getJSONObject(i);
                        // Every row starts closed.
                        content.put(imageKey, R.drawable.help_center_item_deploy);
                        // The HTML is cached before the next line blanks it; in the reverse order,
                        // the cache would hold "".
                        contentCache.put(content.optString("article_id"), content.optString("content"));
                        // Each row object is appended, so a second response would add the same
                        // articles again.
                        content.put("content", "");
                        articles.add(content);
                        titles.add(content.optString(titleKey));
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private class ItemDetailCallback implements ApiCallback {

        int position;

        /**
         * Fetches one article's detail from the "ids" value of the row at this position. It then
         * opens that row with the server's HTML and closes the others, as a tap does.
         */
        public ItemDetailCallback(int position) {
            this.position = position;
        }

        @Override
        public ApiRequest getRequest() {
            final ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
                    "mobileapi.article.get_detail");
            request.addParam("article_id", articles.get(position).optString("ids"));
            return request;
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONObject json = new JSONObject(response);
                if (AppUtils.checkResponse(context, json)) {
                    JSONObject data = json.getJSONObject("data");
                    JSONObject content = data.getJSONObject("bodys");
                    articles.get(position).put(contentKey, content.optString("content"));
                    articles.get(position).put(imageKey, R.drawable.help_center_item_retract);
                    for (int i = 0; i < articles.size(); i++) {
                        if (i != position) {
                            if (articles.get(i).optInt(imageKey) == R.drawable.help_center_item_retract) {
                                articles.get(i).put(contentKey, "");
                                articles.get(i).put(imageKey, R.drawable.help_center_item_deploy);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clearing every row before stopping means the list shows fully closed when the fragment is
     * shown again.
     */
    @Override
    public void onStop() {
        for (JSONObject jsonObject : articles) {
            try {
                jsonObject.put(contentKey, "");
                jsonObject.put(imageKey, R.drawable.help_center_item_deploy);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
        super.onStop();
    }
}
