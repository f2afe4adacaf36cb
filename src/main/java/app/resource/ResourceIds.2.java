package app.resource;

/**
 * Holds integer ids grouped by kind in nested classes. Every field is a static final int set from
 * a literal, so Java treats it as a compile-time constant. Callers get the number copied into
 * their own class files, and a value changed here reaches them only when they are recompiled. Such
 * constants can also serve as case labels in a switch.
 */
public final class ResourceIds {

    /**
     * Ids for string entries. Fields are listed in alphabetical order of name, not in order of
     * value. Every value shown has 0x7f07 in its upper 16 bits, so only the low 16 bits tell
     * entries apart. No two fields shown share a value. The values fall into three separate
     * ranges: 0x7f070000 to 0x7f070030, 0x7f07006a to 0x7f070074, and 0x7f070151 upward.
     */
    public static final class StringIds {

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
    }
}
