/*
 * Shows the seller's goods in a list whose rows, swipe actions and header controls all come from
 * this fragment. The header stacks a menu row of three cells over three condition tabs. The first
 * two tabs open CheckPopups for status and sort order, and the third opens a ScreeningPopup built
 * from data fetched in onPostInit. Choosing a status, a sort or filters updates the fields status,
 * order, orderType or filters and then calls refresh(). buildRequestParams reads those fields to
 * send the current choices with the getAllProducts call. Swiping a row offers edit, list or
 * unlist, and delete, and the last two send requests that drop the row from dataList on success.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseListFragment2;
import com.drararia.westore.ui.CheckPopup;
import com.drararia.westore.ui.CheckPopup.Item;
import com.drararia.westore.ui.CheckPopup.ItemSelectListener;
import com.drararia.westore.ui.ScreeningPopup;
import com.drararia.westore.ui.ScreeningPopup.ScreeningListener;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import app.api.distribution.DeleteGoodsRequest;
import app.api.distribution.SaleStatusRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance is the dismiss listener for all three popups, the item listener for both
 * CheckPopups and the screening listener. Callbacks from any popup therefore land here and are
 * told apart by the form id passed to onItemSelected.
 */
public class GoodsListFragment extends BaseListFragment2 implements PopupWindow.OnDismissListener, ScreeningListener, ItemSelectListener {

	private LinearLayout purchaseLayout;
	private LinearLayout goodsClassLayout;
	private LinearLayout manageLayout;
	private Dialog purchaseDialog;
	/**
	 * Set in setupHeader and read only when the purchase dialog is first built, so setupHeader
	 * must run before showPurchaseDialog.
	 */
	private int dialogWidth;
	private CheckPopup statusPopup;
	private CheckPopup sortPopup;
	CheckedTextView conditionTitle1;
	CheckedTextView conditionTitle2;
	CheckedTextView conditionTitle3;
	/**
	 * The tab tapped last, set by selectCondition; onDismiss and onItemSelected change its text
	 * and selected state, and it is null until a tab is tapped.
	 */
	CheckedTextView selectedTitle;
	
	/**
	 * Filled by initOptions at the start of setupHeader; the first entry of each list gives the
	 * tab's starting text.
	 */
	private List<Item> statusOptions = new ArrayList<Item>();
	private List<Item> sortOptions = new ArrayList<Item>();
	
	
	/**
	 * These defaults hold the same values as the first status and sort options in initOptions, so
	 * the first request matches the starting tab text.
	 */
	int status = 1;
	String order = "uptime";
	String orderType = "DESC";
	private ScreeningPopup screenPopup;
	/**
	 * Null until the screen request succeeds; a ScreeningPopup built before then receives null.
	 */
	private JSONObject screenData;
	/**
	 * Null until onConfirm; while null or empty, no filter parameters are sent.
	 */
	private List<JSONObject> filters;
	private View menuView;
	private View conditionView;
	
	List<CheckedTextView> conditionTitles = new ArrayList<CheckedTextView>();
	
	/**
	 * Skips refresh() on the first onResume, where the list is loaded by the normal start-up path;
	 * every later resume reloads the list.
	 */
	boolean firstLoad = true;

	@Override
	public int getViewTypeCount() {
		// Must equal the number of values getItemViewType can return, here 0 and 1.
		return 2;
	}

	@Override
	public int getItemViewType(JSONObject o) {
		// optBoolean yields false for a missing or non-boolean key, so such items get type 1;
		// createSwipeMenus titles the toggle item differently for type 0.
		return o.optBoolean("marketable") ? 0 : 1;
	}

	@Override
	protected JSONArray parseDataArray(JSONObject jsonObj) {
		// Expects the rows at data.data in the response and returns null when the outer or inner
		// "data" key is absent.
		JSONArray jsonArray = null;
		if(jsonObj.has("data")){
			JSONObject dataObject=jsonObj.optJSONObject("data");
			if(dataObject.has("data")){
				jsonArray=dataObject.optJSONArray("data");
			}
		}
		
		return jsonArray;
		
	}

	@Override
	protected View fillItemView(final JSONObject item, View convertView, ViewGroup parent) {
		// A recycled row is reused as is, so every field below is set on each call to overwrite
		// the old item's values.
		View view = convertView;		
		if (view == null) {
			view = (View) activity.getLayoutInflater().inflate(R.layout.goods_main_list_item, null);
		}
		view.setTag(R.id.tag_object, item);
		if (item != null) {
			// When up_status is false, the goods_name format gets a marker prefix before the name;
			// when true, it gets an empty string.
			boolean marketable = item.optBoolean("up_status");
			((TextView) view.findViewById(R.id.goods_item_name)).setText(Html
					.fromHtml(getString(R.string.goods_name,  (marketable ? "" : "[平台已下架]" ), item.optString("name"))));
			displayImage((ImageView) view.findViewById(R.id.goods_list_item_icon), item.optString("img_url"),
					R.drawable.default_img_square);
			
			((TextView) view.findViewById(R.id.goods_list_item_status_tv)).setText(item.optString("goods_label"));
			((View) view.findViewById(R.id.goods_list_item_status_tv)).setBackgroundResource(SortUtils.getBadgeBackground(item.optInt("duty_type"), item.optInt("sale_type")));
			((TextView) view.findViewById(R.id.goods_item_price)).setText(Html
					.fromHtml("<font color='#333333'>销售价: </font>"
							+ "<font color='#333333'>" + item.optString("price") + "</font>"));
			SortUtils.getDutyCode(item.optInt("duty_type"), item.optInt("sale_type"));
			((TextView) view.findViewById(R.id.goods_item_mktprice)).setText(Html
					.fromHtml("<font color='#333333'>进货价: </font>"
							+ "<font color='#f62221'>" + item.optString("purchase_price") + "</font>"));
			((TextView) view.findViewById(R.id.goods_item_commission_tip)).setText(Html
					.fromHtml("<font color='#333333'>奖金: </font>"
							+ "<font color='#f62221'>" + item.optString("fx_1_price") + "</font>"));

			((TextView) view.findViewById(R.id.goods_item_commission))
					.setText(Html.fromHtml("<font color='#333333'>库存: " + item.optString("store") + "件</font>"));
			((TextView) view.findViewById(R.id.goods_item_surplus))
					.setText("销量: " + item.optInt("buy_count") + "件");

			// The menu button opens the same screen as a row tap in onItemClick, passing the
			// item's JSON text as the extra.
			view.findViewById(R.id.goods_item_menu).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					startActivity(AgentActivity
							.createIntent(activity, 2060)
							.putExtra("com.drararia.westore.EXTRA_DATA", item.toString()));
				}
			});

		}
		return view;
	}


	@Override
	protected void setupTitleBar() {
		titleBar.setTitle("商品");
		titleBar.setRightImageButton(R.drawable.search_icon, new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(AgentActivity
						.createIntent(activity, 2057));

			}
		});
	}
	
	/**
	 * Supplies the screen-options request and stores its data. A parse error is printed and leaves
	 * screenData unchanged, as does a response that fails checkResponse.
	 */
	class ScreenRequestCallback implements ApiCallback {

		@Override
		public void onScreenDataLoaded(String json) {
			JSONObject response;
			try {
				response = new JSONObject(json);
				if(AppUtils.checkResponse(activity, response)){
					GoodsListFragment.this.screenData = response.optJSONObject("data");
					// A popup built before the data came is dropped; the next open builds it anew.
					if (screenPopup != null) {
						screenPopup.dismiss();
						conditionTitle3.setSelected(false);
						screenPopup = null;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			return new ApiRequest("http://www.shop.example//index.php/api", "microshop.special.getGoodScreen");
		}
		
	}	
	
	@Override
	protected void onPostInit(){
		// The base class is set up first, then the screen-options request is started once for this
		// fragment.
		super.onPostInit();		
		AppUtils.executeTask(new ApiTask(), new ScreenRequestCallback());
	}


	@Override
	protected List<BasicNameValuePair> buildRequestParams() {
		// Parameters are added in a fixed order: status, order, order_type, then each filter whose
		// key and value are both non-empty. For example, filters
		// [{"key":"brand","value":"5"},{"key":"cat","value":""}] add only brand=5.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("status", String.valueOf(status)));
		params.add(new BasicNameValuePair("order", order));
		params.add(new BasicNameValuePair("order_type", orderType));
		if(this.filters != null && this.filters.size() > 0){
			for(int i =0;i<filters.size();i++){
				JSONObject item = filters.get(i);
				String key = item.optString("key");
				String value = item.optString("value");
				if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
					params.add(new BasicNameValuePair(key, value));
				}
			}
		}
		return params;
	}
	
	@Override
	protected String getApiMethod(){
		return "microshop.special.getAllProducts";
	}

	@Override
	protected void setupHeader(LinearLayout header) {
		// Must run before the two setText calls below, which read index 0 of the option lists.
		initOptions();
		LayoutInflater inflater=activity.getLayoutInflater();
		conditionView = inflater.inflate(R.layout.fragment_mana_condition, null);
		conditionTitle1 = (CheckedTextView) conditionView.findViewById(R.id.condition1_title);
		conditionTitle2 = (CheckedTextView) conditionView.findViewById(R.id.condition2_title);
		conditionTitle3 = (CheckedTextView) conditionView.findViewById(R.id.condition3_title);
		// This order fixes the indices used by selectCondition and selectConditionView: 0 for
		// status, 1 for sort and 2 for screening.
		conditionTitles.add(conditionTitle1);
		conditionTitles.add(conditionTitle2);
		conditionTitles.add(conditionTitle3);
		// All three tabs route to this.onClick, which passes them to selectConditionView.
		conditionView.findViewById(R.id.condition1_title).setOnClickListener(this);
		conditionView.findViewById(R.id.condition2_title).setOnClickListener(this);
		conditionView.findViewById(R.id.condition3_title).setOnClickListener(this);
		conditionTitle1.setText(statusOptions.get(0).hint);
		conditionTitle2.setText(sortOptions.get(0).hint);
		menuView = inflater.inflate(R.layout.fragment_mana_menu, null);
		purchaseLayout=(LinearLayout) menuView.findViewById(R.id.mana_purchase_rl);
		goodsClassLayout=(LinearLayout) menuView.findViewById(R.id.mana_goods_class_rl);
		manageLayout=(LinearLayout) menuView.findViewById(R.id.mana_all_manage_rl);
		int width=AppUtils.dpToPx(activity, 40);
		// This splits the screen width, less a 40 dp margin, between the three menu cells.
		// For example, on a 1080 px screen at density 3 the margin is 120 px, so each cell is
		// (1080 - 120) / 3 = 320 px.
		width=(activity.getResources().getDisplayMetrics().widthPixels-width)/3;
		setViewWidth(menuView.findViewById(R.id.mana_purchase_rl), width);
		setViewWidth(menuView.findViewById(R.id.mana_goods_class_rl), width);
		setViewWidth(menuView.findViewById(R.id.mana_all_manage_rl), width);
		purchaseLayout.setOnClickListener(this);
		manageLayout.setOnClickListener(this);
		goodsClassLayout.setOnClickListener(this);

		header.addView(menuView,LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		header.addView(conditionView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Measured once from the default display; on a 1080 px wide display dialogWidth becomes
		// 990 px.
		WindowManager manager=(WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics=new DisplayMetrics();
		manager.getDefaultDisplay().getMetrics(metrics);
		dialogWidth=metrics.widthPixels-90; //两边边距均45
		setEmptyText("还没有添加商品哦！立即进货");
		setEmptyDrawable(R.drawable.transparent);
	}

	@Override
	public void onResume() {
		super.onResume();
		if(firstLoad){
			firstLoad = false;
		}else{
			refresh();
		}
	}

	@SuppressLint("NewApi")
	private void showConditionPopup(View anchor) {
		// Dispatches on the anchor's id; any other id opens nothing.
		if (anchor.getId() == R.id.condition2_title) {
			showSortPopup(anchor);
		} else if (anchor.getId() == R.id.condition1_title) {
			showStatusPopup(anchor);
		} else if(anchor.getId() == R.id.condition3_title){
			showScreenPopup(anchor);
		}
		
	}

	@SuppressLint("NewApi")
	private void showStatusPopup(View anchor) {
		// Built once and reused, so the option list and its listener are fixed at first use. A tap
		// while it shows closes it, otherwise it drops just below the tab, and refresh() runs in
		// both cases.
		if (statusPopup == null) {
			statusPopup = new CheckPopup(activity, anchor.getId(), this,statusOptions);
			statusPopup.setOnDismissListener(this);
		}
		if (statusPopup.isShowing()) {
			statusPopup.dismiss();
			conditionTitle1.setSelected(false);
		} else {
			statusPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			statusPopup.showAsDropDown(anchor, 0, 1);
			conditionTitle1.setSelected(true);
		}
		statusPopup.refresh();		
	}

	
	@SuppressLint("NewApi")
	private void showSortPopup(View anchor) {

		// Works like showStatusPopup but for the sort tab and its options.
		if (sortPopup == null) {
			sortPopup = new CheckPopup(activity, anchor.getId(), this,sortOptions);
			sortPopup.setOnDismissListener(this);
		}
		if (sortPopup.isShowing()) {
			sortPopup.dismiss();
			conditionTitle2.setSelected(false);
		} else {
			sortPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			sortPopup.showAsDropDown(anchor, 0, 1);
			conditionTitle2.setSelected(true);
		}
		sortPopup.refresh();
	}
	
	private void showScreenPopup(View anchor) {

		if (screenPopup == null) {
			// screenData is read when the popup is created; one created before the screen request
			// finished is dropped when the data comes.
			screenPopup = new ScreeningPopup(activity, anchor.getId(), this,screenData);
			screenPopup.setOnDismissListener(this);
		}
		
		if (screenPopup.isShowing()) {
			screenPopup.dismiss();
			conditionTitle3.setSelected(false);
		} else {
			screenPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			screenPopup.showAsDropDown(anchor, 0, 1);
			conditionTitle3.setSelected(true);
		}
	}
	
	/**
	 * The status labels are "1" and "2", which onItemSelected parses back into the int status.
	 * Each sort option pairs a field name with a direction, and these become order and orderType.
	 */
	void initOptions(){
		statusOptions.add(new Item(String.valueOf(1), "出售中",true));
		statusOptions.add(new Item(String.valueOf(2), "未上架",false));
		
		sortOptions.add(new Item(String.valueOf("uptime"), "DESC","最新排序",true));
		sortOptions.add(new Item(String.valueOf("buy_count"), "ASC","销量排序",false));
		sortOptions.add(new Item(String.valueOf("price"), "DESC","价格排序",false));
		
	}
	
	public void showPurchaseDialog() {
		// Toggles the existing dialog; only the first call builds it and shows it right away.
		if (purchaseDialog != null) {
			if (purchaseDialog.isShowing()) {
				purchaseDialog.dismiss();
			} else {
				purchaseDialog.show();
			}
		} else {
			purchaseDialog = new Dialog(activity, R.style.main_dialog);
			// The dialog cannot be cancelled from outside, so it closes only through its close
			// button or after one of the three options starts a screen.
			purchaseDialog.setCancelable(false);
			View contentView = activity.getLayoutInflater().inflate(R.layout.fragment_purchase_dialog, null);
		    //关闭按钮
			contentView.findViewById(R.id.main_dialog_close).setOnClickListener(new OnClickListener() {
							
			    @Override
			    public void onClick(View v) {
			        if (purchaseDialog != null) {
			        	purchaseDialog.dismiss();
			        }
			    }
			});
			 //自备
			contentView.findViewById(R.id.dialog_own_layout).setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
                      // Each option first starts its screen and then closes the dialog if it is
                      // still showing.
                      startActivity(AgentActivity.createIntent(activity, 2054));
					 if (purchaseDialog.isShowing()) {
						 purchaseDialog.dismiss();
					   }				
				}
			});
			//报关
			contentView.findViewById(R.id.dialog_customs_layout).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(AgentActivity.createIntent(activity, 2051).putExtra("com.drararia.westore.EXTRA_DATA", "1"));
					if (purchaseDialog.isShowing()) {
						 purchaseDialog.dismiss();
					}				
				}
			});
			
			//免税
		    contentView.findViewById(R.id.dialog_exemption_layout).setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
                    startActivity(AgentActivity.createIntent(activity, 2051).putExtra("com.drararia.westore.EXTRA_DATA", "2"));
					if (purchaseDialog.isShowing()) {
						purchaseDialog.dismiss();
					}				
				}
			});
			
			purchaseDialog.setContentView(contentView);
			// The window is centred and given dialogWidth, the display width less 90 px.
			Window dialogWindow = purchaseDialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			dialogWindow.setGravity(Gravity.CENTER);

			lp.width = dialogWidth; // 宽度

			dialogWindow.setAttributes(lp);

			dialogWindow.setWindowAnimations(R.style.tax_dialog_animstyle);
			WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
			lp2.x = 0; // 新位置X坐标
			lp2.y = activity.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
			purchaseDialog.show();
		}

	}

	/**
	 * Only tab i ends up checked and all others are unchecked. selectedTitle is set before the
	 * popup opens so that dismiss and selection callbacks update the right tab, and an i beyond
	 * the list does nothing.
	 */
	void selectCondition(int i) {
		if (i < conditionTitles.size()) {
			for (int j = 0; j < conditionTitles.size(); j++) {
				if (j != i) {
					conditionTitles.get(j).setChecked(false);
				} else if (j == i) {
					selectedTitle = conditionTitles.get(j);
					showConditionPopup(conditionTitles.get(j));
					conditionTitles.get(j).setChecked(true);
				}
			}
		}
	}

	/**
	 * Maps a tab id to its index in conditionTitles; other ids do nothing.
	 */
	void selectConditionView(TextView view) {
		switch (view.getId()) {
		case R.id.condition1_title:
			selectCondition(0);
			break;
		case R.id.condition2_title:
			selectCondition(1);
			break;
		case R.id.condition3_title:
			selectCondition(2);
			break;

		default:
			break;
		}
	}	


	@Override
	protected List<SwipeMenuItem> createSwipeMenus(int type) {
		// The three items are added in a fixed order, and onMenuItemClick relies on it: index 0
		// edits, 1 toggles sale status and 2 deletes.
		List<SwipeMenuItem> menuItems = new ArrayList<SwipeMenuItem>();
		SwipeMenuItem editItem = new SwipeMenuItem(activity);
		editItem.g(AppUtils.dpToPx(activity, 80f));
		editItem.f(R.color.westore_gray);
		editItem.setTitle("编辑");
		editItem.c(Color.WHITE);
		editItem.b(18);
		menuItems.add(editItem);

		SwipeMenuItem changeItem = new SwipeMenuItem(activity);
		changeItem.g(AppUtils.dpToPx(activity, 80f));
		changeItem.f(R.color.westore_yellow);
		// Type 0, from getItemViewType for a marketable item, gets "下架"; type 1 gets "上架".
		changeItem.setTitle(type == 0 ? "下架" : "上架");
		changeItem.c(Color.WHITE);
		changeItem.b(18);
		menuItems.add(changeItem);

		SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
		deleteItem.g(AppUtils.dpToPx(activity, 80f));
		deleteItem.f(R.color.westore_red);
		deleteItem.setTitle("删除");
		deleteItem.b(18);
		deleteItem.c(Color.WHITE);
		menuItems.add(deleteItem);
		return menuItems;
	}

	@Override
	public void onClick(View v) {
		// Header controls are handled first, then super.onClick runs for every view, including the
		// ones handled here.
		switch (v.getId()) {
		case R.id.condition1_title:
		case R.id.condition2_title:
		case R.id.condition3_title:			
			selectConditionView((TextView) v);
			break;
        case R.id.mana_purchase_rl:
        	showPurchaseDialog();
			break;
		case R.id.mana_goods_class_rl:
			startActivity(AgentActivity.createIntent(activity, 2053));
			break;
		case R.id.mana_all_manage_rl:
			startActivity(AgentActivity.createIntent(activity, 2055));
			break;
		default:
			break;
		}
		super.onClick(v);
	}
	

	/**
	 * Set by shareGoods and read by the three getShare methods, which need it to be non-null.
	 */
	JSONObject currentGoods;
	
	@Override
	protected void onMenuItemClick(JSONObject item, int index) {
		switch (index) {
		case 0:
			// The edit screen depends on the code SortUtils returns. For code 0, screen 2054 opens
			// with edit type 3 when goods_pid is above 0 (e.g. 17) and 2 otherwise. Any other code
			// opens screen 2061 with goods type 1 for marketable items and 0 for the rest.
			int dutyType = item.optInt("duty_type");
			int saleType = item.optInt("sale_type");
			int taxCode = SortUtils.getDutyCode(dutyType, saleType);
			if(taxCode == 0){
				int editType = item.optInt("goods_pid") > 0 ? 3 : 2; 
				startActivity(AgentActivity.createIntent(activity, 2054).putExtra(GoodsEditFragment2.EXTRA_EDIT_TYPE, editType).putExtra(GoodsEditFragment2.EXTRA_GOODS_ID, item.optString("goods_id")));
			}else{
				startActivity(AgentActivity.createIntent(activity, 2061).putExtra(GoodsEditFragment.EXTRA_GOODS_ID, item.optString("goods_id")).putExtra(GoodsEditFragment.EXTRA_GOODS_TYPE, item.optBoolean("marketable") ? 1 : 0));
			}
			break;
		case 1:
			toggleGoodsStatus(item);
			break;
		case 2:
			deleteGoods(item);
			break;
		default:
			break;
		}
		super.onMenuItemClick(item, index);
	}

	void deleteGoods(final JSONObject item){
		// On success, the same JSONObject instance is removed from dataList, matched by identity
		// because org.json's JSONObject keeps Object's equals. The adapter is then told to redraw.
		new DeleteGoodsRequest(this, item.optString("goods_id")){

			@Override
			public void onSuccess(JSONObject responseJSON) {
				dataList.remove(item);
				adapter.notifyDataSetChanged();
			}
			
		}.execute();
	}
	
	void toggleGoodsStatus(final JSONObject item){
		// On the status-1 tab any item may be toggled; on other tabs only items whose up_status is
		// true may be. The flag passed is false on tab 1 and true elsewhere, and a successful call
		// drops the row from the current tab's list.
		if(status == 1 || item.optBoolean("up_status")){
			new SaleStatusRequest(this, item.optString("goods_id"), status != 1){

				@Override
				public void onSuccess(JSONObject responseJSON) {
					dataList.remove(item);
					adapter.notifyDataSetChanged();
				}
				
			}.execute();	
		}else{
			AppUtils.showToast(activity, "此商品平台已下架， 不能上架");
		}
		
	}
	
	void shareGoods(JSONObject item){
		currentGoods = item;
		showShareDialog();
	}

	@Override
	public void onDismiss() {
		// Runs when any of the three popups closes and clears the selected state that opening it
		// set on selectedTitle.
		selectedTitle.setSelected(false);
	}

	@Override
	public void onItemChecked(Item item, int form) {
		
	}

	@Override
	public void onItemSelected(Item item, int form) {
		// form is the anchor id given to the popup at creation. The screening tab is not handled
		// here because its result arrives through onConfirm, but refresh() runs for every form,
		// including unmatched ones.
		switch (form) {
		case R.id.condition1_title:
			// Integer.parseInt throws on a non-numeric label, so status options must keep numeric
			// labels like the "1" and "2" set in initOptions.
			status = Integer.parseInt(item.label);
			selectedTitle.setText(item.hint);
			selectedTitle.setSelected(false);
			break;
		case R.id.condition2_title:
			order = item.label;
			orderType = item.extra;
			
			selectedTitle.setText(item.hint);
			selectedTitle.setSelected(false);
			break;
		default:
			break;
		}
		refresh();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row's item comes from the adapter through the parent list, and its JSON text is
		// passed on like the menu button in fillItemView.
		JSONObject item = (JSONObject) parent.getItemAtPosition(position);
		startActivity(AgentActivity.createIntent(activity, 2060).putExtra("com.drararia.westore.EXTRA_DATA", item.toString()));
	}

	@Override
	public String getShareImage() {
		return currentGoods.optString("img_url");
	}

	@Override
	public String getShareText() {
		return getString(R.string.share_text_goods, currentGoods.optString("name"));
	}

	@Override
	public String getShareUrl() {
		// Builds the share link from the current goods id and the signed-in member's id; it fails
		// if shareGoods has not run.
		return String.format(
				"http://www.shop.example//wap/agoods-info.html?goods_id=%s&member_id=%s",
				currentGoods.optString("goods_id"),AgentApplication.getUser(activity).getMemberId());
	}

	@Override
	public void onConfirm(List<JSONObject> items, int what) {
		// Replaces the previous filters as a whole; an empty list sends no filter parameters on
		// the refresh that follows.
		this.filters = items;
		refresh();
	}

}
