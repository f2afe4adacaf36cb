package app.resource;

// Resource identifier constants; the nested ViewIds class holds the view identifiers.
public final class ResourceIds {

    /**
     * Holds one public static final int per view. Each initializer is a literal, so every field is
     * a compile-time constant. A class that reads one gets the number copied into its own compiled
     * code. Changing a value here has no effect on classes that are not recompiled, so this class
     * and its users must be rebuilt together.
     */
    public static final class ViewIds {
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
    }
}
