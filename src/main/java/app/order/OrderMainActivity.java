/*
 * A screen that switches between two order lists, a sale list and a purchase list, using a radio
 * group, and asks the server for the cart quantity when it is created. onCreate reads two intent
 * extras, detailType and orderStatus, and starts the cart request. initView builds both list
 * fragments from orderStatus, checks the tab that detailType selects, shows its fragment and only
 * then attaches the change listener. The cart reply is written to the shared AppUtils.cartCount.
 */
package app.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

public class OrderMainActivity extends BaseFragment implements
		RadioGroup.OnCheckedChangeListener {

    /**
     * Status keys for the order lists; in this code only PAYING is used, as the starting value of
     * orderStatus.
     */
    public static final String PAYING = "paying";
	public static final String SHIPPING = "shipping";
	public static final String RECEIVING = "receiving";
	public static final String REFUND = "refund";
	public static final String COMPLETE = "complete";
	public static final String ALL = "all";

	private ImageView searchButton, backButton;
	private RadioButton saleRadio, purchaseRadio;
	private RadioGroup typeGroup;

	private List<BaseFragment> fragments;

	/**
	 * Changed only in onCheckedChanged and read by onClick to pick which search screen to open.
	 */
	private boolean saleMode = true;
	/**
	 * True selects the purchase tab at start and sends cart_type "0"; false selects the sale tab
	 * and sends "1".
	 */
	private boolean detailType = false;
	private String orderStatus = OrderMainActivity.PAYING;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setShowTitleBar(false);

		Intent i = activity.getIntent();
		detailType = i.getBooleanExtra(
				"com.drararia.westore.EXTRA_DETAIL_TYPE", false);
		// getStringExtra returns null when the extra is absent, so the PAYING default is then
		// replaced by null.
		orderStatus = i.getStringExtra("com.drararia.westore.EXTRA_VALUE");

		// CartQuantityCallback builds the request and handles the reply.
		AppUtils.executeTask(new ApiTask(), new ApiCallback[]{new CartQuantityCallback()});

	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_order_main, null);

		initFragments();

		typeGroup = (RadioGroup) findViewById(R.id.radiogroup_order_rg);

		saleRadio = (RadioButton) findViewById(R.id.raido_sale);
		purchaseRadio = (RadioButton) findViewById(R.id.raido_purchase);
		searchButton = (ImageView) findViewById(R.id.bar_search);
		backButton = (ImageView) findViewById(R.id.bar_bank);

		backButton.setImageBitmap(AppUtils.decodeBitmap(R.drawable.button_back, activity));
		searchButton.setImageBitmap(AppUtils.decodeBitmap(R.drawable.search_icon, activity));

		searchButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
 
		// The radio button is checked before the listener is attached, so this check does not
		// reach onCheckedChanged and showFragment runs once here.
		if (detailType) {
			purchaseRadio.setChecked(true);
			showFragment(fragments.get(1));
		} else {
			saleRadio.setChecked(true);
			showFragment(fragments.get(0));
		}
		// 先选中再监听: 选中时不再提交一次同样的替换 (support-v4 会把它当作移除再加回, 丢掉它的容器)
		typeGroup.setOnCheckedChangeListener(this);

	}

	private void initFragments() {
		fragments = new ArrayList<BaseFragment>();
		// Both fragments get the same Bundle instance, holding orderStatus as it is when this
		// method runs.
		Bundle bundle = new Bundle();
		bundle.putString("orderStatus", orderStatus);
		OrderSaleFragment saleOrderListFragment = new OrderSaleFragment();
		saleOrderListFragment.setArguments(bundle);
		fragments.add(saleOrderListFragment);
		OrderListFragment OrderListFragment = new OrderListFragment();
		OrderListFragment.setArguments(bundle);
		fragments.add(OrderListFragment);
	}

	@Override
	public void onClick(final View v) {
		// The base class handles the click first, and then this switch acts on this screen's own
		// views.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.bar_search:// 查找
			if (saleMode) {
				startActivity(AgentActivity.createIntent(activity, 1554));
			} else {
				startActivity(AgentActivity.createIntent(activity, 1555));
			}
			break;
		case R.id.bar_bank:
			// RESULT_OK is set before finish() so the caller receives it when the host activity
			// closes.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.raido_sale:
			saleMode = true;

			showFragment(fragments.get(0));
			break;
		case R.id.raido_purchase:
			saleMode = false;

			showFragment(fragments.get(1));
			break;
		default:
			break;
		}
	}

	/**
	 * replace removes whatever fragment is in order_content and puts this one in its place.
	 * Switching tabs therefore recreates the shown list's view instead of keeping both views
	 * alive.
	 */
	private void showFragment(BaseFragment fragment) {
		FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.order_content, fragment);
		fragmentTransaction.commit();
	}
	
	private class CartQuantityCallback implements ApiCallback {
        @Override
        public ApiRequest buildRequest() {
            ApiRequest request = new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.cart.get_cart_quantity");
            // Example: detailType true gives cart_type "0", and false gives "1".
            request.addParam("cart_type", detailType?"0":"1");
            return request;
        }

        @Override
        public void onSuccess(String responseString) {
            int itemsQuantity = 0;
            try {
                JSONObject responseJson = new JSONObject(responseString);
                JSONObject dataJsonObject;
                if (AppUtils.checkResponse(activity, responseJson)) {
                    dataJsonObject = responseJson.optJSONObject("data");
                    if (dataJsonObject != null) {
                        // optInt returns 0 when items_quantity is missing or is not a number, and
                        // the finally block then stores 0.
                        itemsQuantity = dataJsonObject.optInt("items_quantity");
                    }
                }
            } catch (Exception e) {
                // A JSON parse error is only logged. The finally block still runs with
                // itemsQuantity still 0, so the cart count is cleared.
                e.printStackTrace();
            } finally {
                // only a positive quantity is kept; failures reset it to 0
                if (itemsQuantity > 0) {
                    AppUtils.cartCount = itemsQuantity;
                } else {
                    AppUtils.cartCount = 0;
                }
            }
        }
    }
}
