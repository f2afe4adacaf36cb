package app.resource;

/**
 * Resource id holder; its nested view identifier constants map layout element names
 * to their numeric resource ids.
 */
public final class ResourceIds {

    // -  IDS  ------------------------------------------------------------------------------------

    public static final class ViewIds {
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
    }
}
