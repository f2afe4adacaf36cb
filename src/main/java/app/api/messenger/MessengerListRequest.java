/*
 * Fetches the member's message list; it defines no parameters of its own, so buildRequest sends
 * only member_id, and it exposes the message type and status codes as public constants.
 */
package app.api.messenger;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

public abstract class MessengerListRequest extends ApiRequest{

	public MessengerListRequest(BaseFragment fragment) {
		super(fragment);
	}

	//status类型  1：新消息 2：已读

	//type  消息类型
	public final static String TYPE_GOODS 					= "goods";
	/**
	 * Type codes are raw string values, so matching them against a message's type field needs
	 * exact, case-sensitive comparison with equals.
	 */
	public final static String TYPE_ORDER 					= "order";
	public final static String TYPE_ASSETS 					= "assets";
	public final static String TYPE_ORDERS_CREATE_PAY 		= "distribution_orders_create_pay";
	public final static String TYPE_PAY_FINISH 				= "distribution_pay_finish";
	public final static String TYPE_DELIVERY_FINISH 		= "distribution_delivery_finish";
	public final static String TYPE_REFUNDS 				= "distribution_refunds";
	public final static String TYPE_MARKETABLE_FALSE 		= "distribution_marketable_false";
	public final static String TYPE_NOT_STORE 			    = "distribution_not_store";
	public final static String TYPE_WITHDRAWAL 			    = "distribution_withrawal";
	public final static String TYPE_WITHDRAWAL_FALSE 		= "distribution_withrawal_false";


	/**
	 * Status codes are kept as strings, not ints, so they compare directly with string fields.
	 */
	public final static String STATUS_ON 		= "1";
	public final static String STATUS_OFF		= "2";


	@Override
	public String getApiName() {
		return "distribution.messenger.getList";
	}
}
