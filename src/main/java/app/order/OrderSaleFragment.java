/*
 * Shows a seller's orders as a paged, pull-to-refresh list, filtered by a sale-type grid ("" for
 * all, "1", "2") and five status tabs. A status tab click stores orderStatus and calls loadOrders.
 * loadOrders submits an OrderListRequest built from orderStatus, saleType and page, and its
 * response fills the shared orders list that OrderListAdapter renders. Each row button carries its
 * row position in its tag, and OrderListAdapter.onClick copies it into selectedPosition. The
 * delete, close, refund and deliver callbacks and onActivityResult then use selectedPosition to
 * edit or remove that entry. listSerial is bumped on every page-1 load so that responses to an
 * earlier query are discarded.
 */
package app.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.deliver.CaptureActivity;
import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.activity.common.DialogUtils;
import com.drararia.westore.base.BaseFragment;
import com.drararia.westore.ui.MyGridView;
import com.drararia.westore.ui.NiceSpinner;
import com.drararia.westore.ui.pull.PullToRefreshLayout;
import com.drararia.westore.ui.pull.PullableSwticListView;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家版-订单管理
 */
@SuppressLint("NewApi")
public class OrderSaleFragment extends BaseFragment implements PullToRefreshLayout.RefreshListener {

	/**
	 * Grid of sale-type tabs, backed by tabItems through TabBarAdapter; each cell view carries its
	 * JSONObject as its plain tag, which onItemClick reads back.
	 */
	private MyGridView typeGrid;
	private RelativeLayout emptyLayout;
	/**
	 * The five status layouts all use tabClickListener; child 1 of each is the marker made visible
	 * only on the active tab.
	 */
	private RelativeLayout payingLayout;// 待付款布局
	private RelativeLayout shippingLayout;// 待发货布局
	private RelativeLayout receivingLayout;// 待收货布局
	private RelativeLayout refundLayout;// 退款布局
	private RelativeLayout completeLayout;// 已完成布局
	private PullableSwticListView listView;// 列表控件
	private PullToRefreshLayout refreshLayout;// 下拉刷新控件
	private LayoutInflater inflater;
	private OrderListAdapter orderAdapter;// 订单适配器
	/**
	 * Filled once by loadTabs with name/type pairs; the type of the tapped entry becomes saleType.
	 */
	private List<JSONObject> tabItems = new ArrayList<JSONObject>();
	private TabBarAdapter tabAdapter;
	/**
	 * Shared by OrderListAdapter and every request callback; emptied only when page 1 is loaded,
	 * and later pages append to it.
	 */
	private List<JSONObject> orders = new ArrayList<JSONObject>();// 订单数据集合
	/**
	 * Current page number; OrderListRequest reads it when it builds its request, so it must be set
	 * before the task runs.
	 */
	private int page;// 列表页码
	/**
	 * Generation counter. Each OrderListRequest copies it at construction, and a response is used
	 * only if the copy still equals the field. For example, with listSerial at 3 a tab switch
	 * makes it 4, so a late reply from the old request (serial 3) adds nothing.
	 */
	private int listSerial;// 列表请求序号
	private String orderStatus;// 订单状态筛选条件
	private RelativeLayout selectedLayout;// 当前选中布局
	/**
	 * Index into orders, set from the clicked button's tag in OrderListAdapter.onClick and read
	 * later by the request callbacks and onActivityResult to find the order acted on.
	 */
	private int selectedPosition;// 当前列表选中项
	/**
	 * Index into tabItems that TabBarAdapter highlights; 0 is the first, type-less entry.
	 */
	private int selectedTabIndex = 0;
	private LinearLayout bottomLayout;
	/**
	 * Held so that the confirm button's own listener can dismiss the dialog and drop the
	 * reference.
	 */
	private Dialog confirmDialog;
	/**
	 * Created with the deliver dialog; onActivityResult writes a scanned code into it, so it is
	 * null until showDeliverDialog has built the dialog once.
	 */
	private TextView deliverNumberText;// 快递单号
	/**
	 * Both widths are computed in onCreate from the screen width.
	 */
	private int dialogWidth;
	private int tabWidth;
	private Dialog deliverDialog;
	/**
	 * Empty means OrderListRequest sends no sale_type parameter, so orders of every type are
	 * listed.
	 */
	private String saleType = "";
	// 选中布局事件响应
	private OnClickListener tabClickListener = new OnClickListener() {

		@Override
		public void onClick(View view) {
			// 取消已选状态
			if (selectedLayout != null) {
				selectedLayout.setSelected(false);
				selectedLayout.setEnabled(true);
				// Child index 1 is the marker view; hiding it un-marks the old tab.
				selectedLayout.getChildAt(1).setVisibility(View.INVISIBLE);
			}

			if (view == payingLayout) {
				selectedLayout = payingLayout;
				orderStatus = "paying";
			} else if (view == shippingLayout) {
				orderStatus = "shipping";
				selectedLayout = shippingLayout;
			} else if (view == receivingLayout) {
				orderStatus = "receiving";
				selectedLayout = receivingLayout;
			} else if (view == refundLayout) {
				selectedLayout = refundLayout;
				orderStatus = "refund";
			} else if (view == completeLayout) {
				selectedLayout = completeLayout;
				orderStatus = "complete";
			}
			// The active tab is disabled so that tapping it again does not reload; it is
			// re-enabled when another tab takes over.
			selectedLayout.setEnabled(false);
			selectedLayout.setSelected(true);
			// After marking, page 1 is loaded with a null refresh layout, which makes
			// OrderListRequest show its loading indicator instead of finishing a pull gesture.
			selectedLayout.getChildAt(1).setVisibility(View.VISIBLE);

			// 加载订单列表
			loadOrders(1, null);
		}
	};

	/**
	 * Reads the starting orderStatus from the arguments. Derives tabWidth as a quarter of the
	 * screen minus 20dp and dialogWidth as the screen minus 20dp; if 20dp is 60px on a 1080px
	 * screen, that gives 270-60 = 210px and 1020px.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		host.setShowTitleBar(false);
		Bundle bundle = getArguments();
		// 获取筛选条件
		if (bundle != null) {
			orderStatus = bundle.getString("orderStatus");
		}
		int screenWidth = AppUtils.getScreenWidth(activity);
		tabWidth = screenWidth / 4 - AppUtils.dipToPx(activity, 20.0f);
		dialogWidth = screenWidth - AppUtils.dipToPx(activity, 20.0f);
	}

	/**
	 * Binds views and wires all listeners and adapters; no order is loaded here, since onResume
	 * selects the first tab and that triggers the load.
	 */
	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_order_sale_main, null);
		this.inflater = inflater;
		typeGrid = (MyGridView) findView(R.id.order_one_type_grid);
		emptyLayout = (RelativeLayout) findView(R.id.order_null_rl);
		((TextView) emptyLayout.getChildAt(0)).setText("暂无订单");
		payingLayout = (RelativeLayout) findView(R.id.taotal_sale_orders_paying);
		shippingLayout = (RelativeLayout) findView(R.id.taotal_sale_orders_shipping);
		receivingLayout = (RelativeLayout) findView(R.id.taotal_sale_orders_receiving);
		refundLayout = (RelativeLayout) findView(R.id.taotal_sale_orders_refund);
		completeLayout = (RelativeLayout) findView(R.id.taotal_sale_orders_complete);

		payingLayout.setOnClickListener(tabClickListener);
		shippingLayout.setOnClickListener(tabClickListener);
		receivingLayout.setOnClickListener(tabClickListener);
		refundLayout.setOnClickListener(tabClickListener);
		completeLayout.setOnClickListener(tabClickListener);

		refreshLayout = (PullToRefreshLayout) findView(R.id.list_refresh_view);
		refreshLayout.setOnRefreshListener(this);
		listView = (PullableSwticListView) findView(R.id.list_view);
		// tabItems must be filled before TabBarAdapter is attached so the grid has its three
		// entries on first layout.
		loadTabs();
		tabAdapter = new TabBarAdapter();
		typeGrid.setAdapter(tabAdapter);
		orderAdapter = new OrderListAdapter();
		listView.setAdapter(orderAdapter);

		// typeGrid点击监听
		typeGrid.setOnItemClickListener(new OnItemClickListener() {

			// The tapped cell's item comes from the view tag that TabBarAdapter.getView set.
			// saleType is updated on every tap, but the list reloads only when the index changes.
			// The reload goes through shippingLayout.performClick, which sets orderStatus to
			// "shipping" and fetches page 1 with the new saleType.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				JSONObject item = (JSONObject) view.getTag();
				saleType = item.optString("type");// 1-代销商 2-自营
				if ("1".equals(saleType)) {
					// 退款/售后布局显示
					refundLayout.setVisibility(View.VISIBLE);

				} else {
					// 退款/售后布局显示
					refundLayout.setVisibility(View.VISIBLE);
				}
				// 如果选择不同的typeGrid则重新筛选列表数据（待发货）
				if (selectedTabIndex != position) {
					// 保存typeGrid选中项索引
					selectedTabIndex = position;
					// 刷新Tab栏
					tabAdapter.notifyDataSetChanged();
					// 加载待发货订单列表
					shippingLayout.performClick();
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	/**
	 * Appends three fixed entries (first one with an empty type); the list is not cleared here, so
	 * each call adds another three.
	 */
	public void loadTabs() {

		try {
			tabItems.add(new JSONObject().put("name", "全部").put("type", ""));
			tabItems.add(new JSONObject().put("name", "代销订单").put("type", "1"));
			tabItems.add(new JSONObject().put("name", "自营订单").put("type", "2"));
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Selects the tab matching orderStatus on every resume, falling back to the shipping tab for
	 * null or unknown values, so returning to this screen always reloads page 1. Each branch
	 * re-enables the target first, since tabClickListener leaves the last active tab disabled.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// 获取初始化进来时的筛选条件
		if ("paying".equals(orderStatus)) {
			payingLayout.setEnabled(true);
			payingLayout.performClick();
		} else if ("shipping".equals(orderStatus)) {
			shippingLayout.setEnabled(true);
			shippingLayout.performClick();
		} else if ("receiving".equals(orderStatus)) {
			receivingLayout.setEnabled(true);
			receivingLayout.performClick();
		} else if ("refund".equals(orderStatus)) {
			refundLayout.setEnabled(true);
			refundLayout.performClick();
		} else if ("complete".equals(orderStatus)) {
			completeLayout.setEnabled(true);
			completeLayout.performClick();
		} else {
			// 默认选中待发货列表
			shippingLayout.setEnabled(true);
			shippingLayout.performClick();
		}
	}

	/**
	 * 加载订单列表
	 * 
	 * @param pageIndex
	 *            加载页码
	 * @param refresh
	 *            刷新控件 首次加载传null
	 */
	private void loadOrders(int pageIndex, PullToRefreshLayout refresh) {
		this.page = pageIndex;
		if (page == 1) {
			// 清空订单列表数据
			listSerial++;
			orders.clear();
			orderAdapter.notifyDataSetChanged();
		}
		// 发起请求
		AppUtils.executeTasks(new ApiTask(), new ApiCallback[] { new OrderListRequest(refresh) });
	}

	/**
	 * Request code 1 returns from the pay screen started by the row's pay button; code 0 returns
	 * from the barcode scanner started inside the deliver dialog. Only RESULT_OK results are
	 * handled.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1) {
				// 付款返回，修改或移除对应列表项
				if ("all".equals(orderStatus)) {
					try {
						// 如果返回不包含该键字段，put该字段
						if (orders.get(selectedPosition).isNull("pay_status")) {
							orders.get(selectedPosition).put("pay_status", "1");
						} else {
							// 如果返回包含该键字段，先remove再put
							orders.get(selectedPosition).remove("pay_status");
							orders.get(selectedPosition).put("pay_status", "1");
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					orders.remove(selectedPosition);
				}
				if (orders.size() <= 0) {
					emptyLayout.setVisibility(View.VISIBLE);
				} else {
					emptyLayout.setVisibility(View.GONE);
				}
				orderAdapter.notifyDataSetChanged();
			} else if (requestCode == 0) {// 物流信息扫一扫单号
				// A cancelled or empty scan returns no intent, so the number field is left as it
				// was.
				if (data == null) {
					return;
				}
				// The scanner returns its decoded text under the "result" extra, which becomes the
				// tracking number in the open deliver dialog.
				String bar_number = data.getExtras().getString("result");
				deliverNumberText.setText(bar_number);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 弹出确定发货窗口
	 */
	public void showDeliverDialog() {
		if (deliverDialog != null) {
			if (deliverDialog.isShowing()) {
				deliverDialog.dismiss();
			} else {
				deliverDialog.show();
			}
		} else {
			deliverDialog = new Dialog(activity, R.style.main_dialog);
			// Not cancelable, so only the cancel and submit buttons close it, and both reset its
			// fields first.
			deliverDialog.setCancelable(false);
			View dialogView = activity.getLayoutInflater().inflate(R.layout.item_order_deliver, null);
			final RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radiogroup_order_rg);
			final RadioButton raido_logistics = (RadioButton) dialogView.findViewById(R.id.raido_logistics);
			final LinearLayout needLayout = (LinearLayout) dialogView.findViewById(R.id.raido_deliver_need_linear);
			final LinearLayout noNeedLayout = (LinearLayout) dialogView
					.findViewById(R.id.raido_deliver_no_need_linear);
			deliverNumberText = (TextView) dialogView.findViewById(R.id.order_deliver_number_text);
			final NiceSpinner spinner = (NiceSpinner) dialogView.findViewById(R.id.order_deliver_spinner);
			// Checks the logistics option before the change listener is registered, so this first
			// check does not run the listener and the two panels keep their layout-defined
			// visibility.
			raido_logistics.performClick();
			// The visibility of needLayout set here is what the submit handler reads to decide
			// whether a carrier and number are required.
			radioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					switch (checkedId) {
					case R.id.raido_logistics:
						needLayout.setVisibility(View.VISIBLE);
						noNeedLayout.setVisibility(View.GONE);
						break;
					case R.id.raido_no_logistics:
						needLayout.setVisibility(View.GONE);
						noNeedLayout.setVisibility(View.VISIBLE);
						break;
					}
				}
			});
			// Opens the scanner with request code 0; the scanned value arrives in
			// onActivityResult, which writes it into deliverNumberText.
			dialogView.findViewById(R.id.order_deliver_number_img).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent openCameraIntent = new Intent(activity, CaptureActivity.class);
					startActivityForResult(openCameraIntent, 0);
				}
			});

			// Resets the number and, now that the listener is attached, re-checks the logistics
			// option so the next opening starts with the logistics panel shown.
			dialogView.findViewById(R.id.order_deliver_cancel).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					deliverNumberText.setText("");
					if (deliverDialog != null) {
						raido_logistics.performClick();
						deliverDialog.dismiss();
					}
				}
			});
			// When the logistics panel is shown, a carrier (the spinner's hint text) and a number
			// are both required, checked carrier first. For example, a carrier chosen with an
			// empty number gives the number toast and no request. When the panel is hidden, empty
			// strings are sent, which DeliverOrderRequest leaves out of the request. After any
			// submit the fields reset and the dialog closes before the reply arrives.
			dialogView.findViewById(R.id.order_deliver_submit).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// 物流公司
					String logistics = spinner.getHint().toString();
					// 物流单号
					String deliverNumber = deliverNumberText.getText().toString();
					// 检测是否填写物流公司
					if (!TextUtils.isEmpty(logistics) || needLayout.getVisibility() != View.VISIBLE) {
						// 检测是否填写物流编号
						if (TextUtils.isEmpty(deliverNumber) && needLayout.getVisibility() == View.VISIBLE) {
							AppUtils.showToast(activity, "物流单号不能为空");
							deliverNumberText.requestFocus();
						} else {
							if (needLayout.getVisibility() == View.VISIBLE) {
								// 发起提交请求
								AppUtils.executeTasks(new ApiTask(),
										new ApiCallback[] { new DeliverOrderRequest(deliverNumber, logistics) });
							} else {// 未选需要物流
								AppUtils.executeTasks(new ApiTask(),
										new ApiCallback[] { new DeliverOrderRequest("", "") });
							}
							// 清空物流单号
							deliverNumberText.setText("");
							if (deliverDialog != null) {
								raido_logistics.performClick();
								deliverDialog.dismiss();
							}
						}
					} else {
						AppUtils.showToast(activity, "物流公司不能为空");
						spinner.requestFocus();
					}
				}
			});
			// The carrier list is fetched only when the dialog is first built; later openings keep
			// the spinner's items.
			AppUtils.executeTasks(new ApiTask(), new ApiCallback[] { new DeliveryCorpRequest(spinner) });
			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

				}
			});
			// The dialog is centered at dialogWidth wide with its own window animation style.
			deliverDialog.setContentView(dialogView);
			Window dialogWindow = deliverDialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			dialogWindow.setGravity(Gravity.CENTER);
			lp.width = dialogWidth; // 宽度
			dialogWindow.setAttributes(lp);
			dialogWindow.setWindowAnimations(R.style.tax_dialog_animstyle);
			WindowManager.LayoutParams wl = dialogWindow.getAttributes();
			wl.x = 0;
			wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
			deliverDialog.show();
		}
	}

	/**
	 * Reloads page 1, passing the layout so OrderListRequest finishes the pull gesture instead of
	 * showing the loading indicator.
	 */
	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		loadOrders(1, pullToRefreshLayout);
	}

	/**
	 * page is incremented before the call. For example, with page 2 the request asks for page 3,
	 * and since it is not page 1 the existing orders are kept and the new ones appended.
	 */
	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		loadOrders(++page, pullToRefreshLayout);
	}

	/**
	 * 物流公司列表请求
	 * 
	 */
	private class DeliveryCorpRequest implements ApiCallback {
		private NiceSpinner spinner;

		public DeliveryCorpRequest(NiceSpinner spinner) {
			this.spinner = spinner;
		}

		@Override
		public void onResponse(String jsonResult) {
			try {
				JSONObject jsonObject = new JSONObject(jsonResult);
				if (AppUtils.isResponseOk(activity, jsonObject)) {
					JSONArray array = jsonObject.optJSONArray("data");
					if (array != null && array.length() > 0) {
						// 快递公司列表
						List list = new ArrayList<JSONObject>();
						for (int i = 0; i < array.length(); i++) {
							list.add(array.optJSONObject(i));
						}
						spinner.setItems(list);
					}
				}
			} catch (Exception e) {
			}
		}

		@Override
		public ApiRequest createRequest() {
			return new ApiRequest("http://shop.example//index.php/api", "mobileapi.order.get_dlycorp");
		}
	}

	/**
	 * 删除订单
	 * 
	 */
	private class DeleteOrderRequest implements ApiCallback {
		private String order_id;

		public DeleteOrderRequest(String order_id) {
			this.order_id = order_id;
		}

		@Override
		public ApiRequest createRequest() {
			ApiRequest request = new ApiRequest("http://shop.example//index.php/api", "mobileapi.order.dodelete");
			request.addParam("order_id", order_id);
			return request;
		}

		@Override
		public void onResponse(String jsonResult) {
			// The progress indicator is dismissed before parsing, so it closes whatever the
			// outcome.
			dismissProgress();
			try {
				JSONObject jsonObject = new JSONObject(jsonResult);
				if (AppUtils.isResponseOk(activity, jsonObject)) {
					AppUtils.showToast(activity, "订单删除成功");
					orders.remove(selectedPosition);
					if (orders.size() <= 0) {
						emptyLayout.setVisibility(View.VISIBLE);
					} else {
						emptyLayout.setVisibility(View.GONE);
					}
					orderAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 发货
	 * 
	 */
	private class DeliverOrderRequest implements ApiCallback {
		private String logi_no;
		private String corp_id;

		public DeliverOrderRequest(String logi_no, String corp_id) {
			this.logi_no = logi_no;
			this.corp_id = corp_id;
		}

		@Override
		public ApiRequest createRequest() {
			ApiRequest request = new ApiRequest("http://shop.example//index.php/api", "mobileapi.order.godelivery");
			// The order_id is read here when the request is built, not when this object is
			// constructed, so it follows whatever selectedPosition holds at that moment.
			request.addParam("order_id", orders.get(selectedPosition).optString("order_id"));
			if (!TextUtils.isEmpty(logi_no)) {
				request.addParam("logi_no", logi_no);
			}
			if (!TextUtils.isEmpty(corp_id)) {
				request.addParam("corp_id", corp_id);
			}
			return request;
		}

		@Override
		public void onResponse(String jsonResult) {
			dismissProgress();
			try {
				JSONObject jsonObject = new JSONObject(jsonResult);
				if (AppUtils.isResponseOk(activity, jsonObject)) {
					AppUtils.showToast(activity, "发货成功");
					// 找到该项并将其删除
					orders.remove(selectedPosition);
					if (orders.size() <= 0) {
						emptyLayout.setVisibility(View.VISIBLE);
					} else {
						emptyLayout.setVisibility(View.GONE);
					}
					orderAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 订单未付款关闭
	 * 
	 */
	private class CloseOrderRequest implements ApiCallback {
		private String order_id;

		public CloseOrderRequest(String order_id) {
			this.order_id = order_id;
		}

		@Override
		public ApiRequest createRequest() {
			ApiRequest request = new ApiRequest("http://shop.example//index.php/api", "mobileapi.order.docancel");
			request.addParam("order_id", order_id);
			return request;
		}

		@Override
		public void onResponse(String jsonResult) {
			dismissProgress();
			try {
				JSONObject jsonObject = new JSONObject(jsonResult);
				if (AppUtils.isResponseOk(activity, jsonObject)) {
					AppUtils.showToast(activity, "订单关闭成功");
					orders.remove(selectedPosition);
					if (orders.size() <= 0) {
						emptyLayout.setVisibility(View.VISIBLE);
					} else {
						emptyLayout.setVisibility(View.GONE);
					}
					orderAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 退款(拒绝退款)
	 * 
	 */
	private class RefundOrderRequest implements ApiCallback {
		private String order_id;
		private String status;

		public RefundOrderRequest(String order_id, String status) {
			this.status = status;
			this.order_id = order_id;
		}

		@Override
		public ApiRequest createRequest() {
			ApiRequest request = new ApiRequest("http://shop.example//index.php/api", "mobileapi.order.dorefund");
			request.addParam("order_id", order_id);
			request.addParam("status", status);// 4-接受 5-拒绝
			return request;
		}

		@Override
		public void onResponse(String jsonResult) {
			dismissProgress();
			try {
				JSONObject jsonObject = new JSONObject(jsonResult);
				if (AppUtils.isResponseOk(activity, jsonObject)) {
					// 接受退款
					if ("4".equals(status)) {
						AppUtils.showToast(activity, "确认退款成功");
						// 对退款成功的那个订单进行修改
						// 如果返回不包含该键字段，put该字段
						if (orders.get(selectedPosition).isNull("refunds_status")) {
							orders.get(selectedPosition).put("refunds_status", "2");
						} else {
							// 如果返回包含该键字段，先remove再put
							orders.get(selectedPosition).remove("refunds_status");
							orders.get(selectedPosition).put("refunds_status", "2");
						}
					} else {// 拒绝退款
						AppUtils.showToast(activity, "已成功拒绝退款");
						// 如果返回不包含该键字段，put该字段
						if (orders.get(selectedPosition).isNull("refunds_status")) {
							orders.get(selectedPosition).put("refunds_status", "3");
						} else {
							// 如果返回包含该键字段，先remove再put
							orders.get(selectedPosition).remove("refunds_status");
							orders.get(selectedPosition).put("refunds_status", "3");
						}
					}
					// Redrawing makes getView re-run the refund branch, which swaps the
					// accept/reject buttons for the delete-refund-slip button on sale_type "2"
					// orders.
					orderAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 订单列表请求
	 * 
	 */
	private class OrderListRequest implements ApiCallback {

		private PullToRefreshLayout refreshLayout;
		private int serial = listSerial;

		public OrderListRequest(PullToRefreshLayout refresh) {
			this.refreshLayout = refresh;
		}

		@Override
		public ApiRequest createRequest() {
			// 首次加载时显示加载框
			if (refreshLayout == null) {
				showLoading();
			}

			ApiRequest request = new ApiRequest("http://shop.example//index.php/api", "mobileapi.member.orders");

			// Maps orderStatus to server filters. For example, "shipping" with saleType "2" on
			// page 1 sends pay_status=1, ship_status=0, status=active, sale_type=2, page=1.
			// "refund" sends only refunds_status=1, and a null or unknown status sends no status
			// filter at all.
			if ("paying".equals(orderStatus)) {// 待付款
				request.addParam("pay_status", "0");
				request.addParam("status", "active");
			} else if ("shipping".equals(orderStatus)) {// 待发货
				request.addParam("pay_status", "1");
				request.addParam("ship_status", "0");
				request.addParam("status", "active");
			} else if ("receiving".equals(orderStatus)) {// 待收货
				request.addParam("pay_status", "1");
				request.addParam("ship_status", "1");
				request.addParam("status", "active");
			} else if ("complete".equals(orderStatus)) {// 已完成
				request.addParam("pay_status", "1");
				request.addParam("status", "finish");
			} else if ("refund".equals(orderStatus)) {// 退款
				request.addParam("refunds_status", "1");
			}

			if (!TextUtils.isEmpty(saleType)) {
				request.addParam("sale_type", saleType);
			}

			request.addParam("page", String.valueOf(page));
			return request;
		}

		@Override
		public void onResponse(String jsonResult) {
			// 隐藏首次加载框
			hideLoading();
			try {
				JSONObject jsonObject = new JSONObject(jsonResult);
				// A stale serial skips the append, but the finally block still runs, so its
				// refresh gesture is finished and the empty view reflects the current list.
				if (serial == listSerial && AppUtils.isResponseOk(activity, jsonObject)) {
					JSONArray array = jsonObject.optJSONArray("data");
					if (array != null && array.length() > 0) {
						// getJSONObject throws if an element is not an object; the throw ends the
						// loop, and elements already added stay in the list.
						for (int i = 0, count = array.length(); i < count; i++) {
							orders.add(array.getJSONObject(i));
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The same request serves both pull-down and load-more, so both indicators are
				// finished.
				if (refreshLayout != null) {
					refreshLayout.refreshFinish(0);
					refreshLayout.loadMoreFinish(0);
				}
				// 如果订单列表为空
				if (orders.size() <= 0) {
					emptyLayout.setVisibility(View.VISIBLE);
				} else {
					emptyLayout.setVisibility(View.GONE);
				}
				orderAdapter.notifyDataSetChanged();
			}
		}

	}

	/**
	 * Tab栏适配器
	 * 
	 */
	private class TabBarAdapter extends BaseAdapter {
		/**
		 * Shared across calls and reassigned at the start of each getView, so it is meaningful
		 * only within one call.
		 */
		private TabViewHolder holder;

		@Override
		public int getCount() {
			return tabItems.size();
		}

		@Override
		public Object getItem(int position) {
			return tabItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ViewTag")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				holder = new TabViewHolder();
				convertView = inflater.inflate(R.layout.item_order_bar, null);
				holder.nameText = (TextView) convertView.findViewById(R.id.bar_name_tv);
				// Every tab label gets the same fixed width computed in onCreate.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(tabWidth,
						ViewGroup.LayoutParams.MATCH_PARENT);
				holder.nameText.setLayoutParams(params);
				convertView.setTag(R.id.about_tel, holder);
			} else {
				holder = (TabViewHolder) convertView.getTag(R.id.about_tel);
			}
			JSONObject item = (JSONObject) getItem(position);
			convertView.setTag(item);
			if (selectedTabIndex == position) {
				holder.nameText.setBackground(activity.getResources().getDrawable(R.drawable.bg_bar_select));
				holder.nameText.setTextColor(activity.getResources().getColor(R.color.text_goods_6_color));
			} else {
				holder.nameText.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
				holder.nameText.setTextColor(activity.getResources().getColor(R.color.but_default_color));
			}
			if (item != null) {
				// TabBar名字
				holder.nameText.setText(item.optString("name"));

			}
			return convertView;
		}

		private class TabViewHolder {
			public TextView nameText;
		}
	}

	/**
	 * 商品列表适配器
	 * 
	 */
	private class OrderGoodsAdapter extends BaseAdapter {
		private List<JSONObject> items;

		@Override
		public Object getItem(int position) {
			return getGoodsItem(position);
		}

		public OrderGoodsAdapter(List<JSONObject> goods) {
			this.items = goods;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		public JSONObject getGoodsItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			GoodsViewHolder holder = null;
			if (convertView == null) {
				holder = new GoodsViewHolder();
				convertView = inflater.inflate(R.layout.item_shop_order_goods, null);
				holder.icon = (ImageView) convertView.findViewById(R.id.shop_orders_goods_icon);
				holder.priceText = (TextView) convertView.findViewById(R.id.shop_orders_goods_price);
				holder.quantityText = (TextView) convertView.findViewById(R.id.shop_orders_goods_quantity);
				holder.titleText = (TextView) convertView.findViewById(R.id.shop_orders_goods_title);
				convertView.setTag(holder);
			} else {
				holder = (GoodsViewHolder) convertView.getTag();
			}
			JSONObject item = getGoodsItem(position);
			if (item != null) {
				// Entries without a product object keep the inflated layout's default text and
				// image.
				JSONObject product = item.optJSONObject("product");
				if (product != null) {
					loadImage(holder.icon, product.optString("thumbnail_pic_src"));
					// The prefix is the fullwidth yen/yuan currency sign placed before the raw
					// price string.
					holder.priceText.setText("\uffe5" + product.optString("price"));
					holder.titleText.setText(product.optString("name"));
					holder.quantityText.setText("x" + product.optString("quantity"));
				}
			}
			return convertView;
		}

		class GoodsViewHolder {
			private ImageView icon;
			private TextView priceText;
			private TextView titleText;
			private TextView quantityText;
		}
	}

	/**
	 * 订单列表适配器
	 * 
	 */
	private class OrderListAdapter extends BaseAdapter implements OnClickListener {

		@Override
		public Object getItem(int position) {
			return getOrder(position);
		}

		@Override
		public int getCount() {
			return orders.size();
		}

		public JSONObject getOrder(int position) {
			return orders.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("ViewTag")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			OrderViewHolder holder = null;
			if (convertView == null) {
				holder = new OrderViewHolder();
				convertView = inflater.inflate(R.layout.item_order, null);
				holder.buyerText = (TextView) convertView.findViewById(R.id.order_buy_tv);// 买家名字
				holder.statusText = (TextView) convertView.findViewById(R.id.order_status_tv);// 订单状态
				holder.goodsListLayout = (LinearLayout) convertView.findViewById(R.id.order_goods_list_linear);// 产品列表
				holder.totalPriceText = (TextView) convertView.findViewById(R.id.order_price_tv);// 付款金额
				holder.logisticsButton = (Button) convertView.findViewById(R.id.order_logistics_but);// 物流
				holder.deliverButton = (Button) convertView.findViewById(R.id.order_deliver_but);// 发货
				holder.closeButton = (Button) convertView.findViewById(R.id.order_close_but);// 关闭订单
				holder.payButton = (Button) convertView.findViewById(R.id.order_pay_but);// 线下付款
				holder.refuseButton = (Button) convertView.findViewById(R.id.order_refuse_but);// 拒接退款
				holder.refundButton = (Button) convertView.findViewById(R.id.order_refund_but);// 确认退款
				holder.deleteRefundButton = (Button) convertView.findViewById(R.id.order_delect_refund_but);// 删除退款单
				holder.deleteButton = (Button) convertView.findViewById(R.id.order_delect_but);// 删除订单
				holder.seeButton = (Button) convertView.findViewById(R.id.order_see_but);// 查看订单
				holder.logisticsButton.setOnClickListener(this);
				holder.deliverButton.setOnClickListener(this);
				holder.closeButton.setOnClickListener(this);
				holder.payButton.setOnClickListener(this);
				holder.refuseButton.setOnClickListener(this);
				holder.refundButton.setOnClickListener(this);
				holder.deleteRefundButton.setOnClickListener(this);
				holder.deleteButton.setOnClickListener(this);
				holder.seeButton.setOnClickListener(this);
				convertView.setOnClickListener(this);
				convertView.setTag(R.id.about_tel, holder);
			} else {
				holder = (OrderViewHolder) convertView.getTag(R.id.about_tel);
			}

			// 默认是不显示
			holder.logisticsButton.setVisibility(View.GONE);
			holder.deliverButton.setVisibility(View.GONE);
			holder.closeButton.setVisibility(View.GONE);
			holder.payButton.setVisibility(View.GONE);
			holder.refuseButton.setVisibility(View.GONE);
			holder.refundButton.setVisibility(View.GONE);
			holder.deleteRefundButton.setVisibility(View.GONE);
			holder.deleteButton.setVisibility(View.GONE);
			holder.seeButton.setVisibility(View.GONE);

			// Each button's tag holds the row position for onClick. The holder lives under a keyed
			// tag, so setting the plain tag on the row root here does not replace it.
			holder.logisticsButton.setTag(Integer.valueOf(position));
			holder.deliverButton.setTag(Integer.valueOf(position));
			holder.closeButton.setTag(Integer.valueOf(position));
			holder.payButton.setTag(Integer.valueOf(position));
			holder.refuseButton.setTag(Integer.valueOf(position));
			holder.refundButton.setTag(Integer.valueOf(position));
			holder.deleteRefundButton.setTag(Integer.valueOf(position));
			holder.deleteButton.setTag(Integer.valueOf(position));
			holder.seeButton.setTag(Integer.valueOf(position));
			convertView.setTag(Integer.valueOf(position));

			JSONObject item = getOrder(position);
			holder.buyerText
					.setText(Html.fromHtml("<font color='#666666'>买家: </font><font color='#333333'>" + item.optString("name") + "</font>"));

			// The goods rows are rebuilt from scratch on each bind by clearing the container and
			// inflating one view per goods entry.
			JSONArray goodsArray = item.optJSONArray("goods_items");
			if (goodsArray != null && goodsArray.length() > 0) {
				List<JSONObject> goodsItems = new ArrayList<JSONObject>();
				for (int i = 0; i < goodsArray.length(); i++) {
					goodsItems.add(goodsArray.optJSONObject(i));
				}
				OrderGoodsAdapter adapter = new OrderGoodsAdapter(goodsItems);
				holder.goodsListLayout.removeAllViews();
				for (int i = 0; i < goodsItems.size(); i++) {
					holder.goodsListLayout.addView(adapter.getView(i, null, null));
				}
			}

			// 退款单(已完成，待审核)
			if (item.optInt("refunds_status") > 0 && "refund".equals(orderStatus)) {
				holder.totalPriceText.setText(AppUtils.formatLabel("申请退款金额: ", item.optString("total_amount")));

				// Accept and reject are offered only on sale_type "2" orders still at
				// refunds_status 1; states 2 and 3 offer only removal of the refund slip.
				if (item.optInt("refunds_status") == 1) {//待审核
					holder.statusText.setText("申请退款");
					// 判断如果是自营商品订单则显示拒绝及确认退款按钮
					if ("2".equals(item.optString("sale_type"))) {// 1-代销商 2-自营
						holder.refuseButton.setVisibility(View.VISIBLE);
						holder.refundButton.setVisibility(View.VISIBLE);
					}
				} else if (item.optInt("refunds_status") == 2) {//已完成
					holder.statusText.setText("退款完成");
					if ("2".equals(item.optString("sale_type"))) {
						holder.deleteRefundButton.setVisibility(View.VISIBLE);
					}
				} else if (item.optInt("refunds_status") == 3) {//已拒绝
					holder.statusText.setText("已拒绝退款");
					if ("2".equals(item.optString("sale_type"))) {
						holder.deleteRefundButton.setVisibility(View.VISIBLE);
					}
				}
			} else if ("finish".equalsIgnoreCase(item.optString("status"))) {
				holder.statusText.setText("订单完成");
//				代销产生的订单才可以删除
				if (item.optBoolean("is_generation")) {
					holder.deleteButton.setVisibility(View.VISIBLE);
				}
				// 判断如果是自营商品订单则显示实收，否则显示奖金
				if ("2".equals(item.optString("sale_type"))) {// 1-代销商 2-自营
					holder.totalPriceText.setText(AppUtils.formatLabel("实收: ", item.optString("total_amount")));
				} else {
					holder.totalPriceText.setText(AppUtils.formatLabel("奖金: ", item.optString("import_money")));
				}
			} else if (item.optInt("pay_status") == 0) {
				holder.statusText.setText("待付款");
				JSONObject payInfo = item.optJSONObject("payinfo");

				 if ("2".equals(item.optString("sale_type"))) {// 1-代销商 2-自营
				 holder.closeButton.setVisibility(View.VISIBLE);
				 holder.totalPriceText.setText(AppUtils.formatLabel("实收: ",
				 item.optString("total_amount")));
				 } else {
					 if (item.optBoolean("is_generation")) {
						 holder.closeButton.setVisibility(View.VISIBLE);
					 }
					 holder.totalPriceText.setText(AppUtils.formatLabel("实付: ", item.optString("total_amount")));
				 }
				
				// The pay button needs is_generation, and either no payinfo at all or a payinfo
				// whose pay_app_id is not "offlinecard".
				if (payInfo != null) {
					if (!("offlinecard".equals(payInfo.opt("pay_app_id")))) {
//						判断是否代销生成订单对支付进行控制
						if (item.optBoolean("is_generation")) {
							holder.payButton.setVisibility(View.VISIBLE);
						}
					}
				} else {
//					判断是否代销生成订单对支付进行控制
					if (item.optBoolean("is_generation")) {
						holder.payButton.setVisibility(View.VISIBLE);
					}
				}
			} else if (item.optInt("ship_status") == 0) {
				holder.statusText.setText("待发货");
				// 判断如果是自营商品订单则显示实收且显示发货按钮，否则显示实付
				if ("2".equals(item.optString("sale_type"))) {// 1-代销商 2-自营
					holder.totalPriceText.setText(AppUtils.formatLabel("实收: ", item.optString("total_amount")));
					holder.deliverButton.setVisibility(View.VISIBLE);
				} else {
					holder.totalPriceText.setText(AppUtils.formatLabel("实付: ", item.optString("total_amount")));
				}
			} else if (item.optInt("ship_status") == 1) {
				holder.logisticsButton.setVisibility(View.VISIBLE);
				// 判断如果是自营商品订单则显示实收否则显示实付
				if ("2".equals(item.optString("sale_type"))) {// 1-代销商 2-自营

					holder.statusText.setText("待买家确认收货");
					holder.totalPriceText.setText(AppUtils.formatLabel("实收: ", item.optString("total_amount")));
				} else {

					holder.statusText.setText("待收货");
					holder.totalPriceText.setText(AppUtils.formatLabel("实付: ", item.optString("total_amount")));
				}
			}

			return convertView;
		}

		private class OrderViewHolder {
			private TextView buyerText;// 买家
			private TextView statusText;// 订单状态
			private LinearLayout goodsListLayout;// 商品列表
			private TextView totalPriceText;// 付款金额
			private Button logisticsButton;// 物流
			private Button deliverButton;// 发货
			private Button closeButton;// 关闭
			private Button payButton;// 付款
			private Button refuseButton;// 拒接退款
			private Button refundButton;// 退款
			private Button deleteRefundButton;// 删除退款单
			private Button deleteButton;// 删除订单
			private Button seeButton;// 查看
		}

		/**
		 * Every path first records the tapped row in selectedPosition. The refund accept and
		 * reject requests go out with no confirmation, while close and both deletes go through a
		 * confirm dialog. The pay screen is opened with request code 1, so its result returns to
		 * onActivityResult. A tap on the row itself falls to the default branch and opens the
		 * order detail with the current orderStatus.
		 */
		@Override
		public void onClick(View v) {
			selectedPosition = (Integer) v.getTag();
			switch (v.getId()) {
			case R.id.order_refund_but:// 确认退款(接受退款)
				// 接受退款(参数4为接受退款)
				AppUtils.executeTasks(new ApiTask(),
						new ApiCallback[] { new RefundOrderRequest(orders.get(selectedPosition).optString("order_id"), "4") });
				break;
			case R.id.order_deliver_but:// 发货
				showDeliverDialog();
				break;
			case R.id.order_close_but:// 关闭
//				显示确认关闭窗口
				confirmDialog = DialogUtils.showConfirmDialog(activity, "确定关闭此订单？", "取消", "确定", null, new OnClickListener() {

					@Override
					public void onClick(View v) {
						// 发起关闭订单请求
						AppUtils.executeTasks(new ApiTask(),
								new ApiCallback[] { new CloseOrderRequest(orders.get(selectedPosition).optString("order_id")) });
						confirmDialog.dismiss();
						confirmDialog = null;
					}
				}, false, null);
				break;
			case R.id.order_pay_but:// 付款
				startActivityForResult(
						AgentActivity.createIntent(activity, 1552).putExtra("com.drararia.westore.EXTRA_DATA", orders.get(selectedPosition).toString()), 1);
				break;
			case R.id.order_refuse_but:// 拒绝退款
				// 拒绝退款(参数5为拒绝退款)
				AppUtils.executeTasks(new ApiTask(),
						new ApiCallback[] { new RefundOrderRequest(orders.get(selectedPosition).optString("order_id"), "5") });
				break;
			case R.id.order_delect_but:// 删除订单
//				显示确认删除窗口
				confirmDialog = DialogUtils.showConfirmDialog(activity, "确定删除此订单？", "取消", "确定", null, new OnClickListener() {

					@Override
					public void onClick(View v) {
						// 发起删除订单请求
						AppUtils.executeTasks(new ApiTask(),
								new ApiCallback[] { new DeleteOrderRequest(orders.get(selectedPosition).optString("order_id")) });
						confirmDialog.dismiss();
						confirmDialog = null;
					}
				}, false, null);
				break;
			case R.id.order_logistics_but:// 物流
				// 进入物流中心
				startActivity(AgentActivity.createIntent(activity, 1547).putExtra("orderId", orders.get(selectedPosition).optString("order_id")));
				break;
			case R.id.order_delect_refund_but:// 删除退款单
//				显示确认删除窗口
				confirmDialog = DialogUtils.showConfirmDialog(activity, "确定删除退款单？", "取消", "确定", null, new OnClickListener() {

					@Override
					public void onClick(View v) {
						// 发起删除订单请求
						AppUtils.executeTasks(new ApiTask(),
								new ApiCallback[] { new DeleteOrderRequest(orders.get(selectedPosition).optString("order_id")) });
						confirmDialog.dismiss();
						confirmDialog = null;
					}
				}, false, null);
				break;
			// The view button is never made visible by getView, and its case does nothing.
			case R.id.order_see_but:// 查看订单
				break;
			default:
				// 进入订单明细界面
				startActivity(AgentActivity.createIntent(activity, 1546)
						.putExtra("com.drararia.westore.EXTRA_VALUE", orders.get(selectedPosition).optString("order_id"))
						.putExtra("com.drararia.westore.EXTRA_DATA", orderStatus));
				break;
			}
		}
	}
}
