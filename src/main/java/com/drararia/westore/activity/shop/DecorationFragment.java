/*
 * Builds a shop decoration screen with four sections: an ad carousel, four navigation entries, one
 * large and two small promotion images, and a goods recommendation block. StoreIndexRequest loads
 * each section through its own onStyleTypeN callback, which stores the raw section JSON, copies
 * its items into a list and redraws that part. Each edit button opens an AgentActivity for result,
 * passing the current data as a JSON string; onActivityResult replaces the list and sets modified.
 * The modified flag decides whether Apply and Back just close the screen or submit or confirm.
 * Sections use style_type 0 to 3 when saved but request codes 1 to 4 when edited.
 */
package com.drararia.westore.activity.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.CircleFlowIndicator;
import com.drararia.westore.ui.FlowView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.shop.SaveStoreRequest;
import app.api.shop.StoreIndexRequest;

/**
 * 店铺装修
 */
public class DecorationFragment extends BaseFragment {

	/**
	 * Kept from createView so refreshRecommend can inflate goods rows later.
	 */
	LayoutInflater inflater;
	/**
	 * Held in a field so the confirm dialog's own click listeners can dismiss it.
	 */
	private  Dialog dialog;

	/** 广告轮播 */
	FlowView adFlowView;
	CircleFlowIndicator adIndicator;
	TextView adEdit;
	/**
	 * Created in createView before the adapter is attached; AdAdapter reads this list directly.
	 */
	List<JSONObject> adItems;
	/**
	 * Last loaded ad section; at save time only its style_id is read back.
	 */
	JSONObject adData = new JSONObject();

	/** 4个导航 */
	ImageView navigation1Icon, navigation2Icon, navigation3Icon, navigation4Icon;
	TextView navigation1Title, navigation2Title, navigation3Title, navigation4Title;
	TextView navigationEdit;

	/**
	 * Whole navigation section as loaded; only its style_id is used when saving.
	 */
	JSONObject navigationData = new JSONObject();

	/** 1个大图, 2个小图 */
	ImageView promotion1Icon, promotion2Icon, promotion3Icon;
	TextView promotionEdit;

	/**
	 * Whole promotion section as loaded; only its style_id is used when saving.
	 */
	JSONObject promotionData = new JSONObject();

	/** 商品推荐 */
	TextView recommendTitle, recommendSubhead;
	LinearLayout recommendDataLayout;
	TextView recommendEdit;

	/**
	 * Header texts for the recommend block, set both by the initial load and by an edit result.
	 */
	String recommendTitleText, recommendDesc;
	/**
	 * Starts with an empty "content" object so the recommend edit button and recommendContentJson
	 * can read "content" before the load callback arrives.
	 */
	JSONObject recommendData = new JSONObject(java.util.Collections.singletonMap("content", new JSONObject()));

	/**
	 * Request codes for startActivityForResult; these are one higher than the style_type each
	 * section is saved with.
	 */
	final int adType = 1, navigationType = 2, promotionType = 3, recommendType = 4;

	AdAdapter adAdapter;
	List<JSONObject> navigationItems = new ArrayList<JSONObject>(), promotionItems = new ArrayList<JSONObject>();
	private List<JSONObject> recommendItems = new ArrayList<JSONObject>();

	/**
	 * Set by every successful edit result and never cleared here; it decides between closing
	 * directly and confirming or submitting.
	 */
	boolean modified = false;

	@Override
	public void createView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.inflater = inflater;
		rootView = inflater.inflate(R.layout.fragment_shop_decoration, null);

		adFlowView = (FlowView) findViewById(R.id.ad_fv);
		adIndicator = (CircleFlowIndicator) findViewById(R.id.ad_cfi);
		adEdit = (TextView) findViewById(R.id.ad_edit_tv);
		// The indicator and the flow view are linked both ways, so page changes move the dots.
		adIndicator.setViewFlow(adFlowView);

		adItems = new ArrayList<JSONObject>();
		adFlowView.setAdapter(adAdapter = new AdAdapter());
		adFlowView.setFlowIndicator(adIndicator);
		// Sets the ad area's height through setScaledHeight from the base class.
		setScaledHeight(findViewById(R.id.ad_rl), 462.0);

		navigation1Icon = (ImageView) findViewById(R.id.navigation_1_iv);
		navigation1Title = (TextView) findViewById(R.id.navigation_1_tv);
		navigation2Icon = (ImageView) findViewById(R.id.navigation_2_iv);
		navigation2Title = (TextView) findViewById(R.id.navigation_2_tv);
		navigation3Icon = (ImageView) findViewById(R.id.navigation_3_iv);
		navigation3Title = (TextView) findViewById(R.id.navigation_3_tv);
		navigation4Icon = (ImageView) findViewById(R.id.navigation_4_iv);
		navigation4Title = (TextView) findViewById(R.id.navigation_4_tv);
		navigationEdit = (TextView) findViewById(R.id.navigation_edit_tv);

		promotion1Icon = (ImageView) findViewById(R.id.promotion_1_iv);
		promotion2Icon = (ImageView) findViewById(R.id.promotion_2_iv);
		promotion3Icon = (ImageView) findViewById(R.id.promotion_3_iv);
		promotionEdit = (TextView) findViewById(R.id.promotion_edit_tv);
		setScaledHeight(findViewById(R.id.promotion_rl), 504.0);
		setScaledHeight(findViewById(R.id.promotion_2_iv), 252.0);
		setScaledHeight(findViewById(R.id.promotion_3_iv), 252.0);

		recommendTitle = (TextView) findViewById(R.id.recommend_title_tv);
		recommendSubhead = (TextView) findViewById(R.id.recommend_subhead_tv);
		recommendDataLayout = (LinearLayout) findViewById(R.id.recommend_data_ll);
		recommendEdit = (TextView) findViewById(R.id.recommend_edit_tv);

		// All four edit buttons are routed to this fragment's onClick.
		adEdit.setOnClickListener(this);
		navigationEdit.setOnClickListener(this);
		promotionEdit.setOnClickListener(this);
		recommendEdit.setOnClickListener(this);

		actionBar.setTitle("店铺装修");
		// Apply closes the screen when nothing changed; otherwise it sends all four sections.
		actionBar.setRightTitleButton("应用", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (modified) {
					submitAll();
				} else {
					activity.finish();
				}
			}
		});
		// The action bar back arrow follows the same rule as the hardware back key in onKeyDown.
		actionBar.getBackButton().setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (!modified) {
					if (activity != null) {
						activity.finish();
					}
				} else {
					confirmDiscard();
				}
			}
		});

		// Each section arrives in its own callback, and each callback fully replaces that
		// section's stored JSON and list before redrawing, so arrival order does not matter.
		new StoreIndexRequest(this) {

			@Override
			public void onStyleType3(JSONObject data) {
				// The whole section is kept: its style_id is sent on save and its content object
				// is the payload for the recommend editor.
				recommendData = data;
				recommendItems.clear();

				recommendTitleText = data.optJSONObject("content").optString("title");
				recommendDesc = data.optJSONObject("content").optString("desc");

				// Only the first three of these items are shown by refreshRecommend.
				JSONArray items = data.optJSONObject("content").optJSONArray("items");
				for (int i = 0; i < items.length(); i++) {
					recommendItems.add(items.optJSONObject(i));
				}

				refreshRecommend();
			}

			@Override
			public void onStyleType2(JSONObject data) {
				promotionData = data;
				promotionItems.clear();

				JSONArray items = data.optJSONObject("content").optJSONArray("items");
				for (int i = 0; i < items.length(); i++) {
					promotionItems.add(items.optJSONObject(i));
				}

				refreshPromotion();
			}

			@Override
			public void onStyleType1(JSONObject data) {
				navigationData = data;
				navigationItems.clear();

				JSONArray items = data.optJSONObject("content").optJSONArray("items");
				for (int i = 0; i < items.length(); i++) {
					navigationItems.add(items.optJSONObject(i));
				}

				refreshNavigation();
			}

			@Override
			public void onStyleType0(JSONObject data) {
				adData = data;
				adItems.clear();

				JSONArray items = data.optJSONObject("content").optJSONArray("items");
				for (int i = 0; i < items.length(); i++) {
					adItems.add(items.optJSONObject(i));
				}

				refreshAd();
			}
		}.execute();
	}

	@Override
	public void onClick(View v) {
		// Each case passes the section's current data under EXTRA_DATA with its request code; the
		// number given to createIntent selects the page AgentActivity shows.
		switch (v.getId()) {

		case R.id.ad_edit_tv:
			startActivityForResult(
					AgentActivity.createIntent(activity, 2316).putExtra("com.drararia.westore.EXTRA_DATA", toJsonArray(adItems)),
					adType);
			break;

		case R.id.navigation_edit_tv:
			startActivityForResult(
					AgentActivity.createIntent(activity, 2317).putExtra("com.drararia.westore.EXTRA_DATA",
							toJsonArray(navigationItems)), navigationType);
			break;

		case R.id.promotion_edit_tv:
			startActivityForResult(
					AgentActivity.createIntent(activity, 2318).putExtra("com.drararia.westore.EXTRA_DATA",
							toJsonArray(promotionItems)), promotionType);
			break;

		case R.id.recommend_edit_tv:
			startActivityForResult(
					AgentActivity.createIntent(activity, 2319).putExtra("com.drararia.westore.EXTRA_DATA",
							recommendData.optJSONObject("content").toString()), recommendType);
			break;

		default:
			break;
		}
		// Still calls the base class handler after the switch, for every clicked view.
		super.onClick(v);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled edit leaves the lists and the modified flag unchanged.
		if (resultCode != Activity.RESULT_OK) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}

		JSONArray jsonAray = new JSONArray();

		switch (requestCode) {
		case adType:
			try {
				// The flag is set before parsing, so a result that fails to parse still marks the
				// page as changed while the lists stay as they were.
				modified = true;
				// The editor returns the full new list as JSON array text, which replaces the old
				// list rather than merging with it.
				jsonAray = new JSONArray(data.getStringExtra("com.drararia.westore.EXTRA_DATA"));
				adItems.clear();
				for (int i = 0; i < jsonAray.length(); i++) {
					adItems.add(jsonAray.optJSONObject(i));
				}
				refreshAd();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;

		case navigationType:
			try {
				modified = true;

				jsonAray = new JSONArray(data.getStringExtra("com.drararia.westore.EXTRA_DATA"));
				navigationItems.clear();
				for (int i = 0; i < jsonAray.length(); i++) {
					navigationItems.add(jsonAray.optJSONObject(i));
				}
				refreshNavigation();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;

		case promotionType:
			try {
				modified = true;

				jsonAray = new JSONArray(data.getStringExtra("com.drararia.westore.EXTRA_DATA"));
				promotionItems.clear();
				for (int i = 0; i < jsonAray.length(); i++) {
					promotionItems.add(jsonAray.optJSONObject(i));
				}
				refreshPromotion();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;

		case recommendType:
			try {
				modified = true;

				// The recommend editor returns one object; its "items" may be absent, which the
				// null check in the loop allows.
				JSONObject json = new JSONObject(data.getStringExtra("com.drararia.westore.EXTRA_DATA"));
				recommendItems.clear();
				recommendTitleText = json.optString("title");
				recommendDesc = json.optString("desc");
				jsonAray = json.optJSONArray("items");
				for (int i = 0; jsonAray != null && i < jsonAray.length(); i++) {
					recommendItems.add(jsonAray.optJSONObject(i));
				}

				// Replacing "content" lets the next edit and recommendContentJson see the edited
				// title, desc and items.
				recommendData.put("content", json);
				refreshRecommend();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key event counts, so holding Back does not stack dialogs; returning true
		// consumes the key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			if (!modified) {
				return super.onKeyDown(keyCode, event);
			}

			confirmDiscard();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * The first listener closes the screen without saving; the second submits all sections. Both
	 * dismiss the dialog first.
	 */
	void confirmDiscard() {
		dialog = DialogUtils.showConfirmDialog(activity, "店铺装修信息已经修改,是否取消当前的修改", "取消", "提交修改", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				activity.finish();
			}
		}, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				submitAll();
			}
		}, false, null);
	}

	void submitAll() {
		// All four save requests are handed to executeRequests together; the recommend request's
		// success handler shows the server message and closes the screen.
		executeRequests(adSubmitRequest(), navigationSubmitRequest(), promotionSubmitRequest(), recommendSubmitRequest());
	}

	/**
	 * Each save request sends style_type, the section's content as JSON text, and style_id only
	 * when the loaded section had one.
	 */
	SaveStoreRequest adSubmitRequest() {
		return new SaveStoreRequest(this) {

			@Override
			public void onSuccess(JSONObject content) {
				navigationSubmitRequest();
			}

			@Override
			public List<BasicNameValuePair> getParams() {
				List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
				params.add(new BasicNameValuePair("style_type", String.valueOf(0)));
				params.add(new BasicNameValuePair("content", adContentJson().toString()));
				// optString yields an empty string when style_id is missing, so a section that
				// never loaded is sent without one.
				String styleid = adData.optString("style_id");
				if (styleid.length() > 0) {
					params.add(new BasicNameValuePair("style_id", styleid));
				}
				return params;
			}
		};
	}

	SaveStoreRequest navigationSubmitRequest() {
		return new SaveStoreRequest(this) {

			@Override
			public void onSuccess(JSONObject content) {
				promotionSubmitRequest();
			}

			@Override
			public List<BasicNameValuePair> getParams() {
				List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
				params.add(new BasicNameValuePair("style_type", String.valueOf(1)));
				params.add(new BasicNameValuePair("content", navigationContentJson().toString()));
				String styleid = navigationData.optString("style_id");
				if (styleid.length() > 0) {
					params.add(new BasicNameValuePair("style_id", styleid));
				}
				return params;
			}
		};
	}

	SaveStoreRequest promotionSubmitRequest() {
		return new SaveStoreRequest(this) {

			@Override
			public void onSuccess(JSONObject content) {
				recommendSubmitRequest();
			}

			@Override
			public List<BasicNameValuePair> getParams() {
				List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
				params.add(new BasicNameValuePair("style_type", String.valueOf(2)));
				params.add(new BasicNameValuePair("content", promotionContentJson().toString()));
				String styleid = promotionData.optString("style_id");
				if (styleid.length() > 0) {
					params.add(new BasicNameValuePair("style_id", styleid));
				}
				return params;
			}
		};
	}

	SaveStoreRequest recommendSubmitRequest() {
		return new SaveStoreRequest(this) {

			@Override
			public void onSuccess(JSONObject content) {
				// Reads the message from the "data" object of the response.
				AppUtils.showMessage(activity, content.optJSONObject("data").optString("msg"));
				activity.finish();
			}

			@Override
			public List<BasicNameValuePair> getParams() {
				List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
				params.add(new BasicNameValuePair("style_type", String.valueOf(3)));
				params.add(new BasicNameValuePair("content", recommendContentJson().toString()));
				String styleid = recommendData.optString("style_id");
				if (styleid.length() > 0) {
					params.add(new BasicNameValuePair("style_id", styleid));
				}
				return params;
			}
		};
	}

	/**
	 * Wraps the ad list as {"items":[...]}, keeping the order the user set.
	 */
	JSONObject adContentJson() {
		JSONArray jsonArray = new JSONArray();
		for (JSONObject ad : adItems) {
			jsonArray.put(ad);
		}

		JSONObject content = new JSONObject();
		try {
			content.put("items", jsonArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return content;
	}

	/**
	 * Same {"items":[...]} shape as the ad content, built from the navigation list.
	 */
	JSONObject navigationContentJson() {
		JSONArray jsonArray = new JSONArray();
		for (JSONObject item : navigationItems) {
			jsonArray.put(item);
		}

		JSONObject content = new JSONObject();
		try {
			content.put("items", jsonArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return content;
	}

	/**
	 * Same {"items":[...]} shape, built from the promotion list.
	 */
	JSONObject promotionContentJson() {
		JSONArray jsonArray = new JSONArray();
		for (JSONObject item : promotionItems) {
			jsonArray.put(item);
		}

		JSONObject content = new JSONObject();
		try {
			content.put("items", jsonArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return content;
	}

	/**
	 * Sends a category reference instead of the goods list: for content {cat_id:"12", title:"New",
	 * desc:"Hot"} the result is
	 * {"items":[{"type":"category","val":"12"}],"title":"New","desc":"Hot"}.
	 */
	JSONObject recommendContentJson() {
		JSONArray jsonArray = new JSONArray();

		JSONObject recommendContent = recommendData.optJSONObject("content");
		JSONObject recommendItem = new JSONObject();
		try {
			recommendItem.put("type", "category");
			recommendItem.put("val", recommendContent.optString("cat_id"));
			jsonArray.put(recommendItem);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		JSONObject content = new JSONObject();
		try {
			content.put("items", jsonArray);
			content.put("title", recommendContent.optString("title"));
			content.put("desc", recommendContent.optString("desc"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return content;
	}

	/**
	 * AdAdapter reads adItems live, so notifying it is enough to redraw the carousel.
	 */
	void refreshAd() {
		adAdapter.notifyDataSetChanged();
	}

	/**
	 * Returns "[]" for a null or empty list; otherwise the items are joined into array text, e.g.
	 * two objects give "[{...},{...}]".
	 */
	String toJsonArray(List<JSONObject> items) {
		if (items == null || items.size() <= 0) {
			return "[]";
		}

		JSONArray jsonArray = new JSONArray();
		for (JSONObject item : items) {
			jsonArray.put(item);
		}

		return jsonArray.toString();
	}

	/**
	 * Fills slots in order; slots beyond the list size keep what they showed before, e.g. two
	 * items update slots 1 and 2 only.
	 */
	void refreshNavigation() {
		if (navigationItems.size() >= 1) {
			displayIcon(navigation1Icon, navigationItems.get(0).optString("src"));
			navigation1Title.setText(navigationItems.get(0).optString("title"));
		}
		if (navigationItems.size() >= 2) {
			displayIcon(navigation2Icon, navigationItems.get(1).optString("src"));
			navigation2Title.setText(navigationItems.get(1).optString("title"));
		}
		if (navigationItems.size() >= 3) {
			displayIcon(navigation3Icon, navigationItems.get(2).optString("src"));
			navigation3Title.setText(navigationItems.get(2).optString("title"));
		}
		if (navigationItems.size() >= 4) {
			displayIcon(navigation4Icon, navigationItems.get(3).optString("src"));
			navigation4Title.setText(navigationItems.get(3).optString("title"));
		}
	}

	/**
	 * The first item is shown as the full large image, the second and third as thumbnails; further
	 * items are not shown.
	 */
	void refreshPromotion() {
		if (promotionItems.size() >= 1) {
			displayImage(promotion1Icon, promotionItems.get(0).optString("src"));
		}
		if (promotionItems.size() >= 2) {
			displayThumbnail(promotion2Icon, promotionItems.get(1).optString("src"));
		}
		if (promotionItems.size() >= 3) {
			displayThumbnail(promotion3Icon, promotionItems.get(2).optString("src"));
		}
	}

	void refreshRecommend() {
		recommendTitle.setText(recommendTitleText);
		recommendSubhead.setText(recommendDesc);

		// The row is rebuilt from scratch on every refresh, so old goods views never remain.
		recommendDataLayout.removeAllViews();
		int count = 0;
		for (JSONObject item : recommendItems) {
			// The count is raised before the check, so with five items rows 1 to 3 are added and
			// the loop stops at count 4; with no items count stays 0.
			count++;

			// only the first three goods are shown
			if (count > 3) {
				break;
			}

			View view = inflater.inflate(R.layout.item_shop_decoration_recommend_goods, null);
			view.setTag(item);

			((TextView) view.findViewById(R.id.goods_title)).setText(item.optString("name"));
			((TextView) view.findViewById(R.id.goods_vip_price)).setText(item.optString("price"));

			TextView price = ((TextView) view.findViewById(R.id.goods_price));
			price.setText(item.optString("mktprice"));
			// setFlags replaces the paint's flags with strike-through alone, marking the market
			// price as the old price.
			price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

			displayImage(((ImageView) view.findViewById(R.id.goods_icon)), item.optString("good_img"));
			// Each goods row is 100dp wide with 2dp margins on all sides except the right.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(activity, 100.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(AppUtils.dpToPx(activity, 2.0F), AppUtils.dpToPx(activity, 2.0F), AppUtils.dpToPx(activity, 0.0F), AppUtils.dpToPx(activity, 2.0F));
			view.setLayoutParams(params);
			recommendDataLayout.addView(view);
		}

		// With no goods, one unfilled row is added so the block keeps its shape.
		if (count == 0) {
			View view = inflater.inflate(R.layout.item_shop_decoration_recommend_goods, null);
			recommendDataLayout.addView(view);
		}
	}

	/**
	 * Supplies one full-size image per ad item to the FlowView; the position doubles as the item
	 * id.
	 */
	private class AdAdapter extends BaseAdapter {

		@Override
		public Object getItem(int position) {
			return itemAt(position);
		}

		@Override
		public int getCount() {
			return adItems.size();
		}

		public JSONObject itemAt(int location) {
			return adItems.get(location);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Reuses a passed-in view; a new one is an ImageView that fills its parent and
			// stretches with FIT_XY.
			if (view == null) {
				view = new ImageView(activity);
				view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
				((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
			}

			JSONObject item = itemAt(position);
			// Loads the item's "src" stretched to exactly fill the view, matching the FIT_XY scale
			// type.
			displayScaledImage((ImageView) view, item.optString("src"), ImageScaleType.EXACTLY_STRETCHED);
			return view;
		}
	}
}
