package app.resource;

/**
 * Generated resource identifiers: the layout, integer and view identifier groups.
 */
public final class ResourceIds {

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

}
