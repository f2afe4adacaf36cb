/*
 * Shows one product's detail screen. It reads product, class, scan and mode values from the
 * launching intent, builds the gallery, spec chips, tier-price grid, tips and tab area, and
 * fetches the detail from the shop API. When a scan code is present, GoodsIdCallback first
 * resolves it to a goods id and then ProductDetailCallback loads the detail; bindGoodsDetail and
 * bindGoodsInfo spread that payload over shared lists (tips, props, specs, ladder prices, images)
 * that the inner adapters read. Three radio tabs move one WebView and one list between intro HTML,
 * property rows and comments. A slide-up buy panel collects a quantity, AddToCartTask posts it,
 * and on success addToCartListener either checks out or refreshes the cart badge.
 */
package app.order;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.SimpleAnimationListener;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.MainTabFragmentActivity;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.base.DoActivity;
import com.drararia.westore.bean.shop.ShopDataBean;
import com.drararia.westore.ui.CircleFlowIndicator;
import com.drararia.westore.ui.FlowLayout;
import com.drararia.westore.ui.FlowView;
import com.drararia.westore.ui.MsherdGridView;
import com.drararia.westore.ui.MyGridView;
import com.drararia.westore.ui.NoScrollListView;
import com.drararia.westore.ui.NotifyChangedScrollView;
import com.drararia.westore.ui.ShareView;

import analytics.Analytics;
import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import app.adapter.ArrayBaseAdapter;
import app.adapter.CommentAdapter;

import util.ConcatUtils;
import util.ImageUtils;
import util.StorageUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays three roles for its own views: checked-change listener for the three tab radio buttons,
 * scroll listener that pins the tab bar, and the data source ShareView asks for title, text, image
 * and link. Its onClick (from BaseFragment) also serves the share dialog, the buy panel and the
 * spec selection layout.
 */
@SuppressLint("SetJavaScriptEnabled")
public class AgentFragment1542 extends BaseFragment implements CompoundButton.OnCheckedChangeListener, NotifyChangedScrollView.OnScrollChangedListener, ShareView.ShareDataSource{

	/**
	 * Intent extra read by applyToolbarMode and onResume. "1" shows the standard toolbar and, when
	 * logged in, clears isAgent. "2" shows the purchase toolbar and, when logged in, sets isAgent.
	 * "0" hides both toolbars. Any other value, or no value, shows the standard toolbar and, when
	 * logged in, triggers a fresh detail request in onResume.
	 */
	public static final String EXTRA_KEY = "key";

	public static final String EMPTY_STRING = "";
	public static final String VALUE_ONE = "1";
	public static final String VALUE_TWO = "2";

	/**
	 * Built on the first tap of the title bar share button and reused on later taps; the
	 * share_pics, share_link and share_cancel branches of onClick dismiss it.
	 */
	private AlertDialog shareDialog;
    /**
     * Read as an int extra with default 0. The value 1 makes ProductDetailCallback request the
     * group-activity detail keyed by extraValue and hides add-to-cart; any other value requests
     * the product detail keyed by productId.
     */
    private int detailType;
	private Intent intent;
	private Resources resources;
	private LayoutInflater inflater;

	// header view
	private NotifyChangedScrollView scrollView;
	private FlowView imagesFlow;
	private TipAdapter tipAdapter;
	private MsherdGridView detailGrid;
    private ListView commentList;
	private ListView specList;
	private WebView detailWebView;
	private LinearLayout selectLayout;

	// container
	private MyGridView ladderGrid;
	private ViewGroup pointArea;
	private ViewGroup recommendContainer;

	// bottom view
	private View buyView;
	private View buyPanel;



	// top view
	private View goodsSection;
	private View goodsBar;
	private TextView cartCountText;
	
	// ui data
	private String classId;
	private String productId;
	private String extraValue;
	private String scanResult;
	private CommentAdapter commentAdapter;
	private LadderPriceAdapter ladderAdapter;
	private JSONArray fromExtract;

	public final int MODE_NORMAL = 0;
	public final int MODE_SINGLE = 1;
	public final int MODE_DOUBLE = 2;

    /**
     * View id of the button that opened the buy panel (add to cart, just buy or purchase). The
     * confirm branch of onClick and addToCartListener both read it to decide what the add-to-cart
     * request means.
     */
    private int pendingAction;
    /**
     * Starts at 1 and changes through the quantity text watcher and the plus and minus buttons.
     * The confirm branch resets it to 1 after a request is queued; the queued task has already
     * captured the old value.
     */
    private int quantity = 1;
	private EditText quantityEdit;
    private TextView buyPriceText;
    private TextView storeText;
	private TextView purchaseText;
    private TextView priceTitle;
	private TextView fxPriceTitle;
	private TextView consignmentText;
	private TextView purchasingText;
	private TextView freightText;
	private TextView productAreaText;
	private TextView deliverText;
    private TextView purchasePriceText;
	private TextView consText;
	private Button consignmentButton;


	/**
	 * Non-empty tip strings taken from the detail payload; TipAdapter reads this list directly, so
	 * it is cleared and refilled in place rather than replaced.
	 */
	private List<String> tips = new ArrayList<String>();
    /**
     * Tier objects with "start", "end", "price" and "ladder" fields, in server order.
     * getLadderPrice picks a price from them, and LadderPriceAdapter displays them.
     */
    private List<JSONObject> ladderPrices = new ArrayList<JSONObject>();

    /**
     * The detail object from the last successful bind; null until then. The confirm branch, the
     * share getters and the clipboard copy all check it for null before reading it.
     */
    private JSONObject goodsData;

    /**
     * Set once the intro HTML has been loaded into detailWebView, so that checking the images tab
     * again only reattaches the web view instead of reloading it.
     */
    private boolean htmlLoaded = false;
    /**
     * True while the comments tab is showing; the props and images tabs set it back to false.
     */
    private boolean commentsMode;

    /**
     * Bitmaps gathered for an image share. It is cleared at the start of each share_pics run, and
     * failed or cancelled loads add nothing to it.
     */
    ArrayList<Bitmap> shareBitmaps = new ArrayList<Bitmap>();
    private ShareView shareView;
    /**
     * Counts finished image loads for the current share run; success, failure and cancellation
     * each add one through onShareImageLoaded.
     */
    private int loadedImageCount = 0;

	// 加入购物车成功后：直接购买则去结算，否则刷新购物车数量
	private ApiRequest.ResultCallback addToCartListener = new ApiRequest.ResultCallback() {
		@Override
		public void onResult(String json) {
			// Reuses the cancel branch of onClick so the panel slides down and the translucent
			// overlay hides exactly as on a manual cancel.
			onClick(findView(R.id.goods_detail_buy_cancel));
			if (pendingAction == R.id.goods_detail_justbuy) {
				AppUtils.executeTask(new ApiTask(), new CheckoutCallback("is_fastbuy"));
			} else {
				AppUtils.showToastRes(activity, R.string.add_to_shoping_car_success);
				AppUtils.executeTask(new ApiTask(), new CartCountCallback());
			}
		}
	};

    /**
     * Runs once per finished gallery load, and once directly when there are no images. The share
     * proceeds when the counter reaches the image count or nine, the same cap the loading loop
     * uses. With 12 images, 9 loads start and the ninth callback triggers the share. With 3 images
     * the third callback does. With none, the direct call makes the count 1, which is at least 0,
     * so sharing proceeds with an empty bitmap list.
     */
    private void onShareImageLoaded() {


        loadedImageCount ++;
        if(loadedImageCount >= images.size() || loadedImageCount == 9){
            dismissLoading();

	        // The product name goes to the clipboard before the images are shared, so the user can
	        // paste the text next to the pictures.
	        if(goodsData != null) {
		        ClipboardManager clipboardManager = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
		        clipboardManager.setText(goodsData.optString("name"));
	        }
            StorageUtils.showShortToast(activity,"文字内容已复制");

	        ConcatUtils.shareImages(activity, shareBitmaps);
        }
    }

	/**
	 * Runs before the view exists. It caches resources and the launching intent, copies the mode
	 * and id extras into fields for later requests, and sets up the title bar share button.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = activity.getResources();
		intent = activity.getIntent();

        // detailType and the four string extras are read once here. A later change to the intent
        // does not affect them, but classId and productId can still be replaced by GoodsIdCallback
        // and spec clicks.
        detailType = intent.getIntExtra("com.drararia.westore.EXTRA_DETAIL_TYPE",0) ;

		classId = intent.getStringExtra("com.drararia.westore.EXTRA_CLASS_ID");
		productId= intent.getStringExtra("com.drararia.westore.PRODUCT_ID");

		extraValue = intent.getStringExtra("com.drararia.westore.EXTRA_VALUE");
		scanResult = intent.getStringExtra("com.drararia.westore.SCAN_REZULT");

		titleBar.setTitle(R.string.goods_detail);

		titleBar.setRightButton(R.drawable.shop_shared_icon, new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The listener is attached only to the title bar's right button; the id check
				// guards against it being reused for another view.
				if(v.getId() ==R.id.action_bar_titlebar_right_ib){
                    loadedImageCount = 0;
					// show() comes before setContentView because an AlertDialog installs its own
					// layout when first shown, which would replace content set earlier. Later taps
					// only show the same dialog again.
					if(shareDialog == null){
						shareDialog = new AlertDialog.Builder(activity).create();
						View _view = LayoutInflater.from(activity).inflate(R.layout.share_pics_dialog, null);
						shareDialog.show();
						Window _dialog = shareDialog.getWindow();
						_dialog.setGravity(Gravity.BOTTOM);//显示在底部
						_dialog.setWindowAnimations(R.style.my_dialog_style);
						shareDialog.setContentView(_view);
						// The three dialog buttons route to this fragment's onClick, which handles
						// them by their ids.
						_view.findViewById(R.id.share_pics).setOnClickListener(AgentFragment1542.this);//制作图片
						_view.findViewById(R.id.share_link).setOnClickListener(AgentFragment1542.this);//分享链接
						_view.findViewById(R.id.share_cancel).setOnClickListener(AgentFragment1542.this);//取消分享
						shareDialog.setCanceledOnTouchOutside(true);
					}else{
						shareDialog.show();
					}
				}
			}
		});

		// Copies the right button's layout params so that centering it vertically keeps its size.
		// The padding values are raw pixels.
		LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(titleBar.getRightImageButton().getLayoutParams());
		par.gravity = Gravity.CENTER;
		titleBar.getRightImageButton().setLayoutParams(par);
		titleBar.getRightImageButton().setPadding(0, 35, 10, 35);
		((ImageButton)titleBar.getRightImageButton()).setScaleType(ScaleType.CENTER_INSIDE);


	}

	/**
	 * Inflates the layout, finds and wires the views, creates the web view and comment list in
	 * code, then starts the first requests. Later steps such as applyToolbarMode depend on the
	 * fields found here.
	 */
	@Override
	public void onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView2(inflater, container, savedInstanceState);
		this.inflater = activity.getLayoutInflater();

		// Kept invisible rather than gone, so the root is still measured and laid out;
		// onScrollChanged can read heights before ProductDetailCallback reveals the root.
		rootView = inflater.inflate(R.layout.test_detail_goods, null);
		rootView.setVisibility(View.INVISIBLE);

		buyView = inflater.inflate(R.layout.fragment_goods_detail_buy, null);

		scrollView = (NotifyChangedScrollView) rootView.findViewById(R.id.goods_detail_scollview);
		goodsSection = findView(R.id.test_goods);
		goodsBar = findView(R.id.test_goods_bar);

		// Scroll events reposition goodsBar and, on the first call, compute contentHeight.
		scrollView.setOnScrollChangedListener(this);

		fxPriceTitle = (TextView)findView(R.id.goods_detail_fx_price_title);
		priceTitle = (TextView)findView(R.id.goods_detail_price_title);

		imagesFlow = ((FlowView) findView(R.id.goods_detail_images));
		imagesFlow.setParentScrollView(scrollView);
		imagesFlow.setMaskParentOntouch(false);

		detailGrid = (MsherdGridView) findView(R.id.goods_detail_grid);
		detailGrid.setAdapter(tipAdapter = new TipAdapter());

		// 加入购物车
		findView(R.id.goods_detail_addto_shopcar).setOnClickListener(this);
		// 直接购买
		findView(R.id.goods_detail_justbuy).setOnClickListener(this);
		// The consignment button starts ProxyPurchaseCallback; bindGoodsInfo enables or disables
		// it from the product's proxy_status.
		consignmentButton = (Button) findView(R.id.goods_detail_consignment_but);
		consignmentButton.setOnClickListener(this);
		rootView.findViewById(R.id.goods_detail_topbar_shoppingcar).setOnClickListener(this);
        //代理购买
		findView(R.id.goods_detail_purchase_but).setOnClickListener(this);
		findView(R.id.goods_detail_purchase_car_linear).setOnClickListener(this);
		findView(R.id.goods_detail_cons_linear).setOnClickListener(this);
		findView(R.id.goods_detail_agent_cons_linear).setOnClickListener(this);
		selectLayout=(LinearLayout)rootView.findViewById(R.id.fragment_goods_detail_select_layout);
		rootView.findViewById(R.id.fragment_goods_detail_comfirm).setOnClickListener(this);
		rootView.findViewById(R.id.fragment_goods_detail_cancel).setOnClickListener(this);

        buyPriceText = (TextView) findView(R.id.goods_detail_buy_price);
		storeText = (TextView) findView(R.id.goods_detail_buy_store);
		purchaseText = (TextView) findView(R.id.goods_detail_purchase_tv);
		consignmentText = (TextView) findView(R.id.consignment_content_tv);
		purchasingText = (TextView) findView(R.id.purchasing_content_tv);
		freightText = (TextView) findView(R.id.freight_tv);
		productAreaText = (TextView) findView(R.id.ground_tv);
		deliverText = (TextView)findView(R.id.deliver_tv);
		purchasePriceText = (TextView) findView(R.id.purchase_price);
		deliverText = (TextView)findView(R.id.deliver_tv);
		ladderGrid = (MyGridView) findView(R.id.goods_detail_purchase_grid);
		ladderGrid.setAdapter(ladderAdapter = new LadderPriceAdapter());

		buyView.findViewById(R.id.goods_detail_buy_qminus).setOnClickListener(this);
		buyView.findViewById(R.id.goods_detail_buy_qplus).setOnClickListener(this);
		findView(R.id.goods_detail_search).setOnClickListener(this);
		findView(R.id.goods_detail_button_category).setOnClickListener(this);
		findView(R.id.goods_detail_buy_confirm).setOnClickListener(this);
		findView(R.id.goods_detail_buy_cancel).setOnClickListener(this);
		findView(R.id.goods_detail_like).setOnClickListener(this);

		quantityEdit = (EditText) findView(R.id.goods_detail_buy_quantity);
		// Also fires when the plus, minus or confirm handlers call setText, so the ladder price is
		// recomputed for every quantity change. Empty text leaves quantity as it was.
		// Integer.valueOf throws NumberFormatException for text that is not a decimal int within
		// range.
		quantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(s)){
                    quantity = Integer.valueOf(String.valueOf(s));
                    if(ladderPrices.size() > 0){
                        int price = getLadderPrice(ladderPrices,quantity);
                        // A result of 0 means no tier matched, so the displayed price stays as it
                        // was.
                        if(price > 0){
                            buyPriceText.setText("" + String.valueOf(price));
                        }
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
		quantityEdit.setOnClickListener(this);
		cartCountText = (TextView) findView(R.id.goods_detail_topbar_shoppingcar_count);
        consText = (TextView)findView(R.id.goods_detail_cons_text);
		purchaseCarText = (TextView)findView(R.id.goods_detail_purchase_car_text);

		// The web view and comment list are not part of the layout. onCheckedChanged detaches them
		// and adds the one the checked tab needs to the show area.
		detailWebView = new WebView(activity);
		detailWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Padding and divider height are both 5dp converted to pixels.
        commentList = new NoScrollListView(activity,null, R.style.listview);
        int paddingSize = ConcatUtils.dpToPx(activity,5);
        commentList.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        commentList.setDividerHeight(paddingSize);

        commentList.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view,int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view,
                          int firstVisibleItem,
                          int visibleItemCount,
                          int totalItemCount) {

                if(totalItemCount >= 3 && !commentsMode){
                }
            }
        });



        // bindRecommend adds one view per recommended item here, and bindGoodsDetail empties it
        // before each rebind.
        recommendContainer = (ViewGroup)findView(R.id.good_detail_recommend_comtain);

		pointArea = (ViewGroup)findView(R.id.goods_detail_point_area);
		// Gets list-style layout params and is detached from its parent; the comments tab later
		// sets it visible.
		pointArea.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		((RadioButton) goodsBar.findViewById(R.id.goods_detail_radio_images)).setOnCheckedChangeListener(this);
		((RadioButton) goodsBar.findViewById(R.id.goods_detail_radio_props)).setOnCheckedChangeListener(this);
		((RadioButton) goodsBar.findViewById(R.id.goods_detail_radio_comments)).setOnCheckedChangeListener(this);
		AppUtils.removeFromParent(pointArea);
		// Comments are requested by class id as soon as the view is built, independently of the
		// detail request.
		commentAdapter = new CommentAdapter(this,imageLoader);

        commentAdapter.loadComments(classId);

        // Add-to-cart is hidden for group-activity details and whenever a specific product id was
        // passed in.
        if(detailType == 1){
			rootView.findViewById(R.id.goods_detail_addto_shopcar).setVisibility(View.INVISIBLE);
		}
        if(!TextUtils.isEmpty(productId)){
	        rootView.findViewById(R.id.goods_detail_addto_shopcar).setVisibility(View.INVISIBLE);
        }
        // ShareView pulls its title, text, image and link from the get* methods at the end of this
        // class.
        shareView = (ShareView)findView(R.id.share_view);
        shareView.setDataSource(this);

		// Runs after every layout pass with the current scroll offset. The first call computes
		// contentHeight, and each later call puts goodsBar back where onScrollChanged wants it
		// after layout has moved it.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				onScrollChanged(0, scrollView.getScrollY(), 0, 0);
			}
		});
		// A scan result takes priority. GoodsIdCallback turns it into a class id and then requests
		// the detail; otherwise the detail is requested here only when a class id came in. This
		// runs after the visibility checks above, so with a class id and no scan result the cart
		// controls end up visible.
		if(!TextUtils.isEmpty(scanResult)){
			AppUtils.executeTask(new ApiTask(), new GoodsIdCallback());
		}else {
			if (!TextUtils.isEmpty(classId)) {
				AppUtils.executeTask(new ApiTask(), new ProductDetailCallback(detailType));

				findView(R.id.goods_detail_shoppingcar).setVisibility(View.VISIBLE);
				findView(R.id.goods_detail_addto_shopcar).setVisibility(View.VISIBLE);
			}
		}

		// The buy panel lives inside the root layout. Its spec list uses specAdapter, whose rows
		// stay empty until bindGoodsDetail fills specs.
		buyPanel = findView(R.id.goods_detail_buy_parent);
		buyPanel.findViewById(R.id.goods_detail_buy_qminus).setOnClickListener(AgentFragment1542.this);
		specList = (ListView) buyPanel.findViewById(R.id.goods_spec_list);
		specList.setAdapter(specAdapter);
		buyPanel.findViewById(R.id.goods_detail_buy_qplus).setOnClickListener(AgentFragment1542.this);

		// Runs last because it looks up toolbar views inside the inflated root.
		applyToolbarMode();
	}

    /**
     * View holder for one spec row (for example one attribute with several values). It also keeps
     * the radio buttons built for that row and handles their clicks.
     */
    class SpecViewHolder implements View.OnClickListener {
        public TextView nameText;
        public FlowLayout valuesLayout;
        public TextView valueText;
        public JSONObject item;
        public List<View> valueViews = new ArrayList<View>();
        public JSONObject selectedValue = null;

        /**
         * Adds the button to the row's flow layout at wrap-content size and routes its clicks to
         * onClick below.
         */
        public void addValueView(View view){
            valueViews.add(view);
            if(valuesLayout != null){
                valuesLayout.addView(view,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            view.setOnClickListener(this);
        }

        /**
         * Rows are recycled by the list, so the previous spec's buttons must be dropped before the
         * new ones are added; otherwise values would pile up.
         */
        public void clearValues(){
            valueViews.clear();
            if(valuesLayout != null){
                valuesLayout.removeAllViews();
            }
        }

        /**
         * The tag is the value object that createSpecButton set. Clicking a value that is already
         * selected does nothing. Any other value switches productId to that value's product_id and
         * reloads the detail. The button is unchecked at once, so its checked state comes from the
         * "selected" flags when the reloaded specs are rebound.
         */
        @Override
        public void onClick(View view) {
            JSONObject data = (JSONObject) view.getTag();

            if(!data.optBoolean("selected",false)){

                ((RadioButton)view).setChecked(false);
                productId = data.optString("product_id");
                AppUtils.executeTask(new ApiTask(), new ProductDetailCallback(detailType));
            }
        }
    }

    /**
     * Builds a radio button styled as a chip, with the transparent button drawable hiding the
     * radio circle. The text size of 25 is in raw pixels, and the checked state mirrors the
     * value's "selected" flag.
     */
    RadioButton createSpecButton(JSONObject data){
        RadioButton view = new RadioButton(activity);
        view.setBackgroundResource(R.drawable.spec_value_selector);
        view.setTextColor(activity.getResources().getColorStateList(R.color.spec_value_selector));
        view.setButtonDrawable(android.R.color.transparent);
        view.setPadding(AppUtils.dpToPx(activity, 10),AppUtils.dpToPx(activity,5),AppUtils.dpToPx(activity, 10),AppUtils.dpToPx(activity, 5));
        view.setGravity(Gravity.CENTER);
        view.setText(data.optString("spec_value"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,25);
        view.setTag(data);
        view.setChecked(data.optBoolean("selected",false));
        return view;
    }

	/**
	 * Spec groups from the product's "spec" array; bindGoodsDetail clears and refills this list in
	 * place, so specAdapter sees the new contents.
	 */
	java.util.List<JSONObject> specs = new ArrayList<JSONObject>();
	/**
	 * Each row shows spec_name and one button per entry in spec_values. All buttons are rebuilt on
	 * every getView call, so recycled rows never show stale values.
	 */
	ArrayBaseAdapter<JSONObject> specAdapter = new ArrayBaseAdapter<JSONObject>(specs) {
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SpecViewHolder holder;
			if(convertView == null){
                holder = new SpecViewHolder();
				convertView = LayoutInflater.from(activity).inflate(R.layout.spec_value_item,null);
                holder.nameText = (TextView)convertView.findViewById(R.id.spec_name);
				holder.valuesLayout = (FlowLayout) convertView.findViewById(R.id.spec_values);
                holder.valueText = (TextView)convertView.findViewById(R.id.spec_value);
                convertView.setTag(holder);
            }else{
                holder = (SpecViewHolder)convertView.getTag();
            }

			final JSONObject item = getItem(position);
            holder.item = item;
            holder.nameText.setText(item.optString("spec_name"));

            holder.clearValues();

            holder.valuesLayout.setVisibility(View.VISIBLE);
            JSONArray values = item.optJSONArray("spec_values");
            // A row whose spec has no spec_values array shows only its name.
            if(values != null && values.length() >= 0){
                for(int i = 0;i < values.length();i ++){
                    RadioButton valueButton = createSpecButton(values.optJSONObject(i));
                    holder.addValueView(valueButton);
                }
            }

			return convertView;

		}

		@Override
		public int getCount() {
			return specs.size();
		}
	};

	/**
	 * Back first closes an open ShareView and reports the key as handled; in every other case the
	 * base class decides.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (shareView.getVisibility() == View.VISIBLE) {
				shareView.dismiss();
				handled = true;
			} else {
				handled = super.onKeyDown(keyCode, event);
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}


	/**
	 * Walks the tiers in order. Before the last tier, a quantity below the tier's start stops the
	 * walk with 0, and a quantity below its end returns that tier's price. The last tier has no
	 * end: any quantity at or above its start gets its price. With tiers {1,10,50}, {10,50,45} and
	 * {50,-,40}, quantity 12 passes the first tier and gets 45 from the second, 80 gets 40, and 0
	 * returns 0. The loop indexes the ladderPrices field while bounding by the argument's size;
	 * every caller here passes ladderPrices itself.
	 */
	private int getLadderPrice(List<JSONObject> ladder, int quanlity){
        int price = 0;
        for(int i = 0; i < ladder.size(); i++){
            JSONObject ladderPrice = ladderPrices.get(i);
            if( i == (ladderPrices.size() - 1)){
                if(quanlity >= ladderPrice.optInt("start")){
                    price = ladderPrice.optInt("price");
                }
                break;
            }

            if(quanlity < ladderPrice.optInt("start")){
                break;
            }
            if(quanlity < ladderPrice.optInt("end")){
                price = ladderPrice.optInt("price");
                break;
            }

        }

        return price;
    }

	/**
	 * Hides both toolbars, then shows one according to the key extra. "0" leaves both hidden. "2"
	 * shows the purchase strip and the second toolbar. "1", a missing key or any other value shows
	 * the standard toolbar.
	 */
	private void applyToolbarMode() {
		findView(R.id.goods_detail_toolbar).setVisibility(View.GONE);

		findView(R.id.goods_detail_toolbar_1).setVisibility(View.GONE);

		String toolBarValueKey = intent.getStringExtra(EXTRA_KEY);
		if (!"0".equals(toolBarValueKey)) {
			if (VALUE_ONE.equals(toolBarValueKey)) {
				findView(R.id.goods_detail_toolbar).setVisibility(View.VISIBLE);
			} else if (VALUE_TWO.equals(toolBarValueKey)) {
				findView(R.id.goods_detail_purchas_linear).setVisibility(View.VISIBLE);
				findView(R.id.goods_detail_toolbar_1).setVisibility(View.VISIBLE);
			} else {
				findView(R.id.goods_detail_toolbar).setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Refreshes the cart badge every time the fragment becomes visible, so changes made on other
	 * screens are shown.
	 */
	@Override
	public void onStart() {
		super.onStart();


		AppUtils.executeTask(new ApiTask(), new CartCountCallback());
	}

	/**
	 * The analytics page start here pairs with the page end in onPause. Only a logged-in user gets
	 * an agent mode from the key; a logged-out user keeps isAgent at its default of false.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Analytics.onPageStart("1_5_1");
		String value = intent.getStringExtra(EXTRA_KEY);
		if(AgentApplication.getInstance(activity).isLogin()){
			if(VALUE_ONE.equals(value)){
                isAgent = false;
            }else if(VALUE_TWO.equals(value)){
                isAgent = true;
            }else{
               AppUtils.executeTask(new ApiTask(), new ProductDetailCallback(detailType));
            }
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.onPageEnd("1_5_1");
	}

	/**
	 * One handler for every wired view, dispatched by id. Each branch either opens another screen,
	 * drives the buy panel, spec selection layout or share dialog, or starts a request.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.rel_brand_view){
			if(v.getTag() == null){
				return;
			}
		}else if(v.getId() == R.id.goods_detail_purchase_car_linear){
            // Passes isAgent so the cart screen can open in the matching mode.
            startActivity(AgentActivity.createIntent(activity, 1541)
                    .putExtra("com.drararia.westore.EXTRA_DETAIL_TYPE",isAgent));
        }else if(v.getId() == R.id.goods_detail_cons_linear){
			startActivity(AgentActivity.createIntent(activity, 2304));
		} else if(v.getId() == R.id.goods_detail_agent_cons_linear){
			startActivity(AgentActivity.createIntent(activity, 2304));
		//当顶部栏的购物车按钮被点击
		}else if (v.getId()==R.id.goods_detail_topbar_shoppingcar) {
			activity.startActivity(AgentActivity.createIntent(activity,
					1541));
		}else if (v.getId() == R.id.goods_detail_buy_cancel) {
				// The panel and overlay are hidden only when the slide-down animation ends; hiding
				// them earlier would cut the animation off.
				Animation ani = AnimationUtils.loadAnimation(activity, R.anim.push_down_out);
				ani.setAnimationListener(new SimpleAnimationListener() {
					@Override
					public void onAnimationEnd(Animation animation) {
						findView(R.id.translucent).setVisibility(View.GONE);
						buyPanel.setVisibility(View.GONE);
					}
				});
				buyPanel.startAnimation(ani);
		}else if (v.getId() == R.id.goods_detail_addto_shopcar
				|| v.getId() == R.id.goods_detail_justbuy
				|| v.getId() == R.id.goods_detail_purchase_but) {
			// Remembers which button opened the panel, then shows the overlay and slides the panel
			// up.
			pendingAction = v.getId();
			buyPanel.setVisibility(View.VISIBLE);
			findView(R.id.translucent).setVisibility(View.VISIBLE);
			buyPanel.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_up_in));
		}else if (v.getId() == R.id.goods_detail_buy_qplus) {
			// 增加购买数量
			if(buyLimit > 0){
				if (quantity < buyLimit) {
					quantity++;
					quantityEdit.setText(String.valueOf(quantity));
				}
			}else{
				quantity++;
				quantityEdit.setText(String.valueOf(quantity));
			}

			// With tiers present, the matched tier price is shown, falling back to the product's
			// purchase_price when no tier matches.
			if(ladderPrices.size() > 0){
				int price = getLadderPrice(ladderPrices,quantity);
				if(price > 0){
					buyPriceText.setText("" + String.valueOf(price));
				}else{
					buyPriceText.setText("" + goodsData.optString("purchase_price"));
				}

			}
		} else if (v.getId() == R.id.goods_detail_buy_qminus) {
			// 减少购买数量
			if (quantity > 1) {
				quantity--;
				quantityEdit.setText(String.valueOf(quantity));
				if(ladderPrices.size() > 0){
					int price = getLadderPrice(ladderPrices,quantity);
					if(price > 0){
						buyPriceText.setText("" + String.valueOf(price));
					}
				}
			}
		}else if (v.getId() == R.id.goods_detail_buy_confirm) {
			// 选择完毕
			// 添加到购物车或者直接购买
            if(goodsData == null){
                return;
            }

            if (quantity > stock) {
                AppUtils.showToast(activity, activity.getString(R.string.goods_detail_stock_not_enough, stock));
                return;
            }
            if (quantity <= 0) {
                quantityEdit.requestFocus();
                return;
            }

			// The purchase and add-to-cart buttons send an empty btype; just buy sends
			// "is_fastbuy". The same listener handles every result, branching again on
			// pendingAction.
			if( (pendingAction == R.id.goods_detail_purchase_but)){
				//代理购买
                AppUtils.executeTask(new ApiTask(), new AddToCartTask((DoActivity) activity, addToCartListener, productId, quantity,""));
			}else{
                //加入购物车或直接购买
                AppUtils.executeTask(new ApiTask(), new AddToCartTask((DoActivity) activity, addToCartListener, productId, quantity,
                        (pendingAction == R.id.goods_detail_justbuy) ? "is_fastbuy" : ""));
            }

			// Reset right after queuing; the task already holds the quantity it was built with.
			quantity = 1;
			quantityEdit.setText(String.valueOf(quantity));




		} else if (v.getId() == R.id.goods_detail_button_category) {
			// 返回首页
			Intent goodsIntent = MainTabFragmentActivity.createIntent(activity);
			// With CLEAR_TOP, an existing main screen instance is brought forward and the
			// activities above it are finished.
			goodsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(goodsIntent);
		} else if (v == quantityEdit) {

		}else if (v.getId() == R.id.fragment_goods_detail_cancel) {

			// Both the cancel and confirm buttons of the selection layout slide it down and hide
			// it once the animation ends; confirm also writes the current quantity back to the
			// field.
			Animation ani = AnimationUtils.loadAnimation(activity, R.anim.push_down_out);
			ani.setAnimationListener(new SimpleAnimationListener(){
				@Override
				public void onAnimationEnd(Animation animation) {
					selectLayout.setVisibility(View.GONE);
				}
			});
			selectLayout.startAnimation(ani);
		}else if (v.getId() == R.id.fragment_goods_detail_comfirm) {
			quantityEdit.setText(String.valueOf(quantity));
			Animation ani = AnimationUtils.loadAnimation(activity, R.anim.push_down_out);
			ani.setAnimationListener(new SimpleAnimationListener(){
				@Override
				public void onAnimationEnd(Animation animation) {
					selectLayout.setVisibility(View.GONE);
				}
			});
			selectLayout.startAnimation(ani);
        }else if (v.getId() == R.id.goods_detail_consignment_but) {
            // Receives the shared detail object and the button, so that a success can mark the
            // data as proxied and disable the button.
            AppUtils.executeTask(new ApiTask(), new ProxyPurchaseCallback(goodsData,v));
        }else if(v.getId() == R.id.share_pics){//制作图片

            // Starts a share run: the counter and bitmap list are reset before any load starts, so
            // callbacks from this run count from zero.
            shareDialog.dismiss();
            showLoadingCancelable();
            loadedImageCount=0;
            shareBitmaps.clear();

            int maxCount = images.size();
            // With no images, no load callback would ever arrive, so completion is triggered
            // directly.
            if (maxCount == 0) onShareImageLoaded();

	        // The cap of nine must match the check in onShareImageLoaded, or the share would never
	        // start when there are more than nine images.
	        for (int i = 0; i < maxCount && i < 9; i++) {
		        JSONObject g = images.get(i);
		        ImageLoader.getInstance().loadImage(g.optString("image_url"), new ImageLoadingListener() {
			        @Override
			        public void onLoadingStarted(String imageUri, View view) {
			        }

			        @Override
			        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				        onShareImageLoaded();
			        }

			        @Override
			        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
				        if (bitmap != null) {
					        shareBitmaps.add(bitmap);
				        }
				        onShareImageLoaded();
			        }

			        @Override
			        public void onLoadingCancelled(String imageUri, View view) {
				        onShareImageLoaded();
			        }
		        });
	        }
        }else if (v.getId() == R.id.share_link) {//分享链接
            // Link sharing is left to ShareView, which reads the get* methods below.
            shareDialog.dismiss();
            shareView.share();
        }else if(v.getId() == R.id.share_cancel){//取消分享

            shareDialog.dismiss();

        }

	}

    /**
     * The three tabs share this handler; only the event for the newly checked button acts, and the
     * unchecked partner's event is ignored. The shared list and web view are detached, the show
     * area is set to fill the remaining weight with contentHeight as its minimum, and then the
     * chosen content is attached.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (isChecked) {
            // The list's adapter is dropped first, so the previous tab's rows do not show while
            // the new content is attached.
            commentList.setAdapter(null);
            commentList.setVisibility(View.VISIBLE);
            // The first check comes from bindGoodsDetail and leaves the scroll position alone;
            // later checks scroll the tab section to the top.
            if(!initialCheck)
                scrollView.scrollTo(0,goodsSection.getTop());
            else {
                initialCheck = false;
            }
            // A view can have only one parent, and addView throws IllegalStateException for a
            // child that already has one, so both shared views are detached before the chosen one
            // is added.
            if(commentList.getParent() != null){
                AppUtils.removeFromParent((View) commentList);
            }
            if(detailWebView.getParent() != null){
                AppUtils.removeFromParent(detailWebView);
            }
            TextView entyview = (TextView) findView(R.id.goods_detail_entyview);
            detailWebView.setVisibility(View.GONE);
            FrameLayout framelayout = (FrameLayout) rootView.findViewById(R.id.goods_detail_showarea);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) framelayout.getLayoutParams();
            params.height = 0;
            params.weight = 1;
            framelayout.setLayoutParams(params);
            framelayout.setMinimumHeight(contentHeight);

            // Comments tab: the empty view shows a placeholder, the list uses the adapter loaded
            // in onCreateView2, and pointArea is made visible.
            if(buttonView.getId() == R.id.goods_detail_radio_comments){
                Analytics.onEvent(activity,"1_12_1");
                entyview.setText("暂无商品评价信息");
                commentList.setEmptyView(entyview);
                framelayout.setMinimumHeight(contentHeight);
                commentsMode = true;
                commentList.setAdapter(commentAdapter);
                pointArea.setVisibility(View.VISIBLE);
                commentList.setDivider(null);
                framelayout.addView(commentList);
            }else if(buttonView.getId() == R.id.goods_detail_radio_images){
                framelayout.setMinimumHeight(contentHeight);
                entyview.setVisibility(View.GONE);
                // The show area's sizing is applied again when the page finishes loading, after
                // the web view has taken its content height.
                detailWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        View v = rootView.findViewById(R.id.goods_detail_showarea);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
                        params.height = 0;
                        params.weight = 1;
                        v.setLayoutParams(params);
                        v.setMinimumHeight(contentHeight);
                    }
                });
                // Loads the intro once per fragment, falling back to wapintro when intro is empty.
                // htmlHead sets the viewport to the device width and caps every element at full
                // width.
                if(!htmlLoaded && goodsData != null){
                    String html = goodsData.optString("intro");
                    if(TextUtils.isEmpty(html)){
                        html = goodsData.optString("wapintro");
                    }
                    html = htmlHead + html;
                    detailWebView.loadDataWithBaseURL(null,html,"text/html","utf8","");
                    htmlLoaded = true;
                }
                commentsMode = false;
                detailWebView.setVisibility(View.VISIBLE);
                commentList.setVisibility(View.INVISIBLE);
                framelayout.addView(detailWebView);
            }else if(buttonView.getId() == R.id.goods_detail_radio_props){
                commentsMode = false;
                entyview.setText("暂无商品属性信息");
                commentList.setEmptyView(entyview);
                commentList.setAdapter(new PropsAdapter());
                commentList.setDivider(null);
                framelayout.addView(commentList);
            }
            transaction.commit();

        }
    }

	/**
	 * Height left below the top section and toolbar, computed once in onScrollChanged. With a root
	 * of 1800px, a section of 1200px and a toolbar of 120px it is 480px. It is used as the minimum
	 * height of the tab content, so short tabs still fill the screen.
	 */
	private int contentHeight;
    /**
     * Gates the one-time contentHeight calculation in onScrollChanged.
     */
    boolean firstLayout = true;

	/**
	 * Tells onCheckedChanged whether a check is the first, programmatic one from bindGoodsDetail,
	 * so that check does not scroll.
	 */
	boolean initialCheck = true;
	String htmlHead = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" /><style>* {max-width:100%;}* {font-size:1.0em;}</style>";

	/**
	 * Rebinds the whole screen from one detail object, on the first load and again after each spec
	 * switch. Every derived list is cleared first so a rebind does not duplicate entries. The
	 * object must contain a "product" object: optJSONObject returns null when it is absent, the
	 * chained call then throws, and ProductDetailCallback's catch absorbs that.
	 */
	@SuppressLint("DefaultLocale")
	private void bindGoodsDetail(JSONObject datum) {
		goodsData = datum;
		// 每次重新加载详情都从头填充
		tips.clear();
		propsValues.clear();
		ladderPrices.clear();
		images.clear();
		recommendContainer.removeAllViews();
		JSONObject intro = datum.optJSONObject("");
		if(intro != null){
			JSONArray tipArray = intro.optJSONArray("");
			if(tipArray != null && tipArray.length() > 0){
				for(int i = 0; i < tipArray.length(); i ++){
					String tipString = tipArray.optString(i);
					if(!TextUtils.isEmpty(tipString)){
						tips.add(tipString);
					}
				}
				tipAdapter.notifyDataSetChanged();
			}
			deliverText.setText(Html.fromHtml("<font color='#999999'>发货仓：</font><font color='#333333'>"+intro.optString("")+"</font>"));
		}

        // getJSONObject throws for entries that are not objects, and the empty catch skips them.
        JSONArray propsColum = datum.optJSONArray("props_values");
        int propsCount = ((propsColum == null) ? 0 : propsColum.length());
        for(int i = 0 ;i < propsCount;i++){
            try {
				JSONObject object = propsColum.getJSONObject(i);
				propsValues.add(object);
            } catch (Exception e) {
            }
        }

        // Spec groups sit under product.spec; specs is cleared even when the new product has none,
        // so old chips disappear.
        JSONArray specValues = datum.optJSONObject("product").optJSONArray("spec");

		specs.clear();
		if(specValues != null && specValues.length() > 0){
			for(int i = 0; i < specValues.length(); i ++){
				specs.add(specValues.optJSONObject(i));
			}
		}


		// Recommendations are fetched again on each bind, keyed by classId, into the container
		// cleared above.
		AppUtils.executeTask(new ApiTask(), new RecommendCallback(classId));

        JSONArray prices = goodsData.optJSONArray("ladder_price");
        if(prices != null && prices.length() > 0){
            for(int i = 0; i < prices.length(); i++){
                ladderPrices.add(prices.optJSONObject(i));
            }
            ladderAdapter.notifyDataSetChanged();
        }

        // Must be set before bindGoodsInfo, which displays it. A value of -1 when absent means no
        // cap in the plus handler.
        this.buyLimit = datum.optInt("buy_limit",-1);
        bindGoodsInfo(goodsData);
		specAdapter.notifyDataSetChanged();
		// Checking the images tab makes onCheckedChanged attach the web view, but only if the
		// button was not already checked, since an unchanged state fires no event.
		loadImage(((ImageView) findView(R.id.goods_detail_buy_thumb)), datum.optString("img_url"));
		((RadioButton) goodsBar.findViewById(R.id.goods_detail_radio_images)).setChecked(true);
	}

	/**
	 * Fills the visible product fields from the same object: the share intent for the QR screen,
	 * prices, stock, limit, freight and origin, the mode-specific price rows, and the gallery.
	 */
	private void bindGoodsInfo(JSONObject datum) {
		String goodsName = datum.optString("name");

        // ShareView opens this intent for the two-code share, carrying the goods name with a
        // recommendation suffix and the product's qrcode value.
        Intent shareIntent = new Intent(AgentActivity.createIntent(activity, 268));
	    shareIntent.putExtra("com.drararia.westore.EXTRA_TITLE","");
	    shareIntent.putExtra("com.drararia.westore.EXTRA_VALUE",goodsName+",超值好货推荐");
        shareIntent.putExtra("com.drararia.westore.EXTRA_DATA",datum.optString("qrcode"));
        shareView.setTwoCodeIntent(shareIntent);

        // The displayed price comes from product.price. buyPriceText starts with the raw string;
        // the quantity handlers replace it with tier prices later.
        String price = datum.optJSONObject("product").optString("price");
        stock = datum.optInt("store", 0);



		((TextView) findView(R.id.goods_detail_price)).setText(AppUtils.formatPrice(price));

        purchasePriceText.setText(AppUtils.formatPrice(price));

		DecimalFormat d1 = new DecimalFormat();
		d1.setMaximumFractionDigits(1);
		((TextView) findView(R.id.goods_detail_title)).setText(goodsName);
		
		int grayColor = resources.getColor(R.color.westore_dark_textcolor);
		String buyCount = datum.optString("buy_count");
		SpannableStringBuilder ssb = new SpannableStringBuilder(buyCount);
		ssb.setSpan(new ForegroundColorSpan(grayColor), 0, buyCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.insert(0, activity.getString(R.string.total_sales));
		ssb.append(activity.getString(R.string.total_sales_unit));


        // Agent mode also shows the ladder-price grid and the purchase row.
        if(isAgent){
            ladderGrid.setVisibility(View.VISIBLE);
            priceTitle.setText("");
            fxPriceTitle.setText("");
            findView(R.id.goods_purchase_rl).setVisibility(View.VISIBLE);
            ((TextView)findView(R.id.fx_1_price)).setText(AppUtils.formatPrice(datum.optString("fx_1_price")));

        }else {

            priceTitle.setText("");
            fxPriceTitle.setText("");
            ((TextView)findView(R.id.fx_1_price)).setText(AppUtils.formatPrice(datum.optString("fx_1_price")));
        }

        // A product that is already proxied gets a disabled consignment button;
        // ProxyPurchaseCallback sets the same state after a successful request.
        if(datum.optBoolean("proxy_status")){
            consignmentButton.setEnabled(false);
            consignmentButton.setText("");
        }else{
            consignmentButton.setEnabled(true);
            consignmentButton.setText("");
        }

		buyPriceText.setText(""+price);
		storeText.setText(""+stock);
		purchaseText.setText(""+buyLimit + "");

        consignmentText.setText(Html.fromHtml(""+datum.optString("fx_1_price")+"</font>"));

        purchasingText.setText(Html.fromHtml(""));

        // optDouble returns NaN when the field is missing; NaN and 0 both fail the greater-than-0
        // test, so the freight text is left blank.
        double freight = datum.optDouble("cost_freight");

		freightText.setText(Html.fromHtml("<font color='#999999'>运费：</font><font color='#333333'>"+(freight>0?freight:"")+"</font>"));
		productAreaText.setText(Html.fromHtml("<font color='#999999'>生产地：</font><font color='#333333'>"+datum.optString("product_area")+"</font>"));

        String commentCount = datum.optString("comments_count");
		ssb = new SpannableStringBuilder(commentCount);
		ssb.setSpan(new ForegroundColorSpan(grayColor), 0, commentCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.insert(0, activity.getString(R.string.total_rates));
		ssb.append(activity.getString(R.string.total_rates_unit));
		quantityEdit.setText(String.valueOf(quantity));

		try {
			// "images" is read as text and parsed as a JSON array; missing or malformed text
			// throws and is caught, leaving the gallery without an adapter. Entries are appended
			// to images, which bindGoodsDetail cleared.
			JSONArray imgColums = new JSONArray(datum.optString("images"));
		    int imageCount = ((imgColums == null) ? 0 : imgColums.length());
		    for(int i = 0 ;i < imageCount;i++){
		    	    JSONObject object = imgColums.getJSONObject(i);
		    	    images.add(object);
		    }
		    CircleFlowIndicator indic = (CircleFlowIndicator)rootView.findViewById(R.id.goods_detail_images_indicator);
		    // The indicator and the flow view are linked in both directions, so swipes move the
		    // dots.
		    indic.setViewFlow(imagesFlow);
		    imagesFlow.setAdapter(new ImagePagerAdapter());
		    imagesFlow.setFlowIndicator(indic);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Builds each recommended item view once through the adapter, with no recycling, and appends
     * it to the container. A missing "data" array makes getJSONArray throw, and that case, like an
     * empty array, hides the section title.
     */
    private void bindRecommend(JSONObject data){

        try {
            JSONArray datas = data.getJSONArray("data");
            if(datas != null && datas.length() > 0){
                RecommendAdapter adapter = new RecommendAdapter(datas);
                for(int i = 0; i < datas.length(); i++){
                    recommendContainer.addView(adapter.getView(i,null,null));
                }

            }else{
                findView(R.id.good_detail_recommend_title).setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            findView(R.id.good_detail_recommend_title).setVisibility(View.INVISIBLE);
        }

    }

	/**
	 * Also called from the global layout listener with the current scroll. goodsBar is placed at
	 * the larger of the scroll offset and goodsSection's top, so it sits on the section until
	 * scrolled past and then sticks. With a section top of 900, a scroll of 300 places it at 900
	 * and a scroll of 1200 places it at 1200. Calling layout() directly is undone by the next
	 * layout pass, which is why the layout listener runs this again.
	 */
	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if(firstLayout){
            int scrollBounds = rootView.getHeight() - goodsSection.getHeight() - findView(R.id.goods_detail_toolbar).getHeight();
            contentHeight = scrollBounds;
            firstLayout = false;
            commentList.setMinimumHeight(contentHeight);
        }
		float top2=t;
		int goodsTop=goodsSection.getTop();
		top2=Math.max(top2, goodsTop);

        // The bar is hidden while its position is above 100px, near the top of the content.
        if(top2 < 100f ){
            goodsBar.setVisibility(View.INVISIBLE);
        }else{
            goodsBar.setVisibility(View.VISIBLE);
        }
		goodsBar.layout(0, (int) top2, goodsBar.getWidth(), (int) top2 + goodsBar.getHeight());

	}



	/**
	 * Marks the product for proxy purchase by goods_id. On success it records proxy_status=true on
	 * the same object goodsData points to and disables the button, matching the state
	 * bindGoodsInfo sets for proxied products.
	 */
	class ProxyPurchaseCallback implements ApiCallback {

        private JSONObject product;
        private View button;

        public ProxyPurchaseCallback(JSONObject product, View button){
            this.product = product;
            this.button = button;
        }

		@Override
		public void onResponse(String json) {
			dismissLoading();
			try {
				JSONObject data = new JSONObject(json);
				if (AppUtils.isSuccess(activity, data)) {
					try{
				        if(!product.isNull("proxy_status")){
				            product.remove("proxy_status");
				        }
						AppUtils.showToast(activity,"");
						product.put("proxy_status",true);

						((Button)button).setText("");
						button.setEnabled(false);
					}catch(Exception e){
						e.printStackTrace();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}


		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.shop.example/"+"/index.php/api",
					"distribution.purchase.proxy");
			request.addParam("goods_id", product.optString("goods_id"));
			return request;
		}

	}

	/**
	 * Fetches related goods using the class id passed in as its request value. A non-success
	 * response hides the recommendation title; a success hands the data to bindRecommend.
	 */
	private class RecommendCallback implements ApiCallback {

        private String keyword;

        public RecommendCallback(String keyword){
            this.keyword = keyword;
        }

        @Override
        public void onResponse(String json) {
            try {
                JSONObject data = new JSONObject(json);
                if (AppUtils.isSuccess(activity, data)) {
                    bindRecommend(data);
                }else{
                    findView(R.id.good_detail_recommend_title).setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("http://www.shop.example/"+"/index.php/api",
                    "mobileapi.goods.goodslink");
            request.addParam("", keyword);
            return request;
        }

    }
	
	/**
	 * Reads the cart item count into the app-wide AppUtils.cartCount. The finally block updates
	 * the badge even after a parse error, showing whatever count is stored. The agent and normal
	 * modes use different cart types and different badge views, and a count of 0 hides the badge.
	 */
	private class CartCountCallback implements ApiCallback {

		@Override
		public void onResponse(String json) {

			try {
				JSONObject data = new JSONObject(json);
				if (AppUtils.isSuccess(activity, data)) {
					JSONObject cart = data.optJSONObject("data");
					if (cart != null){
						AppUtils.cartCount = cart.optInt("items_quantity");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if(isAgent){
					purchaseCarText.setVisibility(AppUtils.cartCount == 0 ? View.INVISIBLE : View.VISIBLE);
					purchaseCarText.setText(String.valueOf(AppUtils.cartCount));
				}else{
					cartCountText.setVisibility(AppUtils.cartCount == 0 ? View.INVISIBLE : View.VISIBLE);
					cartCountText.setText(String.valueOf(AppUtils.cartCount));
				}

			}
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.shop.example/" + "/index.php/api", "mobileapi.cart.get_cart_quantity");
			if(isAgent){
				request.addParam("cart_type","0");
			}else{
				request.addParam("cart_type","1");
			}
			return request;
		}

	}

    /**
     * Loads the detail for either a group activity or a product, depending on the type fixed at
     * construction. The loading indicator is shown when the request is built. Any response reveals
     * the root view, and only a success with a nested data.data object is bound.
     */
    private class ProductDetailCallback implements ApiCallback{
        private int type = 0;
        private boolean showLoading = true;

        public ProductDetailCallback(int type){
            this.type = type;
        }

        @Override
        public ApiRequest buildRequest() {
            ApiRequest request;
            if(showLoading){
                showLoading();
            }


            if(type == 1){
                request = new ApiRequest("http://www.shop.example//index.php/api","groupactivity.index.get_detail")
                        .addParam("act_id",extraValue);
            }else{
                request = new ApiRequest("http://www.shop.example//index.php/api","distribution.item.getProductDetail")
                        .addParam("product_id",productId);
            }

            return request;
        }

        @Override
        public void onResponse(String json) {
            dismissLoadingDelayed();
            rootView.setVisibility(View.VISIBLE);
            try {
                JSONObject data = new JSONObject(json);
                if(AppUtils.isSuccess(activity,data)){
					JSONObject datum = data.optJSONObject("data");
					if(datum != null && !datum.isNull("data")){
						bindGoodsDetail(datum.optJSONObject("data"));
					}
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Shows a JSON array of tip strings, inflating a fresh row view on every call; strings that
	 * cannot be read leave the row's text unset.
	 */
	public class ShoppingTipAdapter extends BaseAdapter {

		JSONArray jsonArr;

		public ShoppingTipAdapter(JSONArray arr) {
			jsonArr = arr;
		}

		@Override
		public int getCount() {
			return jsonArr==null?0:jsonArr.length();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = inflater.inflate(R.layout.item_shopping_tip, null);
			TextView tv=(TextView) view.findViewById(R.id.tv_tip_name);
			try {
				tv.setText(jsonArr.getString(position));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return view;
		}

	}

	/**
	 * Static, so it holds no reference to the fragment; it works only through the DoActivity and
	 * listener it is given. btype is sent only when non-empty. The listener runs only on a success
	 * response, and parse errors are swallowed after the loading indicator is dismissed.
	 */
	public static class AddToCartTask implements ApiCallback {
		private DoActivity activity;
		private ApiRequest.ResultCallback listener;
		private String productId;
		private int quantity;
		private String btype;

		public AddToCartTask(DoActivity activity, ApiRequest.ResultCallback listener, String productId, int quantity,String btype) {
			this.listener = listener;
			this.activity = activity;
			this.productId = productId;
			this.quantity = quantity;
			this.btype = btype;
		}

		@Override
		public ApiRequest buildRequest() {
			activity.showLoadingCancelable();
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.cart.add")
					.addParam("product_id", productId)
					.addParam("num", String.valueOf(quantity));
			if (!TextUtils.isEmpty(btype)) {
				request.addParam("btype", btype);
			}
			return request;
		}

		@Override
		public void onResponse(String json) {
			activity.dismissLoading();
			try {
				JSONObject data = new JSONObject(json);
				if (AppUtils.isSuccess(activity, data)) {
					if (null != listener) {
						listener.onResult(json);
					}
				}
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Requests checkout and opens the order confirmation screen with the checkout data, the
	 * fast-buy flag and the coupon list as a JSON string, empty when absent. With fromExtract set
	 * it also passes that array; otherwise it passes isAgent.
	 */
	private class CheckoutCallback implements ApiCallback {
	    private String fastBuyFlag = "";
	    
	    public CheckoutCallback(){}
	    
	    public CheckoutCallback(String fastBuy){
	        fastBuyFlag = fastBuy;
	    }
	    
	    @Override
	    public ApiRequest buildRequest() {
	        showLoading();
	        return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.cart.checkout")
	            .addParam("isfastbuy", fastBuyFlag);
	    }
	    
	    @Override
	    public void onResponse(String json) {
	        dismissLoadingDelayed();
	        JSONObject data = null;
	        try{
	            data = new JSONObject(json);
	            if(AppUtils.isSuccess(activity, data)){
	                if(!data.isNull("data")){
	                    JSONObject datum = data.optJSONObject("data");
	                    String couponLists = "";
	                    if(datum.optJSONArray("coupon_lists") != null){
	                        couponLists = datum.optJSONArray("coupon_lists").toString();
	                    }
	                    if(fromExtract != null){
	                        startActivity(AgentActivity.createIntent(activity, 1545).putExtra("com.drararia.westore.EXTRA_DATA", datum.toString())
	                                .putExtra("com.drararia.westore.EXTRA_VALUE", fastBuyFlag)
	                                .putExtra("com.drararia.westore.FROM_EXTRACT", fromExtract.toString())
	                                .putExtra("com.drararia.westore.COUPON_DATA", couponLists));
	                    }else{
	                        //正常
	                        startActivity(AgentActivity.createIntent(activity, 1545).putExtra("com.drararia.westore.EXTRA_DATA", datum.toString())
	                                .putExtra("com.drararia.westore.EXTRA_VALUE", fastBuyFlag)
	                                .putExtra("com.drararia.westore.COUPON_DATA", couponLists)
	                                .putExtra("com.drararia.westore.EXTRA_DETAIL_TYPE",isAgent));
	                    }
	               }
	            }
	        }catch(Exception e){
	            
	            
	        }
	    }
	}
    /**
     * Property rows for the props tab, refilled by bindGoodsDetail and read by PropsAdapter.
     */
    private ArrayList<JSONObject> propsValues = new ArrayList<JSONObject>();

    /**
     * Reads propsValues directly, so a new instance always reflects the latest bind. Rows are
     * recycled, and only the props_value text comes from the data.
     */
    private class PropsAdapter extends  BaseAdapter{
        @Override
        public Object getItem(int position) {
            return getProp(position);
        }

        @Override
        public int getCount() {
            return propsValues.size();
        }

        public JSONObject getProp(int acousticType){
            return propsValues.get(acousticType);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if(view == null){
                view = activity.getLayoutInflater().inflate(R.layout.simple_list_item1, null);
            }

            JSONObject datum = getProp(position);
            ((TextView) view.findViewById(R.id.text2)).setText(AppUtils.formatPrice(""));
            ((TextView) view.findViewById(R.id.text1)).setText(datum.optString("props_value"));

            return view;

        }
    }

    /**
     * Gallery entries with image_url fields, filled by bindGoodsInfo and read by ImagePagerAdapter
     * and the share_pics branch.
     */
    private ArrayList<JSONObject> images = new ArrayList<JSONObject>();

    /**
     * Gallery pages are full-size ImageViews scaled to fit. Each image is decoded with an integer
     * subsampling factor, which limits memory for large photos.
     */
    private class ImagePagerAdapter extends BaseAdapter{
        @Override
        public Object getItem(int position) {
            return getImage(position);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        public JSONObject getImage(int position){
            return images.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if(view == null){
                ImageView childView = new ImageView(activity);
                childView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                childView.setScaleType(ScaleType.FIT_CENTER);
                view = childView;
            }

            JSONObject datum = getImage(position);
            loadScaledImage(((ImageView) view),datum.optString("image_url"), ImageScaleType.IN_SAMPLE_INT);
            return view;

        }
    }


    /**
     * Used only to build views for recommendContainer; each view carries its item as a tag for the
     * click handler.
     */
    private class RecommendAdapter extends BaseAdapter implements OnClickListener{
        private JSONArray items;
        public RecommendAdapter(JSONArray items){
            this.items = items;
        }

        @Override
        public int getCount() {
            return items==null?0:items.length();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = inflater.inflate(R.layout.fragment_detail_recomend_item, null);
            }
            JSONObject obj = items.optJSONObject(position);
            loadImage(((ImageView) view.findViewById(R.id.item_recomend_img1)),obj.optString("image_default"));
            ((TextView)view.findViewById(R.id.item_recomend_title)).setText(obj.optString("name"));
            ((TextView)view.findViewById(R.id.item_recomend_price1)).setText(""+obj.optString("price"));
            view.setTag(obj);
            view.setOnClickListener(this);
            return view;
        }

        /**
         * Opens this same detail screen for the tapped item, passing its goods_id as the class id
         * and its product_id.
         */
        @Override
        public void onClick(View v) {
		    if(v.getTag() != null){
		        startActivity(AgentActivity.createIntent(activity, 1542).putExtra("com.drararia.westore.EXTRA_CLASS_ID", ((JSONObject)v.getTag()).optString("goods_id"))
                        .putExtra("com.drararia.westore.PRODUCT_ID",((JSONObject)v.getTag()).optString("product_id")));
            }
        }

    }

	/**
	 * Resolves the scanned code (sent as pid) into a goods id. On success that id becomes classId,
	 * the detail request starts, and the cart controls are shown.
	 */
	private class GoodsIdCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api","mobileapi.goods.get_gid")
					.addParam("pid",scanResult);
			return request;
		}

		@Override
		public void onResponse(String json) {
			try {
				JSONObject data = new JSONObject(json);
				if(AppUtils.isSuccess(activity, data)){
					classId = data.optString("data");
                    AppUtils.executeTask(new ApiTask(), new ProductDetailCallback(detailType));
					findView(R.id.goods_detail_shoppingcar).setVisibility(View.VISIBLE);
					findView(R.id.goods_detail_addto_shopcar).setVisibility(View.VISIBLE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Shows each tier's "ladder" label and price in the purchase grid, reading ladderPrices
	 * directly.
	 */
	private class LadderPriceAdapter extends BaseAdapter{
        
        private class LadderViewHolder{
            private TextView nameText;
            private TextView priceText;
        }

        @Override
        public Object getItem(int position) {
            return getLadder(position);
        }

        @Override
        public int getCount() {
            return ladderPrices.size();
        }

        public JSONObject getLadder(int position){
            return ladderPrices.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LadderViewHolder holder;
            if(convertView == null){
                holder = new LadderViewHolder();
                convertView = inflater.inflate(R.layout.goods_gridview_ladder_item, null);
                holder.nameText   = (TextView)convertView.findViewById(R.id.grid_item_name);
                holder.priceText = (TextView)convertView.findViewById(R.id.grid_item_price);
                convertView.setTag(holder);
            }else{
                holder = (LadderViewHolder)convertView.getTag();
            }

            JSONObject data = getLadder(position);
            if(data != null){
                holder.nameText.setText(data.optString("ladder"));
                holder.priceText.setText(""+data.optString("price"));
            }
            return convertView;

        }
    }
	
	private class TipViewHolder{
		private TextView tipText;
		private TextView statusText;
	}

	/**
	 * The status view shows the first character of each tip. bindGoodsDetail adds only non-empty
	 * tips, and the emptiness check keeps substring from throwing anyway.
	 */
	private class TipAdapter extends BaseAdapter{
        @Override
        public Object getItem(int position) {
            return getTip(position);
        }

        @Override
        public int getCount() {
            return tips.size();
        }

        public String getTip(int position){
            return tips.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TipViewHolder holder;
            if(convertView == null){
                holder = new TipViewHolder();
                convertView = inflater.inflate(R.layout.goods_gridview_item, null);
                holder.tipText   = (TextView)convertView.findViewById(R.id.goods_deta_tip);
                holder.statusText = (TextView)convertView.findViewById(R.id.goods_deta_status);
                convertView.setTag(holder);
            }else{
                holder = (TipViewHolder)convertView.getTag();
            }

            String tip = getTip(position);
            holder.tipText.setText(tip);
	        if(!TextUtils.isEmpty(tip)){
		        String status = tip.substring(0,1);
		        holder.statusText.setText(status);
	        }
            return convertView;
        }
    }

	/**
	 * Non-static inner fragment whose view is the shared comment list, so it can only be created
	 * with an instance of this class.
	 */
	public class CommentListFragment extends BaseFragment{

		public CommentListFragment(){}

		@Override
		public View onCreateView(LayoutInflater inflater,
								 ViewGroup container,
								 Bundle savedInstanceState) {

			return commentList;
		}
	}
	
	/**
	 * Like CommentListFragment, it returns the shared detail web view as its content.
	 */
	public class DetailWebFragment extends BaseFragment{
		
		@Override
		public View onCreateView(LayoutInflater inflater,
				ViewGroup container,
				Bundle savedInstanceState) {
			return detailWebView;
		}
	}
	private TextView purchaseCarText;
	/**
	 * False by default and changed only in onResume for a logged-in user. It selects the cart
	 * type, the badge view, the price rows and the extras passed to the cart and checkout screens.
	 */
	private boolean isAgent = false;
	/**
	 * Filled from the product's "store" field, with 0 when absent.
	 */
	private int stock = 0;
	/**
	 * Values above 0 cap the quantity in the plus handler; -1, the default, and 0 leave it
	 * uncapped.
	 */
	private int buyLimit = -1;

	/**
	 * Uses the cached file of the product image when there is an image URL. Otherwise it writes
	 * the launcher icon under a fixed file name and returns that path, so sharing always has an
	 * image file.
	 */
	@Override
	public String getShareImagePath() {
		String s = getShareImageUrl();
		String dic = "";
		if (!TextUtils.isEmpty(s)) {
			dic = ImageUtils.getImageCachePath(s);
		} else {
			//没有商品图片时，使用本地的图片作为分享图片
			Bitmap shuiyin =
					BitmapFactory.decodeResource(activity.getResources(),
							R.drawable.ic_launcher_new);
			ConcatUtils.saveImage("share_iamge", shuiyin);
			dic = ConcatUtils.getImageDir() + "/share_iamge";
		}

		return dic;
	}

	/**
	 * The configured goods share prefix followed by the product name, or null before the detail
	 * has loaded.
	 */
	@Override
	public String getShareText() {
		return goodsData!=null?ShopDataBean.ShopData.getShare_txt().getGoods()+goodsData.optString("name"):null;
	}

	/**
	 * Like the other getters, this returns null until a detail has been bound, and an empty string
	 * when the field is absent.
	 */
	@Override
	public String getShareImageUrl() {
		return goodsData!=null?goodsData.optString("img_url"):null;
	}

	@Override
	public String getShareTitle() {
		return goodsData!=null?goodsData.optString("name"):null;
	}

    @Override
    public String getShareUrl() {
        return goodsData!=null?goodsData.optString("share_url"):null;
    }
}
