/*
 * Shows a paged list of goods for batch management, with a "selected" flag stored inside each
 * row's JSONObject. Footer buttons send delete, list or unlist requests for the flagged rows, then
 * drop those rows from dataList locally. Three header titles open popups for status, sort order
 * and server-supplied filters. Choosing an option updates status, order, orderType or filters and
 * calls reload(), and getRequestParams sends those values with the next page request. parseItems
 * reads checkAllButton, so the footer must exist before any page is parsed.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.base.BaseListFragment;
import com.drararia.westore.ui.CheckPopup;
import com.drararia.westore.ui.CheckPopup.Item;
import com.drararia.westore.ui.CheckPopup.ItemSelectListener;
import com.drararia.westore.ui.ScreeningPopup;
import com.drararia.westore.ui.ScreeningPopup.ScreeningListener;

import app.api.distribution.DeleteGoodsRequest;
import app.api.distribution.GoodScreenRequest;
import app.api.distribution.SaleStatusRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BatchGoodsFragment extends BaseListFragment<JSONObject> implements PopupWindow.OnDismissListener,
		ScreeningListener, ItemSelectListener {

	/**
	 * Header tabs for status, sort and filter; selectCondition addresses them by their positions
	 * 0, 1 and 2 in conditionTitles.
	 */
	CheckedTextView condition1Title;
	CheckedTextView condition2Title;
	CheckedTextView condition3Title;
	/**
	 * Tab last opened through selectCondition; onDismiss and onItemSelected act on this one, so it
	 * must be set before any popup dismisses or reports a choice.
	 */
	CheckedTextView selectedTitle;

	/**
	 * Its selected state is the select-all flag: parseItems copies it into every new row, so later
	 * pages arrive checked while it is on.
	 */
	Button checkAllButton;
	Button deleteButton;
	Button putawayButton;
	Button downawayButton;

	List<CheckedTextView> conditionTitles = new ArrayList<CheckedTextView>();

	/**
	 * Each popup is created on its first open and reused after that.
	 */
	private CheckPopup statusPopup;
	private CheckPopup sortPopup;
	private ScreeningPopup filterPopup;
	/**
	 * Filled by initOptions; index 0 of each list is the default shown in the header.
	 */
	private List<Item> statusOptions = new ArrayList<Item>();
	private List<Item> sortOptions = new ArrayList<Item>();
	/**
	 * Null until the filter popup confirms; each entry adds one key/value request parameter.
	 */
	private List<JSONObject> filters;
	/**
	 * Taken from the last parsed page and passed to the filter popup each time it opens.
	 */
	private int totalResults;

	int status = 1;// 1:出售中;2:未上架
	/**
	 * Defaults match the first sort option, uptime with DESC.
	 */
	String order = "uptime";
	String orderType = "DESC";

	/**
	 * Empty until GoodScreenRequest succeeds in init; the filter popup is built from whatever
	 * value this holds when it is first opened.
	 */
	JSONObject filterData = new JSONObject();

	@Override
	protected List<JSONObject> parseItems(JSONObject rqd) {
		// Stays null when the response has no data object or the page has no data array; an empty
		// array yields an empty list.
		List<JSONObject> items = null;
		if (rqd.has("data")) {
			JSONObject pageData = rqd.optJSONObject("data");
			// Updated even when the page carries no rows.
			totalResults = pageData.optInt("total_results");
			if (pageData.has("data")) {
				JSONArray resArray = pageData.optJSONArray("data");
				items = new ArrayList<JSONObject>();
				// A JSONException ends the loop, so rows after the failing one are left out of
				// this page.
				try {
					for (int i = 0; i < resArray.length(); i++) {
						// Copying the select-all state keeps a newly loaded page consistent with
						// an active select-all.
						resArray.optJSONObject(i).put("selected", checkAllButton.isSelected());
						items.add(resArray.optJSONObject(i));
					}
				} catch (JSONException e) {

					e.printStackTrace();
				}
			}
		}
		return items;
	}

	@Override
	protected View getItemView(final JSONObject item, View root, ViewGroup parent) {
		// Inflates only when no recycled row is passed in; otherwise every field below is
		// overwritten.
		if (null == root) {
			root = activity.getLayoutInflater().inflate(R.layout.item_mana_batch_goods, null);
		}

		root.setTag(R.id.tag_object, item);

		if (item != null) {
			// When up_status is true the name gets no prefix; when it is false or absent, the
			// bracketed marker is put before the name.
			boolean isPlatformDown = item.optBoolean("up_status");

			((TextView) root.findViewById(R.id.goods_item_name)).setText(Html.fromHtml(getString(R.string.goods_name,
					isPlatformDown ? "" : "[平台已下架]", item.optString("name"))));

			displayImage((ImageView) root.findViewById(R.id.goods_list_item_icon), item.optString("img_url"),
					R.drawable.default_img_square);

			((TextView) root.findViewById(R.id.goods_list_item_status_tv)).setText(item.optString("goods_label"));

			// The badge background is chosen from the duty_type and sale_type pair.
			root.findViewById(R.id.goods_list_item_status_tv).setBackgroundResource(
					SortUtils.getBadgeBackground(item.optInt("duty_type"), item.optInt("sale_type")));

			((TextView) root.findViewById(R.id.goods_item_price)).setText("销售价: " + item.optString("price"));

			SortUtils.getDutyCode(item.optInt("duty_type"), item.optInt("sale_type"));

			// Set on every bind, so a reused row always shows both fields.
			root.findViewById(R.id.goods_item_mktprice).setVisibility(View.VISIBLE);
			root.findViewById(R.id.goods_item_market).setVisibility(View.VISIBLE);

			((TextView) root.findViewById(R.id.goods_item_mktprice)).setText(Html.fromHtml("<font color='##333333'>"
					+ "进货价: </font>" + "<font color='#f62221'>" + item.optString("purchase_price") + "</font>"));
			((TextView) root.findViewById(R.id.goods_item_commission)).setText(Html.fromHtml("<font color='##333333'>"
					+ "奖金: </font>" + "<font color='#f62221'>" + item.optString("fx_1_price")
					+ "</font>"));

			((TextView) root.findViewById(R.id.goods_item_surplus)).setText("库存: " + item.optInt("store") + "件");
			((TextView) root.findViewById(R.id.goods_item_market)).setText("销量: " + item.optString("buy_count") + "件");

			// Restores the checkbox from the row's own flag, since the view may have shown another
			// row before.
			root.findViewById(R.id.check_selector_choose).setSelected(item.optBoolean("selected"));

			root.findViewById(R.id.check_selector_choose).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggles the view first, then writes the new state into the row so it
					// survives recycling and is seen by the selection helpers.
					v.setSelected(!v.isSelected());
					try {
						item.put("selected", v.isSelected());
						adapter.notifyDataSetChanged();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		}

		return root;
	}

	@Override
	protected void initTitleBar() {
		titleBar.setTitle("批量管理");
	}

	/**
	 * Defaults give status=1, order=uptime, order_type=DESC; a filter entry is sent only when both
	 * key and value are non-empty, so an entry with an empty value is dropped.
	 */
	@Override
	protected List<BasicNameValuePair> getRequestParams() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("status", String.valueOf(status)));
		params.add(new BasicNameValuePair("order", order));
		params.add(new BasicNameValuePair("order_type", orderType));
		if (filters != null && filters.size() > 0) {
			for (int i = 0; i < filters.size(); i++) {
				JSONObject item = filters.get(i);
				String key = item.optString("key");
				String value = item.optString("value");
				if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value))
					params.add(new BasicNameValuePair(key, value));
			}
		}

		return params;
	}

	@Override
	protected String getApiMethod() {
		return "microshop.special.getAllProducts";
	}

	@Override
	protected void addHeader(LinearLayout body) {
		// Must run first: the titles below read entry 0 of both option lists, and initOptions
		// appends each time it runs.
		initOptions();
		View header = activity.getLayoutInflater().inflate(R.layout.fragment_mana_condition, null);
		body.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		condition1Title = (CheckedTextView) header.findViewById(R.id.condition1_title);
		condition2Title = (CheckedTextView) header.findViewById(R.id.condition2_title);
		condition3Title = (CheckedTextView) header.findViewById(R.id.condition3_title);
		conditionTitles.add(condition1Title);
		conditionTitles.add(condition2Title);
		conditionTitles.add(condition3Title);
		// All three titles route to onClick, which maps them to selectConditionForView.
		header.findViewById(R.id.condition1_title).setOnClickListener(this);
		header.findViewById(R.id.condition2_title).setOnClickListener(this);
		header.findViewById(R.id.condition3_title).setOnClickListener(this);
		// The third title keeps the text from the layout.
		condition1Title.setText(statusOptions.get(0).hint);
		condition2Title.setText(sortOptions.get(0).hint);

		setEmptyText("暂无商品");
		setEmptyImage(R.drawable.transparent);
	}

	/**
	 * 点击条件标题触发弹出框
	 */
	@SuppressLint("NewApi")
	private void onConditionClicked(View view) {

		// Dispatches on the title's view id to the matching popup.
		if (view.getId() == R.id.condition2_title) {
			toggleSortPopup(view);
		} else if (view.getId() == R.id.condition1_title) {
			toggleStatusPopup(view);
		} else if (view.getId() == R.id.condition3_title) {
			toggleFilterPopup(view);
		}
	}

	/**
	 * The popup is built with the filterData available at that moment. When init's request returns
	 * later, the old popup is dropped so that the next click builds it with the new data.
	 */
	private void toggleFilterPopup(View view) {
		// This fragment is both the popup's result listener and its dismiss listener.
		if (null == filterPopup) {
			filterPopup = new ScreeningPopup(activity, view.getId(), this, filterData);
			filterPopup.setOnDismissListener(this);
		}

		if (filterPopup.isShowing()) {
			filterPopup.dismiss();
			condition3Title.setSelected(false);
		} else {
			// Refreshed on every open, so the popup shows the count from the latest parsed page.
			filterPopup.setTotalResults(totalResults);
			filterPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			// Drops down one pixel below the tapped title.
			filterPopup.showAsDropDown(view, 0, 1);
			condition3Title.setSelected(true);
		}

	}

	/**
	 * 状态筛选框
	 */
	@SuppressLint("NewApi")
	private void toggleStatusPopup(View v) {
		// Built from statusOptions on first open; popupId is the title's view id, which
		// onItemSelected switches on.
		if (null == statusPopup) {
			statusPopup = new CheckPopup(activity, v.getId(), this, statusOptions);
			statusPopup.setOnDismissListener(this);
		}

		if (statusPopup.isShowing()) {
			statusPopup.dismiss();
			condition1Title.setSelected(false);
		} else {
			statusPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			statusPopup.showAsDropDown(v, 0, 1);
			condition1Title.setSelected(true);
		}
		// Runs after both opening and closing, so the check marks follow the current Items.
		statusPopup.refresh();
	}

	/**
	 * 排序框
	 */
	@SuppressLint("NewApi")
	private void toggleSortPopup(View view) {
		if (null == sortPopup) {
			sortPopup = new CheckPopup(activity, view.getId(), this, sortOptions);
			sortPopup.setOnDismissListener(this);
		}

		if (sortPopup.isShowing()) {
			sortPopup.dismiss();
			condition2Title.setSelected(false);
		} else {
			sortPopup.setAnimationStyle(android.R.style.Animation_Dialog);
			sortPopup.showAsDropDown(view, 0, 1);
			condition2Title.setSelected(true);
		}
		sortPopup.refresh();
	}

	/**
	 * 初始化状态、排序下拉选项
	 */
	void initOptions() {
		// Labels "1" and "2" are parsed back into status by onItemSelected.
		statusOptions.add(new Item(String.valueOf(1), "出售中", true));
		statusOptions.add(new Item(String.valueOf(2), "未上架", false));

		// Label is the sort field and extra the order type, e.g. picking the second option sends
		// order=buy_count and order_type=ASC.
		sortOptions.add(new Item(String.valueOf("uptime"), "DESC", "最新排序", true));
		sortOptions.add(new Item(String.valueOf("buy_count"), "ASC", "销量排序", false));
		sortOptions.add(new Item(String.valueOf("price"), "DESC", "售价排序", false));
	}

	/**
	 * 构建筛选内容
	 */
	JSONObject buildItem(String id, String name, boolean selected) {
		JSONObject item = new JSONObject();
		try {
			item.put("id", id);
			item.put("name", name);
			item.put("selected", selected);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return item;
	}

	/**
	 * An index past the list is ignored. The other tabs are unchecked, and selectedTitle is set
	 * before the popup toggles, so a dismiss callback fired during the toggle clears the right
	 * tab.
	 */
	void selectCondition(int index) {
		if (index < conditionTitles.size()) {
			for (int i = 0; i < conditionTitles.size(); i++) {
				if (i != index) {
					conditionTitles.get(i).setChecked(false);
				} else {
					if (i == index) {
						selectedTitle = conditionTitles.get(i);
						onConditionClicked(conditionTitles.get(i));
						conditionTitles.get(i).setChecked(true);
					}
				}
			}
		}
	}

	/**
	 * Maps a title id to its index 0, 1 or 2; other ids do nothing.
	 */
	void selectConditionForView(TextView textView) {
		switch (textView.getId()) {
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
	protected void init() {
		// The base setup runs before the filter options are requested.
		super.init();
		// 获取筛选参数
		new GoodScreenRequest(this) {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				// Replaces filterData; an existing popup is dropped below.
				filterData = jsonObject.optJSONObject("data");
				if (null != filterPopup) {
					if (filterPopup.isShowing()) {
						filterPopup.dismiss();
						// Clears the filter tab directly, since selectedTitle may point at another
						// tab.
						condition3Title.setSelected(false);
					}
					filterPopup = null;
				}
			}
		}.execute();

	}

	@Override
	protected void addFooter(LinearLayout body) {
		// 商品批量管理选择按钮
		View footer = activity.getLayoutInflater().inflate(R.layout.bottom_mana_goods_batch, null);
		body.addView(footer);
		checkAllButton = (Button) footer.findViewById(R.id.check_selector_choose);
		deleteButton = (Button) footer.findViewById(R.id.del_btn);
		putawayButton = (Button) footer.findViewById(R.id.putaway_btn);
		downawayButton = (Button) footer.findViewById(R.id.downaway_btn);

		// All four buttons are handled in onClick.
		checkAllButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		putawayButton.setOnClickListener(this);
		downawayButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.check_selector_choose:
			// Toggles select-all, then writes that state into every loaded row.
			checkAllButton.setSelected(!checkAllButton.isSelected());
			setAllSelected(checkAllButton.isSelected());
			break;
		case R.id.del_btn:
			// Delete needs at least one flagged row, whatever its up_status.
			if (hasSelection()) {
				new DeleteGoodsRequest(this, selectedIds()) {
					@Override
					public void onSuccess(JSONObject jsonObject) {
						// Runs after success and removes every row still flagged.
						removeSelectedAfterAction();

						AppUtils.showToast((Context) activity, jsonObject.optJSONObject("data").optString("msg"));
						checkAllButton.setSelected(false);
					}
				}.execute();
			} else {
				AppUtils.showToast((Context) activity, "请选中需要删除的商品");
			}
			break;
		case R.id.putaway_btn:
			// Counts only flagged rows whose up_status is true. When status is 1, the return below
			// also skips super.onClick.
			if (hasSelectableFor(2)) {
				if (status == 1) {
					AppUtils.showToast((Context) activity, "选中商品已经上架");
					return;
				}
				// Rows with up_status false are left out of the ids, and removeItems(2) keeps
				// them. Example: flagged A (up true) and B (up false) send only A's id, and B
				// stays in the list, still flagged.
				new SaleStatusRequest(this, selectedIdsFor(2), true) {
					@Override
					public void onSuccess(JSONObject jsonObject) {
						// With status 1 or 2, the acted-on rows are removed, since they no longer
						// match the current status tab.
						if (status != 0)
							removeItems(2);
						else
							setAllSelected(false);
						AppUtils.showToast((Context) activity, jsonObject.optJSONObject("data").optString("msg"));
						checkAllButton.setSelected(false);
					}
				}.execute();
			} else {
				AppUtils.showToast((Context) activity, "请选中需要上架的商品");
			}
			break;
		case R.id.downaway_btn:
			// Unlisting takes every flagged row; when status is 2, the return skips super.onClick.
			if (hasSelection()) {
				if (status == 2) {
					AppUtils.showToast((Context) activity, "选中商品已经下架");
					return;
				}
				new SaleStatusRequest(this, selectedIds(), false) {
					@Override
					public void onSuccess(JSONObject jsonObject) {
						if (status != 0)
							removeSelectedAfterAction();
						else
							setAllSelected(false);
						AppUtils.showToast((Context) activity, jsonObject.optJSONObject("data").optString("msg"));
						checkAllButton.setSelected(false);
					}
				}.execute();
			} else {
				AppUtils.showToast((Context) activity, "请选中需要下架的商品");
			}
			break;
		case R.id.condition1_title:
		case R.id.condition2_title:
		case R.id.condition3_title:
			selectConditionForView((TextView) v);
			break;
		default:
			break;
		}
		// Reached for every click except the two early returns above.
		super.onClick(v);
	}

	/**
	 * 更新选中状态
	 */
	void setAllSelected(boolean selected) {
		try {
			// A JSONException stops the loop, but the adapter is still notified.
			for (JSONObject item : dataList) {
				item.put("selected", selected);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * 移除已选中数据
	 */
	void removeSelectedAfterAction() {
		// Any value other than 2 turns off the up_status filter, so every flagged row is removed.
		removeItems(1);
	}

	// status为2时只处理平台未下架(up_status)的商品
	void removeItems(int status) {
		// Matches are collected first and removed afterwards, because removing from dataList
		// inside its for-each loop would throw ConcurrentModificationException.
		List<JSONObject> items = new ArrayList<JSONObject>();
		for (JSONObject item : dataList) {
			if (status == 2 && !item.optBoolean("up_status")) {
				continue;
			}
			if (item.optBoolean("selected")) {
				items.add(item);
			}
		}
		for (JSONObject item : items) {
			dataList.remove(item);
		}
		adapter.notifyDataSetChanged();
	}

	String selectedIds() {
		return selectedIdsFor(1);
	}

	/**
	 * Joins goods_id values of flagged rows with commas; e.g. flagged 12 and 40 give "12,40", and
	 * no flagged row gives "". Status 2 skips rows whose up_status is false.
	 */
	String selectedIdsFor(int status) {
		StringBuilder selected = new StringBuilder();
		for (JSONObject item : dataList) {
			if (status == 2 && !item.optBoolean("up_status")) {
				continue;
			}
			if (item.optBoolean("selected")) {
				selected.append(item.optString("goods_id")).append(",");
			}
		}
		if (selected.length() > 0) {
			// Drops the trailing comma left by the loop.
			selected.delete(selected.length() - 1, selected.length());
		}
		return selected.toString();
	}

	/**
	 * 是否已选择记录
	 */
	boolean hasSelection() {
		return hasSelectableFor(1);
	}

	/**
	 * Returns true at the first flagged row, applying the same up_status filter as selectedIdsFor.
	 */
	boolean hasSelectableFor(int status) {
		boolean hasSelection = false;
		for (JSONObject item : dataList) {
			if (status == 2)
				if (!item.optBoolean("up_status"))
					continue;
			if (item.optBoolean("selected")) {
				hasSelection = true;
				break;
			}
		}
		return hasSelection;
	}

	@Override
	public void onDismiss() {
		// Shared by all three popups; it clears whichever tab selectCondition last set.
		selectedTitle.setSelected(false);
	}

	@Override
	public void onItemSelected(Item item, int popupId) {
		switch (popupId) {
		case R.id.condition1_title:
			// Picking the current option returns early, with no reload and no reset of select-all.
			if (status != Integer.parseInt(item.label)) {
				status = Integer.parseInt(item.label);
				selectedTitle.setText(item.hint);
				selectedTitle.setSelected(false);
			} else {
				return;
			}
			break;
		case R.id.condition2_title:
			if (!order.equals(item.label)) {
				order = item.label;
				// The sort option's extra carries the order type sent as order_type.
				orderType = item.extra;
				selectedTitle.setText(item.hint);
				selectedTitle.setSelected(false);
			} else {
				return;
			}
			break;
		// Other popup ids skip the checks and go straight to reload.
		default:
			break;
		}
		// Reset before reload so the new rows come in unchecked.
		checkAllButton.setSelected(false);
		reload();
	}

	@Override
	public void onItemChecked(Item item, int popupId) {

	}

	@Override
	public void onConfirm(List<JSONObject> jsonobjs, int resId) {
		checkAllButton.setSelected(false);
		// Replaces the previous filter list as a whole; resId is not used.
		filters = jsonobjs;
		reload();
	}

}
