/*
 * A checkout screen that reads the store and cart JSON passed in the launching intent and lists
 * the goods in a ListView. The list has an address and member header, and footers for the invoice,
 * the memo and the payment and total block. Payment methods, the member's receiving address and
 * the cart totals are fetched through ApiCallback objects, whose buildRequest runs before the call
 * and whose onResponse handles the reply. These callbacks share the JSONObject fields memberInfo,
 * addressInfo, selectedPayment, cartTotal and invoiceInfo. On submit, buildOrderRequest creates
 * the order, PrePayCallback and PayCallback either finish it or hand off to startAlipay or
 * startWxPay, and startResultActivity opens the result screen. After a WeChat-style return,
 * onResume sees the WXPayResult flag and asks OrderDetailCallback for the real payment status.
 */
package app.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.letskargo.mobileshopTab.R;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.drararia.westore.AgentApplication;
import com.drararia.westore.AppUtils;
import com.drararia.westore.UserSession;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.bean.acco.UserInfoBean;
import com.drararia.westore.ui.CustomDialog;
import com.drararia.westore.ui.PayPasswordDialog;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;
import app.api.setting.CheckPayPasswordRequest;
import app.api.setting.UserInfoRequest;
import com.drararia.westore.base.BaseFragment;
import app.base.PayResult;
import util.AddressFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单
 */
public class AgentFragment1545 extends BaseFragment {

	/**
	 * Request code for the result screen; an OK result from it also finishes this activity with
	 * RESULT_OK.
	 */
	private final int REQUEST_RESULT_FINISH = 0x100;
	/**
	 * Each request code below selects one branch of onActivityResult, which parses that screen's
	 * EXTRA_DATA JSON.
	 */
	private final int REQUEST_ADDRESS = 0x1000;
	private final int REQUEST_INVOICE = 0x1002;
	private final int REQUEST_UNUSED = 0x1003;
	private final int REQUEST_MEMBER = 0x1006;
	private final int REQUEST_IDENTITY = 0x1007; // 实名认证
	/**
	 * Handler message that rebuilds the identity row from cardNum; it is posted rather than run
	 * directly so that the handler recomputes identityVerified on the main thread.
	 */
	private final int MSG_IDENTITY_UPDATE = 0x1008;

	private TextView identityNameText;
	private ImageView identityImage;
	private RelativeLayout identityItem;
	/**
	 * Taken from the first goods item only and sent with the order only when non-empty.
	 */
	private String saleType;
	/**
	 * Filled from the chosen member or from the identity screen result; a non-empty cardNum is
	 * what the handler treats as verified.
	 */
	String cardNum, realName;
	/**
	 * When false, the identity row is hidden in initView and submit skips the identity condition,
	 * though checkOrderReady still tests identityVerified.
	 */
	boolean identityRequired;

	private ListView listView;

	private View expressView;
	private View addressView, memoLayout;
	private EditText memoEdit;

	// 提交
	private View bottomView;
	// 是否使用积分
	private boolean usePoint;
	// 使用积分的数量
	private int pointValue;

	// 商品列表
	private ArrayList<JSONObject> goodsList = new ArrayList<JSONObject>();
	// 选择的付款方式
	private JSONObject selectedPayment = null;
	// 汇总
	private JSONObject cartTotal = null;
	// 传入的购物车信息
	private JSONObject orderInfo = null;
	// 发票信息
	private JSONObject invoiceInfo = null;
	// 顶级会员
	private JSONObject memberInfo = null;
	// 配送地址
	private JSONObject addressInfo = null;
	// 配送方式
	private JSONObject shippingInfo = null;
	// 是否立即购买
	private String isFastBuy = "false";
	// 是否开启税金
	private boolean triggerTax = false;
	// 下单之后返回的订单Id
	private String tradeId = "";

	// 支付是否成功
	private boolean paySuccess = false;

	/**
	 * Always two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
	 */
	private DecimalFormat priceFormat = new DecimalFormat("0.00");
	/**
	 * Overwritten by the handler on every MSG_IDENTITY_UPDATE, so its final value follows cardNum.
	 */
	private boolean identityVerified = false;
	/**
	 * True means the member is the logged-in user, built by buildMemberInfo, and the member picker
	 * is hidden; the flag is also forwarded to the result screen.
	 */
	private boolean detailType = false;

	/**
	 * Parses the intent before initView runs, because initView relies on triggerTax and detailType
	 * read here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.confirm_order_title);
		try {
			Intent reqIntent = activity.getIntent();
			// The string is sent as-is as the isfastbuy parameter, so a missing extra is
			// normalised to the literal "false".
			isFastBuy = reqIntent.getStringExtra("com.drararia.westore.EXTRA_VALUE");
			if (TextUtils.isEmpty(isFastBuy)) {
				isFastBuy = "false";
			}
			// A null or malformed EXTRA_DATA makes the JSONObject constructor throw, which lands
			// in the catch and closes the screen.
			final String reqData = reqIntent.getStringExtra("com.drararia.westore.EXTRA_DATA");
			JSONObject storeInfo = new JSONObject(reqData);

			// Decides in initView whether the invoice row is added as a footer at all.
			triggerTax = storeInfo.optBoolean("trigger_tax");
			// 配送方式默认取第一条
			JSONArray shippings = storeInfo.optJSONArray("shippings");
			if (null != shippings && shippings.length() > 0) {
				shippingInfo = shippings.getJSONObject(0);
			}

			// If "goods" is missing, optJSONArray returns null and length() throws, so a store
			// without goods closes the screen.
			final JSONArray goods = storeInfo.optJSONArray("goods");
			final int goodLength = goods.length();
			for (int i = 0; i < goodLength; i++) {
				goodsList.add(goods.getJSONObject(i));
			}
			if (goodsList.size() > 0) {
				saleType = goodsList.get(0).optString("sale_type");
			}
			orderInfo = storeInfo;

			detailType = reqIntent.getBooleanExtra("com.drararia.westore.EXTRA_DETAIL_TYPE", false);

		} catch (Exception e) {
			activity.finish();
		}
	}

	/**
	 * Two cases: returning from an external payment with an order already created, or the first
	 * show with no totals loaded yet.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// tradeId is only set after the order is created in PrePayCallback; the flag is cleared
		// before the query so that a later resume does not query again.
		if (!TextUtils.isEmpty(tradeId) && AppUtils.getBoolean(activity, "WXPayResult", false)) {
			// 微信支付返回后查询订单支付状态
			AppUtils.putValue(activity, "WXPayResult", false);
			AppUtils.execute(new ApiTask(), new OrderDetailCallback());
		} else if (null == cartTotal) {
			AppUtils.execute(new ApiTask(), new CartTotalCallback());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.initView(inflater, container, savedInstanceState);
		// The layout is inflated with a null parent; its pieces are later reattached as list
		// header and footers.
		rootView = inflater.inflate(R.layout.fragment_confirm_order, null);
		findView(R.id.confirm_order_checkout).setOnClickListener(this);
		findView(R.id.confirm_order_promotion_img).setOnClickListener(this);
		findView(R.id.confirm_order_pay_state_ok).setOnClickListener(this);

		listView = (ListView) findView(android.R.id.list);

		identityNameText = (TextView) findView(R.id.member_identity_name);
		identityImage = (ImageView) findView(R.id.member_identity_image);
		identityItem = (RelativeLayout) findView(R.id.my_identity_item_rel);

		// identityRequired is read only here, so changing it after initView does not bring the row
		// back.
		if (!identityRequired) {
			identityItem.setVisibility(View.GONE);
		}

		addressView = findView(R.id.confirm_order_address);
		addressView.findViewById(R.id.my_address_book_item_member).setOnClickListener(this);

		// In detail mode the member is the current session user; the receivers request loads that
		// user's first address, and the identity message is posted so the row reflects the
		// session's card_num.
		if (detailType) {
			addressView.findViewById(R.id.my_address_book_item_member).setVisibility(View.GONE);

			memberInfo = buildMemberInfo();
			// 顶级会员名称
			((TextView) addressView.findViewById(R.id.member_name_item_tv)).setText(memberInfo
					.optString("name"));

			AppUtils.execute(new ApiTask(),
					new MemberReceiverCallback());

			cardNum = memberInfo.optString("card_num");
			realName = memberInfo.optString("real_name");

			// 更新实名认证相关子View
			handler.sendEmptyMessage(MSG_IDENTITY_UPDATE);
		} else {
			addressView.findViewById(R.id.my_address_book_item_member).setVisibility(
					View.VISIBLE);
		}

		// This row serves as the invoice entry; its title is set again after the adapter is
		// attached.
		expressView = inflater.inflate(
				R.layout.fragment_confirm_order_express_item, null);

		((TextView) expressView.findViewById(R.id.confirm_order_express_title)).setText(R.string.invoice_info);
		((TextView) expressView.findViewById(R.id.confirm_order_express_message)).setText(R.string.invoice_type_null);

		// 底部栏
		bottomView = inflater.inflate(
				R.layout.confirm_order_bottomview_new, null);

		// 留言栏
		memoLayout = findView(R.id.confirm_order_memo_layout);
		memoEdit = (EditText) findView(R.id.confirm_order_memo);

		AppUtils.fillWidth(addressView);
		AppUtils.fillWidth(memoLayout);
		AppUtils.fillWidth(bottomView);

		// Views used as list headers or footers need AbsListView.LayoutParams, so the existing
		// params are copied into that type.
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(addressView.getLayoutParams());
		addressView.setLayoutParams(layoutParams);
		layoutParams = new AbsListView.LayoutParams(memoLayout.getLayoutParams());
		memoLayout.setLayoutParams(layoutParams);

		// Headers and footers are added before setAdapter, which older Android releases require.
		listView.addHeaderView(addressView);
		// The invoice row is part of the list only when trigger_tax was true in the intent data.
		if (triggerTax) {
			listView.addFooterView(expressView);
		}
		listView.addFooterView(memoLayout);
		listView.addFooterView(bottomView);

		identityItem.setOnClickListener(this);

		addressView.setOnClickListener(this);

		expressView.setOnClickListener(this);

		bottomView.findViewById(R.id.confirm_order_submit).setOnClickListener(this);

		// Hides the address fields until an address exists; if a member is already set it also
		// starts a totals request.
		updateAddressView();
		listView.setAdapter(new OrderItemAdapter());

		((TextView) expressView.findViewById(R.id.confirm_order_express_title)).setText(R.string.confirm_order_invoice);

		// 加载支付方式
		AppUtils.execute(new ApiTask(), new PaymentListCallback());
		// 会员设置: 预存款付款前要知道是否已设支付密码
		new UserInfoRequest(this) {
			@Override
			public void onSuccess(JSONObject json) {
			}
		}.execute();

	}

	/**
	 * Message 1 carries a result string parsed by PayResult. "9000" counts as success and "8000"
	 * only shows a pending toast, leaving paySuccess unchanged. Anything else is a failure. The
	 * result screen opens in all three cases.
	 */
	@Override
	public void handleMessage2(int what, Message msg) {
		switch (msg.what) {
		case 1:
			PayResult payResult = new PayResult((String) msg.obj);
			payResult.parseResult();
			String resultStatus = payResult.getResultStatus();
			if (TextUtils.equals(resultStatus, "9000")) {
				Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
				paySuccess = true;
			} else {
				if (TextUtils.equals(resultStatus, "8000")) {
					Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
					paySuccess = false;
				}
			}
			startResultActivity();
			break;
		default:
			break;
		}
	}

	/**
	 * Shows either the name, phone and address fields or the empty placeholder, based on
	 * addressInfo. Whenever a member is set, it also asks for new totals, so the totals follow the
	 * address and member.
	 */
	private void updateAddressView() {
		boolean isEmpty = (null == addressInfo);
		if (null != memberInfo) {
			AppUtils.execute(new ApiTask(), new CartTotalCallback());
		}

		View view = addressView.findViewById(R.id.my_address_book_item_name);
		view.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);

		view = addressView.findViewById(R.id.my_address_book_item_phone);
		view.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);

		view = addressView.findViewById(R.id.my_address_book_item_address);
		view.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);

		view = addressView.findViewById(R.id.my_address_book_item_emptyview);
		view.setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);

		view = addressView.findViewById(R.id.my_address_book_item_arrow);
		view.setVisibility(View.VISIBLE);

		// The address line is the area formatted by AddressFormatter, a space, then the street
		// field "addr".
		if (null != addressInfo) {
			((TextView) addressView.findViewById(R.id.my_address_book_item_address))
					.setText(AddressFormatter.format(addressInfo.optString("area"))
							+ " "
							+ addressInfo.optString("addr"));
			((TextView) addressView.findViewById(R.id.my_address_book_item_phone)).
					setText(addressInfo.optString("mobile"));
			((TextView) addressView.findViewById(R.id.my_address_book_item_name)).
					setText("收货人：" + addressInfo.optString("name"));
		}
	}

	/**
	 * The order of the branches matters. Only the member picker and identity row are handled
	 * before the memberInfo check. Any other click, including address, invoice, submit and
	 * promotion, only shows the member-missing error through checkOrderReady until a member is
	 * chosen.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.my_address_book_item_member) { // 选择顶级会员
			startActivityForResult(AgentActivity.createIntent(activity, 1551), REQUEST_MEMBER);
		} else if (v.getId() == R.id.my_identity_item_rel) { // 选择认证身份
			// 按照顶级会员认证

			if (null != memberInfo) {

				if (TextUtils.isEmpty(memberInfo.optString("fx_mem_id"))) {
					memberInfo.optString("cs_mem_id");
				}
			} else {
				AppUtils.showToast(activity, R.string.confirm_order_member_empty);
			}
		} else if (null == memberInfo) { // 未选择顶级会员
			checkOrderReady();
		} else if (v == addressView) { // 选择地址
			// The address screen gets the current address, or an empty string, plus the member
			// JSON so it can list that member's receivers.
			startActivityForResult(
					AgentActivity.createIntent(activity, 512)
							.putExtra("com.drararia.westore.EXTRA_VALUE", true)
							.putExtra("old_address",
									addressInfo == null ? "" : addressInfo.toString())
							.putExtra("MemberInfo", memberInfo.toString()),
					REQUEST_ADDRESS);
		} else if (v == expressView) { // 发票
			startActivityForResult(
					AgentActivity.createIntent(activity, 1536)
							.putExtra("com.drararia.westore.EXTRA_DATA", invoiceInfo == null ? null : invoiceInfo.toString()),
					REQUEST_INVOICE);
		} else if (v.getId() == R.id.confirm_order_checkout
				|| v.getId() == R.id.confirm_order_submit) { // 结算
			// Submit needs an address, a member and, when identity is required, a verified
			// identity. A missing payment is caught later: buildOrderRequest throws on the null
			// selectedPayment and shows the payment error instead.
			if (null != addressInfo && null != memberInfo &&
					(!identityRequired || identityVerified)) {
				// A payment whose app_rpc_id is "deposit" needs the pay password. If one is set it
				// is verified first; otherwise the password setup screen is opened with request
				// code 10002.
				if (null != selectedPayment &&
						"deposit".equals(selectedPayment.optString("app_rpc_id"))) {
					if (UserInfoBean.UserInfo.isVerify_pay_password()) {
						verifyPayPassword();
					} else {
						startActivityForResult(
								AgentActivity.createIntent(activity, 279),
								10002);
					}
				} else {
					final ApiRequest mRequest = buildOrderRequest();
					if (null != mRequest) {
						AppUtils.execute(new ApiTask(), new PrePayCallback(mRequest));
					}
				}
			} else {
				// Only the first missing item is reported, in the order address, identity, member.
				if (null == addressInfo) {
					AppUtils.showError(activity, R.string.confirm_order_address_empty);
				} else if (identityRequired && !identityVerified) {
					AppUtils.showToast(activity, "没有实名验证");
					identityItem.setFocusable(true);
				} else if (null == memberInfo) {
					AppUtils.showError(activity, R.string.confirm_order_member_empty);
				}
			}
		} else if (v.getId() == R.id.confirm_order_pay_state_ok) {
			activity.finish();
		} else if (v.getId() == R.id.confirm_order_promotion_img
				|| v.getId() == R.id.confirm_order_coupon
				|| v.getId() == R.id.confirm_order_express_fees) {
			// The discount dialog appears only once totals are loaded and pmt_order_info is
			// present and not JSON null; its text is rendered as HTML.
			if (null != cartTotal && !cartTotal.isNull("pmt_order_info")) {
				final CustomDialog dialog = new CustomDialog(activity);
				dialog.setTitle("优惠信息");
				dialog.setMessage(Html.fromHtml(cartTotal.optString("pmt_order_info")));
				dialog.setMidButton(getString(R.string.ok), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.setCancelable(true).setDismissOnTouch(true).show();
			}
		} else {
			super.onClick(v);
		}
	}

	/**
	 * Apart from the result-screen case, results are ignored unless they are RESULT_OK with data,
	 * and any parse failure is swallowed, leaving the previous state.
	 */
	@SuppressWarnings("unused")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_RESULT_FINISH) {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else if (resultCode == Activity.RESULT_OK && null != data) {
			try {
				// A malformed address reply throws before addressInfo changes, so the old address
				// stays.
				if (requestCode == REQUEST_ADDRESS) {
					final String reqData = data.getStringExtra("com.drararia.westore.EXTRA_DATA");
					addressInfo = new JSONObject(reqData);
					updateAddressView();
					if (null != addressInfo) {
						AppUtils.execute(new ApiTask(), new CartTotalCallback());
					}
				} else if (requestCode == REQUEST_INVOICE) {
					// A failed invoice parse resets invoiceInfo to null, so the order is then
					// built without the payment[is_tax] parameters.
					final String reqData = data
							.getStringExtra("com.drararia.westore.EXTRA_DATA");
					try {
						invoiceInfo = new JSONObject(reqData);
						((TextView) expressView.findViewById(R.id.confirm_order_express_message)).setText(invoiceInfo
								.optString("dt_name") + "\n" + invoiceInfo.optString("detail"));
					} catch (Exception e) {
						invoiceInfo = null;
						((TextView) expressView.findViewById(R.id.confirm_order_express_message))
								.setText(R.string.invoice_type_null);
					}
				} else if (requestCode == REQUEST_MEMBER) {

					// The new member replaces the old one even without a member_id. In that case
					// the name, address and identity fields are not refreshed, yet the identity
					// message still runs with the previous cardNum.
					memberInfo = new JSONObject(data
							.getStringExtra("com.drararia.westore.EXTRA_DATA"));

					if (null != memberInfo && !TextUtils.isEmpty(memberInfo.optString("member_id"))) {

						((TextView) addressView.findViewById(R.id.member_name_item_tv)).setText(memberInfo.optString("name"));
						// Reloads the member's receiver address and the totals for the new member.
						runApiTasks(new ApiCallback[]{
								new MemberReceiverCallback(),
								new CartTotalCallback()});

						cardNum = memberInfo.optString("card_num");
						realName = memberInfo.optString("real_name");
					}

					handler.sendEmptyMessage(MSG_IDENTITY_UPDATE);
				} else if (requestCode == REQUEST_IDENTITY
						&& (identityVerified = data.getBooleanExtra("com.drararia.westore.EXTRA_DATA", false))) {

					cardNum = data.getStringExtra("com.drararia.westore.COUPON_DATA");
					realName = data.getStringExtra("com.drararia.westore.EXTRA_DETAIL_TYPE");

					if (memberInfo.optString("fx_mem_id").equals(
							AgentApplication.getSession(activity).getMemberId())) {
					}

					// The handler then recomputes identityVerified from cardNum, so an empty card
					// number returned here still ends as unverified.
					handler.sendEmptyMessage(MSG_IDENTITY_UPDATE);
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Bound to the main thread at construction, so identity row updates posted from result
	 * handling run there; identityVerified is derived only from whether cardNum is empty.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == MSG_IDENTITY_UPDATE) {
				if (!TextUtils.isEmpty(cardNum)) {
					identityImage.setVisibility(View.GONE);
					identityNameText.setText("已实名验证");
					identityItem.setEnabled(false);

					identityVerified = true;
				} else {
					identityImage.setVisibility(View.VISIBLE);
					identityNameText.setText("未实名验证请验证");
					identityItem.setEnabled(true);

					identityVerified = false;
				}
			}
		}

	};

	/**
	 * Carries an already built mobileapi.order.create request; buildRequest shows the loading
	 * dialog and hideLoading is called when the reply arrives.
	 */
	private class PrePayCallback implements ApiCallback {

		private ApiRequest request;

		public PrePayCallback(ApiRequest req) {
			request = req;
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return request;
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				final JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					final JSONObject data = object.optJSONObject("data");
					// A string comparison: only exactly "0.00" skips payment and goes straight to
					// a successful result, so "0" would still go through dopayment.
					if (TextUtils.equals(data.optString("total_amount"), "0.00")) {
						paySuccess = true;
						startResultActivity();
					} else {
						// Only the first order object is used; its order_id becomes tradeId for
						// the later status query in onResume.
						JSONObject orderObject = data.optJSONArray("order_objects").getJSONObject(0);
						JSONObject payinfo = data.optJSONObject("payinfo");
						tradeId = orderObject.optString("order_id");
						// The dopayment request sends the session's member id, not the member
						// chosen on this screen.
						ApiRequest apiRequest = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.paycenter.dopayment")
								.addParam("payment_order_id", orderObject.optString("order_id"))
								.addParam("payment_cur_money", data.optString("total_amount"))
								.addParam("payment_pay_app_id", payinfo.optString("pay_app_id"))
								.addParam("member_id", AgentApplication.getSession(activity).getMemberId());
						AppUtils.execute(new ApiTask(), new PayCallback(apiRequest));
					}
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Handles the dopayment reply. The "malipay" and "wxpayjsapi" apps are handed to startAlipay
	 * or startWxPay. For any other app, success is judged by whether data.msg contains "成功".
	 */
	private class PayCallback implements ApiCallback {

		private ApiRequest request;

		public PayCallback(ApiRequest req) {
			request = req;
		}

		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return request;
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				final JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					JSONObject payinfo = object.optJSONObject("data");
					String pay_app_id = payinfo.optString("pay_app_id");
					if ("malipay".equals(pay_app_id)) {
						startAlipay(payinfo);
					} else if ("wxpayjsapi".equals(pay_app_id)) {
						startWxPay(payinfo);
					} else {
						if (object.optJSONObject("data").optString("msg").contains("成功")) {
							paySuccess = true;
						} else {
							paySuccess = false;
						}
						startResultActivity();
					}
				} else {
					startResultActivity();
				}
			} catch (Exception e) {
			}
		}
	}

	// 检查支付状态
	private class OrderDetailCallback implements ApiCallback {

		/**
		 * Looks up the order created earlier by tradeId.
		 */
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return new ApiRequest("http://www.shop.example//index.php/api", "b2c.order.detail")
					.addParam("tid", tradeId);
		}

		@Override
		public void onResponse(String response) {
			try {
				final JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					JSONObject data = object.optJSONObject("data");
					// Any pay_status other than "PAY_NO", including a missing one, counts as paid.
					paySuccess = !TextUtils.equals(data.optString("pay_status"), "PAY_NO");
				}
			} catch (Exception e) {
			} finally {
				hideLoading();
				startResultActivity();
			}
		}
	}

	/**
	 * Opens the result screen with "shipping" after success or "paying" otherwise, then restores
	 * goods set aside for re-adding to the cart.
	 */
	private void startResultActivity() {
		if (paySuccess) {
			startActivityForResult(AgentActivity.createIntent(activity, 1550)
					.putExtra("com.drararia.westore.EXTRA_DETAIL_TYPE", detailType)
					.putExtra("com.drararia.westore.EXTRA_VALUE", "shipping"), REQUEST_RESULT_FINISH);
		} else {
			startActivityForResult(AgentActivity.createIntent(activity, 1550)
					.putExtra("com.drararia.westore.EXTRA_DETAIL_TYPE", detailType)
					.putExtra("com.drararia.westore.EXTRA_VALUE", "paying"), REQUEST_RESULT_FINISH);
		}

		// The stored value has the form memberId=goods, e.g. "12=5,7" gives strs[0] "12" and
		// strs[1] "5,7". It is cleared before the member check, so it is used at most once.
		String idsStr = AppUtils.getString(activity, "com.drararia.westore.STROE_DELETE_GOODS", null);
		if (!TextUtils.isEmpty(idsStr) && idsStr.indexOf("=") != -1) {

			String[] strs = idsStr.split("=");

			AppUtils.putValue(activity, "com.drararia.westore.STROE_DELETE_GOODS", "");

			// Goods are re-added only when the stored member matches the logged-in session.
			if (TextUtils.equals(strs[0], AgentApplication.getSession(activity).getMemberId())) {
				showLoading();
				new ApiTask().execute(new BatchAddCartCallback(strs[1]));
			}
		}
	}

	// 批量加入购物车
	private class BatchAddCartCallback implements ApiCallback {

		/**
		 * Sent unchanged as the "goods" parameter of mobileapi.cart.batch_add_cart.
		 */
		private String goodsIds;

		public BatchAddCartCallback(String ids) {
			this.goodsIds = ids;
		}

		@Override
		public void onResponse(String response) {
			try {
				final JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					if (!object.isNull("data")) {
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public ApiRequest buildRequest() {
			ApiRequest addBatchCart = new ApiRequest("http://www.shop.example//index.php/api",
					"mobileapi.cart.batch_add_cart");
			addBatchCart.addParam("goods", goodsIds);
			return addBatchCart;
		}
	}

	/**
	 * Returns null when anything needed is missing. A null selectedPayment or addressInfo throws
	 * inside the try, checkOrderReady shows the first missing item, and callers then skip the
	 * request.
	 */
	private ApiRequest buildOrderRequest() {
		ApiRequest apiRequest = null;

		try {
			// Payment and address go to the server as JSON strings inside single form parameters.
			final JSONObject payment = new JSONObject();
			payment.put("pay_app_id", selectedPayment.optString("app_id"));
			payment.put("app_pay_type", selectedPayment.optString("app_pay_type"));
			payment.put("payment_name", selectedPayment.optString("app_display_name"));

			final JSONObject address = new JSONObject();
			address.put("addr_id", addressInfo.optString("addr_id"));
			address.put("area", AppUtils.formatArea(addressInfo));
			// The card number and real name travel inside the address JSON, and only when identity
			// is required.
			if (identityRequired) {
				address.put("cardnum", cardNum);
				address.put("cname", realName);
			}

			apiRequest = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.order.create")
					.addParam("isfastbuy", isFastBuy)
					.addParam("md5_cart_info", orderInfo.optString("md5_cart_info"))
					.addParam("payment[pay_app_id]", payment.toString())
					.addParam("address", address.toString());
			// The shipping entry is the first one from the intent; branch_id is added only when it
			// is non-empty.
			if (null != shippingInfo) {
				apiRequest.addParam("shipping", shippingInfo.optString("shipping"));
				String branchId = shippingInfo.optString("branch_id");
				if (!TextUtils.isEmpty(branchId)) {
					apiRequest.addParam("branch_id", branchId);
				}
			}
			// Invoice parameters are sent only when an invoice was chosen and parsed successfully.
			if (null != invoiceInfo) {
				apiRequest.addParam("payment[is_tax]", "true");
				apiRequest.addParam("payment[tax_type]", invoiceInfo.optString("type"));
				apiRequest.addParam("payment[tax_company]", invoiceInfo.optString("dt_name"));
				apiRequest.addParam("payment[tax_content]", invoiceInfo.optString("content"));
			}

			if (!TextUtils.isEmpty(memoEdit.getText().toString())) {
				apiRequest.addParam("memo", memoEdit.getText().toString());
			}
			if (usePoint) {
				apiRequest.addParam("point", String.valueOf(pointValue));
			}

			// The order belongs to fx_mem_id, or to cs_mem_id when fx_mem_id is empty.
			if (null != memberInfo) {
				String fx_id = memberInfo.optString("fx_mem_id");
				apiRequest.addParam("member_id",
						TextUtils.isEmpty(fx_id) ? memberInfo.optString("cs_mem_id") : fx_id);
			}
			if (!TextUtils.isEmpty(saleType)) {
				apiRequest.addParam("sale_type", saleType);
			}
		} catch (Exception e) {
			checkOrderReady();
			apiRequest = null;
		}

		return apiRequest;
	}

	// 检查结算所需信息是否完备
	private boolean checkOrderReady() {
		boolean isReady = true;
		if (null != memberInfo) {
			if (null == addressInfo) {
				isReady = false;
				AppUtils.showError(activity, R.string.confirm_order_address_empty);
			}
			else if (!identityVerified) {
				isReady = false;
				AppUtils.showToast(activity, "没有实名验证");
				identityItem.setFocusable(true);
			}
			else if (null == selectedPayment) {
				isReady = false;
				AppUtils.showError(activity, R.string.confirm_order_payment_empty);
			}
		} else {
			isReady = false;
			AppUtils.showError(activity, R.string.confirm_order_member_empty);
		}
		return isReady;
	}

	// 安全验证支付密码
	private void verifyPayPassword() {
		if (null != cartTotal) {
			PayPasswordDialog.show(activity, new PayPasswordDialog.Callback() {
				@Override
				public void onPasswordEntered(String password) {
					new CheckPayPasswordRequest(AgentFragment1545.this, password) {
						@Override
						public void onSuccess(JSONObject json) {
							final ApiRequest mRequest = buildOrderRequest();
							if (null != mRequest) {
								AppUtils.execute(new ApiTask(), new PrePayCallback(mRequest));
							}
						}
					}.execute();
				}

				@Override
				public double getAmount() {
					return AgentFragment1545.this.cartTotal.optDouble("total_amount");
				}

				@Override
				public String getHint() {
					return null;
				}
			});
		}
	}

	// 付款方式
	private class PaymentListCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.order.select_payment");
		}

		@Override
		public void onResponse(String response) {
			try {
				final JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					final JSONArray array = object.optJSONArray("data");
					if (null != array && array.length() > 0) {
						LayoutInflater inflater = activity.getLayoutInflater();
						for (int i = 0, s = array.length(); i < s; i++) {
							final JSONObject payment = array.getJSONObject(i);
							addPaymentItem(payment, bottomView, inflater, paymentClickListener);
						}
					}
				}
			} catch (Exception e) {
			} finally {
				final ViewGroup viewGroup = (ViewGroup) bottomView.findViewById(
						R.id.confirm_order_pay_items);
				if (viewGroup.getChildCount() > 0) {
					viewGroup.getChildAt(0).performClick();
				}
			}
		}
	}

	/**
	 * Asks for the receivers of fx_mem_id, or of cs_mem_id when that is empty; with no member, no
	 * member_id is sent.
	 */
	private class MemberReceiverCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			showLoading();

			ApiRequest memberAddress = new ApiRequest("http://www.shop.example//index.php/api",
					"mobileapi.member.receiver");

			if (memberInfo != null) {
				String fx_id = memberInfo.optString("fx_mem_id");
				memberAddress.addParam("member_id",
						TextUtils.isEmpty(fx_id) ? memberInfo.optString("cs_mem_id") : fx_id);
			}
			return memberAddress;
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				final JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					final JSONArray jsonArray = object.optJSONArray("data");
					// The first receiver becomes the delivery address; an empty list clears it,
					// while a failed reply keeps the old one.
					if (null != jsonArray && jsonArray.length() > 0) {
						addressInfo = jsonArray.getJSONObject(0);
					} else {
						addressInfo = null;
					}
				}
			} catch (Exception e) {
			} finally {
				// Runs even on failure so the header matches addressInfo; it also starts a totals
				// request when a member is set.
				updateAddressView();
			}
		}
	}

	/**
	 * Builds one payment row, tags it with its payment JSON for paymentClickListener, and appends
	 * it to the pay items container inside rootView.
	 */
	private void addPaymentItem(JSONObject payment, View rootView, LayoutInflater inflater, View.OnClickListener listener) {
		final String app_display_name = payment.optString("app_display_name");
		final String icon_src = payment.optString("icon_src");

		final View view = inflater.inflate(R.layout.fragment_confirm_order_pay_item, null);
		((TextView) view.findViewById(R.id.confirm_order_pay_name)).setText(app_display_name);
		((TextView) view.findViewById(R.id.confirm_order_pay_content)).setText(payment.optString("app_info"));
		setViewSize(view.findViewById(R.id.confirm_order_pay_icon), 126, 87);

		final ImageView iconImage = (ImageView) view.findViewById(R.id.confirm_order_pay_icon);
		// A server icon wins; otherwise the icon is picked by keywords in the display name, with
		// the deposit icon as fallback.
		if (!TextUtils.isEmpty(icon_src)) {
			loadImage(iconImage, icon_src, ImageScaleType.NONE);
		} else if (app_display_name.contains("预存款") || app_display_name.contains("现金")) {
			iconImage.setImageResource(R.drawable.icon_pay_pre_deposit);
		} else if (app_display_name.contains("分享")) {
			iconImage.setImageResource(R.drawable.icon_pay_share);
		} else if (app_display_name.contains("银行卡")) {
			iconImage.setImageResource(R.drawable.icon_pay_pank_card);
		} else if (app_display_name.contains("支付宝")) {
			iconImage.setImageResource(R.drawable.icon_pay_zhifubao);
		} else {
			iconImage.setImageResource(R.drawable.icon_pay_pre_deposit);
		}

		String brief = payment.optString("app_pay_brief");
		// The brief replaces app_info unless it is empty or the literal text "null".
		if (!(TextUtils.isEmpty(brief) || TextUtils.equals(brief, "null"))) {
			((TextView) view.findViewById(R.id.confirm_order_pay_content)).setText(brief);
		}

		final ViewGroup viewGroup = (ViewGroup) rootView.findViewById(
				R.id.confirm_order_pay_items);
		viewGroup.addView(view);
		view.setOnClickListener(listener);
		view.setTag(payment);
	}

	/**
	 * Makes the rows act like radio buttons: all checkboxes are cleared, then the clicked row's is
	 * checked and its payment is stored. Untagged views are ignored.
	 */
	private View.OnClickListener paymentClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (null == v.getTag()) {
				return;
			}
			final JSONObject payment = (JSONObject) v.getTag();
			final ViewGroup viewGroup = (ViewGroup) bottomView.findViewById(
					R.id.confirm_order_pay_items);
			selectedPayment = payment;

			for (int i = 0, s = viewGroup.getChildCount(); i < s; i++) {
				View view = viewGroup.getChildAt(i);
				CheckBox checkbox = (CheckBox) view.findViewById(R.id.confirm_order_pay_checkbox);
				checkbox.setChecked(false);
			}

			CheckBox checkbox = (CheckBox) v.findViewById(R.id.confirm_order_pay_checkbox);
			checkbox.setChecked(true);
		}
	};

	/**
	 * Requests cart totals for the current payment, address, shipping and member, and fills the
	 * price fields of the bottom block.
	 */
	private class CartTotalCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			// Avoids stacking a second loading dialog when another request already shows one.
			if (null == getLoadingDialog() || !getLoadingDialog().isShowing()) {
				showLoading();
			}

			ApiRequest apiRequest = null;
			try {
				final JSONObject payment = new JSONObject();
				if (null != selectedPayment) {
					payment.put("pay_app_id", selectedPayment.optString("app_id"));
					payment.put("payment_name", selectedPayment.optString("app_display_name"));
				}
				final JSONObject address = new JSONObject();
				if (null != addressInfo) {
					address.put("addr_id", addressInfo.optString("addr_id"));
					address.put("area", AppUtils.formatArea(addressInfo));
				}

				apiRequest = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.cart.total")
						.addParam("isfastbuy", isFastBuy);
				// An empty JSONObject still serialises as "{}", so both payment and address are
				// sent even when nothing is selected.
				if (!TextUtils.isEmpty(payment.toString()))
					apiRequest.addParam("payment[pay_app_id]", payment.toString());

				if (!TextUtils.isEmpty(address.toString()))
					apiRequest.addParam("address", address.toString());

				if (null != shippingInfo)
					apiRequest.addParam("shipping", shippingInfo.optString("shipping"));
				// Unlike the order and receiver requests, member_id is sent only when the
				// fx_mem_id key exists and is not null; cs_mem_id is used only when fx_mem_id is
				// an empty string.
				if (null != memberInfo && !memberInfo.isNull("fx_mem_id")) {
					String fx_id = memberInfo.optString("fx_mem_id");

					if (TextUtils.isEmpty(fx_id) && !memberInfo.isNull("cs_mem_id")) {
						fx_id = memberInfo.optString("cs_mem_id");
					}
					if (!TextUtils.isEmpty(fx_id)) {
						apiRequest.addParam("member_id", fx_id);
					}
				}
			} catch (Exception e) {
				apiRequest = null;
			}

			return apiRequest;
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			try {
				final JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					AgentFragment1545.this.cartTotal = object.optJSONObject("data");
					((TextView) bottomView.findViewById(R.id.confirm_order_bottom_tprice)).setText(
							getString(R.string.shopping_car_price, priceFormat.format(cartTotal
									.optDouble("subtotal_price"))));
					((TextView) bottomView.findViewById(R.id.confirm_order_discount_tv)).setText("-"
							+ getString(R.string.shopping_car_price, priceFormat.format(cartTotal
							.optDouble("preferential_price"))));
					((TextView) bottomView.findViewById(R.id.confirm_order_total_price_tv)).setText(
							getString(R.string.shopping_total_price, priceFormat.format(cartTotal
									.optDouble("total_amount"))));
					// A freight above zero shows the amount and the "（含运费）" label; zero or less
					// shows "免运费" and "（不含运费）".
					double cost_freight = cartTotal.optDouble("cost_freight");
					((TextView) bottomView.findViewById(R.id.confirm_order_freight_tv)).setText(
							cost_freight > 0 ? "￥" + AppUtils.formatMoney(cost_freight, 2) : "免运费");
					((TextView) bottomView.findViewById(R.id.confirm_order_freight_price_tv)).setText(
							cost_freight > 0 ? "（含运费）" : "（不含运费）");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Shows one row per goods entry from the intent; each row's data comes from
	 * obj_items.products[0], and tapping a row opens that product's detail screen.
	 */
	@SuppressWarnings("unused")
	private class OrderItemAdapter extends BaseAdapter
			implements View.OnClickListener {
		@Override
		public Object getItem(int position) {
			return getOrder(position);
		}

		@Override
		public int getCount() {
			return goodsList.size();
		}

		public JSONObject getOrder(int position) {
			return goodsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				// The strike-through on the old price is set only when a row is first inflated,
				// and recycled rows keep it.
				view = activity.getLayoutInflater().inflate(R.layout.fragment_confirm_order_item, null);
				((TextView) view.findViewById(R.id.account_orders_item_oldprice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				view.setOnClickListener(this);
			}

			final JSONObject order = getOrder(position);

			// A malformed entry stops filling the row partway; the exception is swallowed and the
			// row is still returned.
			try {
				view.setTag(order);

				final JSONObject item = order.optJSONObject("obj_items");
				final JSONObject product = item.optJSONArray("products").getJSONObject(0);
				final JSONObject priceProduct = product.optJSONObject("price");

				((TextView) view.findViewById(R.id.account_orders_item_title)).setText(product
						.optString("name"));
				((TextView) view.findViewById(R.id.account_orders_item_price)).setText("￥"
						+ order.optString("subtotal_prefilter_after"));
				((TextView) view.findViewById(R.id.account_orders_item_oldprice))
						.setText(priceProduct.optString("price"));
				((TextView) view.findViewById(R.id.account_orders_item_quantity)).setText(AppUtils.formatArgs("x", order.optString("quantity")));
				ImageView iamgeView = (ImageView) view.findViewById(R.id.account_orders_item_thumb);
				loadImage(iamgeView, product.optString("thumbnail_url"));

			} catch (Exception e) {
			}

			return view;
		}

		@Override
		public void onClick(View v) {
			try {
				// The tag set in getView holds the goods entry, and the detail screen gets that
				// entry's first product's goods_id and product_id.
				JSONObject product = ((JSONObject) v.getTag()).optJSONObject("obj_items").optJSONArray("products").getJSONObject(0);
				startActivity(AgentActivity.createIntent(activity, 1542)
						.putExtra("com.drararia.westore.EXTRA_CLASS_ID", product.optString("goods_id"))
						.putExtra("com.drararia.westore.PRODUCT_ID", product.optString("product_id")));
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Builds member JSON for the logged-in user, used in detail mode. member_id and fx_mem_id both
	 * hold the session member id, so later requests send that id. The mobile falls back to the
	 * stored logined_username when the session has no username.
	 */
	JSONObject buildMemberInfo() {
		UserSession session = AgentApplication.getSession(activity);

		JSONObject object = new JSONObject();
		try {
			String mobile = session.getUsername();
			if (TextUtils.isEmpty(mobile)) {
				mobile = AppUtils.getString(activity, "logined_username", "");
			}
			object.put("member_id", session.getMemberId());
			// 分销会员id
			object.put("fx_mem_id", session.getMemberId());

			// 头像
			object.put("avatar", session.getAvatar());

			// 微信昵称
			object.put("wx_name", session.getWxName());

			// 分销实名
			object.put("name", session.getNickname(activity));
			// 分销手机号
			object.put("mobile", mobile);

			// 上线登陆帐号
			object.put("shangxian", mobile);
			// 上线登陆名称
			object.put("sxname", session.getNickname(activity));

			// 分销等级id
			object.put("fenxiao_lv_id", session.getMemberInfo().optString("member_lv_id"));

			// login_name always comes from the stored value, even when the session username was
			// used for mobile.
			object.put("login_name", AppUtils.getString(activity, "logined_username", ""));

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}
}
