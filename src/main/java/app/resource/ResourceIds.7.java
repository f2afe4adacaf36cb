package app.resource;

/**
 * Holds only static int constants, grouped by kind in nested classes. The class is final and has
 * no instance members, so code reads it only through its static fields.
 */
public final class ResourceIds {
    // View id constants.
    public static final class ViewIds {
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
    }
}
