package app.resource;

// Constant resource identifiers for strings, raw resources and menus.
public final class ResourceIds {

    /**
     * Every value in this class shares the high half 0x7f07, so lookups that treat these as one
     * family can rely on that prefix. The entries are sorted by name, not by value, so a value
     * never says where its entry sits. Each value appears only once here. Keep names in
     * alphabetical order when adding, and give each new entry a value no other entry uses.
     */
    public static final class StringIds {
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
}
