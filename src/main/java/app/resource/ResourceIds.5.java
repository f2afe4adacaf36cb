package app.resource;

/**
 * Holds the integer identifiers of views used by the app's layouts.
 */
public final class ResourceIds {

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

    }

}
