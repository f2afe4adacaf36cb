/*
 * Lets the user list, add, rename, delete and reorder the member's goods categories, which are
 * JSON objects loaded from and saved to a remote API. The list shows and edits `specials`;
 * `originalSpecials` holds deep copies of the last loaded or saved state, and `deletedSpecials`
 * gathers removals. Edit mode (mode 2) reveals row controls. Leaving it by the finish button, the
 * back key or the title back button runs `collectChanges` against the baseline, then either sends
 * one batch edit request or rolls back through `resetList`. Adding a category calls the API at
 * once and inserts the result into both lists.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseFragment;
import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsClassFragment extends BaseFragment {

	private LayoutInflater inflater;

	private SwipeMenuListView listView;
	private BaseAdapter adapter;
	/**
	 * A single dialog serves both adding and renaming; the `editing` flag chosen before `show()`
	 * decides which one a submit performs.
	 */
	private Dialog addDialog;
	// 分类添加窗口的宽度
	private int dialogWidth;

	private LinearLayout emptyLayout;
	private TextView emptyText;

	private EditText contentEdit;
	private UserSession userSession;

	/**
	 * Rows as displayed; reorder, delete and rename change this list and its objects in place.
	 */
	private ArrayList<JSONObject> specials = new ArrayList<JSONObject>();
	/**
	 * Baseline copies made by re-parsing `toString()`, so in-place edits to `specials` never reach
	 * them; `collectChanges` and `resetList` both depend on this independence.
	 */
	private ArrayList<JSONObject> originalSpecials = new ArrayList<JSONObject>();
	/**
	 * Keyed by `special_id`, so a second delete of the same id is ignored.
	 */
	private Map<String, JSONObject> deletedSpecials = new HashMap<String, JSONObject>();

	/**
	 * Kept equal to `mode == 1`; the adapter reads this flag to pick which row controls to show.
	 */
	private boolean normalMode = true;
	// 模式，1普通模式，2 编辑模式
	private int mode = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.mana_goods_classify_title);
		userSession = AgentApplication.getUserSession(activity);

		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		// A 1080-pixel-wide screen gives a 990-pixel dialog; this must run before `initView`
		// applies the width.
		dialogWidth = dm.widthPixels - 90;

	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);

		this.inflater = inflater;
		rootView = inflater
				.inflate(R.layout.fragment_goods_classify_main, null);

		listView = (SwipeMenuListView) findView(R.id.goods_class_listview);
		emptyText = (TextView) findView(R.id.goods_class_no_text);
		emptyLayout = (LinearLayout) findView(R.id.goods_class_null);

		adapter = new ClassAdapter();
		listView.setAdapter(adapter);

		// The dialog is built once here and reused; its width is forced through the window layout
		// params after the content view is set.
		addDialog = new Dialog(activity, R.style.add_dialog);
		View dialogView = inflater.inflate(R.layout.goods_class_dialog, null);
		addDialog.setContentView(dialogView);

		Window dialogWindow = addDialog.getWindow();
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		layoutParams.width = dialogWidth;
		dialogWindow.setAttributes(layoutParams);

		View btnDelete = dialogView.findViewById(R.id.goods_class_delect);
		btnDelete.setOnClickListener(this);

		View btnSubmit = dialogView.findViewById(R.id.goods_class_submit);
		btnSubmit.setOnClickListener(this);

		contentEdit = (EditText) dialogView
				.findViewById(R.id.goods_class_content);
		
		findView(R.id.goods_class_new_lin).setOnClickListener(this);
		findView(R.id.goods_class_new_lin).setOnClickListener(this);
		findView(R.id.goods_class_edit_lin).setOnClickListener(this);
		findView(R.id.goods_class_finish_lin).setOnClickListener(this);
		
		// The screen starts in normal mode, so the second button group stays hidden until
		// `enterEditMode`.
		findView(R.id.btn_group2).setVisibility(View.GONE);
		
		titleBar.getBackButton().setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// In normal mode the title back button closes the activity; in edit mode it goes
				// to `confirmSave`, which may prompt.
				if (mode == 1) {
					if (activity != null) {
						activity.finish();
					}
				}else {
					confirmSave();
				}
			}
		});
	}

	@Override
	public void onResume() {
		// Reloads only in normal mode with the dialog closed, so resuming mid-edit keeps unsaved
		// changes; `specials` is cleared first because the load callback appends.
		if (!addDialog.isShowing() && mode == 1) {
			specials.clear();
			loadSpecials();
		}
		super.onResume();
	}

	private void loadSpecials() {
		// `specials` is cleared by the caller; the callback fills both lists in step.
		originalSpecials.clear();
		AppUtils.execute(new ApiTask(), new ApiCallback[]{new SpecialIndexCallback()});
	}

	/**
	 * With a display density of 2.0, 80 dp becomes 160 px.
	 */
	private int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		// Only the first back event (repeat count 0) is examined; in edit mode it is consumed
		// (`ret` stays true) and turned into a save prompt.
		if (keyCode == KeyEvent.KEYCODE_BACK && 0 == event.getRepeatCount()) {

			if (mode == 1) {
				ret = super.onKeyDown(keyCode, event);
			} else {
				confirmSave();
			}

		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	Dialog confirmDialog;

	void confirmSave() {

		// When changes exist, a confirm dialog is shown: one listener discards them through
		// `resetList`, the other sends them in one edit request. With no changes it leaves edit
		// mode directly.
		JSONArray changes = collectChanges();
		if (changes != null && changes.length() > 0) {
			confirmDialog = DialogUtils.showConfirmDialog(activity, "", "",
					"", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							resetList();
							confirmDialog.dismiss();
						}
					}, new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							AppUtils.execute(new ApiTask(), new ApiCallback[]{new SpecialEditCallback(changes)});
							confirmDialog.dismiss();
						}
					}, false, null);
		} else {
			resetList();
		}

	}

	// 回滚列表状态
	void resetList() {
		// Rebuilds `specials` from fresh copies of the baseline so later edits cannot alter
		// `originalSpecials`. If parsing fails part-way, the list is left partly filled.
		deletedSpecials.clear();
		specials.clear();
		try {
			for (JSONObject obj : originalSpecials) {
				specials.add(new JSONObject(obj.toString()));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mode = 1;
		findView(R.id.btn_group1).setVisibility(View.VISIBLE);
		findView(R.id.btn_group2).setVisibility(View.GONE);
		normalMode = true;
		adapter.notifyDataSetChanged();
	}

	void enterEditMode() {
		normalMode = false;
		mode = 2;
		findView(R.id.btn_group1).setVisibility(View.GONE);
		findView(R.id.btn_group2).setVisibility(View.VISIBLE);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Builds one menu item per row through a creator and registers that creator on the list.
	 */
	private void createSwipeMenu() {

		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@SuppressLint("ResourceAsColor")
			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						activity);
				deleteItem.b(
						new ColorDrawable(Color.rgb(249, 63, 37)));
				deleteItem.g(dpToPx(80));
				deleteItem.setTitle("");
				deleteItem.c(getActivity().getResources()
						.getColor(R.color.white));
				deleteItem.b(15);
				menu.addMenuItem(deleteItem);
			}
		};
		// set creator
		listView.setMenuCreator(creator);

	}
	
	/**
	 * Removes the row and records it for deletion. Its product count is then added to whatever row
	 * is now first. Example: deleting a row holding 5 products while the first row holds 3 makes
	 * the first row show 8; if the first row's count is null, it becomes 5. This changes only
	 * local display data.
	 */
	void deleteItem(JSONObject obj) {
		if (obj == null) {
			return;
		}
		String specialId = obj.optString("special_id");
		if (deletedSpecials.containsKey(specialId)) {
			return;
		}
		deletedSpecials.put(specialId, obj);
		// `JSONObject` does not override `equals`, so this removes the exact instance passed in.
		specials.remove(obj);

		try {
			if (specials.size() > 0) {
				JSONObject valueObj = specials.get(0);
				int orgNum = 0;
				if (!obj.isNull("product_nums")) {
					orgNum = obj.optInt("product_nums");
				}
				if (valueObj.isNull("product_nums")) {

					valueObj.put("product_nums", orgNum);

				} else {
					valueObj.put(
							"product_nums",
							valueObj.optInt("product_nums") + orgNum);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * The last flagged object seen during loading; it is passed along when a category is opened.
	 */
	private JSONObject topObject;

	/**
	 * `buildRequest` shows the loading indicator and sends the member id; `onResponse` hides it
	 * and fills both lists from `data.data`.
	 */
	class SpecialIndexCallback implements ApiCallback {
		@Override
		public void onResponse(String rspnse) {

			try {
				hideLoading();
				JSONObject jRspn = new JSONObject(rspnse);
				if (AppUtils.checkResponse(activity, jRspn)) {

					// If `data` is missing, this throws; the catch returns with the lists
					// unchanged, and `finally` still refreshes the adapter.
					JSONArray array = jRspn.optJSONObject("data").optJSONArray(
							"data");
					if (array != null && array.length() > 0) {
						for (int i = 0; i < array.length(); i++) {
							JSONObject obj = array.optJSONObject(i);
							// Flagged objects go to index 0 of both lists and all others are
							// appended, so the two lists stay aligned by index. Example: `[A,
							// B(flag 1), C]` becomes `[B, A, C]`.
							if (obj.optInt("") == 1) {
								// 置顶
								topObject = obj;
								originalSpecials
										.add(0, new JSONObject(obj.toString()));
								specials.add(0, obj);
							} else {
								originalSpecials.add(new JSONObject(obj
										.toString()));
								specials.add(obj);
							}
						}
					}

					if (specials.size() <= 0) {
						emptyLayout.setVisibility(View.VISIBLE);
					} else {
						emptyLayout.setVisibility(View.GONE);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			} finally {
				adapter.notifyDataSetChanged();
			}

		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest ret = new ApiRequest("http://www.shop.example//index.php/api",
					"microshop.special.index");
			ret.addParam("member_id", String.valueOf(userSession.getMemberId()));
			return ret;
		}
	}

	/**
	 * 获取数据已修改的对象；删除的则加 is_del字段
	 */
	JSONArray collectChanges() {
		// Compares position by position. Any index whose id or name differs from the baseline at
		// that same index is emitted with `ordernum = size - i - 1`, so with 4 rows index 0 gets 3
		// and index 3 gets 0. Swapping two rows emits both. A delete shifts every later row, so
		// those rows are emitted too. Indices past the baseline's length are skipped. Deleted rows
		// follow, each carrying `is_del` 1 and its own `ordernum`, or 0 if it has none.
		JSONArray array = new JSONArray();
		try {
			for (int i = 0; i < specials.size(); i++) {
				if (originalSpecials.size() >= i + 1) {
					if (!specials.get(i).optString("special_id")
							.equals(originalSpecials.get(i).optString(
									"special_id"))
							|| !specials
									.get(i)
									.optString("special_name")
									.equals(originalSpecials.get(i).optString(
											"special_name"))) {
						JSONObject obj = new JSONObject();
						obj.put("special_id", specials.get(i).optString("special_id"));
						obj.put("special_name", specials.get(i).optString("special_name"));
						obj.put("ordernum", specials.size() - i - 1);
						
						array.put(obj);
					}
				}

			}

			for (JSONObject obj : deletedSpecials.values()) {
				JSONObject delObj = new JSONObject();
				delObj.put("special_id", obj.optString("special_id"));
				delObj.put("special_name", obj.optString("special_name"));
				delObj.put("ordernum", obj.optInt("ordernum"));
				delObj.put("is_del", 1);

				array.put(delObj);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return array;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.goods_class_new_lin:
				// The text box is not cleared here; it is emptied after each successful submit
				// instead.
				editing = false;
				addDialog.show();
				break;
			case R.id.goods_class_edit_lin:
				enterEditMode();
				break;
			case R.id.goods_class_finish_lin:
				// Does the same as `confirmSave` but sends changes without prompting.
				JSONArray changes = collectChanges();
				if (changes != null && changes.length() > 0) {
					AppUtils.execute(new ApiTask(), new ApiCallback[]{new SpecialEditCallback(changes)});
				} else {
					resetList();
				}
				
				break;
			case R.id.goods_class_delect:
				addDialog.dismiss();
				break;
			case R.id.goods_class_submit:
				// An empty name only shows a toast and leaves the dialog open.
				String specialName = contentEdit.getText().toString();
				if (!TextUtils.isEmpty(specialName)) {
					contentEdit.setText("");
					if (editing) {
						editing = false;
						try {
							// `editingObject` is an element of `specials`, so the rename shows at
							// once and `collectChanges` picks it up as a name difference.
							editingObject.put("special_name", specialName);
							adapter.notifyDataSetChanged();
						} catch (JSONException e) {
							e.printStackTrace();
						}
						addDialog.dismiss();
						
					}else {
						// For an add, the dialog stays open until the response arrives.
						AppUtils.execute(new ApiTask(), new ApiCallback[]{new SpecialAddCallback(specialName)});
					}
					
	
				} else {
					AppUtils.showToast(activity, "");
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Sends the new name. On success the returned object gets zeroed `see_num`, flag and product
	 * count, then is inserted into both lists at the same index, so `collectChanges` sees no
	 * difference for it.
	 */
	class SpecialAddCallback implements ApiCallback {
		private String specialName;

		public SpecialAddCallback(String spName) {
			specialName = spName;
		}

		@Override
		public void onResponse(String rspnse) {

			try {

				// Dismissed before parsing, so the dialog closes even when the request fails.
				addDialog.dismiss();
				hideLoading();
				JSONObject jRspn = new JSONObject(rspnse);
				if (AppUtils.checkResponse(activity, jRspn)) {
					AppUtils.showToast(activity, "");
					JSONObject obj = jRspn.optJSONObject("data").optJSONObject(
							"data");
					obj.put("see_num", 0);
					obj.put("", 0);
					obj.put("product_nums", 0);
					// A new row goes to index 1, just under the first row; if the list is empty it
					// goes to index 0.
					int index = specials.size() > 0 ? 1 : 0;
					specials.add(index, obj);// 添加新数据插入到默认分类下面
					originalSpecials.add(index, new JSONObject(obj.toString()));
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest ret = new ApiRequest("http://www.shop.example//index.php/api",
					"microshop.special.add");
			ret.addParam("member_id", userSession.getMemberId());
			ret.addParam("special_name", specialName);

			return ret;
		}
	}

	/**
	 * Sends the `collectChanges` array as the `param` string. On success the current rows become
	 * the new baseline and `resetList` clears deletions and returns to normal mode. On failure
	 * nothing changes and edit mode stays.
	 */
	class SpecialEditCallback implements ApiCallback {
		JSONArray items;

		public SpecialEditCallback(JSONArray items) {
			this.items = items;
		}

		@Override
		public void onResponse(String rspnse) {

			try {

				hideLoading();
				JSONObject jRspn = new JSONObject(rspnse);
				if (AppUtils.checkResponse(activity, jRspn)) {
					AppUtils.showToast(activity, "");
					originalSpecials.clear();
					try {
						for (JSONObject obj : specials) {
							originalSpecials.add(new JSONObject(obj.toString()));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					resetList();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest ret = new ApiRequest("http://www.shop.example//index.php/api",
					"microshop.special.edit");
			ret.addParam("param", this.items.toString());
			ret.addParam("member_id", userSession.getMemberId());

			return ret;
		}
	}

	private class ClassViewHolder {
		private TextView nameText;
		private TextView goodsNumText;
		private ImageView editButton;
		private ImageView rightArrow;
		private ImageView deleteButton;;
		private ImageView downButton;
		private ImageView upButton;
	}

	/**
	 * Rows are read straight from `specials`; the item id is simply the position.
	 */
	private class ClassAdapter extends BaseAdapter implements View.OnClickListener {
		@Override
		public Object getItem(int position) {
			return getItemAt(position);
		}

		@Override
		public int getCount() {
			return specials.size();
		}

		public JSONObject getItemAt(int position) {
			return specials.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(final int i, View view, ViewGroup container) {

			ClassViewHolder holder;
			if (view == null) {
				holder = new ClassViewHolder();

				view = inflater.inflate(R.layout.fragment_goods_class_item,
						null);
				holder.nameText = (TextView) view.findViewById(R.id.class_name);
				holder.goodsNumText = (TextView) view
						.findViewById(R.id.class_goods_num);
				holder.deleteButton = (ImageView) view
						.findViewById(R.id.class_item_del);
				holder.upButton = (ImageView) view
						.findViewById(R.id.class_item_up);
				holder.downButton = (ImageView) view
						.findViewById(R.id.class_item_down);
				holder.editButton = (ImageView) view
						.findViewById(R.id.class_item_edit);
				holder.rightArrow = (ImageView) view
						.findViewById(R.id.class_item_right);

				view.setTag(holder);
			} else {
				holder = (ClassViewHolder) view.getTag();
			}
			
			// The count is hidden here and shown again below whenever the item is non-null.
			holder.goodsNumText.setVisibility(View.GONE);
			
			
			holder.editButton
			.setVisibility(normalMode ? View.GONE : View.VISIBLE);
			holder.deleteButton
			.setVisibility(normalMode ? View.GONE : View.VISIBLE);
			holder.upButton
			.setVisibility(normalMode ? View.GONE : View.VISIBLE);
			holder.downButton
			.setVisibility(normalMode ? View.GONE : View.VISIBLE);
			holder.rightArrow.setVisibility(normalMode ? View.VISIBLE : View.GONE);
			
			// Row 1 never shows an up button and the last row never shows a down button.
			if (i == 1) {
				holder.upButton.setVisibility(View.GONE);
			}

			if (i >= getCount() - 1) {
				holder.downButton.setVisibility(View.GONE);
			}

			final JSONObject item = getItemAt(i);
			view.setTag(R.id.tag_object, item);

			// Flagged rows never show edit controls, in either mode.
			if (item.optInt("") == 1) {
				holder.editButton.setVisibility(View.GONE);
				holder.deleteButton.setVisibility(View.GONE);
				holder.upButton.setVisibility(View.GONE);
				holder.downButton.setVisibility(View.GONE);
			}

			if (item != null) {
				String name = item.optString("special_name");
				int num = item.optInt("product_nums");

				holder.nameText.setText("null".equals(name) ? "" : name);
				holder.goodsNumText.setVisibility(View.VISIBLE);
				// A count of 5 displays as "(5".
				holder.goodsNumText.setText("(" + num + "");
			}

			holder.deleteButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					deleteItem(item);
				}
			});

			// Swaps row `i` with row `i+1` using remove/add pairs, so `[A,B,C]` with `i = 0`
			// becomes `[B,A,C]`. `i` is fixed at bind time; the refresh rebinds every row, so
			// listeners receive current positions.
			holder.downButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					JSONObject temp = specials.get(i);
					JSONObject nextTemp = specials.get(i + 1);

					specials.remove(i);
					specials.add(i, nextTemp);

					specials.remove(i + 1);
					specials.add(i + 1, temp);

					adapter.notifyDataSetChanged();
				}
			});

			holder.upButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					JSONObject temp = specials.get(i);
					JSONObject preTemp = specials.get(i - 1);

					specials.remove(i);
					specials.add(i, preTemp);

					specials.remove(i - 1);
					specials.add(i - 1, temp);

					adapter.notifyDataSetChanged();
				}
			});

			holder.editButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					editingObject = item;
					editing = true;
					contentEdit.setText(item.optString("special_name"));	
					addDialog.show();
				}
			});

			// Row taps act only in mode 1. If the activity was started with `request_type` 19, the
			// row's JSON is returned as the result and the activity finishes. Otherwise screen
			// 2052 opens with the row and `topObject`, or "{}" when there is none.
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					switch (mode) {
					case 1:
						if (activity.getIntent().getIntExtra("request_type", 0) == 19) {
							Intent intent = new Intent();
							intent.putExtra("RESULT_DATA_KEY", specials.get(i)
									.toString());
							activity.setResult(Activity.RESULT_OK, intent);
							activity.finish();
						} else {
							JSONObject obj = specials.get(i);
							startActivity(AgentActivity
									.createIntent(activity,
											2052)
									.putExtra(
											"com.drararia.westore.EXTRA_DATA",
											obj.toString())
									.putExtra(
											"com.drararia.westore.EXTRA_CLASS_ID",
											topObject == null ? "{}"
													: topObject.toString()));
						}
						break;
					case 2:
						
						break;

					default:
						break;
					}
				}
			});

			return view;
		}

		@Override
		public void onClick(View v) {
		}

	}

	/**
	 * Set by a row's edit button to a live object in `specials`; a submit writes the new name into
	 * it.
	 */
	private JSONObject editingObject;
	private boolean editing = false;
}
