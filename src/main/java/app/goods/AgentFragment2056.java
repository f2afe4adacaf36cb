/*
 * Searches the shop's products by keyword and shows them as a paged, pull-to-refresh list. Each
 * row can add one unit to the cart or open a detail page. The search button, the keyboard search
 * action and the pull-down all call loadPage with page 1, while pull-up asks for the page after
 * the last one that returned rows. The products list is shared by the click listener and
 * GoodsAdapter, which both read it by position. It is only changed inside the response callback,
 * right before notifyDataSetChanged.
 */
package app.goods;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.pull.PullToRefreshLayout;
import com.drararia.westore.ui.pull.PullableTopListView;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import app.order.AgentFragment1542;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代客下单的搜索 (2056): 代客下单页 (2048) 的搜索按钮打开它. 按关键字搜本店在售商品
 * (microshop.special.getAllProducts, status 1), 行和代客下单页一样: "加入购物车", 点行打开商品详情 1542 (key "1").
 */
public class AgentFragment2056 extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
	/**
	 * Rows of the current result set, in server order. The list is cleared when page 1 returns and
	 * appended to for later pages, so its indexes match both adapter and click positions.
	 */
	private List<JSONObject> products = new ArrayList<JSONObject>();
	private GoodsAdapter adapter;
	private EditText keywordEdit;
	private RelativeLayout emptyLayout;
	/**
	 * Last page number that returned at least one row; onLoadMore requests page + 1. An empty page
	 * does not advance it: if page is 3 and page 4 comes back empty, page stays 3 and the next
	 * pull-up asks for 4 again.
	 */
	private int page = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowTitleBar(false);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_search, null);
		((PullToRefreshLayout) findView(R.id.list_refresh_view)).setOnRefreshListener(this);
		PullableTopListView listView = (PullableTopListView) findView(R.id.list_view);
		adapter = new GoodsAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				JSONObject item = products.get(position);
				// The detail page is keyed by the row's goods_id and product_id; optString turns
				// missing fields into empty strings rather than nulls.
				startActivity(AgentActivity.createIntent(activity, 1542)
						.putExtra("com.drararia.westore.EXTRA_CLASS_ID", item.optString("goods_id"))
						.putExtra("com.drararia.westore.PRODUCT_ID", item.optString("product_id"))
						.putExtra("key", "1"));
			}
		});
		emptyLayout = (RelativeLayout) findView(R.id.search_null_rl);
		((TextView) emptyLayout.getChildAt(0)).setText("暂无商品");
		keywordEdit = (EditText) findView(R.id.fragment_search_values_et);
		keywordEdit.setHint("商品");
		final View searchButton = findView(R.id.fragment_search_but);
		final View cancelButton = findView(R.id.fragment_search_cancel_but);
		final View clearButton = findView(R.id.fragment_search_values_delect_ig);
		searchButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		// Text changes swap the buttons: with text, search and clear show and cancel hides; with
		// an empty box, only cancel shows.
		keywordEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				boolean empty = TextUtils.isEmpty(s);
				searchButton.setVisibility(empty ? View.GONE : View.VISIBLE);
				cancelButton.setVisibility(empty ? View.VISIBLE : View.GONE);
				clearButton.setVisibility(empty ? View.GONE : View.VISIBLE);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// The keyboard's search action runs the same first-page search as the search button and
		// returns true to consume it; any other action returns false and gets default handling.
		keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					loadPage(1, null);
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Shared handler for the three buttons registered in initView.
		switch (v.getId()) {
		case R.id.fragment_search_but:
			loadPage(1, null);
			break;
		case R.id.fragment_search_cancel_but:
			activity.finish();
			break;
		case R.id.fragment_search_values_delect_ig:
			// Setting empty text fires onTextChanged, which hides search and clear and brings
			// cancel back; the current results stay listed.
			keywordEdit.setText("");
			break;
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Pull-down always restarts at page 1, and the list is replaced when its response arrives.
		loadPage(1, pullToRefreshLayout);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		loadPage(page + 1, pullToRefreshLayout);
	}

	/** layout 为空时是点搜索, 显示加载框 */
	private void loadPage(final int pageNo, final PullToRefreshLayout layout) {
		// pageNo and layout are captured per request, so overlapping refresh and load-more calls
		// each apply their own page and finish their own gesture.
		AppUtils.execute(new ApiTask(), new ApiCallback() {

			@Override
			public ApiRequest buildRequest() {
				if (layout == null) {
					showLoading();
				}
				// Asks for status "1" items of the session member, filtered by the box's text when
				// the request is built; an empty keyword is still sent, as an empty parameter.
				return new ApiRequest("http://www.shop.example//index.php/api", "microshop.special.getAllProducts")
						.addParam("page", String.valueOf(pageNo))
						.addParam("member_id", AgentApplication.getUserSession(activity).getMemberId())
						.addParam("status", "1")
						.addParam("keyword", keywordEdit.getText().toString());
			}

			@Override
			public void onResponse(String response) {
				// Called even for pull requests, which never showed the loader.
				hideLoading();
				try {
					JSONObject object = new JSONObject(response);
					if (AppUtils.checkResponse(activity, object)) {
						JSONObject data = object.optJSONObject("data");
						// Rows sit at data.data; a missing inner data object leaves array null, so
						// no rows are added.
						JSONArray array = data == null ? null : data.optJSONArray("data");
						// Page 1 clears the old results even when the new page is empty, so a
						// search with no hits shows the empty layout instead of stale rows.
						if (pageNo == 1) {
							products.clear();
						}
						if (array != null && array.length() > 0) {
							// page only moves to pageNo when rows actually came back.
							page = pageNo;
							for (int i = 0; i < array.length(); i++) {
								products.add(array.optJSONObject(i));
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} finally {
					// Runs after success, a failed check or a parse error alike, so the pull
					// gesture always ends and the empty layout and list always match products.
					if (layout != null) {
						layout.finishRefresh(0);
						layout.finishLoadMore(0);
					}
					emptyLayout.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * Adapter over products; every row also carries its own add-to-cart button.
	 */
	private class GoodsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return products.size();
		}

		@Override
		public Object getItem(int position) {
			return products.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(R.layout.goods_list_item, null);
				// The collect icon is hidden only when a row view is first inflated; recycled
				// views keep that state.
				convertView.findViewById(R.id.goods_item_collect).setVisibility(View.GONE);
			}
			// item is final so the add-to-cart listener below keeps this row's product; each bind
			// replaces the listener, so a recycled view never adds the old product.
			final JSONObject item = products.get(position);
			displayImage((ImageView) convertView.findViewById(R.id.goods_list_item_icon), item.optString("img_url"), R.drawable.default_img_square);
			((TextView) convertView.findViewById(R.id.goods_item_name)).setText(item.optString("name"));
			((TextView) convertView.findViewById(R.id.goods_item_price)).setText("销售价: " + item.optString("price"));
			((TextView) convertView.findViewById(R.id.goods_item_mktprice)).setText("进货价: " + item.optString("purchase_price"));
			((TextView) convertView.findViewById(R.id.goods_item_commission_tip)).setText("奖金: " + item.optString("fx_1_price"));
			((TextView) convertView.findViewById(R.id.goods_item_commission)).setText("库存: " + item.optString("store") + "件");
			((TextView) convertView.findViewById(R.id.goods_item_surplus)).setText("销量: " + item.optInt("buy_count") + "件");
			TextView statusView = (TextView) convertView.findViewById(R.id.goods_list_item_status_tv);
			statusView.setText(item.optString("goods_label"));
			// SortUtils picks the badge background from duty_type and sale_type, each read as 0
			// when absent.
			statusView.setBackgroundResource(SortUtils.getBadgeBackground(item.optInt("duty_type"), item.optInt("sale_type")));
			convertView.findViewById(R.id.goods_item_add_car).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Reuses AgentFragment1542's cart task to add quantity 1 of this row's
					// product_id, with an empty last argument; the toast appears only when
					// onResult is called.
					AppUtils.execute(new ApiTask(), new AgentFragment1542.AddToCartTask(activity, new ApiRequest.ResultCallback() {

						@Override
						public void onResult(String result) {
							AppUtils.showToast(activity, "已成功添加到购物车");
						}
					}, item.optString("product_id"), 1, ""));
				}
			});
			return convertView;
		}
	}
}
