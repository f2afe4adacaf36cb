/*
 * Shows the cart returned by the checkout endpoint with a running total, and passes that same
 * checkout data to the order confirmation page. onResume refetches every time the page is shown.
 * CartCallback then replaces goods and checkout, and CartAdapter renders goods. The
 * EXTRA_DETAIL_TYPE flag picks the cart_type that is sent and is passed on unchanged at checkout.
 */
package app.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;
import com.drararia.westore.activity.AgentActivity;
import com.drararia.westore.base.BaseFragment;

import api.ApiCallback;
import api.ApiRequest;
import api.ApiTask;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 购物车: 列出购物车里的商品, 结算时带上结算信息进入确认订单 (1545).
 * EXTRA_DETAIL_TYPE 为 true 时是采购购物车 (cart_type 0).
 */
public class AgentFragment1541 extends BaseFragment {
	/**
	 * Read from EXTRA_DETAIL_TYPE and false when absent; true sends cart_type "0", false sends
	 * "1".
	 */
	private boolean detailType;
	private ListView listView;
	private View emptyView;
	private TextView totalText;
	private CartAdapter adapter;
	// 结算信息, 即 mobileapi.cart.checkout 返回的 data
	private JSONObject checkout;
	/**
	 * Cart lines from checkout.goods; an empty list blocks the checkout button.
	 */
	private List<JSONObject> goods = new ArrayList<JSONObject>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar.setTitle(R.string.shopping_car);
		detailType = activity.getIntent().getBooleanExtra("com.drararia.westore.EXTRA_DETAIL_TYPE", false);
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_shopping_expandable, null);
		listView = (ListView) findView(R.id.expandable);
		emptyView = findView(R.id.shopping_rel);
		totalText = (TextView) findView(R.id.shopping_car_total_price);
		findView(R.id.shopping_car_checkout).setOnClickListener(this);
		adapter = new CartAdapter();
		listView.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// 从确认订单回来时购物车可能已经变了
		AppUtils.execute(new ApiTask(), new CartCallback());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.shopping_car_checkout) {
			// Lines are only added after checkout is assigned from the same response, so a
			// non-empty goods list means checkout holds the data those lines came from.
			if (goods.isEmpty()) {
				AppUtils.showToast(activity, R.string.shopping_car_empty);
				return;
			}
			// The whole checkout object goes on as a JSON string, so the next page receives the
			// same lines and totals shown here.
			startActivity(AgentActivity.createIntent(activity, 1545)
					.putExtra("com.drararia.westore.EXTRA_DATA", checkout.toString())
					.putExtra("com.drararia.westore.EXTRA_DETAIL_TYPE", detailType));
		} else {
			super.onClick(v);
		}
	}

	/**
	 * Fetches the cart as a non-fast-buy checkout preview and rebuilds the list and the total from
	 * it.
	 */
	private class CartCallback implements ApiCallback {
		@Override
		public ApiRequest buildRequest() {
			showLoading();
			return new ApiRequest("http://www.shop.example//index.php/api", "mobileapi.cart.checkout")
					.addParam("isfastbuy", "false")
					.addParam("cart_type", detailType ? "0" : "1");
		}

		@Override
		public void onResponse(String response) {
			hideLoading();
			// Cleared before parsing, so a failed or unsuccessful response shows an empty cart
			// with a total of 0.00 instead of the previous cart.
			goods.clear();
			double total = 0;
			try {
				JSONObject object = new JSONObject(response);
				if (AppUtils.isSuccess(activity, object)) {
					checkout = object.optJSONObject("data");
					JSONArray array = checkout == null ? null : checkout.optJSONArray("goods");
					for (int i = 0; array != null && i < array.length(); i++) {
						goods.add(array.getJSONObject(i));
						// The total sums each line's subtotal_prefilter_after, counting a missing
						// value as 0. For example, lines of 12.5 and 7.25 give 19.75; the "0.00"
						// pattern always prints two decimals, so 20 shows as "20.00".
						total += array.getJSONObject(i).optDouble("subtotal_prefilter_after", 0);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				emptyView.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
				totalText.setText(getString(R.string.shopping_total_price, new DecimalFormat("0.00").format(total)));
				adapter.notifyDataSetChanged();
			}
		}
	}

	private class CartAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return goods.size();
		}

		@Override
		public Object getItem(int position) {
			return goods.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(R.layout.fragment_shopping_car_item_new, null);
			}
			JSONObject item = goods.get(position);
			// Uses only the first entry of obj_items.products for name, price and thumbnail, while
			// the quantity comes from the outer line item.
			JSONObject product = item.optJSONObject("obj_items").optJSONArray("products").optJSONObject(0);
			((TextView) convertView.findViewById(R.id.shopping_car_item_title)).setText(product.optString("name"));
			((TextView) convertView.findViewById(R.id.shopping_car_item_price)).setText("￥" + product.optJSONObject("price").optString("price"));
			((TextView) convertView.findViewById(R.id.shopping_car_item_quantity)).setText("x" + item.optString("quantity"));
			loadImage((ImageView) convertView.findViewById(R.id.shopping_car_item_thumb), product.optString("thumbnail_url"));
			return convertView;
		}
	}
}
