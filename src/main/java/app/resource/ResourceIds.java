package app.resource;

/**
 * Generated resource ids: attribute tables of the custom views, style ids and string ids.
 */
public final class ResourceIds {

	/**
	 * Each id follows the Android resource layout 0xPPTTEEEE: package byte, type byte, then entry
	 * index. For example, about = 0x7f070078 is package 0x7f, type 0x07 (strings here) and entry
	 * 0x0078 = 120. These values are assigned when the resources are built and change when entries
	 * are added or removed. Store or send the resource name, never the int.
	 */
	public static final class StringIds {
		/**
		 * Names are listed alphabetically and the ids rise by exactly one per line, from
		 * 0x7f070078 to 0x7f070150. That is 0x150 - 0x78 + 1 = 217 strings. Code must not assume
		 * an id for a name that is not listed.
		 */
		public static final int about = 0x7f070078;
		public static final int about_license_info = 0x7f070079;
		public static final int about_us = 0x7f07007a;
		public static final int about_version = 0x7f07007b;
		public static final int about_version_update = 0x7f07007c;
		public static final int acco_home_ask_withdraw_tip = 0x7f07007d;
		public static final int acco_home_bill = 0x7f07007e;
		public static final int acco_home_news_tip = 0x7f07007f;
		public static final int acco_home_partner_tip = 0x7f070080;
		public static final int acco_home_personal_info = 0x7f070081;
		public static final int acco_home_personal_score_tip = 0x7f070082;
		public static final int acco_home_recharge_balance_tip = 0x7f070083;
		public static final int acco_home_recharge_tip = 0x7f070084;
		public static final int acco_home_reward_detail = 0x7f070085;
		public static final int acco_home_reward_tip = 0x7f070086;
		public static final int acco_home_td_code_tip = 0x7f070087;
		public static final int acco_home_title = 0x7f070088;
		public static final int acco_home_withdraw_amount_tip = 0x7f070089;
		public static final int acco_home_withdrawed_tip = 0x7f07008a;
		public static final int acco_home_withdrawing_tip = 0x7f07008b;
		public static final int acco_immediate_reward = 0x7f07008c;
		public static final int acco_month_reward = 0x7f07008d;
		public static final int acco_pwd_binding_tel = 0x7f07008e;
		public static final int acco_pwd_forgot_business_pwd = 0x7f07008f;
		public static final int acco_pwd_gesture_pwd = 0x7f070090;
		public static final int acco_pwd_mod_business_pwd = 0x7f070091;
		public static final int acco_pwd_mod_gesture_pwd = 0x7f070092;
		public static final int acco_pwd_mod_login_pwd = 0x7f070093;
		public static final int acco_pwd_set_business_pwd = 0x7f070094;
		public static final int acco_setting_about = 0x7f070095;
		public static final int acco_setting_avatar = 0x7f070096;
		public static final int acco_setting_bankcard_hint = 0x7f070097;
		public static final int acco_setting_bankcard_tip = 0x7f070098;
		public static final int acco_setting_feedback = 0x7f070099;
		public static final int acco_setting_help_center = 0x7f07009a;
		public static final int acco_setting_identity_hint = 0x7f07009b;
		public static final int acco_setting_identity_tip = 0x7f07009c;
		public static final int acco_setting_identity_title = 0x7f07009d;
		public static final int acco_setting_nickname = 0x7f07009e;
		public static final int acco_setting_nickname_hint = 0x7f07009f;
		public static final int acco_setting_nickname_tip = 0x7f0700a0;
		public static final int acco_setting_personalinfo_addr = 0x7f0700a1;
		public static final int acco_setting_personalinfo_alipaynumber = 0x7f0700a2;
		public static final int acco_setting_personalinfo_bankcard = 0x7f0700a3;
		public static final int acco_setting_personalinfo_bankname = 0x7f0700a4;
		public static final int acco_setting_personalinfo_identity = 0x7f0700a5;
		public static final int acco_setting_personalinfo_mobile = 0x7f0700a6;
		public static final int acco_setting_personalinfo_realname = 0x7f0700a7;
		public static final int acco_setting_personalinfo_title = 0x7f0700a8;
		public static final int acco_setting_personalinfo_wxnumber = 0x7f0700a9;
		public static final int acco_setting_pwd_manager = 0x7f0700aa;
		public static final int acco_setting_realname_hint = 0x7f0700ab;
		public static final int acco_setting_realname_tip = 0x7f0700ac;
		public static final int acco_total_month_reward = 0x7f0700ad;
		public static final int account_add_attention_book = 0x7f0700ae;
		public static final int account_add_attention_search = 0x7f0700af;
		public static final int account_add_attention_title = 0x7f0700b0;
		public static final int account_add_attention_web = 0x7f0700b1;
		public static final int account_address_add_text = 0x7f0700b2;
		public static final int account_address_area = 0x7f0700b3;
		public static final int account_address_city = 0x7f0700b4;
		public static final int account_address_detailed = 0x7f0700b5;
		public static final int account_address_id_name = 0x7f0700b6;
		public static final int account_address_id_prompt = 0x7f0700b7;
		public static final int account_address_name = 0x7f0700b8;
		public static final int account_address_province = 0x7f0700b9;
		public static final int account_address_save_text = 0x7f0700ba;
		public static final int account_address_tel = 0x7f0700bb;
		public static final int account_address_town = 0x7f0700bc;
		public static final int account_attention_title = 0x7f0700bd;
		public static final int account_avatar_tip = 0x7f0700be;
		public static final int account_bank_confirm = 0x7f0700bf;
		public static final int account_earning_date = 0x7f0700c0;
		public static final int account_earning_empty = 0x7f0700c1;
		public static final int account_earning_money = 0x7f0700c2;
		public static final int account_earning_order_no = 0x7f0700c3;
		public static final int account_earning_source = 0x7f0700c4;
		public static final int account_earning_title = 0x7f0700c5;
		public static final int account_earning_total_money = 0x7f0700c6;
		public static final int account_favorites = 0x7f0700c7;
		public static final int account_favorites_empty = 0x7f0700c8;
		public static final int account_feedback_tip = 0x7f0700c9;
		public static final int account_forget_business_password_title = 0x7f0700ca;
		public static final int account_forget_password_phone_hint = 0x7f0700cb;
		public static final int account_forget_password_step2_countdown = 0x7f0700cc;
		public static final int account_forget_password_step2_message = 0x7f0700cd;
		public static final int account_forget_password_step3_message = 0x7f0700ce;
		public static final int account_forget_password_title = 0x7f0700cf;
		public static final int account_grade_name = 0x7f0700d0;
		public static final int account_header_fans = 0x7f0700d1;
		public static final int account_header_followed = 0x7f0700d2;
		public static final int account_header_noname = 0x7f0700d3;
		public static final int account_help_center_tip = 0x7f0700d4;
		public static final int account_info_reset_email = 0x7f0700d5;
		public static final int account_info_reset_password = 0x7f0700d6;
		public static final int account_info_reset_phone = 0x7f0700d7;
		public static final int account_info_title = 0x7f0700d8;
		public static final int account_introduction_state = 0x7f0700d9;
		public static final int account_introduction_tip = 0x7f0700da;
		public static final int account_login_fast_regist = 0x7f0700db;
		public static final int account_login_forget_passwd = 0x7f0700dc;
		public static final int account_login_passwd = 0x7f0700dd;
		public static final int account_login_passwd_hint = 0x7f0700de;
		public static final int account_login_regist = 0x7f0700df;
		public static final int account_login_submit = 0x7f0700e0;
		public static final int account_login_third_party_account = 0x7f0700e1;
		public static final int account_login_third_party_message = 0x7f0700e2;
		public static final int account_login_title = 0x7f0700e3;
		public static final int account_login_username_hint = 0x7f0700e4;
		public static final int account_login_vcode = 0x7f0700e5;
		public static final int account_logitics_info_title = 0x7f0700e6;
		public static final int account_logout = 0x7f0700e7;
		public static final int account_logout_confirm = 0x7f0700e8;
		public static final int account_mod_phone_number_tip = 0x7f0700e9;
		public static final int account_my_store = 0x7f0700ea;
		public static final int account_name_tip = 0x7f0700eb;
		public static final int account_nickname_change = 0x7f0700ec;
		public static final int account_nickname_label = 0x7f0700ed;
		public static final int account_orders_before_month = 0x7f0700ee;
		public static final int account_orders_cancel_order_confirm = 0x7f0700ef;
		public static final int account_orders_canceled_order_ok = 0x7f0700f0;
		public static final int account_orders_complete_order_ok = 0x7f0700f1;
		public static final int account_orders_delete_order_confirm = 0x7f0700f2;
		public static final int account_orders_latest_month = 0x7f0700f3;
		public static final int account_orders_order_cancel = 0x7f0700f4;
		public static final int account_orders_order_delete = 0x7f0700f5;
		public static final int account_orders_order_number = 0x7f0700f6;
		public static final int account_orders_order_pay = 0x7f0700f7;
		public static final int account_orders_order_rate_again = 0x7f0700f8;
		public static final int account_orders_order_receive_cofirm = 0x7f0700f9;
		public static final int account_orders_order_sum_label = 0x7f0700fa;
		public static final int account_orders_order_sum_quantity = 0x7f0700fb;
		public static final int account_orders_rebuy_fail = 0x7f0700fc;
		public static final int account_orders_rebuy_part = 0x7f0700fd;
		public static final int account_orders_rebuy_succeed = 0x7f0700fe;
		public static final int account_orders_send_type = 0x7f0700ff;
		public static final int account_orders_state_cancel = 0x7f070100;
		public static final int account_orders_state_complete = 0x7f070101;
		public static final int account_orders_state_part_refund = 0x7f070102;
		public static final int account_orders_state_part_shipping = 0x7f070103;
		public static final int account_orders_state_paying = 0x7f070104;
		public static final int account_orders_state_receive = 0x7f070105;
		public static final int account_orders_state_refund = 0x7f070106;
		public static final int account_orders_state_shipping = 0x7f070107;
		public static final int account_orders_state_tuotou = 0x7f070108;
		public static final int account_orders_title = 0x7f070109;
		public static final int account_password_management_tip = 0x7f07010a;
		public static final int account_person_attention = 0x7f07010b;
		public static final int account_person_collect = 0x7f07010c;
		public static final int account_person_fans = 0x7f07010d;
		public static final int account_person_liked = 0x7f07010e;
		public static final int account_person_recommend = 0x7f07010f;
		public static final int account_person_title = 0x7f070110;
		public static final int account_personal_calcel_collect_title = 0x7f070111;
		public static final int account_personal_collect_title = 0x7f070112;
		public static final int account_phone_number = 0x7f070113;
		public static final int account_phone_number_tip = 0x7f070114;
		public static final int account_profile_intro = 0x7f070115;
		public static final int account_profile_intro_hint = 0x7f070116;
		public static final int account_profile_nickname = 0x7f070117;
		public static final int account_profile_sex = 0x7f070118;
		public static final int account_profile_title = 0x7f070119;
		public static final int account_regist_email = 0x7f07011a;
		public static final int account_regist_get_verify_code = 0x7f07011b;
		public static final int account_regist_get_verify_code_again = 0x7f07011c;
		public static final int account_regist_input_password = 0x7f07011d;
		public static final int account_regist_input_phone_number = 0x7f07011e;
		public static final int account_regist_input_verify_code = 0x7f07011f;
		public static final int account_regist_name_error = 0x7f070120;
		public static final int account_regist_offline_member = 0x7f070121;
		public static final int account_regist_passwd_hint = 0x7f070122;
		public static final int account_regist_password_error = 0x7f070123;
		public static final int account_regist_phone_number_invalid = 0x7f070124;
		public static final int account_regist_success = 0x7f070125;
		public static final int account_regist_upgrade_profile = 0x7f070126;
		public static final int account_regist_verify_code_countdown = 0x7f070127;
		public static final int account_regist_verify_code_error = 0x7f070128;
		public static final int account_reset_account_title = 0x7f070129;
		public static final int account_reset_business_password_title = 0x7f07012a;
		public static final int account_reset_conform_password = 0x7f07012b;
		public static final int account_reset_passwd = 0x7f07012c;
		public static final int account_reset_passwd_confirm_failed = 0x7f07012d;
		public static final int account_reset_passwd_message = 0x7f07012e;
		public static final int account_reset_passwd_new = 0x7f07012f;
		public static final int account_reset_passwd_old = 0x7f070130;
		public static final int account_reset_passwd_renew = 0x7f070131;
		public static final int account_reset_passwd_visible = 0x7f070132;
		public static final int account_reset_password = 0x7f070133;
		public static final int account_reset_password_confirm_failed = 0x7f070134;
		public static final int account_reset_password_input_new = 0x7f070135;
		public static final int account_reset_password_input_new_again = 0x7f070136;
		public static final int account_reset_password_input_new_again_tip = 0x7f070137;
		public static final int account_reset_password_input_old = 0x7f070138;
		public static final int account_reset_password_input_old_tip = 0x7f070139;
		public static final int account_reset_password_submit = 0x7f07013a;
		public static final int account_score_offline = 0x7f07013b;
		public static final int account_score_online = 0x7f07013c;
		public static final int account_select_add = 0x7f07013d;
		public static final int account_select_title = 0x7f07013e;
		public static final int account_setting_address = 0x7f07013f;
		public static final int account_setting_business_password_title = 0x7f070140;
		public static final int account_setting_clear_cache = 0x7f070141;
		public static final int account_setting_clear_cache_summary = 0x7f070142;
		public static final int account_setting_id_title = 0x7f070143;
		public static final int account_setting_name_tip = 0x7f070144;
		public static final int account_setting_name_title = 0x7f070145;
		public static final int account_setting_new_business_pw_hint = 0x7f070146;
		public static final int account_setting_password_manage_title = 0x7f070147;
		public static final int account_setting_real_name = 0x7f070148;
		public static final int account_setting_reset_account_curaccount_tv = 0x7f070149;
		public static final int account_setting_reset_account_newaccount_et_tip = 0x7f07014a;
		public static final int account_setting_reset_account_newaccount_tv = 0x7f07014b;
		public static final int account_setting_reset_account_password_et_tip = 0x7f07014c;
		public static final int account_setting_reset_account_password_tv = 0x7f07014d;
		public static final int account_setting_safety = 0x7f07014e;
		public static final int account_setting_title = 0x7f07014f;
		public static final int account_shangxian_name = 0x7f070150;

    /**
     * Ids for string entries. Fields are listed in alphabetical order of name, not in order of
     * value. Every value shown has 0x7f07 in its upper 16 bits, so only the low 16 bits tell
     * entries apart. No two fields shown share a value. The values fall into three separate
     * ranges: 0x7f070000 to 0x7f070030, 0x7f07006a to 0x7f070074, and 0x7f070151 upward.
     */

        /**
         * Worked value: 0x7f070151 is 2131165521 in decimal. That is below Integer.MAX_VALUE
         * (0x7fffffff), so it stays positive as an int. This field and the next nineteen run
         * without gaps from 0x7f070151 to 0x7f070164.
         */
        public static final int account_signature_hint = 0x7f070151;

        public static final int account_signature_submit = 0x7f070152;

        public static final int account_signature_title = 0x7f070153;

        public static final int account_ticket_add_num_hint = 0x7f070154;

        public static final int account_ticket_add_title = 0x7f070155;

        public static final int account_ticket_get = 0x7f070156;

        public static final int account_ticket_history = 0x7f070157;

        public static final int account_tounch_password_tip = 0x7f070158;

        public static final int account_trade_paying = 0x7f070159;

        public static final int account_trade_rating = 0x7f07015a;

        public static final int account_trade_receiving = 0x7f07015b;

        public static final int account_trade_return = 0x7f07015c;

        public static final int account_trade_shipping = 0x7f07015d;

        public static final int account_uploading_id_bg = 0x7f07015e;

        public static final int account_uploading_id_positive = 0x7f07015f;

        public static final int account_uploading_require = 0x7f070160;

        public static final int account_uploading_submit = 0x7f070161;

        public static final int account_uploading_title = 0x7f070162;

        /**
         * Separate from my_address_book (0x7f070264) and from accout_select_address_book
         * (0x7f070164). Each name maps to its own value, so one cannot stand in for another.
         */
        public static final int accout_my_address_book = 0x7f070163;

        public static final int accout_select_address_book = 0x7f070164;

        /**
         * Value is 0x7f070000, far below its neighbours 0x7f070164 and 0x7f070165. The
         * alphabetical listing puts fields from different value ranges side by side, so a new
         * field's value cannot be taken as its predecessor plus one.
         */
        public static final int action_settings = 0x7f070000;

        public static final int actionbar_button_assort = 0x7f070165;

        public static final int actionbar_button_new_customer = 0x7f070166;

        public static final int actionbar_button_scanner = 0x7f070167;

        public static final int actionbar_search = 0x7f070168;

        public static final int actionbar_search_keywords = 0x7f070169;

        public static final int actionbar_search_null = 0x7f07016a;

        public static final int activity_limit_quantity = 0x7f07016b;

        public static final int add = 0x7f07016c;

        public static final int add_member = 0x7f07016d;

        public static final int add_to_album = 0x7f07016e;

        public static final int add_to_album_create = 0x7f07016f;

        public static final int add_to_album_create_summary = 0x7f070170;

        public static final int add_to_album_disabled = 0x7f070171;

        public static final int add_to_album_success = 0x7f070172;

        public static final int add_to_shoping_car_success = 0x7f070173;

        public static final int add_vip = 0x7f070174;

        public static final int address = 0x7f070175;

        public static final int all = 0x7f070176;

        public static final int app_channel_name = 0x7f070177;

        public static final int app_downloading = 0x7f070178;

        public static final int app_name = 0x7f070179;

        public static final int app_share_name = 0x7f07017a;

        public static final int app_version_name = 0x7f07017b;

        public static final int arrive_pay = 0x7f07017c;

        public static final int ask_open_store_message = 0x7f07017d;

        public static final int back = 0x7f07017e;

        public static final int balance = 0x7f07017f;

        public static final int buy_count = 0x7f070180;

        public static final int can_checkout_money = 0x7f070181;

        public static final int cancel = 0x7f070182;

        /**
         * Java field names are case-sensitive, so card_Num and card_Status must be referenced with
         * the capital letter exactly as written, unlike card_balance.
         */
        public static final int card_Num = 0x7f070183;

        public static final int card_Status = 0x7f070184;

        public static final int card_balance = 0x7f070185;

        public static final int card_endData = 0x7f070186;

        public static final int change_pay_type = 0x7f070187;

        public static final int change_westore_avatar = 0x7f070188;

        public static final int change_westore_title = 0x7f070189;

        public static final int change_westore_wallpaper = 0x7f07018a;

        public static final int charge_amt_hint = 0x7f07018b;

        public static final int charge_methods = 0x7f07018c;

        public static final int checkout_money_amount = 0x7f07018d;

        public static final int checkout_money_date = 0x7f07018e;

        public static final int checkout_money_empty = 0x7f07018f;

        public static final int checkout_money_state = 0x7f070190;

        public static final int checkout_money_success = 0x7f070191;

        public static final int checkout_money_title = 0x7f070192;

        public static final int checkout_money_total = 0x7f070193;

        public static final int checkout_to_alipay = 0x7f070194;

        public static final int choose_share_platform = 0x7f070195;

        public static final int close = 0x7f070196;

        public static final int code_number = 0x7f070197;

        public static final int collection_address = 0x7f070198;

        public static final int collection_hint = 0x7f070199;

        public static final int collection_money = 0x7f07019a;

        public static final int collection_money_name = 0x7f07019b;

        public static final int collection_money_name_hint = 0x7f07019c;

        public static final int collection_money_title = 0x7f07019d;

        public static final int collection_name = 0x7f07019e;

        public static final int collection_save = 0x7f07019f;

        public static final int collection_share = 0x7f0701a0;

        public static final int collection_share_select = 0x7f0701a1;

        public static final int collection_title = 0x7f0701a2;

        public static final int collection_two_hint = 0x7f0701a3;

        public static final int collection_two_line = 0x7f0701a4;

        public static final int collection_two_save = 0x7f0701a5;

        public static final int comments_avg_points = 0x7f0701a6;

        public static final int common_Agreement = 0x7f0701a7;

        public static final int common_search_hint = 0x7f0701a8;

        public static final int complete = 0x7f0701a9;

        public static final int confirm = 0x7f0701aa;

        public static final int confirm_delete_address = 0x7f0701ab;

        public static final int confirm_modify = 0x7f0701ac;

        public static final int confirm_order_address_empty = 0x7f0701ad;

        public static final int confirm_order_buy_continue = 0x7f0701ae;

        public static final int confirm_order_coupon = 0x7f0701af;

        public static final int confirm_order_express = 0x7f0701b0;

        public static final int confirm_order_express_delivery = 0x7f0701b1;

        public static final int confirm_order_express_delivery_shop = 0x7f0701b2;

        public static final int confirm_order_express_delivery_time = 0x7f0701b3;

        public static final int confirm_order_express_empty = 0x7f0701b4;

        public static final int confirm_order_express_fee = 0x7f0701b5;

        public static final int confirm_order_express_self = 0x7f0701b6;

        public static final int confirm_order_express_self_time = 0x7f0701b7;

        public static final int confirm_order_fee = 0x7f0701b8;

        public static final int confirm_order_goto_order_detail = 0x7f0701b9;

        public static final int confirm_order_invoice = 0x7f0701ba;

        public static final int confirm_order_member_empty = 0x7f0701bb;

        public static final int confirm_order_pay_failed = 0x7f0701bc;

        public static final int confirm_order_pay_offline = 0x7f0701bd;

        public static final int confirm_order_pay_success = 0x7f0701be;

        public static final int confirm_order_payment_empty = 0x7f0701bf;

        public static final int confirm_order_paytype = 0x7f0701c0;

        public static final int confirm_order_paytype_offline = 0x7f0701c1;

        public static final int confirm_order_paytype_online = 0x7f0701c2;

        public static final int confirm_order_pick_address = 0x7f0701c3;

        public static final int confirm_order_pick_member = 0x7f0701c4;

        public static final int confirm_order_submit = 0x7f0701c5;

        public static final int confirm_order_ticket = 0x7f0701c6;

        public static final int confirm_order_ticket_available = 0x7f0701c7;

        public static final int confirm_order_ticket_unavailable = 0x7f0701c8;

        public static final int confirm_order_title = 0x7f0701c9;

        public static final int confirm_order_total_price = 0x7f0701ca;

        /**
         * Differs from confirm_order_total_price by one letter and holds the next value,
         * 0x7f0701cb against 0x7f0701ca. The two are distinct entries.
         */
        public static final int confirm_order_totals_price = 0x7f0701cb;

        public static final int custom_deatil = 0x7f0701cc;

        public static final int customer_manage = 0x7f0701cd;

        public static final int customs_title = 0x7f0701ce;

        public static final int customs_title_hint = 0x7f0701cf;

        public static final int delete = 0x7f0701d0;

        public static final int delivery_flow = 0x7f0701d1;

        public static final int delivery_zone_time = 0x7f0701d2;

        /**
         * Opens the middle range 0x7f07006a to 0x7f070074. That range holds eleven fields:
         * disable, enable, enable_camera, folder_all, go_select, hint_default_amount,
         * max_select_amount, mode_multi, mode_single, msg_amount_limit and msg_no_camera. They are
         * spread through the listing between much higher values.
         */
        public static final int disable = 0x7f07006a;

        public static final int douban = 0x7f0701d3;

        public static final int download_faield = 0x7f0701d4;

        public static final int dropbox = 0x7f0701d5;

        public static final int edit = 0x7f0701d6;

        public static final int email = 0x7f0701d7;

        public static final int empty_rating_goods = 0x7f0701d8;

        public static final int enable = 0x7f07006b;

        public static final int enable_camera = 0x7f07006c;

        public static final int evernote = 0x7f0701d9;

        public static final int exchange_complete = 0x7f0701da;

        public static final int exchange_explain = 0x7f0701db;

        public static final int exchange_money = 0x7f0701dc;

        public static final int exchange_please_add_explain = 0x7f0701dd;

        public static final int exchange_please_select_reason = 0x7f0701de;

        public static final int exchange_please_select_way = 0x7f0701df;

        public static final int exchange_reason = 0x7f0701e0;

        public static final int exchange_submit = 0x7f0701e1;

        public static final int exchange_tip = 0x7f0701e2;

        public static final int exemption_title = 0x7f0701e3;

        public static final int exemption_title_hint = 0x7f0701e4;

        public static final int exit_message = 0x7f0701e5;

        public static final int express_change_addr = 0x7f0701e6;

        public static final int express_picker_self = 0x7f0701e7;

        public static final int express_tips = 0x7f0701e8;

        public static final int express_tips_content = 0x7f0701e9;

        public static final int facebook = 0x7f0701ea;

        public static final int failed_to_start_incentive_page = 0x7f0701eb;

        public static final int fav_count = 0x7f0701ec;

        public static final int feedback = 0x7f0701ed;

        public static final int feedback_message_hint = 0x7f0701ee;

        public static final int feedback_phone = 0x7f0701ef;

        public static final int feedback_phone_hint = 0x7f0701f0;

        public static final int feedback_success = 0x7f0701f1;

        public static final int flash_sale_new = 0x7f0701f2;

        public static final int flash_sale_title = 0x7f0701f3;

        public static final int flash_sale_tomorrow = 0x7f0701f4;

        public static final int flickr = 0x7f0701f5;

        public static final int folder_all = 0x7f07006d;

        public static final int follow_shop_success = 0x7f0701f6;

        public static final int foursquare = 0x7f0701f7;

        public static final int friendship_prompt = 0x7f0701f8;

        public static final int get_verify_code = 0x7f0701f9;

        public static final int go_select = 0x7f07006e;

        public static final int goods_detail = 0x7f0701fa;

        public static final int goods_detail_button_comments = 0x7f0701fb;

        public static final int goods_detail_button_images = 0x7f0701fc;

        /**
         * Differs from goods_detail_button_images by one trailing letter and holds the next value,
         * 0x7f0701fd against 0x7f0701fc. They are two entries, and swapping the names changes
         * which one a caller gets.
         */
        public static final int goods_detail_button_imagess = 0x7f0701fd;

        public static final int goods_detail_button_onsale = 0x7f0701fe;

        public static final int goods_detail_button_props = 0x7f0701ff;

        /**
         * Same pattern as the images pair: goods_detail_button_propss is 0x7f070200 and
         * goods_detail_button_props is 0x7f0701ff.
         */
        public static final int goods_detail_button_propss = 0x7f070200;

        public static final int goods_detail_button_recommend = 0x7f070201;

        public static final int goods_detail_buy_stock = 0x7f070202;

        public static final int goods_detail_order_button_onsale = 0x7f070203;

        public static final int goods_detail_recommend = 0x7f070204;

        public static final int goods_detail_stock_not_enough = 0x7f070205;

        public static final int goods_detail_tip = 0x7f070206;

        public static final int goods_guanzhu = 0x7f070207;

        public static final int goods_item_comment = 0x7f070208;

        public static final int goods_item_detail = 0x7f070209;

        public static final int goods_item_spec = 0x7f07020a;

        public static final int goods_item_time_end = 0x7f07020b;

        public static final int goods_item_time_start = 0x7f07020c;

        public static final int goods_mrecommend = 0x7f07020d;

        public static final int goods_name = 0x7f07020e;

        public static final int goods_ptotoss = 0x7f07020f;

        public static final int goods_season_special_date = 0x7f070210;

        public static final int goods_season_special_title = 0x7f070211;

        public static final int goods_shooseg = 0x7f070212;

        public static final int google_plus_client_inavailable = 0x7f070213;

        public static final int googleplus = 0x7f070214;

        public static final int group_buy_detail_remain_time = 0x7f070215;

        public static final int group_buy_discount = 0x7f070216;

        public static final int group_buy_empty = 0x7f070217;

        public static final int group_buy_remain_time = 0x7f070218;

        public static final int have_no_set = 0x7f070219;

        /**
         * Its value 0x7f070001 comes right after action_settings (0x7f070000), although the two
         * fields sit far apart in the listing.
         */
        public static final int hello_world = 0x7f070001;

        public static final int hint_default_amount = 0x7f07006f;

        public static final int history_checkout_money = 0x7f07021a;

        public static final int history_ticket = 0x7f07021b;

        public static final int history_ticket_null = 0x7f07021c;

        public static final int home_poster_title = 0x7f07021d;

        public static final int home_shop_shared = 0x7f07021e;

        public static final int hot = 0x7f07021f;

        public static final int hot_store = 0x7f070220;

        public static final int incentive_title = 0x7f070221;

        public static final int input_checkout_money = 0x7f070222;

        public static final int input_phone_number = 0x7f070223;

        public static final int instagram = 0x7f070224;

        public static final int instagram_client_inavailable = 0x7f070225;

        /**
         * Like the other intent_key_ fields, this is the int id of a string entry, not the key
         * text itself. The text has to be looked up through this id before it can be used as a
         * key.
         */
        public static final int intent_key_chooses = 0x7f070226;

        public static final int intent_key_image = 0x7f070227;

        public static final int intent_key_image_name = 0x7f070228;

        public static final int intent_key_serializable = 0x7f070229;

        public static final int intent_key_thumbnail = 0x7f07022a;

        public static final int intent_key_type = 0x7f07022b;

        public static final int invite_partner = 0x7f07022c;

        public static final int invoice_content = 0x7f07022d;

        public static final int invoice_info = 0x7f07022e;

        public static final int invoice_title = 0x7f07022f;

        public static final int invoice_title_summary = 0x7f070230;

        public static final int invoice_type = 0x7f070231;

        public static final int invoice_type_company = 0x7f070232;

        public static final int invoice_type_null = 0x7f070233;

        public static final int invoice_type_personal = 0x7f070234;

        public static final int kaixin = 0x7f070235;

        public static final int linkedin = 0x7f070236;

        public static final int load_succeed = 0x7f070237;

        public static final int loading_text = 0x7f070238;

        public static final int main_account = 0x7f070239;

        public static final int main_account_tip = 0x7f07023a;

        public static final int main_address = 0x7f07023b;

        public static final int main_customer_invitation = 0x7f07023c;

        public static final int main_customer_manage = 0x7f07023d;

        public static final int main_good_add = 0x7f07023e;

        public static final int main_month_sale_tip_tv = 0x7f07023f;

        public static final int main_statistics = 0x7f070240;

        public static final int main_statistics1_tip = 0x7f070241;

        public static final int main_statistics2_tip = 0x7f070242;

        public static final int main_statistics3_tip = 0x7f070243;

        public static final int main_statistics4_tip = 0x7f070244;

        public static final int mana_goods_claass_hint = 0x7f070245;

        public static final int mana_goods_claass_name = 0x7f070246;

        public static final int mana_goods_classify_edit = 0x7f070247;

        public static final int mana_goods_classify_my = 0x7f070248;

        public static final int mana_goods_classify_new = 0x7f070249;

        public static final int mana_goods_classify_no = 0x7f07024a;

        public static final int mana_goods_classify_title = 0x7f07024b;

        public static final int max_select_amount = 0x7f070070;

        public static final int me_item_address = 0x7f07024c;

        public static final int me_item_balance = 0x7f07024d;

        public static final int me_item_collect = 0x7f07024e;

        public static final int me_item_coupon = 0x7f07024f;

        public static final int me_item_first = 0x7f070250;

        public static final int me_item_fx = 0x7f070251;

        public static final int me_item_help = 0x7f070252;

        public static final int me_item_mymsg = 0x7f070253;

        public static final int me_item_orders = 0x7f070254;

        public static final int me_item_recomment = 0x7f070255;

        public static final int me_item_score = 0x7f070256;

        public static final int me_item_setting = 0x7f070257;

        public static final int me_item_shop = 0x7f070258;

        public static final int me_item_superpanter = 0x7f070259;

        public static final int me_item_yingbang = 0x7f07025a;

        public static final int mine_albums = 0x7f07025b;

        public static final int mingdao = 0x7f07025c;

        public static final int mingdao_share_content = 0x7f07025d;

        public static final int mobile = 0x7f07025e;

        public static final int mode_multi = 0x7f070071;

        public static final int mode_single = 0x7f070072;

        public static final int money_unit = 0x7f07025f;

        public static final int more = 0x7f070260;

        public static final int msg_amount_limit = 0x7f070073;

        public static final int msg_camera_framework_bug = 0x7f070261;

        public static final int msg_default_status = 0x7f070262;

        public static final int msg_intent_failed = 0x7f070263;

        public static final int msg_no_camera = 0x7f070074;

        public static final int my_address_book = 0x7f070264;

        public static final int my_address_book_editor = 0x7f070265;

        public static final int my_address_book_editor_address = 0x7f070266;

        public static final int my_address_book_editor_district = 0x7f070267;

        public static final int my_address_book_editor_phone = 0x7f070268;

        public static final int my_address_book_editor_postal = 0x7f070269;

        public static final int my_address_book_editor_username = 0x7f07026a;

        public static final int myscore = 0x7f07026b;

        public static final int myscore_offline = 0x7f07026c;

        public static final int myscore_online = 0x7f07026d;

        public static final int myscore_recored = 0x7f07026e;

        public static final int need_attention = 0x7f07026f;

        public static final int neteasemicroblog = 0x7f070270;

        public static final int new_member = 0x7f070271;

        public static final int new_product_title = 0x7f070272;

        public static final int next_step = 0x7f070273;

        public static final int nick_name = 0x7f070274;

        public static final int nick_name_hint = 0x7f070275;

        public static final int note_checkout_money = 0x7f070276;

        public static final int ok = 0x7f070277;

        public static final int online_pay = 0x7f070278;

        public static final int open = 0x7f070279;

        public static final int open_store_bind_message = 0x7f07027a;

        public static final int open_store_name_message = 0x7f07027b;

        public static final int open_store_success = 0x7f07027c;

        public static final int open_store_xieyi = 0x7f07027d;

        public static final int order_all_manager = 0x7f07027e;

        public static final int order_detail_address = 0x7f07027f;

        public static final int order_detail_apply_return = 0x7f070280;

        public static final int order_detail_buy_again = 0x7f070281;

        public static final int order_detail_create_time = 0x7f070282;

        public static final int order_detail_discount_amount = 0x7f070283;

        public static final int order_detail_express_fee = 0x7f070284;

        public static final int order_detail_goods_total_price = 0x7f070285;

        public static final int order_detail_order_no = 0x7f070286;

        public static final int order_detail_payed_fee = 0x7f070287;

        public static final int order_detail_payinfo = 0x7f070288;

        public static final int order_detail_payment_money = 0x7f070289;

        public static final int order_detail_rating = 0x7f07028a;

        public static final int order_detail_rating_hint = 0x7f07028b;

        public static final int order_detail_service_rating = 0x7f07028c;

        public static final int order_detail_state = 0x7f07028d;

        public static final int order_detail_title = 0x7f07028e;

        public static final int order_detail_verify = 0x7f07028f;

        public static final int orders_affirm = 0x7f070290;

        public static final int orders_all = 0x7f070291;

        public static final int orders_cancel = 0x7f070292;

        public static final int orders_cancel_complete = 0x7f070293;

        public static final int orders_close = 0x7f070294;

        public static final int orders_complete = 0x7f070295;

        public static final int orders_freight_title = 0x7f070296;

        public static final int orders_goods_rating = 0x7f070297;

        public static final int orders_goods_rating_complete = 0x7f070298;

        public static final int orders_goods_recommend = 0x7f070299;

        public static final int orders_logistics = 0x7f07029a;

        public static final int orders_orders_cancel = 0x7f07029b;

        public static final int orders_orders_cope_money = 0x7f07029c;

        public static final int orders_orders_deduction = 0x7f07029d;

        public static final int orders_orders_info = 0x7f07029e;

        public static final int orders_orders_pay = 0x7f07029f;

        public static final int orders_orders_pay_type = 0x7f0702a0;

        public static final int orders_orders_price = 0x7f0702a1;

        public static final int orders_orders_ticket_price = 0x7f0702a2;

        public static final int orders_orders_total_money = 0x7f0702a3;

        public static final int orders_pay = 0x7f0702a4;

        public static final int orders_pay_but = 0x7f0702a5;

        public static final int orders_recommend = 0x7f0702a6;

        public static final int orders_refund = 0x7f0702a7;

        public static final int orders_total_price = 0x7f0702a8;

        public static final int own_title = 0x7f0702a9;

        public static final int own_title_hint = 0x7f0702aa;

        public static final int password = 0x7f0702ab;

        public static final int password_profile = 0x7f0702ac;

        public static final int payment_tip = 0x7f0702ad;

        /**
         * Most pg_sdk_edit_ fields fall in the lowest range, 0x7f070002 to 0x7f070030. The
         * numbered crop ratios below are the exception and take values from the high range.
         */
        public static final int pg_sdk_edit = 0x7f070002;

        public static final int pg_sdk_edit_about = 0x7f070003;

        public static final int pg_sdk_edit_about_desc = 0x7f070004;

        public static final int pg_sdk_edit_adjust_class = 0x7f070005;

        public static final int pg_sdk_edit_color_hue = 0x7f070006;

        public static final int pg_sdk_edit_color_light = 0x7f070007;

        /**
         * crop11 through crop43, plus crop916, use 0x7f0702ae to 0x7f0702b4. Between them,
         * crop618_horizontal, crop618_vertical, cropFree, cropHorizontal and cropVertical use
         * 0x7f070008 to 0x7f07000c. Neighbouring names in this group therefore do not have
         * neighbouring values.
         */
        public static final int pg_sdk_edit_crop_crop11 = 0x7f0702ae;

        public static final int pg_sdk_edit_crop_crop169 = 0x7f0702af;

        public static final int pg_sdk_edit_crop_crop23 = 0x7f0702b0;

        public static final int pg_sdk_edit_crop_crop32 = 0x7f0702b1;

        public static final int pg_sdk_edit_crop_crop34 = 0x7f0702b2;

        public static final int pg_sdk_edit_crop_crop43 = 0x7f0702b3;

        public static final int pg_sdk_edit_crop_crop618_horizontal = 0x7f070008;

        public static final int pg_sdk_edit_crop_crop618_vertical = 0x7f070009;

        public static final int pg_sdk_edit_crop_crop916 = 0x7f0702b4;

        public static final int pg_sdk_edit_crop_cropFree = 0x7f07000a;

        public static final int pg_sdk_edit_crop_cropHorizontal = 0x7f07000b;

        public static final int pg_sdk_edit_crop_cropVertical = 0x7f07000c;

        public static final int pg_sdk_edit_download = 0x7f07000d;

        public static final int pg_sdk_edit_effect_class = 0x7f07000e;

        public static final int pg_sdk_edit_effect_scale_size = 0x7f07000f;

        public static final int pg_sdk_edit_face_art_custom_curve = 0x7f070010;

        public static final int pg_sdk_edit_face_art_light_color_color_blue = 0x7f070011;

        public static final int pg_sdk_edit_face_art_light_color_lighting = 0x7f070012;

        public static final int pg_sdk_edit_face_art_light_color_low_green = 0x7f070013;

        public static final int pg_sdk_edit_face_art_light_color_sweet = 0x7f070014;

        public static final int pg_sdk_edit_face_art_light_color_sweet_color_balance = 0x7f070015;

        public static final int pg_sdk_edit_face_art_none = 0x7f070016;

        public static final int pg_sdk_edit_face_art_skin_plus_bw = 0x7f070017;

        public static final int pg_sdk_edit_face_art_skin_plus_lab = 0x7f070018;

        public static final int pg_sdk_edit_face_art_skin_plus_red_clear = 0x7f070019;

        public static final int pg_sdk_edit_face_art_skin_plus_sunshine = 0x7f07001a;

        public static final int pg_sdk_edit_face_art_sweet = 0x7f07001b;

        public static final int pg_sdk_edit_face_checking = 0x7f07001c;

        public static final int pg_sdk_edit_face_class = 0x7f07001d;

        public static final int pg_sdk_edit_face_discriminate = 0x7f07001e;

        public static final int pg_sdk_edit_face_feature = 0x7f07001f;

        public static final int pg_sdk_edit_face_move_three_feature_point = 0x7f070020;

        public static final int pg_sdk_edit_face_plus_plus_support = 0x7f070021;

        public static final int pg_sdk_edit_face_portrait_art = 0x7f070022;

        public static final int pg_sdk_edit_face_portrait_face_lift = 0x7f070023;

        public static final int pg_sdk_edit_face_portrait_face_lift_edge = 0x7f070024;

        public static final int pg_sdk_edit_face_portrait_face_lift_eye = 0x7f070025;

        public static final int pg_sdk_edit_face_portrait_face_lift_moulding = 0x7f070026;

        public static final int pg_sdk_edit_face_portrait_skin = 0x7f070027;

        public static final int pg_sdk_edit_face_portrait_skin_skin_color = 0x7f070028;

        public static final int pg_sdk_edit_face_portrait_skin_strong = 0x7f070029;

        public static final int pg_sdk_edit_face_portrait_skin_white_level = 0x7f07002a;

        public static final int pg_sdk_edit_first_show_fail = 0x7f07002b;

        public static final int pg_sdk_edit_frame_class = 0x7f07002c;

        public static final int pg_sdk_edit_hsl_blue = 0x7f07002d;

        public static final int pg_sdk_edit_hsl_class = 0x7f07002e;

        public static final int pg_sdk_edit_hsl_cyan = 0x7f07002f;

        /**
         * Last field shown. Its value 0x7f070030 tops the low range that starts with
         * action_settings at 0x7f070000. That range has 49 values, 0x00 to 0x30: action_settings,
         * hello_world and 47 pg_sdk_edit_ fields.
         */
        public static final int pg_sdk_edit_hsl_green = 0x7f070030;

    /**
     * Every value in this class shares the high half 0x7f07, so lookups that treat these as one
     * family can rely on that prefix. The entries are sorted by name, not by value, so a value
     * never says where its entry sits. Each value appears only once here. Keep names in
     * alphabetical order when adding, and give each new entry a value no other entry uses.
     */
        /**
         * From here to pg_sdk_edit_use the values climb by one per entry, 0x7f070031 through
         * 0x7f070066, skipping only the three entries that carry a value from 0x7f070067 to
         * 0x7f070069. Any entry inserted into this run must not reuse one of these values.
         */
        public static final int pg_sdk_edit_hsl_magenta = 0x7f070031;
        public static final int pg_sdk_edit_hsl_orange = 0x7f070032;
        public static final int pg_sdk_edit_hsl_purple = 0x7f070033;
        public static final int pg_sdk_edit_hsl_red = 0x7f070034;
        public static final int pg_sdk_edit_hsl_yellow = 0x7f070035;
        /**
         * This value is out of step with its neighbours because the list is ordered by name. In
         * decimal it is 2131165287: 0x7f000000 is 2130706432, 0x70000 is 458752, and 0x67 is 103.
         * That decimal form is what an int printed without hex formatting will show.
         */
        public static final int pg_sdk_edit_left_eye = 0x7f070067;
        public static final int pg_sdk_edit_lighting_class = 0x7f070036;
        public static final int pg_sdk_edit_lightzone_center_strong = 0x7f070037;
        public static final int pg_sdk_edit_lightzone_class = 0x7f070038;
        public static final int pg_sdk_edit_lightzone_contrast = 0x7f070039;
        public static final int pg_sdk_edit_lightzone_enhance = 0x7f07003a;
        public static final int pg_sdk_edit_lightzone_exposure = 0x7f07003b;
        public static final int pg_sdk_edit_lightzone_highlight = 0x7f07003c;
        public static final int pg_sdk_edit_lightzone_hue = 0x7f07003d;
        public static final int pg_sdk_edit_lightzone_saturation = 0x7f07003e;
        public static final int pg_sdk_edit_lightzone_shadow = 0x7f07003f;
        public static final int pg_sdk_edit_lightzone_sharpen = 0x7f070040;
        public static final int pg_sdk_edit_lightzone_skin = 0x7f070041;
        public static final int pg_sdk_edit_lightzone_temperature = 0x7f070042;
        public static final int pg_sdk_edit_lightzone_vibrance = 0x7f070043;
        public static final int pg_sdk_edit_lightzone_vignette_strong = 0x7f070044;
        public static final int pg_sdk_edit_make_photo_fail = 0x7f070045;
        /**
         * This value follows the one on pg_sdk_edit_left_eye, not those on the lines around it.
         * The same holds for pg_sdk_edit_right_eye, which takes the next value after this one.
         */
        public static final int pg_sdk_edit_mouth = 0x7f070068;
        public static final int pg_sdk_edit_no_free_space = 0x7f070046;
        public static final int pg_sdk_edit_no_storage = 0x7f070047;
        public static final int pg_sdk_edit_ok = 0x7f070048;
        public static final int pg_sdk_edit_org_photo = 0x7f070049;
        public static final int pg_sdk_edit_photo_edit = 0x7f07004a;
        public static final int pg_sdk_edit_photo_save_my_album = 0x7f07004b;
        public static final int pg_sdk_edit_quit = 0x7f07004c;
        public static final int pg_sdk_edit_quit_edit = 0x7f07004d;
        public static final int pg_sdk_edit_range = 0x7f07004e;
        public static final int pg_sdk_edit_replace_effect = 0x7f07004f;
        public static final int pg_sdk_edit_return = 0x7f070050;
        /**
         * This is the last of the three entries numbered 0x7f070067 to 0x7f070069. The run through
         * pg_sdk_edit_use does not use these values.
         */
        public static final int pg_sdk_edit_right_eye = 0x7f070069;
        public static final int pg_sdk_edit_sample_choose_photo = 0x7f070051;
        public static final int pg_sdk_edit_sample_edit = 0x7f070052;
        public static final int pg_sdk_edit_sample_re_edit = 0x7f070053;
        public static final int pg_sdk_edit_save = 0x7f070054;
        public static final int pg_sdk_edit_stop_save = 0x7f070055;
        public static final int pg_sdk_edit_strength = 0x7f070056;
        public static final int pg_sdk_edit_texture_class = 0x7f070057;
        public static final int pg_sdk_edit_tiltshift_class = 0x7f070058;
        public static final int pg_sdk_edit_tiltshift_horizontal = 0x7f070059;
        public static final int pg_sdk_edit_tiltshift_round = 0x7f07005a;
        public static final int pg_sdk_edit_tiltshift_vertical = 0x7f07005b;
        public static final int pg_sdk_edit_tint_class = 0x7f07005c;
        public static final int pg_sdk_edit_tint_green = 0x7f07005d;
        public static final int pg_sdk_edit_tint_high_light_color = 0x7f07005e;
        public static final int pg_sdk_edit_tint_middle_color = 0x7f07005f;
        public static final int pg_sdk_edit_tint_red = 0x7f070060;
        public static final int pg_sdk_edit_tint_shadow_color = 0x7f070061;
        public static final int pg_sdk_edit_tint_yellow = 0x7f070062;
        public static final int pg_sdk_edit_tool_class = 0x7f070063;
        public static final int pg_sdk_edit_tool_crop = 0x7f070064;
        public static final int pg_sdk_edit_tool_rotate = 0x7f070065;
        public static final int pg_sdk_edit_use = 0x7f070066;
        /**
         * The values jump here to 0x7f0702b5. From this entry they rise by one per entry to
         * 0x7f070376 at zone. The only exceptions are preview, select_mode and
         * test_multi_image_app_name, which carry 0x7f070075 to 0x7f070077 instead.
         */
        public static final int phone_number = 0x7f0702b5;
        public static final int photo_album_title = 0x7f0702b6;
        public static final int pinterest = 0x7f0702b7;
        public static final int pinterest_client_inavailable = 0x7f0702b8;
        public static final int please_choose_goods_properties = 0x7f0702b9;
        public static final int please_improve_infomation = 0x7f0702ba;
        public static final int please_input = 0x7f0702bb;
        public static final int please_input_address = 0x7f0702bc;
        public static final int please_select_change = 0x7f0702bd;
        public static final int please_select_return = 0x7f0702be;
        /**
         * This value belongs to a small run, 0x7f070075 to 0x7f070077, spread across three names
         * far apart in the sort. Price, on the next line, picks up the main run at 0x7f0702bf.
         */
        public static final int preview = 0x7f070075;
        public static final int price = 0x7f0702bf;
        public static final int province = 0x7f0702c0;
        public static final int pull_to_refresh = 0x7f0702c1;
        public static final int pull_to_refresh_pull_label = 0x7f0702c2;
        public static final int pull_to_refresh_refreshing_label = 0x7f0702c3;
        public static final int pull_to_refresh_release_label = 0x7f0702c4;
        public static final int pullup_to_load = 0x7f0702c5;
        public static final int qian_shou = 0x7f0702c6;
        public static final int qq = 0x7f0702c7;
        public static final int qq_client_inavailable = 0x7f0702c8;
        public static final int qrcode_long_click = 0x7f0702c9;
        public static final int qrcode_long_hint = 0x7f0702ca;
        public static final int qrcode_name = 0x7f0702cb;
        public static final int qzone = 0x7f0702cc;
        public static final int recommend_attention_title = 0x7f0702cd;
        public static final int recommend_popularity_title = 0x7f0702ce;
        public static final int recommend_selection_title = 0x7f0702cf;
        public static final int recommend_title = 0x7f0702d0;
        public static final int refresh_fail = 0x7f0702d1;
        public static final int refresh_succeed = 0x7f0702d2;
        public static final int refreshing = 0x7f0702d3;
        public static final int release_to_load = 0x7f0702d4;
        public static final int release_to_refresh = 0x7f0702d5;
        public static final int renren = 0x7f0702d6;
        public static final int reset = 0x7f0702d7;
        public static final int result_text = 0x7f0702d8;
        public static final int safe_pay = 0x7f0702d9;
        public static final int saled_service = 0x7f0702da;
        public static final int sales = 0x7f0702db;
        public static final int save = 0x7f0702dc;
        public static final int save_sd = 0x7f0702dd;
        public static final int scan_help_msg = 0x7f0702de;
        public static final int scan_help_title = 0x7f0702df;
        public static final int scanner_bottom_message = 0x7f0702e0;
        public static final int scanner_code_buy = 0x7f0702e1;
        public static final int search = 0x7f0702e2;
        public static final int second_kill_empty = 0x7f0702e3;
        public static final int second_kill_item_buycount = 0x7f0702e4;
        public static final int second_kill_item_more = 0x7f0702e5;
        public static final int second_kill_item_oldprice = 0x7f0702e6;
        public static final int second_kill_item_price = 0x7f0702e7;
        public static final int second_kill_timeline = 0x7f0702e8;
        public static final int select_addr_tips = 0x7f0702e9;
        public static final int select_all = 0x7f0702ea;
        public static final int select_id_photo = 0x7f0702eb;
        /**
         * This is the second of the three values from 0x7f070075 to 0x7f070077. The main run
         * resumes at 0x7f0702ec on the next line.
         */
        public static final int select_mode = 0x7f070076;
        public static final int self_twilling_flow = 0x7f0702ec;
        public static final int self_twilling_help = 0x7f0702ed;
        public static final int set_default = 0x7f0702ee;
        public static final int setting = 0x7f0702ef;
        public static final int settled_retailer_but = 0x7f0702f0;
        public static final int share = 0x7f0702f1;
        public static final int share_album = 0x7f0702f2;
        public static final int share_copy = 0x7f0702f3;
        public static final int share_failed = 0x7f0702f4;
        public static final int share_qq = 0x7f0702f5;
        public static final int share_qqblog = 0x7f0702f6;
        public static final int share_qrcode = 0x7f0702f7;
        public static final int share_qzone = 0x7f0702f8;
        public static final int share_save = 0x7f0702f9;
        public static final int share_sms = 0x7f0702fa;
        public static final int share_success = 0x7f0702fb;
        public static final int share_text_app_download = 0x7f0702fc;
        public static final int share_text_goods = 0x7f0702fd;
        public static final int share_text_goods_detail = 0x7f0702fe;
        public static final int share_text_goods_shop = 0x7f0702ff;
        public static final int share_text_newcustomer = 0x7f070300;
        public static final int share_text_newcustomer_sms = 0x7f070301;
        public static final int share_to_mingdao = 0x7f070302;
        public static final int share_to_qzone = 0x7f070303;
        public static final int share_wechat_chat = 0x7f070304;
        public static final int share_wechat_circle = 0x7f070305;
        public static final int share_weibo = 0x7f070306;
        public static final int share_westore = 0x7f070307;
        public static final int shop_account_number_tit = 0x7f070308;
        public static final int shop_address_navigation = 0x7f070309;
        public static final int shop_address_tip = 0x7f07030a;
        public static final int shop_address_tit = 0x7f07030b;
        public static final int shop_album_sale_num = 0x7f07030c;
        public static final int shop_album_see_num = 0x7f07030d;
        public static final int shop_avatar_tip = 0x7f07030e;
        public static final int shop_decoration_tip = 0x7f07030f;
        public static final int shop_freight_settting = 0x7f070310;
        public static final int shop_info = 0x7f070311;
        public static final int shop_management_tit = 0x7f070312;
        public static final int shop_name = 0x7f070313;
        public static final int shop_name_tip = 0x7f070314;
        public static final int shop_phone_number = 0x7f070315;
        public static final int shop_phone_number_tip = 0x7f070316;
        public static final int shop_preview_title = 0x7f070317;
        public static final int shop_setting = 0x7f070318;
        public static final int shop_setting_alipaynumber_title = 0x7f070319;
        public static final int shop_setting_bankcard_title = 0x7f07031a;
        public static final int shop_setting_bankname_title = 0x7f07031b;
        public static final int shop_setting_decoration_title = 0x7f07031c;
        public static final int shop_setting_freight = 0x7f07031d;
        public static final int shop_setting_freight_hint = 0x7f07031e;
        public static final int shop_setting_id_hint = 0x7f07031f;
        public static final int shop_setting_name = 0x7f070320;
        public static final int shop_setting_name_hint = 0x7f070321;
        public static final int shop_setting_name_tip = 0x7f070322;
        public static final int shop_setting_name_title = 0x7f070323;
        public static final int shop_setting_notice = 0x7f070324;
        public static final int shop_setting_notice_content_tip = 0x7f070325;
        public static final int shop_setting_notice_content_tip2 = 0x7f070326;
        public static final int shop_setting_notice_hint = 0x7f070327;
        public static final int shop_setting_notice_kg_tip = 0x7f070328;
        public static final int shop_setting_notice_title = 0x7f070329;
        public static final int shop_setting_phone_title = 0x7f07032a;
        public static final int shop_setting_realname_title = 0x7f07032b;
        public static final int shop_setting_service_mobile = 0x7f07032c;
        public static final int shop_setting_service_mobile_hint = 0x7f07032d;
        public static final int shop_setting_title = 0x7f07032e;
        public static final int shop_setting_wechat_number = 0x7f07032f;
        public static final int shop_setting_wechat_title = 0x7f070330;
        public static final int shop_setting_wechat_tv_tip = 0x7f070331;
        public static final int shop_thumb_large_size = 0x7f070332;
        public static final int shop_two_code_title = 0x7f070333;
        public static final int shop_wechat_tit = 0x7f070334;
        public static final int shopping_car = 0x7f070335;
        public static final int shopping_car_checkout = 0x7f070336;
        public static final int shopping_car_delete = 0x7f070337;
        public static final int shopping_car_empty = 0x7f070338;
        public static final int shopping_car_price = 0x7f070339;
        public static final int shopping_car_quantity = 0x7f07033a;
        public static final int shopping_car_save_price = 0x7f07033b;
        public static final int shopping_car_total_price = 0x7f07033c;
        public static final int shopping_total_price = 0x7f07033d;
        public static final int shortmessage = 0x7f07033e;
        public static final int sinaweibo = 0x7f07033f;
        public static final int sms_code_number = 0x7f070340;
        public static final int sohumicroblog = 0x7f070341;
        public static final int sohusuishenkan = 0x7f070342;
        public static final int sort_by_default = 0x7f070343;
        public static final int special_remark = 0x7f070344;
        public static final int submit = 0x7f070345;
        public static final int tabbar_comment = 0x7f070346;
        public static final int tabbar_filter = 0x7f070347;
        public static final int tabbar_lable = 0x7f070348;
        public static final int tabbar_renqi = 0x7f070349;
        public static final int tabbar_title1 = 0x7f07034a;
        public static final int tabbar_title2 = 0x7f07034b;
        public static final int tabbar_title3 = 0x7f07034c;
        public static final int tencentweibo = 0x7f07034d;
        /**
         * This is the last value of the short run starting at preview. The main run continues at
         * 0x7f07034e with ticket.
         */
        public static final int test_multi_image_app_name = 0x7f070077;
        public static final int ticket = 0x7f07034e;
        public static final int ticket_add_message = 0x7f07034f;
        public static final int ticket_add_useit = 0x7f070350;
        public static final int ticket_empty = 0x7f070351;
        public static final int ticket_expired = 0x7f070352;
        public static final int ticket_how_to = 0x7f070353;
        public static final int ticket_name = 0x7f070354;
        public static final int ticket_number = 0x7f070355;
        public static final int ticket_state = 0x7f070356;
        public static final int ticket_unused = 0x7f070357;
        public static final int ticket_used = 0x7f070358;
        public static final int ticket_valid_period = 0x7f070359;
        public static final int title_activity_my_main = 0x7f07035a;
        public static final int total_rates = 0x7f07035b;
        public static final int total_rates_unit = 0x7f07035c;
        public static final int total_sales = 0x7f07035d;
        public static final int total_sales_unit = 0x7f07035e;
        public static final int tumblr = 0x7f07035f;
        public static final int twitter = 0x7f070360;
        public static final int two_code_invite_register = 0x7f070361;
        public static final int unit_money = 0x7f070362;
        public static final int update = 0x7f070363;
        public static final int update_newest_app = 0x7f070364;
        public static final int upgrade = 0x7f070365;
        public static final int username = 0x7f070366;
        public static final int using_help = 0x7f070367;
        public static final int vkontakte = 0x7f070368;
        public static final int watch_westore = 0x7f070369;
        public static final int website = 0x7f07036a;
        public static final int wechat = 0x7f07036b;
        public static final int wechat_client_inavailable = 0x7f07036c;
        public static final int wechatfavorite = 0x7f07036d;
        public static final int wechatmoments = 0x7f07036e;
        public static final int weibo_oauth_regiseter = 0x7f07036f;
        public static final int weibo_upload_content = 0x7f070370;
        public static final int westore = 0x7f070371;
        public static final int yixin = 0x7f070372;
        public static final int yixin_client_inavailable = 0x7f070373;
        public static final int yixinmoments = 0x7f070374;
        public static final int youdao = 0x7f070375;
        public static final int zone = 0x7f070376;
	}

	/**
	 * Style ids use type byte 0x08. Unlike the string ids, their order does not follow the
	 * alphabetical listing, so nothing should rely on comparing style ids by name order.
	 */
	public static final class StyleIds {
		public static final int AnimationPreview = 0x7f080001;
		/**
		 * AppBaseTheme holds entry 0x0000 while AnimationPreview, listed above it, holds 0x0001.
		 * Ids follow declaration order, not name order.
		 */
		public static final int AppBaseTheme = 0x7f080000;
		public static final int AppTheme = 0x7f080002;
		public static final int CustomCheckboxTheme = 0x7f080003;
		/**
		 * The style CustomDialog (0x7f080004) and the attribute table
		 * CustomDialogStyleable.CustomDialog share a name but are unrelated values. One is passed
		 * as a style or theme, the other to obtainStyledAttributes.
		 */
		public static final int CustomDialog = 0x7f080004;
		/**
		 * This is a style id. The attribute table for the same view is
		 * CustomDialogStyleable.gridPasswordView, which starts lower-case and is a separate
		 * constant.
		 */
		public static final int GridPasswordView = 0x7f080005;
		public static final int GridPasswordView_Divider = 0x7f080006;
		public static final int GridPasswordView_EditText = 0x7f080007;
		public static final int GridPasswordView_TextView = 0x7f080008;
		public static final int Loading_Dialog = 0x7f080009;
		public static final int RushBuyCountDownTimerViewStyle = 0x7f08000a;
		public static final int SDKThemeDialog = 0x7f08000b;
		public static final int Theme_dialog = 0x7f08000c;
		public static final int Widget_Button = 0x7f08000d;
		public static final int Widget_Holo_Button_light = 0x7f08000e;
		public static final int account_earning_item_text = 0x7f08000f;
		public static final int account_header_view_bottom_button = 0x7f080010;
		public static final int account_orders_button = 0x7f080011;
		public static final int account_regist_edittext = 0x7f080012;
		public static final int actionbar_titlebar_title = 0x7f080013;
		public static final int add_dialog = 0x7f080014;
		public static final int anim_popup_dir = 0x7f080015;
		public static final int button_gray = 0x7f080016;
		public static final int button_pink = 0x7f080017;
		public static final int button_pink_small_radius = 0x7f080018;
		public static final int checkbox = 0x7f080019;
		public static final int collection_radioButton = 0x7f08001a;
		public static final int custom_dialog_holo_dark = 0x7f08001b;
		public static final int custom_dialog_holo_light = 0x7f08001c;
		public static final int edittext_ticket_add = 0x7f08001d;
		public static final int fragment_me_rg_style = 0x7f08001e;
		public static final int goods_detail_action_button = 0x7f08001f;
		public static final int goods_detail_buy_specinfo_textview = 0x7f080020;
		public static final int goods_list_topbar_textview = 0x7f080021;
		public static final int listview = 0x7f080022;
		public static final int main_dialog = 0x7f080023;
		public static final int manage_dialog = 0x7f080024;
		public static final int menu_animations_popdown = 0x7f080025;
		public static final int menu_animations_popup = 0x7f080026;
		public static final int my_address_book_edittext = 0x7f080027;
		public static final int my_address_editor_edittext = 0x7f080028;
		public static final int my_address_editor_spinner = 0x7f080029;
		public static final int my_dialog_style = 0x7f08002a;
		public static final int order_detai_top_step_line = 0x7f08002b;
		public static final int order_detai_top_step_view = 0x7f08002c;
		public static final int popwin_anim_style = 0x7f08002d;
		public static final int poster_dialog = 0x7f08002e;
		public static final int poster_dialog_animstyle = 0x7f08002f;
		public static final int second_kill_topbar_time_text = 0x7f080030;
		public static final int select_popum_dialog = 0x7f080031;
		public static final int share_item_view = 0x7f080032;
		public static final int share_item_view_new = 0x7f080033;
		public static final int small_rating_bar = 0x7f080034;
		public static final int tab_radio_button_new = 0x7f080035;
		public static final int tabbar_menu = 0x7f080036;
		public static final int tax_dialog_animstyle = 0x7f080037;
	}

	/**
	 * Despite its name, this class holds the attribute tables of every custom view, not only the
	 * dialog. Each int[] lists attribute ids, and each int constant before it is a position in
	 * that array. That position is the index used with the TypedArray returned by
	 * obtainStyledAttributes. Attribute ids are type 0x01 and run from 0x7f010000 to 0x7f010051,
	 * which is 82 attributes. Each one appears in exactly one array below.
	 */
	public static final class CustomDialogStyleable {
		/**
		 * The index constants must match the array order exactly. Inserting an id into an array
		 * shifts every later index, and stale constants would read the wrong attribute without any
		 * error. Within each array the ids are in ascending order.
		 */
		public static final int CircleImageView_border_width = 0;
		public static final int CircleImageView_border_color = 1;
		/**
		 * Two entries, so valid indexes are 0 and 1. The TypedArray has the same length as this
		 * array.
		 */
		public static final int[] CircleImageView = { 0x7f010002, 0x7f010003 };

		public static final int FlowLayout_horizontal_spacing = 0;
		public static final int FlowLayout_vertical_spacing = 1;
		public static final int[] FlowLayout = { 0x7f010017, 0x7f010018 };

		public static final int FlowView_pagerMarginWidth = 0;
		public static final int FlowView_pagerMarginColor = 1;
		public static final int[] FlowView = { 0x7f010019, 0x7f01001a };

		public static final int NiceSpinner_arrowTint = 0;
		public static final int NiceSpinner_hideArrow = 1;
		public static final int[] NiceSpinner = { 0x7f01001b, 0x7f01001c };

		public static final int PasswordInputView_borderWidth = 0;
		public static final int PasswordInputView_borderColor = 1;
		public static final int PasswordInputView_borderRadiusPW = 2;
		public static final int PasswordInputView_passwordLength = 3;
		public static final int PasswordInputView_passwordWidth = 4;
		public static final int PasswordInputView_passwordColor = 5;
		public static final int PasswordInputView_passwordRadius = 6;
		/**
		 * Seven attributes, indexes 0 to 6. passwordLength sits at 3 and passwordColor at 5.
		 * Reading index 7 is outside the TypedArray.
		 */
		public static final int[] PasswordInputView = { 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023 };

		public static final int PullToRefresh_adapterViewBackground = 0;
		public static final int PullToRefresh_headerBackground = 1;
		public static final int PullToRefresh_headerTextColor = 2;
		public static final int PullToRefresh_refreshMode = 3;
		/**
		 * Entries 0x7f010024 to 0x7f010027, one per index constant from 0 to 3.
		 */
		public static final int[] PullToRefresh = { 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027 };

		public static final int RoundAngleImageView_roundWidth = 0;
		public static final int RoundAngleImageView_roundHeight = 1;
		public static final int[] RoundAngleImageView = { 0x7f010028, 0x7f010029 };

		public static final int RoundImageView_borderRadius = 0;
		public static final int RoundImageView_type = 1;
		/**
		 * Although listed after CircleImageView, this table owns the lowest attribute ids,
		 * 0x7f010000 and 0x7f010001. Arrays are not ordered by id relative to each other, only
		 * within themselves.
		 */
		public static final int[] RoundImageView = { 0x7f010000, 0x7f010001 };

		/**
		 * Index 0 is the platform attribute android:scaleType, not a custom one. In layouts it is
		 * written with the android: prefix. The custom attributes of this view start at index 1.
		 */
		public static final int RoundedImageView_android_scaleType = 0;
		public static final int RoundedImageView_corner_radius = 1;
		/**
		 * The _c suffix keeps these names distinct from CircleImageView_border_width and
		 * CircleImageView_border_color. Those are different attributes with ids 0x7f010002 and
		 * 0x7f010003.
		 */
		public static final int RoundedImageView_border_width_c = 2;
		public static final int RoundedImageView_border_color_c = 3;
		public static final int RoundedImageView_round_background = 4;
		public static final int RoundedImageView_is_oval = 5;
		/**
		 * The framework id android.R.attr.scaleType comes first because platform ids (package
		 * 0x01) are lower than the app ids (package 0x7f). The array stays in ascending order. The
		 * custom ids 0x7f01002a to 0x7f01002e map to indexes 1 to 5.
		 */
		public static final int[] RoundedImageView = { android.R.attr.scaleType, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e };

		public static final int CropImageView_guidelines = 0;
		public static final int CropImageView_fixAspectRatio = 1;
		public static final int CropImageView_aspectRatioX = 2;
		public static final int CropImageView_aspectRatioY = 3;
		public static final int CropImageView_imageResource = 4;
		/**
		 * Five attributes, indexes 0 to 4, ids 0x7f010004 to 0x7f010008.
		 */
		public static final int[] CropImageView = { 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008 };

		/**
		 * Fourteen attributes, indexes 0 to 13. The button backgrounds come as left/middle/right
		 * at 8 to 10, and the matching text colors at 11 to 13. Keep both triples in the same
		 * order if one is extended.
		 */
		public static final int CustomDialog_dialogFullBackground = 0;
		public static final int CustomDialog_dialogTitleTextColor = 1;
		public static final int CustomDialog_dialogTitleShadowColor = 2;
		public static final int CustomDialog_dialogTitleDivider = 3;
		public static final int CustomDialog_dialogMessageTextColor = 4;
		public static final int CustomDialog_dialogBottomDivider = 5;
		public static final int CustomDialog_dialogButtonDivider = 6;
		public static final int CustomDialog_dialogSingleButtonBackground = 7;
		public static final int CustomDialog_dialogLeftButtonBackground = 8;
		public static final int CustomDialog_dialogMiddleButtonBackground = 9;
		public static final int CustomDialog_dialogRightButtonBackground = 10;
		public static final int CustomDialog_dialogLeftButtonTextColor = 11;
		public static final int CustomDialog_dialogMiddleButtonTextColor = 12;
		public static final int CustomDialog_dialogRightButtonTextColor = 13;
		/**
		 * Ids 0x7f010009 to 0x7f010016 are consecutive, so index n maps to 0x7f010009 + n. For
		 * example, index 13 gives 0x7f010016.
		 */
		public static final int[] CustomDialog = { 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016 };

		/**
		 * Fourteen attributes, indexes 0 to 13, ids 0x7f01002f to 0x7f01003c.
		 */
		public static final int SlidingMenu_mode = 0;
		public static final int SlidingMenu_viewAbove = 1;
		public static final int SlidingMenu_viewBehind = 2;
		public static final int SlidingMenu_behindOffset = 3;
		public static final int SlidingMenu_behindWidth = 4;
		public static final int SlidingMenu_behindScrollScale = 5;
		public static final int SlidingMenu_touchModeAbove = 6;
		public static final int SlidingMenu_touchModeBehind = 7;
		public static final int SlidingMenu_shadowDrawable = 8;
		public static final int SlidingMenu_shadowWidth = 9;
		public static final int SlidingMenu_fadeEnabled = 10;
		public static final int SlidingMenu_fadeDegree = 11;
		public static final int SlidingMenu_selectorEnabled = 12;
		public static final int SlidingMenu_selectorDrawable = 13;
		/**
		 * Index n maps to 0x7f01002f + n. For example, fadeDegree at 11 gives 0x7f01003a.
		 */
		public static final int[] SlidingMenu = { 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c };

		/**
		 * The table has a single entry, so 0 is its only valid index.
		 */
		public static final int Theme_goodsDetailBuySpecTextStyle = 0;
		/**
		 * This attribute table is named Theme. It is separate from the style ids in StyleIds, and
		 * it carries one app attribute, 0x7f01003d.
		 */
		public static final int[] Theme = { 0x7f01003d };

		/**
		 * Twelve attributes, indexes 0 to 11, ids 0x7f01003e to 0x7f010049. The four padding
		 * attributes sit in left, top, right, bottom order at 6 to 9.
		 */
		public static final int ViewPagerTabs_backgroundColor = 0;
		public static final int ViewPagerTabs_backgroundColorPressed = 1;
		public static final int ViewPagerTabs_textColors = 2;
		public static final int ViewPagerTabs_textColorCenter = 3;
		public static final int ViewPagerTabs_lineColorCenter = 4;
		public static final int ViewPagerTabs_lineHeight = 5;
		public static final int ViewPagerTabs_tabPaddingLeft = 6;
		public static final int ViewPagerTabs_tabPaddingTop = 7;
		public static final int ViewPagerTabs_tabPaddingRight = 8;
		public static final int ViewPagerTabs_tabPaddingBottom = 9;
		public static final int ViewPagerTabs_textSizes = 10;
		public static final int ViewPagerTabs_outsideOffset = 11;
		public static final int[] ViewPagerTabs = { 0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049 };

		/**
		 * Eight attributes, indexes 0 to 7, ending at 0x7f010051. That is the highest attribute id
		 * in this file.
		 */
		public static final int gridPasswordView_textColor = 0;
		public static final int gridPasswordView_textSize = 1;
		public static final int gridPasswordView_lineColor = 2;
		public static final int gridPasswordView_gridColor = 3;
		public static final int gridPasswordView_lineWidth = 4;
		public static final int gridPasswordView_passwordsLength = 5;
		public static final int gridPasswordView_passwordTransformation = 6;
		public static final int gridPasswordView_passwordType = 7;
		/**
		 * This is the last attribute table, and together the tables cover every attribute id from
		 * 0x7f010000 to 0x7f010051 with no gaps or repeats.
		 */
		public static final int[] gridPasswordView = { 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051 };
	}

    /**
     * Both values share the high half 0x7f05 and are numbered 0 and 1 in name order. A new entry
     * here would take 0x7f050002 only if it sorted last.
     */
    public static final class RawRes {
        public static final int ad_click = 0x7f050000;
        public static final int beep = 0x7f050001;
    }

    /**
     * Both values share the high half 0x7f0d, apart from every other nested class here. They are
     * numbered 0 and 1 in name order.
     */
    public static final class LayoutRes2 {
        public static final int menu_main = 0x7f0d0000;
        public static final int my_main = 0x7f0d0001;
    }

    /**
     * Every field in these groups is a static final int set from a literal, so it is a
     * compile-time constant and javac copies the number into each class that reads it. A changed
     * value reaches a caller only when that caller is recompiled as well; until then it keeps the
     * old number without any error.
     */
    public static final class id {
        /**
         * View ids are neither contiguous nor in name order. ImageView_image is 2131427500 and
         * CropOverlayView is 2131427501, while CropImageView, listed first, is 2131427505. Compare
         * them only for equality; do not derive one id from another or loop over a range of them.
         */
        public static final int CropImageView = 2131427505;
        public static final int CropOverlayView = 2131427501;
        /**
         * Names in every group are kept in code-point order, so capitalised names such as Grade
         * sort ahead of all lowercase ones, and '_' sorts before any lowercase letter. For
         * example, fragment_acco_two_code_invite comes before fragment_accounr_filter, and
         * fragment_order_statue_go_pay comes before fragment_orders_countdowntimer.
         */
        public static final int Grade = 2131428648;
        public static final int ImageView_image = 2131427500;
        public static final int LinearLayout1 = 2131427446;
        public static final int RelativeLayout1 = 2131427448;
        public static final int ScrollView1 = 2131427971;
        public static final int about_copyright = 2131427587;
        /**
         * about_tel holds the lowest value in this group, 2131427328, and Grade holds the highest,
         * 2131428648. That spread of 1320 covers only 31 names, so the gaps between neighbouring
         * values carry no meaning.
         */
        public static final int about_tel = 2131427328;
        public static final int about_version_info = 2131427583;
        public static final int about_version_qrcode = 2131427584;
        public static final int about_webo = 2131427586;
        public static final int about_wechat = 2131427585;
        public static final int acco_address_adr = 2131428583;
        public static final int acco_address_edit = 2131428581;
        public static final int acco_address_name = 2131428579;
        public static final int acco_address_phone = 2131428580;
        public static final int acco_address_status = 2131428582;
        /**
         * Names that share a prefix do not share a block of values. acco_home_ask_withdraw_ll is
         * 2131427634, while acco_home_personal_avatar, which comes later in name order, is
         * 2131427601, and acco_home_mid is 2131427609.
         */
        public static final int acco_home_ask_withdraw_ll = 2131427634;
        public static final int acco_home_ask_withdraw_tip = 2131427635;
        public static final int acco_home_bill = 2131427629;
        public static final int acco_home_bill_ll = 2131427628;
        public static final int acco_home_bottom = 2131427627;
        public static final int acco_home_mid = 2131427609;
        public static final int acco_home_news_ll = 2131427638;
        public static final int acco_home_news_tip = 2131427639;
        public static final int acco_home_partner_ll = 2131427632;
        public static final int acco_home_partner_tip = 2131427633;
        public static final int acco_home_personal_avatar = 2131427601;
        public static final int acco_home_personal_id = 2131427606;
        public static final int acco_home_personal_id_tip = 2131427605;
    }

    /**
     * Integer values form one run of 23 consecutive numbers, 2131492864 through 2131492886, in the
     * same order as the names. As with layouts, the offset from 2131492864 gives the position:
     * num_cols is 2131492882, offset 18, the nineteenth name.
     */
    public static final class integer {
        /**
         * Each value here identifies an integer setting and is not the setting itself. For
         * example, activity_animation_duration is 2131492866, which is an identifier and not a
         * length of time, so it must not be passed anywhere that expects the duration or a count.
         */
        public static final int abc_max_action_buttons = 2131492864;
        public static final int abs__max_action_buttons = 2131492865;
        public static final int activity_animation_duration = 2131492866;
        public static final int activity_animation_startoffset = 2131492867;
        public static final int config_activityDefaultDur = 2131492868;
        public static final int config_activityShortDur = 2131492869;
        public static final int config_longAnimTime = 2131492870;
        public static final int config_maxResolverActivityColumns = 2131492871;
        public static final int config_mediumAnimTime = 2131492872;
        public static final int config_shortAnimTime = 2131492873;
        public static final int default_circle_indicator_orientation = 2131492874;
        public static final int default_ev_password_length = 2131492875;
        public static final int default_title_indicator_footer_indicator_style = 2131492876;
        public static final int default_title_indicator_line_position = 2131492877;
        public static final int default_underline_indicator_fade_delay = 2131492878;
        public static final int default_underline_indicator_fade_length = 2131492879;
        public static final int google_play_services_version = 2131492880;
        public static final int list_loading_animation_duration = 2131492881;
        public static final int num_cols = 2131492882;
        public static final int preference_fragment_scrollbarStyle = 2131492883;
        public static final int preference_screen_header_scrollbarStyle = 2131492884;
        public static final int preferences_left_pane_weight = 2131492885;
        public static final int preferences_right_pane_weight = 2131492886;
    }

    /**
     * Layout values form one unbroken run of 358 numbers, 2130903040 through 2130903397, in the
     * same order as the names. A value's offset from the base is its position in the list:
     * activity_main is 2130903046, and 2130903046 minus 2130903040 is 6, so it is the seventh
     * name.
     */
    public static final class layout {
        /**
         * The three groups occupy separate ranges: layouts run from 2130903040 to 2130903397, view
         * ids from 2131427328 to 2131428648, and integers from 2131492864 to 2131492886. None of
         * these ranges overlap, so a layout value can never equal a view id or an integer value
         * shown here.
         */
        public static final int account_home_item = 2130903040;
        public static final int action_bar = 2130903041;
        public static final int action_bar_activity = 2130903042;
        public static final int action_bar_titleview_with_right_ib = 2130903043;
        public static final int activity_awesomedesign = 2130903044;
        public static final int activity_default = 2130903045;
        public static final int activity_main = 2130903046;
        public static final int activity_my_main = 2130903047;
        public static final int add_list_view = 2130903048;
        public static final int address_local = 2130903049;
        public static final int allview_load_more = 2130903050;
        public static final int allview_refresh_head = 2130903051;
        public static final int base_fragment_list = 2130903052;
        public static final int base_fragment_setting = 2130903053;
        public static final int base_fragment_setting_item = 2130903054;
        public static final int base_fragment_swticlist = 2130903055;
        public static final int base_radio_bar = 2130903056;
        public static final int bottom_mana_goods_batch = 2130903057;
        public static final int bottom_spec_edit = 2130903058;
        public static final int capture = 2130903059;
        public static final int choose_fragment = 2130903060;
        public static final int cmp_customer_actionbar = 2130903061;
        public static final int collection_main = 2130903062;
        public static final int collection_main_two = 2130903063;
        public static final int commend_popup_dialog = 2130903064;
        public static final int comment_list_item = 2130903065;
        public static final int confirm_order_bottomview = 2130903066;
        public static final int confirm_order_bottomview_new = 2130903067;
        public static final int crop_image_view = 2130903068;
        public static final int cropper_main = 2130903069;
        public static final int cunstom_dialog_view = 2130903070;
        public static final int custom_business_password_verfiy_view = 2130903071;
        public static final int custom_dialog_holo = 2130903072;
        public static final int custom_input_dialog_view = 2130903073;
        public static final int custom_marker_view = 2130903074;
        public static final int custom_password_verfiy_view = 2130903075;
        public static final int custom_view_password = 2130903076;
        public static final int definition_title_bar = 2130903077;
        public static final int detail_tab_bar = 2130903078;
        public static final int dialog_address_picker = 2130903079;
        public static final int dialog_loading = 2130903080;
        public static final int dropdown_lv_head = 2130903081;
        public static final int footer_spec_edit = 2130903082;
        public static final int forget_login_password = 2130903083;
        public static final int frag_simple_bar = 2130903084;
        public static final int frag_simple_line = 2130903085;
        public static final int frag_simple_pie = 2130903086;
        public static final int frag_simple_scatter = 2130903087;
        public static final int fragement_tag = 2130903088;
        public static final int fragment_about = 2130903089;
        public static final int fragment_acco_addresslist_main = 2130903090;
        public static final int fragment_acco_customer_datails = 2130903091;
        public static final int fragment_acco_customer_main = 2130903092;
        public static final int fragment_acco_customer_member = 2130903093;
        public static final int fragment_acco_customer_upgrade = 2130903094;
        public static final int fragment_acco_home = 2130903095;
        public static final int fragment_acco_integral = 2130903096;
        public static final int fragment_acco_reward = 2130903097;
        public static final int fragment_acco_two_code_invite = 2130903098;
        public static final int fragment_accounr_filter = 2130903099;
        public static final int fragment_account_address_item = 2130903100;
        public static final int fragment_account_finally = 2130903101;
        public static final int fragment_account_login = 2130903102;
        public static final int fragment_account_pay_next = 2130903103;
        public static final int fragment_account_reset_account = 2130903104;
        public static final int fragment_add_address_main = 2130903105;
        public static final int fragment_add_bank_item = 2130903106;
        public static final int fragment_add_vip = 2130903107;
        public static final int fragment_apply_settled_main = 2130903108;
        public static final int fragment_article_reader = 2130903109;
        public static final int fragment_back_card = 2130903110;
        public static final int fragment_back_card_add = 2130903111;
        public static final int fragment_bill = 2130903112;
        public static final int fragment_bill_main = 2130903113;
        public static final int fragment_category_toplevel = 2130903114;
        public static final int fragment_comm_main = 2130903115;
        public static final int fragment_common_category = 2130903116;
        public static final int fragment_common_home = 2130903117;
        public static final int fragment_common_muenmain = 2130903118;
        public static final int fragment_confirm_order = 2130903119;
        public static final int fragment_confirm_order_express_item = 2130903120;
        public static final int fragment_confirm_order_item = 2130903121;
        public static final int fragment_confirm_order_pay_item = 2130903122;
        public static final int fragment_customer = 2130903123;
        public static final int fragment_customer_bar = 2130903124;
        public static final int fragment_customer_info = 2130903125;
        public static final int fragment_customer_new = 2130903126;
        public static final int fragment_customer_order_pull_list = 2130903127;
        public static final int fragment_detail_recomend_item = 2130903128;
        public static final int fragment_evaluation_item = 2130903129;
        public static final int fragment_express_picker = 2130903130;
        public static final int fragment_feedback = 2130903131;
        public static final int fragment_flash_sale_main = 2130903132;
        public static final int fragment_gesture_password = 2130903133;
        public static final int fragment_goods_class_item = 2130903134;
        public static final int fragment_goods_classify_main = 2130903135;
        public static final int fragment_goods_detail_buy = 2130903136;
        public static final int fragment_goods_detail_buy_specs = 2130903137;
        public static final int fragment_gridview_item = 2130903138;
        public static final int fragment_help_article = 2130903139;
        public static final int fragment_help_centre = 2130903140;
        public static final int fragment_help_using = 2130903141;
        public static final int fragment_history_ticket_main = 2130903142;
        public static final int fragment_invoice = 2130903143;
        public static final int fragment_list_null = 2130903144;
        public static final int fragment_list_screening = 2130903145;
        public static final int fragment_login_registered_main = 2130903146;
        public static final int fragment_logistics_main = 2130903147;
        public static final int fragment_main_evaluation = 2130903148;
        public static final int fragment_main_goods_list = 2130903149;
        public static final int fragment_mana_agent_main = 2130903150;
        public static final int fragment_mana_condition = 2130903151;
        public static final int fragment_mana_edit_goods_consignment = 2130903152;
        public static final int fragment_mana_goods_class = 2130903153;
        public static final int fragment_mana_goods_list = 2130903154;
        public static final int fragment_mana_goods_main = 2130903155;
        public static final int fragment_mana_menu = 2130903156;
        public static final int fragment_mana_publish_goods_self_support = 2130903157;
        public static final int fragment_menu_header_view = 2130903158;
        public static final int fragment_menu_homepage = 2130903159;
        public static final int fragment_menu_item = 2130903160;
        public static final int fragment_min_hint = 2130903161;
        public static final int fragment_month_list = 2130903162;
        public static final int fragment_more_main = 2130903163;
        public static final int fragment_multi_image = 2130903164;
        public static final int fragment_my_address_book = 2130903165;
        public static final int fragment_my_address_book_editor = 2130903166;
        public static final int fragment_my_address_book_item = 2130903167;
        public static final int fragment_myaddress_picker = 2130903168;
        public static final int fragment_news_goods_downaway = 2130903169;
        public static final int fragment_news_school = 2130903170;
        public static final int fragment_news_school_detail = 2130903171;
        public static final int fragment_news_wealth_detail = 2130903172;
        public static final int fragment_no_news = 2130903173;
        public static final int fragment_order_bar = 2130903174;
        public static final int fragment_order_details_main = 2130903175;
        public static final int fragment_order_item_logistics = 2130903176;
        public static final int fragment_order_list_null = 2130903177;
        public static final int fragment_order_main = 2130903178;
        public static final int fragment_order_pull_list = 2130903179;
        public static final int fragment_order_sale_main = 2130903180;
        public static final int fragment_order_sale_statue_bar = 2130903181;
        public static final int fragment_order_statue_bar = 2130903182;
        public static final int fragment_order_statue_go_pay = 2130903183;
        public static final int fragment_orders_countdowntimer = 2130903184;
        public static final int fragment_orders_detai_pay_item = 2130903185;
        public static final int fragment_orders_detail_main = 2130903186;
        public static final int fragment_orders_goods_item = 2130903187;
        public static final int fragment_orders_item = 2130903188;
        public static final int fragment_orders_rating_main = 2130903189;
        public static final int fragment_partner_lists = 2130903190;
        public static final int fragment_payment_picker = 2130903191;
        public static final int fragment_poster_main = 2130903192;
        public static final int fragment_pull_list = 2130903193;
        public static final int fragment_pull_top_list = 2130903194;
        public static final int fragment_purchase_dialog = 2130903195;
        public static final int fragment_refund_dialog = 2130903196;
        public static final int fragment_refund_main = 2130903197;
        public static final int fragment_registered_main = 2130903198;
        public static final int fragment_retailer_main = 2130903199;
        public static final int fragment_screening = 2130903200;
        public static final int fragment_search = 2130903201;
        public static final int fragment_season_special = 2130903202;
        public static final int fragment_seecial_top = 2130903203;
        public static final int fragment_shop_address = 2130903204;
        public static final int fragment_shop_decoration = 2130903205;
        public static final int fragment_shop_decoration_recommend = 2130903206;
        public static final int fragment_shop_main = 2130903207;
        public static final int fragment_shop_member = 2130903208;
        public static final int fragment_shop_order_purchase = 2130903209;
        public static final int fragment_shop_preview = 2130903210;
        public static final int fragment_shop_two_code_invite = 2130903211;
        public static final int fragment_shopping_car_item_new = 2130903212;
        public static final int fragment_shopping_expandable = 2130903213;
        public static final int fragment_sort_list = 2130903214;
        public static final int fragment_splash = 2130903215;
        public static final int fragment_statistics_chart = 2130903216;
        public static final int fragment_statistics_chart_income = 2130903217;
        public static final int fragment_statistics_chart_order = 2130903218;
        public static final int fragment_statistics_chart_visitor = 2130903219;
        public static final int fragment_ticket_main = 2130903220;
        public static final int fragment_total_orders_main = 2130903221;
        public static final int fragment_update_dialog = 2130903222;
        public static final int fragment_weal_wallet = 2130903223;
        public static final int fragment_wealth = 2130903224;
        public static final int fragment_wealth_pay = 2130903225;
        public static final int fragment_wealth_reward_detail = 2130903226;
        public static final int fragment_webview_main = 2130903227;
        public static final int fragment_weixin_setting_main = 2130903228;
        public static final int fragment_withdraw = 2130903229;
        public static final int fragment_withdraw_sure = 2130903230;
        public static final int fragment_yingtao_main = 2130903231;
        public static final int goods_class_dialog = 2130903232;
        public static final int goods_edit_main = 2130903233;
        public static final int goods_grid_item = 2130903234;
        public static final int goods_gridview_item = 2130903235;
        public static final int goods_gridview_ladder_item = 2130903236;
        public static final int goods_item = 2130903237;
        public static final int goods_list_item = 2130903238;
        public static final int goods_main_list_item = 2130903239;
        public static final int grid_item = 2130903240;
        public static final int header_main_grid_function = 2130903241;
        public static final int home_ad_view = 2130903242;
        public static final int item_acco_address = 2130903243;
        public static final int item_acco_customer = 2130903244;
        public static final int item_acco_month = 2130903245;
        public static final int item_bacnk_card_add = 2130903246;
        public static final int item_bank_card = 2130903247;
        public static final int item_bill = 2130903248;
        public static final int item_certification = 2130903249;
        public static final int item_common_activity_layout = 2130903250;
        public static final int item_common_countdowntimer = 2130903251;
        public static final int item_common_grid = 2130903252;
        public static final int item_common_home_layout = 2130903253;
        public static final int item_common_seckill = 2130903254;
        public static final int item_customer_bar = 2130903255;
        public static final int item_customer_list = 2130903256;
        public static final int item_customer_order = 2130903257;
        public static final int item_customer_soft_child = 2130903258;
        public static final int item_customer_star = 2130903259;
        public static final int item_customer_team = 2130903260;
        public static final int item_customer_upgrade = 2130903261;
        public static final int item_detail_promotion_view = 2130903262;
        public static final int item_divide = 2130903263;
        public static final int item_eval_listview = 2130903264;
        public static final int item_goods_bar = 2130903265;
        public static final int item_goods_class = 2130903266;
        public static final int item_goods_edit = 2130903267;
        public static final int item_goods_list = 2130903268;
        public static final int item_goods_spec = 2130903269;
        public static final int item_goods_spec_add = 2130903270;
        public static final int item_help_centre = 2130903271;
        public static final int item_input_pay_password_dialog = 2130903272;
        public static final int item_integral_history = 2130903273;
        public static final int item_layout_alipay_bind = 2130903274;
        public static final int item_layout_bank_bind = 2130903275;
        public static final int item_lv_icon = 2130903276;
        public static final int item_main_grid_function = 2130903277;
        public static final int item_mana_batch_goods = 2130903278;
        public static final int item_mana_sort = 2130903279;
        public static final int item_management_list = 2130903280;
        public static final int item_member = 2130903281;
        public static final int item_my_bill_adapter = 2130903282;
        public static final int item_new_customer = 2130903283;
        public static final int item_new_listview = 2130903284;
        public static final int item_news_good_downaway = 2130903285;
        public static final int item_news_good_store = 2130903286;
        public static final int item_news_order_deliver = 2130903287;
        public static final int item_news_order_shouhuo = 2130903288;
        public static final int item_news_order_tuikuan = 2130903289;
        public static final int item_news_order_xiadan = 2130903290;
        public static final int item_news_wealth_fail = 2130903291;
        public static final int item_news_wealth_succ = 2130903292;
        public static final int item_order = 2130903293;
        public static final int item_order_bar = 2130903294;
        public static final int item_order_deliver = 2130903295;
        public static final int item_order_statue = 2130903296;
        public static final int item_order_statue_child = 2130903297;
        public static final int item_order_statue_other = 2130903298;
        public static final int item_payment_view = 2130903299;
        public static final int item_platform_type = 2130903300;
        public static final int item_price_screening = 2130903301;
        public static final int item_publish_self_surport_image = 2130903302;
        public static final int item_radio_bar = 2130903303;
        public static final int item_school_view = 2130903304;
        public static final int item_screen_grid = 2130903305;
        public static final int item_screening = 2130903306;
        public static final int item_setting_avatar = 2130903307;
        public static final int item_setting_checkbox = 2130903308;
        public static final int item_setting_gridpassword = 2130903309;
        public static final int item_setting_item = 2130903310;
        public static final int item_setting_item_multi = 2130903311;
        public static final int item_setting_lv = 2130903312;
        public static final int item_setting_text = 2130903313;
        public static final int item_setting_tip = 2130903314;
        public static final int item_setting_vcode = 2130903315;
        public static final int item_shared_text = 2130903316;
        public static final int item_shop_decoration_ad = 2130903317;
        public static final int item_shop_decoration_navigation = 2130903318;
        public static final int item_shop_decoration_promotion = 2130903319;
        public static final int item_shop_decoration_recommend_goods = 2130903320;
        public static final int item_shop_order_details_goods = 2130903321;
        public static final int item_shop_order_goods = 2130903322;
        public static final int item_shopping_car_title = 2130903323;
        public static final int item_shopping_tip = 2130903324;
        public static final int item_shoppingcar_bottom_view = 2130903325;
        public static final int item_space = 2130903326;
        public static final int item_spec_edit = 2130903327;
        public static final int item_spec_value = 2130903328;
        public static final int item_specs_group = 2130903329;
        public static final int item_statistics_chart_linear = 2130903330;
        public static final int item_statistics_chart_text = 2130903331;
        public static final int item_textview = 2130903332;
        public static final int item_upgrade_customer_list = 2130903333;
        public static final int item_view_custom_order = 2130903334;
        public static final int item_wealth_bill = 2130903335;
        public static final int item_wealth_hint = 2130903336;
        public static final int item_wealth_pro_hint = 2130903337;
        public static final int item_wealth_reward_detail = 2130903338;
        public static final int item_weixing = 2130903339;
        public static final int item_withdraw_hint = 2130903340;
        public static final int item_withdraw_scuess = 2130903341;
        public static final int item_withdraw_sure = 2130903342;
        public static final int layout_divider = 2130903343;
        public static final int layout_gridpasswordview = 2130903344;
        public static final int layout_main = 2130903345;
        public static final int layout_pull_down_listview_footer = 2130903346;
        public static final int layout_pull_down_listview_header = 2130903347;
        public static final int layout_textview = 2130903348;
        public static final int list_dir = 2130903349;
        public static final int list_dir_item = 2130903350;
        public static final int list_item = 2130903351;
        public static final int list_item_barchart = 2130903352;
        public static final int list_item_camera = 2130903353;
        public static final int list_item_folder = 2130903354;
        public static final int list_item_image = 2130903355;
        public static final int list_item_linechart = 2130903356;
        public static final int list_item_piechart = 2130903357;
        public static final int listview_footer = 2130903358;
        public static final int listview_header = 2130903359;
        public static final int main_ad_dialog = 2130903360;
        public static final int main_tab = 2130903361;
        public static final int market_popupwindow = 2130903362;
        public static final int menu_frame = 2130903363;
        public static final int modify_deal_password = 2130903364;
        public static final int modify_login_password = 2130903365;
        public static final int picturetagview = 2130903366;
        public static final int popup_custom_check = 2130903367;
        public static final int poster_shared_dialog = 2130903368;
        public static final int progress = 2130903369;
        public static final int progress_dialog_horizontal = 2130903370;
        public static final int progress_dialog_spinner = 2130903371;
        public static final int pull_to_refresh_emptyview = 2130903372;
        public static final int pull_to_refresh_header = 2130903373;
        public static final int refresh_top_item = 2130903374;
        public static final int search_bar = 2130903375;
        public static final int select_link_popup = 2130903376;
        public static final int select_pic_popup = 2130903377;
        public static final int set_phone_view = 2130903378;
        public static final int share_pics_dialog = 2130903379;
        public static final int share_view = 2130903380;
        public static final int share_view_new = 2130903381;
        public static final int shop_order_camera = 2130903382;
        public static final int simple_list_item1 = 2130903383;
        public static final int simple_list_item2 = 2130903384;
        public static final int simple_list_item_multiple_choice = 2130903385;
        public static final int slidingmenumain = 2130903386;
        public static final int spec_value_item = 2130903387;
        public static final int spinner_list_item = 2130903388;
        public static final int switch_delect_backgroud = 2130903389;
        public static final int test_detail_goods = 2130903390;
        public static final int test_fragment_goods_detail_view_bottom = 2130903391;
        public static final int test_fragment_goods_detail_view_up = 2130903392;
        public static final int test_goods_detail_pager_more = 2130903393;
        public static final int tickert_item = 2130903394;
        public static final int toast = 2130903395;
        public static final int view_countdowntimer = 2130903396;
        /**
         * view_route_item closes the layout run at 2130903397. If the run is kept contiguous, a
         * layout added after it in name order would take 2130903398.
         */
        public static final int view_route_item = 2130903397;
    }

    /**
     * Every field here is a static final int with a literal initializer, so each is a compile-time
     * constant that javac copies into any class reading it. Changing a number here does not reach
     * classes compiled against the old value until they are recompiled too. Because they are
     * constant expressions, these fields can also be switch case labels, and one switch cannot
     * compile with two labels of the same value. Entries are listed by name, not by value, so
     * neighbouring lines need not hold neighbouring numbers. For example, account_home_item_arrow
     * is 2131427375, the next line is 2131427379, and the line after that is 2131428710. A new
     * entry belongs at its name's place in this order, whatever its value. The values run from
     * 2131427329 (account_orders_paying) to 2131429116 (action_settings), a span of 1787. All of
     * them sit below the int maximum of 2147483647.
     */
    public static final class ViewIds {
        /**
         * The personal-info ids that follow are close in value but not in line order. info is
         * 2131427602, name is 2131427603 and lv is 2131427604, while the _ll and _tip ids jump to
         * 2131427630 and later.
         */
        public static final int acco_home_personal_info = 2131427602;
        public static final int acco_home_personal_info_ll = 2131427630;
        public static final int acco_home_personal_info_tip = 2131427631;
        public static final int acco_home_personal_lv = 2131427604;
        public static final int acco_home_personal_name = 2131427603;
        public static final int acco_home_personal_score_ll = 2131427636;
        public static final int acco_home_personal_score_tip = 2131427637;
        public static final int acco_home_personal_signature = 2131427607;
        /**
         * Each recharge, reward, withdraw and withdrawing item has a value, an _ll and a _tip id
         * within a run of three. For recharge_balance, _ll is 2131427610, _tip is 2131427611 and
         * the value is 2131427612, so the container comes first numerically even though it is
         * listed second.
         */
        public static final int acco_home_recharge_balance = 2131427612;
        public static final int acco_home_recharge_balance_ll = 2131427610;
        public static final int acco_home_recharge_balance_tip = 2131427611;
        public static final int acco_home_recharge_ll = 2131427642;
        public static final int acco_home_recharge_tip = 2131427643;
        public static final int acco_home_reward = 2131427615;
        public static final int acco_home_reward_detail = 2131427617;
        public static final int acco_home_reward_detail_ll = 2131427616;
        public static final int acco_home_reward_ll = 2131427613;
        public static final int acco_home_reward_tip = 2131427614;
        public static final int acco_home_set = 2131427608;
        public static final int acco_home_top = 2131427600;
        public static final int acco_home_withdraw_amount = 2131427620;
        public static final int acco_home_withdraw_amount_ll = 2131427618;
        public static final int acco_home_withdraw_amount_tip = 2131427619;
        public static final int acco_home_withdrawed = 2131427626;
        public static final int acco_home_withdrawed_ll = 2131427624;
        public static final int acco_home_withdrawed_tip = 2131427625;
        public static final int acco_home_withdrawing = 2131427623;
        public static final int acco_home_withdrawing_ll = 2131427621;
        public static final int acco_home_withdrawing_tip = 2131427622;
        public static final int acco_td_code_ll = 2131427640;
        public static final int acco_td_code_tip = 2131427641;
        public static final int account_add_address_text = 2131428044;
        public static final int account_detail_pay_icon = 2131428150;
        public static final int account_detail_pay_name = 2131428151;
        public static final int account_detail_pay_radio = 2131428152;
        /**
         * The forget-password ids are all inside 2131427573..2131427578, in the order phone 573,
         * verify code 574, new password 576, again 577 and submit 578. The gap at 2131427575 is
         * taken by btn_get_vcode further down.
         */
        public static final int account_forget_password_new_password_again_et = 2131427577;
        public static final int account_forget_password_new_password_et = 2131427576;
        public static final int account_forget_password_phone_number_et = 2131427573;
        public static final int account_forget_password_submit_et = 2131427578;
        public static final int account_forget_password_verify_code_et = 2131427574;
        public static final int account_header_view_avatar = 2131428030;
        public static final int account_header_view_uname = 2131428031;
        public static final int account_home_item_arrow = 2131427375;
        public static final int account_home_item_bottom = 2131427379;
        public static final int account_home_item_divider_b1 = 2131428710;
        public static final int account_home_item_divider_b2 = 2131428711;
        public static final int account_home_item_divider_martop = 2131428704;
        public static final int account_home_item_divider_t = 2131428705;
        public static final int account_home_item_head = 2131427372;
        public static final int account_home_item_phone = 2131428036;
        public static final int account_home_item_tail = 2131427378;
        public static final int account_home_item_tail_top = 2131427374;
        public static final int account_home_item_top = 2131427373;
        public static final int account_login_fast_regist = 2131427701;
        public static final int account_login_forget_passwd = 2131427699;
        public static final int account_login_password = 2131427693;
        public static final int account_login_password_visible = 2131427692;
        public static final int account_login_submit_button = 2131427697;
        public static final int account_login_user_alipay = 2131427703;
        public static final int account_login_user_qq = 2131427705;
        public static final int account_login_user_wechat = 2131427702;
        public static final int account_login_user_weibo = 2131427704;
        public static final int account_login_username = 2131427690;
        public static final int account_login_username_delete_iv = 2131427691;
        public static final int account_login_vcode = 2131427694;
        public static final int account_login_vcode_image = 2131427696;
        public static final int account_login_vcode_text = 2131427695;
        public static final int account_logistics_id = 2131427933;
        public static final int account_logistics_info_title = 2131427934;
        public static final int account_logistics_name = 2131427932;
        public static final int account_logistics_top = 2131427931;
        public static final int account_menu_head_linear = 2131428029;
        public static final int account_orders_goods_rating_comple = 2131428184;
        public static final int account_orders_goods_ratings = 2131428183;
        public static final int account_orders_goods_recommend = 2131428185;
        public static final int account_orders_item_affirm = 2131428195;
        public static final int account_orders_item_cancel = 2131428193;
        public static final int account_orders_item_cancel_complete = 2131428192;
        public static final int account_orders_item_freight = 2131428190;
        public static final int account_orders_item_go_detail = 2131428186;
        public static final int account_orders_item_goods = 2131428189;
        public static final int account_orders_item_goods_num = 2131428191;
        public static final int account_orders_item_logistics = 2131428194;
        public static final int account_orders_item_number = 2131428187;
        public static final int account_orders_item_oldprice = 2131427805;
        public static final int account_orders_item_pay = 2131428196;
        public static final int account_orders_item_price = 2131427806;
        public static final int account_orders_item_quantity = 2131427808;
        public static final int account_orders_item_recommend = 2131428182;
        public static final int account_orders_item_status = 2131428188;
        public static final int account_orders_item_summary = 2131427809;
        public static final int account_orders_item_thumb = 2131427804;
        public static final int account_orders_item_title = 2131427807;
        public static final int account_orders_layout_onegood = 2131428181;
        /**
         * At 2131427329 this is the smallest value in the table. account_orders_rating, receiving,
         * return and shipping follow at 2131427330..2131427333. Their _statue ids are not in that
         * run: they sit at 2131427380..2131427384, in an order different from the names.
         */
        public static final int account_orders_paying = 2131427329;
        public static final int account_orders_paying_statue = 2131427380;
        public static final int account_orders_rating = 2131427330;
        public static final int account_orders_receiving = 2131427331;
        public static final int account_orders_receiving_statue = 2131427382;
        public static final int account_orders_recommend = 2131427383;
        public static final int account_orders_recommend_statue = 2131427384;
        public static final int account_orders_return = 2131427332;
        public static final int account_orders_shipping = 2131427333;
        public static final int account_orders_shipping_statue = 2131427381;
        public static final int account_rating_content = 2131428204;
        public static final int account_rating_goods_icon = 2131428199;
        public static final int account_rating_goods_line1 = 2131428197;
        public static final int account_rating_goods_line2 = 2131428203;
        public static final int account_rating_goods_market = 2131428202;
        public static final int account_rating_goods_price = 2131428201;
        public static final int account_rating_goods_rel = 2131428198;
        public static final int account_rating_goods_title = 2131428200;
        public static final int account_rating_num = 2131428205;
        public static final int account_rating_submit = 2131428206;
        public static final int account_save_address_text = 2131427725;
        public static final int account_setting_reset_account_curaccount_rl = 2131427709;
        public static final int account_setting_reset_account_curaccount_tv = 2131427710;
        public static final int account_setting_reset_account_newaccount_et = 2131427715;
        public static final int account_setting_reset_account_newaccount_rl = 2131427714;
        public static final int account_setting_reset_account_newaccount_tv = 2131427716;
        public static final int account_setting_reset_account_password_et = 2131427712;
        public static final int account_setting_reset_account_password_rl = 2131427711;
        public static final int account_setting_reset_account_password_tv = 2131427713;
        public static final int account_setting_reset_account_submit_btn = 2131427718;
        public static final int account_setting_reset_account_verify_code_et = 2131427717;
        public static final int account_top1 = 2131427471;
        public static final int account_top2 = 2131427472;
        /**
         * This short name shares its prefix with the action_bar_ ids but is nowhere near them in
         * value. action is 2131428869, while the action_bar_ group lies in 2131427385..2131427402.
         */
        public static final int action = 2131428869;
        public static final int action_bar_container = 2131427387;
        public static final int action_bar_home = 2131427398;
        /**
         * The action_bar_ ids form a run from 2131427385 (titlebar_margin) to 2131427402
         * (titlebar_image). titlebar_lefts is the one outlier at 2131427504, so it cannot be found
         * by scanning that run.
         */
        public static final int action_bar_parent = 2131427385;
        public static final int action_bar_radiogroup = 2131427400;
        public static final int action_bar_tabbar = 2131427399;
        public static final int action_bar_titlebar = 2131427389;
        public static final int action_bar_titlebar_image = 2131427402;
        public static final int action_bar_titlebar_left = 2131427391;
        public static final int action_bar_titlebar_left_layout = 2131427390;
        public static final int action_bar_titlebar_lefts = 2131427504;
        public static final int action_bar_titlebar_margin = 2131427386;
        public static final int action_bar_titlebar_right = 2131427396;
        public static final int action_bar_titlebar_right_ib = 2131427395;
        public static final int action_bar_titlebar_right_layout = 2131427394;
        public static final int action_bar_titlebar_rightsearch = 2131427397;
        public static final int action_bar_titlebar_title = 2131427393;
        public static final int action_bar_titlebar_titleview = 2131427392;
        public static final int action_bar_topbar = 2131427388;
        public static final int action_class_status = 2131428684;
        /**
         * At 2131429116 this is the largest value in the table.
         */
        public static final int action_settings = 2131429116;
        public static final int activity_content_layout = 2131427772;
        public static final int activity_layout = 2131428623;
        public static final int activity_type_text = 2131428622;
        public static final int ad_add_link_ll = 2131428878;
        public static final int ad_add_link_tv = 2131428879;
        public static final int ad_cfi = 2131428280;
        public static final int ad_edit_tv = 2131428281;
        public static final int ad_fv = 2131428279;
        public static final int ad_image = 2131428870;
        public static final int ad_iv = 2131428871;
        public static final int ad_link = 2131428872;
        public static final int ad_link_classify_tr = 2131428877;
        public static final int ad_link_goods_iv = 2131428875;
        public static final int ad_link_goods_tr = 2131428874;
        public static final int ad_link_to_ll = 2131428873;
        public static final int ad_new = 2131428880;
        public static final int ad_new_btn = 2131428881;
        public static final int ad_right_divide = 2131428278;
        public static final int ad_rl = 2131428277;
        public static final int ad_title = 2131428868;
        public static final int ad_top = 2131428867;
        public static final int add_list = 2131427415;
        public static final int add_list_count = 2131427416;
        public static final int add_list_search = 2131427414;
        public static final int add_more_spec = 2131428703;
        public static final int address_add = 2131427589;
        public static final int address_area_tv = 2131428273;
        public static final int address_detailed_et = 2131428274;
        public static final int address_list = 2131427588;
        public static final int address_quick_location = 2131428275;
        public static final int address_raid = 2131427724;
        public static final int address_save_bt = 2131428276;
        public static final int agent_condition_linear = 2131427944;
        public static final int agent_condition_title = 2131427945;
        public static final int agent_sort_linear = 2131427942;
        public static final int agent_sort_title = 2131427943;
        public static final int article_reader_date = 2131427739;
        public static final int article_reader_parent = 2131427737;
        public static final int article_reader_source = 2131427740;
        public static final int article_reader_title = 2131427738;
        public static final int article_reader_webview = 2131427741;
        public static final int auto_focus = 2131427334;
        public static final int bank_add_linear = 2131427726;
        public static final int bank_card_alipay = 2131427745;
        public static final int bank_card_bank = 2131427744;
        public static final int bar_bank = 2131427539;
        public static final int bar_car = 2131427543;
        public static final int bar_car_linear = 2131427541;
        public static final int bar_list_view = 2131427447;
        public static final int bar_name_tv = 2131428676;
        public static final int bar_search = 2131427542;
        public static final int bar_search_left = 2131428414;
        public static final int bar_title = 2131427540;
        /**
         * The base_ ids all fall in 2131427432..2131427444, with the error ids
         * 2131427438..2131427440 sitting between the list ids and the fragment content ids.
         * base_lv is 2131427437, directly before base_error_rl.
         */
        public static final int base_error_iv = 2131427439;
        public static final int base_error_rl = 2131427438;
        public static final int base_error_tv = 2131427440;
        public static final int base_fragment_btn = 2131427442;
        public static final int base_fragment_content_ll = 2131427441;
        public static final int base_fragment_listview_bottom_ll = 2131427436;
        public static final int base_fragment_listview_rl = 2131427435;
        public static final int base_fragment_listview_top_ll = 2131427433;
        public static final int base_fragment_submit_btn = 2131427443;
        public static final int base_fragment_tip = 2131427444;
        public static final int base_fragment_top_divide = 2131427432;
        public static final int base_fragment_top_divide1 = 2131427434;
        public static final int base_lv = 2131427437;
        public static final int benchmark_done = 2131427335;
        public static final int bill_expenditure_rl = 2131427756;
        public static final int bill_expenditure_tv = 2131427757;
        public static final int bill_icon = 2131428597;
        public static final int bill_income_rl = 2131427754;
        public static final int bill_income_tv = 2131427755;
        public static final int bill_null_rl = 2131427758;
        public static final int bill_order_num_text = 2131428600;
        public static final int bill_price_text = 2131428599;
        public static final int bill_status_text = 2131428602;
        public static final int bill_time_text = 2131428601;
        public static final int bill_type_name_text = 2131428598;
        public static final int bn_et = 2131427568;
        public static final int bn_ll = 2131427566;
        public static final int bn_tip_tv = 2131427567;
        public static final int body = 2131429003;
        public static final int both = 2131427360;
        public static final int bottom_btns = 2131427878;
        public static final int bottom_layout = 2131427867;
        public static final int browse_bottom_linear = 2131428401;
        public static final int browse_top_linear = 2131428400;
        public static final int btn_back = 2131427461;
        public static final int btn_cancel = 2131429017;
        public static final int btn_cancel_scan = 2131429031;
        public static final int btn_get_Code = 2131428722;
        /**
         * This value, 2131427575, sits between the forget-password verify code id 2131427574 and
         * new password id 2131427576 rather than near the other btn_ ids.
         */
        public static final int btn_get_vcode = 2131427575;
        public static final int btn_go_to_pay = 2131427708;
        public static final int btn_group1 = 2131427882;
        public static final int btn_group2 = 2131427885;
        public static final int btn_link_cancel = 2131429014;
        public static final int btn_link_classify = 2131429013;
        public static final int btn_link_goods = 2131429012;
        public static final int btn_next = 2131427688;
        public static final int btn_pay = 2131428463;
        public static final int btn_pick_photo = 2131429016;
        public static final int btn_send_code = 2131427687;
        public static final int btn_sure = 2131427749;
        public static final int btn_take_photo = 2131429015;
        public static final int btn_withdraw = 2131428464;
        public static final int but_withdraw = 2131428495;
        public static final int button = 2131427412;
        public static final int button1 = 2131428660;
        public static final int button_relateds = 2131428749;
        public static final int capture_scanner_code_buy = 2131427456;
        public static final int capture_status_view = 2131427457;
        public static final int category_btn = 2131428042;
        public static final int cb_account_choose_alipay = 2131428468;
        public static final int cb_account_choose_wechat = 2131428472;
        public static final int cb_bank_choose = 2131428594;
        public static final int certification_ll = 2131428603;
        public static final int certificationed_ll = 2131428615;
        public static final int chart = 2131428976;
        public static final int chart1 = 2131428381;
        public static final int check_defualt = 2131427453;
        public static final int check_selector_choose = 2131427449;
        public static final int check_status = 2131428831;
        public static final int checkmark = 2131428981;
        public static final int choice_mode = 2131427405;
        public static final int circle = 2131427355;
        public static final int class_goods_num = 2131427871;
        public static final int class_item_del = 2131427873;
        public static final int class_item_down = 2131427875;
        public static final int class_item_edit = 2131427872;
        public static final int class_item_right = 2131427876;
        public static final int class_item_up = 2131427874;
        public static final int class_name = 2131427870;
        public static final int classify_change = 2131428330;
        public static final int classify_goods_num = 2131428329;
        public static final int classify_my_goods_edit_main = 2131428518;
        public static final int classify_name = 2131428328;
        public static final int classify_no_goods_edit_main = 2131428519;
        public static final int code_number = 2131427728;
        public static final int collction_money_tit = 2131427464;
        public static final int collection_grid = 2131427470;
        public static final int collection_hint = 2131427467;
        public static final int collection_money = 2131427463;
        public static final int collection_money_title = 2131427469;
        public static final int collection_name = 2131427468;
        public static final int collection_next = 2131427466;
        public static final int collection_raid = 2131427465;
        public static final int comment_fans_share_layout = 2131428756;
        public static final int commission_count = 2131428384;
        public static final int commission_count_tip = 2131428383;
        public static final int commission_et = 2131428013;
        public static final int commission_ll = 2131428007;
        /**
         * Each commission level takes four consecutive values in the order tr, tv, et, value_et.
         * Level 1 is 2131428014..2131428017, level 2 is 2131428018..2131428021 and level 3 is
         * 2131428022..2131428025. So level n's tr id is 2131428014 + 4 × (n − 1); for level 3 that
         * is 2131428014 + 8 = 2131428022.
         */
        public static final int commission_radio_lv1_et = 2131428016;
        public static final int commission_radio_lv1_tr = 2131428014;
        public static final int commission_radio_lv1_tv = 2131428015;
        public static final int commission_radio_lv1_value_et = 2131428017;
        public static final int commission_radio_lv2_et = 2131428020;
        public static final int commission_radio_lv2_tr = 2131428018;
        public static final int commission_radio_lv2_tv = 2131428019;
        public static final int commission_radio_lv2_value_et = 2131428021;
        public static final int commission_radio_lv3_et = 2131428024;
        public static final int commission_radio_lv3_tr = 2131428022;
        public static final int commission_radio_lv3_tv = 2131428023;
        public static final int commission_radio_lv3_value_et = 2131428025;
        public static final int commission_title_lv_tv = 2131428009;
        public static final int commission_title_ratio_tv = 2131428010;
        public static final int commission_title_remark_tv = 2131428011;
        public static final int commission_title_tr = 2131428008;
        public static final int commission_total = 2131428388;
        public static final int commission_total_tip = 2131428389;
        public static final int commission_value_tr = 2131428012;
        public static final int commit = 2131427462;
        public static final int common_home_Search_layout = 2131427767;
        public static final int common_home_gridView = 2131427771;
        public static final int common_home_right_layout = 2131427768;
        public static final int common_home_scrollview = 2131427769;
        public static final int common_regist_agreement = 2131428247;
        public static final int condition1_title = 2131427948;
        public static final int condition2_title = 2131427950;
        public static final int condition3_title = 2131427952;
        public static final int condition_filter_linear = 2131427951;
        public static final int condition_sale_linear = 2131427947;
        public static final int condition_sort_linear = 2131427949;
        public static final int confirm = 2131427732;
        /**
         * The confirm_order_ ids come from two separate runs. The bottom bar, dikou, ticket and
         * tag ids lie in 2131427477..2131427499, and the address, memo, toolbar and payment ids
         * lie in 2131427776..2131427814. Listing them together by name does not make their values
         * adjacent.
         */
        public static final int confirm_order_address = 2131427788;
        public static final int confirm_order_bottom_countdown = 2131427490;
        public static final int confirm_order_bottom_dikou = 2131427487;
        public static final int confirm_order_bottom_fee = 2131427484;
        public static final int confirm_order_bottom_fee_tips = 2131427485;
        public static final int confirm_order_bottom_nprice = 2131427492;
        public static final int confirm_order_bottom_price = 2131427483;
        public static final int confirm_order_bottom_tprice = 2131427488;
        public static final int confirm_order_bottom_youhui = 2131427486;
        public static final int confirm_order_checkout = 2131427787;
        public static final int confirm_order_coupon = 2131427783;
        public static final int confirm_order_dikou = 2131427480;
        public static final int confirm_order_dikou_tip = 2131427481;
        public static final int confirm_order_discount_tv = 2131427496;
        public static final int confirm_order_express_fee = 2131427786;
        public static final int confirm_order_express_fees = 2131427782;
        public static final int confirm_order_express_message = 2131427803;
        public static final int confirm_order_express_title = 2131427801;
        public static final int confirm_order_freight_price_tv = 2131427499;
        public static final int confirm_order_freight_tv = 2131427497;
        public static final int confirm_order_header = 2131427800;
        public static final int confirm_order_img = 2131427794;
        public static final int confirm_order_memo = 2131427777;
        public static final int confirm_order_memo_layout = 2131427776;
        public static final int confirm_order_pay_checkbox = 2131427812;
        public static final int confirm_order_pay_content = 2131427814;
        public static final int confirm_order_pay_icon = 2131427811;
        public static final int confirm_order_pay_items = 2131427489;
        public static final int confirm_order_pay_name = 2131427813;
        /**
         * The pay-state views are consecutive in value: icon 2131427797, text 2131427798, ok
         * 2131427799. Their container, paystate, is one lower at 2131427796.
         */
        public static final int confirm_order_pay_state_icon = 2131427797;
        public static final int confirm_order_pay_state_ok = 2131427799;
        public static final int confirm_order_pay_state_text = 2131427798;
        public static final int confirm_order_pay_wechat = 2131427810;
        public static final int confirm_order_paystate = 2131427796;
        public static final int confirm_order_payyingbang_checkbox = 2131427482;
        public static final int confirm_order_promotion_img = 2131427784;
        public static final int confirm_order_show_address = 2131427802;
        public static final int confirm_order_status = 2131427479;
        public static final int confirm_order_submit = 2131427493;
        public static final int confirm_order_t = 2131427491;
        public static final int confirm_order_tag_linear = 2131427494;
        public static final int confirm_order_tag_tv = 2131427495;
        public static final int confirm_order_ticket = 2131427477;
        public static final int confirm_order_ticket_name = 2131427779;
        public static final int confirm_order_ticket_title = 2131427778;
        public static final int confirm_order_toolbar = 2131427780;
        public static final int confirm_order_total_price = 2131427785;
        public static final int confirm_order_total_price_tv = 2131427498;
        public static final int confirm_order_totals_price = 2131427781;
        public static final int consignment_content_tv = 2131429090;
        public static final int consignment_linear = 2131429088;
        public static final int consignment_status_tv = 2131429089;
        public static final int content = 2131427502;
        public static final int content_frame = 2131428959;
        public static final int cover = 2131428977;
        public static final int cover_gv = 2131427989;
        public static final int cover_ll = 2131427987;
        public static final int cover_tip_tv = 2131427988;
        /**
         * All eighteen custom_dialog_ ids fill 2131427519..2131427536 with no gaps. By value, the
         * order is panelLayout, animView, parentPanel, topPanel, icon, title, titleDivider,
         * middlePanel, scrollView, message, list, bottomPanel, bottomDivider, cancel, mid_divider,
         * mid_button, ok_divider, ok. That order differs from the alphabetical order of the lines
         * below.
         */
        public static final int custom_dialog_animView = 2131427520;
        public static final int custom_dialog_bottomDivider = 2131427531;
        public static final int custom_dialog_bottomPanel = 2131427530;
        public static final int custom_dialog_cancel = 2131427532;
        public static final int custom_dialog_icon = 2131427523;
        public static final int custom_dialog_list = 2131427529;
        public static final int custom_dialog_message = 2131427528;
        public static final int custom_dialog_mid_button = 2131427534;
        public static final int custom_dialog_mid_divider = 2131427533;
        public static final int custom_dialog_middlePanel = 2131427526;
        public static final int custom_dialog_ok = 2131427536;
        public static final int custom_dialog_ok_divider = 2131427535;
        public static final int custom_dialog_panelLayout = 2131427519;
        public static final int custom_dialog_parentPanel = 2131427521;
        public static final int custom_dialog_scrollView = 2131427527;
        public static final int custom_dialog_title = 2131427524;
        public static final int custom_dialog_titleDivider = 2131427525;
        public static final int custom_dialog_topPanel = 2131427522;
        public static final int custom_head_top = 2131428207;
        public static final int customer_avatar_iv = 2131427591;
        public static final int customer_content = 2131427593;
        public static final int customer_frofit_price_text = 2131428590;
        public static final int customer_grade_rl = 2131427594;


    // -  IDS  ------------------------------------------------------------------------------------

        /**
         * Each field is a static final int set from a literal, so the compiler copies the value
         * into every class that reads it. A changed value reaches callers only after they are
         * recompiled as well. Because these are constants, they can also be used as switch case
         * labels. Two names with the same value in one switch would stop that switch from
         * compiling.
         */
        public static final int dialog_amount = 2131427517;
        public static final int dialog_cancel_btn = 2131427512;
        public static final int dialog_cancel_gender = 2131427508;
        public static final int dialog_cancel_top_tv = 2131427516;
        public static final int dialog_conform_btn = 2131427514;
        /**
         * dialog_gender1 to dialog_gender3 hold the adjacent values 2131427509, 2131427510 and
         * 2131427511, but each is a separate literal. Nothing here links them, so code that
         * computes one from another (gender1 + 2 for gender3) works only while the literals stay
         * adjacent.
         */
        public static final int dialog_gender1 = 2131427509;
        public static final int dialog_gender2 = 2131427510;
        public static final int dialog_gender3 = 2131427511;
        public static final int dialog_line = 2131427513;
        public static final int dialog_message = 2131427507;
        public static final int dialog_title = 2131427515;
        public static final int drop_down_head = 2131427553;
        public static final int dialog_address_list = 2131427548;

        /**
         * This run goes from 2131428219 to 2131428227. The next field, dialog_refund_content_et,
         * is 2131428229, so 2131428228 is skipped. Values in a group need not be contiguous, and
         * no range check over a group is valid by position alone.
         */
        public static final int dialog_exemption_layout = 2131428219;
        public static final int dialog_exemption = 2131428220;
        public static final int dialog_exemption_img = 2131428221;
        public static final int dialog_customs_layout = 2131428222;
        public static final int dialog_customs_icon = 2131428223;
        public static final int dialog_customs_img = 2131428224;
        public static final int dialog_own_layout = 2131428225;
        public static final int dialog_own_icon = 2131428226;
        public static final int dialog_own_img = 2131428227;
        public static final int dialog_refund_content_et = 2131428229;
        public static final int dialog_refund_but = 2131428230;
        public static final int dialog_refund_intention_but = 2131428231;
        public static final int dialog_updata_close = 2131428412;
        public static final int dialog_updata_submit = 2131428413;
        public static final int dialog_wealth_hint_text = 2131428947;
        public static final int dialog_wealth_but = 2131428948;
        public static final int fra_bill_close_view = 2131428946;
        public static final int fra_type_close_view = 2131428949;

        /**
         * Fields are ordered neither by name nor by value. customer_head_rl is 2131427590 and the
         * next field jumps to 2131428208. Lookups that assume sorted order, such as binary search
         * over declaration order, would give wrong results.
         */
        public static final int customer_head_rl = 2131427590;
        public static final int customer_search = 2131428208;
        public static final int customer_name = 2131427592;
        public static final int customer_grade_tv = 2131427595;
        public static final int customer_sort_rl = 2131427596;
        public static final int customer_sort_tv = 2131427597;
        public static final int customer_null_rl = 2131427598;
        public static final int customer_null_text = 2131427599;
        public static final int customer_info_rl = 2131428637;
        public static final int customer_info_tv = 2131428638;
        public static final int customer_icon = 2131428584;
        public static final int customer_lv_linear = 2131428585;
        public static final int customer_name_text = 2131428586;
        public static final int customer_star_linear = 2131428587;
        public static final int customer_lv_name_text = 2131428588;
        public static final int customer_xia_text = 2131428589;
        /**
         * The customer_info_*_text fields run from 2131427820 to 2131427824, far from
         * customer_info_rl at 2131428637. A shared name prefix says nothing about how close the
         * values are.
         */
        public static final int customer_info_place_text = 2131427820;
        public static final int customer_info_profit_text = 2131427821;
        public static final int customer_info_phone_text = 2131427822;
        public static final int customer_info_address_text = 2131427823;
        public static final int customer_info_time_text = 2131427824;

        public static final int customer_order_goods_linear = 2131428654;
        public static final int customer_order_icon = 2131428655;
        public static final int customer_order_name = 2131428656;
        public static final int customer_order_price_text = 2131428657;
        public static final int customer_order_sale_text = 2131428658;
        public static final int customer_order_time_text = 2131428652;
        public static final int customer_order_status_text = 2131428653;
        public static final int customer_orders_tv = 2131428642;
        public static final int customer_orders_rl = 2131428641;
        public static final int customer_team_tv = 2131428640;
        public static final int customer_team_rl = 2131428639;
        public static final int customer_team_order_text = 2131428663;
        public static final int customer_team_price_text = 2131428664;
        public static final int customer_team_iv = 2131428661;
        public static final int customer_team_name_text = 2131428662;
        public static final int customer_upgrade_icon = 2131428665;
        public static final int customer_upgrade_name_text = 2131428666;
        public static final int customer_upgrade_phone_text = 2131428667;
        public static final int customer_upgrade_but = 2131428668;
        public static final int decode = 2131427336;
        public static final int decode_failed = 2131427337;
        public static final int decode_succeeded = 2131427338;
        public static final int del_btn = 2131427450;
        public static final int del_image = 2131428835;
        public static final int deliver_tv = 2131429085;
        public static final int detail = 2131427664;
        public static final int detail_brand_name = 2131429097;
        public static final int divide_bottom = 2131428333;
        public static final int divide_top = 2131428319;
        public static final int divider = 2131427665;
        public static final int do_activity_fragment = 2131427401;
        public static final int downaway_btn = 2131427452;
        public static final int dx_count = 2131428393;
        public static final int dx_count_tip = 2131428392;
        public static final int dx_total = 2131428396;
        public static final int dx_total_tip = 2131428397;

        public static final int fullscreen = 2131427365;
        public static final int edit_ll = 2131427953;
        public static final int edit_tip_tv = 2131427954;
        public static final int edit_preview_tv = 2131427955;
        public static final int edit_downaway_tv = 2131427956;
        public static final int edit_del_tv = 2131427957;
        public static final int et_account = 2131428719;
        public static final int et_alipay_phone = 2131428721;
        public static final int et_bank_addr = 2131428728;
        public static final int et_bank_name = 2131428727;
        public static final int et_bank_name_lin = 2131428726;
        public static final int et_bank_num = 2131428724;
        public static final int et_code = 2131427686;
        public static final int et_phone = 2131428729;
        public static final int et_real_name = 2131428720;
        public static final int et_vcode = 2131428723;
        public static final int evalution_commit = 2131427935;
        public static final int feedback_service = 2131427855;
        public static final int feedback_phone_number = 2131427854;
        /**
         * feedback_radiobtn1 to feedback_radiobtn6 run from 2131427847 to 2131427852, and
         * feedback_content follows at 2131427853. A loop that adds 0 to 5 to the first id stays
         * within the radio buttons. A sixth step would reach feedback_content instead.
         */
        public static final int feedback_radiobtn1 = 2131427847;
        public static final int feedback_radiobtn2 = 2131427848;
        public static final int feedback_radiobtn3 = 2131427849;
        public static final int feedback_radiobtn4 = 2131427850;
        public static final int feedback_radiobtn5 = 2131427851;
        public static final int feedback_radiobtn6 = 2131427852;
        public static final int feedback_content = 2131427853;
        public static final int feedback_submit = 2131427856;
        public static final int freight_tip_tv = 2131428027;
        public static final int freight_tv = 2131429083;
        public static final int freight_et = 2131428028;
        public static final int freight_ll = 2131428026;
        public static final int first_ll = 2131427975;
        public static final int first_tip_tv = 2131427976;
        public static final int first_et = 2131427977;
        public static final int first_weight_ll = 2131427978;
        public static final int first_weight_tip_tv = 2131427979;
        public static final int first_weight_et = 2131427980;
        public static final int float_bar = 2131427967;
        public static final int fx_1_price = 2131429080;
        public static final int goods_action = 2131428766;
        public static final int goods_goods_tip = 2131428764;
        public static final int goods_goods = 2131428765;
        public static final int goods_notice_tip = 2131428767;
        public static final int goods_notice = 2131428768;
        public static final int imgfilter = 2131428752;
        public static final int imageView1 = 2131428746;
        public static final int imgs_gv = 2131427995;
        public static final int imgs_tip_tv = 2131427994;
        public static final int imgs_ll = 2131427993;
        public static final int fragment_add_reciver_address_name = 2131427719;
        public static final int fragment_add_reciver_address_tel = 2131427720;
        public static final int fragment_add_reciver_address_area = 2131427721;
        public static final int fragment_add_reciver_address_detail = 2131427722;
        public static final int fragment_add_reciver_address_id = 2131427723;
        public static final int fragment_category_toplevel_marker = 2131427759;
        public static final int fragment_category_lisetview = 2131427765;
        public static final int fragment_category_gridview = 2131427766;
        public static final int fragment_goods_detail_cancel = 2131429062;
        public static final int fragment_goods_detail_comfirm = 2131429063;
        public static final int fragment_goods_detail_select_layout = 2131429061;
        public static final int fragment_goods_item_icon = 2131428528;
        public static final int fragment_goods_item_image = 2131428527;
        public static final int fragment_goods_item_linear = 2131428534;
        public static final int fragment_goods_item_mark_price = 2131428536;
        public static final int fragment_goods_item_price = 2131428535;
        public static final int fragment_goods_item_sold = 2131428529;
        public static final int fragment_goods_item_status = 2131428537;
        /**
         * fragment_goods_item_status2 (2131428538) directly follows fragment_goods_item_status
         * (2131428537). The names differ only by the trailing digit, so picking the wrong one
         * still compiles.
         */
        public static final int fragment_goods_item_status2 = 2131428538;
        public static final int fragment_goods_item_time = 2131428530;
        public static final int fragment_goods_item_time_buy = 2131428532;
        public static final int fragment_goods_item_time_title = 2131428531;
        public static final int fragment_goods_item_title = 2131428533;
        public static final int fragment_help_article_content = 2131427909;
        public static final int fragment_help_article_content01 = 2131427910;
        public static final int fragment_help_using_content_layout = 2131427912;
        public static final int fragment_helpcentre_listview = 2131427911;
        public static final int fragment_history_ticket_goto_top = 2131427914;
        public static final int fragment_history_ticket_null = 2131427913;
        public static final int fragment_login_account = 2131427869;
        public static final int fragment_login_nouse = 2131427868;
        public static final int fragment_main_advertisement = 2131428510;
        public static final int fragment_main_advertisement_content = 2131428512;
        public static final int fragment_main_advertisement_delect = 2131428513;
        public static final int fragment_main_advertisement_icon = 2131428511;
        public static final int fragment_main_category = 2131428500;
        public static final int fragment_main_content_container = 2131428502;
        public static final int fragment_main_feed_back = 2131428509;
        public static final int fragment_main_goto_top = 2131428268;
        public static final int fragment_main_heand = 2131428499;
        public static final int fragment_my_yingbang = 2131427649;
        public static final int fragment_my_yingbang_back = 2131427645;
        public static final int fragment_my_yingbang_history = 2131427651;
        public static final int fragment_my_yingbang_layout = 2131427648;
        public static final int fragment_my_yingbang_list = 2131427654;
        public static final int fragment_my_yingbang_rule = 2131427650;
        public static final int fragment_my_yingbang_titlebar_title = 2131427647;
        public static final int fragment_my_yingbang_titleview = 2131427646;
        public static final int fragment_search_but = 2131428261;
        public static final int fragment_search_cancel_but = 2131428260;
        public static final int fragment_search_top_linear = 2131428257;
        public static final int fragment_search_values_delect_ig = 2131428259;
        public static final int fragment_search_values_et = 2131428258;
        public static final int fragment_shop_preview_content01 = 2131428347;
        public static final int fragment_ticket_goto_top = 2131428406;
        public static final int id_list_dir = 2131428969;
        public static final int id_list_album = 2131428970;
        public static final int id_dir_item_image = 2131428971;
        public static final int id_dir_item_name = 2131428972;
        public static final int id_dir_item_count = 2131428973;
        public static final int id_item_image = 2131428553;
        public static final int indicator = 2131428978;
        public static final int grade_image = 2131428032;
        public static final int headgrade = 2131428033;
        public static final int footer = 2131428041;
        public static final int grid = 2131428039;
        public static final int inputView = 2131428958;
        public static final int home_ad_view = 2131427770;
        public static final int home_adv_pager = 2131428577;
        public static final int home_adv_viewGroup = 2131428578;
        public static final int icon = 2131428643;
        public static final int head_view = 2131427426;

        public static final int expandable = 2131428363;

        public static final int gridPasswordView1 = 2131428715;
        public static final int input_et = 2131427537;
        public static final int input_password_hint = 2131428713;

        public static final int ground_tv = 2131429084;
        public static final int good_class_bar = 2131428063;
        public static final int goods_change = 2131428876;
        public static final int goods_class_content = 2131428515;
        public static final int goods_class_delect = 2131428514;
        public static final int goods_class_edit_lin = 2131427884;
        public static final int goods_class_new_lin = 2131427883;
        public static final int goods_class_finish_lin = 2131427886;
        public static final int goods_class_linear = 2131427877;
        public static final int goods_class_listview = 2131427879;
        public static final int goods_class_no_text = 2131427880;
        public static final int goods_class_null = 2131427881;
        public static final int goods_class_grid = 2131427962;
        public static final int goods_class_submit = 2131428516;
        public static final int goods_consignment_but = 2131428687;
        public static final int goods_deta_status = 2131428523;
        public static final int goods_deta_tip = 2131428524;

        /**
         * Names with a different stem, such as gods_detail_buy_linear here, are separate constants
         * from the goods_ ones. Searching by prefix alone misses them.
         */
        public static final int gods_detail_buy_linear = 2131427896;
        /**
         * good_detail_recommend_comtain (2131429099) and good_detail_recommend_comtainer
         * (2131429100) differ by one suffix and one in value. Either name compiles wherever the
         * other is expected.
         */
        public static final int good_detail_recommend_comtain = 2131429099;
        public static final int good_detail_recommend_comtainer = 2131429100;
        public static final int goods_detail_grid = 2131429086;
        public static final int goods_detail_title = 2131429073;
        public static final int goods_detail_addto_shopcar = 2131429047;
        public static final int goods_detail_images_indicator = 2131428988;
        public static final int goods_detail_tag = 2131428922;
        public static final int goods_detail_search = 2131429072;
        public static final int goods_detail_topbar_shoppingcar = 2131429045;
        public static final int goods_detail_topbar_shoppingcar_count = 2131429046;
        public static final int goods_detail_price_title = 2131429076;
        public static final int goods_detail_price = 2131429075;
        public static final int goods_detail_action_radios = 2131427544;
        public static final int goods_detail_radio_images = 2131427545;
        public static final int goods_detail_radio_props = 2131427546;
        public static final int goods_detail_radio_comments = 2131427547;
        public static final int goods_detail_justbuy = 2131429048;
        public static final int goods_detail_remain_time = 2131429049;
        public static final int goods_detail_like = 2131429050;
        public static final int goods_detail_point_area = 2131429064;
        public static final int goods_detail_toolbar_1 = 2131429051;
        public static final int goods_detail_shoppingcar = 2131429044;
        public static final int goods_detail_images = 2131427671;
        public static final int goods_detail_toolbar = 2131429038;
        public static final int goods_detail_scollview = 2131429037;
        public static final int goods_detail_purchase_but = 2131429059;
        public static final int goods_detail_consignment_but = 2131429058;
        public static final int goods_detail_purchase_car_linear = 2131429055;
        public static final int goods_detail_purchas_linear = 2131429087;
        public static final int goods_detail_purchase_car_img = 2131429056;
        public static final int goods_detail_purchase_car_text = 2131429057;
        public static final int goods_detail_cons_linear = 2131429052;
        public static final int goods_detail_cons_text = 2131429054;
        public static final int goods_detail_cons_img = 2131429053;
        public static final int goods_detail_agent_cons_linear = 2131429041;
        public static final int goods_detail_agent_cons_text = 2131429043;
        public static final int goods_detail_agent_cons_img = 2131429042;
        /**
         * goods_detail_buy_specs is 2131428923, while the goods_detail_buy_* fields further down
         * sit between 2131427887 and 2131427906. The group a name seems to belong to does not
         * predict its value.
         */
        public static final int goods_detail_buy_specs = 2131428923;
        public static final int goods_detail_promotion = 2131429094;
        public static final int goods_detail_points_list = 2131429068;
        public static final int goods_detail_entyview = 2131429070;
        public static final int goods_detail_button_category = 2131429071;
        public static final int goods_detail_showarea = 2131429069;
        public static final int goods_detail_ratebar_avg_rating = 2131429067;
        public static final int goods_detail_ratebar_avg_point = 2131429066;
        public static final int goods_detail_ratebar_avg_item = 2131429065;
        public static final int goods_detail_purchase_grid = 2131429082;
        public static final int goods_detail_fx_price_title = 2131429081;
        public static final int goods_detail_rl = 2131429079;
        /**
         * goods_detail_purchase_tv is 2131427895, inside the goods_detail_buy_* range (2131427887
         * to 2131427906). It is not among the goods_detail_* fields near 2131429000.
         */
        public static final int goods_detail_purchase_tv = 2131427895;
        public static final int goods_purchase_rl = 2131429077;
        public static final int goods_detail_buy_parent = 2131427887;
        public static final int goods_detail_buy_thumb = 2131427904;
        public static final int goods_detail_buy_specinfos = 2131427901;
        /**
         * These two use the goods_detai_ stem and are distinct from the goods_detail_ fields.
         * Their values, 2131427905 and 2131427906, continue the buy group after
         * goods_detail_buy_thumb at 2131427904.
         */
        public static final int goods_detai_buy_specs_title = 2131427905;
        public static final int goods_detai_buy_specs_container = 2131427906;
        public static final int goods_detail_buy_price = 2131427889;
        public static final int goods_detail_buy_store = 2131427890;
        public static final int goods_detail_buy_cancel = 2131427902;
        public static final int goods_detail_buy_confirm = 2131427903;
        public static final int goods_detail_buy_quantity = 2131427898;
        public static final int goods_detail_buy_qminus = 2131427897;
        public static final int goods_detail_buy_qplus = 2131427899;
        public static final int goods_detail_buy_qtitle = 2131427894;
        public static final int goods_detail_limit_quantity = 2131427900;

        public static final int goods_edit_main_rg = 2131428517;
        public static final int goods_edit_main_content = 2131428520;
        public static final int goods_icon = 2131428314;
        public static final int goods_info_iv = 2131428051;
        public static final int goods_info_name = 2131428052;
        public static final int goods_info_price = 2131428053;
        public static final int goods_info_tr = 2131428050;
        public static final int goods_item_add_car = 2131428551;
        public static final int goods_item_collect = 2131428550;
        public static final int goods_item_collect_line = 2131428548;
        public static final int goods_item_commission = 2131428546;
        public static final int goods_item_commission_tip = 2131428545;
        public static final int goods_item_icon = 2131428521;
        public static final int goods_item_market = 2131428549;
        public static final int goods_item_menu = 2131428552;
        public static final int goods_item_mketPrice_line = 2131428686;
        public static final int goods_item_mktprice = 2131428544;
        public static final int goods_item_name = 2131428522;
        public static final int goods_item_price = 2131428543;
        public static final int goods_item_price_line = 2131428542;
        public static final int goods_item_surplus = 2131428547;
        public static final int goods_list_item_icon = 2131428540;
        public static final int goods_list_item_icon_rl = 2131428539;
        public static final int goods_list_item_status_tv = 2131428541;
        public static final int goods_list_listview = 2131428037;
        public static final int goods_list_topbar = 2131427936;
        public static final int goods_main_listview = 2131428501;
        public static final int goods_member_layout = 2131429074;
        public static final int goods_name = 2131428056;
        public static final int goods_name_tip = 2131428055;
        public static final int goods_name_tr = 2131428054;
        public static final int goods_price = 2131428317;
        public static final int goods_price_ll = 2131428006;
        public static final int goods_purchase_but = 2131428688;
        public static final int goods_purchase_text = 2131428685;
        public static final int goods_reason = 2131428059;
        public static final int goods_reason_tip = 2131428058;
        public static final int goods_reason_tr = 2131428057;
        public static final int goods_time = 2131428062;
        public static final int goods_time_tip = 2131428061;
        public static final int goods_time_tr = 2131428060;
        public static final int goods_title = 2131428315;
        public static final int goods_type_tip_tv = 2131427959;
        public static final int goods_type_tr = 2131427958;
        public static final int goods_type_tv = 2131427960;
        public static final int goods_vip_price = 2131428316;
        public static final int goods_spec_list = 2131427892;
        public static final int goods_select_type_title = 2131427891;

        public static final int express_picker_delvery = 2131427837;
        public static final int express_picker_radios = 2131427836;
        public static final int express_picker_self = 2131427838;
        public static final int express_picker_time = 2131427841;
        public static final int express_picker_time_item = 2131427839;
        public static final int express_picker_time_title = 2131427840;
        public static final int express_picker_shop = 2131427844;
        public static final int express_picker_shop_item = 2131427842;
        public static final int express_picker_shop_title = 2131427843;
        public static final int express_picker_shop_addr = 2131427845;
        public static final int express_picker_submit = 2131427846;
        public static final int flash_sale_back = 2131427857;
        public static final int flash_sale_listview = 2131427862;
        public static final int flash_sale_topbar = 2131427859;
        public static final int flash_sale_new = 2131427860;
        public static final int flash_sale_title = 2131427858;
        public static final int flash_sale_tomorrow = 2131427861;
        public static final int gesture_container = 2131427866;
        public static final int gesture_tip_layout = 2131427863;
        public static final int goods_all_manage_back = 2131427656;
        public static final int gridview_item_title = 2131427908;
        public static final int gridview_item_icon = 2131427907;
        /**
         * gridview_icon (2131428630) and gridview_item_icon (2131427907, above) have similar names
         * but unrelated values. The compiler will not flag one used in place of the other.
         */
        public static final int gridview_icon = 2131428630;
        public static final int gridview_title = 2131428631;

        public static final int from = 2131427667;

        public static final int grid_item_name = 2131428525;
        public static final int grid_item_price = 2131428526;

        public static final int item_goods_content = 2131427835;
        public static final int item_goods_icon = 2131427832;
        public static final int item_goods_status = 2131427834;
        public static final int item_goods_title = 2131427833;
        public static final int icon_top_line = 2131429109;
        public static final int icon_bottom_line = 2131429111;

        public static final int image = 2131428834;
        public static final int image_grid = 2131427404;
        public static final int imageview = 2131428837;
        public static final int img_action = 2131428683;
        public static final int img_bank_head = 2131428593;
        /**
         * img_brand_logos is 2131428672. img_brand_logo, one letter shorter, is a different
         * constant at 2131429096, so a typo between them still compiles.
         */
        public static final int img_brand_logos = 2131428672;
        public static final int img_goods = 2131428680;
        public static final int img_rl = 2131428679;
        public static final int income_rb = 2131428374;

        public static final int invoice_company_radio = 2131427917;
        public static final int invoice_content = 2131427921;
        public static final int invoice_content_item = 2131427920;
        public static final int invoice_null_radio = 2131427915;
        public static final int invoice_person_radio = 2131427916;
        public static final int invoice_submit = 2131427922;
        public static final int invoice_title = 2131427919;
        public static final int invoice_title_item = 2131427918;
        /**
         * good_detail_recommend_title is declared among the invoice fields. Its value, 2131429098,
         * sits directly before good_detail_recommend_comtain at 2131429099, so position in the
         * source is not a guide to value.
         */
        public static final int good_detail_recommend_title = 2131429098;
        public static final int item_detail_promotion_name = 2131428670;
        /**
         * Same name as img_brand_logos apart from the final letter, but the values differ:
         * 2131429096 here against 2131428672.
         */
        public static final int img_brand_logo = 2131429096;

        /**
         * The item_certification_* fields span 2131428604 to 2131428621 with no repeats. The name,
         * identity and info blocks each take a consecutive run, with submit at 2131428614 between
         * identity and info.
         */
        public static final int item_detail_promotion_tag = 2131428669;
        public static final int item_certification_identity = 2131428609;
        public static final int item_certification_identity_del_iv = 2131428612;
        public static final int item_certification_identity_divide = 2131428610;
        public static final int item_certification_identity_et = 2131428613;
        public static final int item_certification_identity_rl = 2131428611;
        public static final int item_certification_info_divide = 2131428619;
        public static final int item_certification_info_identity = 2131428621;
        public static final int item_certification_info_identity_tip = 2131428620;
        public static final int item_certification_info_name = 2131428618;
        public static final int item_certification_info_name_tip = 2131428617;
        public static final int item_certification_info_rl = 2131428616;
        public static final int item_certification_name = 2131428604;
        public static final int item_certification_name_del_iv = 2131428607;
        public static final int item_certification_name_divide = 2131428605;
        public static final int item_certification_name_et = 2131428608;
        public static final int item_certification_name_rl = 2131428606;
        public static final int item_certification_submit_btn = 2131428614;
        public static final int item_class_icon = 2131428677;
        public static final int item_class_tv = 2131428678;
        public static final int item_divide = 2131428671;

    // View id constants.
        /**
         * Every field is a static final int with a constant initializer, so it is a compile-time
         * constant. Javac copies the literal value into each class that uses it. After changing a
         * value here, every class that reads it must be recompiled, or it keeps the old number.
         */
        public static final int item_help_centre_arrow=0x7f0b0564;
        public static final int item_help_centre_content_wv=0x7f0b0565;
        /**
         * Fields are in name order, not value order. This title id is 0x7f0b0563, one below the
         * arrow id (0x7f0b0564) listed above it. Code that walks ids in declaration order should
         * not expect them to rise.
         */
        public static final int item_help_centre_title=0x7f0b0563;
        public static final int item_help_centre_title_rl=0x7f0b0562;
        /**
         * All values in this class share the upper half 0x7f0b and differ only in the low 16 bits.
         * All are positive ints. For example, 0x7f0b0564 is 2131428708, which is below
         * Integer.MAX_VALUE (2147483647). A check such as id > 0 holds for every entry.
         */
        public static final int item_integral_history_coin=0x7f0b056c;
        public static final int item_integral_history_date=0x7f0b056e;
        public static final int item_integral_history_desc=0x7f0b056d;
        public static final int item_layout=0x7f0b0031;
        public static final int item_left_img=0x7f0b0518;
        public static final int item_order_statue_other_billno=0x7f0b05dc;
        public static final int item_order_statue_other_commission=0x7f0b05dd;
        public static final int item_order_statue_other_name=0x7f0b05db;
        /**
         * Numeric suffixes in names do not order the values. item_recomend_img1 is 0x7f0b01f5, but
         * item_recomend_title sorts after it by name and is 0x7f0b01f6.
         */
        public static final int item_recomend_img1=0x7f0b01f5;
        public static final int item_recomend_price1=0x7f0b01f7;
        public static final int item_recomend_title=0x7f0b01f6;
        public static final int item_right_bottom_img=0x7f0b051a;
        public static final int item_right_top_img=0x7f0b0519;
        public static final int item_setting_avatar=0x7f0b05f2;
        public static final int item_setting_checkbox=0x7f0b05f5;
        public static final int item_setting_content=0x7f0b05f6;
        public static final int item_setting_divide=0x7f0b05f4;
        public static final int item_setting_divide_top=0x7f0b05f0;
        public static final int item_setting_gridPassword=0x7f0b05f9;
        public static final int item_setting_gridpasswode_rl=0x7f0b05f8;
        public static final int item_setting_gridpasswode_title=0x7f0b05f7;
        public static final int item_setting_item_del_iv=0x7f0b05fb;
        public static final int item_setting_item_et=0x7f0b05fc;
        public static final int item_setting_item_input_len=0x7f0b05fe;
        public static final int item_setting_item_rl=0x7f0b05fa;
        public static final int item_setting_item_tip_tv=0x7f0b05fd;
        public static final int item_setting_right=0x7f0b05f1;
        public static final int item_setting_tip=0x7f0b05ff;
        public static final int item_setting_title=0x7f0b05f3;
        public static final int item_setting_vcode_rl=0x7f0b0601;
        public static final int item_setting_vcode_title=0x7f0b0600;
        public static final int item_shoppingcar_bottom=0x7f0b040a;
        public static final int item_tip=0x7f0b0030;
        public static final int item_values_icon=0x7f0b05ea;
        public static final int item_values_linear=0x7f0b05e9;
        public static final int item_values_status=0x7f0b05eb;
        public static final int item_values_text=0x7f0b05e8;
        /**
         * The three custom-order ids are consecutive (0x7f0b0642, 0x0643, 0x0644). They sit just
         * below iv_view1 (0x7f0b0645).
         */
        public static final int item_view_custom_order1=0x7f0b0642;
        public static final int item_view_custom_order2=0x7f0b0643;
        public static final int item_view_custom_order3=0x7f0b0644;
        public static final int iv_bill_statu=0x7f0b0587;
        public static final int iv_head=0x7f0b0091;
        public static final int iv_head_WeChat=0x7f0b0477;
        public static final int iv_head_bank=0x7f0b0473;
        public static final int iv_icon=0x7f0b04f4;
        public static final int iv_main_add=0x7f0b057d;
        public static final int iv_main_delect=0x7f0b057e;
        public static final int iv_main_funct_icon=0x7f0b057b;
        public static final int iv_route_icon=0x7f0b06f6;
        public static final int iv_tip=0x7f0b067f;
        /**
         * iv_view1..iv_view7 rise by 2 from 0x7f0b0645 to 0x7f0b0651. ll_view2..ll_view7 fill the
         * odd gaps between them, so ll_view2 is 0x7f0b0646 and iv_view2 is 0x7f0b0647. Use the
         * named field for each view rather than an offset from a neighbour.
         */
        public static final int iv_view1=0x7f0b0645;
        public static final int iv_view2=0x7f0b0647;
        public static final int iv_view3=0x7f0b0649;
        public static final int iv_view4=0x7f0b064b;
        public static final int iv_view5=0x7f0b064d;
        public static final int iv_view6=0x7f0b064f;
        public static final int iv_view7=0x7f0b0651;
        public static final int last_update_time=0x7f0b067b;
        public static final int launch_product_query=0x7f0b000b;
        public static final int layout_alipay_bank=0x7f0b01a4;
        public static final int layout_bank=0x7f0b01a3;
        public static final int left=0x7f0b0023;
        public static final int line=0x7f0b00e0;
        public static final int lineChart1=0x7f0b00fc;
        /**
         * listView (0x7f0b019e), listView1, list_view (0x7f0b01f4) and listview (0x7f0b0084) are
         * four separate constants with different values. A lookup by one will not match a view
         * tagged with another.
         */
        public static final int listView=0x7f0b019e;
        public static final int listView1=0x7f0b01f1;
        public static final int list_condition_linear=0x7f0b027d;
        public static final int list_condition_title=0x7f0b027e;
        public static final int list_goods_num=0x7f0b0255;
        public static final int list_refresh_view=0x7f0b01f3;
        public static final int list_school_refresh_view=0x7f0b02e0;
        public static final int list_school_view=0x7f0b02e1;
        public static final int list_screening_confirm_but=0x7f0b0257;
        public static final int list_screening_content_linear=0x7f0b0254;
        public static final int list_screening_reset_but=0x7f0b0256;
        public static final int list_sort_linear=0x7f0b027b;
        public static final int list_sort_title=0x7f0b027c;
        public static final int list_view=0x7f0b01f4;
        public static final int listview=0x7f0b0084;
        public static final int ll1=0x7f0b013c;
        public static final int ll_add_count_view=0x7f0b0235;
        public static final int ll_bottom_line=0x7f0b06fb;
        public static final int ll_container=0x7f0b01a2;
        public static final int ll_main_funct=0x7f0b057a;
        public static final int ll_parent_container=0x7f0b0230;
        public static final int ll_position=0x7f0b058f;
        public static final int ll_view=0x7f0b046b;
        /**
         * ll_view1 is 0x7f0b04f3, far from ll_view2 (0x7f0b0646). The ll_view series therefore
         * cannot be reached by adding to ll_view1.
         */
        public static final int ll_view1=0x7f0b04f3;
        public static final int ll_view2=0x7f0b0646;
        public static final int ll_view3=0x7f0b0648;
        public static final int ll_view4=0x7f0b064a;
        public static final int ll_view5=0x7f0b064c;
        public static final int ll_view6=0x7f0b064e;
        public static final int ll_view7=0x7f0b0650;
        public static final int loTag=0x7f0b0680;
        public static final int load_layout=0x7f0b0676;
        public static final int loading=0x7f0b00e2;
        public static final int loading_content=0x7f0b00df;
        public static final int loading_content_l=0x7f0b00dd;
        public static final int loading_icon=0x7f0b005e;
        public static final int loading_loading=0x7f0b00de;
        public static final int loading_progress=0x7f0b0677;
        public static final int loadmore_view=0x7f0b005c;
        public static final int loadstate_iv=0x7f0b0061;
        public static final int loadstate_tv=0x7f0b0060;
        public static final int lock_indicator=0x7f0b0218;
        public static final int loginRegist_content=0x7f0b025a;
        public static final int login_button_layout=0x7f0b0172;
        public static final int login_settled=0x7f0b0174;
        /**
         * Fields are referenced by name from other sources. Renaming or removing one fails
         * compilation at every use, while changing only the value fails nothing at compile time.
         */
        public static final int lv=0x7f0b0640;
        public static final int main_btns_rl=0x7f0b04dd;
        public static final int main_content=0x7f0b01b0;
        public static final int main_content_rl=0x7f0b01bd;
        public static final int main_dialog_close=0x7f0b0384;
        public static final int main_good_add_btn=0x7f0b04de;
        public static final int main_goods_list_listview=0x7f0b0265;
        public static final int main_goods_list_topbar_sort_default=0x7f0b0261;
        public static final int main_goods_list_topbar_sort_hot=0x7f0b0263;
        public static final int main_goods_list_topbar_sort_price=0x7f0b0264;
        public static final int main_goods_list_topbar_sort_sales=0x7f0b0262;
        public static final int main_poster_linear=0x7f0b04e0;
        public static final int main_scan=0x7f0b04ca;
        public static final int main_separator1_rl=0x7f0b04ce;
        public static final int main_separator2_rl=0x7f0b04dc;
        public static final int main_set=0x7f0b04cb;
        public static final int main_shared_linear=0x7f0b04df;
        public static final int main_shop_avatar_iv=0x7f0b04cc;
        public static final int main_shop_name_tv=0x7f0b04cd;
        public static final int main_simple_statistics_ll=0x7f0b04cf;
        /**
         * The main_statistics groups do not follow their digit in value order. main_statistics4_ll
         * is 0x7f0b04d0, below main_statistics1_ll at 0x7f0b04d3. Each group of three (ll, tv,
         * tip_tv) is consecutive within itself, e.g. 0x04d3, 0x04d4, 0x04d5 for group 1.
         */
        public static final int main_statistics1_ll=0x7f0b04d3;
        public static final int main_statistics1_tip_tv=0x7f0b04d5;
        public static final int main_statistics1_tv=0x7f0b04d4;
        public static final int main_statistics2_ll=0x7f0b04d6;
        public static final int main_statistics2_tip_tv=0x7f0b04d8;
        public static final int main_statistics2_tv=0x7f0b04d7;
        public static final int main_statistics3_ll=0x7f0b04d9;
        public static final int main_statistics3_tip_tv=0x7f0b04db;
        public static final int main_statistics3_tv=0x7f0b04da;
        public static final int main_statistics4_ll=0x7f0b04d0;
        public static final int main_statistics4_tip_tv=0x7f0b04d2;
        public static final int main_statistics4_tv=0x7f0b04d1;
        /**
         * The top ads view, its indicator and its foot are consecutive (0x7f0b0497, 0x0498,
         * 0x0499). The foot's three children follow at 0x049a..0x049c.
         */
        public static final int main_top_adsview=0x7f0b0497;
        public static final int main_top_adsview_foot=0x7f0b0499;
        public static final int main_top_adsview_foot_flash_Sale=0x7f0b049b;
        public static final int main_top_adsview_foot_new_product=0x7f0b049c;
        public static final int main_top_adsview_foot_season=0x7f0b049a;
        public static final int main_top_adsview_indicator=0x7f0b0498;
        public static final int maintab_count=0x7f0b067d;
        public static final int maintab_tab_radiogroup=0x7f0b01b1;
        public static final int mana_all_manage_rl=0x7f0b0282;
        public static final int mana_goods_class_rl=0x7f0b0281;
        public static final int mana_purchase_rl=0x7f0b0280;
        public static final int management_name_tv=0x7f0b0581;
        public static final int margin=0x7f0b0026;
        public static final int mask=0x7f0b0674;
        public static final int member_icon=0x7f0b0582;
        public static final int member_identity_image=0x7f0b01d1;
        public static final int member_identity_name=0x7f0b01d0;
        public static final int member_name=0x7f0b0583;
        public static final int member_name_item_tv=0x7f0b01ce;
        public static final int member_phone=0x7f0b0584;
        public static final int menu_frame=0x7f0b067e;
        public static final int message=0x7f0b0688;
        public static final int mktprice_divide=0x7f0b00f1;
        public static final int mktprice_et=0x7f0b00ed;
        public static final int mktprice_ll=0x7f0b00eb;
        public static final int mktprice_tip_tv=0x7f0b00ec;
        public static final int mktprice_tv=0x7f0b055a;
        public static final int month_icon=0x7f0b04f0;
        public static final int month_name=0x7f0b04ef;
        public static final int more_grid=0x7f0b02c6;
        public static final int muen_head=0x7f0b02c2;
        public static final int muenlist=0x7f0b02c3;
        public static final int multi=0x7f0b004e;
        public static final int multi_spec_switch_checkbox=0x7f0b02a4;
        public static final int multi_spec_switch_tip_tv=0x7f0b02a3;
        public static final int multi_spec_switch_tr=0x7f0b02a2;
        public static final int myListView1=0x7f0b05cb;
        public static final int my_address_book_editor_address=0x7f0b02d0;
        public static final int my_address_book_editor_district=0x7f0b02cf;
        public static final int my_address_book_editor_phone=0x7f0b02ce;
        public static final int my_address_book_editor_postal=0x7f0b02d1;
        public static final int my_address_book_editor_username=0x7f0b02cd;
        public static final int my_address_book_item_address=0x7f0b015e;
        public static final int my_address_book_item_arrow=0x7f0b0096;
        public static final int my_address_book_item_default=0x7f0b015f;
        public static final int my_address_book_item_default_tv=0x7f0b015d;
        public static final int my_address_book_item_delete=0x7f0b0161;
        public static final int my_address_book_item_edit=0x7f0b0160;
        public static final int my_address_book_item_edit_tv=0x7f0b015c;
        public static final int my_address_book_item_emptyview=0x7f0b01d3;
        public static final int my_address_book_item_id=0x7f0b015a;
        public static final int my_address_book_item_member=0x7f0b01cd;
        public static final int my_address_book_item_name=0x7f0b0159;
        public static final int my_address_book_item_parent=0x7f0b0158;
        public static final int my_address_book_item_phone=0x7f0b015b;
        public static final int my_identity_item_rel=0x7f0b01cf;
        public static final int name=0x7f0b0525;
        /**
         * navigation_1..navigation_4 each take three consecutive values: container, then _iv, then
         * _tv. navigation_1 is 0x7f0b03bd, its _iv 0x03be, its _tv 0x03bf, and navigation_2 starts
         * at 0x03c0. navigation_edit_tv follows at 0x03c9.
         */
        public static final int navigation_1=0x7f0b03bd;
        public static final int navigation_1_iv=0x7f0b03be;
        public static final int navigation_1_tv=0x7f0b03bf;
        public static final int navigation_2=0x7f0b03c0;
        public static final int navigation_2_iv=0x7f0b03c1;
        public static final int navigation_2_tv=0x7f0b03c2;
        public static final int navigation_3=0x7f0b03c3;
        public static final int navigation_3_iv=0x7f0b03c4;
        public static final int navigation_3_tv=0x7f0b03c5;
        public static final int navigation_4=0x7f0b03c6;
        public static final int navigation_4_iv=0x7f0b03c7;
        public static final int navigation_4_tv=0x7f0b03c8;
        public static final int navigation_add_link_ll=0x7f0b061c;
        public static final int navigation_add_link_tv=0x7f0b061d;
        public static final int navigation_edit_tv=0x7f0b03c9;
        public static final int navigation_image=0x7f0b0614;
        public static final int navigation_iv=0x7f0b0615;
        public static final int navigation_link=0x7f0b0617;
        public static final int navigation_link_classify_tr=0x7f0b061b;
        public static final int navigation_link_goods_iv=0x7f0b061a;
        public static final int navigation_link_goods_tr=0x7f0b0619;
        public static final int navigation_link_to_ll=0x7f0b0618;
        public static final int navigation_right_divide=0x7f0b03bb;
        public static final int navigation_rl=0x7f0b03ba;
        public static final int navigation_title=0x7f0b0613;
        public static final int navigation_title_et=0x7f0b0616;
        public static final int navigation_top=0x7f0b0612;
        public static final int navigation_tr=0x7f0b03bc;
        public static final int nick_name=0x7f0b0192;
        public static final int no_show=0x7f0b0053;
        public static final int none=0x7f0b0027;
        public static final int numberPassword=0x7f0b0028;
        /**
         * off, on and onTouch are consecutive low values (0x7f0b001d, 0x001e, 0x001f). They are
         * ints of the same kind as every other field here and can be compared with view ids
         * directly.
         */
        public static final int off=0x7f0b001d;
        public static final int on=0x7f0b001e;
        public static final int onTouch=0x7f0b001f;
        /**
         * Being int constants, these ids can appear as case labels in a switch over a view id. Two
         * fields with the same value in one switch would not compile.
         */
        public static final int order_action=0x7f0b05a9;
        public static final int order_address_tv=0x7f0b0301;
        /**
         * Each order_* value field pairs with an order_*_tip field whose value is exactly one
         * lower. For example, order_amount_tip is 0x7f0b05a5 and order_amount is 0x7f0b05a6. The
         * same holds for the count pair, where order_count_tip is 0x7f0b0421 and order_count is
         * 0x7f0b0422. This pattern is not kept by every pair: order_total_tip (0x7f0b0427) is one
         * above order_total (0x7f0b0426).
         */
        public static final int order_amount=0x7f0b05a6;
        public static final int order_amount_tip=0x7f0b05a5;
        public static final int order_bt_cancel=0x7f0b05d0;
        public static final int order_bt_pay=0x7f0b05d1;
        public static final int order_buy_again_but=0x7f0b0318;
        public static final int order_buy_time_linear=0x7f0b0309;
        public static final int order_buy_time_tv=0x7f0b030a;
        public static final int order_buy_tv=0x7f0b05b9;
        public static final int order_close_but=0x7f0b0313;
        public static final int order_commission=0x7f0b05b7;
        public static final int order_commission_tip=0x7f0b05b6;
        public static final int order_confirm_but=0x7f0b0319;
        public static final int order_confirm_refund_but=0x7f0b0316;
        public static final int order_contactway=0x7f0b05af;
        public static final int order_contactway_tip=0x7f0b05ae;
        public static final int order_content=0x7f0b0321;
        public static final int order_copy_but=0x7f0b0310;
        public static final int order_count=0x7f0b0422;
        public static final int order_count_tip=0x7f0b0421;
        public static final int order_customer=0x7f0b05ad;
        public static final int order_customer_tip=0x7f0b05ac;
        public static final int order_delect_but=0x7f0b0317;
        public static final int order_delect_refund_but=0x7f0b05bd;
        public static final int order_deliver_but=0x7f0b0312;
        public static final int order_deliver_cancel=0x7f0b05c7;
        public static final int order_deliver_number_img=0x7f0b05c5;
        public static final int order_deliver_number_linear=0x7f0b05c3;
        public static final int order_deliver_number_text=0x7f0b05c4;
        public static final int order_deliver_spinner=0x7f0b05c6;
        public static final int order_deliver_submit=0x7f0b05c8;
        /**
         * The order_detail_* ids run from 0x7f0b0339 (order_detail_top) to 0x7f0b0354
         * (order_detail_pay_but). Their value order differs from the name order shown here.
         */
        public static final int order_detail_addres=0x7f0b033f;
        public static final int order_detail_addres_name=0x7f0b033d;
        public static final int order_detail_addres_photo=0x7f0b033e;
        public static final int order_detail_affirm=0x7f0b0352;
        public static final int order_detail_cancel=0x7f0b0353;
        public static final int order_detail_coupon=0x7f0b0347;
        public static final int order_detail_deduction=0x7f0b0348;
        public static final int order_detail_express_price=0x7f0b0345;
        public static final int order_detail_express_type=0x7f0b0340;
        public static final int order_detail_favorable=0x7f0b0346;
        public static final int order_detail_fot=0x7f0b034b;
        public static final int order_detail_go_time=0x7f0b034d;
        public static final int order_detail_goods_list=0x7f0b0341;
        public static final int order_detail_id=0x7f0b033a;
        public static final int order_detail_id_status=0x7f0b033b;
        public static final int order_detail_imaginary=0x7f0b0342;
        public static final int order_detail_logistics=0x7f0b0351;
        public static final int order_detail_pay_but=0x7f0b0354;
        public static final int order_detail_pay_price=0x7f0b0350;
        public static final int order_detail_pay_price_title=0x7f0b034f;
        public static final int order_detail_pay_statue=0x7f0b034e;
        public static final int order_detail_pay_time=0x7f0b034c;
        public static final int order_detail_pay_type=0x7f0b034a;
        public static final int order_detail_price=0x7f0b0344;
        public static final int order_detail_price_title=0x7f0b0343;
        public static final int order_detail_time=0x7f0b033c;
        public static final int order_detail_top=0x7f0b0339;
        public static final int order_detail_total_price=0x7f0b0349;
        public static final int order_details_goods_list_linear=0x7f0b0302;
        public static final int order_freight_linear=0x7f0b0305;
        public static final int order_freight_tv=0x7f0b0306;
        public static final int order_goods=0x7f0b05a4;
        public static final int order_goods_list_linear=0x7f0b05ba;
        public static final int order_goods_tip=0x7f0b05a3;
        public static final int order_income=0x7f0b05ab;
        public static final int order_income_tip=0x7f0b05aa;
        public static final int order_iv_shopp_icon=0x7f0b05d6;
        public static final int order_logistics_but=0x7f0b05bc;
        public static final int order_logistics_linear=0x7f0b031a;
        public static final int order_logistics_name_tv=0x7f0b031b;
        public static final int order_logistics_number_tv=0x7f0b031c;
        public static final int order_logistics_position_tv=0x7f0b031d;
        public static final int order_logistics_see_but=0x7f0b031e;
        public static final int order_logistics_statues_tv=0x7f0b031f;
        public static final int order_logistics_time_tv=0x7f0b0320;
        public static final int order_msg=0x7f0b05b5;
        public static final int order_msg_tip=0x7f0b05b4;
        public static final int order_null_rl=0x7f0b026a;
        public static final int order_num=0x7f0b05a2;
        public static final int order_num_tip=0x7f0b05a1;
        public static final int order_number=0x7f0b052a;
        public static final int order_number_linear=0x7f0b0307;
        public static final int order_number_tv=0x7f0b0308;
        public static final int order_one_type_grid=0x7f0b0322;
        public static final int order_pay_but=0x7f0b0314;
        public static final int order_pay_time_linear=0x7f0b030b;
        public static final int order_pay_time_tv=0x7f0b030c;
        public static final int order_pay_type_linear=0x7f0b030d;
        public static final int order_pay_type_tv=0x7f0b030e;
        public static final int order_person_tv=0x7f0b02ff;
        public static final int order_phone_tv=0x7f0b0300;
        public static final int order_price_number=0x7f0b052b;
        public static final int order_price_tv=0x7f0b05bb;
        public static final int order_rb=0x7f0b0415;
        public static final int order_reason=0x7f0b05b1;
        public static final int order_reason_tip=0x7f0b05b0;
        public static final int order_refund_but=0x7f0b0311;
        public static final int order_refuse_but=0x7f0b0315;
        public static final int order_see_but=0x7f0b05be;
        public static final int order_statue_ll=0x7f0b05d5;
        public static final int order_status_but=0x7f0b02fe;
        public static final int order_status_hint_tv=0x7f0b02fd;
        public static final int order_status_linear=0x7f0b02fb;
        public static final int order_status_tv=0x7f0b02fc;
        public static final int order_time=0x7f0b05a8;
        public static final int order_time_tip=0x7f0b05a7;
        public static final int order_total=0x7f0b0426;
        public static final int order_total_price_linear=0x7f0b0303;
        public static final int order_total_price_tv=0x7f0b0304;
        public static final int order_total_tip=0x7f0b0427;
        public static final int order_tuikuan_amount=0x7f0b05b3;
        public static final int order_tuikuan_amount_tip=0x7f0b05b2;
        public static final int order_tv_commission=0x7f0b05ce;
        public static final int order_tv_commission_2=0x7f0b05d4;
        public static final int order_tv_commission_title=0x7f0b05d3;
        public static final int order_tv_consignee=0x7f0b05c9;
        public static final int order_tv_paid_price=0x7f0b05cd;
        public static final int order_tv_shopp_name=0x7f0b05d7;
        public static final int order_tv_shopp_number=0x7f0b05d9;
        public static final int order_tv_shopp_total_price=0x7f0b05d8;
        public static final int order_tv_statue=0x7f0b05ca;
        public static final int order_view=0x7f0b05da;
        public static final int orders_min_unit=0x7f0b0334;
        public static final int orders_sec_unit=0x7f0b0335;
        public static final int orer_price_tv=0x7f0b030f;
        public static final int other_tr=0x7f0b055b;
        public static final int pager=0x7f0b004b;
        public static final int parentLayout=0x7f0b00fb;
        /**
         * password (0x7f0b0193), password_text (0x7f0b00d2) and password_text2 (0x7f0b00be) are
         * distinct ids. The "2" suffix does not give a higher value.
         */
        public static final int password=0x7f0b0193;
        public static final int password_text=0x7f0b00d2;
        public static final int password_text2=0x7f0b00be;
        public static final int pay_mothod_ll=0x7f0b0333;
        public static final int payment_amount_tv=0x7f0b056a;
        public static final int payment_amount_tv_close=0x7f0b0568;
        /**
         * The payment picker ids are consecutive from 0x7f0b0373 (submit) to 0x7f0b0377 (offline).
         * Online is 0x0376, one below offline.
         */
        public static final int payment_picker_offline=0x7f0b0377;
        public static final int payment_picker_online=0x7f0b0376;
        public static final int payment_picker_radios=0x7f0b0375;
        public static final int payment_picker_submit=0x7f0b0373;
        public static final int payment_picker_subtitle=0x7f0b0374;
        public static final int phone=0x7f0b018f;
        public static final int photo_topss=0x7f0b0591;
        public static final int picturess=0x7f0b058e;
        public static final int pieChart1=0x7f0b00fd;
        public static final int platform_goods_type1_tip_tv=0x7f0b02a0;
        public static final int platform_goods_type1_tr=0x7f0b029f;
        public static final int platform_goods_type1_tv=0x7f0b02a1;
        public static final int platform_goods_type_tip_tv=0x7f0b029d;
        public static final int platform_goods_type_tr=0x7f0b029c;
        public static final int platform_goods_type_tv=0x7f0b029e;
        public static final int poster_bg_rel=0x7f0b0378;
        public static final int poster_bg_view=0x7f0b0379;
        public static final int poster_share_cancel=0x7f0b0686;
        public static final int poster_twocode_img=0x7f0b037a;
        public static final int preview=0x7f0b02cb;
        public static final int preview_view=0x7f0b007e;
        public static final int price_divide=0x7f0b00ea;
        public static final int price_et=0x7f0b00e9;
        public static final int price_high_text=0x7f0b05e1;
        public static final int price_ll=0x7f0b00e7;
        public static final int price_low_text=0x7f0b05e0;
        public static final int price_tip_tv=0x7f0b00e8;
        public static final int price_tr=0x7f0b0557;
        public static final int price_tv=0x7f0b0559;
        public static final int product_code_tip_tv=0x7f0b055c;
        public static final int product_code_tv=0x7f0b055d;
        public static final int progress=0x7f0b0679;
        public static final int progress_number=0x7f0b068a;
        public static final int progress_percent=0x7f0b0689;
        /**
         * promotion_1_iv..promotion_3_iv are consecutive (0x7f0b03cf..0x03d1). promotion_edit_tv
         * follows at 0x03d2, after the same layout of values as navigation_edit_tv.
         */
        public static final int promotion_1_iv=0x7f0b03cf;
        public static final int promotion_2_iv=0x7f0b03d0;
        public static final int promotion_3_iv=0x7f0b03d1;
        public static final int promotion_add_link_ll=0x7f0b0627;
        public static final int promotion_add_link_tv=0x7f0b0628;
        public static final int promotion_edit_tv=0x7f0b03d2;
        public static final int promotion_image=0x7f0b0620;
        public static final int promotion_iv=0x7f0b0621;
        public static final int promotion_link=0x7f0b0622;
        public static final int promotion_link_classify_tr=0x7f0b0626;
        public static final int promotion_link_goods_iv=0x7f0b0625;
        public static final int promotion_link_goods_tr=0x7f0b0624;
        public static final int promotion_link_to_ll=0x7f0b0623;
        public static final int promotion_ll=0x7f0b03ce;
        public static final int promotion_right_divide=0x7f0b03cd;
        public static final int promotion_rl=0x7f0b03cc;
        public static final int promotion_title=0x7f0b061f;
        public static final int promotion_top=0x7f0b061e;
        public static final int prop_tr=0x7f0b0556;
        public static final int pullDownFromTop=0x7f0b0021;
        public static final int pullUpFromBottom=0x7f0b0022;
        public static final int pull_icon=0x7f0b0063;
        public static final int pull_refresh_gridview=0x7f0b01be;
        /**
         * The pull_to_refresh_* ids are consecutive from 0x7f0b068c to 0x7f0b0690. The progress
         * view (0x068d) comes before the image (0x068e) in value, opposite to name order.
         */
        public static final int pull_to_refresh_header=0x7f0b068c;
        public static final int pull_to_refresh_image=0x7f0b068e;
        public static final int pull_to_refresh_progress=0x7f0b068d;
        public static final int pull_to_refresh_text=0x7f0b068f;
        public static final int pull_to_refresh_updated_at=0x7f0b0690;
        public static final int pullup_icon=0x7f0b005d;
        /**
         * Last entry in name order. Its value (0x7f0b06d6) is not the highest in the class;
         * iv_route_icon is 0x7f0b06f6 and ll_bottom_line is 0x7f0b06fb.
         */
        public static final int purchase_price=0x7f0b06d6;

    /**
     * Holds one public static final int per view. Each initializer is a literal, so every field is
     * a compile-time constant. A class that reads one gets the number copied into its own compiled
     * code. Changing a value here has no effect on classes that are not recompiled, so this class
     * and its users must be rebuilt together.
     */
        /**
         * Entries are sorted by field name, not by value. For example, purchasing_content_tv
         * (2131429093) comes before purchasing_linear (2131429091) and purchasing_status_tv
         * (2131429092). Insert a new entry by its name, and do not assume a higher value means a
         * later line.
         */
        public static final int purchasing_content_tv = 2131429093;
        public static final int purchasing_linear = 2131429091;
        public static final int purchasing_status_tv = 2131429092;
        /**
         * purprice_ll, purprice_tip_tv, purprice_et and purprice_divide hold four consecutive
         * values (2131427555 to 2131427558). Nothing in this class enforces that run. Always refer
         * to each field by name rather than computing one id from another by adding an offset.
         */
        public static final int purprice_divide = 2131427558;
        public static final int purprice_et = 2131427557;
        public static final int purprice_ll = 2131427555;
        public static final int purprice_tip_tv = 2131427556;
        public static final int putaway_btn = 2131427451;
        public static final int qrcode_layout = 2131427662;
        public static final int qrcode_save = 2131427668;
        public static final int query = 2131429011;
        public static final int quit = 2131427340;
        /**
         * Names are kept exactly as written. That includes spellings such as raido_, screeing_,
         * taotal_, ustomer_, defualt, lienar and scuess. Java matches identifiers exactly, so
         * renaming any of them changes the field that callers must refer to.
         */
        public static final int radiogroup_bank_all = 2131427743;
        public static final int radiogroup_customer_rg = 2131427815;
        public static final int radiogroup_lr_tl = 2131427733;
        public static final int radiogroup_order_rg = 2131428088;
        /**
         * Uppercase letters sort before the underscore and lowercase letters in this ordering.
         * That is why raido_Retailer and raido_Supplier come before raido_customer_member. The
         * same rule places tvDesc and tvName before tv_advance.
         */
        public static final int raido_Retailer = 2131427734;
        public static final int raido_Supplier = 2131427735;
        public static final int raido_customer_member = 2131427816;
        public static final int raido_customer_upgrade = 2131427817;
        public static final int raido_deliver_need_linear = 2131428802;
        public static final int raido_deliver_no_need_linear = 2131428801;
        public static final int raido_login = 2131427928;
        public static final int raido_logistics = 2131428799;
        public static final int raido_no_logistics = 2131428800;
        public static final int raido_purchase = 2131428090;
        public static final int raido_registered = 2131427929;
        public static final int raido_sale = 2131428089;
        public static final int rb_all_bill = 2131427751;
        public static final int rb_all_type = 2131428476;
        public static final int rb_month = 2131428378;
        public static final int rb_week = 2131428377;
        public static final int rb_year = 2131428379;
        public static final int recharge_money_al_rl = 2131428470;
        public static final int recharge_money_et = 2131428465;
        public static final int recharge_money_wx_rl = 2131428466;
        public static final int recommend_add_link_ll = 2131428331;
        public static final int recommend_add_link_tv = 2131428332;
        public static final int recommend_data_ll = 2131428313;
        public static final int recommend_edit_tv = 2131428318;
        public static final int recommend_hsv = 2131428312;
        public static final int recommend_image = 2131428322;
        public static final int recommend_link = 2131428325;
        public static final int recommend_link_classify_tr = 2131428327;
        public static final int recommend_link_to_ll = 2131428326;
        public static final int recommend_ll = 2131428309;
        public static final int recommend_right_divide = 2131428308;
        public static final int recommend_rl = 2131428307;
        public static final int recommend_subhead_et = 2131428324;
        public static final int recommend_subhead_tv = 2131428311;
        public static final int recommend_title = 2131428321;
        public static final int recommend_title_et = 2131428323;
        public static final int recommend_title_tv = 2131428310;
        public static final int recommend_top = 2131428320;
        public static final int refresh_hint = 2131429009;
        public static final int refresh_time = 2131429010;
        public static final int refreshing_icon = 2131427428;
        public static final int refund_but = 2131428235;
        public static final int refund_but_linear = 2131428234;
        public static final int refund_hint_time_text = 2131428233;
        public static final int refund_intention_but = 2131428236;
        public static final int refund_price_text = 2131428239;
        public static final int refund_reason_text = 2131428238;
        public static final int refund_statue_text = 2131428232;
        public static final int refund_time_text = 2131428240;
        public static final int refund_type_text = 2131428237;
        public static final int registered_code = 2131428244;
        public static final int registered_code_but = 2131428243;
        public static final int registered_commit = 2131428246;
        public static final int registered_inviter = 2131428241;
        public static final int registered_password = 2131428245;
        public static final int registered_photo = 2131428242;
        public static final int rel_action_bar = 2131427750;
        public static final int rel_bottom = 2131427706;
        public static final int rel_brand_view = 2131429095;
        /**
         * rel_right (2131428741) and right (2131427364) are separate fields with different values.
         * A shared suffix in a name does not mean two fields share a value.
         */
        public static final int rel_right = 2131428741;
        public static final int rel_select_bank = 2131428725;
        public static final int remark_et = 2131427992;
        public static final int remark_ll = 2131427990;
        public static final int remark_tip_tv = 2131427991;
        public static final int request_num = 2131427408;
        public static final int restart_preview = 2131427341;
        public static final int result = 2131427413;
        public static final int retailer_company_edit = 2131428248;
        public static final int retailer_person_edit = 2131428249;
        public static final int retailer_photo_edit = 2131428250;
        public static final int return_scan_result = 2131427342;
        public static final int reward_bar_icon = 2131427658;
        public static final int reward_bar_tit = 2131427657;
        public static final int reward_bar_top = 2131427655;
        public static final int reward_inmediate_price = 2131427659;
        public static final int reward_month_price = 2131427660;
        public static final int reward_total_month_price = 2131427661;
        public static final int rg_date_sort = 2131428376;
        public static final int right = 2131427364;
        public static final int right_icon = 2131428696;
        public static final int round = 2131427356;
        public static final int rule_webView = 2131427653;
        public static final int rule_webView_scrollview = 2131427652;
        public static final int save = 2131427343;
        public static final int save_btn = 2131427961;
        public static final int save_failed = 2131427344;
        public static final int save_succeeded = 2131427345;
        public static final int scanner_back = 2131427458;
        public static final int scanner_flashlight = 2131427459;
        public static final int scatterChart1 = 2131427582;
        public static final int screeing_grid = 2131428847;
        public static final int screeing_more_img = 2131428846;
        public static final int screeing_type_Relative = 2131428844;
        public static final int screeing_type_tv = 2131428845;
        public static final int screening_bottom_linear = 2131427923;
        public static final int screening_confirm_but = 2131428256;
        public static final int screening_content_linear = 2131428253;
        public static final int screening_goods_num = 2131428254;
        public static final int screening_reset_but = 2131428255;
        public static final int screening_scroll = 2131428252;
        /**
         * Several short, generic names in this class, such as scrollview, save, quit, result and
         * show, each hold their own value. A generic name should not be read as covering other
         * fields with similar names.
         */
        public static final int scrollview = 2131427346;
        public static final int scuess = 2131428498;
        public static final int search_book_contents_failed = 2131427347;
        public static final int search_book_contents_succeeded = 2131427348;
        public static final int search_error_rl = 2131428209;
        public static final int search_null_rl = 2131428262;
        public static final int search_null_text = 2131428263;
        public static final int search_rl = 2131428298;
        public static final int search_tv = 2131428299;
        public static final int season_special_back = 2131428265;
        public static final int season_special_listview = 2131428267;
        public static final int season_special_time = 2131428269;
        /**
         * season_special_time_top_Two sorts before season_special_time_top_frist because 'T' sorts
         * before 'f'. The listed order differs from the value order here too: 2131428272 comes
         * before 2131428271.
         */
        public static final int season_special_time_top_Two = 2131428272;
        public static final int season_special_time_top_frist = 2131428271;
        public static final int season_special_time_top_icon = 2131428270;
        public static final int season_special_title = 2131428266;
        public static final int season_special_title_top = 2131428264;
        public static final int seckill_list_view = 2131428636;
        public static final int seckill_rushbuy_text = 2131428635;
        public static final int second_et = 2131427983;
        public static final int second_ll = 2131427981;
        public static final int second_tip_tv = 2131427982;
        public static final int second_weight_et = 2131427986;
        public static final int second_weight_ll = 2131427984;
        public static final int second_weight_tip_tv = 2131427985;
        public static final int selected_view = 2131427349;
        public static final int send_code = 2131427729;
        public static final int seo_description = 2131428838;
        public static final int settled_commit = 2131428251;
        public static final int settled_content = 2131427736;
        public static final int share = 2131428995;
        public static final int share_cancel = 2131429023;
        public static final int share_copy = 2131429028;
        public static final int share_link = 2131429022;
        public static final int share_main_view = 2131427775;
        public static final int share_pics = 2131429021;
        public static final int share_qq = 2131428997;
        public static final int share_qqblog = 2131429026;
        public static final int share_qzone = 2131428996;
        public static final int share_save = 2131429029;
        public static final int share_shop_new = 2131428345;
        public static final int share_view = 2131427445;
        public static final int share_view_cancel = 2131429024;
        public static final int share_view_new = 2131427826;
        public static final int share_view_zone = 2131428994;
        public static final int share_wechat = 2131427670;
        public static final int share_wechat_chat = 2131429027;
        public static final int share_wechat_circle = 2131427669;
        public static final int share_weibo = 2131429025;
        public static final int shared_grid = 2131429030;
        public static final int shop_cope_link_linear = 2131428343;
        public static final int shop_freight_setting_linear = 2131428337;
        public static final int shop_info_linear = 2131428335;
        public static final int shop_line1 = 2131428338;
        public static final int shop_line4 = 2131428340;
        public static final int shop_main_content = 2131428339;
        public static final int shop_name = 2131428348;
        public static final int shop_orders_goods_icon = 2131428906;
        public static final int shop_orders_goods_price = 2131428909;
        public static final int shop_orders_goods_price_linear = 2131428908;
        public static final int shop_orders_goods_quantity = 2131428910;
        public static final int shop_orders_goods_rl = 2131428905;
        public static final int shop_orders_goods_title = 2131428907;
        public static final int shop_preview_linear = 2131428341;
        public static final int shop_preview_v = 2131428346;
        public static final int shop_setting_address_Detail_address_et = 2131427418;
        public static final int shop_setting_address_Provnice_tv = 2131427417;
        public static final int shop_setting_address_submit_btn = 2131427419;
        public static final int shop_setting_linear = 2131428336;
        public static final int shop_setting_phone_defualt_tv = 2131429018;
        public static final int shop_setting_phone_et = 2131429019;
        public static final int shop_setting_phone_submit_btn = 2131429020;
        public static final int shop_shared_linear = 2131428344;
        public static final int shop_top_linear = 2131428334;
        public static final int shop_two_code_linear = 2131428342;
        public static final int shopping_car_checkout = 2131428916;
        public static final int shopping_car_item_info1 = 2131428356;
        public static final int shopping_car_item_itemview = 2131428349;
        public static final int shopping_car_item_minus = 2131428358;
        public static final int shopping_car_item_oldprice = 2131428357;
        public static final int shopping_car_item_plus = 2131428360;
        public static final int shopping_car_item_price = 2131428355;
        public static final int shopping_car_item_price_tr = 2131428354;
        public static final int shopping_car_item_quantity = 2131428359;
        public static final int shopping_car_item_remove = 2131428361;
        public static final int shopping_car_item_selected = 2131428350;
        public static final int shopping_car_item_thumb = 2131428351;
        public static final int shopping_car_item_title = 2131428353;
        public static final int shopping_car_item_title_tr = 2131428352;
        public static final int shopping_car_save_price = 2131428915;
        public static final int shopping_car_select_all = 2131428913;
        public static final int shopping_car_toolbar = 2131428912;
        public static final int shopping_car_total_price = 2131428914;
        public static final int shopping_go = 2131428367;
        public static final int shopping_hint_icon = 2131428365;
        public static final int shopping_rel = 2131428364;
        public static final int shopping_spacing_view = 2131428917;
        public static final int shopping_webview = 2131428483;
        public static final int show = 2131427410;
        public static final int show_camera = 2131427409;
        public static final int single = 2131427407;
        public static final int size = 2131428979;
        public static final int slidingmenumain = 2131429034;
        public static final int sort_icon = 2131428736;
        public static final int sort_listview = 2131428368;
        public static final int sort_name = 2131428735;
        public static final int spec_action = 2131428921;
        public static final int spec_defualt = 2131428691;
        public static final int spec_del = 2131428693;
        public static final int spec_lv = 2131428005;
        public static final int spec_name = 2131428919;
        public static final int spec_tip_tv = 2131428690;
        public static final int spec_title_tr = 2131428918;
        public static final int spec_tr = 2131428689;
        public static final int spec_tv = 2131428692;
        public static final int spec_value = 2131428920;
        public static final int spec_values = 2131429035;
        public static final int splash_pages = 2131428369;
        public static final int splash_pages_next = 2131428370;
        public static final int src_pic = 2131427503;
        public static final int state_add_bar = 2131427430;
        public static final int state_iv = 2131427431;
        public static final int state_load_add_bar = 2131427423;
        public static final int state_tv = 2131427429;
        public static final int statistics_content = 2131428375;
        public static final int statistics_type = 2131428371;
        public static final int store_et = 2131427572;
        public static final int store_ll = 2131427570;
        public static final int store_tip_tv = 2131427571;
        public static final int store_tv = 2131428702;
        public static final int submit = 2131427506;
        public static final int sure = 2131428497;
        /**
         * sure (2131428497) and sures (2131428754) differ by one letter but are unrelated values.
         * Check the exact name when you copy a reference.
         */
        public static final int sures = 2131428754;
        public static final int tabbar1 = 2131427762;
        public static final int tabbar2 = 2131427763;
        public static final int tabbar3 = 2131427764;
        public static final int tableLayout1 = 2131428812;
        public static final int tableRow1 = 2131428644;
        public static final int tableRow2 = 2131428646;
        public static final int tableRow3 = 2131428649;
        public static final int tableRow4 = 2131428647;
        public static final int tableRow_pay = 2131428815;
        public static final int tableRow_un_pay = 2131428818;
        /**
         * The tag_ fields hold ordinary int values drawn from the same numeric range as the other
         * fields. The class itself does nothing to keep them apart from the view ids. Any
         * separation depends only on the values being different.
         */
        public static final int tag_first = 2131427350;
        public static final int tag_object = 2131427351;
        public static final int tag_second = 2131427352;
        public static final int tag_spec_id = 2131427353;
        public static final int tag_spec_jsonobject = 2131427354;
        /**
         * The taotal_sale_orders_* and taotal_orders_*_tv fields take turns in value order, even
         * though their names sort apart. For example, shipping is 2131428132, then shipping_tv is
         * 2131428133, then paying is 2131428134. Adding a field in either group does not shift the
         * values of the other.
         */
        public static final int taotal_orders_all = 2131428407;
        public static final int taotal_orders_complete = 2131428146;
        public static final int taotal_orders_complete_tv = 2131428141;
        public static final int taotal_orders_listview = 2131428409;
        public static final int taotal_orders_paying = 2131428142;
        public static final int taotal_orders_paying_tv = 2131428135;
        public static final int taotal_orders_receiving = 2131428144;
        public static final int taotal_orders_receiving_tv = 2131428137;
        public static final int taotal_orders_recommend = 2131428408;
        public static final int taotal_orders_refund = 2131428145;
        public static final int taotal_orders_refund_tv = 2131428139;
        public static final int taotal_orders_shipping = 2131428143;
        public static final int taotal_orders_shipping_tv = 2131428133;
        public static final int taotal_orders_topbar = 2131428131;
        public static final int taotal_sale_orders_complete = 2131428140;
        public static final int taotal_sale_orders_paying = 2131428134;
        public static final int taotal_sale_orders_receiving = 2131428136;
        public static final int taotal_sale_orders_refund = 2131428138;
        public static final int taotal_sale_orders_shipping = 2131428132;
        public static final int test_goods = 2131429039;
        public static final int test_goods_bar = 2131429040;
        /**
         * text1, textView1 and textview1 are three distinct fields because Java identifiers are
         * case-sensitive. textView1 is 2131428659 and textview1 is 2131428454. Mixing them up
         * compiles without error but refers to a different id.
         */
        public static final int text1 = 2131429033;
        public static final int text2 = 2131429032;
        public static final int textPassword = 2131427369;
        public static final int textView1 = 2131428659;
        public static final int textView2 = 2131428747;
        /**
         * textPassword, textVisiblePassword and textWebPassword are plain int constants like the
         * rest (2131427369 to 2131427371). Here they are only field names, with no further meaning
         * defined in this class.
         */
        public static final int textVisiblePassword = 2131427370;
        public static final int textWebPassword = 2131427371;
        public static final int text_loading = 2131428984;
        public static final int text_progress = 2131428999;
        public static final int text_tip = 2131427865;
        public static final int textview1 = 2131428454;
        public static final int textview2 = 2131428457;
        public static final int textview_commentss = 2131428757;
        public static final int textview_contents = 2131428674;
        public static final int textview_levels = 2131428748;
        public static final int textview_likes = 2131428760;
        public static final int textview_likes_image = 2131428759;
        public static final int textview_likes_layout = 2131428758;
        public static final int textview_names = 2131428673;
        public static final int textview_shareads = 2131428761;
        public static final int textview_times = 2131428675;
        public static final int textview_titles = 2131428755;
        public static final int ticket_add_num = 2131428403;
        public static final int ticket_add_submit = 2131428404;
        public static final int ticket_add_top = 2131428402;
        public static final int ticket_history = 2131428405;
        public static final int ticket_item_discount_value_type = 2131429105;
        public static final int ticket_item_explain = 2131429107;
        public static final int ticket_item_linear = 2131429101;
        public static final int ticket_item_name = 2131429106;
        public static final int ticket_item_radio = 2131429102;
        public static final int ticket_item_time = 2131429108;
        public static final int ticket_item_value = 2131429104;
        public static final int ticket_item_value_type = 2131429103;
        public static final int time = 2131428387;
        public static final int timeline_area = 2131428040;
        public static final int tip = 2131428986;
        public static final int title = 2131428763;
        public static final int title_et = 2131427974;
        public static final int title_goods = 2131428682;
        public static final int title_ll = 2131427972;
        public static final int title_tip_tv = 2131427973;
        public static final int top_divide = 2131428380;
        public static final int top_tip = 2131428382;
        public static final int total_orders_hint = 2131428410;
        public static final int translucent = 2131429060;
        public static final int tvDesc = 2131428975;
        public static final int tvName = 2131428974;
        public static final int tvPictureTagLabel = 2131428993;
        public static final int tv_advance = 2131428456;
        public static final int tv_bank_name = 2131427683;
        public static final int tv_bank_num = 2131427684;
        public static final int tv_color_name = 2131428924;
        public static final int tv_commission_sum = 2131428458;
        public static final int tv_comtent = 2131427475;
        public static final int tv_content = 2131428469;
        public static final int tv_content_WeChat = 2131428474;
        public static final int tv_goods_money = 2131428745;
        public static final int tv_goods_time = 2131428744;
        public static final int tv_goods_title = 2131428742;
        public static final int tv_hint = 2131428366;
        /**
         * The six countdown digit fields run from tv_hour_decade (2131428624) to tv_sec_unit
         * (2131428629). That is a span of 5 across six values, in the order hour, minute, second,
         * with tens before units. As with every group here, the contiguity is a fact about the
         * current numbers, not a rule the class upholds.
         */
        public static final int tv_hour_decade = 2131428624;
        public static final int tv_hour_unit = 2131428625;
        public static final int tv_main_funct_name = 2131428732;
        public static final int tv_min_decade = 2131428626;
        public static final int tv_min_unit = 2131428627;
        public static final int tv_money = 2131427682;
        public static final int tv_my_money = 2131428955;
        public static final int tv_name = 2131428927;
        public static final int tv_nikename = 2131427474;
        public static final int tv_phone = 2131427685;
        public static final int tv_read = 2131428839;
        public static final int tv_real_name = 2131428957;
        public static final int tv_route_address = 2131429113;
        public static final int tv_route_info = 2131429112;
        public static final int tv_route_time = 2131429114;
        public static final int tv_sec_decade = 2131428628;
        public static final int tv_sec_unit = 2131428629;
        public static final int tv_time = 2131427476;
        public static final int tv_tinted_spinner = 2131429036;
        public static final int tv_tip_name = 2131428911;
        public static final int tv_title = 2131428210;
        public static final int tv_title_WeChat = 2131428473;
        public static final int tv_view = 2131427707;
        public static final int tv_wait_sure = 2131428460;
        public static final int tv_wealth_bill = 2131428455;
        public static final int tv_withdraw_already = 2131428462;
        public static final int tv_withdraw_money = 2131428956;
        public static final int tv_withdraw_now = 2131428461;
        public static final int tv_withdraw_num = 2131428952;
        public static final int tv_withdraw_time = 2131428954;
        public static final int tv_withdraw_type = 2131428953;
        public static final int type_goods = 2131428681;
        public static final int type_name = 2131428830;
        public static final int unlogin_layout = 2131427689;
        public static final int updata_num_et = 2131428411;
        public static final int upgrade = 2131428929;
        public static final int user_name = 2131427663;
        public static final int user_two_code = 2131427666;
        /**
         * ustomer_info_star_linear (2131427818) is one below ustomer_info_lv_name_text
         * (2131427819) and directly follows raido_customer_upgrade (2131427817). The names do not
         * show this nearness. Search by value when you need to find neighbouring ids.
         */
        public static final int ustomer_info_lv_name_text = 2131427819;
        public static final int ustomer_info_star_linear = 2131427818;
        public static final int vcode_et = 2131428866;
        public static final int view1 = 2131427752;
        public static final int view_color = 2131428836;
        public static final int view_divide = 2131428762;
        public static final int view_wealth_all_bill = 2131427753;
        public static final int view_wealth_all_type = 2131428482;
        public static final int viewfinder_view = 2131427455;
        public static final int visitor_rb = 2131428372;
        public static final int visitor_total = 2131428925;
        public static final int visitor_total_tip = 2131428926;
        public static final int wallet_balance_bill_but = 2131428418;
        public static final int wallet_balance_iv = 2131428417;
        /**
         * wallet_balance_lienar and wallet_deposite_lienar use the spelling lienar, while
         * wallet_bill_rl and the other _rl fields do not. Each field is referenced by its literal
         * name, so keep these spellings when you add related wallet fields, or accept that callers
         * must change.
         */
        public static final int wallet_balance_lienar = 2131428416;
        public static final int wallet_balance_price_text = 2131428419;
        public static final int wallet_bill_rl = 2131428415;
        public static final int wallet_commission_income_iv = 2131428426;
        public static final int wallet_commission_income_lienar = 2131428425;
        public static final int wallet_commission_income_rl = 2131428424;
        public static final int wallet_deposit_iv = 2131428422;
        public static final int wallet_deposit_price_text = 2131428423;
        public static final int wallet_deposit_rl = 2131428420;
        public static final int wallet_deposite_lienar = 2131428421;
        public static final int wallet_income_price_text = 2131428427;
        public static final int wealth_account = 2131428078;
        public static final int wealth_account_tip = 2131428077;
        public static final int wealth_account_tr = 2131428076;
        public static final int wealth_action = 2131428792;
        public static final int wealth_amount = 2131428072;
        public static final int wealth_amount_tip = 2131428071;
        public static final int wealth_amount_tr = 2131428070;
        public static final int wealth_cash_but = 2131428452;
        public static final int wealth_consignment_iv = 2131428446;
        public static final int wealth_consignment_linear = 2131428444;
        public static final int wealth_consignment_price_text = 2131428447;
        public static final int wealth_consignment_text = 2131428445;
        public static final int wealth_end_time = 2131428087;
        public static final int wealth_end_time_tip = 2131428086;
        public static final int wealth_end_time_tr = 2131428085;
        public static final int wealth_pay_but = 2131428475;
        public static final int wealth_reason = 2131428084;
        public static final int wealth_reason_tip = 2131428083;
        public static final int wealth_reason_tr = 2131428082;
        public static final int wealth_receivables_iv = 2131428450;
        public static final int wealth_receivables_linear = 2131428448;
        public static final int wealth_receivables_price_text = 2131428451;
        public static final int wealth_receivables_text = 2131428449;
        public static final int wealth_recharge_but = 2131428453;
        public static final int wealth_reflect_complete_iv = 2131428438;
        public static final int wealth_reflect_complete_linear = 2131428436;
        public static final int wealth_reflect_complete_price_text = 2131428439;
        public static final int wealth_reflect_complete_text = 2131428437;
        public static final int wealth_reflect_iv = 2131428434;
        public static final int wealth_reflect_linear = 2131428432;
        public static final int wealth_reflect_price_text = 2131428435;
        public static final int wealth_reflect_text = 2131428433;
        public static final int wealth_reward_instant = 2131428477;
        /**
         * Every value in this class is a positive int. They lie between 2131427340 (quit) and
         * 2131429114 (tv_route_time), well below Integer.MAX_VALUE. Storing any of them in a long
         * or using it as a map key keeps the value unchanged.
         */
        public static final int wealth_reward_instant_tip = 2131428478;

  /**
   * The values here are not in source order. The names are sorted, but the numbers jump around:
   * webview is 2131428066 while wealth_time_tr, listed before it, is 2131428067. Do not derive one
   * id from another by adding a fixed offset. All 48 values are distinct and lie between
   * 2131428066 and 2131428968, so none overlaps the Drawable2 range.
   */
    public static final int wealth_reward_monthly = 2131428479;
    public static final int wealth_reward_monthly_tip = 2131428480;
    public static final int wealth_reward_total = 2131428481;
    public static final int wealth_self_iv = 2131428442;
    /**
     * In this group the numbers rise as linear, text, iv, price_text (2131428440 to 2131428443),
     * not in the order the lines appear.
     */
    public static final int wealth_self_linear = 2131428440;
    public static final int wealth_self_price_text = 2131428443;
    public static final int wealth_self_text = 2131428441;
    /**
     * This group follows the same pattern as wealth_self, four below it: linear 2131428428, text
     * 2131428429, iv 2131428430, price_text 2131428431.
     */
    public static final int wealth_stay_confirm_iv = 2131428430;
    public static final int wealth_stay_confirm_linear = 2131428428;
    public static final int wealth_stay_confirm_price_text = 2131428431;
    public static final int wealth_stay_confirm_text = 2131428429;
    /**
     * In each of the three wealth_time, wealth_to_time and wealth_user triples, the _tr name has
     * the lowest number, then _tip, then the bare name. For wealth_time that is 2131428067,
     * 2131428068, 2131428069.
     */
    public static final int wealth_time = 2131428069;
    public static final int wealth_time_tip = 2131428068;
    public static final int wealth_time_tr = 2131428067;
    public static final int wealth_to_time = 2131428081;
    public static final int wealth_to_time_tip = 2131428080;
    public static final int wealth_to_time_tr = 2131428079;
    public static final int wealth_user = 2131428075;
    public static final int wealth_user_tip = 2131428074;
    public static final int wealth_user_tr = 2131428073;
    public static final int webview = 2131428066;
    public static final int weixin_item_name = 2131428950;
    public static final int weixin_item_value = 2131428951;
    public static final int weixin_setting_save = 2131428486;
    /**
     * This name and the one below are spelled differently from weixin_item_name and
     * weixin_setting_save. References must use these exact spellings.
     */
    public static final int weixing_setting_re_linear = 2131428485;
    public static final int winxin_setting_content = 2131428484;
    public static final int withdraw_bank_content_text = 2131428493;
    public static final int withdraw_bank_icon = 2131428494;
    public static final int withdraw_bank_linear = 2131428490;
    public static final int withdraw_hint_linear = 2131428496;
    public static final int withdraw_money_et = 2131428488;
    public static final int withdraw_no_select_bank_text = 2131428491;
    public static final int withdraw_select_bank_text = 2131428492;
    public static final int withdraw_taxes_et = 2131428489;
    public static final int withdraw_total_money_text = 2131428487;
    public static final int xlistview_footer_content = 2131428960;
    public static final int xlistview_footer_hint_textview = 2131428962;
    public static final int xlistview_footer_progressbar = 2131428961;
    /**
     * The xlistview header ids run from 2131428963 to 2131428968 and the footer ids from
     * 2131428960 to 2131428962. Within each group the order by number differs from the order by
     * name.
     */
    public static final int xlistview_header_arrow = 2131428967;
    public static final int xlistview_header_content = 2131428963;
    public static final int xlistview_header_hint_textview = 2131428965;
    public static final int xlistview_header_progressbar = 2131428968;
    public static final int xlistview_header_text = 2131428964;
    public static final int xlistview_header_time = 2131428966;
    /**
     * Here zy_count_tip (2131428394) is numbered before zy_count (2131428395), but zy_total
     * (2131428398) is numbered before zy_total_tip (2131428399). So the _tip suffix does not fix a
     * position relative to its partner.
     */
    public static final int zy_count = 2131428395;
    public static final int zy_count_tip = 2131428394;
    public static final int zy_total = 2131428398;
    public static final int zy_total_tip = 2131428399;
    }

  /**
   * Two runs share this class. The main run starts at 2130837504 and rises by exactly one per
   * entry in name order. The separate run of five sits at 2130838867 to 2130838871. Apart from
   * those five, an entry's number is the first value plus its position in the main run. A new
   * entry added in name order would shift that arithmetic for every entry after it.
   */
  public static final class Drawable2 {
    /**
     * This is the first value of the main run. The next entry is 2130837505, and so on by one per
     * line.
     */
    public static final int about_line = 2130837504;
    public static final int about_tel = 2130837505;
    public static final int about_webo = 2130837506;
    public static final int about_wechat = 2130837507;
    public static final int about_weinos = 2130837508;
    public static final int about_weobo = 2130837509;
    public static final int abs__ab_solid_shadow_holo = 2130837510;
    public static final int abs__menu_dropdown_panel_holo_light = 2130837511;
    public static final int acco_set = 2130837512;
    public static final int account_add_book = 2130837513;
    public static final int account_add_right = 2130837514;
    public static final int account_add_search = 2130837515;
    public static final int account_add_web = 2130837516;
    public static final int account_address_icon = 2130837517;
    public static final int account_attation = 2130837518;
    public static final int account_attation_null = 2130837519;
    public static final int account_avatar = 2130837520;
    public static final int account_edit = 2130837521;
    public static final int account_header_buttons_bgimage = 2130837522;
    public static final int account_header_view_setting = 2130837523;
    public static final int account_home_radio_checked = 2130837524;
    public static final int account_home_radios_bgimage = 2130837525;
    public static final int account_home_trade_paying = 2130837526;
    public static final int account_home_trade_rating = 2130837527;
    public static final int account_home_trade_receiving = 2130837528;
    public static final int account_home_trade_return = 2130837529;
    public static final int account_home_trade_shipping = 2130837530;
    public static final int account_id_delect = 2130837531;
    public static final int account_login_button = 2130837532;
    public static final int account_login_input_divider = 2130837533;
    public static final int account_login_input_text = 2130837534;
    public static final int account_login_list_bottombg = 2130837535;
    public static final int account_login_list_middlebg = 2130837536;
    public static final int account_login_list_single = 2130837537;
    public static final int account_login_list_topbg = 2130837538;
    public static final int account_login_name_bgimage = 2130837539;
    public static final int account_login_passwd_bgimage = 2130837540;
    public static final int account_login_use_alipay = 2130837541;
    public static final int account_login_use_qq = 2130837542;
    public static final int account_login_use_wechat = 2130837543;
    public static final int account_login_use_weibo = 2130837544;
    public static final int account_order_unselected = 2130837545;
    public static final int account_orders_address = 2130837546;
    public static final int account_orders_button_down = 2130837547;
    public static final int account_orders_button_normal = 2130837548;
    public static final int account_orders_rating = 2130837549;
    public static final int account_orders_recommend = 2130837550;
    public static final int account_orders_right = 2130837551;
    public static final int account_orderselected = 2130837552;
    public static final int account_person_attention = 2130837553;
    public static final int account_personal_shared = 2130837554;
    public static final int account_profile_radiobutton = 2130837555;
    public static final int account_rating_edit_bg = 2130837556;
    public static final int account_regist_edittext_disable = 2130837557;
    public static final int account_regist_edittext_normal = 2130837558;
    public static final int account_regist_email_input_bgimage = 2130837559;
    public static final int account_regist_passwd_input_bgimage = 2130837560;
    public static final int account_upload_image = 2130837561;
    public static final int account_uploading_id_bg = 2130837562;
    public static final int action_btn = 2130837563;
    public static final int actionbar_button_assort = 2130837564;
    public static final int actionbar_button_scanner = 2130837565;
    public static final int actionbar_searchbar = 2130837566;
    public static final int add = 2130837567;
    public static final int add_address_detail1 = 2130837568;
    public static final int add_goods_bg = 2130837569;
    public static final int add_goods_my = 2130837570;
    public static final int add_goods_serach = 2130837571;
    public static final int add_member = 2130837572;
    public static final int add_member_from_contact = 2130837573;
    public static final int add_red = 2130837574;
    public static final int album_list = 2130837575;
    public static final int all_down = 2130837576;
    public static final int all_down_white = 2130837577;
    public static final int all_img_select = 2130837578;
    public static final int all_img_unseclect = 2130837579;
    public static final int all_unselect_down = 2130837580;
    public static final int all_unselect_up = 2130837581;
    public static final int all_up = 2130837582;
    public static final int all_up_white = 2130837583;
    public static final int app_download_url = 2130837584;
    public static final int arrow = 2130837585;
    public static final int arrow_down_pink = 2130837586;
    public static final int arrow_down_pink_n = 2130837587;
    public static final int arrow_right_pink = 2130837588;
    public static final int arrow_right_pink_n = 2130837589;
    public static final int arrow_up_pink = 2130837590;
    public static final int arrow_up_pink_n = 2130837591;
    public static final int ask_withdraw = 2130837592;
    public static final int asv = 2130837593;
    public static final int asy = 2130837594;
    public static final int attention_da_ren = 2130837595;
    public static final int autoadjust_filter = 2130837596;
    /**
     * This entry breaks the running sequence. Its number, 2130838867, belongs to a separate run of
     * five values (2130838867 to 2130838871) that is mixed in by name. The main run skips it, so
     * the entry above is 2130837596 and the one below is 2130837597.
     */
    public static final int background_holo_dark = 2130838867;
    /**
     * The main run picks up here at autoadjust_filter + 1 (2130837596 + 1 = 2130837597), as if the
     * entry above were not there.
     */
    public static final int bais = 2130837597;
    public static final int bank_add_icon = 2130837598;
    public static final int bank_card_go_icon = 2130837599;
    public static final int banner_dian_blur = 2130837600;
    public static final int banner_filter1 = 2130837601;
    public static final int banner_filter2 = 2130837602;
    public static final int bg_account_button = 2130837603;
    public static final int bg_address_add = 2130837604;
    public static final int bg_agent_norm_reset = 2130837605;
    public static final int bg_agent_reset = 2130837606;
    public static final int bg_bar_select = 2130837607;
    public static final int bg_blue_click = 2130837608;
    public static final int bg_blue_normal_click = 2130837609;
    public static final int bg_but_two_click = 2130837610;
    public static final int bg_but_two_norm_click = 2130837611;
    public static final int bg_class = 2130837612;
    public static final int bg_click_reset = 2130837613;
    public static final int bg_click_sort = 2130837614;
    public static final int bg_code_click = 2130837615;
    public static final int bg_commend = 2130837616;
    public static final int bg_comment = 2130837617;
    public static final int bg_common_click_log = 2130837618;
    public static final int bg_common_log = 2130837619;
    public static final int bg_common_no_click_log = 2130837620;
    public static final int bg_common_search = 2130837621;
    public static final int bg_cons_click = 2130837622;
    public static final int bg_cons_norm_click = 2130837623;
    public static final int bg_countdown_view = 2130837624;
    public static final int bg_default_click = 2130837625;
    public static final int bg_default_gray_click = 2130837626;
    public static final int bg_default_gray_norm_click = 2130837627;
    public static final int bg_default_norm_click = 2130837628;
    public static final int bg_detalis_cons_click = 2130837629;
    public static final int bg_detalis_cons_norm_click = 2130837630;
    public static final int bg_dotted = 2130837631;
    public static final int bg_e_click = 2130837632;
    public static final int bg_e_normal_click = 2130837633;
    public static final int bg_enter_view = 2130837634;
    public static final int bg_goods_class_dialog = 2130837635;
    public static final int bg_goods_class_dialog_add = 2130837636;
    public static final int bg_goods_class_exit = 2130837637;
    public static final int bg_goods_class_exit_norm = 2130837638;
    public static final int bg_goods_class_manage_dialog = 2130837639;
    public static final int bg_goods_class_new = 2130837640;
    public static final int bg_goods_class_new_norm = 2130837641;
    public static final int bg_goods_class_norm = 2130837642;
    public static final int bg_goods_click = 2130837643;
    public static final int bg_goods_cons_click = 2130837644;
    public static final int bg_goods_cons_norm_click = 2130837645;
    public static final int bg_goods_delect = 2130837646;
    public static final int bg_goods_delect_norm = 2130837647;
    public static final int bg_goods_edit = 2130837648;
    public static final int bg_goods_ev_click = 2130837649;
    public static final int bg_goods_ev_norm_click = 2130837650;
    public static final int bg_goods_norm_click = 2130837651;
    public static final int bg_goods_search = 2130837652;
    public static final int bg_goods_time = 2130837653;
    public static final int bg_goods_time_season = 2130837654;
    public static final int bg_gray_click = 2130837655;
    public static final int bg_gray_normal_click = 2130837656;
    public static final int bg_icon_select = 2130837657;
    public static final int bg_lh_goods_click = 2130837658;
    public static final int bg_lh_goods_norm_click = 2130837659;
    public static final int bg_likes = 2130837660;
    public static final int bg_news_item = 2130837661;
    public static final int bg_no_select = 2130837662;
    public static final int bg_order_but_red = 2130837663;
    public static final int bg_order_gray = 2130837664;
    public static final int bg_order_yellow = 2130837665;
    public static final int bg_orders = 2130837666;
    public static final int bg_orders_home = 2130837667;
    public static final int bg_orders_stuta = 2130837668;
    public static final int bg_personal_attention = 2130837669;
    public static final int bg_picturetagview_tagview_left = 2130837670;
    public static final int bg_picturetagview_tagview_right = 2130837671;
    public static final int bg_refund_content = 2130837672;
    public static final int bg_registered = 2130837673;
    public static final int bg_search = 2130837674;
    public static final int bg_select = 2130837675;
    public static final int bg_semicircle_gray = 2130837676;
    public static final int bg_semicircle_norm = 2130837677;
    public static final int bg_semicircle_press = 2130837678;
    public static final int bg_semicircle_select = 2130837679;
    public static final int bg_semicircle_selector = 2130837680;
    public static final int bg_semicircle_white_gray = 2130837681;
    public static final int bg_settled_edit = 2130837682;
    public static final int bg_shopp_detail_join_shape = 2130837683;
    public static final int bg_shopp_detail_upper_or_lover_frame_shape = 2130837684;
    public static final int bg_shopping_stuta = 2130837685;
    public static final int bg_signauer_edit = 2130837686;
    public static final int bg_tag = 2130837687;
    public static final int bg_tickert_item = 2130837688;
    public static final int bg_tickert_item_history = 2130837689;
    public static final int bg_tickert_item_use_history = 2130837690;
    public static final int bg_ticket_num = 2130837691;
    public static final int bg_time = 2130837692;
    public static final int bg_toask = 2130837693;
    public static final int bg_user_statue = 2130837694;
    public static final int bg_vcode_click = 2130837695;
    public static final int bg_verify_code = 2130837696;
    public static final int bg_verify_code_red = 2130837697;
    public static final int bg_view = 2130837698;
    public static final int bg_weixin = 2130837699;
    public static final int bg_withd = 2130837700;
    public static final int bigbrother_filter = 2130837701;
    public static final int bill = 2130837702;
    public static final int bill_slectct_status = 2130837703;
    /**
     * This is the second value of the separate high run (2130838868), and the main run again skips
     * it: blackwhite_filter on the next line takes 2130837704, one more than bill_slectct_status
     * above.
     */
    public static final int black = 2130838868;
    public static final int blackwhite_filter = 2130837704;
    public static final int blind_filter1 = 2130837705;
    public static final int blind_filter2 = 2130837706;
    public static final int blockprint_filter = 2130837707;
    public static final int brick_filter = 2130837708;
    /**
     * This and the next line take 2130838869 and 2130838870 from the high run. The surrounding
     * entries keep counting in the main run (2130837708, then 2130837709).
     */
    public static final int bright_foreground_disabled_holo_dark = 2130838869;
    public static final int bright_foreground_holo_dark = 2130838870;
    public static final int brightcontrast_filter = 2130837709;
    public static final int btn_back = 2130837710;
    public static final int btn_bg = 2130837711;
    public static final int btn_bg_press = 2130837712;
    public static final int btn_check_holo_light = 2130837713;
    public static final int btn_check_off_disable_focused_holo_light = 2130837714;
    public static final int btn_check_off_disable_holo_light = 2130837715;
    public static final int btn_check_off_disabled_focused_holo_light = 2130837716;
    public static final int btn_check_off_disabled_holo_light = 2130837717;
    public static final int btn_check_off_focused_holo_light = 2130837718;
    public static final int btn_check_off_holo_light = 2130837719;
    public static final int btn_check_off_normal_holo_light = 2130837720;
    public static final int btn_check_off_pressed_holo_light = 2130837721;
    public static final int btn_check_on_disabled_focused_holo_light = 2130837722;
    public static final int btn_check_on_disabled_holo_light = 2130837723;
    public static final int btn_check_on_focused_holo_light = 2130837724;
    public static final int btn_check_on_holo_light = 2130837725;
    public static final int btn_check_on_pressed_holo_light = 2130837726;
    public static final int btn_fx_del_selector = 2130837727;
    public static final int btn_selected = 2130837728;
    public static final int btn_unselected = 2130837729;
    public static final int bulge_filter = 2130837730;
    public static final int but_car_bg = 2130837731;
    public static final int but_circular_click = 2130837732;
    public static final int but_click = 2130837733;
    public static final int but_click_bg = 2130837734;
    public static final int but_click_blue = 2130837735;
    public static final int but_click_e = 2130837736;
    public static final int but_click_exit_bg = 2130837737;
    public static final int but_click_gray = 2130837738;
    public static final int but_click_new_bg = 2130837739;
    public static final int but_click_reset = 2130837740;
    public static final int but_click_rg = 2130837741;
    public static final int but_cons_click = 2130837742;
    public static final int but_default_click = 2130837743;
    public static final int but_default_gray_click = 2130837744;
    public static final int but_delect_bg = 2130837745;
    public static final int but_detalis_cons_click = 2130837746;
    public static final int but_ev_click = 2130837747;
    public static final int but_goods_cons_click = 2130837748;
    public static final int but_lh_click = 2130837749;
    public static final int but_norm_reset = 2130837750;
    public static final int but_reset = 2130837751;
    public static final int but_tuijian = 2130837752;
    public static final int but_two_click = 2130837753;
    public static final int button_back = 2130837754;
    public static final int button_blue_selector = 2130837755;
    public static final int button_blue_shape_normal = 2130837756;
    public static final int button_blue_shape_pressed = 2130837757;
    public static final int button_gray_border = 2130837758;
    public static final int button_pink = 2130837759;
    public static final int button_pink_border = 2130837760;
    public static final int button_pink_disable = 2130837761;
    public static final int button_pink_down = 2130837762;
    public static final int button_pink_norm = 2130837763;
    public static final int button_pink_small_radius = 2130837764;
    public static final int button_white = 2130837765;
    public static final int button_white_bottom_selector = 2130837766;
    public static final int button_white_bottom_shape_normal = 2130837767;
    public static final int button_white_bottom_shape_pressed = 2130837768;
    public static final int button_white_norm = 2130837769;
    public static final int button_white_selector = 2130837770;
    public static final int button_white_shape_normal = 2130837771;
    public static final int button_white_shape_pressed = 2130837772;
    public static final int button_white_top_selector = 2130837773;
    public static final int button_white_top_shape_normal = 2130837774;
    public static final int button_white_top_shape_pressed = 2130837775;
    public static final int call = 2130837776;
    public static final int card_background = 2130837777;
    public static final int category_sublevel_divider = 2130837778;
    /**
     * This is the last value of the high run (2130838871). Its neighbours
     * category_sublevel_divider and category_sublevel_itembg are 2130837778 and 2130837779, with
     * nothing between them in the main run.
     */
    public static final int category_sublevel_item_pressed = 2130838871;
    public static final int category_sublevel_itembg = 2130837779;
    public static final int category_toplevel_arrow = 2130837780;
    public static final int category_toplevel_bgimage = 2130837781;
    public static final int certificationed = 2130837782;
    public static final int chart_mark1 = 2130837783;
    public static final int chart_mark2 = 2130837784;
    public static final int chart_mark3 = 2130837785;
    public static final int chart_select_item_mark = 2130837786;
    public static final int chatfrom_bg = 2130837787;
    public static final int chatfrom_bg_normal = 2130837788;
    public static final int chatfrom_bg_pressed = 2130837789;
    public static final int chatto_bg = 2130837790;
    public static final int chatto_bg_normal = 2130837791;
    public static final int chatto_bg_pressed = 2130837792;
    public static final int cheak_pay_icon = 2130837793;
    public static final int check_bank_bg_left = 2130837794;
    public static final int check_bank_bg_right = 2130837795;
    public static final int check_black_bg_left = 2130837796;
    public static final int check_black_bg_middle = 2130837797;
    public static final int check_black_bg_right = 2130837798;
    public static final int check_mychart_line = 2130837799;
    public static final int check_mychart_tv_black_white = 2130837800;
    public static final int check_mychart_tv_red_black = 2130837801;
    public static final int check_mychart_tv_red_white = 2130837802;
    public static final int check_order_bg_left = 2130837803;
    public static final int check_order_bg_right = 2130837804;
    public static final int check_order_deliver_bg_left = 2130837805;
    public static final int check_order_deliver_bg_right = 2130837806;
    public static final int check_order_red_bg_left = 2130837807;
    public static final int check_order_red_bg_right = 2130837808;
    public static final int check_selector_choose = 2130837809;
    public static final int check_selector_pay = 2130837810;
    public static final int checkbox_style = 2130837811;
    public static final int checkout_input_edittext = 2130837812;
    public static final int circle_shape = 2130837813;
    public static final int collection_money = 2130837814;
    public static final int collection_radion = 2130837815;
    public static final int colorquantize_filter = 2130837816;
    public static final int colortone_filter = 2130837817;
    public static final int colortone_filter2 = 2130837818;
    public static final int colortone_filter3 = 2130837819;
    public static final int colortone_filter4 = 2130837820;
    public static final int commit = 2130837821;
    public static final int common_grid_car = 2130837822;
    public static final int common_grid_class = 2130837823;
    public static final int common_grid_order = 2130837824;
    public static final int common_grid_user = 2130837825;
    public static final int common_hom_icon = 2130837826;
    public static final int common_progressbar = 2130837827;
    public static final int common_rigt_image = 2130837828;
    public static final int confimr_order_address_bgimage = 2130837829;
    public static final int confimr_order_item_bgimage = 2130837830;
    public static final int confirm_add = 2130837831;
    public static final int confirm_order_address = 2130837832;
    public static final int confirm_order_pay_wechat = 2130837833;
    public static final int confirm_order_ticket_bgimage = 2130837834;
    public static final int counpon_empty = 2130837835;
    public static final int counpon_money_bgimage = 2130837836;
    public static final int counpon_state = 2130837837;
    public static final int counpon_state_green = 2130837838;
    public static final int custom_detail_bg = 2130837839;
    public static final int customer_details_bg = 2130837840;
    public static final int customer_down = 2130837841;
    public static final int customer_star_icon = 2130837842;
    public static final int customer_top = 2130837843;
    public static final int customs_icon = 2130837844;
    public static final int default_check = 2130837845;
    public static final int default_check_s = 2130837846;
    public static final int default_error = 2130837847;
    public static final int default_img_rect = 2130837848;
    public static final int default_img_square = 2130837849;
    public static final int default_pay = 2130837850;
    public static final int detail_left = 2130837851;
    public static final int detail_more_left = 2130837852;
    public static final int detail_more_middle = 2130837853;
    public static final int detail_more_right = 2130837854;
    public static final int dialog_bg_corner_radius = 2130837855;
    public static final int dialog_btn_left_holo_dark = 2130837856;
    public static final int dialog_btn_left_holo_light = 2130837857;
    public static final int dialog_btn_left_pressed_holo_dark = 2130837858;
    public static final int dialog_btn_left_pressed_holo_light = 2130837859;
    public static final int dialog_btn_middle_holo_dark = 2130837860;
    public static final int dialog_btn_middle_holo_light = 2130837861;
    public static final int dialog_btn_middle_pressed_holo_dark = 2130837862;
    public static final int dialog_btn_middle_pressed_holo_light = 2130837863;
    public static final int dialog_btn_photo = 2130837864;
    public static final int dialog_btn_right_holo_dark = 2130837865;
    public static final int dialog_btn_right_holo_light = 2130837866;
    /**
     * This is the last entry shown, at 2130837867. 2130837867 minus 2130837504 is 363, so 364
     * entries hold main-run values. The other 5 entries hold the high-run values.
     */
    public static final int dialog_btn_right_pressed_holo_dark = 2130837867;

/**
 * Every field below is a compile-time int constant. Java copies its value into each class that
 * reads it, so a changed value reaches other classes only when they are recompiled as well. All
 * values here are distinct, and that must stay so: two fields with one value could not both be
 * case labels in the same switch. Apart from the two divider entries, the values rise by exactly
 * one per line in declaration order. That gives 419 consecutive ids, from 2130837868 to
 * 2130838286, and the next free one after the run is 2130838287.
 */
    public static final int dialog_btn_right_pressed_holo_dark2=2130837868;
    public static final int dialog_btn_right_pressed_holo_light=2130837869;
    public static final int dialog_btn_single_holo_dark=2130837870;
    public static final int dialog_btn_single_holo_light=2130837871;
    public static final int dialog_btn_single_pressed_holo_dark=2130837872;
    public static final int dialog_btn_single_pressed_holo_light=2130837873;
    /**
     * These two ids break the run. They are 2130838872 and 2130838873, which is 1000 above the
     * neighbours they sit between (2130837873 just before, 2130837874 just after). A new id added
     * to the end of the run must not grow into this pair. Moving these lines elsewhere in the file
     * does not change their values.
     */
    public static final int dialog_button_divider_dark=2130838872;
    public static final int dialog_button_divider_light=2130838873;
    public static final int dialog_edittext=2130837874;
    public static final int dialog_full_holo_dark=2130837875;
    public static final int dialog_full_holo_light=2130837876;
    public static final int dir_choose=2130837877;
    public static final int divider_horizontal=2130837878;
    public static final int dotted_line=2130837879;
    public static final int drop_down_shadow=2130837880;
    public static final int edge_filter=2130837881;
    public static final int empty_thumb_image=2130837882;
    public static final int exemption_icon=2130837883;
    public static final int express_radiobutton=2130837884;
    public static final int express_radiobutton_checked=2130837885;
    public static final int express_radiobutton_normal=2130837886;
    public static final int express_time_marker=2130837887;
    public static final int feather_filter=2130837888;
    public static final int feed_back=2130837889;
    public static final int feed_content_bg=2130837890;
    public static final int feedb_title_bg=2130837891;
    public static final int feedb_title_select_bg=2130837892;
    public static final int feedback_bg_selector=2130837893;
    public static final int feedback_bgimage=2130837894;
    public static final int feedback_content_bg=2130837895;
    public static final int feedback_divider=2130837896;
    public static final int feedback_phone_bg=2130837897;
    public static final int feedback_vline=2130837898;
    public static final int fencxiang_lift=2130837899;
    public static final int fenxiang=2130837900;
    public static final int fillpattern_filter=2130837901;
    public static final int fillpattern_filter1=2130837902;
    public static final int fragment_backgroud_title=2130837903;
    public static final int fragment_me_image_photo_bg=2130837904;
    public static final int fragment_me_rank_bg=2130837905;
    public static final int fragment_me_rg_blank_selector=2130837906;
    public static final int gamma_filter=2130837907;
    public static final int gaussianblur_filter=2130837908;
    public static final int gesture_node_normal=2130837909;
    public static final int gesture_node_pressed=2130837910;
    public static final int gesture_node_wrong=2130837911;
    /**
     * The gold entries do not follow one formula. gold1 to gold3 (2130837912 to 2130837914) come
     * before gold_1, and each gold_k is followed by its gold_k_1 to gold_k_3 entries. So gold_2 is
     * 2130837916 and gold_2_3 is 2130837919, but gold_1 has no sub-entries after it.
     */
    public static final int gold1=2130837912;
    public static final int gold2=2130837913;
    public static final int gold3=2130837914;
    public static final int gold_1=2130837915;
    public static final int gold_2=2130837916;
    public static final int gold_2_1=2130837917;
    public static final int gold_2_2=2130837918;
    public static final int gold_2_3=2130837919;
    public static final int gold_3=2130837920;
    public static final int gold_3_1=2130837921;
    public static final int gold_3_2=2130837922;
    public static final int gold_3_3=2130837923;
    public static final int good_classify_add=2130837924;
    public static final int good_classify_edit=2130837925;
    public static final int good_classify_finish=2130837926;
    public static final int goods_all_manage_down=2130837927;
    public static final int goods_all_manage_up=2130837928;
    public static final int goods_bgs=2130837929;
    public static final int goods_car=2130837930;
    public static final int goods_car_bg=2130837931;
    public static final int goods_category_my=2130837932;
    public static final int goods_class_add=2130837933;
    public static final int goods_class_close=2130837934;
    public static final int goods_class_del=2130837935;
    public static final int goods_class_delect=2130837936;
    public static final int goods_class_down=2130837937;
    public static final int goods_class_edit=2130837938;
    public static final int goods_class_up=2130837939;
    public static final int goods_commemts=2130837940;
    public static final int goods_deail_buy_cancel=2130837941;
    public static final int goods_deail_buy_minus=2130837942;
    public static final int goods_deail_buy_plus=2130837943;
    public static final int goods_deail_buy_quantity_edittext=2130837944;
    public static final int goods_deail_buy_quantity_edittext_bg=2130837945;
    public static final int goods_deail_buy_quantity_edittext_checked=2130837946;
    public static final int goods_deta_bg=2130837947;
    public static final int goods_deta_status=2130837948;
    public static final int goods_detail_actions_bgimage=2130837949;
    public static final int goods_detail_add_shopcar=2130837950;
    public static final int goods_detail_comment_avatar=2130837951;
    public static final int goods_detail_comments_hline=2130837952;
    public static final int goods_detail_cons=2130837953;
    public static final int goods_detail_discount=2130837954;
    public static final int goods_detail_html=2130837955;
    public static final int goods_detail_justbuy=2130837956;
    public static final int goods_detail_like=2130837957;
    public static final int goods_detail_onsale=2130837958;
    public static final int goods_detail_props=2130837959;
    public static final int goods_detail_purch=2130837960;
    public static final int goods_detail_rate=2130837961;
    public static final int goods_detail_recommend_item_border=2130837962;
    public static final int goods_detail_separator=2130837963;
    public static final int goods_detail_share=2130837964;
    public static final int goods_detail_shopcar=2130837965;
    public static final int goods_detail_toolbar=2130837966;
    public static final int goods_detail_top_radio_left=2130837967;
    public static final int goods_detail_top_radio_left_checked=2130837968;
    public static final int goods_detail_top_radio_left_normal=2130837969;
    public static final int goods_detail_top_radio_middle=2130837970;
    public static final int goods_detail_top_radio_middle_checked=2130837971;
    public static final int goods_detail_top_radio_middle_normal=2130837972;
    public static final int goods_detail_top_radio_right=2130837973;
    public static final int goods_detail_top_radio_right_checked=2130837974;
    public static final int goods_detail_top_radio_right_normal=2130837975;
    public static final int goods_detail_topbar_home=2130837976;
    public static final int goods_float_car=2130837977;
    public static final int goods_image_bg=2130837978;
    public static final int goods_item_menu=2130837979;
    public static final int goods_item_sold_out=2130837980;
    public static final int goods_item_status=2130837981;
    public static final int goods_item_text_bg=2130837982;
    public static final int goods_item_time=2130837983;
    public static final int goods_item_time_text=2130837984;
    public static final int goods_list_add_category=2130837985;
    public static final int goods_list_bgimage=2130837986;
    public static final int goods_list_car=2130837987;
    public static final int goods_list_category=2130837988;
    public static final int goods_list_filter_big=2130837989;
    public static final int goods_list_filter_list=2130837990;
    public static final int goods_list_filter_small=2130837991;
    public static final int goods_list_image_border=2130837992;
    public static final int goods_list_item_small_bottom_bgimage=2130837993;
    public static final int goods_list_item_small_image_border=2130837994;
    public static final int goods_list_item_small_title_bgimage=2130837995;
    public static final int goods_list_liked=2130837996;
    public static final int goods_list_manage=2130837997;
    public static final int goods_list_null=2130837998;
    public static final int goods_list_price=2130837999;
    public static final int goods_list_search_im=2130838000;
    public static final int goods_list_topbar_arrow=2130838001;
    public static final int goods_list_topbar_arrow_asc=2130838002;
    public static final int goods_list_topbar_norm=2130838003;
    public static final int goods_mana_del=2130838004;
    public static final int goods_mana_downaway=2130838005;
    public static final int goods_mana_image_del=2130838006;
    public static final int goods_mana_image_new=2130838007;
    public static final int goods_mana_preview=2130838008;
    public static final int goods_manget_delect=2130838009;
    public static final int goods_manget_info=2130838010;
    public static final int goods_manget_preview=2130838011;
    public static final int goods_manget_undercarriage=2130838012;
    public static final int goods_manget_undercarriage_down=2130838013;
    public static final int goods_manget_undercarriage_up=2130838014;
    public static final int goods_market_drop=2130838015;
    public static final int goods_market_litre=2130838016;
    public static final int goods_market_select=2130838017;
    public static final int goods_no_select=2130838018;
    public static final int goods_right=2130838019;
    public static final int goods_right1=2130838020;
    public static final int goods_select=2130838021;
    public static final int goods_switch_delect=2130838022;
    public static final int goodsd=2130838023;
    public static final int goosshop_scan=2130838024;
    public static final int goto_top=2130838025;
    public static final int ground_seckill=2130838026;
    public static final int group_adv_no_select=2130838027;
    public static final int group_adv_select=2130838028;
    public static final int help_center_item_content_background=2130838029;
    public static final int help_center_item_deploy=2130838030;
    public static final int help_center_item_retract=2130838031;
    public static final int history_coin_bg=2130838032;
    public static final int home_nan=2130838033;
    public static final int home_nv=2130838034;
    /**
     * The numbered filters start at suffix 0, so hslmodify_filterN is 2130838036 + N; filter7 is
     * 2130838043. The unsuffixed hslmodify_filter is one below filter0, at 2130838035, and is not
     * part of that formula.
     */
    public static final int hslmodify_filter=2130838035;
    public static final int hslmodify_filter0=2130838036;
    public static final int hslmodify_filter1=2130838037;
    public static final int hslmodify_filter2=2130838038;
    public static final int hslmodify_filter3=2130838039;
    public static final int hslmodify_filter4=2130838040;
    public static final int hslmodify_filter5=2130838041;
    public static final int hslmodify_filter6=2130838042;
    public static final int hslmodify_filter7=2130838043;
    public static final int hub=2130838044;
    public static final int ic_arrow_drop_down_black_24dp=2130838045;
    public static final int ic_delete=2130838046;
    public static final int ic_launcher=2130838047;
    public static final int ic_launcher_new=2130838048;
    /**
     * The twelve white loading frames take consecutive values, so frame n is 2130838048 + n. For
     * example, _01 is 2130838049 and _12 is 2130838060. Any code that steps through the frames by
     * adding to the first id depends on nothing being inserted between these lines.
     */
    public static final int ic_loading_white_01=2130838049;
    public static final int ic_loading_white_02=2130838050;
    public static final int ic_loading_white_03=2130838051;
    public static final int ic_loading_white_04=2130838052;
    public static final int ic_loading_white_05=2130838053;
    public static final int ic_loading_white_06=2130838054;
    public static final int ic_loading_white_07=2130838055;
    public static final int ic_loading_white_08=2130838056;
    public static final int ic_loading_white_09=2130838057;
    public static final int ic_loading_white_10=2130838058;
    public static final int ic_loading_white_11=2130838059;
    public static final int ic_loading_white_12=2130838060;
    public static final int ic_menu_back=2130838061;
    public static final int ic_pulltorefresh_arrow=2130838062;
    public static final int ic_rate_star_market_half=2130838063;
    public static final int ic_rate_star_market_off=2130838064;
    public static final int ic_rate_star_market_on=2130838065;
    public static final int ico_hub_loading=2130838066;
    public static final int icon_add_attention=2130838067;
    public static final int icon_add_guanzhu=2130838068;
    public static final int icon_add_shop_car=2130838069;
    public static final int icon_add_shoppcars=2130838070;
    public static final int icon_added_atention=2130838071;
    public static final int icon_address_delete=2130838072;
    public static final int icon_address_edit=2130838073;
    public static final int icon_alipay_bg=2130838074;
    public static final int icon_alipay_common=2130838075;
    public static final int icon_alipay_small=2130838076;
    public static final int icon_alipay_xsmall=2130838077;
    public static final int icon_apple=2130838078;
    public static final int icon_back_choose=2130838079;
    public static final int icon_bottom_line=2130838080;
    public static final int icon_bottom_line_2=2130838081;
    public static final int icon_btn_del=2130838082;
    public static final int icon_btn_pay=2130838083;
    public static final int icon_chart_bg=2130838084;
    public static final int icon_chart_bg_common=2130838085;
    public static final int icon_chart_left=2130838086;
    public static final int icon_chart_middle=2130838087;
    public static final int icon_chart_right=2130838088;
    public static final int icon_choice_member_et_bg=2130838089;
    public static final int icon_circle_bg_gray_small=2130838090;
    public static final int icon_circle_bg_red_large=2130838091;
    public static final int icon_circle_bg_red_small=2130838092;
    public static final int icon_collection=2130838093;
    public static final int icon_collectioned=2130838094;
    public static final int icon_commission=2130838095;
    public static final int icon_effect_select_camera=2130838096;
    public static final int icon_fx_del=2130838097;
    public static final int icon_fx_del_click=2130838098;
    public static final int icon_fxstore=2130838099;
    public static final int icon_goods_detail_factory=2130838100;
    public static final int icon_goods_detail_low=2130838101;
    public static final int icon_goods_detail_real=2130838102;
    public static final int icon_has_guanzhu=2130838103;
    public static final int icon_how_to_be_master=2130838104;
    public static final int icon_in_bill=2130838105;
    public static final int icon_jiajian=2130838106;
    public static final int icon_line_gray_1=2130838107;
    public static final int icon_line_hor=2130838108;
    public static final int icon_line_red_1=2130838109;
    public static final int icon_location=2130838110;
    public static final int icon_next_finally=2130838111;
    public static final int icon_order_custom_head_bg=2130838112;
    public static final int icon_order_custom_head_search=2130838113;
    public static final int icon_out_bill=2130838114;
    /**
     * icon_pay_n is 2130838114 + n for n from 1 to 3, and the pay icons after them continue the
     * same run.
     */
    public static final int icon_pay_1=2130838115;
    public static final int icon_pay_2=2130838116;
    public static final int icon_pay_3=2130838117;
    public static final int icon_pay_pank_card=2130838118;
    public static final int icon_pay_pre_deposit=2130838119;
    public static final int icon_pay_share=2130838120;
    public static final int icon_pay_zhifubao=2130838121;
    public static final int icon_quxiao_shoucang=2130838122;
    public static final int icon_red_background=2130838123;
    public static final int icon_red_background_largest=2130838124;
    public static final int icon_red_background_small=2130838125;
    public static final int icon_red_bg_small=2130838126;
    public static final int icon_red_line_horizontal=2130838127;
    public static final int icon_red_line_vertical=2130838128;
    public static final int icon_search=2130838129;
    public static final int icon_share=2130838130;
    public static final int icon_share_bg1=2130838131;
    public static final int icon_share_bg2=2130838132;
    public static final int icon_share_gray=2130838133;
    public static final int icon_share_qq=2130838134;
    public static final int icon_share_view=2130838135;
    public static final int icon_share_wechat=2130838136;
    public static final int icon_share_wechat_circle=2130838137;
    public static final int icon_share_weibo=2130838138;
    public static final int icon_shopcar_item_small=2130838139;
    public static final int icon_shopp_car_button_line=2130838140;
    public static final int icon_shopp_car_detele=2130838141;
    public static final int icon_shopp_car_next=2130838142;
    public static final int icon_shopp_detail_car=2130838143;
    public static final int icon_shopp_detail_ck=2130838144;
    public static final int icon_shopp_item_search_bg=2130838145;
    public static final int icon_shopp_off_the_shelf=2130838146;
    public static final int icon_shopp_the_shelves=2130838147;
    public static final int icon_shoucang=2130838148;
    public static final int icon_sold_out=2130838149;
    /**
     * The gray and red variants alternate. Gray for step n is 2130838148 + 2n and red is one more.
     * For step 2, gray is 2130838152 and red is 2130838153. Swapping the order of a pair swaps
     * which colour each id selects.
     */
    public static final int icon_w_1_gray=2130838150;
    public static final int icon_w_1_red=2130838151;
    public static final int icon_w_2_gray=2130838152;
    public static final int icon_w_2_red=2130838153;
    public static final int icon_w_3_gray=2130838154;
    public static final int icon_w_3_red=2130838155;
    public static final int icon_wait_sure=2130838156;
    /**
     * The numbered bills are consecutive: icon_wealth_bill_n is 2130838156 + n, so _1 is
     * 2130838157 and _7 is 2130838163. The _right entry follows directly at 2130838164.
     */
    public static final int icon_wealth_bill_1=2130838157;
    public static final int icon_wealth_bill_2=2130838158;
    public static final int icon_wealth_bill_3=2130838159;
    public static final int icon_wealth_bill_4=2130838160;
    public static final int icon_wealth_bill_5=2130838161;
    public static final int icon_wealth_bill_6=2130838162;
    public static final int icon_wealth_bill_7=2130838163;
    public static final int icon_wealth_bill_right=2130838164;
    public static final int icon_wealth_down=2130838165;
    public static final int icon_wealth_jiantou=2130838166;
    public static final int icon_wealth_up=2130838167;
    public static final int icon_withdraw_bg=2130838168;
    public static final int icon_withdraw_bg_2=2130838169;
    public static final int icon_withdraw_scuess=2130838170;
    public static final int icon_yiguoqi=2130838171;
    public static final int icon_yinlian_common=2130838172;
    public static final int id_list_album_image=2130838173;
    public static final int illusion_filter=2130838174;
    public static final int image=2130838175;
    public static final int img_menu_background=2130838176;
    public static final int input_del_password=2130838177;
    public static final int invert_filter=2130838178;
    public static final int invite=2130838179;
    public static final int invoice_bgimage=2130838180;
    public static final int invoice_content_bgimage=2130838181;
    public static final int invoice_edittext_bgimage=2130838182;
    public static final int invoice_spinner_bgimage=2130838183;
    public static final int item_add=2130838184;
    public static final int item_goods_action_add=2130838185;
    public static final int item_goods_action_del=2130838186;
    public static final int item_price_icon=2130838187;
    public static final int jian=2130838188;
    public static final int khgl07=2130838189;
    public static final int launcher=2130838190;
    public static final int lensflare_filter=2130838191;
    public static final int level_normal=2130838192;
    public static final int level_p=2130838193;
    public static final int level_progress=2130838194;
    public static final int light_filter=2130838195;
    public static final int list_divider_holo_light=2130838196;
    public static final int list_item_bottombg=2130838197;
    public static final int list_item_middlebg=2130838198;
    public static final int list_item_singlebg=2130838199;
    public static final int list_item_topbg=2130838200;
    public static final int loading=2130838201;
    /**
     * The same rule holds for the plain loading frames: frame n is 2130838201 + n, so _01 is
     * 2130838202 and _12 is 2130838213. loading itself sits one below, at 2130838201, and
     * loading_bg one above the last frame, at 2130838214.
     */
    public static final int loading_01=2130838202;
    public static final int loading_02=2130838203;
    public static final int loading_03=2130838204;
    public static final int loading_04=2130838205;
    public static final int loading_05=2130838206;
    public static final int loading_06=2130838207;
    public static final int loading_07=2130838208;
    public static final int loading_08=2130838209;
    public static final int loading_09=2130838210;
    public static final int loading_10=2130838211;
    public static final int loading_11=2130838212;
    public static final int loading_12=2130838213;
    public static final int loading_bg=2130838214;
    public static final int loading_centre=2130838215;
    public static final int loading_circle=2130838216;
    public static final int loading_dialog=2130838217;
    public static final int lock_pattern_node_normal=2130838218;
    public static final int lock_pattern_node_pressed=2130838219;
    public static final int login_btn_bg=2130838220;
    public static final int login_invisible=2130838221;
    public static final int login_password=2130838222;
    public static final int login_register=2130838223;
    public static final int login_top_pic=2130838224;
    public static final int login_user=2130838225;
    public static final int login_visible=2130838226;
    public static final int logistics_track_arrive=2130838227;
    public static final int logistics_track_point=2130838228;
    public static final int lv_bg=2130838229;
    public static final int lv_icon=2130838230;
    public static final int main_ad_close=2130838231;
    public static final int main_add=2130838232;
    public static final int main_address=2130838233;
    public static final int main_advertisement_delect=2130838234;
    public static final int main_advertisement_remind=2130838235;
    /**
     * main_categoryN is 2130838235 + N for N from 1 to 4. For example, main_category4 is
     * 2130838239.
     */
    public static final int main_category1=2130838236;
    public static final int main_category2=2130838237;
    public static final int main_category3=2130838238;
    public static final int main_category4=2130838239;
    public static final int main_college=2130838240;
    public static final int main_good=2130838241;
    public static final int main_goods_item=2130838242;
    public static final int main_image_border=2130838243;
    public static final int main_muen=2130838244;
    public static final int main_open_shope=2130838245;
    public static final int main_order=2130838246;
    public static final int main_partner=2130838247;
    public static final int main_poster_icon=2130838248;
    public static final int main_radiogroup_bg=2130838249;
    public static final int main_scan=2130838250;
    public static final int main_select=2130838251;
    public static final int main_set=2130838252;
    public static final int main_shared_icon=2130838253;
    public static final int main_shop=2130838254;
    public static final int main_statistics=2130838255;
    public static final int main_top=2130838256;
    public static final int main_top_bg=2130838257;
    public static final int main_wallet=2130838258;
    public static final int main_withdraw=2130838259;
    public static final int mana_all_manage_icon=2130838260;
    public static final int mana_goods_calss_icon=2130838261;
    public static final int mana_goods_item_icon=2130838262;
    public static final int mana_purchase_icon=2130838263;
    public static final int marker=2130838264;
    public static final int marker2=2130838265;
    public static final int me_item_address=2130838266;
    public static final int me_item_balance=2130838267;
    public static final int me_item_coin=2130838268;
    public static final int me_item_collect=2130838269;
    public static final int me_item_coupon=2130838270;
    public static final int me_item_first=2130838271;
    public static final int me_item_gender=2130838272;
    public static final int me_item_help=2130838273;
    public static final int me_item_msg=2130838274;
    public static final int me_item_my_recommend=2130838275;
    public static final int me_item_need_pay=2130838276;
    public static final int me_item_order=2130838277;
    public static final int me_item_orders=2130838278;
    public static final int me_item_partner=2130838279;
    public static final int me_item_receive=2130838280;
    public static final int me_item_recommend=2130838281;
    public static final int me_item_score=2130838282;
    public static final int me_item_setting=2130838283;
    public static final int me_item_shipping=2130838284;
    public static final int me_item_shop=2130838285;
    public static final int member_news_noinfo=2130838286;

	/**
	 * Every field is a compile-time constant (a static final int set from a literal), so javac
	 * copies the number into each class that reads it. A changed value reaches a caller only after
	 * that caller is recompiled. The values run without a gap from 2130838287 to 2130838592, one
	 * per field in name order. That gives 306 fields with 306 distinct ids, so no two names share
	 * an id. Adding or removing a name in the middle would shift every later value by one. Code
	 * that holds a raw number instead of the field name would then point at a different drawable.
	 */
		/**
		 * Names are sorted by character code, not by word or by number, and each value is exactly
		 * one more than the value above it. For example, 2130838287 here plus 305 steps gives
		 * 2130838592 on the last field.
		 */
		public static final int menu_item_btn_delete = 2130838287;
		public static final int menu_item_btn_delete_click = 2130838288;
		public static final int menu_item_btn_delete_normal = 2130838289;
		public static final int menu_item_text = 2130838290;
		public static final int mian_adv_frist = 2130838291;
		public static final int mian_adv_three = 2130838292;
		public static final int mian_adv_two = 2130838293;
		public static final int mirror_filter1 = 2130838294;
		public static final int mirror_filter2 = 2130838295;
		public static final int mist_filter = 2130838296;
		public static final int monitor_filter = 2130838297;
		public static final int more = 2130838298;
		public static final int more_item = 2130838299;
		public static final int mosaic_filter = 2130838300;
		public static final int my_address_book_default = 2130838301;
		public static final int my_address_book_delete = 2130838302;
		public static final int my_address_book_edit = 2130838303;
		public static final int my_address_book_item_icon_name = 2130838304;
		public static final int my_address_book_item_icon_phone = 2130838305;
		public static final int my_address_book_not_default = 2130838306;
		public static final int my_msg_comment = 2130838307;
		public static final int my_msg_fans = 2130838308;
		public static final int my_msg_praise = 2130838309;
		public static final int my_msg_systemmsg = 2130838310;
		public static final int my_new_fans = 2130838311;
		public static final int navigation_bar_new = 2130838312;
		public static final int neon_filter = 2130838313;
		public static final int new_customer = 2130838314;
		public static final int news = 2130838315;
		public static final int news_action_right = 2130838316;
		public static final int news_null = 2130838317;
		public static final int news_top_divide = 2130838318;
		public static final int nightvision_filter = 2130838319;
		public static final int no_recommend = 2130838320;
		public static final int noisefilter = 2130838321;
		public static final int oilpaint_filter = 2130838322;
		public static final int oldphoto_filter = 2130838323;
		public static final int order_datail_bg = 2130838324;
		public static final int order_deliver_image = 2130838325;
		public static final int order_detail_status1 = 2130838326;
		public static final int order_detail_status1_ok = 2130838327;
		public static final int order_detail_status2 = 2130838328;
		public static final int order_detail_status2_ok = 2130838329;
		public static final int order_detail_status3 = 2130838330;
		public static final int order_detail_status3_ok = 2130838331;
		public static final int order_detail_status4 = 2130838332;
		public static final int order_detail_status4_checked = 2130838333;
		public static final int order_detail_status4_normal = 2130838334;
		public static final int order_detail_status_delete = 2130838335;
		public static final int order_detail_top_bgimage = 2130838336;
		public static final int order_info_photo = 2130838337;
		public static final int order_news_item_bg = 2130838338;
		public static final int order_radio_selector = 2130838339;
		public static final int own_icon = 2130838340;
		public static final int partner = 2130838341;
		public static final int password_check_box_selector = 2130838342;
		public static final int pay_failed_face = 2130838343;
		public static final int pay_success_face = 2130838344;
		public static final int personal_info = 2130838345;
		/**
		 * A name sorts before any longer name that starts with it, so each plain id comes just
		 * before its suffixed variants. Among the variants, about_close falls between about_click
		 * and about_normal because "click" < "close" < "normal" compared letter by letter.
		 */
		public static final int pg_sdk_edit_about = 2130838346;
		public static final int pg_sdk_edit_about_click = 2130838347;
		public static final int pg_sdk_edit_about_close = 2130838348;
		public static final int pg_sdk_edit_about_close_click = 2130838349;
		public static final int pg_sdk_edit_about_close_normal = 2130838350;
		public static final int pg_sdk_edit_about_normal = 2130838351;
		public static final int pg_sdk_edit_about_title = 2130838352;
		public static final int pg_sdk_edit_adjust_class = 2130838353;
		public static final int pg_sdk_edit_adjust_class_normal = 2130838354;
		public static final int pg_sdk_edit_adjust_class_selected = 2130838355;
		public static final int pg_sdk_edit_adjust_color_temp = 2130838356;
		public static final int pg_sdk_edit_adjust_color_temp_normal = 2130838357;
		public static final int pg_sdk_edit_adjust_color_temp_selected = 2130838358;
		public static final int pg_sdk_edit_adjust_contrast = 2130838359;
		public static final int pg_sdk_edit_adjust_contrast_normal = 2130838360;
		public static final int pg_sdk_edit_adjust_contrast_selected = 2130838361;
		public static final int pg_sdk_edit_adjust_exposure = 2130838362;
		public static final int pg_sdk_edit_adjust_exposure_normal = 2130838363;
		public static final int pg_sdk_edit_adjust_exposure_selected = 2130838364;
		public static final int pg_sdk_edit_adjust_highlight = 2130838365;
		public static final int pg_sdk_edit_adjust_highlight_normal = 2130838366;
		public static final int pg_sdk_edit_adjust_highlight_selected = 2130838367;
		public static final int pg_sdk_edit_adjust_saturation = 2130838368;
		public static final int pg_sdk_edit_adjust_saturation_normal = 2130838369;
		public static final int pg_sdk_edit_adjust_saturation_selected = 2130838370;
		public static final int pg_sdk_edit_adjust_shadow = 2130838371;
		public static final int pg_sdk_edit_adjust_shadow_normal = 2130838372;
		public static final int pg_sdk_edit_adjust_shadow_selected = 2130838373;
		public static final int pg_sdk_edit_adjust_sharpen = 2130838374;
		public static final int pg_sdk_edit_adjust_sharpen_normal = 2130838375;
		public static final int pg_sdk_edit_adjust_sharpen_selected = 2130838376;
		public static final int pg_sdk_edit_angle_random = 2130838377;
		public static final int pg_sdk_edit_angle_random_normal = 2130838378;
		public static final int pg_sdk_edit_angle_random_selected = 2130838379;
		public static final int pg_sdk_edit_back = 2130838380;
		public static final int pg_sdk_edit_back_normal = 2130838381;
		public static final int pg_sdk_edit_back_selected = 2130838382;
		public static final int pg_sdk_edit_banner = 2130838383;
		public static final int pg_sdk_edit_bg_effect_child_normal = 2130838384;
		public static final int pg_sdk_edit_bg_effect_child_selected = 2130838385;
		public static final int pg_sdk_edit_child_item_bg = 2130838386;
		public static final int pg_sdk_edit_child_item_bg_selected = 2130838387;
		/**
		 * Crop ratios sort by their digits as characters: crop11 < crop169 < crop23 < crop32 <
		 * crop34 < crop43 < crop618 < crop916. crop_free follows all of them because '_' (95) is
		 * higher than every digit (48 to 57).
		 */
		public static final int pg_sdk_edit_crop_crop11 = 2130838388;
		public static final int pg_sdk_edit_crop_crop11_normal = 2130838389;
		public static final int pg_sdk_edit_crop_crop11_selected = 2130838390;
		public static final int pg_sdk_edit_crop_crop169_selected = 2130838391;
		public static final int pg_sdk_edit_crop_crop23 = 2130838392;
		public static final int pg_sdk_edit_crop_crop23_normal = 2130838393;
		public static final int pg_sdk_edit_crop_crop23_selected = 2130838394;
		public static final int pg_sdk_edit_crop_crop32_selected = 2130838395;
		public static final int pg_sdk_edit_crop_crop34 = 2130838396;
		public static final int pg_sdk_edit_crop_crop34_normal = 2130838397;
		public static final int pg_sdk_edit_crop_crop34_selected = 2130838398;
		public static final int pg_sdk_edit_crop_crop43_selected = 2130838399;
		public static final int pg_sdk_edit_crop_crop618 = 2130838400;
		public static final int pg_sdk_edit_crop_crop618_horizontal_selected = 2130838401;
		public static final int pg_sdk_edit_crop_crop618_vertical_normal = 2130838402;
		public static final int pg_sdk_edit_crop_crop618_vertical_selected = 2130838403;
		public static final int pg_sdk_edit_crop_crop916 = 2130838404;
		public static final int pg_sdk_edit_crop_crop916_normal = 2130838405;
		public static final int pg_sdk_edit_crop_crop916_selected = 2130838406;
		public static final int pg_sdk_edit_crop_crop_free = 2130838407;
		public static final int pg_sdk_edit_crop_crop_free_normal = 2130838408;
		public static final int pg_sdk_edit_crop_crop_free_selected = 2130838409;
		public static final int pg_sdk_edit_crop_round = 2130838410;
		public static final int pg_sdk_edit_crop_side_horizontal = 2130838411;
		public static final int pg_sdk_edit_crop_side_vertical = 2130838412;
		public static final int pg_sdk_edit_custom_progress_dialog = 2130838413;
		public static final int pg_sdk_edit_effect_back = 2130838414;
		public static final int pg_sdk_edit_effect_back_normal = 2130838415;
		public static final int pg_sdk_edit_effect_back_selected = 2130838416;
		public static final int pg_sdk_edit_effect_check = 2130838417;
		public static final int pg_sdk_edit_effect_child_selected_bg = 2130838418;
		public static final int pg_sdk_edit_effect_class = 2130838419;
		public static final int pg_sdk_edit_effect_class_normal = 2130838420;
		public static final int pg_sdk_edit_effect_class_selected = 2130838421;
		public static final int pg_sdk_edit_effect_item_bg = 2130838422;
		public static final int pg_sdk_edit_effect_item_bg_selected = 2130838423;
		public static final int pg_sdk_edit_effect_mask_bg = 2130838424;
		public static final int pg_sdk_edit_effect_scroll = 2130838425;
		public static final int pg_sdk_edit_effect_start_store = 2130838426;
		public static final int pg_sdk_edit_effect_start_store_normal = 2130838427;
		public static final int pg_sdk_edit_effect_start_store_selected = 2130838428;
		public static final int pg_sdk_edit_face_art_custom_curve = 2130838429;
		public static final int pg_sdk_edit_face_art_light_color_color_blue = 2130838430;
		public static final int pg_sdk_edit_face_art_light_color_lighting = 2130838431;
		public static final int pg_sdk_edit_face_art_light_color_low_green = 2130838432;
		public static final int pg_sdk_edit_face_art_light_color_sweet = 2130838433;
		public static final int pg_sdk_edit_face_art_light_color_sweet_color_balance = 2130838434;
		public static final int pg_sdk_edit_face_art_none = 2130838435;
		public static final int pg_sdk_edit_face_art_skin_plus_bw = 2130838436;
		public static final int pg_sdk_edit_face_art_skin_plus_lab = 2130838437;
		public static final int pg_sdk_edit_face_art_skin_plus_red_clear = 2130838438;
		public static final int pg_sdk_edit_face_art_skin_plus_sunshine = 2130838439;
		public static final int pg_sdk_edit_face_art_sweet = 2130838440;
		public static final int pg_sdk_edit_face_class = 2130838441;
		public static final int pg_sdk_edit_face_class_normal = 2130838442;
		public static final int pg_sdk_edit_face_class_selected = 2130838443;
		public static final int pg_sdk_edit_face_point_normal = 2130838444;
		public static final int pg_sdk_edit_face_point_search_line = 2130838445;
		public static final int pg_sdk_edit_face_point_selected = 2130838446;
		public static final int pg_sdk_edit_face_portrait_art = 2130838447;
		public static final int pg_sdk_edit_face_portrait_art_normal = 2130838448;
		public static final int pg_sdk_edit_face_portrait_art_selected = 2130838449;
		public static final int pg_sdk_edit_face_portrait_face_lift = 2130838450;
		public static final int pg_sdk_edit_face_portrait_face_lift_normal = 2130838451;
		public static final int pg_sdk_edit_face_portrait_face_lift_selected = 2130838452;
		public static final int pg_sdk_edit_face_portrait_skin = 2130838453;
		public static final int pg_sdk_edit_face_portrait_skin_normal = 2130838454;
		public static final int pg_sdk_edit_face_portrait_skin_selected = 2130838455;
		public static final int pg_sdk_edit_face_show_point = 2130838456;
		public static final int pg_sdk_edit_face_skin_white = 2130838457;
		public static final int pg_sdk_edit_face_skin_white_normal = 2130838458;
		public static final int pg_sdk_edit_face_skin_white_selected = 2130838459;
		public static final int pg_sdk_edit_first_back_tip = 2130838460;
		public static final int pg_sdk_edit_frame_class = 2130838461;
		public static final int pg_sdk_edit_frame_class_normal = 2130838462;
		public static final int pg_sdk_edit_frame_class_selected = 2130838463;
		public static final int pg_sdk_edit_hsl_class = 2130838464;
		public static final int pg_sdk_edit_hsl_class_normal = 2130838465;
		public static final int pg_sdk_edit_hsl_class_selected = 2130838466;
		public static final int pg_sdk_edit_image_selector_bg = 2130838467;
		public static final int pg_sdk_edit_item_text = 2130838468;
		public static final int pg_sdk_edit_last = 2130838469;
		public static final int pg_sdk_edit_last_disable = 2130838470;
		public static final int pg_sdk_edit_last_normal = 2130838471;
		public static final int pg_sdk_edit_last_selected = 2130838472;
		public static final int pg_sdk_edit_lighting_class = 2130838473;
		public static final int pg_sdk_edit_lighting_class_normal = 2130838474;
		public static final int pg_sdk_edit_lighting_class_selected = 2130838475;
		public static final int pg_sdk_edit_lightzone_center_strong = 2130838476;
		public static final int pg_sdk_edit_lightzone_center_strong_normal = 2130838477;
		public static final int pg_sdk_edit_lightzone_center_strong_selected = 2130838478;
		public static final int pg_sdk_edit_lightzone_class = 2130838479;
		public static final int pg_sdk_edit_lightzone_class_normal = 2130838480;
		public static final int pg_sdk_edit_lightzone_class_selected = 2130838481;
		public static final int pg_sdk_edit_lightzone_contrast = 2130838482;
		public static final int pg_sdk_edit_lightzone_contrast_normal = 2130838483;
		public static final int pg_sdk_edit_lightzone_contrast_selected = 2130838484;
		public static final int pg_sdk_edit_lightzone_enhance = 2130838485;
		public static final int pg_sdk_edit_lightzone_enhance_normal = 2130838486;
		public static final int pg_sdk_edit_lightzone_enhance_selected = 2130838487;
		public static final int pg_sdk_edit_lightzone_exposure = 2130838488;
		public static final int pg_sdk_edit_lightzone_exposure_normal = 2130838489;
		public static final int pg_sdk_edit_lightzone_exposure_selected = 2130838490;
		public static final int pg_sdk_edit_lightzone_highlight = 2130838491;
		public static final int pg_sdk_edit_lightzone_highlight_normal = 2130838492;
		public static final int pg_sdk_edit_lightzone_highlight_selected = 2130838493;
		public static final int pg_sdk_edit_lightzone_hue = 2130838494;
		public static final int pg_sdk_edit_lightzone_hue_normal = 2130838495;
		public static final int pg_sdk_edit_lightzone_hue_selected = 2130838496;
		public static final int pg_sdk_edit_lightzone_saturation = 2130838497;
		public static final int pg_sdk_edit_lightzone_saturation_normal = 2130838498;
		public static final int pg_sdk_edit_lightzone_saturation_selected = 2130838499;
		public static final int pg_sdk_edit_lightzone_shadow = 2130838500;
		public static final int pg_sdk_edit_lightzone_shadow_normal = 2130838501;
		public static final int pg_sdk_edit_lightzone_shadow_selected = 2130838502;
		public static final int pg_sdk_edit_lightzone_sharpen = 2130838503;
		public static final int pg_sdk_edit_lightzone_sharpen_normal = 2130838504;
		public static final int pg_sdk_edit_lightzone_sharpen_selected = 2130838505;
		public static final int pg_sdk_edit_lightzone_skin = 2130838506;
		public static final int pg_sdk_edit_lightzone_temperature = 2130838507;
		public static final int pg_sdk_edit_lightzone_temperature_normal = 2130838508;
		public static final int pg_sdk_edit_lightzone_temperature_selected = 2130838509;
		public static final int pg_sdk_edit_lightzone_vibrance = 2130838510;
		public static final int pg_sdk_edit_lightzone_vibrance_normal = 2130838511;
		public static final int pg_sdk_edit_lightzone_vibrance_selected = 2130838512;
		public static final int pg_sdk_edit_lightzone_vignette_strong = 2130838513;
		public static final int pg_sdk_edit_lightzone_vignette_strong_normal = 2130838514;
		public static final int pg_sdk_edit_lightzone_vignette_strong_selected = 2130838515;
		public static final int pg_sdk_edit_loading = 2130838516;
		public static final int pg_sdk_edit_next = 2130838517;
		public static final int pg_sdk_edit_next_disable = 2130838518;
		public static final int pg_sdk_edit_next_normal = 2130838519;
		public static final int pg_sdk_edit_next_selected = 2130838520;
		public static final int pg_sdk_edit_replace_effect = 2130838521;
		public static final int pg_sdk_edit_replace_effect_normal = 2130838522;
		public static final int pg_sdk_edit_replace_effect_selected = 2130838523;
		public static final int pg_sdk_edit_rotate_left = 2130838524;
		public static final int pg_sdk_edit_rotate_left_normal = 2130838525;
		public static final int pg_sdk_edit_rotate_left_selected = 2130838526;
		public static final int pg_sdk_edit_rotate_right = 2130838527;
		public static final int pg_sdk_edit_rotate_right_normal = 2130838528;
		public static final int pg_sdk_edit_rotate_right_selected = 2130838529;
		public static final int pg_sdk_edit_rotate_x = 2130838530;
		public static final int pg_sdk_edit_rotate_x_normal = 2130838531;
		public static final int pg_sdk_edit_rotate_x_selected = 2130838532;
		public static final int pg_sdk_edit_rotate_y = 2130838533;
		public static final int pg_sdk_edit_rotate_y_normal = 2130838534;
		public static final int pg_sdk_edit_rotate_y_selected = 2130838535;
		public static final int pg_sdk_edit_save = 2130838536;
		public static final int pg_sdk_edit_save_normal = 2130838537;
		public static final int pg_sdk_edit_save_selected = 2130838538;
		public static final int pg_sdk_edit_seekbar_bg = 2130838539;
		public static final int pg_sdk_edit_seekbar_round = 2130838540;
		public static final int pg_sdk_edit_skin_class = 2130838541;
		public static final int pg_sdk_edit_skin_class_normal = 2130838542;
		public static final int pg_sdk_edit_skin_class_selected = 2130838543;
		public static final int pg_sdk_edit_texture_class = 2130838544;
		public static final int pg_sdk_edit_texture_class_normal = 2130838545;
		public static final int pg_sdk_edit_texture_class_selected = 2130838546;
		/**
		 * Texture items sort as text, giving item1, item10, item12, item14, item17, item18, item6,
		 * item9. The number in a name does not tell where its id falls in the sequence.
		 */
		public static final int pg_sdk_edit_texture_item1 = 2130838547;
		public static final int pg_sdk_edit_texture_item10 = 2130838548;
		public static final int pg_sdk_edit_texture_item12 = 2130838549;
		public static final int pg_sdk_edit_texture_item14 = 2130838550;
		public static final int pg_sdk_edit_texture_item17 = 2130838551;
		public static final int pg_sdk_edit_texture_item18 = 2130838552;
		public static final int pg_sdk_edit_texture_item6 = 2130838553;
		public static final int pg_sdk_edit_texture_item9 = 2130838554;
		public static final int pg_sdk_edit_texture_rotate = 2130838555;
		public static final int pg_sdk_edit_three_seekbar_txt = 2130838556;
		public static final int pg_sdk_edit_three_seekbar_txt_bg = 2130838557;
		public static final int pg_sdk_edit_three_seekbar_txt_bg_selected = 2130838558;
		/**
		 * tilt_shift_seekbar_thumb comes before tiltshift_class because '_' (95) is lower than 's'
		 * (115). Keeping that order is what keeps the numbering consecutive.
		 */
		public static final int pg_sdk_edit_tilt_shift_seekbar_thumb = 2130838559;
		public static final int pg_sdk_edit_tiltshift_class = 2130838560;
		public static final int pg_sdk_edit_tiltshift_class_normal = 2130838561;
		public static final int pg_sdk_edit_tiltshift_class_selected = 2130838562;
		public static final int pg_sdk_edit_tiltshift_horizontal = 2130838563;
		public static final int pg_sdk_edit_tiltshift_horizontal_normal = 2130838564;
		public static final int pg_sdk_edit_tiltshift_horizontal_selected = 2130838565;
		public static final int pg_sdk_edit_tiltshift_line = 2130838566;
		public static final int pg_sdk_edit_tiltshift_line_normal = 2130838567;
		public static final int pg_sdk_edit_tiltshift_line_selected = 2130838568;
		public static final int pg_sdk_edit_tiltshift_none = 2130838569;
		public static final int pg_sdk_edit_tiltshift_none_normal = 2130838570;
		public static final int pg_sdk_edit_tiltshift_none_selected = 2130838571;
		public static final int pg_sdk_edit_tiltshift_round = 2130838572;
		public static final int pg_sdk_edit_tiltshift_round_normal = 2130838573;
		public static final int pg_sdk_edit_tiltshift_round_selected = 2130838574;
		public static final int pg_sdk_edit_tiltshift_vertical = 2130838575;
		public static final int pg_sdk_edit_tiltshift_vertical_normal = 2130838576;
		public static final int pg_sdk_edit_tiltshift_vertical_selected = 2130838577;
		public static final int pg_sdk_edit_tint_class = 2130838578;
		public static final int pg_sdk_edit_tint_class_normal = 2130838579;
		public static final int pg_sdk_edit_tint_class_selected = 2130838580;
		public static final int pg_sdk_edit_tint_high_light_color = 2130838581;
		public static final int pg_sdk_edit_tint_high_light_color_normal = 2130838582;
		public static final int pg_sdk_edit_tint_high_light_color_selected = 2130838583;
		public static final int pg_sdk_edit_tint_middle_color = 2130838584;
		public static final int pg_sdk_edit_tint_middle_color_normal = 2130838585;
		public static final int pg_sdk_edit_tint_middle_color_selected = 2130838586;
		public static final int pg_sdk_edit_tint_shadow_color = 2130838587;
		public static final int pg_sdk_edit_tint_shadow_color_normal = 2130838588;
		public static final int pg_sdk_edit_tint_shadow_color_selected = 2130838589;
		public static final int pg_sdk_edit_tool_class = 2130838590;
		public static final int pg_sdk_edit_tool_class_normal = 2130838591;
		public static final int pg_sdk_edit_tool_class_selected = 2130838592;

    /**
     * Names are listed in code-point order of their spelling. An underscore sorts before a
     * lowercase letter, and a shorter prefix comes before its longer forms, so
     * pg_sdk_edit_tool_crop comes before pg_sdk_edit_tool_crop_normal. Most values climb by one
     * along that order, from 2130838593 here to 2130838866 at zoomblur_filter. The five names that
     * break the run take 2130838874 to 2130838878. No value appears twice in this class.
     */
        public static final int pg_sdk_edit_tool_crop = 2130838593;
        public static final int pg_sdk_edit_tool_crop_normal = 2130838594;
        public static final int pg_sdk_edit_tool_crop_selected = 2130838595;
        public static final int pg_sdk_edit_tool_rotate = 2130838596;
        public static final int pg_sdk_edit_tool_rotate_normal = 2130838597;
        public static final int pg_sdk_edit_tool_rotate_selected = 2130838598;
        public static final int pg_sdk_edit_txt = 2130838599;
        public static final int phone_call = 2130838600;
        public static final int photo_camera_image = 2130838601;
        public static final int pic_dir = 2130838602;
        public static final int picture_unselected = 2130838603;
        public static final int pictures_no = 2130838604;
        public static final int pictures_selected = 2130838605;
        public static final int pixelate_filter = 2130838606;
        public static final int play_ratingbar_small = 2130838607;
        public static final int pop_hint = 2130838608;
        /**
         * This entry and the next one, along with red, transparent and white, are placed in the
         * list by name, but their values (2130838874 to 2130838878) sit above the run around them.
         * For example, pop_hint is 2130838608 and posterize_filter is 2130838609, yet these two
         * entries between them are 2130838874 and 2130838875. An entry's value cannot be worked
         * out from its neighbours.
         */
        public static final int popupwindow_divider_holo_light = 2130838874;
        public static final int popupwindow_full_holo_light = 2130838875;
        public static final int posterize_filter = 2130838609;
        public static final int progress = 2130838610;
        public static final int progress1 = 2130838611;
        public static final int progress2 = 2130838612;
        public static final int progress3 = 2130838613;
        public static final int progress4 = 2130838614;
        public static final int progress5 = 2130838615;
        public static final int progress6 = 2130838616;
        public static final int progress7 = 2130838617;
        public static final int progress8 = 2130838618;
        public static final int progress_bg = 2130838619;
        public static final int qrcode_bg_view = 2130838620;
        public static final int qrcode_invite = 2130838621;
        public static final int qrcode_share_wechat = 2130838622;
        public static final int qrcode_share_wechat_circle = 2130838623;
        public static final int radialdistortion_filter = 2130838624;
        public static final int radio_bank_no_select_left = 2130838625;
        public static final int radio_bank_no_select_right = 2130838626;
        public static final int radio_bank_select_left = 2130838627;
        public static final int radio_bank_select_right = 2130838628;
        public static final int radio_bar_no_select = 2130838629;
        public static final int radio_bar_select = 2130838630;
        public static final int radio_bar_selector = 2130838631;
        public static final int radio_no_select_left = 2130838632;
        public static final int radio_no_select_left_black = 2130838633;
        public static final int radio_no_select_mid_black = 2130838634;
        public static final int radio_no_select_right = 2130838635;
        public static final int radio_no_select_right_black = 2130838636;
        public static final int radio_order_deliver_no_select_left = 2130838637;
        public static final int radio_order_deliver_no_select_right = 2130838638;
        public static final int radio_order_deliver_select_left = 2130838639;
        public static final int radio_order_deliver_select_right = 2130838640;
        public static final int radio_order_no_select_left = 2130838641;
        public static final int radio_order_no_select_right = 2130838642;
        public static final int radio_order_select_left = 2130838643;
        public static final int radio_order_select_right = 2130838644;
        public static final int radio_select_left = 2130838645;
        public static final int radio_select_left_black = 2130838646;
        public static final int radio_select_mid_black = 2130838647;
        public static final int radio_select_right = 2130838648;
        public static final int radio_select_right_black = 2130838649;
        public static final int rainbow_filter = 2130838650;
        public static final int raiseframe_filter = 2130838651;
        public static final int recharge = 2130838652;
        public static final int recomend_filter = 2130838653;
        public static final int recommend_mor = 2130838654;
        public static final int rectmatrix_filter = 2130838655;
        /**
         * This value is also outside the run, like the popupwindow entries. It sits between
         * rectmatrix_filter at 2130838655 and red_point_bgimage at 2130838656.
         */
        public static final int red = 2130838876;
        public static final int red_point_bgimage = 2130838656;
        public static final int reddot = 2130838657;
        public static final int reflection1_filter = 2130838658;
        public static final int reflection2_filter = 2130838659;
        public static final int refresh_hot_search = 2130838660;
        public static final int refresh_rate = 2130838661;
        public static final int refresh_rotal = 2130838662;
        public static final int regist_info = 2130838663;
        public static final int regist_name = 2130838664;
        public static final int regist_yao = 2130838665;
        public static final int register_msg = 2130838666;
        public static final int relief_filter = 2130838667;
        public static final int ripple_filter = 2130838668;
        public static final int rodot_normal = 2130838669;
        public static final int rodot_selected = 2130838670;
        public static final int sacanner_code_buy = 2130838671;
        /**
         * saturationmodify_filter and saturationmodity_filter are two separate names with separate
         * values, 2130838672 and 2130838673. Renaming either one to the other's spelling would
         * create a duplicate field in this class.
         */
        public static final int saturationmodify_filter = 2130838672;
        public static final int saturationmodity_filter = 2130838673;
        public static final int save_sd = 2130838674;
        public static final int scan = 2130838675;
        public static final int scanner_frame_bgimage = 2130838676;
        public static final int scanner_logo = 2130838677;
        public static final int scanner_white_bgimage = 2130838678;
        public static final int score = 2130838679;
        public static final int screening_icon = 2130838680;
        public static final int screening_more_icon = 2130838681;
        public static final int sdk_sample_bg = 2130838682;
        public static final int sdk_sample_logo = 2130838683;
        public static final int sdk_sample_rect_btn_disable = 2130838684;
        public static final int sdk_sample_rect_btn_enable = 2130838685;
        public static final int seabar_input = 2130838686;
        public static final int search_bar_icon_normal = 2130838687;
        public static final int search_bg = 2130838688;
        public static final int search_clear = 2130838689;
        public static final int search_clear_normal = 2130838690;
        public static final int search_clear_pressed = 2130838691;
        public static final int search_icon = 2130838692;
        public static final int search_image = 2130838693;
        public static final int search_item_bgimage = 2130838694;
        public static final int search_left_radiobutton = 2130838695;
        public static final int search_radio_left_down = 2130838696;
        public static final int search_radio_left_norm = 2130838697;
        public static final int search_radio_right_down = 2130838698;
        public static final int search_radio_right_norm = 2130838699;
        public static final int search_right_radiobutton = 2130838700;
        public static final int second_kill = 2130838701;
        public static final int selector = 2130838702;
        public static final int selector_indicator = 2130838703;
        public static final int selector_main_btn = 2130838704;
        public static final int selector_main_funct_item = 2130838705;
        public static final int selector_radio_check_item = 2130838706;
        public static final int selector_text_check_color_item = 2130838707;
        public static final int selector_wealth_choose = 2130838708;
        public static final int send = 2130838709;
        public static final int sepia_filter = 2130838710;
        public static final int settled_icon = 2130838711;
        public static final int shape_bg = 2130838712;
        public static final int shape_circle = 2130838713;
        public static final int shape_fill_in_color_greed = 2130838714;
        public static final int shape_fill_in_color_red = 2130838715;
        public static final int shape_fill_in_color_redt = 2130838716;
        public static final int shape_fill_in_color_white = 2130838717;
        public static final int shape_goods_icon = 2130838718;
        public static final int shape_input_pay_password = 2130838719;
        public static final int shape_input_pay_password_bg = 2130838720;
        public static final int shape_input_pay_password_red = 2130838721;
        public static final int shape_line_color_gray = 2130838722;
        public static final int shape_no_color = 2130838723;
        public static final int shape_order_left_normal = 2130838724;
        public static final int shape_order_props_radio_checked = 2130838725;
        public static final int shape_order_props_radio_normal = 2130838726;
        public static final int shape_order_right_normal = 2130838727;
        public static final int shape_share_cancel_bg = 2130838728;
        public static final int shape_spec_checked = 2130838729;
        public static final int shape_spec_normal = 2130838730;
        public static final int share = 2130838731;
        public static final int share_copy = 2130838732;
        public static final int share_qq = 2130838733;
        public static final int share_qqblog = 2130838734;
        public static final int share_qrcode = 2130838735;
        public static final int share_qzone = 2130838736;
        public static final int share_sms = 2130838737;
        public static final int share_view_close = 2130838738;
        public static final int share_wechat = 2130838739;
        public static final int share_wechat_chat = 2130838740;
        public static final int share_wechat_circle = 2130838741;
        public static final int share_weibo = 2130838742;
        public static final int sharp_filter = 2130838743;
        public static final int shift_filter = 2130838744;
        public static final int shop_address_area = 2130838745;
        public static final int shop_confirm_address_bg = 2130838746;
        public static final int shop_confirm_person_bg = 2130838747;
        public static final int shop_cope_link_icon = 2130838748;
        public static final int shop_decoration_action = 2130838749;
        public static final int shop_decoration_ad = 2130838750;
        public static final int shop_decoration_collection = 2130838751;
        public static final int shop_decoration_edit = 2130838752;
        public static final int shop_decoration_modify = 2130838753;
        public static final int shop_decoration_navigation = 2130838754;
        public static final int shop_decoration_promotion_1 = 2130838755;
        public static final int shop_decoration_promotion_2 = 2130838756;
        public static final int shop_decoration_recommend_right = 2130838757;
        public static final int shop_decoration_top = 2130838758;
        public static final int shop_dimension = 2130838759;
        public static final int shop_fitment = 2130838760;
        public static final int shop_freight_setting_icon = 2130838761;
        public static final int shop_info_icon = 2130838762;
        public static final int shop_preview_icon = 2130838763;
        public static final int shop_preview_set = 2130838764;
        public static final int shop_preview_share = 2130838765;
        public static final int shop_setting = 2130838766;
        public static final int shop_setting_icon = 2130838767;
        public static final int shop_setting_name_del = 2130838768;
        public static final int shop_shared = 2130838769;
        public static final int shop_shared_icon = 2130838770;
        public static final int shop_two_code_icon = 2130838771;
        public static final int shoping_car_icon = 2130838772;
        public static final int shopping_car_bottom_bar_bgimage = 2130838773;
        public static final int shopping_car_minus = 2130838774;
        public static final int shopping_car_numbg = 2130838775;
        public static final int shopping_car_plus = 2130838776;
        public static final int shopping_car_remove = 2130838777;
        public static final int shopping_car_selected = 2130838778;
        public static final int shopping_delect_icon = 2130838779;
        public static final int shopping_null_car = 2130838780;
        public static final int show_weixings = 2130838781;
        public static final int showweibos = 2130838782;
        public static final int shuiying = 2130838783;
        public static final int slide_1 = 2130838784;
        public static final int slide_2 = 2130838785;
        public static final int slide_3 = 2130838786;
        public static final int slide_4 = 2130838787;
        public static final int slide_5 = 2130838788;
        public static final int smashcolor_filter = 2130838789;
        public static final int softglow_filter = 2130838790;
        public static final int spec_value_selector = 2130838791;
        public static final int splash_slider = 2130838792;
        public static final int stat_sys_certificate_info = 2130838793;
        public static final int supernova_filter = 2130838794;
        public static final int swicth_off = 2130838795;
        public static final int swicth_on = 2130838796;
        public static final int switch_bg = 2130838797;
        public static final int tab_radio_button_checked = 2130838798;
        public static final int tab_radio_button_normal = 2130838799;
        public static final int tab_radiobutton = 2130838800;
        public static final int tabbar_bg_check = 2130838801;
        public static final int tabbar_bg_images = 2130838802;
        public static final int tabbar_bg_normal = 2130838803;
        public static final int tabbar_logo1 = 2130838804;
        public static final int tabbar_logo1_down = 2130838805;
        public static final int tabbar_logo1_norm = 2130838806;
        public static final int tabbar_logo2 = 2130838807;
        public static final int tabbar_logo2_down = 2130838808;
        public static final int tabbar_logo2_norm = 2130838809;
        public static final int tabbar_logo3 = 2130838810;
        public static final int tabbar_logo3_down = 2130838811;
        public static final int tabbar_logo3_norm = 2130838812;
        public static final int tel_frient_bg = 2130838813;
        public static final int tel_frient_com_bg = 2130838814;
        public static final int text_green_backgroud = 2130838815;
        public static final int text_indicator = 2130838816;
        public static final int texture1 = 2130838817;
        public static final int texture2 = 2130838818;
        public static final int texturer_filter = 2130838819;
        public static final int texturer_filter1 = 2130838820;
        public static final int texturer_filter2 = 2130838821;
        public static final int texturer_filter3 = 2130838822;
        public static final int texturer_filter4 = 2130838823;
        public static final int threedgrid_filter = 2130838824;
        public static final int threshold_filter = 2130838825;
        public static final int ticket_list_item_bgimage = 2130838826;
        public static final int ticket_list_topbar_bgimage = 2130838827;
        public static final int ticket_topbar_bgimage = 2130838828;
        public static final int ticket_topbar_checked_bgimage = 2130838829;
        public static final int ticket_topbar_tabbg = 2130838830;
        public static final int tilereflection_filter = 2130838831;
        public static final int tilereflection_filter1 = 2130838832;
        public static final int tilereflection_filter2 = 2130838833;
        public static final int tint_filter = 2130838834;
        public static final int tip = 2130838835;
        public static final int tip_name = 2130838836;
        public static final int transparent = 2130838877;
        public static final int twist_filter = 2130838837;
        public static final int type_bg_ms = 2130838838;
        public static final int type_bg_ws = 2130838839;
        public static final int type_bg_zy = 2130838840;
        public static final int video_filter1 = 2130838841;
        public static final int video_filter2 = 2130838842;
        public static final int video_filter3 = 2130838843;
        public static final int video_filter4 = 2130838844;
        public static final int vignette_filter = 2130838845;
        public static final int vintage_filter = 2130838846;
        public static final int waterwave_filter = 2130838847;
        public static final int wave_filter = 2130838848;
        public static final int wealth_cash_icon = 2130838849;
        public static final int wealth_icon = 2130838850;
        public static final int wealth_proment_icon = 2130838851;
        public static final int wealth_recharge_icon = 2130838852;
        public static final int wealth_right_icon = 2130838853;
        public static final int weituijain = 2130838854;
        public static final int westore_avatar_hole = 2130838855;
        public static final int westore_header_view_title_bgimage = 2130838856;
        public static final int wheel_bg = 2130838857;
        public static final int wheel_val = 2130838858;
        public static final int white = 2130838878;
        public static final int withdraw_add_bank_icon = 2130838859;
        public static final int withdraw_select_bank_icon = 2130838860;
        public static final int xaiyibu = 2130838861;
        public static final int xlistview_arrow = 2130838862;
        public static final int xradiation_filter = 2130838863;
        public static final int ycb_crlinear_filter = 2130838864;
        public static final int ycb_crlinear_filter2 = 2130838865;
        public static final int zoomblur_filter = 2130838866;
  }

    /**
     * Names follow the same code-point order, so the capitalised names come first because
     * uppercase letters sort before lowercase ones, and x10 comes before x2. The values form
     * several separate consecutive runs rather than one climb down the list.
     */
    public static final class Dimen
    {
        /**
         * The Margin, Padding and TextSize names take 2131100974 to 2131101008, one step per line
         * in listing order. acco_function then continues the run at 2131101009.
         */
        public static final int MarginLarge = 2131100974;
        public static final int MarginMedium = 2131100975;
        public static final int MarginSmall = 2131100976;
        public static final int MarginXLarge = 2131100977;
        public static final int MarginXMedium = 2131100978;
        public static final int MarginXSmall = 2131100979;
        public static final int MarginXXLarge = 2131100980;
        public static final int MarginXXXLarge = 2131100981;
        public static final int PaddingLarge = 2131100982;
        public static final int PaddingMedium = 2131100983;
        public static final int PaddingSmall = 2131100984;
        public static final int PaddingXLarge = 2131100985;
        public static final int PaddingXMedium = 2131100986;
        public static final int PaddingXSmall = 2131100987;
        public static final int PaddingXXLarge = 2131100988;
        public static final int PaddingXXXLarge = 2131100989;
        public static final int TextSizeBigSmall = 2131100990;
        public static final int TextSizeContent = 2131100991;
        public static final int TextSizeLarge = 2131100992;
        public static final int TextSizeMXLarge = 2131100993;
        public static final int TextSizeMXTitle = 2131100994;
        public static final int TextSizeMXXLarge = 2131100995;
        public static final int TextSizeMXXTitle = 2131100996;
        public static final int TextSizeMedium = 2131100997;
        public static final int TextSizeName = 2131100998;
        public static final int TextSizeSmall = 2131100999;
        public static final int TextSizeSmallContent = 2131101000;
        public static final int TextSizeTitle = 2131101001;
        public static final int TextSizeTwoTitle = 2131101002;
        public static final int TextSizeXLarge = 2131101003;
        public static final int TextSizeXTitle = 2131101004;
        public static final int TextSizeXXLarge = 2131101005;
        public static final int TextSizeXXTitle = 2131101006;
        public static final int TextSizeXXXLarge = 2131101007;
        public static final int TextSizeXXXTitle = 2131101008;
        public static final int acco_function = 2131101009;
        /**
         * The value drops to 2131100928, which is 81 below acco_function on the line above.
         * Listing order does not give numeric order in this class.
         */
        public static final int acco_function_height = 2131100928;
        public static final int acco_home_top_padding = 2131100929;
        public static final int acco_personal_info = 2131101010;
        public static final int acco_personal_weal_title = 2131101011;
        public static final int acco_personal_weal_value = 2131101012;
        public static final int action_titlebar_button_width = 2131101013;
        public static final int action_titlebar_height = 2131101014;
        public static final int action_toolbar_height = 2131101015;
        public static final int activity_horizontal_margin = 2131100972;
        public static final int activity_vertical_margin = 2131101016;
        public static final int alert_dialog_button_bar_height = 2131101017;
        public static final int alert_dialog_button_bar_width = 2131101018;
        public static final int alert_dialog_button_bar_widthss = 2131101019;
        public static final int alert_dialog_title_height = 2131101020;
        public static final int custom_ev_border_radius = 2131101021;
        public static final int custom_ev_border_width = 2131101022;
        public static final int custom_ev_password_width = 2131101023;
        public static final int default_ev_border_radius = 2131101024;
        public static final int default_ev_border_width = 2131101025;
        public static final int default_ev_password_radius = 2131101026;
        public static final int default_ev_password_width = 2131101027;
        public static final int dnd_effect_item_delete_container_width = 2131100973;
        public static final int effect_select_img_size = 2131101028;
        public static final int folder_cover_size = 2131101029;
        public static final int function_padding = 2131100930;
        public static final int image_size = 2131101030;
        public static final int main_avatar_side = 2131100931;
        public static final int main_titlebar_height = 2131101031;
        public static final int menu_item_big_text_size = 2131100932;
        public static final int menu_item_size = 2131100933;
        public static final int menu_item_text_size = 2131100934;
        public static final int menu_item_with_value_size = 2131100935;
        public static final int menu_item_with_value_text_margin = 2131100936;
        public static final int menu_item_with_value_text_number_size = 2131100937;
        public static final int menu_item_with_value_text_size = 2131100938;
        public static final int menu_popup_maxwidth = 2131101032;
        public static final int one_and_a_half_grid_unit = 2131101033;
        /**
         * Most pg_sdk_edit names run from 2131100950 to 2131100971. The exceptions are
         * pg_sdk_edit_seekbar_margin (2131100939) and pg_sdk_edit_tilt_shift_seekbar_text_size
         * (2131100940), which take their values from the seekbar run instead.
         */
        public static final int pg_sdk_edit_back_relativelayout_width = 2131100950;
        public static final int pg_sdk_edit_back_width_height = 2131100951;
        public static final int pg_sdk_edit_bottom_height = 2131100952;
        public static final int pg_sdk_edit_center_margin_bottom = 2131100953;
        public static final int pg_sdk_edit_center_margin_left_right = 2131100954;
        public static final int pg_sdk_edit_center_margin_top = 2131100955;
        public static final int pg_sdk_edit_center_move_top_height = 2131100956;
        public static final int pg_sdk_edit_effect_back_margin_left = 2131100957;
        public static final int pg_sdk_edit_effect_back_size = 2131100958;
        public static final int pg_sdk_edit_face_move_top = 2131100959;
        public static final int pg_sdk_edit_face_point_text_size = 2131100960;
        public static final int pg_sdk_edit_face_radius = 2131100961;
        public static final int pg_sdk_edit_first_margin_left = 2131100962;
        public static final int pg_sdk_edit_other_1point5_margin_left = 2131100963;
        public static final int pg_sdk_edit_other_margin_left = 2131100964;
        public static final int pg_sdk_edit_second_bottom_down_height = 2131100965;
        public static final int pg_sdk_edit_second_bottom_height = 2131100966;
        public static final int pg_sdk_edit_second_bottom_item_size = 2131100967;
        public static final int pg_sdk_edit_seekbar_margin = 2131100939;
        public static final int pg_sdk_edit_seekbar_width = 2131100968;
        public static final int pg_sdk_edit_start_store_icon_size = 2131100969;
        public static final int pg_sdk_edit_tilt_shift_seekbar_text_size = 2131100940;
        public static final int pg_sdk_edit_tilt_shift_width = 2131100970;
        public static final int pg_sdk_edit_top_height = 2131100971;
        /**
         * The seekbar names take 2131100941 to 2131100949, right after the two pg_sdk_edit seekbar
         * entries at 2131100939 and 2131100940. The run that starts at acco_function_height
         * (2131100928) therefore holds values for names spread across the list.
         */
        public static final int seekbar_button_height = 2131100941;
        public static final int seekbar_gradient_seek_bar_line_width = 2131100942;
        public static final int seekbar_layout_height = 2131100943;
        public static final int seekbar_line_width = 2131100944;
        public static final int seekbar_margin_left = 2131100945;
        public static final int seekbar_margin_right = 2131100946;
        public static final int seekbar_nail_radius = 2131100947;
        public static final int seekbar_nail_stroke_width = 2131100948;
        public static final int seekbar_thumb_radius = 2131100949;
        public static final int separator_1 = 2131101034;
        public static final int separator_2 = 2131101035;
        public static final int separator_3 = 2131101036;
        public static final int separator_4 = 2131101037;
        public static final int separator_5 = 2131101038;
        public static final int separator_6 = 2131101039;
        public static final int slidingmenu_offset = 2131101040;
        public static final int space_size = 2131101041;
        public static final int three_grid_unit = 2131101042;
        /**
         * The x names hold the lowest values in this class, starting at 2131099648. They climb by
         * one in listing order, which is string order: x1, x10, x100, x101 through x109, then x11.
         * So x11 is 2131099660, twelve above x1 rather than one above it. The number in an x name
         * is not an offset from x1.
         */
        public static final int x1 = 2131099648;
        public static final int x10 = 2131099649;
        public static final int x100 = 2131099650;
        public static final int x101 = 2131099651;
        public static final int x102 = 2131099652;
        public static final int x103 = 2131099653;
        public static final int x104 = 2131099654;
        public static final int x105 = 2131099655;
        public static final int x106 = 2131099656;
        public static final int x107 = 2131099657;
        public static final int x108 = 2131099658;
        public static final int x109 = 2131099659;
        public static final int x11 = 2131099660;
        public static final int x110 = 2131099661;
        public static final int x111 = 2131099662;
        public static final int x112 = 2131099663;
        public static final int x113 = 2131099664;
        public static final int x114 = 2131099665;
        public static final int x115 = 2131099666;
        public static final int x116 = 2131099667;
        public static final int x117 = 2131099668;
        public static final int x118 = 2131099669;

	// Resource ids of the x and y dimension values.

		/**
		 * Each value in this class is exactly one more than the value on the line above. The run
		 * goes from 2131099670 here to 2131100224 on y186, so 2131100224 - 2131099670 + 1 = 555
		 * ids, one per entry, and no two names share an id. That is why any set of them can appear
		 * together as switch case labels without a duplicate-label error.
		 */
		public static final int x119 = 2131099670;
		/**
		 * The entries follow the text order of their names, not the numeric order of the suffix.
		 * "x12" sorts after "x119" because its third character '2' is greater than '1', so x12
		 * takes 2131099671, one above x119 at 2131099670. A name placed out of this text order
		 * would break the one-step run that every entry here keeps.
		 */
		public static final int x12 = 2131099671;
		public static final int x120 = 2131099672;
		public static final int x121 = 2131099673;
		public static final int x122 = 2131099674;
		public static final int x123 = 2131099675;
		public static final int x124 = 2131099676;
		public static final int x125 = 2131099677;
		public static final int x126 = 2131099678;
		public static final int x127 = 2131099679;
		public static final int x128 = 2131099680;
		public static final int x129 = 2131099681;
		public static final int x13 = 2131099682;
		public static final int x130 = 2131099683;
		public static final int x131 = 2131099684;
		public static final int x132 = 2131099685;
		public static final int x133 = 2131099686;
		public static final int x134 = 2131099687;
		public static final int x135 = 2131099688;
		public static final int x136 = 2131099689;
		public static final int x137 = 2131099690;
		public static final int x138 = 2131099691;
		public static final int x139 = 2131099692;
		public static final int x14 = 2131099693;
		public static final int x140 = 2131099694;
		public static final int x141 = 2131099695;
		public static final int x142 = 2131099696;
		public static final int x143 = 2131099697;
		public static final int x144 = 2131099698;
		public static final int x145 = 2131099699;
		public static final int x146 = 2131099700;
		public static final int x147 = 2131099701;
		public static final int x148 = 2131099702;
		public static final int x149 = 2131099703;
		public static final int x15 = 2131099704;
		public static final int x150 = 2131099705;
		public static final int x151 = 2131099706;
		public static final int x152 = 2131099707;
		public static final int x153 = 2131099708;
		public static final int x154 = 2131099709;
		public static final int x155 = 2131099710;
		public static final int x156 = 2131099711;
		public static final int x157 = 2131099712;
		public static final int x158 = 2131099713;
		public static final int x159 = 2131099714;
		public static final int x16 = 2131099715;
		public static final int x160 = 2131099716;
		public static final int x161 = 2131099717;
		public static final int x162 = 2131099718;
		public static final int x163 = 2131099719;
		public static final int x164 = 2131099720;
		public static final int x165 = 2131099721;
		public static final int x166 = 2131099722;
		public static final int x167 = 2131099723;
		public static final int x168 = 2131099724;
		public static final int x169 = 2131099725;
		public static final int x17 = 2131099726;
		public static final int x170 = 2131099727;
		public static final int x171 = 2131099728;
		public static final int x172 = 2131099729;
		public static final int x173 = 2131099730;
		public static final int x174 = 2131099731;
		public static final int x175 = 2131099732;
		public static final int x176 = 2131099733;
		public static final int x177 = 2131099734;
		public static final int x178 = 2131099735;
		public static final int x179 = 2131099736;
		public static final int x18 = 2131099737;
		public static final int x180 = 2131099738;
		public static final int x181 = 2131099739;
		public static final int x182 = 2131099740;
		public static final int x183 = 2131099741;
		public static final int x184 = 2131099742;
		public static final int x185 = 2131099743;
		public static final int x186 = 2131099744;
		public static final int x187 = 2131099745;
		public static final int x188 = 2131099746;
		public static final int x189 = 2131099747;
		public static final int x19 = 2131099748;
		public static final int x190 = 2131099749;
		public static final int x191 = 2131099750;
		public static final int x192 = 2131099751;
		public static final int x193 = 2131099752;
		public static final int x194 = 2131099753;
		public static final int x195 = 2131099754;
		public static final int x196 = 2131099755;
		public static final int x197 = 2131099756;
		public static final int x198 = 2131099757;
		public static final int x199 = 2131099758;
		/**
		 * An id cannot be worked out from the suffix; it must be read from the named constant. x2
		 * is 2131099759 and x3 further down is 2131099870, 111 apart. In text order the 110 names
		 * x20, x200 to x209, x21, x210 to x219, up to x29, x290 to x299 all fall between them, so
		 * x3 = x2 + 110 + 1.
		 */
		public static final int x2 = 2131099759;
		public static final int x20 = 2131099760;
		public static final int x200 = 2131099761;
		public static final int x201 = 2131099762;
		public static final int x202 = 2131099763;
		public static final int x203 = 2131099764;
		public static final int x204 = 2131099765;
		public static final int x205 = 2131099766;
		public static final int x206 = 2131099767;
		public static final int x207 = 2131099768;
		public static final int x208 = 2131099769;
		public static final int x209 = 2131099770;
		public static final int x21 = 2131099771;
		public static final int x210 = 2131099772;
		public static final int x211 = 2131099773;
		public static final int x212 = 2131099774;
		public static final int x213 = 2131099775;
		public static final int x214 = 2131099776;
		public static final int x215 = 2131099777;
		public static final int x216 = 2131099778;
		public static final int x217 = 2131099779;
		public static final int x218 = 2131099780;
		public static final int x219 = 2131099781;
		public static final int x22 = 2131099782;
		public static final int x220 = 2131099783;
		public static final int x221 = 2131099784;
		public static final int x222 = 2131099785;
		public static final int x223 = 2131099786;
		public static final int x224 = 2131099787;
		public static final int x225 = 2131099788;
		public static final int x226 = 2131099789;
		public static final int x227 = 2131099790;
		public static final int x228 = 2131099791;
		public static final int x229 = 2131099792;
		public static final int x23 = 2131099793;
		public static final int x230 = 2131099794;
		public static final int x231 = 2131099795;
		public static final int x232 = 2131099796;
		public static final int x233 = 2131099797;
		public static final int x234 = 2131099798;
		public static final int x235 = 2131099799;
		public static final int x236 = 2131099800;
		public static final int x237 = 2131099801;
		public static final int x238 = 2131099802;
		public static final int x239 = 2131099803;
		public static final int x24 = 2131099804;
		public static final int x240 = 2131099805;
		public static final int x241 = 2131099806;
		public static final int x242 = 2131099807;
		public static final int x243 = 2131099808;
		public static final int x244 = 2131099809;
		public static final int x245 = 2131099810;
		public static final int x246 = 2131099811;
		public static final int x247 = 2131099812;
		public static final int x248 = 2131099813;
		public static final int x249 = 2131099814;
		public static final int x25 = 2131099815;
		public static final int x250 = 2131099816;
		public static final int x251 = 2131099817;
		public static final int x252 = 2131099818;
		public static final int x253 = 2131099819;
		public static final int x254 = 2131099820;
		public static final int x255 = 2131099821;
		public static final int x256 = 2131099822;
		public static final int x257 = 2131099823;
		public static final int x258 = 2131099824;
		public static final int x259 = 2131099825;
		public static final int x26 = 2131099826;
		public static final int x260 = 2131099827;
		public static final int x261 = 2131099828;
		public static final int x262 = 2131099829;
		public static final int x263 = 2131099830;
		public static final int x264 = 2131099831;
		public static final int x265 = 2131099832;
		public static final int x266 = 2131099833;
		public static final int x267 = 2131099834;
		public static final int x268 = 2131099835;
		public static final int x269 = 2131099836;
		public static final int x27 = 2131099837;
		public static final int x270 = 2131099838;
		public static final int x271 = 2131099839;
		public static final int x272 = 2131099840;
		public static final int x273 = 2131099841;
		public static final int x274 = 2131099842;
		public static final int x275 = 2131099843;
		public static final int x276 = 2131099844;
		public static final int x277 = 2131099845;
		public static final int x278 = 2131099846;
		public static final int x279 = 2131099847;
		public static final int x28 = 2131099848;
		public static final int x280 = 2131099849;
		public static final int x281 = 2131099850;
		public static final int x282 = 2131099851;
		public static final int x283 = 2131099852;
		public static final int x284 = 2131099853;
		public static final int x285 = 2131099854;
		public static final int x286 = 2131099855;
		public static final int x287 = 2131099856;
		public static final int x288 = 2131099857;
		public static final int x289 = 2131099858;
		public static final int x29 = 2131099859;
		public static final int x290 = 2131099860;
		public static final int x291 = 2131099861;
		public static final int x292 = 2131099862;
		public static final int x293 = 2131099863;
		public static final int x294 = 2131099864;
		public static final int x295 = 2131099865;
		public static final int x296 = 2131099866;
		public static final int x297 = 2131099867;
		public static final int x298 = 2131099868;
		public static final int x299 = 2131099869;
		public static final int x3 = 2131099870;
		public static final int x30 = 2131099871;
		public static final int x300 = 2131099872;
		public static final int x301 = 2131099873;
		public static final int x302 = 2131099874;
		public static final int x303 = 2131099875;
		public static final int x304 = 2131099876;
		public static final int x305 = 2131099877;
		public static final int x306 = 2131099878;
		public static final int x307 = 2131099879;
		public static final int x308 = 2131099880;
		public static final int x309 = 2131099881;
		public static final int x31 = 2131099882;
		public static final int x310 = 2131099883;
		public static final int x311 = 2131099884;
		public static final int x312 = 2131099885;
		public static final int x313 = 2131099886;
		public static final int x314 = 2131099887;
		public static final int x315 = 2131099888;
		public static final int x316 = 2131099889;
		public static final int x317 = 2131099890;
		public static final int x318 = 2131099891;
		public static final int x319 = 2131099892;
		public static final int x32 = 2131099893;
		public static final int x320 = 2131099894;
		public static final int x321 = 2131099895;
		public static final int x322 = 2131099896;
		public static final int x323 = 2131099897;
		public static final int x324 = 2131099898;
		public static final int x325 = 2131099899;
		public static final int x326 = 2131099900;
		public static final int x327 = 2131099901;
		public static final int x328 = 2131099902;
		public static final int x329 = 2131099903;
		public static final int x33 = 2131099904;
		public static final int x330 = 2131099905;
		public static final int x331 = 2131099906;
		public static final int x332 = 2131099907;
		public static final int x333 = 2131099908;
		public static final int x334 = 2131099909;
		public static final int x335 = 2131099910;
		public static final int x336 = 2131099911;
		public static final int x337 = 2131099912;
		public static final int x338 = 2131099913;
		public static final int x339 = 2131099914;
		public static final int x34 = 2131099915;
		public static final int x340 = 2131099916;
		public static final int x341 = 2131099917;
		public static final int x342 = 2131099918;
		public static final int x343 = 2131099919;
		public static final int x344 = 2131099920;
		public static final int x345 = 2131099921;
		public static final int x346 = 2131099922;
		public static final int x347 = 2131099923;
		public static final int x348 = 2131099924;
		public static final int x349 = 2131099925;
		public static final int x35 = 2131099926;
		public static final int x350 = 2131099927;
		public static final int x351 = 2131099928;
		public static final int x352 = 2131099929;
		public static final int x353 = 2131099930;
		public static final int x354 = 2131099931;
		public static final int x355 = 2131099932;
		public static final int x356 = 2131099933;
		public static final int x357 = 2131099934;
		public static final int x358 = 2131099935;
		public static final int x359 = 2131099936;
		public static final int x36 = 2131099937;
		public static final int x360 = 2131099938;
		public static final int x361 = 2131099939;
		public static final int x362 = 2131099940;
		public static final int x363 = 2131099941;
		public static final int x364 = 2131099942;
		public static final int x365 = 2131099943;
		public static final int x366 = 2131099944;
		public static final int x367 = 2131099945;
		public static final int x368 = 2131099946;
		public static final int x369 = 2131099947;
		public static final int x37 = 2131099948;
		public static final int x370 = 2131099949;
		public static final int x371 = 2131099950;
		public static final int x372 = 2131099951;
		public static final int x373 = 2131099952;
		public static final int x374 = 2131099953;
		public static final int x375 = 2131099954;
		public static final int x376 = 2131099955;
		public static final int x377 = 2131099956;
		public static final int x378 = 2131099957;
		public static final int x379 = 2131099958;
		public static final int x38 = 2131099959;
		public static final int x380 = 2131099960;
		public static final int x381 = 2131099961;
		public static final int x382 = 2131099962;
		public static final int x383 = 2131099963;
		public static final int x384 = 2131099964;
		public static final int x385 = 2131099965;
		public static final int x386 = 2131099966;
		public static final int x387 = 2131099967;
		public static final int x388 = 2131099968;
		public static final int x389 = 2131099969;
		public static final int x39 = 2131099970;
		public static final int x390 = 2131099971;
		public static final int x391 = 2131099972;
		public static final int x392 = 2131099973;
		public static final int x393 = 2131099974;
		public static final int x394 = 2131099975;
		public static final int x395 = 2131099976;
		public static final int x396 = 2131099977;
		public static final int x397 = 2131099978;
		public static final int x398 = 2131099979;
		public static final int x399 = 2131099980;
		/**
		 * x4 at 2131099981 sits between x399 and x40 by the same text ordering. It lies 111 above
		 * x3 at 2131099870, for the same reason as the gap between x2 and x3: the 110 names x30 to
		 * x399 come between them.
		 */
		public static final int x4 = 2131099981;
		public static final int x40 = 2131099982;
		public static final int x400 = 2131099983;
		public static final int x401 = 2131099984;
		public static final int x402 = 2131099985;
		public static final int x403 = 2131099986;
		public static final int x404 = 2131099987;
		public static final int x405 = 2131099988;
		public static final int x406 = 2131099989;
		public static final int x407 = 2131099990;
		public static final int x408 = 2131099991;
		public static final int x409 = 2131099992;
		public static final int x41 = 2131099993;
		public static final int x410 = 2131099994;
		public static final int x411 = 2131099995;
		public static final int x412 = 2131099996;
		public static final int x413 = 2131099997;
		public static final int x414 = 2131099998;
		public static final int x415 = 2131099999;
		/**
		 * x416 is the first entry whose id reaches 2131100000. Its neighbours still differ by
		 * exactly one, x415 at 2131099999 and x417 at 2131100001, so the crossing changes nothing
		 * in the sequence.
		 */
		public static final int x416 = 2131100000;
		public static final int x417 = 2131100001;
		public static final int x418 = 2131100002;
		public static final int x419 = 2131100003;
		public static final int x42 = 2131100004;
		public static final int x420 = 2131100005;
		public static final int x421 = 2131100006;
		public static final int x422 = 2131100007;
		public static final int x423 = 2131100008;
		public static final int x424 = 2131100009;
		public static final int x425 = 2131100010;
		public static final int x426 = 2131100011;
		public static final int x427 = 2131100012;
		public static final int x428 = 2131100013;
		public static final int x429 = 2131100014;
		public static final int x43 = 2131100015;
		public static final int x430 = 2131100016;
		public static final int x431 = 2131100017;
		public static final int x432 = 2131100018;
		public static final int x433 = 2131100019;
		public static final int x434 = 2131100020;
		public static final int x435 = 2131100021;
		public static final int x436 = 2131100022;
		public static final int x437 = 2131100023;
		public static final int x438 = 2131100024;
		public static final int x439 = 2131100025;
		public static final int x44 = 2131100026;
		public static final int x440 = 2131100027;
		public static final int x441 = 2131100028;
		public static final int x442 = 2131100029;
		public static final int x443 = 2131100030;
		public static final int x444 = 2131100031;
		public static final int x445 = 2131100032;
		public static final int x446 = 2131100033;
		public static final int x447 = 2131100034;
		public static final int x448 = 2131100035;
		public static final int x449 = 2131100036;
		public static final int x45 = 2131100037;
		public static final int x450 = 2131100038;
		public static final int x451 = 2131100039;
		public static final int x452 = 2131100040;
		public static final int x453 = 2131100041;
		public static final int x454 = 2131100042;
		public static final int x455 = 2131100043;
		public static final int x456 = 2131100044;
		public static final int x457 = 2131100045;
		public static final int x458 = 2131100046;
		public static final int x459 = 2131100047;
		public static final int x46 = 2131100048;
		public static final int x460 = 2131100049;
		public static final int x461 = 2131100050;
		public static final int x462 = 2131100051;
		public static final int x463 = 2131100052;
		public static final int x464 = 2131100053;
		public static final int x465 = 2131100054;
		public static final int x466 = 2131100055;
		public static final int x467 = 2131100056;
		public static final int x468 = 2131100057;
		public static final int x469 = 2131100058;
		public static final int x47 = 2131100059;
		public static final int x470 = 2131100060;
		public static final int x471 = 2131100061;
		public static final int x472 = 2131100062;
		public static final int x473 = 2131100063;
		public static final int x474 = 2131100064;
		public static final int x475 = 2131100065;
		public static final int x476 = 2131100066;
		public static final int x477 = 2131100067;
		public static final int x478 = 2131100068;
		public static final int x479 = 2131100069;
		public static final int x48 = 2131100070;
		public static final int x480 = 2131100071;
		/**
		 * x480 is the highest x suffix, so x49 comes straight after it at 2131100072. The
		 * single-digit x5 follows at 2131100073, which is why the short names x5 to x9 sit among
		 * the two-digit ones instead of near x2.
		 */
		public static final int x49 = 2131100072;
		public static final int x5 = 2131100073;
		public static final int x50 = 2131100074;
		public static final int x51 = 2131100075;
		public static final int x52 = 2131100076;
		public static final int x53 = 2131100077;
		public static final int x54 = 2131100078;
		public static final int x55 = 2131100079;
		public static final int x56 = 2131100080;
		public static final int x57 = 2131100081;
		public static final int x58 = 2131100082;
		public static final int x59 = 2131100083;
		public static final int x6 = 2131100084;
		public static final int x60 = 2131100085;
		public static final int x61 = 2131100086;
		public static final int x62 = 2131100087;
		public static final int x63 = 2131100088;
		public static final int x64 = 2131100089;
		public static final int x65 = 2131100090;
		public static final int x66 = 2131100091;
		public static final int x67 = 2131100092;
		public static final int x68 = 2131100093;
		public static final int x69 = 2131100094;
		public static final int x7 = 2131100095;
		public static final int x70 = 2131100096;
		public static final int x71 = 2131100097;
		public static final int x72 = 2131100098;
		public static final int x73 = 2131100099;
		public static final int x74 = 2131100100;
		public static final int x75 = 2131100101;
		public static final int x76 = 2131100102;
		public static final int x77 = 2131100103;
		public static final int x78 = 2131100104;
		public static final int x79 = 2131100105;
		public static final int x8 = 2131100106;
		public static final int x80 = 2131100107;
		public static final int x81 = 2131100108;
		public static final int x82 = 2131100109;
		public static final int x83 = 2131100110;
		public static final int x84 = 2131100111;
		public static final int x85 = 2131100112;
		public static final int x86 = 2131100113;
		public static final int x87 = 2131100114;
		public static final int x88 = 2131100115;
		public static final int x89 = 2131100116;
		public static final int x9 = 2131100117;
		public static final int x90 = 2131100118;
		public static final int x91 = 2131100119;
		public static final int x92 = 2131100120;
		public static final int x93 = 2131100121;
		public static final int x94 = 2131100122;
		public static final int x95 = 2131100123;
		public static final int x96 = 2131100124;
		public static final int x97 = 2131100125;
		public static final int x98 = 2131100126;
		public static final int x99 = 2131100127;
		/**
		 * Every x name sorts before every y name, so the y run starts at 2131100128, one above x99
		 * at 2131100127. The x and y ids therefore form two separate blocks. A value from
		 * 2131100128 to 2131100224 inclusive belongs to a y entry, and a value from 2131099670 to
		 * 2131100127 belongs to an x entry.
		 */
		public static final int y1 = 2131100128;
		public static final int y10 = 2131100129;
		/**
		 * y100 at 2131100130 follows y10, which follows y1, in the same text order as the x names.
		 * A y suffix cannot be turned into an id by adding it to a base value; y2, for example,
		 * would come only after all the names from y20 to y199.
		 */
		public static final int y100 = 2131100130;
		public static final int y101 = 2131100131;
		public static final int y102 = 2131100132;
		public static final int y103 = 2131100133;
		public static final int y104 = 2131100134;
		public static final int y105 = 2131100135;
		public static final int y106 = 2131100136;
		public static final int y107 = 2131100137;
		public static final int y108 = 2131100138;
		public static final int y109 = 2131100139;
		public static final int y11 = 2131100140;
		public static final int y110 = 2131100141;
		public static final int y111 = 2131100142;
		public static final int y112 = 2131100143;
		public static final int y113 = 2131100144;
		public static final int y114 = 2131100145;
		public static final int y115 = 2131100146;
		public static final int y116 = 2131100147;
		public static final int y117 = 2131100148;
		public static final int y118 = 2131100149;
		public static final int y119 = 2131100150;
		public static final int y12 = 2131100151;
		public static final int y120 = 2131100152;
		public static final int y121 = 2131100153;
		public static final int y122 = 2131100154;
		public static final int y123 = 2131100155;
		public static final int y124 = 2131100156;
		public static final int y125 = 2131100157;
		public static final int y126 = 2131100158;
		public static final int y127 = 2131100159;
		public static final int y128 = 2131100160;
		public static final int y129 = 2131100161;
		public static final int y13 = 2131100162;
		public static final int y130 = 2131100163;
		public static final int y131 = 2131100164;
		public static final int y132 = 2131100165;
		public static final int y133 = 2131100166;
		public static final int y134 = 2131100167;
		public static final int y135 = 2131100168;
		public static final int y136 = 2131100169;
		public static final int y137 = 2131100170;
		public static final int y138 = 2131100171;
		public static final int y139 = 2131100172;
		public static final int y14 = 2131100173;
		public static final int y140 = 2131100174;
		public static final int y141 = 2131100175;
		public static final int y142 = 2131100176;
		public static final int y143 = 2131100177;
		public static final int y144 = 2131100178;
		public static final int y145 = 2131100179;
		public static final int y146 = 2131100180;
		public static final int y147 = 2131100181;
		public static final int y148 = 2131100182;
		public static final int y149 = 2131100183;
		public static final int y15 = 2131100184;
		public static final int y150 = 2131100185;
		public static final int y151 = 2131100186;
		public static final int y152 = 2131100187;
		public static final int y153 = 2131100188;
		public static final int y154 = 2131100189;
		public static final int y155 = 2131100190;
		public static final int y156 = 2131100191;
		public static final int y157 = 2131100192;
		public static final int y158 = 2131100193;
		public static final int y159 = 2131100194;
		public static final int y16 = 2131100195;
		public static final int y160 = 2131100196;
		public static final int y161 = 2131100197;
		public static final int y162 = 2131100198;
		public static final int y163 = 2131100199;
		public static final int y164 = 2131100200;
		public static final int y165 = 2131100201;
		public static final int y166 = 2131100202;
		public static final int y167 = 2131100203;
		public static final int y168 = 2131100204;
		public static final int y169 = 2131100205;
		public static final int y17 = 2131100206;
		public static final int y170 = 2131100207;
		public static final int y171 = 2131100208;
		public static final int y172 = 2131100209;
		public static final int y173 = 2131100210;
		public static final int y174 = 2131100211;
		public static final int y175 = 2131100212;
		public static final int y176 = 2131100213;
		public static final int y177 = 2131100214;
		public static final int y178 = 2131100215;
		public static final int y179 = 2131100216;
		public static final int y18 = 2131100217;
		public static final int y180 = 2131100218;
		public static final int y181 = 2131100219;
		public static final int y182 = 2131100220;
		public static final int y183 = 2131100221;
		public static final int y184 = 2131100222;
		public static final int y185 = 2131100223;
		/**
		 * y186 holds the largest id in the class. The y suffixes reach only 186 while the x
		 * suffixes reach 480, so the two families differ in size and a y name has no x partner
		 * with the same id offset. The largest value, 2131100224, is still 16383423 below
		 * Integer.MAX_VALUE (2147483647), so every id is a positive int.
		 */
		public static final int y186 = 2131100224;

    /**
     * Dimen holds one int per name. The values rise by exactly one from each line to the next, and
     * the lines are in text order of the names, not numeric order of their suffixes. So y189 =
     * 2131100227, y19 = 2131100228 and y190 = 2131100229, which places y19 between y189 and y190
     * and not before y20. Code that assumes yN and yN+1 hold neighbouring values, or that the
     * value grows with N, gets wrong results across these jumps.
     */
        /**
         * Every field here is a static final int with a constant initializer, which makes it a
         * compile-time constant. Java copies the number into each class that reads it. If a value
         * here changes, a class compiled against the old table keeps the old number until it is
         * recompiled. The same constancy allows these fields as switch case labels. Two fields
         * with equal values in one switch would not compile, and the shown values are all
         * distinct.
         */
        public static final int y187 = 2131100225;
        public static final int y188 = 2131100226;
        public static final int y189 = 2131100227;
        /**
         * Worked example of the text-order rule: "y19" sorts after "y189" and before "y190". It
         * takes the next value after y189, 2131100227 + 1 = 2131100228.
         */
        public static final int y19 = 2131100228;
        public static final int y190 = 2131100229;
        public static final int y191 = 2131100230;
        public static final int y192 = 2131100231;
        public static final int y193 = 2131100232;
        public static final int y194 = 2131100233;
        public static final int y195 = 2131100234;
        public static final int y196 = 2131100235;
        public static final int y197 = 2131100236;
        public static final int y198 = 2131100237;
        public static final int y199 = 2131100238;
        /**
         * y2 follows y199 in text order, so y2 = 2131100238 + 1 = 2131100239. y20 comes directly
         * after it at 2131100240. A single-digit name never gets a smaller value than the
         * three-digit names that share its first digit.
         */
        public static final int y2 = 2131100239;
        public static final int y20 = 2131100240;
        public static final int y200 = 2131100241;
        public static final int y201 = 2131100242;
        public static final int y202 = 2131100243;
        public static final int y203 = 2131100244;
        public static final int y204 = 2131100245;
        public static final int y205 = 2131100246;
        public static final int y206 = 2131100247;
        public static final int y207 = 2131100248;
        public static final int y208 = 2131100249;
        public static final int y209 = 2131100250;
        public static final int y21 = 2131100251;
        public static final int y210 = 2131100252;
        public static final int y211 = 2131100253;
        public static final int y212 = 2131100254;
        public static final int y213 = 2131100255;
        public static final int y214 = 2131100256;
        public static final int y215 = 2131100257;
        public static final int y216 = 2131100258;
        public static final int y217 = 2131100259;
        public static final int y218 = 2131100260;
        public static final int y219 = 2131100261;
        /**
         * The y22 case shows the same pattern: it sits after y219 (2131100261), at 2131100262, and
         * y220 continues at 2131100263.
         */
        public static final int y22 = 2131100262;
        public static final int y220 = 2131100263;
        public static final int y221 = 2131100264;
        public static final int y222 = 2131100265;
        public static final int y223 = 2131100266;
        public static final int y224 = 2131100267;
        public static final int y225 = 2131100268;
        public static final int y226 = 2131100269;
        public static final int y227 = 2131100270;
        public static final int y228 = 2131100271;
        public static final int y229 = 2131100272;
        public static final int y23 = 2131100273;
        public static final int y230 = 2131100274;
        public static final int y231 = 2131100275;
        public static final int y232 = 2131100276;
        public static final int y233 = 2131100277;
        public static final int y234 = 2131100278;
        public static final int y235 = 2131100279;
        public static final int y236 = 2131100280;
        public static final int y237 = 2131100281;
        public static final int y238 = 2131100282;
        public static final int y239 = 2131100283;
        public static final int y24 = 2131100284;
        public static final int y240 = 2131100285;
        public static final int y241 = 2131100286;
        public static final int y242 = 2131100287;
        public static final int y243 = 2131100288;
        public static final int y244 = 2131100289;
        public static final int y245 = 2131100290;
        public static final int y246 = 2131100291;
        public static final int y247 = 2131100292;
        public static final int y248 = 2131100293;
        public static final int y249 = 2131100294;
        public static final int y25 = 2131100295;
        public static final int y250 = 2131100296;
        public static final int y251 = 2131100297;
        public static final int y252 = 2131100298;
        public static final int y253 = 2131100299;
        public static final int y254 = 2131100300;
        public static final int y255 = 2131100301;
        public static final int y256 = 2131100302;
        public static final int y257 = 2131100303;
        public static final int y258 = 2131100304;
        public static final int y259 = 2131100305;
        public static final int y26 = 2131100306;
        public static final int y260 = 2131100307;
        public static final int y261 = 2131100308;
        public static final int y262 = 2131100309;
        public static final int y263 = 2131100310;
        public static final int y264 = 2131100311;
        public static final int y265 = 2131100312;
        public static final int y266 = 2131100313;
        public static final int y267 = 2131100314;
        public static final int y268 = 2131100315;
        public static final int y269 = 2131100316;
        public static final int y27 = 2131100317;
        public static final int y270 = 2131100318;
        public static final int y271 = 2131100319;
        public static final int y272 = 2131100320;
        public static final int y273 = 2131100321;
        public static final int y274 = 2131100322;
        public static final int y275 = 2131100323;
        public static final int y276 = 2131100324;
        public static final int y277 = 2131100325;
        public static final int y278 = 2131100326;
        public static final int y279 = 2131100327;
        public static final int y28 = 2131100328;
        public static final int y280 = 2131100329;
        public static final int y281 = 2131100330;
        public static final int y282 = 2131100331;
        public static final int y283 = 2131100332;
        public static final int y284 = 2131100333;
        public static final int y285 = 2131100334;
        public static final int y286 = 2131100335;
        public static final int y287 = 2131100336;
        public static final int y288 = 2131100337;
        public static final int y289 = 2131100338;
        public static final int y29 = 2131100339;
        public static final int y290 = 2131100340;
        public static final int y291 = 2131100341;
        public static final int y292 = 2131100342;
        public static final int y293 = 2131100343;
        public static final int y294 = 2131100344;
        public static final int y295 = 2131100345;
        public static final int y296 = 2131100346;
        public static final int y297 = 2131100347;
        public static final int y298 = 2131100348;
        public static final int y299 = 2131100349;
        /**
         * y3 comes right after y299. 2131100349 + 1 = 2131100350, and y30 then takes 2131100351.
         */
        public static final int y3 = 2131100350;
        public static final int y30 = 2131100351;
        public static final int y300 = 2131100352;
        public static final int y301 = 2131100353;
        public static final int y302 = 2131100354;
        public static final int y303 = 2131100355;
        public static final int y304 = 2131100356;
        public static final int y305 = 2131100357;
        public static final int y306 = 2131100358;
        public static final int y307 = 2131100359;
        public static final int y308 = 2131100360;
        public static final int y309 = 2131100361;
        public static final int y31 = 2131100362;
        public static final int y310 = 2131100363;
        public static final int y311 = 2131100364;
        public static final int y312 = 2131100365;
        public static final int y313 = 2131100366;
        public static final int y314 = 2131100367;
        public static final int y315 = 2131100368;
        public static final int y316 = 2131100369;
        public static final int y317 = 2131100370;
        public static final int y318 = 2131100371;
        public static final int y319 = 2131100372;
        public static final int y32 = 2131100373;
        public static final int y320 = 2131100374;
        public static final int y321 = 2131100375;
        public static final int y322 = 2131100376;
        public static final int y323 = 2131100377;
        public static final int y324 = 2131100378;
        public static final int y325 = 2131100379;
        public static final int y326 = 2131100380;
        public static final int y327 = 2131100381;
        public static final int y328 = 2131100382;
        public static final int y329 = 2131100383;
        public static final int y33 = 2131100384;
        public static final int y330 = 2131100385;
        public static final int y331 = 2131100386;
        public static final int y332 = 2131100387;
        public static final int y333 = 2131100388;
        public static final int y334 = 2131100389;
        public static final int y335 = 2131100390;
        public static final int y336 = 2131100391;
        public static final int y337 = 2131100392;
        public static final int y338 = 2131100393;
        public static final int y339 = 2131100394;
        public static final int y34 = 2131100395;
        public static final int y340 = 2131100396;
        public static final int y341 = 2131100397;
        public static final int y342 = 2131100398;
        public static final int y343 = 2131100399;
        public static final int y344 = 2131100400;
        public static final int y345 = 2131100401;
        public static final int y346 = 2131100402;
        public static final int y347 = 2131100403;
        public static final int y348 = 2131100404;
        public static final int y349 = 2131100405;
        public static final int y35 = 2131100406;
        public static final int y350 = 2131100407;
        public static final int y351 = 2131100408;
        public static final int y352 = 2131100409;
        public static final int y353 = 2131100410;
        public static final int y354 = 2131100411;
        public static final int y355 = 2131100412;
        public static final int y356 = 2131100413;
        public static final int y357 = 2131100414;
        public static final int y358 = 2131100415;
        public static final int y359 = 2131100416;
        public static final int y36 = 2131100417;
        public static final int y360 = 2131100418;
        public static final int y361 = 2131100419;
        public static final int y362 = 2131100420;
        public static final int y363 = 2131100421;
        public static final int y364 = 2131100422;
        public static final int y365 = 2131100423;
        public static final int y366 = 2131100424;
        public static final int y367 = 2131100425;
        public static final int y368 = 2131100426;
        public static final int y369 = 2131100427;
        public static final int y37 = 2131100428;
        public static final int y370 = 2131100429;
        public static final int y371 = 2131100430;
        public static final int y372 = 2131100431;
        public static final int y373 = 2131100432;
        public static final int y374 = 2131100433;
        public static final int y375 = 2131100434;
        public static final int y376 = 2131100435;
        public static final int y377 = 2131100436;
        public static final int y378 = 2131100437;
        public static final int y379 = 2131100438;
        public static final int y38 = 2131100439;
        public static final int y380 = 2131100440;
        public static final int y381 = 2131100441;
        public static final int y382 = 2131100442;
        public static final int y383 = 2131100443;
        public static final int y384 = 2131100444;
        public static final int y385 = 2131100445;
        public static final int y386 = 2131100446;
        public static final int y387 = 2131100447;
        public static final int y388 = 2131100448;
        public static final int y389 = 2131100449;
        public static final int y39 = 2131100450;
        public static final int y390 = 2131100451;
        public static final int y391 = 2131100452;
        public static final int y392 = 2131100453;
        public static final int y393 = 2131100454;
        public static final int y394 = 2131100455;
        public static final int y395 = 2131100456;
        public static final int y396 = 2131100457;
        public static final int y397 = 2131100458;
        public static final int y398 = 2131100459;
        public static final int y399 = 2131100460;
        /**
         * y4 follows y399 at 2131100460 + 1 = 2131100461, with y40 at 2131100462 and y400 at
         * 2131100463.
         */
        public static final int y4 = 2131100461;
        public static final int y40 = 2131100462;
        public static final int y400 = 2131100463;
        public static final int y401 = 2131100464;
        public static final int y402 = 2131100465;
        public static final int y403 = 2131100466;
        public static final int y404 = 2131100467;
        public static final int y405 = 2131100468;
        public static final int y406 = 2131100469;
        public static final int y407 = 2131100470;
        public static final int y408 = 2131100471;
        public static final int y409 = 2131100472;
        public static final int y41 = 2131100473;
        public static final int y410 = 2131100474;
        public static final int y411 = 2131100475;
        public static final int y412 = 2131100476;
        public static final int y413 = 2131100477;
        public static final int y414 = 2131100478;
        public static final int y415 = 2131100479;
        public static final int y416 = 2131100480;
        public static final int y417 = 2131100481;
        public static final int y418 = 2131100482;
        public static final int y419 = 2131100483;
        public static final int y42 = 2131100484;
        public static final int y420 = 2131100485;
        public static final int y421 = 2131100486;
        public static final int y422 = 2131100487;
        public static final int y423 = 2131100488;
        public static final int y424 = 2131100489;
        public static final int y425 = 2131100490;
        public static final int y426 = 2131100491;
        public static final int y427 = 2131100492;
        public static final int y428 = 2131100493;
        public static final int y429 = 2131100494;
        public static final int y43 = 2131100495;
        public static final int y430 = 2131100496;
        public static final int y431 = 2131100497;
        public static final int y432 = 2131100498;
        public static final int y433 = 2131100499;
        public static final int y434 = 2131100500;
        public static final int y435 = 2131100501;
        public static final int y436 = 2131100502;
        public static final int y437 = 2131100503;
        public static final int y438 = 2131100504;
        public static final int y439 = 2131100505;
        public static final int y44 = 2131100506;
        public static final int y440 = 2131100507;
        public static final int y441 = 2131100508;
        public static final int y442 = 2131100509;
        public static final int y443 = 2131100510;
        public static final int y444 = 2131100511;
        public static final int y445 = 2131100512;
        public static final int y446 = 2131100513;
        public static final int y447 = 2131100514;
        public static final int y448 = 2131100515;
        public static final int y449 = 2131100516;
        public static final int y45 = 2131100517;
        public static final int y450 = 2131100518;
        public static final int y451 = 2131100519;
        public static final int y452 = 2131100520;
        public static final int y453 = 2131100521;
        public static final int y454 = 2131100522;
        public static final int y455 = 2131100523;
        public static final int y456 = 2131100524;
        public static final int y457 = 2131100525;
        public static final int y458 = 2131100526;
        public static final int y459 = 2131100527;
        public static final int y46 = 2131100528;
        public static final int y460 = 2131100529;
        public static final int y461 = 2131100530;
        public static final int y462 = 2131100531;
        public static final int y463 = 2131100532;
        public static final int y464 = 2131100533;
        public static final int y465 = 2131100534;
        public static final int y466 = 2131100535;
        public static final int y467 = 2131100536;
        public static final int y468 = 2131100537;
        public static final int y469 = 2131100538;
        public static final int y47 = 2131100539;
        public static final int y470 = 2131100540;
        public static final int y471 = 2131100541;
        public static final int y472 = 2131100542;
        public static final int y473 = 2131100543;
        public static final int y474 = 2131100544;
        public static final int y475 = 2131100545;
        public static final int y476 = 2131100546;
        public static final int y477 = 2131100547;
        public static final int y478 = 2131100548;
        public static final int y479 = 2131100549;
        public static final int y48 = 2131100550;
        public static final int y480 = 2131100551;
        public static final int y481 = 2131100552;
        public static final int y482 = 2131100553;
        public static final int y483 = 2131100554;
        public static final int y484 = 2131100555;
        public static final int y485 = 2131100556;
        public static final int y486 = 2131100557;
        public static final int y487 = 2131100558;
        public static final int y488 = 2131100559;
        public static final int y489 = 2131100560;
        public static final int y49 = 2131100561;
        public static final int y490 = 2131100562;
        public static final int y491 = 2131100563;
        public static final int y492 = 2131100564;
        public static final int y493 = 2131100565;
        public static final int y494 = 2131100566;
        public static final int y495 = 2131100567;
        public static final int y496 = 2131100568;
        public static final int y497 = 2131100569;
        public static final int y498 = 2131100570;
        public static final int y499 = 2131100571;
        /**
         * y5 follows y499 at 2131100571 + 1 = 2131100572, ahead of y50 at 2131100573.
         */
        public static final int y5 = 2131100572;
        public static final int y50 = 2131100573;
        public static final int y500 = 2131100574;
        public static final int y501 = 2131100575;
        public static final int y502 = 2131100576;
        public static final int y503 = 2131100577;
        public static final int y504 = 2131100578;
        public static final int y505 = 2131100579;
        public static final int y506 = 2131100580;
        public static final int y507 = 2131100581;
        public static final int y508 = 2131100582;
        public static final int y509 = 2131100583;
        public static final int y51 = 2131100584;
        public static final int y510 = 2131100585;
        public static final int y511 = 2131100586;
        public static final int y512 = 2131100587;
        public static final int y513 = 2131100588;
        public static final int y514 = 2131100589;
        public static final int y515 = 2131100590;
        public static final int y516 = 2131100591;
        public static final int y517 = 2131100592;
        public static final int y518 = 2131100593;
        public static final int y519 = 2131100594;
        public static final int y52 = 2131100595;
        public static final int y520 = 2131100596;
        public static final int y521 = 2131100597;
        public static final int y522 = 2131100598;
        public static final int y523 = 2131100599;
        public static final int y524 = 2131100600;
        public static final int y525 = 2131100601;
        public static final int y526 = 2131100602;
        public static final int y527 = 2131100603;
        public static final int y528 = 2131100604;
        public static final int y529 = 2131100605;
        public static final int y53 = 2131100606;
        public static final int y530 = 2131100607;
        public static final int y531 = 2131100608;
        public static final int y532 = 2131100609;
        public static final int y533 = 2131100610;
        public static final int y534 = 2131100611;
        public static final int y535 = 2131100612;
        public static final int y536 = 2131100613;
        public static final int y537 = 2131100614;
        public static final int y538 = 2131100615;
        public static final int y539 = 2131100616;
        public static final int y54 = 2131100617;
        public static final int y540 = 2131100618;
        public static final int y541 = 2131100619;
        public static final int y542 = 2131100620;
        public static final int y543 = 2131100621;
        public static final int y544 = 2131100622;
        public static final int y545 = 2131100623;
        public static final int y546 = 2131100624;
        public static final int y547 = 2131100625;
        public static final int y548 = 2131100626;
        public static final int y549 = 2131100627;
        public static final int y55 = 2131100628;
        public static final int y550 = 2131100629;
        public static final int y551 = 2131100630;
        public static final int y552 = 2131100631;
        public static final int y553 = 2131100632;
        public static final int y554 = 2131100633;
        public static final int y555 = 2131100634;
        public static final int y556 = 2131100635;
        public static final int y557 = 2131100636;
        public static final int y558 = 2131100637;
        public static final int y559 = 2131100638;
        public static final int y56 = 2131100639;
        public static final int y560 = 2131100640;
        public static final int y561 = 2131100641;
        public static final int y562 = 2131100642;
        public static final int y563 = 2131100643;
        public static final int y564 = 2131100644;
        public static final int y565 = 2131100645;
        public static final int y566 = 2131100646;
        public static final int y567 = 2131100647;
        public static final int y568 = 2131100648;
        public static final int y569 = 2131100649;
        public static final int y57 = 2131100650;
        public static final int y570 = 2131100651;
        public static final int y571 = 2131100652;
        public static final int y572 = 2131100653;
        public static final int y573 = 2131100654;
        public static final int y574 = 2131100655;
        public static final int y575 = 2131100656;
        public static final int y576 = 2131100657;
        public static final int y577 = 2131100658;
        public static final int y578 = 2131100659;
        public static final int y579 = 2131100660;
        public static final int y58 = 2131100661;
        public static final int y580 = 2131100662;
        public static final int y581 = 2131100663;
        public static final int y582 = 2131100664;
        public static final int y583 = 2131100665;
        public static final int y584 = 2131100666;
        public static final int y585 = 2131100667;
        public static final int y586 = 2131100668;
        public static final int y587 = 2131100669;
        public static final int y588 = 2131100670;
        public static final int y589 = 2131100671;
        public static final int y59 = 2131100672;
        public static final int y590 = 2131100673;
        public static final int y591 = 2131100674;
        public static final int y592 = 2131100675;
        public static final int y593 = 2131100676;
        public static final int y594 = 2131100677;
        public static final int y595 = 2131100678;
        public static final int y596 = 2131100679;
        public static final int y597 = 2131100680;
        public static final int y598 = 2131100681;
        public static final int y599 = 2131100682;
        /**
         * y6 follows y599 at 2131100682 + 1 = 2131100683, ahead of y60 at 2131100684.
         */
        public static final int y6 = 2131100683;
        public static final int y60 = 2131100684;
        public static final int y600 = 2131100685;
        public static final int y601 = 2131100686;
        public static final int y602 = 2131100687;
        public static final int y603 = 2131100688;
        public static final int y604 = 2131100689;
        public static final int y605 = 2131100690;
        public static final int y606 = 2131100691;
        public static final int y607 = 2131100692;
        public static final int y608 = 2131100693;
        public static final int y609 = 2131100694;
        /**
         * From here on, the two-digit name in each group of ten is followed by the three-digit
         * names sharing its prefix. y61 = 2131100695, then y610 through y619 run 2131100696 to
         * 2131100705, and y62 = 2131100706.
         */
        public static final int y61 = 2131100695;
        public static final int y610 = 2131100696;
        public static final int y611 = 2131100697;
        public static final int y612 = 2131100698;
        public static final int y613 = 2131100699;
        public static final int y614 = 2131100700;
        public static final int y615 = 2131100701;
        public static final int y616 = 2131100702;
        public static final int y617 = 2131100703;
        public static final int y618 = 2131100704;
        public static final int y619 = 2131100705;
        public static final int y62 = 2131100706;
        public static final int y620 = 2131100707;
        public static final int y621 = 2131100708;
        public static final int y622 = 2131100709;
        public static final int y623 = 2131100710;
        public static final int y624 = 2131100711;
        public static final int y625 = 2131100712;
        public static final int y626 = 2131100713;
        public static final int y627 = 2131100714;
        public static final int y628 = 2131100715;
        public static final int y629 = 2131100716;
        public static final int y63 = 2131100717;
        public static final int y630 = 2131100718;
        public static final int y631 = 2131100719;
        public static final int y632 = 2131100720;
        public static final int y633 = 2131100721;
        public static final int y634 = 2131100722;
        public static final int y635 = 2131100723;
        public static final int y636 = 2131100724;
        public static final int y637 = 2131100725;
        public static final int y638 = 2131100726;
        public static final int y639 = 2131100727;
        public static final int y64 = 2131100728;
        public static final int y640 = 2131100729;
        public static final int y641 = 2131100730;
        public static final int y642 = 2131100731;
        public static final int y643 = 2131100732;
        public static final int y644 = 2131100733;
        public static final int y645 = 2131100734;
        public static final int y646 = 2131100735;
        public static final int y647 = 2131100736;
        public static final int y648 = 2131100737;
        public static final int y649 = 2131100738;
        public static final int y65 = 2131100739;
        public static final int y650 = 2131100740;
        public static final int y651 = 2131100741;
        public static final int y652 = 2131100742;
        public static final int y653 = 2131100743;
        public static final int y654 = 2131100744;
        public static final int y655 = 2131100745;
        public static final int y656 = 2131100746;
        public static final int y657 = 2131100747;
        public static final int y658 = 2131100748;
        public static final int y659 = 2131100749;
        /**
         * y66 = 2131100750 sits between y659 and y660. Code that ranges over names by numeric
         * suffix must look each one up by name instead of adding an offset.
         */
        public static final int y66 = 2131100750;
        public static final int y660 = 2131100751;
        public static final int y661 = 2131100752;
        public static final int y662 = 2131100753;
        public static final int y663 = 2131100754;
        public static final int y664 = 2131100755;
        public static final int y665 = 2131100756;
        public static final int y666 = 2131100757;
        public static final int y667 = 2131100758;
        public static final int y668 = 2131100759;
        public static final int y669 = 2131100760;
        public static final int y67 = 2131100761;
        public static final int y670 = 2131100762;
        public static final int y671 = 2131100763;
        public static final int y672 = 2131100764;
        public static final int y673 = 2131100765;
        public static final int y674 = 2131100766;
        public static final int y675 = 2131100767;
        public static final int y676 = 2131100768;
        public static final int y677 = 2131100769;
        public static final int y678 = 2131100770;
        public static final int y679 = 2131100771;
        public static final int y68 = 2131100772;
        public static final int y680 = 2131100773;
        public static final int y681 = 2131100774;
        public static final int y682 = 2131100775;
        public static final int y683 = 2131100776;
        public static final int y684 = 2131100777;
        public static final int y685 = 2131100778;
        /**
         * Last entry of the run. The block spans 2131100225 (y187) to 2131100779 (y686), that is
         * 2131100779 - 2131100225 + 1 = 555 values with no gaps, one per line. Adding a name in
         * the middle of this text order while keeping the step of one would shift every value
         * after it. Any copy of the old numbers held outside this class would then point at a
         * different entry.
         */
        public static final int y686 = 2131100779;

    /**
     * Dimension ids run without gaps from y687 = 2131100780 (0x7F06046C) to y99 = 2131100927
     * (0x7F0604FF): 148 entries. Their order follows the names compared as strings, not as
     * numbers, so the numeric suffix does not predict the value.
     */
        public static final int y687 = 2131100780;
        public static final int y688 = 2131100781;
        public static final int y689 = 2131100782;
        /**
         * y69 falls between y689 and y690 because "y69" sorts after "y689" as text. Its value,
         * 2131100783, is one above y689 and one below y690.
         */
        public static final int y69 = 2131100783;
        public static final int y690 = 2131100784;
        public static final int y691 = 2131100785;
        public static final int y692 = 2131100786;
        public static final int y693 = 2131100787;
        public static final int y694 = 2131100788;
        public static final int y695 = 2131100789;
        public static final int y696 = 2131100790;
        public static final int y697 = 2131100791;
        public static final int y698 = 2131100792;
        public static final int y699 = 2131100793;
        /**
         * y7 follows y699 for the same string-order reason: 2131100794 sits between y699
         * (2131100793) and y70 (2131100795).
         */
        public static final int y7 = 2131100794;
        public static final int y70 = 2131100795;
        /**
         * y700 comes after y70, so its value (2131100796) is one above y70. Values for y700 and
         * later are not offsets of y687 by the numeric difference: y700 - y687 is 16 steps, not
         * 13.
         */
        public static final int y700 = 2131100796;
        public static final int y701 = 2131100797;
        public static final int y702 = 2131100798;
        public static final int y703 = 2131100799;
        public static final int y704 = 2131100800;
        public static final int y705 = 2131100801;
        public static final int y706 = 2131100802;
        public static final int y707 = 2131100803;
        public static final int y708 = 2131100804;
        public static final int y709 = 2131100805;
        public static final int y71 = 2131100806;
        public static final int y710 = 2131100807;
        public static final int y711 = 2131100808;
        public static final int y712 = 2131100809;
        public static final int y713 = 2131100810;
        public static final int y714 = 2131100811;
        public static final int y715 = 2131100812;
        public static final int y716 = 2131100813;
        public static final int y717 = 2131100814;
        public static final int y718 = 2131100815;
        public static final int y719 = 2131100816;
        public static final int y72 = 2131100817;
        public static final int y720 = 2131100818;
        public static final int y721 = 2131100819;
        public static final int y722 = 2131100820;
        public static final int y723 = 2131100821;
        public static final int y724 = 2131100822;
        public static final int y725 = 2131100823;
        public static final int y726 = 2131100824;
        public static final int y727 = 2131100825;
        public static final int y728 = 2131100826;
        public static final int y729 = 2131100827;
        public static final int y73 = 2131100828;
        public static final int y730 = 2131100829;
        public static final int y731 = 2131100830;
        public static final int y732 = 2131100831;
        public static final int y733 = 2131100832;
        public static final int y734 = 2131100833;
        public static final int y735 = 2131100834;
        public static final int y736 = 2131100835;
        public static final int y737 = 2131100836;
        public static final int y738 = 2131100837;
        public static final int y739 = 2131100838;
        public static final int y74 = 2131100839;
        public static final int y740 = 2131100840;
        public static final int y741 = 2131100841;
        public static final int y742 = 2131100842;
        public static final int y743 = 2131100843;
        public static final int y744 = 2131100844;
        public static final int y745 = 2131100845;
        public static final int y746 = 2131100846;
        public static final int y747 = 2131100847;
        public static final int y748 = 2131100848;
        public static final int y749 = 2131100849;
        public static final int y75 = 2131100850;
        public static final int y750 = 2131100851;
        public static final int y751 = 2131100852;
        public static final int y752 = 2131100853;
        public static final int y753 = 2131100854;
        public static final int y754 = 2131100855;
        public static final int y755 = 2131100856;
        public static final int y756 = 2131100857;
        public static final int y757 = 2131100858;
        public static final int y758 = 2131100859;
        public static final int y759 = 2131100860;
        public static final int y76 = 2131100861;
        public static final int y760 = 2131100862;
        public static final int y761 = 2131100863;
        public static final int y762 = 2131100864;
        public static final int y763 = 2131100865;
        public static final int y764 = 2131100866;
        public static final int y765 = 2131100867;
        public static final int y766 = 2131100868;
        public static final int y767 = 2131100869;
        public static final int y768 = 2131100870;
        public static final int y769 = 2131100871;
        public static final int y77 = 2131100872;
        public static final int y770 = 2131100873;
        public static final int y771 = 2131100874;
        public static final int y772 = 2131100875;
        public static final int y773 = 2131100876;
        public static final int y774 = 2131100877;
        public static final int y775 = 2131100878;
        public static final int y776 = 2131100879;
        public static final int y777 = 2131100880;
        public static final int y778 = 2131100881;
        public static final int y779 = 2131100882;
        public static final int y78 = 2131100883;
        public static final int y780 = 2131100884;
        public static final int y781 = 2131100885;
        public static final int y782 = 2131100886;
        public static final int y783 = 2131100887;
        public static final int y784 = 2131100888;
        public static final int y785 = 2131100889;
        public static final int y786 = 2131100890;
        public static final int y787 = 2131100891;
        public static final int y788 = 2131100892;
        public static final int y789 = 2131100893;
        public static final int y79 = 2131100894;
        public static final int y790 = 2131100895;
        public static final int y791 = 2131100896;
        public static final int y792 = 2131100897;
        public static final int y793 = 2131100898;
        public static final int y794 = 2131100899;
        public static final int y795 = 2131100900;
        public static final int y796 = 2131100901;
        public static final int y797 = 2131100902;
        public static final int y798 = 2131100903;
        public static final int y799 = 2131100904;
        /**
         * y8 (2131100905) follows y799 and precedes y80. A name with a shorter suffix is therefore
         * not numerically lower.
         */
        public static final int y8 = 2131100905;
        public static final int y80 = 2131100906;
        /**
         * y800 is the only three-digit name starting with 8 here, and it sorts between y80 and y81
         * (2131100907).
         */
        public static final int y800 = 2131100907;
        public static final int y81 = 2131100908;
        public static final int y82 = 2131100909;
        public static final int y83 = 2131100910;
        public static final int y84 = 2131100911;
        public static final int y85 = 2131100912;
        public static final int y86 = 2131100913;
        public static final int y87 = 2131100914;
        public static final int y88 = 2131100915;
        public static final int y89 = 2131100916;
        /**
         * y9 (2131100917) sits between y89 and y90. The remaining two-digit names y90 to y99 then
         * take 2131100918 to 2131100927 in order.
         */
        public static final int y9 = 2131100917;
        public static final int y90 = 2131100918;
        public static final int y91 = 2131100919;
        public static final int y92 = 2131100920;
        public static final int y93 = 2131100921;
        public static final int y94 = 2131100922;
        public static final int y95 = 2131100923;
        public static final int y96 = 2131100924;
        public static final int y97 = 2131100925;
        public static final int y98 = 2131100926;
        /**
         * y99 holds the highest dimension value, 0x7F0604FF. Its low byte is 0xFF, but the next
         * value, 0x7F060500, carries into the next byte and stays within the same upper 16 bits.
         */
        public static final int y99 = 2131100927;
    }

    /**
     * Every constant in this file is a static final int with a literal initializer, so javac
     * copies the number into each class that reads it. Renumbering an entry here changes other
     * classes only after they are recompiled; until then they keep using the old value. The same
     * property lets these names serve as switch case labels.
     */
    public static final class AnimRes
    {
        /**
         * Animation ids run in name order with no gaps, from 2130968576 (0x7F040000) to 2130968617
         * (0x7F040029): 42 entries, one step apart. Keep them distinct from each other and from
         * every other group.
         */
        public static final int activity_fadein = 2130968576;
        public static final int activity_fadeout = 2130968577;
        public static final int activity_scroll_from_left = 2130968578;
        public static final int activity_scroll_from_right = 2130968579;
        public static final int activity_scroll_to_right = 2130968580;
        public static final int activity_scroll_to_top = 2130968581;
        public static final int anim_progress_list = 2130968582;
        public static final int custom_dialog_appear = 2130968583;
        public static final int custom_dialog_disappear = 2130968584;
        public static final int dialog_enter = 2130968585;
        public static final int dialog_exit = 2130968586;
        public static final int drop_down = 2130968587;
        public static final int drop_up = 2130968588;
        public static final int enter_enter = 2130968589;
        public static final int enter_exit = 2130968590;
        public static final int exit_enter = 2130968591;
        public static final int exit_exit = 2130968592;
        public static final int fade_in = 2130968593;
        public static final int fade_out = 2130968594;
        public static final int fade_scale_in = 2130968595;
        public static final int fade_scale_out = 2130968596;
        public static final int grow_from_bottom = 2130968597;
        public static final int grow_from_top = 2130968598;
        public static final int market_list_in = 2130968599;
        public static final int market_list_out = 2130968600;
        public static final int poster_in_anim = 2130968601;
        public static final int poster_out_anim = 2130968602;
        /**
         * progress_anim (0x7F04001B) and anim_progress_list (0x7F040006) are separate entries with
         * different values, even though their names overlap.
         */
        public static final int progress_anim = 2130968603;
        public static final int push_down_out = 2130968604;
        public static final int push_left_in = 2130968605;
        public static final int push_left_out = 2130968606;
        public static final int push_right_in = 2130968607;
        public static final int push_right_out = 2130968608;
        public static final int push_up_in = 2130968609;
        public static final int push_up_out = 2130968610;
        public static final int rotate_bill_select = 2130968611;
        public static final int shrink_from_bottom = 2130968612;
        public static final int shrink_from_top = 2130968613;
        public static final int slide_in = 2130968614;
        public static final int slide_out = 2130968615;
        public static final int tax_in_anim = 2130968616;
        public static final int tax_out_anim = 2130968617;
    }

    /**
     * This group holds three ids, 2131296256 to 2131296258 (0x7F090000 to 0x7F090002). The upper
     * 16 bits differ from every other group, so no array id can equal an id from another group.
     */
    public static final class ArrayRes
    {
        public static final int bank_array = 2131296256;
        public static final int birds = 2131296257;
        public static final int color_names = 2131296258;
    }

    /**
     * Attribute ids fill 2130771968 to 2130772049 (0x7F010000 to 0x7F010051) exactly once each: 82
     * names on 82 consecutive values. Unlike the other groups, the numbers do not follow name
     * order. For example, borderRadius is the lowest (0x7F010000) and passwordType the highest
     * (0x7F010051). Do not infer a neighbouring name from a neighbouring value.
     */
    public static final class AttrRes
    {
        /**
         * Several names here differ only by case style or a trailing letter, and each one is its
         * own id: borderColor (2130771998) versus border_color (2130771971), borderWidth versus
         * border_width, textColor versus textColors, textSize versus textSizes, passwordLength
         * versus passwordsLength. Swapping one for the other compiles but refers to a different
         * attribute.
         */
        public static final int adapterViewBackground = 2130772004;
        public static final int arrowTint = 2130771995;
        public static final int aspectRatioX = 2130771974;
        public static final int aspectRatioY = 2130771975;
        public static final int backgroundColor = 2130772030;
        public static final int backgroundColorPressed = 2130772031;
        public static final int behindOffset = 2130772018;
        public static final int behindScrollScale = 2130772020;
        public static final int behindWidth = 2130772019;
        public static final int borderColor = 2130771998;
        /**
         * borderRadius is the first value of the attribute range. Its low 16 bits are zero:
         * 2130771968 - 2130706432 = 65536 = 0x10000.
         */
        public static final int borderRadius = 2130771968;
        public static final int borderRadiusPW = 2130771999;
        public static final int borderWidth = 2130771997;
        public static final int border_color = 2130771971;
        /**
         * The _c variants (border_color_c, border_width_c) have their own values, 2130772012 and
         * 2130772011, and are not aliases of border_color and border_width.
         */
        public static final int border_color_c = 2130772012;
        public static final int border_width = 2130771970;
        public static final int border_width_c = 2130772011;
        public static final int corner_radius = 2130772010;
        public static final int dialogBottomDivider = 2130771982;
        public static final int dialogButtonDivider = 2130771983;
        public static final int dialogFullBackground = 2130771977;
        public static final int dialogLeftButtonBackground = 2130771985;
        public static final int dialogLeftButtonTextColor = 2130771988;
        public static final int dialogMessageTextColor = 2130771981;
        public static final int dialogMiddleButtonBackground = 2130771986;
        public static final int dialogMiddleButtonTextColor = 2130771989;
        public static final int dialogRightButtonBackground = 2130771987;
        public static final int dialogRightButtonTextColor = 2130771990;
        public static final int dialogSingleButtonBackground = 2130771984;
        public static final int dialogTitleDivider = 2130771980;
        public static final int dialogTitleShadowColor = 2130771979;
        public static final int dialogTitleTextColor = 2130771978;
        public static final int fadeDegree = 2130772026;
        public static final int fadeEnabled = 2130772025;
        public static final int fixAspectRatio = 2130771973;
        public static final int goodsDetailBuySpecTextStyle = 2130772029;
        public static final int gridColor = 2130772045;
        public static final int guidelines = 2130771972;
        public static final int headerBackground = 2130772005;
        public static final int headerTextColor = 2130772006;
        public static final int hideArrow = 2130771996;
        public static final int horizontal_spacing = 2130771991;
        public static final int imageResource = 2130771976;
        public static final int is_oval = 2130772014;
        public static final int lineColor = 2130772044;
        public static final int lineColorCenter = 2130772034;
        public static final int lineHeight = 2130772035;
        public static final int lineWidth = 2130772046;
        public static final int mode = 2130772015;
        public static final int outsideOffset = 2130772041;
        public static final int pagerMarginColor = 2130771994;
        public static final int pagerMarginWidth = 2130771993;
        public static final int passwordColor = 2130772002;
        public static final int passwordLength = 2130772000;
        public static final int passwordRadius = 2130772003;
        public static final int passwordTransformation = 2130772048;
        public static final int passwordType = 2130772049;
        public static final int passwordWidth = 2130772001;
        /**
         * passwordsLength (2130772047) sits far from passwordLength (2130772000). The two are
         * unrelated values despite the one-letter name difference.
         */
        public static final int passwordsLength = 2130772047;
        public static final int refreshMode = 2130772007;
        public static final int roundHeight = 2130772009;
        public static final int roundWidth = 2130772008;
        public static final int round_background = 2130772013;
        public static final int selectorDrawable = 2130772028;
        public static final int selectorEnabled = 2130772027;
        public static final int shadowDrawable = 2130772023;
        public static final int shadowWidth = 2130772024;
        public static final int tabPaddingBottom = 2130772039;
        public static final int tabPaddingLeft = 2130772036;
        public static final int tabPaddingRight = 2130772038;
        public static final int tabPaddingTop = 2130772037;
        public static final int textColor = 2130772042;
        public static final int textColorCenter = 2130772033;
        public static final int textColors = 2130772032;
        public static final int textSize = 2130772043;
        public static final int textSizes = 2130772040;
        public static final int touchModeAbove = 2130772021;
        public static final int touchModeBehind = 2130772022;
        public static final int type = 2130771969;
        public static final int vertical_spacing = 2130771992;
        public static final int viewAbove = 2130772016;
        public static final int viewBehind = 2130772017;
    }

    /**
     * Color ids fill 2131361792 to 2131361980 (0x7F0A0000 to 0x7F0A00BC) without gaps: 189
     * entries. They form two runs, each in name order. The first run, account_login_bgcolor
     * through whites, covers 0x7F0A0000 to 0x7F0A00A6. The second run, actionbar_button_textcolor
     * through tabbar_textcolor, covers 0x7F0A00A7 to 0x7F0A00BC. Alphabetical order in this
     * listing therefore does not match numeric order.
     */
    public static final class ColorRes
    {
        public static final int account_login_bgcolor = 2131361792;
        public static final int account_login_primary_textcolor = 2131361793;
        public static final int account_login_thirdparty_line_bgcolor = 2131361794;
        public static final int action_bar_backcolor = 2131361795;
        /**
         * This entry opens the second run, so its value 2131361959 is higher than its alphabetical
         * neighbours. For example, actionbar_title_shadowcolor is 2131361796.
         */
        public static final int actionbar_button_textcolor = 2131361959;
        public static final int actionbar_title_shadowcolor = 2131361796;
        public static final int actionbar_title_textcolor = 2131361797;
        public static final int bg_dilog_color = 2131361798;
        public static final int bg_out_click_color = 2131361799;
        public static final int bg_out_color = 2131361800;
        /**
         * bill_select_color belongs to the second run (2131361960) and is unrelated to any value
         * in the first run.
         */
        public static final int bill_select_color = 2131361960;
        public static final int black = 2131361801;
        public static final int black_translucent = 2131361802;
        public static final int blue_main_btn = 2131361803;
        public static final int bright_foreground_light = 2131361804;
        public static final int bright_foreground_light_disabled = 2131361805;
        public static final int btn_color = 2131361961;
        public static final int but_bg_top_nor_color = 2131361806;
        public static final int but_bg_top_out_nor_color = 2131361807;
        public static final int but_bg_top_select_color = 2131361808;
        public static final int but_blue_click_color = 2131361809;
        public static final int but_blue_norm_click_color = 2131361810;
        public static final int but_click_color = 2131361811;
        public static final int but_cons_click_color = 2131361812;
        public static final int but_cons_norm_click_color = 2131361813;
        public static final int but_default_color = 2131361814;
        public static final int but_goods_cos_color = 2131361815;
        public static final int but_goods_norm_cos_color = 2131361816;
        public static final int but_gray_click_color = 2131361817;
        public static final int but_gray_norm_click_color = 2131361818;
        public static final int but_lh_click_color = 2131361819;
        public static final int but_lh_default_color = 2131361820;
        public static final int but_lh_norm_click_color = 2131361821;
        public static final int but_nor_two_color = 2131361822;
        public static final int but_norm_click_color = 2131361823;
        public static final int but_order_refund = 2131361824;
        public static final int but_two_color = 2131361825;
        public static final int button_bg = 2131361826;
        public static final int button_norm_bg = 2131361827;
        public static final int button_select = 2131361828;
        public static final int button_select_norm = 2131361829;
        public static final int category_toplevel_textcolor = 2131361962;
        public static final int chart_color1 = 2131361830;
        public static final int chart_color2 = 2131361831;
        public static final int chart_color3 = 2131361832;
        public static final int check_deliver_color = 2131361963;
        public static final int check_order_color = 2131361964;
        public static final int check_red_gray = 2131361965;
        public static final int check_select_text_color = 2131361966;
        public static final int check_sore = 2131361967;
        public static final int circle_indicator_active_color = 2131361833;
        public static final int circle_indicator_inactive_color = 2131361834;
        public static final int contents_text = 2131361835;
        public static final int custom_detail_text_color = 2131361836;
        public static final int custom_dialog_holo_blue = 2131361837;
        public static final int customer_price_color = 2131361838;
        public static final int default_ev_border_color = 2131361839;
        public static final int default_ev_password_color = 2131361840;
        public static final int default_page_bgcolor = 2131361841;
        public static final int default_page_bgcolor_2 = 2131361842;
        public static final int default_page_bgcolor_3 = 2131361843;
        public static final int default_scanner_bgcolor = 2131361844;
        public static final int default_text_color = 2131361968;
        public static final int dim_foreground_dark = 2131361845;
        public static final int dim_foreground_light = 2131361846;
        public static final int dim_foreground_light_disabled = 2131361847;
        public static final int encode_view = 2131361848;
        /**
         * The names ending in _selector, such as this one, fragment_me_rg_text_selector and
         * spec_value_selector, are all in the second run.
         */
        public static final int feedback_textcolor_selector = 2131361969;
        public static final int folder_text_color = 2131361970;
        public static final int fragment_background_color = 2131361849;
        public static final int fragment_bg_color = 2131361850;
        public static final int fragment_me_rg_text_selector = 2131361971;
        public static final int fragment_top_bg = 2131361851;
        public static final int funct_click_back = 2131361852;
        public static final int gallery_thumb_border_color = 2131361853;
        public static final int goods_category_textcolor = 2131361972;
        public static final int goods_detail_pink_textcolor = 2131361854;
        public static final int goods_detail_primary_textcolor = 2131361855;
        public static final int goods_detail_secondary_textcolor = 2131361856;
        public static final int goods_detail_tab_radio_button_textcolor = 2131361973;
        public static final int goods_detail_topbar_bgcolor = 2131361857;
        public static final int goods_list_price_textcolor = 2131361858;
        public static final int goods_list_primary_textcolor = 2131361859;
        public static final int goods_list_secondary_textcolor = 2131361860;
        public static final int goods_tag_textcolor = 2131361974;
        public static final int help_button_view = 2131361861;
        public static final int help_view = 2131361862;
        public static final int item_general_color = 2131361863;
        public static final int item_webview_background_color = 2131361864;
        public static final int list_select = 2131361865;
        public static final int login_background_color = 2131361866;
        public static final int main_color = 2131361867;
        public static final int member_textcolor = 2131361868;
        public static final int menu_item_bg = 2131361869;
        public static final int menu_item_text_normal = 2131361870;
        public static final int menu_item_text_selected = 2131361871;
        public static final int menu_item_with_value_bg = 2131361872;
        public static final int order_detail_change_paytype_button_bgcolor = 2131361873;
        public static final int order_detail_top_textcolor = 2131361874;
        public static final int order_logistics_see_color = 2131361875;
        public static final int order_select_statue = 2131361975;
        public static final int order_status_color = 2131361876;
        public static final int pg_sdk_edit_bg = 2131361877;
        public static final int pg_sdk_edit_dialog_mask = 2131361878;
        public static final int pg_sdk_edit_line = 2131361879;
        public static final int pg_sdk_edit_seekbar_txt_selected = 2131361880;
        public static final int pg_sdk_edit_top_bg = 2131361881;
        public static final int pg_sdk_edit_txt_normal = 2131361882;
        public static final int pg_sdk_edit_txt_selected = 2131361883;
        public static final int popupwindow_full_holo_light = 2131361884;
        public static final int possible_result_points = 2131361885;
        public static final int press_color = 2131361886;
        public static final int red = 2131361887;
        public static final int result_image_border = 2131361888;
        public static final int result_minor_text = 2131361889;
        public static final int result_points = 2131361890;
        public static final int result_text = 2131361891;
        public static final int result_view = 2131361892;
        public static final int sbc_header_text = 2131361893;
        public static final int sbc_header_view = 2131361894;
        public static final int sbc_layout_view = 2131361895;
        public static final int sbc_list_item = 2131361896;
        public static final int sbc_page_number_text = 2131361897;
        public static final int sbc_snippet_text = 2131361898;
        public static final int search_radiobutton_textcolor = 2131361976;
        public static final int second_kill_timeline_item_textcolor = 2131361977;
        public static final int separator = 2131361899;
        public static final int share_text = 2131361900;
        public static final int spec_value_selector = 2131361978;
        public static final int status_text = 2131361901;
        public static final int status_view = 2131361902;
        public static final int tab_radio_button_textcolor = 2131361979;
        public static final int tabbar_textcolor = 2131361980;
        /**
         * text_Transparent_blue keeps its capital T. Java names are case-sensitive, so
         * text_transparent_blue would not compile against this class.
         */
        public static final int text_Transparent_blue = 2131361903;
        public static final int text_color1 = 2131361904;
        public static final int text_color_red = 2131361905;
        public static final int text_datail_price = 2131361906;
        public static final int text_forget_password = 2131361907;
        public static final int text_goods_1_color = 2131361908;
        public static final int text_goods_3_color = 2131361909;
        public static final int text_goods_6_color = 2131361910;
        public static final int text_goods_7_color = 2131361911;
        public static final int text_goods_9_color = 2131361912;
        public static final int text_goods_a_color = 2131361913;
        public static final int text_goods_bg = 2131361914;
        public static final int text_goods_black = 2131361915;
        public static final int text_goods_c6_color = 2131361916;
        public static final int text_goods_c_color = 2131361917;
        public static final int text_goods_ca_color = 2131361918;
        public static final int text_goods_color = 2131361919;
        public static final int text_goods_e4_color = 2131361920;
        public static final int text_goods_e6_color = 2131361921;
        public static final int text_goods_e_color = 2131361922;
        public static final int text_goods_f3_color = 2131361923;
        public static final int text_goods_name_color = 2131361924;
        public static final int text_nor_select_color = 2131361925;
        public static final int text_nor_top_click_color = 2131361926;
        public static final int text_price = 2131361927;
        public static final int text_shop_car_colr = 2131361928;
        public static final int text_shop_car_num_colr = 2131361929;
        public static final int text_textcolor_gray1 = 2131361930;
        public static final int text_textcolor_gray2 = 2131361931;
        public static final int text_top_click_color = 2131361932;
        public static final int text_top_nor_color = 2131361933;
        public static final int text_top_select_color = 2131361934;
        public static final int text_two_price = 2131361935;
        public static final int theme_color = 2131361936;
        public static final int translucent = 2131361937;
        /**
         * translucent (2131361937) and transparent (2131361938) are adjacent values with distinct
         * meanings. black_translucent is a third id, 2131361802.
         */
        public static final int transparent = 2131361938;
        public static final int viewfinder_frame = 2131361939;
        public static final int viewfinder_laser = 2131361940;
        public static final int viewfinder_line = 2131361941;
        public static final int viewfinder_mask = 2131361942;
        public static final int wealth_price_color = 2131361943;
        public static final int wealth_wallet_bar_color = 2131361944;
        public static final int westore_bg = 2131361945;
        public static final int westore_color = 2131361946;
        public static final int westore_dark_textcolor = 2131361947;
        public static final int westore_divider_bgcolor = 2131361948;
        public static final int westore_gray = 2131361949;
        public static final int westore_gray_bgcolor = 2131361950;
        public static final int westore_pink = 2131361951;
        public static final int westore_primary_textcolor = 2131361952;
        /**
         * westore_red (2131361953) and westore_red_2 (2131361954) are separate ids. The suffix is
         * part of the name, not an index.
         */
        public static final int westore_red = 2131361953;
        public static final int westore_red_2 = 2131361954;
        public static final int westore_secondary_textcolor = 2131361955;
        public static final int westore_yellow = 2131361956;
        /**
         * white (2131361957) and whites (2131361958) are two different ids. Dropping the trailing
         * s silently selects the other entry.
         */
        public static final int white = 2131361957;
        public static final int whites = 2131361958;
    }
}
