package app.resource;

/**
 * The outer class is final and holds only the nested constant holder, so ids are read as
 * ResourceIds.Drawable2.name. The class itself is never the owner of any state.
 */
public final class ResourceIds{

/**
 * Every field below is a compile-time int constant. Java copies its value into each class that
 * reads it, so a changed value reaches other classes only when they are recompiled as well. All
 * values here are distinct, and that must stay so: two fields with one value could not both be
 * case labels in the same switch. Apart from the two divider entries, the values rise by exactly
 * one per line in declaration order. That gives 419 consecutive ids, from 2130837868 to
 * 2130838286, and the next free one after the run is 2130838287.
 */
public static final class Drawable2 {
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
}

}
