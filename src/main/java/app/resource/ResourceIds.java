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

}
