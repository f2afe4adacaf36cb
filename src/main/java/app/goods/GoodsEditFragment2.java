/*
 * Drives a goods form that creates a new item, edits an existing one or shows one for viewing,
 * depending on the mode read from the launching intent. In create mode the form is reset at once.
 * Otherwise GoodsDetailRequest fetches the item, and loadGoodsData turns the response into cover
 * images, detail images parsed out of the description HTML, spec rows and category data before
 * fillForm writes them into the fields. The image grids and the spec list are backed by lists that
 * end in a placeholder tile or an add row. Submitting runs validateAndFillParams, which checks
 * inputs in a fixed order and copies them into an ApiRequest that GoodsSubmitRequest sends.
 */
package app.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.drararia.multiImageSelector.MultiImageSelectorActivity;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.bean.shop.ShopDataBean;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import app.adapter.ArrayBaseAdapter;
import media.FileUtils;
import util.BitmapUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The multi-spec checkbox reports to this fragment, which swaps the single-price block for the
 * spec list. Clicks reach the onClick override, which passes unknown ids on to the base class.
 */
public class GoodsEditFragment2 extends BaseFragment implements OnCheckedChangeListener{
	/**
	 * Holds one of MODE_CREATE, MODE_EDIT or MODE_VIEW; onCreate falls back to MODE_CREATE when
	 * the extra is absent.
	 */
	static public String EXTRA_EDIT_TYPE = "EDIT_TYPE_KEY";
	static public final int MODE_CREATE = 1;
	static public final int MODE_EDIT = 2;
	static public final int MODE_VIEW = 3;
	/**
	 * Read only in edit and view modes, and kept in goodsData until the detail response replaces
	 * that object.
	 */
	static public String EXTRA_GOODS_ID = "EDIT_GOODS_ID";
	
	/**
	 * Request codes matched in onActivityResult. The camera, the multi-image picker and the
	 * special picker use the literal codes 1, 2 and 19 instead.
	 */
	final int platformCategoryRequest = 1001;
	final int specRequest = 1002;
	
	TextView goodsTypeTv;
	/**
	 * platformGoodsTypeTv shows categoryData's cat_name and platformGoodsType1Tv its type_name;
	 * refreshCategoryLabels sets both.
	 */
	TextView platformGoodsTypeTv;
	TextView platformGoodsType1Tv;
	/**
	 * Bottom dialog with take-photo, pick-photo and cancel buttons, opened by tapping a
	 * placeholder tile in either image grid.
	 */
	private Dialog photoDialog;
	GridView coverGridView, imagesGridView;
	ImageGridAdapter coverAdapter, imagesAdapter;
	/**
	 * These lists are shared with the two ImageGridAdapter instances, which add and remove entries
	 * in them directly. While a grid is below its maximum, its last entry is a placeholder, so the
	 * count of real images is the size minus one.
	 */
	List<ImageItem> coverImages;
	List<ImageItem> detailImages;
	
	/**
	 * The same markers build the description HTML in buildDescriptionHtml and parse image URLs
	 * back out of it in loadGoodsData, so any change here affects both directions.
	 */
	private final String imgTagPrefix = "<img src=\"";
	private final String imgTagSuffix = "\"";
	
	/** 封面*/
	private final int TYPE_COVER = 1;
	/** 描述*/
	private final int TYPE_IMAGES = 2;
	/** 单规格*/
	private final int SPEC_TYPE_SINGLE = 1;
	/** 多规格*/
	private final int SPEC_TYPE_MULTI = 2;
	/**
	 * commissionEt always ends with a 元 suffix that its watcher appends, so every reader strips
	 * that suffix before parsing.
	 */
	EditText titleEt, remarkEt, priceEt, storeEt, freightEt, 
			mktpriceEt, commissionEt, purpriceEt;
	/** 配送设置*/
	EditText firstUnitEt, continueUnitEt, firstPriceEt, continuePriceEt;
	TextView previewTv, downawayTv, deleteTv;
	/**
	 * Created in openCamera and handed to the camera as its output; read back when the
	 * request-code-1 result arrives.
	 */
	File photoFile;
	Button saveBtn, putawayBtn;
	/**
	 * Selects the grid (TYPE_COVER or TYPE_IMAGES) that the next taken or picked photo goes to.
	 * Set when a placeholder tile is tapped and read again when an upload completes.
	 */
	int currentTarget = TYPE_COVER;
	/**
	 * specialData holds special_id and special_name, and categoryData holds cat_id, cat_name, type
	 * and type_name. Picker results and loaded details replace them whole.
	 */
	JSONObject specialData;
	JSONObject categoryData;
	
	/** 规格列表*/
	List<JSONObject> specList = new ArrayList<JSONObject>();
	/**
	 * Shows every spec row plus one trailing add row. A row counts toward submission only once it
	 * carries a product_id.
	 */
	ArrayBaseAdapter<JSONObject> specAdapter;
	ListView specListView;
	/**
	 * Set once in onCreate. It decides which fields fillForm shows, whether a market price is
	 * required, and whether status or goods_id goes into the request.
	 */
	int editMode = MODE_CREATE;
	CheckBox multiSpecSwitch;
	/** 佣金比例*/
	EditText commissionLv1Et, commissionLv2Et, commissionLv3Et;
	/** 计算后的1/2/3级佣金*/
	TextView commissionLv1Value, commissionLv2Value, commissionLv3Value;
	/**
	 * Starts as an object holding only goods_id, then is replaced by the data.data object of the
	 * detail response. It stays null in create mode.
	 */
	JSONObject goodsData;
	/**
	 * currentSpec is the row handed to the spec editor; its object identity is used to find the
	 * row to replace when the editor returns. defaultSpec is recomputed on every submit from the
	 * rows flagged is_default.
	 */
	JSONObject currentSpec;
	JSONObject defaultSpec;
	ArrayList<String> selectedPaths;
	/**
	 * Filled from no_del_products in loadGoodsData. Spec rows whose product_id appears here refuse
	 * deletion.
	 */
	JSONArray undeletableProducts;
	/**
	 * Kept in a field so the confirm button's listener can dismiss the dialog it belongs to.
	 */
	Dialog confirmDialog;
	/**
	 * Reads the mode from the host activity's intent. For edit and view it seeds goodsData with
	 * the goods id, so initViews can request the details. fillForm treats any value other than 1
	 * or 2 like view mode.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle("编辑商品");
		Intent intent = activity.getIntent();
		if(intent != null) {
			editMode = intent.getIntExtra(EXTRA_EDIT_TYPE, MODE_CREATE);
			if(editMode == MODE_EDIT || editMode == MODE_VIEW) {
				goodsData = new JSONObject();
				try {
					goodsData.put("goods_id", intent.getStringExtra(EXTRA_GOODS_ID));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * 规格字段
	 * <ul>
	 * <li>列表除了正常的规格信息以为，末尾添加一个添加按钮</li>
	 * <li>规格增删方法有规格列表的数据操作，并通过列表控件进行刷新</li>
	 * </ul>
	 */
	void initSpecAdapter() {
		// getCount is one more than the list size, so the last position is always the add row
		// (view type 1), and getSpec returns null there. With a null list only the add row
		// appears.
		specAdapter = new ArrayBaseAdapter<JSONObject>(specList) {

			@Override
			public JSONObject getItem(int position) {
				return getSpec(position);
			}
			
			@Override
			public int getViewTypeCount() {
				return 2;
			}
			
			@Override
			public int getItemViewType(int position) {
				if(position == getCount()-1) {
					return 1;
				}else {
					return 0;
				}
			}
			
			@Override
			public int getCount() {
				return items==null?1:(1+items.size());
			}
			
			public JSONObject getSpec(int position) {
				return position==getCount()-1?null:items.get(position);
			}
			
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				int viewType = getItemViewType(position);
				if(viewType == 0) {
					if(convertView==null){
						// Listeners are attached only when a row view is inflated. They read the
						// row index or the spec from view tags that are reset on every bind, so a
						// recycled view acts on the row it currently shows.
						convertView = View.inflate(activity, R.layout.item_goods_spec, null);
						convertView.findViewById(R.id.spec_del).setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// The index tag is set during bind only for positions from 1
								// upward, and only those rows show the delete button, so the first
								// spec row can't be removed this way.
								final int index = (Integer)v.getTag();
								JSONObject spec = items.get(index);
								String productId = spec.optString("product_id");
								// A row whose product_id is in the undeletable list is refused
								// with a toast before any confirmation appears.
								if(undeletableProducts!=null && undeletableProducts.length() > 0) {
									for(int i=0; i<undeletableProducts.length(); i++) {
										if(productId.equals(undeletableProducts.optString(i))) {
											AppUtils.showToast(activity, "订单中已经存在当前货品，不能删除");
											return;
										}
									}
								}
								
								// Nothing is removed until the user confirms; the index captured
								// before the dialog opened is the one removed.
								confirmDialog = DialogUtils.showConfirmDialog(activity, "确定删除当前规格吗？", R.string.cancel, R.string.ok, null, new OnClickListener() {
									
									@Override
									public void onClick(View v) {
										confirmDialog.dismiss();
										items.remove(index);
										notifyDataSetChanged();
									}
								}, false, null);
							}
						});
						
						convertView.findViewById(R.id.prop_tr).setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// Editing a spec needs a platform type, so a missing or
								// non-positive type stops here with a toast. optInt also parses
								// the numeric string that loadGoodsData stores under type.
								// currentSpec is recorded before the check, so onActivityResult
								// can locate the row.
								int type = categoryData==null?-1:categoryData.optInt("type");
								currentSpec = (JSONObject)v.getTag();
								if(type <= 0) {
									AppUtils.showToast(activity, "请先选择平台类型");
								}else {
									// Passes the class id and the row's current JSON; the edited
									// spec comes back under specRequest.
									startActivityForResult(AgentActivity.newIntent(activity, 2064)
											.putExtra("com.drararia.westore.EXTRA_CLASS_ID", categoryData==null?-1:categoryData.optInt("type"))
											.putExtra("com.drararia.westore.EXTRA_DATA", currentSpec.toString()), specRequest);
								}
							}
						});
					}
					JSONObject spec = getSpec(position);
					// Delete control only from the second row onward; the first row always hides
					// it.
					if(position >= 1) {
						convertView.findViewById(R.id.spec_del).setVisibility(View.VISIBLE);
						convertView.findViewById(R.id.spec_del).setTag(position);
					}else {
						convertView.findViewById(R.id.spec_del).setVisibility(View.GONE);
					}
					// spec is non-null here because view type 0 never falls on the add row. A
					// fresh empty row has no is_default, so optBoolean gives false and the marker
					// is hidden.
					convertView.findViewById(R.id.spec_defualt).setVisibility(spec.optBoolean("is_default")?View.VISIBLE:View.GONE);
					convertView.findViewById(R.id.prop_tr).setTag(spec);
					
					// Prices are nested: price.price.price is the sale price and
					// price.mktprice.price the market price, the shape that loadGoodsData builds
					// for loaded products. An empty row has no price object, so both labels are
					// blanked.
					JSONObject price = spec==null?null:spec.optJSONObject("price");
					if(price != null) {
						((TextView)convertView.findViewById(R.id.price_tv)).setText(price.optJSONObject("price").optString("price"));
						((TextView)convertView.findViewById(R.id.mktprice_tv)).setText(price.optJSONObject("mktprice").optString("price"));
					}else {
						((TextView)convertView.findViewById(R.id.price_tv)).setText("");
						((TextView)convertView.findViewById(R.id.mktprice_tv)).setText("");
					}
					if(spec != null) {
						((TextView)convertView.findViewById(R.id.spec_tv)).setText(spec.optString("spec_info"));
						((TextView)convertView.findViewById(R.id.product_code_tv)).setText(spec.optString("bn"));
						((TextView)convertView.findViewById(R.id.store_tv)).setText(spec.optString("store"));
					}else {
						((TextView)convertView.findViewById(R.id.product_code_tv)).setText("");
						((TextView)convertView.findViewById(R.id.store_tv)).setText("");
						((TextView)convertView.findViewById(R.id.spec_tv)).setText("");
					}
				}else {
					if(convertView==null){
						// The add row appends an empty JSONObject. It is left out of submission
						// until the spec editor returns it with a product_id.
						convertView = View.inflate(activity, R.layout.item_goods_spec_add, null);
						convertView.findViewById(R.id.add_more_spec).setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								items.add(new JSONObject());
								notifyDataSetChanged();
							}
						});
					}
				}
				return convertView;
			}
		};
	}
	
	@Override
	public void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Builds the form, wires listeners, then either resets everything for create mode or
		// starts the detail request. The checkbox listener is attached only at the end.
		rootView = inflater.inflate(R.layout.fragment_mana_publish_goods_self_support, null);
		titleEt = (EditText) findView(R.id.title_et);
		remarkEt = (EditText) findView(R.id.remark_et);
		purpriceEt = (EditText) findView(R.id.purprice_et);
		mktpriceEt = (EditText) findView(R.id.mktprice_et);
		priceEt = (EditText) findView(R.id.price_et);
		storeEt = (EditText) findView(R.id.store_et);
		commissionEt = (EditText) findView(R.id.commission_et);
		commissionLv1Et = (EditText) findView(R.id.commission_radio_lv1_et);
		commissionLv2Et = (EditText) findView(R.id.commission_radio_lv2_et);
		commissionLv3Et = (EditText) findView(R.id.commission_radio_lv3_et);
		commissionLv1Value = (TextView) findView(R.id.commission_radio_lv1_value_et);
		commissionLv2Value = (TextView) findView(R.id.commission_radio_lv2_value_et);
		commissionLv3Value = (TextView) findView(R.id.commission_radio_lv3_value_et);
		freightEt = (EditText) findView(R.id.freight_et);
		coverGridView = (GridView) findView(R.id.cover_gv);
		// Each grid starts with one placeholder. The 5 and 10 cap the total entries, placeholder
		// included. Example: after four uploaded covers the list is four images plus a
		// placeholder, the fifth upload fills that placeholder, and count 5 is not below 5, so no
		// new placeholder is added.
		coverImages = new ArrayList<GoodsEditFragment2.ImageItem>();
		coverImages.add(new ImageItem());
		coverAdapter = new ImageGridAdapter(coverImages, TYPE_COVER, 5);
		coverGridView.setAdapter(coverAdapter);
		coverAdapter.notifyDataSetChanged();
		imagesGridView = (GridView) findView(R.id.imgs_gv);
		detailImages = new ArrayList<GoodsEditFragment2.ImageItem>();
		detailImages.add(new ImageItem());
		imagesAdapter = new ImageGridAdapter(detailImages, TYPE_IMAGES, 10);
		imagesGridView.setAdapter(imagesAdapter);
		imagesAdapter.notifyDataSetChanged();
		
		goodsTypeTv = (TextView) findView(R.id.goods_type_tv);
		previewTv = (TextView) findView(R.id.edit_preview_tv);
		downawayTv = (TextView) findView(R.id.edit_downaway_tv);
		deleteTv = (TextView) findView(R.id.edit_del_tv);
		saveBtn = (Button) findView(R.id.save_btn);
		putawayBtn = (Button) findView(R.id.putaway_btn);
		
		// Photo-source dialog anchored to the bottom of the window. All three of its buttons route
		// to onClick.
		photoDialog = new Dialog(activity, R.style.select_popum_dialog);
		LayoutInflater lft=activity.getLayoutInflater();
		View dialogView=lft.inflate(R.layout.select_pic_popup, null);
		photoDialog.setContentView(dialogView);
		Window win = photoDialog.getWindow();
		WindowManager.LayoutParams l = win.getAttributes();
		setViewWidth(dialogView, 1080.0);
		win.setGravity(Gravity.BOTTOM);
		win.setAttributes(l);
		dialogView.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		dialogView.findViewById(R.id.btn_take_photo).setOnClickListener(this);
		dialogView.findViewById(R.id.btn_cancel).setOnClickListener(this);
		
		findView(R.id.save_btn).setOnClickListener(this);
		findView(R.id.putaway_btn).setOnClickListener(this);
		findView(R.id.edit_preview_tv).setOnClickListener(this);
		findView(R.id.edit_downaway_tv).setOnClickListener(this);
		findView(R.id.edit_del_tv).setOnClickListener(this);
		findView(R.id.goods_type_tr).setOnClickListener(this);
		findView(R.id.commission_title_remark_tv).setOnClickListener(this);
		findView(R.id.platform_goods_type_tr).setOnClickListener(this);
		// Both start empty, so the category labels read 未选择 until a picker returns or details
		// load.
		specialData = new JSONObject();
		categoryData = new JSONObject();
		// Editing the total or any of the three ratio fields recomputes the three level amounts.
		commissionEt.addTextChangedListener(commissionWatcher);
		commissionLv1Et.addTextChangedListener(commissionLv1Watcher);
		commissionLv2Et.addTextChangedListener(commissionLv2Watcher);
		commissionLv3Et.addTextChangedListener(commissionLv3Watcher);
		multiSpecSwitch = (CheckBox) findView(R.id.multi_spec_switch_checkbox);
		platformGoodsTypeTv = (TextView) findView(R.id.platform_goods_type_tv);
		platformGoodsType1Tv = (TextView) findView(R.id.platform_goods_type1_tv);
		specListView = (ListView) findView(R.id.spec_lv);
		initSpecAdapter();
		specListView.setAdapter(specAdapter);
		firstUnitEt = (EditText) findView(R.id.first_et);
		continueUnitEt = (EditText) findView(R.id.second_et);
		firstPriceEt = (EditText) findView(R.id.first_weight_et);
		continuePriceEt = (EditText) findView(R.id.second_weight_et);
		
		// Create mode fills the form at once. Edit and view wait for GoodsDetailRequest, whose
		// response runs loadGoodsData and then fillForm.
		if(editMode == MODE_CREATE) {
			fillForm();
		}else {
			AppUtils.execute(new ApiTask(), new ApiCallback[]{new GoodsDetailRequest(goodsData.optString("goods_id"))});
		}
		multiSpecSwitch.setOnCheckedChangeListener(this);
	}
	
	/**获得焦点时光标定在末尾的“元”之前*/
	OnFocusChangeListener commissionFocusListener = new OnFocusChangeListener() {
		
		// Places the cursor just before the last character, which is the 元 suffix that
		// commissionWatcher keeps.
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			Editable editable;
			if(hasFocus) {
				editable = commissionEt.getText();
				if(editable.length() > 0)
					commissionEt.setSelection(editable.toString().length()-1);
			}
		}
	};
	/**佣金不能大于销售价*/
	boolean validatePrice() {
		// The commission, with 元 stripped, must be strictly below the sale price. In multi-spec
		// mode that price is the default spec's price.price.price; otherwise it is priceEt. An
		// empty commission passes. Example: commission 10 against price 10 fails because the test
		// is >=, and 9.5 passes. defaultSpec is the row picked by the loop in
		// validateAndFillParams, so this must run after that loop.
		boolean pass = true;
		String price;
		String commission;
		if(!TextUtils.isEmpty((commission=commissionEt.getText().toString().replace("元", "")))){
			if(multiSpecSwitch.isChecked()) {
				// No row flagged as default means there is no price to compare against.
				if(defaultSpec == null) {
					pass = false;
					AppUtils.showToast(activity, "请设置默认货品规格");
				}else {
					if((Double.parseDouble(commission.replace("元", "")))>=defaultSpec.optJSONObject("price").optJSONObject("price").optDouble("price")) {
						pass = false;
						AppUtils.showToast(activity, "奖金不能大于售价");
						commissionEt.requestFocus();
					}
				}
			}else {
				// In single-spec mode the sale price must be entered before the commission can be
				// compared.
				if(TextUtils.isEmpty(price = priceEt.getText().toString())){
					pass = false;
					AppUtils.showToast(activity, "请先输入售价");
					priceEt.requestFocus();
				}else if(Double.parseDouble(commission.replace("元", ""))>=Double.parseDouble(price)) {
					pass = false;
					AppUtils.showToast(activity, "奖金不能大于售价");
					commissionEt.requestFocus();
				}
			}
		}
		return pass;
	}
	/**佣金分配比例总和必须等于100*/
	boolean validateCommission() {
		// Sums the three ratios, using 50, 30 and 20 for any empty field, and requires exactly
		// 100. Example: only level 1 filled with 60 gives 60 + 30 + 20 = 110 and fails, while all
		// empty gives 100 and passes. Text that isn't an integer makes parseInt throw
		// NumberFormatException.
		boolean pass = true;
		int ratio = 0;
		if(!TextUtils.isEmpty(commissionLv1Et.getText().toString())) {
			ratio = ratio + Integer.parseInt(commissionLv1Et.getText().toString());
		}else {
			ratio = ratio + 50;
		}
		
		if(!TextUtils.isEmpty(commissionLv2Et.getText().toString())) {
			ratio = ratio + Integer.parseInt(commissionLv2Et.getText().toString());
		}else {
			ratio = ratio + 30;
		}
		
		if(!TextUtils.isEmpty(commissionLv3Et.getText().toString())) {
			ratio = ratio + Integer.parseInt(commissionLv3Et.getText().toString());
		}else {
			ratio = ratio + 20;
		}
		
		if(ratio != 100) {
			pass = false;
			AppUtils.showToast(activity, "奖金分配比例总和必须等于100%");
			commissionLv1Et.requestFocus();
		}
		return pass;
	}
	
	/**
	 * Splits the commission total into three level amounts using the same 50/30/20 defaults as
	 * validateCommission. Example: 10元 with all ratios empty shows ￥5.0, ￥3.0 and ￥2.0. An empty
	 * total shows ￥0 three times and ignores the ratios. These labels, minus ￥, are what
	 * validateAndFillParams submits as fx_1_price to fx_3_price.
	 */
	void updateCommissionLabels() {
		int ratio = 0;
		double commission=0;
		// Strips the suffix that commissionWatcher keeps appended.
		String commissionText = commissionEt.getText().toString().replace("元", "");
		if(TextUtils.isEmpty(commissionText)) {
			commissionLv1Value.setText("￥" + 0);
			commissionLv2Value.setText("￥" + 0);
			commissionLv3Value.setText("￥" + 0);
			return ;
		}else {
			commission = Double.parseDouble(commissionText);
		}
		
		if(!TextUtils.isEmpty(commissionLv1Et.getText().toString())) {
			ratio = Integer.parseInt(commissionLv1Et.getText().toString());
			commissionLv1Value.setText("￥" + commission * ratio / 100);
		}else {
			ratio = 50;
			commissionLv1Value.setText("￥" + (commission * ratio / 100));
		}
		
		if(!TextUtils.isEmpty(commissionLv2Et.getText().toString())) {
			ratio = Integer.parseInt(commissionLv2Et.getText().toString());
			commissionLv2Value.setText("￥" + commission * ratio / 100);
		}else {
			ratio = 30;
			commissionLv2Value.setText("￥" + (commission * ratio / 100));
		}
		
		if(!TextUtils.isEmpty(commissionLv3Et.getText().toString())) {
			ratio = Integer.parseInt(commissionLv3Et.getText().toString());
			commissionLv3Value.setText("￥" + commission * ratio / 100);
		}else {
			ratio = 20;
			commissionLv3Value.setText("￥" + (commission * ratio / 100));
		}
		
	}
	
	TextWatcher commissionWatcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		
		// Appends 元 when it is missing. The append fires this watcher again, and the second pass
		// finds the suffix and only moves the cursor before it, so typing lands in the number.
		// Clearing the field therefore leaves just 元, which updateCommissionLabels reads as empty.
		@Override
		public void afterTextChanged(Editable s) {
			if(!s.toString().endsWith("元")){
				s.append("元");
			}
			if(s.toString().endsWith("元")) {
				commissionEt.setSelection(s.toString().length()-1);
			}else {
				commissionEt.setSelection(s.toString().length()+0);
			}
			updateCommissionLabels();
		}
	};
	
	/**
	 * The ratio fields only need the level labels refreshed.
	 */
	TextWatcher commissionLv1Watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		
		@Override
		public void afterTextChanged(Editable s) {
			updateCommissionLabels();
		}
	};
	
	TextWatcher commissionLv2Watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		
		@Override
		public void afterTextChanged(Editable s) {
			updateCommissionLabels();
		}
	};
	
	TextWatcher commissionLv3Watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		
		@Override
		public void afterTextChanged(Editable s) {
			updateCommissionLabels();
		}
	};
	
	/**
	 * 未选择 shows when the name key is absent. type_name has no fallback, so optString leaves the
	 * label empty when it is missing.
	 */
	void refreshCategoryLabels() {
		goodsTypeTv.setText(specialData.has("special_name")?specialData.optString("special_name"):"未选择");
		platformGoodsTypeTv.setText(categoryData.has("cat_name")?categoryData.optString("cat_name"):"未选择");
		platformGoodsType1Tv.setText(categoryData.optString("type_name"));
	}
	
	/**
	 * Sets field visibility by mode and fills the fields. Create clears every field and resets the
	 * images and specs to a single placeholder or empty row. Edit and view copy from goodsData;
	 * view also shows the purchase price and disables the market price. It runs at create-mode
	 * start, after details load, and after a successful create-mode submit.
	 */
	void fillForm() {
		// Fresh category objects keep a previous submit's selections from carrying over.
		if(editMode==MODE_CREATE) {
			specialData = new JSONObject();
			categoryData = new JSONObject();
			findView(R.id.edit_ll).setVisibility(View.GONE);
			
			findView(R.id.purprice_ll).setVisibility(View.GONE);
			findView(R.id.purprice_divide).setVisibility(View.GONE);
			findView(R.id.mktprice_ll).setVisibility(View.VISIBLE);
			findView(R.id.mktprice_divide).setVisibility(View.VISIBLE);
			findView(R.id.freight_ll).setVisibility(View.GONE);
			findView(R.id.remark_ll).setVisibility(View.VISIBLE);
			saveBtn.setVisibility(View.VISIBLE);
			mktpriceEt.setEnabled(true);
			
			titleEt.requestFocus();
			titleEt.setText("");
			remarkEt.setText("");
			priceEt.setText("");
			mktpriceEt.setText("");
			purpriceEt.setText("");
			storeEt.setText("");
			commissionEt.setText("");
			commissionLv1Et.setText("");
			commissionLv2Et.setText("");
			commissionLv3Et.setText("");
			freightEt.setText("");
			firstUnitEt.setText("");
			continueUnitEt.setText("");
			firstPriceEt.setText("");
			continuePriceEt.setText("");
			// The commission field now holds only 元, so the labels reset to ￥0.
			updateCommissionLabels();
			
			// Clearing and re-adding keeps each grid ending in one placeholder and leaves the spec
			// list with one empty row.
			coverImages.clear();
			detailImages.clear();
			specList.clear();
			
			specList.add(new JSONObject());
			coverAdapter.addPlaceholder();
			imagesAdapter.addPlaceholder();
		}else if(editMode == MODE_EDIT) {
			findView(R.id.edit_ll).setVisibility(View.GONE);
			findView(R.id.freight_ll).setVisibility(View.GONE);
			findView(R.id.remark_ll).setVisibility(View.VISIBLE);
			findView(R.id.purprice_ll).setVisibility(View.GONE);
			findView(R.id.purprice_divide).setVisibility(View.GONE);
			findView(R.id.mktprice_ll).setVisibility(View.VISIBLE);
			findView(R.id.mktprice_divide).setVisibility(View.VISIBLE);
			mktpriceEt.setEnabled(true);
			saveBtn.setVisibility(View.GONE);
			// Edit and view keep a single button, relabelled 保存, which submits through the putaway
			// branch with status 1.
			putawayBtn.setText("保存");
			
			titleEt.requestFocus();
			titleEt.setText(goodsData.optString("name"));
			remarkEt.setText(goodsData.optString("brief"));
			priceEt.setText(goodsData.optString("price"));
			String marketPrice = goodsData.optString("mktprice");
			// optString turns a JSON null into the text null, which is shown here as an empty
			// field.
			mktpriceEt.setText(marketPrice.equalsIgnoreCase("null")?"":marketPrice);
			purpriceEt.setText(goodsData.optString("purchase_price"));
			storeEt.setText(goodsData.optString("store"));
			// The total is rebuilt by adding the three stored level amounts; for example 5, 3 and
			// 2 give 10.0. The ratio fields are then cleared, and the updateCommissionLabels call
			// at the end of fillForm recomputes the labels from this total with the default
			// ratios.
			double commission = goodsData.optDouble("fx_1_price");
			commission = commission + goodsData.optDouble("fx_2_price");
			commission = commission + goodsData.optDouble("fx_3_price");
			commissionEt.setText(String.valueOf(commission));
			commissionLv1Et.setText("");
			commissionLv2Et.setText("");
			commissionLv3Et.setText("");
			commissionLv1Value.setText("￥"  + goodsData.optString("fx_1_price"));
			commissionLv2Value.setText("￥"  + goodsData.optString("fx_2_price"));
			commissionLv3Value.setText("￥"  + goodsData.optString("fx_3_price"));
			freightEt.setText(goodsData.optString("shipping_cost"));
			try {
				// Rebuilds the special selection from goodsData so that validation finds
				// special_name.
				specialData.put("special_id", goodsData.optString("special_id"));
				specialData.put("special_name", goodsData.optString("special_name"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			firstUnitEt.setText(goodsData.optString("firstunit"));
			continueUnitEt.setText(goodsData.optString("continueunit"));
			firstPriceEt.setText(goodsData.optString("firstprice"));
			continuePriceEt.setText(goodsData.optString("continueprice"));
		}else {
			// Every mode other than create and edit lands here.
			findView(R.id.edit_ll).setVisibility(View.GONE);
			findView(R.id.freight_ll).setVisibility(View.GONE);
			findView(R.id.remark_ll).setVisibility(View.VISIBLE);
			findView(R.id.purprice_ll).setVisibility(View.VISIBLE);
			findView(R.id.purprice_divide).setVisibility(View.VISIBLE);
			findView(R.id.mktprice_ll).setVisibility(View.VISIBLE);
			findView(R.id.mktprice_divide).setVisibility(View.VISIBLE);
			mktpriceEt.setEnabled(false);
			saveBtn.setVisibility(View.GONE);
			putawayBtn.setText("保存");
			firstUnitEt.setText(goodsData.optString("firstunit"));
			continueUnitEt.setText(goodsData.optString("continueunit"));
			firstPriceEt.setText(goodsData.optString("firstprice"));
			continuePriceEt.setText(goodsData.optString("continueprice"));
			titleEt.requestFocus();
			titleEt.setText(goodsData.optString("name"));
			remarkEt.setText(goodsData.optString("brief"));
			priceEt.setText(goodsData.optString("price"));
			String marketPrice = goodsData.optString("mktprice");
			mktpriceEt.setText(marketPrice.equalsIgnoreCase("null")?"":marketPrice);
			purpriceEt.setText(goodsData.optString("purchase_price"));
			storeEt.setText(goodsData.optString("store"));
			double commission = goodsData.optDouble("fx_1_price");
			commission = commission + goodsData.optDouble("fx_2_price");
			commission = commission + goodsData.optDouble("fx_3_price");
			commissionEt.setText(String.valueOf(commission));
			commissionLv1Et.setText("");
			commissionLv2Et.setText("");
			commissionLv3Et.setText("");
			commissionLv1Value.setText("￥"  + goodsData.optString("fx_1_price"));
			commissionLv2Value.setText("￥"  + goodsData.optString("fx_2_price"));
			commissionLv3Value.setText("￥"  + goodsData.optString("fx_3_price"));
			freightEt.setText(goodsData.optString("shipping_cost"));
			try {
				specialData.put("special_id", goodsData.optString("special_id"));
				specialData.put("special_name", goodsData.optString("special_name"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The backing lists were changed directly, so all three adapters must be told to redraw.
		coverAdapter.notifyDataSetChanged();
		imagesAdapter.notifyDataSetChanged();
		specAdapter.notifyDataSetChanged();
		refreshCategoryLabels();
		updateCommissionLabels();
	}
	
	/**
	 * Both submit buttons call the same API method and differ only in the status passed to
	 * validateAndFillParams: 1 for putaway and 2 for save. Each tap builds a fresh request, and it
	 * is sent only when validation returns true.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.edit_preview_tv: {
		}
			break;
		case R.id.edit_downaway_tv: {
		}
			break;
		case R.id.edit_del_tv: {
		}
			break;
		// The special picker answers under request code 19, and onActivityResult reads
		// RESULT_DATA_KEY.
		case R.id.goods_type_tr: {
			startActivityForResult(AgentActivity.newIntent(activity, 2053)
					.putExtra("request_type", 19), 19);
		}
			break;
		case R.id.putaway_btn: {
			ApiRequest request = new ApiRequest("http://www.mall.example//index.php/api", "distribution.purchase.addOwnGoods");
			if(validateAndFillParams(request, 1)) {
				AppUtils.execute(new ApiTask(), new ApiCallback[]{new GoodsSubmitRequest(request)});
			}
		}
			break;
		case R.id.save_btn: {
			ApiRequest request = new ApiRequest("http://www.mall.example//index.php/api", "distribution.purchase.addOwnGoods");
			if(validateAndFillParams(request, 2)) {
				AppUtils.execute(new ApiTask(), new ApiCallback[]{new GoodsSubmitRequest(request)});
			}
		}
			break;
			
		// The current category JSON is passed so the picker can start from it; the result returns
		// under platformCategoryRequest.
		case R.id.platform_goods_type_tr: {
			startActivityForResult(AgentActivity.newIntent(activity, 2063).putExtra("com.drararia.westore.EXTRA_DATA", categoryData.toString()), platformCategoryRequest);
		}
			break;
		case R.id.commission_title_remark_tv: {
			startActivity(AgentActivity.newIntent(activity, 2062)
					.putExtra("com.drararia.westore.EXTRA_ARTICLE_ID", ShopDataBean.ShopData.getDistribution_article_id()));
		}
			break;
		case R.id.btn_take_photo: {
			openCamera();
			photoDialog.dismiss();
		}
			break;
		// Free slots in the target grid are the maximum minus the count plus one, because the
		// trailing placeholder is itself a free slot. Example: covers of two images plus a
		// placeholder give 5 - 3 + 1 = 3.
		case R.id.btn_pick_photo: {
			Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
			intent.putExtra("show_camera", false);
			int maxCount = coverAdapter.getMaxCount() - coverAdapter.getCount() + 1;
			intent.putExtra("max_select_count", currentTarget==TYPE_IMAGES?(imagesAdapter.getMaxCount()-imagesAdapter.getCount()+1):maxCount);
			intent.putExtra("select_count_mode", 1);
			startActivityForResult(intent, 2);
			photoDialog.dismiss();
		}
			break;
		case R.id.btn_cancel:
			photoDialog.dismiss();
			break;
			
		default:
			super.onClick(v);
			break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled here; cancelled results and unknown codes go to the base
		// class.
		if(Activity.RESULT_OK == resultCode) {
			if(1 == requestCode) {
				// The camera wrote into the photoFile chosen in openCamera.
				if(photoFile != null) {
					uploadImage(photoFile.getAbsolutePath());
				}
			}else if(requestCode==2) {
				// The multi-image picker returns its chosen paths under select_result.
				selectedPaths = data.getStringArrayListExtra("select_result");
				uploadSelectedImages(selectedPaths);
			}else if(requestCode == 19) {
				try {
					specialData = new JSONObject(data.getStringExtra("RESULT_DATA_KEY"));
					refreshCategoryLabels();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}else if(requestCode == platformCategoryRequest) {
				try {
					categoryData = new JSONObject(data.getStringExtra("com.drararia.westore.EXTRA_DATA"));
					refreshCategoryLabels();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}else if(requestCode == specRequest) {
				try {
					JSONObject spec = new JSONObject(data.getStringExtra("com.drararia.westore.EXTRA_DATA"));
					// When the returned spec is the default, is_default is cleared on every row
					// first, so at most one row stays default after the swap. JSONObject does not
					// override equals, so indexOf finds the very object held in currentSpec.
					if(spec.optBoolean("is_default")) {
						for(JSONObject obj : specList) {
							obj.put("is_default", false);
						}
					}
					specList.set(specList.indexOf(currentSpec), spec);
					specAdapter.notifyDataSetChanged();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}else {
				super.onActivityResult(requestCode, resultCode, data);
			}
		}else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	/**Dialog选择*/
	void uploadSelectedImages(ArrayList<String> paths) {
		// Builds one upload request per decodable path and runs them together through
		// executeRequests. Paths whose bitmap can't be decoded show a message and are skipped.
		List<app.api.upload.ImageUploadRequest> realRequests = new ArrayList<app.api.upload.ImageUploadRequest>();
		for(String path : paths) {
			// The index names the temporary file (file0, file1 and so on), so each pending upload
			// writes to its own file.
			app.api.upload.ImageUploadRequest req = prepareImageUpload(path, paths.indexOf(path));
			if(req != null)
				realRequests.add(req);
		}
		if(realRequests.size() > 0) {
			app.api.upload.ImageUploadRequest[] requests = new app.api.upload.ImageUploadRequest[realRequests.size()];
			realRequests.toArray(requests);
			executeRequests(requests);
		}
	}
	
	/**
	 * Decodes the image and, for covers, center-crops it to a square whose side is the shorter
	 * edge (an 800x600 bitmap becomes 600x600). It then writes a full-quality JPEG into the image
	 * cache directory and returns an upload request, or null when decoding fails or an IOException
	 * occurs.
	 */
	app.api.upload.ImageUploadRequest prepareImageUpload(final String path, int index) {
		try {
			Bitmap bitmap = BitmapUtils.decodeFile(path);
			if(bitmap == null){
				DialogUtils.showMessageDialog(activity, "图片不存在，请重新拍摄或在相册中选择", "", "OK", null, null, false, null);
			}else {
				if(currentTarget==TYPE_COVER) {
					bitmap = BitmapUtils.cropCenter(bitmap, bitmap.getWidth()>bitmap.getHeight()?bitmap.getHeight():bitmap.getWidth());
				}
				File file = new File(AppUtils.imageCacheDir, "file"+index);
				if(!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(file);
				bitmap.compress(CompressFormat.JPEG, 100, fos);
				fos.flush();
				return new app.api.upload.ImageUploadRequest(GoodsEditFragment2.this, file) {
					
					@Override
					public void onSuccess(JSONObject jsonObject) {
						// Each successful upload fills the grid's last entry, which is the
						// placeholder, then appends a new placeholder if room remains. The grid is
						// picked by currentTarget at completion time, not at selection time.
						JSONObject data = jsonObject.optJSONObject("data").optJSONObject("data");
						ImageGridAdapter adapter = currentTarget==TYPE_COVER?coverAdapter:imagesAdapter;
						ImageItem item = adapter.getImageItem(adapter.getCount()-1);
						item.localPath = path;
						item.imageId = data.optString("image_id");
						item.imageUrl = data.optString("image_url");
						item.imageName = data.optString("image_name");
						item.isPlaceholder = false;
						adapter.addPlaceholder();
						adapter.notifyDataSetChanged();
					}
				};
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.w("distribution", e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Log.w("distribution", e.getMessage());
		}
		return null;
	}
	
	/**相机拍摄*/
	void uploadImage(final String path) {
		// Prepares a single camera photo the same way as prepareImageUpload, but always writes to
		// one fixed file name. The upload goes through the inner ImageUploadRequest, whose
		// callback parses the raw response and fills the placeholder as above.
		try {
			Bitmap bitmap = BitmapUtils.decodeFile(path);
			if(bitmap == null){
				DialogUtils.showMessageDialog(activity, "图片不存在，请重新拍摄或在相册中选择", "", "OK", null, null, false, null);
			}else {
				if(currentTarget==TYPE_COVER) {
					bitmap = BitmapUtils.cropCenter(bitmap, bitmap.getWidth()>bitmap.getHeight()?bitmap.getHeight():bitmap.getWidth());
				}
				File file = new File(AppUtils.imageCacheDir, "file");
				if(!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(file);
				bitmap.compress(CompressFormat.JPEG, 100, fos);
				fos.flush();
				
				ImageUploadRequest uploadRequest = new ImageUploadRequest(file, new ApiRequest.ResultCallback() {
					
					@Override
					public void onResult(String response) {
						try {
							JSONObject data = new JSONObject(response).optJSONObject("data").optJSONObject("data");
							ImageGridAdapter adapter = currentTarget==TYPE_COVER?coverAdapter:imagesAdapter;
							ImageItem item = adapter.getImageItem(adapter.getCount()-1);
							item.localPath = path;
							item.imageId = data.optString("image_id");
							item.imageUrl = data.optString("image_url");
							item.imageName = data.optString("image_name");
							item.isPlaceholder = false;
							adapter.addPlaceholder();
							adapter.notifyDataSetChanged();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
				AppUtils.execute(new ApiTask(), new ApiCallback[]{uploadRequest});
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.w("distribution", e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			Log.w("distribution", e.getMessage());
		}
	}
	
	/** 打开相机 */
	public void openCamera() {
		// The output file is created before the camera starts, so the result can be found at a
		// known path. If creating it throws, the camera isn't started and only a warning is
		// logged.
		try {
			photoFile = FileUtils.createImageFile();
			Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    		takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
    		startActivityForResult(takePictureIntent, 1);
		} catch (IOException e) {
			Log.w("distribution", e.getMessage());
		}
	}
	
	/**
	 * Checks inputs in a fixed order, stops at the first failure with a toast, and writes fields
	 * into the request as checks pass. It returns true only when every check passed; a false
	 * return can leave the request partly filled. Status 1 or 2 is sent only in create mode, and
	 * in multi-spec mode each submitted row also gets status set to status == 1.
	 */
	boolean validateAndFillParams(ApiRequest request, int status) {
		boolean valid = false;
		if(request == null) {
			
		}else if(coverImages.size()<=1) {
			AppUtils.showToast(activity, "请选择封面图片");
		}else if(detailImages.size()<=1) {
			AppUtils.showToast(activity, "请选择配图");
		}else if(TextUtils.isEmpty(titleEt.getText().toString())) {
			AppUtils.showToast(activity, "请输入标题");
			titleEt.requestFocus();
		}else if(categoryData==null || !categoryData.has("cat_id")) {
			AppUtils.showToast(activity, "请选择平台分类");
		}else {
			request.put("cat_id", categoryData.optString("cat_id"));
			request.put("type_id", categoryData.optString("type"));
			// Only rows carrying a product_id are submitted; empty rows from the add button are
			// skipped.
			if(multiSpecSwitch.isChecked()) {
				JSONArray specArray = new JSONArray();
				JSONObject spec;
				// Reset so that validatePrice sees only a default among the rows being submitted.
				defaultSpec = null;
				for(int i=0; i<specList.size(); i++) {
					spec = specList.get(i);
					if(specList.get(i).has("product_id")) {
						try {
							specList.get(i).put("status", status == 1);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						specArray.put(specList.get(i));
						if(spec.optBoolean("is_default")) {
							defaultSpec = spec;
						}
					}
				}
				if(specArray==null || specArray.length()<=0) {
					AppUtils.showToast(activity, "请选择编辑货品规格");
					return valid;
				}else {
					request.put("product", buildProductsJson().toString());
					request.put("spec", buildSpecJson().toString());
				}
			}else {
				if(TextUtils.isEmpty(priceEt.getText().toString())) {
					AppUtils.showToast(activity, "请输入售价");
					priceEt.requestFocus();
					return valid;
				}else if((editMode==MODE_CREATE||editMode==MODE_EDIT) && TextUtils.isEmpty(mktpriceEt.getText().toString())) {
					AppUtils.showToast(activity, "请输入市场价");
					mktpriceEt.requestFocus();
					return valid;
				}else if(TextUtils.isEmpty(storeEt.getText().toString())) {
					AppUtils.showToast(activity, "请输入库存");
					storeEt.requestFocus();
					return valid;
				}else {
					request.put("price", priceEt.getText().toString());
					request.put("mktprice", mktpriceEt.getText().toString());
					request.put("store", storeEt.getText().toString());
					// Single-spec submit reuses the loaded goods' product_id, or an empty string
					// in create mode, where goodsData is null.
					request.put("product_id", goodsData!=null?goodsData.optString("product_id"):"");
				}
			}
			// validatePrice depends on the defaultSpec chosen in the loop above, so these checks
			// must come after it.
			if(validatePrice() && validateCommission()) {
				if(specialData==null || !specialData.has("special_name")) {
					AppUtils.showToast(activity, "请选择分类");
				}else {
					if(editMode==MODE_CREATE) {
						if(TextUtils.isEmpty(remarkEt.getText().toString())) {
							AppUtils.showToast(activity, "请输入描述");
							remarkEt.requestFocus();
							return valid;
						}else {
							request.put("brief", remarkEt.getText().toString());
							request.put("status", String.valueOf(status));
						}
					}else {
						if(TextUtils.isEmpty(remarkEt.getText().toString())) {
							AppUtils.showToast(activity, "请输入描述");
							remarkEt.requestFocus();
							return valid;
						}else {
							request.put("brief", remarkEt.getText().toString());
							request.put("goods_id", goodsData.optString("goods_id"));
						}
					}
					request.put("firstunit", firstUnitEt.getText().toString());
					request.put("continueunit", continueUnitEt.getText().toString());
					request.put("firstprice", firstPriceEt.getText().toString());
					request.put("continueprice", continuePriceEt.getText().toString());
					request.put("name", titleEt.getText().toString());
					// Level amounts come from the labels that updateCommissionLabels computed,
					// with the ￥ prefix removed.
					request.put("fx_1_price", commissionLv1Value.getText().toString().replace("￥", ""));
					request.put("fx_2_price", commissionLv2Value.getText().toString().replace("￥", ""));
					request.put("fx_3_price", commissionLv3Value.getText().toString().replace("￥", ""));
					request.put("special_id", specialData.optString("special_id"));
					// The first grid entry is the default cover; loadGoodsData inserts the stored
					// default at index 0 to preserve this.
					request.put("image_default_id", coverImages.get(0).imageId);
					request.put("images", joinCoverImageIds());
					request.put("description", buildDescriptionHtml());
					valid = true;
				}
			}
		}
		return valid;
	}
	
	/**获取封面id*/
	String joinCoverImageIds() {
		// Joins the real cover ids with commas, so ids 11 and 12 give 11,12. The trailing comma is
		// removed, and no images gives an empty string.
		StringBuilder sb = new StringBuilder();
		for(ImageItem item : coverImages) {
			if(!item.isPlaceholder) {
				sb.append(item.imageId).append(",");
			}
		}
		if(sb.length() > 0) {
			sb.delete(sb.length()-1, sb.length());
		}
		return sb.toString();
	}
	
	String buildDescriptionHtml() {
		// Emits one tag per real detail image as prefix, URL, quote, then a space and />.
		// loadGoodsData parses exactly this shape back.
		StringBuilder descriptionHtml = new StringBuilder();
		for(ImageItem item : detailImages) {
			if(!item.isPlaceholder) {
				descriptionHtml.append(imgTagPrefix).append(item.imageUrl).append(imgTagSuffix).append(" />");
			}
		}
		return descriptionHtml.toString();
	}
	
	/**
	 * Turns the detail response in goodsData into form state: cover and detail grids, spec rows,
	 * category and undeletable products. It finishes by calling fillForm.
	 */
	void loadGoodsData() {
		if(goodsData != null) {
			coverImages.clear();
			if(goodsData.has("images")) {
				JSONArray coverJAry = goodsData.optJSONArray("images");
				String defaultId = goodsData.optString("image_default_id");
				JSONObject jo;
				ImageItem item;
				for(int i=0; i<coverJAry.length(); i++) {
					jo = coverJAry.optJSONObject(i);
					if(jo != null) {
						item = new ImageItem();
						item.imageId = jo.optString("image_id");
						item.imageUrl = jo.optString("image_url");
						item.isPlaceholder = false;
						// The stored default image goes to the front so it becomes
						// image_default_id on resubmit. insertImage and addImage drop images once
						// the adapter's maximum is reached.
						if(defaultId.equals(item.imageId)) {
							coverAdapter.insertImage(item, 0);
						}else {
							coverAdapter.addImage(item);
						}
					}
				}
			}
			coverAdapter.addPlaceholder();
			
			//配图
			detailImages.clear();
			String desc = goodsData.optString("description");
			// start 指向图片地址的开头，end 指向其后的引号
			int start = desc.indexOf(imgTagPrefix, 0) + imgTagPrefix.length();
			int end = desc.indexOf(imgTagSuffix, start);
			ImageItem imgItem;
			// A missing prefix makes indexOf return -1, so start becomes the prefix length minus
			// one and the loop ends. Example: in <img src="a.jpg" /> the prefix has 10 characters,
			// so start is 10, the quote gives end 15, and a.jpg is extracted. The next search
			// begins after end.
			while(start>=imgTagPrefix.length() && end>start) {
				String imageUrl = desc.substring(start, end);
				imgItem = new ImageItem();
				imgItem.imageUrl = imageUrl;
				imgItem.isPlaceholder = false;
				imagesAdapter.addImage(imgItem);
				start = desc.indexOf(imgTagPrefix, end) + imgTagPrefix.length();
				end = desc.indexOf(imgTagSuffix, start);
			}
			imagesAdapter.addPlaceholder();
			//规格
			try {
				// Multi-spec is chosen only when every product has spec_info and a JSON-object
				// spec_desc. The first product that fails this clears the rows gathered so far and
				// switches to single-spec. No products also means single-spec.
				boolean singleSpec = false;
				JSONArray productAry = goodsData.optJSONArray("products");
				JSONObject product, price;
				if(productAry != null && productAry.length() > 0) {
					JSONObject p;
					Object specDesc;
					for(int i=0; i<productAry.length(); i++) {
						product = productAry.optJSONObject(i);
						specDesc = product.opt("spec_desc");
						if(product.opt("spec_info") == null || !(specDesc instanceof JSONObject)) {
							specList.clear();
							singleSpec = true;
							break;
						}else {
							singleSpec = false;
							p = new JSONObject();
							// The flat price, cost and mktprice strings are rewrapped as objects
							// each holding price, then stored under the product's price key. This
							// is the nested shape that the spec row view and validatePrice read.
							price = new JSONObject().put("price", product.optString("price"));
							p.put("price", price);
							price = new JSONObject().put("price", product.optString("cost"));
							p.put("cost", price);
							price = new JSONObject().put("price", product.optString("mktprice"));
							p.put("mktprice", price);
							product.put("price", p);
							specList.add(product);
						}
					}
				}else {
					singleSpec = true;
				}
				// When the state changes and the listener is registered, this runs
				// onCheckedChanged and swaps the price block and the spec list.
				multiSpecSwitch.setChecked(!singleSpec);
				if(categoryData==null) {
					categoryData = new JSONObject();
				}
				// Rebuilds the category with the keys the category picker uses, with type holding
				// type_id, so spec editing and validation work without reopening the picker.
				categoryData.put("cat_id", goodsData.optString("cat_id"));
				categoryData.put("cat_name", goodsData.optString("cat_name"));
				categoryData.put("pid", goodsData.optString("goods_pid"));
				categoryData.put("type", goodsData.optString("type_id"));
				categoryData.put("type_name", goodsData.optString("type_name"));
				categoryData.put("cat_path", "");
				categoryData.put("logo", "");
				
				//不能删除的货品
				undeletableProducts = goodsData.optJSONArray("no_del_products");
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// fillForm then copies the remaining goodsData fields and notifies every adapter.
			fillForm();
		}
	}
	
	/**
	 * Builds one product entry per spec row that has a product_id, copying fields as stored.
	 * status was set as a boolean during validation, so optString sends it as the text true or
	 * false.
	 */
	JSONArray buildProductsJson() {
		JSONArray jArray = new JSONArray();
		JSONObject spec;
		JSONObject product;
		try {
			for(int i=0; i<specList.size(); i++) {
				spec = specList.get(i);
				if(!spec.has("product_id")) {
					continue;
				}
				product = new JSONObject();
				product.put("product_id", spec.optString("product_id"));
				product.put("bn", spec.optString("bn"));
				product.put("store", spec.opt("store"));
				product.put("is_default", spec.opt("is_default"));
				product.put("status", spec.optString("status"));
				product.put("price", spec.opt("price"));
				product.put("spec_desc", spec.opt("spec_desc"));
				jArray.put(product);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jArray;
	}
	
	/**
	 * Merges the spec_desc of every row into one object keyed by spec id, each entry holding
	 * spec_id and an option map keyed by private value id. Example: rows whose
	 * spec_private_value_id maps are {7:a} and {7:b} produce a single key 7 whose option map holds
	 * a and b. Rows without spec_info, without an object spec_desc, or missing any of the three
	 * maps are skipped.
	 */
	JSONObject buildSpecJson() {
		JSONObject spec = new JSONObject();
		JSONObject spec_desc, spec_private_value_id, spec_value_id, spec_value, jobj;
		Object obj;
		Iterator<String> its;
		String key;
		try {
			for(int i=0; i<specList.size(); i++) {
				spec_desc = specList.get(i);
				obj = spec_desc.opt("spec_desc");
				if(spec_desc.opt("spec_info") == null || !(obj instanceof JSONObject)) {
	
				}else {
					spec_desc = (JSONObject) obj;
					spec_private_value_id = spec_desc.optJSONObject("spec_private_value_id");
					spec_value_id = spec_desc.optJSONObject("spec_value_id");
					spec_value = spec_desc.optJSONObject("spec_value");
					if(spec_private_value_id == null || spec_value_id == null || spec_value==null) {
						
					}else {
						its = spec_private_value_id.keys();
						JSONObject option;
						while(its.hasNext()) {
							key = its.next();
							option = new JSONObject();
							option.put("private_spec_value_id", spec_private_value_id.optString(key));
							option.put("spec_value", spec_value.optString(key));
							option.put("spec_value_id", spec_value_id.optString(key));
							// The first row with a given spec id creates its entry; later rows add
							// options to it, and a repeated private value id replaces the earlier
							// option.
							if(spec.has(key)) {
								spec.optJSONObject(key).optJSONObject("option").put(spec_private_value_id.optString(key), option);
							}else {
								jobj = new JSONObject();
								jobj.put("spec_id", key);
								jobj.put("option", new JSONObject().put(spec_private_value_id.optString(key), option));
								spec.put(key, jobj);
							}
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return spec;
	}
	
	
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checked hides the single price block and shows the spec list, adding an empty row if
		// there are none. Unchecked reverses the visibility but keeps the rows; submission then
		// ignores them because single-spec validation reads the price fields.
		if(isChecked) {
			findView(R.id.goods_price_ll).setVisibility(View.GONE);
			specListView.setVisibility(View.VISIBLE);
			if(specList.size() <= 0) {
				specList.add(new JSONObject());
				specAdapter.notifyDataSetChanged();
			}
		}else {
			findView(R.id.goods_price_ll).setVisibility(View.VISIBLE);
			specListView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Grid over one of the shared image lists, capped at maxCount entries with the placeholder
	 * included. imageType tells a placeholder tap which target to select, and the add methods
	 * ignore items once the cap is reached.
	 */
	private class ImageGridAdapter extends BaseAdapter {

		List<ImageItem> images;
		int imageType;
		int maxCount;
		
		@Override
		public Object getItem(int position) {
			return getImageItem(position);
		}

		public int getMaxCount() {
			return maxCount;
		}
		
		public ImageGridAdapter(List<ImageItem> images, int type, int max) {
			super();
			this.images = images;
			imageType = type;
			maxCount = max;
		}

		@Override
		public int getCount() {
			return images.size();
		}

		public ImageItem getImageItem(int position) {
			return images.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		public void addPlaceholder() {
			// Adds only while below the cap, so a full grid shows no placeholder.
			if(getCount() < maxCount) {
				images.add(new ImageItem());
			}
		}
		
		public void addImage(ImageItem item) {
			if(getCount() < maxCount) {
				images.add(item);
			}
		}
		
		public void insertImage(ImageItem item, int pos) {
			if(getCount() < maxCount) {
				images.add(pos, item);
			}
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// The image view is resized only when a tile is first inflated.
			if(convertView == null) {
				convertView = activity.getLayoutInflater().inflate(R.layout.item_publish_self_surport_image, null);
				resizeView(convertView.findViewById(R.id.image), 200.0, 200.0);
			}
			final ImageItem item = getImageItem(position);
			// A placeholder shows the add drawable and hides its delete control.
			if(item.isPlaceholder) {
				displayImage((ImageView)convertView.findViewById(R.id.image), item.imageUrl, R.drawable.goods_mana_image_new);
				convertView.findViewById(R.id.del_image).setVisibility(View.GONE);
			}else {
				displayImageScaled((ImageView)convertView.findViewById(R.id.image), item.imageUrl, ImageScaleType.EXACTLY_STRETCHED);
				convertView.findViewById(R.id.del_image).setVisibility(View.VISIBLE);
			}
			convertView.findViewById(R.id.del_image).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Removing a real image re-adds a placeholder when the grid had been full, so
					// the last entry is again a placeholder.
					if(!item.isPlaceholder) {
						images.remove(item);
						if(!images.get(images.size()-1).isPlaceholder){
							addPlaceholder();
						}
						notifyDataSetChanged();
					}
				}
			});
			convertView.findViewById(R.id.image).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Records which grid the next photo belongs to before opening the source
					// dialog.
					if(item.isPlaceholder) {
						currentTarget = imageType;
						photoDialog.show();
					}
				}
			});
			return convertView;
		}
		
	}
	
	/**
	 * New items start as placeholders; an upload or loaded data fills the id and URL and clears
	 * the flag. Detail images loaded from the description carry only a URL, since the HTML holds
	 * no ids.
	 */
	private class ImageItem {
		boolean isPlaceholder = true;
		String imageId = "";
		String imageUrl = "";
		String imageName = "";
		String localPath = "";
	}
	/**获取货品详情*/
	private class GoodsDetailRequest implements ApiCallback {
		String goodsId;
		
		GoodsDetailRequest(String id) {
			goodsId = id;
		}
		
		/**
		 * Loading is shown when the request is built, and handleResponse hides it before anything
		 * else.
		 */
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://www.mall.example//index.php/api", "distribution.item.getGoodsDetail");
			request.put("goods_id", goodsId);
			return request;
		}
		
		/**
		 * On success goodsData becomes data.data and is loaded into the form. Parse errors and
		 * rejected responses are swallowed, leaving the form unchanged.
		 */
		@Override
		public void handleResponse(String response) {
			hideLoading();
			try {
				JSONObject rootJson = new JSONObject(response);
				if(AppUtils.isSuccess(activity, rootJson)) {
					goodsData = rootJson.optJSONObject("data").optJSONObject("data");
					loadGoodsData();
				}
			} catch (Exception e) {
			}
		}
	}
	
	/**提交货品*/
	private class GoodsSubmitRequest implements ApiCallback {
		/**
		 * Wraps a request that validateAndFillParams already filled, so building it only shows the
		 * loading indicator.
		 */
		ApiRequest request;
		
		GoodsSubmitRequest(ApiRequest request) {
			this.request = request;
		}
				
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return request;
		}
		
		/**
		 * After success, edit and view close the screen, while create resets the form for another
		 * item.
		 */
		@Override
		public void handleResponse(String response) {
			hideLoading();
			try {
				JSONObject rootJson = new JSONObject(response);
				if(AppUtils.isSuccess(activity, rootJson)) {
					JSONObject data = rootJson.optJSONObject("data");
					AppUtils.showToast(activity, data.optString("msg"));
					if(editMode == MODE_EDIT || editMode == MODE_VIEW) {
						activity.finish();
					}else {
						fillForm();
					}
				}
			} catch (Exception e) {
			}
		}
	}
	
	/** 图片上传接口 */
	public class ImageUploadRequest implements ApiCallback {
		/**
		 * Used for camera uploads. The raw response reaches the callback only when
		 * AppUtils.isSuccess accepts it, and exceptions in that step are swallowed.
		 */
		private ApiRequest.ResultCallback callback;
		private File imageFile = null;

		public ImageUploadRequest(File file, ApiRequest.ResultCallback cb) {
			this.imageFile = file;
			callback = cb;
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			ApiRequest request = new ApiRequest("http://www.mall.example//index.php/api", "image.image.upload");
			// Without a file the request goes out with no file part.
			if (this.imageFile != null)
				request.files.put("file", this.imageFile);
			return request;
		}

		@Override
		public void handleResponse(String response) {
			hideLoading();
			try {
				JSONObject json = new JSONObject(response);
				boolean succ = AppUtils.isSuccess(activity, json);
				if (succ && callback!=null) {
					callback.onResult(response);
				}
			} catch (Exception e) {}
		}
	}
}
