/*
 * Runs a keyword search over the shop's products and shows the results in a paged list. Swiping a
 * row offers edit, on/off-sale toggle and delete actions. The search button or the keyboard's
 * search action calls loadPage(1), which clears goodsList and runs an ApiTask;
 * SearchResponseHandler builds the request from the current page, keyword and member id, then
 * appends the results and shows or hides the empty view. Pulling up fetches the next page. Each
 * row's view type picks its swipe menu, and the ShareView data-source methods read the product
 * stored by setGoods.
 */
package app.goods;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.ShareView;
import com.drararia.westore.ui.pull.PullToRefreshLayout;
import com.drararia.westore.ui.pull.PullableTopListView;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import app.api.distribution.DeleteGoodsRequest;
import app.api.distribution.SaleStatusRequest;

import util.ConcatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsSearchFragment extends BaseFragment implements ShareView.ShareDataSource ,
		PullToRefreshLayout.RefreshListener{


	private PullToRefreshLayout refreshLayout;
    private PullableTopListView listView;
	private GoodsAdapter adapter;

	private LayoutInflater inflater;
	
	/**
	 * Page that the next request asks for. loadPage sets it, onLoadMore increments it, and
	 * buildRequest reads it.
	 */
	private int page = 1;
	private EditText keywordEdit;
	private Button cancelButton,searchButton;
	private RelativeLayout emptyLayout;// 无数据背景
	private UserSession userSession;
	/**
	 * Backing list shared by the adapter, the search callback, the swipe menu and the delete
	 * handler.
	 */
	private List<JSONObject> goodsList = new ArrayList<JSONObject>();
	private ImageView clearButton;
	private ShareView shareView;

	/**
	 * Shows a toast only when AppUtils accepts the response as OK. Parse errors are printed and
	 * otherwise ignored.
	 */
	private ApiRequest.ResponseListener addCartListener = new ApiRequest.ResponseListener() {

		@Override
		public void onResult(String response) {
			try {
				JSONObject object = new JSONObject(response);
				if (AppUtils.isResponseOk((Context)activity, object)) {
					AppUtils.showToast((Context)activity, "已成功添加到购物车");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowTitleBar(false);
		userSession=((AgentApplication)activity.getApplication()).getUserSession();
	}
	
	private int initialPage = 1;
	
	@Override
    public void initView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		this.inflater = inflater;
		// Inflated without a parent; findView below looks views up in rootView.
		rootView = inflater.inflate(R.layout.fragment_search, null);

        refreshLayout = (PullToRefreshLayout)findView(R.id.list_refresh_view);
        refreshLayout.setOnRefreshListener(this);

        listView = (PullableTopListView)findView(R.id.list_view);

		adapter = new GoodsAdapter();
		listView.setAdapter(adapter);
		keywordEdit = (EditText) findView(R.id.fragment_search_values_et);
		cancelButton = (Button) findView(R.id.fragment_search_cancel_but);
		searchButton = (Button) findView(R.id.fragment_search_but);
		emptyLayout = (RelativeLayout) findView(R.id.search_null_rl);
		((TextView)emptyLayout.getChildAt(0)).setText("暂无商品");

		clearButton = (ImageView) findView(R.id.fragment_search_values_delect_ig);
		clearButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		keywordEdit.setHint("商品");
		
		shareView = (ShareView) findView(R.id.share_view);
		shareView.setDataSource(this);
		
		initSwipeMenu();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				JSONObject object = (JSONObject) parent.getItemAtPosition(position);
				// Hands the tapped product to the opened screen as a JSON string extra.
				startActivity(AgentActivity.newIntent(activity, 2060)
						.putExtra("com.drararia.westore.EXTRA_DATA", object.toString()));
			}
		});
		keywordEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// With text present, search and clear are shown and cancel hidden; an empty field
				// reverses all three.
				if (!TextUtils.isEmpty(s)){
					searchButton.setVisibility(View.VISIBLE);
					cancelButton.setVisibility(View.GONE);
					clearButton.setVisibility(View.VISIBLE);
					
				}else{
					searchButton.setVisibility(View.GONE);
					cancelButton.setVisibility(View.VISIBLE);
					clearButton.setVisibility(View.GONE);
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	
		keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the GO and SEARCH actions are consumed. They hide the keyboard if it is
				// active and start a fresh search from page 1; any other action is returned as
				// unhandled.
				if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
					InputMethodManager imm = (InputMethodManager) v
							.getContext()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm.isActive()) {
						imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
					}
					// A null layout means buildRequest shows the loading indicator, because no
					// pull gesture is in progress.
					loadPage(1, null);
					handled = true;
				}
				
				return handled;
			}
		});
		
		// Requests the soft keyboard for the keyword field 300 ms after setup. The call runs on
		// the Timer's own thread.
		new Timer().schedule(new TimerTask() {
			public void run() {
				InputMethodManager inputManager = (InputMethodManager) keywordEdit.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(keywordEdit, 0);
			}
		}, 300);
	}
	
	/**
	 * Page 1 empties the list and redraws it before the request, so old results disappear at once.
	 * Any other page appends to what is already shown.
	 */
	private void loadPage(int page,PullToRefreshLayout pullToRefreshLayout){
		this.page = page;
		if (this.page == 1){
			goodsList.clear();
			adapter.notifyDataSetChanged();
		}
		AppUtils.runTask(new ApiTask(), new ApiCallback[]{new SearchResponseHandler(pullToRefreshLayout)});
	}

	private void initSwipeMenu() {

		SwipeMenuCreator creator = new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				// The view type comes from GoodsAdapter.getItemViewType: 0 for marketable items, 1
				// otherwise. Both menus use the order edit, shelf toggle, delete, which is the
				// index onMenuItemSelected switches on.
				switch (menu.getViewType()) {
				case 0:
					List<SwipeMenuItem> onShelfMenuItems = getOnShelfMenuItems();
					if(onShelfMenuItems != null && onShelfMenuItems.size() > 0){
						for (SwipeMenuItem item : onShelfMenuItems) {
							menu.addMenuItem(item);
						}
					}
					break;
				case 1:
					List<SwipeMenuItem> offShelfMenuItems = getOffShelfMenuItems();
					if(offShelfMenuItems != null && offShelfMenuItems.size() > 0){
						for (SwipeMenuItem item : offShelfMenuItems) {
							menu.addMenuItem(item);
						}
					}
					break;
				default:
					break;
				}
			}
		};
		listView.setMenuCreator(creator);
		
		listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				// The menu position indexes goodsList directly, which matches the adapter because
				// getItem reads the same list.
				JSONObject item = goodsList.get(position);
				onMenuItemSelected(item, index);
				return false;
			}
		});
	}

	/**
	 * Menu for items on sale: index 0 edit, 1 take off sale, 2 delete, each 80 dp wide.
	 */
	protected List<SwipeMenuItem> getOnShelfMenuItems(){
		List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();


		// create "edit" item
		SwipeMenuItem itemEdit = new SwipeMenuItem(activity);
		itemEdit.g(AppUtils.dpToPx(activity, 80.0F));
		itemEdit.f(R.color.westore_gray);
		itemEdit.setTitle("编辑");
		itemEdit.c(Color.WHITE);
		itemEdit.b(18);
		items.add(itemEdit);

		// create shelf status item
		SwipeMenuItem itemDown = new SwipeMenuItem(activity);
		itemDown.g(AppUtils.dpToPx(activity, 80.0F));
		// set item background
		itemDown.f(R.color.westore_yellow);
		// set item title
		itemDown.setTitle("下架");
		// set item title color and size
		itemDown.c(Color.WHITE);
		itemDown.b(18);
		// add to menu
		items.add(itemDown);

		// create "delete" item
		SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
		deleteItem.g(AppUtils.dpToPx(activity, 80.0F));
		deleteItem.f(R.color.westore_red);
		deleteItem.setTitle("删除");
		deleteItem.b(18);
		deleteItem.c(Color.WHITE);
		items.add(deleteItem);
		return items;
	}
	
	/**
	 * Menu for items off sale. It uses the same positions as the on-sale menu, but index 1 puts
	 * the item on sale.
	 */
	protected List<SwipeMenuItem> getOffShelfMenuItems(){
		List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();


		// create "edit" item
		SwipeMenuItem itemEdit = new SwipeMenuItem(activity);
		itemEdit.g(AppUtils.dpToPx(activity, 80.0F));
		itemEdit.f(R.color.westore_gray);
		itemEdit.setTitle("编辑");
		itemEdit.c(Color.WHITE);
		itemEdit.b(18);
		items.add(itemEdit);

		// create shelf status item
		SwipeMenuItem itemDown = new SwipeMenuItem(activity);
		itemDown.g(AppUtils.dpToPx(activity, 80.0F));
		// set item background
		itemDown.f(R.color.westore_yellow);
		// set item title
		itemDown.setTitle("上架");
		// set item title color and size
		itemDown.c(Color.WHITE);
		itemDown.b(18);
		// add to menu
		items.add(itemDown);

		// create "delete" item
		SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
		deleteItem.g(AppUtils.dpToPx(activity, 80.0F));
		deleteItem.f(R.color.westore_red);
		deleteItem.setTitle("删除");
		deleteItem.b(18);
		deleteItem.c(Color.WHITE);
		items.add(deleteItem);
		return items;
	}
	
	/**
	 * type is the tapped menu index. For edit, duty code 0 opens screen 2054 with edit type 2, or
	 * 3 when goods_pid > 0. Any other code opens screen 2061 with the goods id and marketable as 1
	 * or 0.
	 */
	protected void onMenuItemSelected(JSONObject item, int type){
		switch (type) {
		case 0:
			if (SortUtils.getDutyCode(item.optInt("duty_type"), item.optInt("sale_type")) == 0){
				int editType = 2;
				if (item.optInt("goods_pid") > 0){
					editType = 3;
				}
				startActivity(AgentActivity.newIntent(activity, 2054)
								.putExtra(GoodsEditFragment2.EXTRA_EDIT_TYPE, editType)
								.putExtra(GoodsEditFragment2.EXTRA_GOODS_ID, item.optString("goods_id")));
			}else{
				startActivity(AgentActivity.newIntent(activity, 2061)
						.putExtra(GoodsEditFragment.EXTRA_GOODS_ID, item.optString("goods_id"))
						.putExtra(GoodsEditFragment.EXTRA_GOODS_TYPE, item.optBoolean("marketable") ? 1 : 0));
			}
			break;
		case 1:
			toggleMarketable(item);
			break;
		case 2:
			deleteGoods(item);
			break;
		default:
			break;
		}
	}

	/**
	 * Stores the product read by every share getter and shows the share panel. The getters
	 * dereference goods, so they rely on this having run first.
	 */
	void setGoods(JSONObject data) {
		goods = data;
		shareView.show();
	}

	private JSONObject goods;

	/**
	 * Sends the inverse of the current flag. On success, the local item is updated and redrawn,
	 * which changes its view type and so its swipe menu.
	 */
	void toggleMarketable(final JSONObject item){
		final boolean marketable = item.optBoolean("marketable");
		new SaleStatusRequest(this, item.optString("goods_id"), !marketable){
			@Override
			public void onSuccess(JSONObject data) {
				try {
					// The old key is removed and the new value put below. The finally block
					// redraws even if the put throws.
					item.remove("marketable");

					// The toast is chosen from the old value: an item that was marketable was taken
					// off sale.
					if (marketable){
						AppUtils.showToast((Context)activity, "下架成功");
					}else{
						AppUtils.showToast((Context)activity, "上架成功");
					}
					item.put("marketable", !marketable);
				} catch (JSONException e) {
					e.printStackTrace();
				}finally{
					adapter.notifyDataSetChanged();
				}
			}
		}.execute();
	}
	
	/**
	 * On success, the same object is removed from goodsList, matched by reference, and the list
	 * redrawn.
	 */
	void deleteGoods(final JSONObject item) {
		new DeleteGoodsRequest(this, item.optString("goods_id")){
			@Override
			public void onSuccess(JSONObject data) {
				goodsList.remove(item);
				adapter.notifyDataSetChanged();
			}
		}.execute();
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Clearing the text also fires the text watcher, which shows the cancel button again.
		case R.id.fragment_search_values_delect_ig:
			clearButton.setVisibility(View.GONE);
			keywordEdit.setText("");
			break;
		case R.id.fragment_search_cancel_but:
			activity.finish();
			break;
		case R.id.fragment_search_but:
			loadPage(1, null);
			break;
		default:
			break;
		}
	}

	/**
	 * Pull-down refresh starts no request.
	 */
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Pre-increment: with page 1 shown, this requests page 2. page stays advanced even if that
		// request fails.
		loadPage(++page, pullToRefreshLayout);
	}

	/**
	 * Handles one search request. refreshView is null for searches started from the button or
	 * keyboard, and it is the pull layout for load-more.
	 */
	private class SearchResponseHandler implements ApiCallback {

		private PullToRefreshLayout refreshView;
		
		public SearchResponseHandler(PullToRefreshLayout refreshView) {
			this.refreshView = refreshView;
		}

		@Override
		public void onResponse(String respose) {
			// Runs first, so the indicator is hidden whether or not the body succeeds.
			hideLoading();
			
			try {
				JSONObject objectRoot = new JSONObject(respose);
				if(AppUtils.isResponseOk((Context)activity, objectRoot)){
					JSONObject objectData = objectRoot.optJSONObject("data");
					if(objectData != null){

						JSONArray array = objectData.optJSONArray("data");
						if (array != null && array.length() > 0) {
							for (int i = 0; i < array.length(); i++) {
								// Results are appended; items already in the list are not checked
								// for duplicates.
								goodsList.add(array.optJSONObject(i));
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally{
				if (refreshView != null) {
					refreshView.refreshFinish(0);
					refreshView.loadMoreFinish(0);
				}
				if (goodsList.size() <= 0) {
					emptyLayout.setVisibility(View.VISIBLE);
				}else {
					emptyLayout.setVisibility(View.GONE);
				}
				adapter.notifyDataSetChanged();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			// a pull gesture shows its own indicator
			if(refreshView == null){
				showLoading();
			}
			// page is read when the request is built, after loadPage or onLoadMore has set it.
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api",
					"microshop.special.getAllProducts");
			request.addParam("page", String.valueOf(page));
			// The keyword is read from the field at build time, so load-more uses the current text
			// even if it was edited after the first search.
			request.addParam("keyword", keywordEdit.getText().toString());
			request.addParam("member_id", userSession.getMemberId());
			
			return request;
		}
		
	}

	/**
	 * Adapter over goodsList, with two row types that match the two swipe menus.
	 */
	private class GoodsAdapter extends BaseAdapter{

		@Override
		public Object getItem(int position) {
			return getGoods(position);
		}

		@Override
		public int getCount() {
			return goodsList.size();
		}

		public JSONObject getGoods(int position) {
			return (JSONObject) goodsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public int getViewTypeCount() {
			// Must match the two cases in the swipe menu creator: 0 on sale, 1 off sale.
			return 2;
		}
		
		@Override
		public int getItemViewType(int position) {
			JSONObject item = getGoods(position);
			if (item.optBoolean("marketable")) {
				return 0;
			}
			return 1;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// A recycled view is reused as is. Every field and listener is set again below, so no
			// data from its earlier row stays.
			if(view == null){
				view = activity.getLayoutInflater().inflate(
						R.layout.goods_main_list_item, null);
			}
			final JSONObject item = getGoods(position);
			view.setTag(R.id.tag_object, item);
			if (item != null) {
				
				((TextView) view.findViewById(R.id.goods_item_name))
						.setText(item.optString("name"));

				displayImage((ImageView) view
						.findViewById(R.id.goods_list_item_icon),
						item.optString("img_url"), R.drawable.default_img_square);

				((TextView) view
						.findViewById(R.id.goods_list_item_status_tv))
						.setText(item.optString("goods_label"));
				// The badge background is chosen from the same duty_type and sale_type pair that
				// produces dutyCode.
				view.findViewById(R.id.goods_list_item_status_tv).setBackgroundResource(
						SortUtils.getBadgeBackground(item.optInt("duty_type"), item.optInt("sale_type")));
				
				((TextView) view.findViewById(R.id.goods_item_price))
						.setText(Html.fromHtml("<font color='#333333'>销售价: </font>"
								+ "<font color='#333333'>" + item.optString("price")
								+ "</font>"));
				
				// Computed once per bind and captured by the menu button's listener below.
				final int dutyCode = SortUtils.getDutyCode(item.optInt("duty_type"), item.optInt("sale_type"));
				
				((TextView) view.findViewById(R.id.goods_item_mktprice))
						.setText(Html.fromHtml("<font color='#333333'>进货价: </font>"
								+ "<font color='#f62221'>"
								+ item.optString("purchase_price") + "</font>"));

				
				((TextView) view
						.findViewById(R.id.goods_item_commission_tip))
						.setText(Html.fromHtml("<font color='#333333'>奖金: </font>"+ "<font color='#f62221'>"
				+ item.optString("fx_1_price") + "</font>"));
				
				((TextView) view
						.findViewById(R.id.goods_item_commission))
						.setText(Html.fromHtml("<font color='#333333'>库存: "
								+ item.optString("store") + "件</font>"));

				((TextView) view
						.findViewById(R.id.goods_item_surplus))
						.setText("销量: " + item.optInt("buy_count") + "件");

				// A new listener is set on each bind so a recycled row acts on its current item.
				// It opens the editor with type 2 only when dutyCode is 0 and does nothing
				// otherwise.
				view.findViewById(R.id.goods_item_menu).setOnClickListener(
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								final JSONObject object = item;
								if (dutyCode == 0){
									startActivity(AgentActivity.newIntent(activity, 2054)
											.putExtra(GoodsEditFragment2.EXTRA_EDIT_TYPE, 2)
											.putExtra(GoodsEditFragment2.EXTRA_GOODS_ID, object.optString("goods_id")));
								}
							}
						});
			}
			return view;
		}

	}
	
	@Override
	public String getImageUrl() {
		// Reads the product stored by setGoods.
		return goods.optString("img_url");
	}

	@Override
	public String getShareText() {
		return getString(R.string.share_text_goods, goods.optString("name"));
	}

	@Override
	public String getShareUrl() {
		// Builds the share link from the product's goods_id and the logged-in user's member id.
		return String.format("http://www.shop.example//wap/agoods-info.html?goods_id=%s&member_id=%s",
				goods.optString("goods_id"), AgentApplication.getLoginUser(activity).getMemberId());
	}

	@Override
	public String getImagePath() {
		// Decodes the launcher icon and saves it as "share_image". It returns the save directory
		// joined with that same name.
		Bitmap shotBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher_new);
		ConcatUtils.saveBitmap("share_image", shotBitmap);
		return ConcatUtils.getSaveDir() + "/share_image";
	}

	@Override
	public String getShareTitle() {
		// Returns an empty share title.
		return "";
	}
}
