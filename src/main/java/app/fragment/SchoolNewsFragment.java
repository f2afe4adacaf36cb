/*
 * Shows a paged article list: initView loads page 1, pull-down reloads page 1, and pull-up asks
 * for the page after the last one that returned rows. Every load goes through one callback that
 * replaces the list on page 1, appends otherwise, and refreshes the adapter; tapping a row opens
 * page 1024 with that row.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.pull.PullToRefreshLayout;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创业学院 (1025): 首页和 "更多" 里的学院入口打开它. 学院文章列表, 下拉刷新, 上拉加载下一页;
 * 点一篇打开文章页 1024 (EXTRA_ARTICLE_ID, EXTRA_TITLE, EXTRA_HTML 为这一行).
 * 代码里没有列表的接口名, 用文章一族的 mobileapi.article.getArticleList (page, pagesize),
 * 读 data[] 的 article_id, title, seo_description, image_src.
 */
public class SchoolNewsFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
	private static final int PAGE_SIZE = 10;
	/**
	 * Backs both the adapter and the click handler, so a row position is directly an index here.
	 */
	private List<JSONObject> articles = new ArrayList<JSONObject>();
	private ArticleAdapter adapter;
	/**
	 * Highest page that returned rows; it advances only on a non-empty reply, so after an empty
	 * next page the following pull-up asks for the same page again.
	 */
	private int page = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle("创业学院");
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_news_school, null);
		((PullToRefreshLayout) findView(R.id.list_school_refresh_view)).setOnRefreshListener(this);
		ListView listView = (ListView) findView(R.id.list_school_view);
		adapter = new ArticleAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				JSONObject article = articles.get(position);
				startActivity(AgentActivity.createIntent(activity, 1024)
						.putExtra("com.drararia.westore.EXTRA_ARTICLE_ID", article.optString("article_id"))
						.putExtra("com.drararia.westore.EXTRA_TITLE", article.optString("title"))
						.putExtra("com.drararia.westore.EXTRA_HTML", article.toString()));
			}
		});
		loadPage(1, null);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		loadPage(1, pullToRefreshLayout);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		loadPage(page + 1, pullToRefreshLayout);
	}

	/** layout 为空时是进页面的第一次加载, 显示加载框 */
	private void loadPage(final int pageNo, final PullToRefreshLayout layout) {
		AppUtils.execute(new ApiTask(), new ApiCallback() {

			@Override
			public ApiRequest buildRequest() {
				if (layout == null) {
					// Pull gestures have their own indicator, so the dialog shows only on the
					// first load.
					showLoading();
				}
				return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.article.getArticleList")
						.addParam("page", String.valueOf(pageNo))
						.addParam("pagesize", String.valueOf(PAGE_SIZE));
			}

			@Override
			public void onResponse(String response) {
				// Hidden before parsing, so a bad reply still clears the dialog.
				hideLoading();
				try {
					JSONObject object = new JSONObject(response);
					if (AppUtils.checkResponse(activity, object)) {
						JSONArray array = object.optJSONArray("data");
						// Page 1 clears after a passing check even with no rows, so an empty
						// refresh empties the list; a failed check keeps the old rows.
						if (pageNo == 1) {
							articles.clear();
						}
						if (array != null && array.length() > 0) {
							page = pageNo;
							for (int i = 0; i < array.length(); i++) {
								articles.add(array.optJSONObject(i));
							}
						}
						adapter.notifyDataSetChanged();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} finally {
					if (layout != null) {
						// Both finishers run whichever gesture started the load, and in finally,
						// so the layout is told to finish even when parsing fails, for example on
						// the empty body of a failed post.
						layout.finishRefresh(0);
						layout.finishLoadMore(0);
					}
				}
			}
		});
	}

	private class ArticleAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return articles.size();
		}

		@Override
		public Object getItem(int position) {
			return articles.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Rows are reused through convertView; every field is set again so a recycled row
				// shows no stale data.
				convertView = activity.getLayoutInflater().inflate(R.layout.item_school_view, null);
			}
			JSONObject article = articles.get(position);
			displayImage((ImageView) convertView.findViewById(R.id.imageview), article.optString("image_src"), R.drawable.default_img_square);
			((TextView) convertView.findViewById(R.id.title)).setText(article.optString("title"));
			((TextView) convertView.findViewById(R.id.seo_description)).setText(article.optString("seo_description"));
			return convertView;
		}
	}
}
