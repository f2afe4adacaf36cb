package app.resource;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies its value into each class that reads it. Changing a number here only reaches
 * code that is recompiled against this file. Renaming a field breaks every reference to it at
 * compile time.
 */
public final class ResourceIds {
  /**
   * The values here are not in source order. The names are sorted, but the numbers jump around:
   * webview is 2131428066 while wealth_time_tr, listed before it, is 2131428067. Do not derive one
   * id from another by adding a fixed offset. All 48 values are distinct and lie between
   * 2131428066 and 2131428968, so none overlaps the Drawable2 range.
   */
  public static final class ViewIds {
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
  }
}
