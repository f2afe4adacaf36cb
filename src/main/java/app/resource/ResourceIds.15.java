package app.resource;

// Generated resource identifiers, grouped by resource type.
public final class ResourceIds
{
    /**
     * Every constant in this file is a static final int with a literal initializer, so javac
     * copies the number into each class that reads it. Renumbering an entry here changes other
     * classes only after they are recompiled; until then they keep using the old value. The same
     * property lets these names serve as switch case labels.
     */
    public static final class AnimRes
    {
        /**
         * Animation ids run in name order with no gaps, from 2130968576 (0x7F040000) to 2130968617
         * (0x7F040029): 42 entries, one step apart. Keep them distinct from each other and from
         * every other group.
         */
        public static final int activity_fadein = 2130968576;
        public static final int activity_fadeout = 2130968577;
        public static final int activity_scroll_from_left = 2130968578;
        public static final int activity_scroll_from_right = 2130968579;
        public static final int activity_scroll_to_right = 2130968580;
        public static final int activity_scroll_to_top = 2130968581;
        public static final int anim_progress_list = 2130968582;
        public static final int custom_dialog_appear = 2130968583;
        public static final int custom_dialog_disappear = 2130968584;
        public static final int dialog_enter = 2130968585;
        public static final int dialog_exit = 2130968586;
        public static final int drop_down = 2130968587;
        public static final int drop_up = 2130968588;
        public static final int enter_enter = 2130968589;
        public static final int enter_exit = 2130968590;
        public static final int exit_enter = 2130968591;
        public static final int exit_exit = 2130968592;
        public static final int fade_in = 2130968593;
        public static final int fade_out = 2130968594;
        public static final int fade_scale_in = 2130968595;
        public static final int fade_scale_out = 2130968596;
        public static final int grow_from_bottom = 2130968597;
        public static final int grow_from_top = 2130968598;
        public static final int market_list_in = 2130968599;
        public static final int market_list_out = 2130968600;
        public static final int poster_in_anim = 2130968601;
        public static final int poster_out_anim = 2130968602;
        /**
         * progress_anim (0x7F04001B) and anim_progress_list (0x7F040006) are separate entries with
         * different values, even though their names overlap.
         */
        public static final int progress_anim = 2130968603;
        public static final int push_down_out = 2130968604;
        public static final int push_left_in = 2130968605;
        public static final int push_left_out = 2130968606;
        public static final int push_right_in = 2130968607;
        public static final int push_right_out = 2130968608;
        public static final int push_up_in = 2130968609;
        public static final int push_up_out = 2130968610;
        public static final int rotate_bill_select = 2130968611;
        public static final int shrink_from_bottom = 2130968612;
        public static final int shrink_from_top = 2130968613;
        public static final int slide_in = 2130968614;
        public static final int slide_out = 2130968615;
        public static final int tax_in_anim = 2130968616;
        public static final int tax_out_anim = 2130968617;
    }

    /**
     * This group holds three ids, 2131296256 to 2131296258 (0x7F090000 to 0x7F090002). The upper
     * 16 bits differ from every other group, so no array id can equal an id from another group.
     */
    public static final class ArrayRes
    {
        public static final int bank_array = 2131296256;
        public static final int birds = 2131296257;
        public static final int color_names = 2131296258;
    }

    /**
     * Attribute ids fill 2130771968 to 2130772049 (0x7F010000 to 0x7F010051) exactly once each: 82
     * names on 82 consecutive values. Unlike the other groups, the numbers do not follow name
     * order. For example, borderRadius is the lowest (0x7F010000) and passwordType the highest
     * (0x7F010051). Do not infer a neighbouring name from a neighbouring value.
     */
    public static final class AttrRes
    {
        /**
         * Several names here differ only by case style or a trailing letter, and each one is its
         * own id: borderColor (2130771998) versus border_color (2130771971), borderWidth versus
         * border_width, textColor versus textColors, textSize versus textSizes, passwordLength
         * versus passwordsLength. Swapping one for the other compiles but refers to a different
         * attribute.
         */
        public static final int adapterViewBackground = 2130772004;
        public static final int arrowTint = 2130771995;
        public static final int aspectRatioX = 2130771974;
        public static final int aspectRatioY = 2130771975;
        public static final int backgroundColor = 2130772030;
        public static final int backgroundColorPressed = 2130772031;
        public static final int behindOffset = 2130772018;
        public static final int behindScrollScale = 2130772020;
        public static final int behindWidth = 2130772019;
        public static final int borderColor = 2130771998;
        /**
         * borderRadius is the first value of the attribute range. Its low 16 bits are zero:
         * 2130771968 - 2130706432 = 65536 = 0x10000.
         */
        public static final int borderRadius = 2130771968;
        public static final int borderRadiusPW = 2130771999;
        public static final int borderWidth = 2130771997;
        public static final int border_color = 2130771971;
        /**
         * The _c variants (border_color_c, border_width_c) have their own values, 2130772012 and
         * 2130772011, and are not aliases of border_color and border_width.
         */
        public static final int border_color_c = 2130772012;
        public static final int border_width = 2130771970;
        public static final int border_width_c = 2130772011;
        public static final int corner_radius = 2130772010;
        public static final int dialogBottomDivider = 2130771982;
        public static final int dialogButtonDivider = 2130771983;
        public static final int dialogFullBackground = 2130771977;
        public static final int dialogLeftButtonBackground = 2130771985;
        public static final int dialogLeftButtonTextColor = 2130771988;
        public static final int dialogMessageTextColor = 2130771981;
        public static final int dialogMiddleButtonBackground = 2130771986;
        public static final int dialogMiddleButtonTextColor = 2130771989;
        public static final int dialogRightButtonBackground = 2130771987;
        public static final int dialogRightButtonTextColor = 2130771990;
        public static final int dialogSingleButtonBackground = 2130771984;
        public static final int dialogTitleDivider = 2130771980;
        public static final int dialogTitleShadowColor = 2130771979;
        public static final int dialogTitleTextColor = 2130771978;
        public static final int fadeDegree = 2130772026;
        public static final int fadeEnabled = 2130772025;
        public static final int fixAspectRatio = 2130771973;
        public static final int goodsDetailBuySpecTextStyle = 2130772029;
        public static final int gridColor = 2130772045;
        public static final int guidelines = 2130771972;
        public static final int headerBackground = 2130772005;
        public static final int headerTextColor = 2130772006;
        public static final int hideArrow = 2130771996;
        public static final int horizontal_spacing = 2130771991;
        public static final int imageResource = 2130771976;
        public static final int is_oval = 2130772014;
        public static final int lineColor = 2130772044;
        public static final int lineColorCenter = 2130772034;
        public static final int lineHeight = 2130772035;
        public static final int lineWidth = 2130772046;
        public static final int mode = 2130772015;
        public static final int outsideOffset = 2130772041;
        public static final int pagerMarginColor = 2130771994;
        public static final int pagerMarginWidth = 2130771993;
        public static final int passwordColor = 2130772002;
        public static final int passwordLength = 2130772000;
        public static final int passwordRadius = 2130772003;
        public static final int passwordTransformation = 2130772048;
        public static final int passwordType = 2130772049;
        public static final int passwordWidth = 2130772001;
        /**
         * passwordsLength (2130772047) sits far from passwordLength (2130772000). The two are
         * unrelated values despite the one-letter name difference.
         */
        public static final int passwordsLength = 2130772047;
        public static final int refreshMode = 2130772007;
        public static final int roundHeight = 2130772009;
        public static final int roundWidth = 2130772008;
        public static final int round_background = 2130772013;
        public static final int selectorDrawable = 2130772028;
        public static final int selectorEnabled = 2130772027;
        public static final int shadowDrawable = 2130772023;
        public static final int shadowWidth = 2130772024;
        public static final int tabPaddingBottom = 2130772039;
        public static final int tabPaddingLeft = 2130772036;
        public static final int tabPaddingRight = 2130772038;
        public static final int tabPaddingTop = 2130772037;
        public static final int textColor = 2130772042;
        public static final int textColorCenter = 2130772033;
        public static final int textColors = 2130772032;
        public static final int textSize = 2130772043;
        public static final int textSizes = 2130772040;
        public static final int touchModeAbove = 2130772021;
        public static final int touchModeBehind = 2130772022;
        public static final int type = 2130771969;
        public static final int vertical_spacing = 2130771992;
        public static final int viewAbove = 2130772016;
        public static final int viewBehind = 2130772017;
    }

    /**
     * Color ids fill 2131361792 to 2131361980 (0x7F0A0000 to 0x7F0A00BC) without gaps: 189
     * entries. They form two runs, each in name order. The first run, account_login_bgcolor
     * through whites, covers 0x7F0A0000 to 0x7F0A00A6. The second run, actionbar_button_textcolor
     * through tabbar_textcolor, covers 0x7F0A00A7 to 0x7F0A00BC. Alphabetical order in this
     * listing therefore does not match numeric order.
     */
    public static final class ColorRes
    {
        public static final int account_login_bgcolor = 2131361792;
        public static final int account_login_primary_textcolor = 2131361793;
        public static final int account_login_thirdparty_line_bgcolor = 2131361794;
        public static final int action_bar_backcolor = 2131361795;
        /**
         * This entry opens the second run, so its value 2131361959 is higher than its alphabetical
         * neighbours. For example, actionbar_title_shadowcolor is 2131361796.
         */
        public static final int actionbar_button_textcolor = 2131361959;
        public static final int actionbar_title_shadowcolor = 2131361796;
        public static final int actionbar_title_textcolor = 2131361797;
        public static final int bg_dilog_color = 2131361798;
        public static final int bg_out_click_color = 2131361799;
        public static final int bg_out_color = 2131361800;
        /**
         * bill_select_color belongs to the second run (2131361960) and is unrelated to any value
         * in the first run.
         */
        public static final int bill_select_color = 2131361960;
        public static final int black = 2131361801;
        public static final int black_translucent = 2131361802;
        public static final int blue_main_btn = 2131361803;
        public static final int bright_foreground_light = 2131361804;
        public static final int bright_foreground_light_disabled = 2131361805;
        public static final int btn_color = 2131361961;
        public static final int but_bg_top_nor_color = 2131361806;
        public static final int but_bg_top_out_nor_color = 2131361807;
        public static final int but_bg_top_select_color = 2131361808;
        public static final int but_blue_click_color = 2131361809;
        public static final int but_blue_norm_click_color = 2131361810;
        public static final int but_click_color = 2131361811;
        public static final int but_cons_click_color = 2131361812;
        public static final int but_cons_norm_click_color = 2131361813;
        public static final int but_default_color = 2131361814;
        public static final int but_goods_cos_color = 2131361815;
        public static final int but_goods_norm_cos_color = 2131361816;
        public static final int but_gray_click_color = 2131361817;
        public static final int but_gray_norm_click_color = 2131361818;
        public static final int but_lh_click_color = 2131361819;
        public static final int but_lh_default_color = 2131361820;
        public static final int but_lh_norm_click_color = 2131361821;
        public static final int but_nor_two_color = 2131361822;
        public static final int but_norm_click_color = 2131361823;
        public static final int but_order_refund = 2131361824;
        public static final int but_two_color = 2131361825;
        public static final int button_bg = 2131361826;
        public static final int button_norm_bg = 2131361827;
        public static final int button_select = 2131361828;
        public static final int button_select_norm = 2131361829;
        public static final int category_toplevel_textcolor = 2131361962;
        public static final int chart_color1 = 2131361830;
        public static final int chart_color2 = 2131361831;
        public static final int chart_color3 = 2131361832;
        public static final int check_deliver_color = 2131361963;
        public static final int check_order_color = 2131361964;
        public static final int check_red_gray = 2131361965;
        public static final int check_select_text_color = 2131361966;
        public static final int check_sore = 2131361967;
        public static final int circle_indicator_active_color = 2131361833;
        public static final int circle_indicator_inactive_color = 2131361834;
        public static final int contents_text = 2131361835;
        public static final int custom_detail_text_color = 2131361836;
        public static final int custom_dialog_holo_blue = 2131361837;
        public static final int customer_price_color = 2131361838;
        public static final int default_ev_border_color = 2131361839;
        public static final int default_ev_password_color = 2131361840;
        public static final int default_page_bgcolor = 2131361841;
        public static final int default_page_bgcolor_2 = 2131361842;
        public static final int default_page_bgcolor_3 = 2131361843;
        public static final int default_scanner_bgcolor = 2131361844;
        public static final int default_text_color = 2131361968;
        public static final int dim_foreground_dark = 2131361845;
        public static final int dim_foreground_light = 2131361846;
        public static final int dim_foreground_light_disabled = 2131361847;
        public static final int encode_view = 2131361848;
        /**
         * The names ending in _selector, such as this one, fragment_me_rg_text_selector and
         * spec_value_selector, are all in the second run.
         */
        public static final int feedback_textcolor_selector = 2131361969;
        public static final int folder_text_color = 2131361970;
        public static final int fragment_background_color = 2131361849;
        public static final int fragment_bg_color = 2131361850;
        public static final int fragment_me_rg_text_selector = 2131361971;
        public static final int fragment_top_bg = 2131361851;
        public static final int funct_click_back = 2131361852;
        public static final int gallery_thumb_border_color = 2131361853;
        public static final int goods_category_textcolor = 2131361972;
        public static final int goods_detail_pink_textcolor = 2131361854;
        public static final int goods_detail_primary_textcolor = 2131361855;
        public static final int goods_detail_secondary_textcolor = 2131361856;
        public static final int goods_detail_tab_radio_button_textcolor = 2131361973;
        public static final int goods_detail_topbar_bgcolor = 2131361857;
        public static final int goods_list_price_textcolor = 2131361858;
        public static final int goods_list_primary_textcolor = 2131361859;
        public static final int goods_list_secondary_textcolor = 2131361860;
        public static final int goods_tag_textcolor = 2131361974;
        public static final int help_button_view = 2131361861;
        public static final int help_view = 2131361862;
        public static final int item_general_color = 2131361863;
        public static final int item_webview_background_color = 2131361864;
        public static final int list_select = 2131361865;
        public static final int login_background_color = 2131361866;
        public static final int main_color = 2131361867;
        public static final int member_textcolor = 2131361868;
        public static final int menu_item_bg = 2131361869;
        public static final int menu_item_text_normal = 2131361870;
        public static final int menu_item_text_selected = 2131361871;
        public static final int menu_item_with_value_bg = 2131361872;
        public static final int order_detail_change_paytype_button_bgcolor = 2131361873;
        public static final int order_detail_top_textcolor = 2131361874;
        public static final int order_logistics_see_color = 2131361875;
        public static final int order_select_statue = 2131361975;
        public static final int order_status_color = 2131361876;
        public static final int pg_sdk_edit_bg = 2131361877;
        public static final int pg_sdk_edit_dialog_mask = 2131361878;
        public static final int pg_sdk_edit_line = 2131361879;
        public static final int pg_sdk_edit_seekbar_txt_selected = 2131361880;
        public static final int pg_sdk_edit_top_bg = 2131361881;
        public static final int pg_sdk_edit_txt_normal = 2131361882;
        public static final int pg_sdk_edit_txt_selected = 2131361883;
        public static final int popupwindow_full_holo_light = 2131361884;
        public static final int possible_result_points = 2131361885;
        public static final int press_color = 2131361886;
        public static final int red = 2131361887;
        public static final int result_image_border = 2131361888;
        public static final int result_minor_text = 2131361889;
        public static final int result_points = 2131361890;
        public static final int result_text = 2131361891;
        public static final int result_view = 2131361892;
        public static final int sbc_header_text = 2131361893;
        public static final int sbc_header_view = 2131361894;
        public static final int sbc_layout_view = 2131361895;
        public static final int sbc_list_item = 2131361896;
        public static final int sbc_page_number_text = 2131361897;
        public static final int sbc_snippet_text = 2131361898;
        public static final int search_radiobutton_textcolor = 2131361976;
        public static final int second_kill_timeline_item_textcolor = 2131361977;
        public static final int separator = 2131361899;
        public static final int share_text = 2131361900;
        public static final int spec_value_selector = 2131361978;
        public static final int status_text = 2131361901;
        public static final int status_view = 2131361902;
        public static final int tab_radio_button_textcolor = 2131361979;
        public static final int tabbar_textcolor = 2131361980;
        /**
         * text_Transparent_blue keeps its capital T. Java names are case-sensitive, so
         * text_transparent_blue would not compile against this class.
         */
        public static final int text_Transparent_blue = 2131361903;
        public static final int text_color1 = 2131361904;
        public static final int text_color_red = 2131361905;
        public static final int text_datail_price = 2131361906;
        public static final int text_forget_password = 2131361907;
        public static final int text_goods_1_color = 2131361908;
        public static final int text_goods_3_color = 2131361909;
        public static final int text_goods_6_color = 2131361910;
        public static final int text_goods_7_color = 2131361911;
        public static final int text_goods_9_color = 2131361912;
        public static final int text_goods_a_color = 2131361913;
        public static final int text_goods_bg = 2131361914;
        public static final int text_goods_black = 2131361915;
        public static final int text_goods_c6_color = 2131361916;
        public static final int text_goods_c_color = 2131361917;
        public static final int text_goods_ca_color = 2131361918;
        public static final int text_goods_color = 2131361919;
        public static final int text_goods_e4_color = 2131361920;
        public static final int text_goods_e6_color = 2131361921;
        public static final int text_goods_e_color = 2131361922;
        public static final int text_goods_f3_color = 2131361923;
        public static final int text_goods_name_color = 2131361924;
        public static final int text_nor_select_color = 2131361925;
        public static final int text_nor_top_click_color = 2131361926;
        public static final int text_price = 2131361927;
        public static final int text_shop_car_colr = 2131361928;
        public static final int text_shop_car_num_colr = 2131361929;
        public static final int text_textcolor_gray1 = 2131361930;
        public static final int text_textcolor_gray2 = 2131361931;
        public static final int text_top_click_color = 2131361932;
        public static final int text_top_nor_color = 2131361933;
        public static final int text_top_select_color = 2131361934;
        public static final int text_two_price = 2131361935;
        public static final int theme_color = 2131361936;
        public static final int translucent = 2131361937;
        /**
         * translucent (2131361937) and transparent (2131361938) are adjacent values with distinct
         * meanings. black_translucent is a third id, 2131361802.
         */
        public static final int transparent = 2131361938;
        public static final int viewfinder_frame = 2131361939;
        public static final int viewfinder_laser = 2131361940;
        public static final int viewfinder_line = 2131361941;
        public static final int viewfinder_mask = 2131361942;
        public static final int wealth_price_color = 2131361943;
        public static final int wealth_wallet_bar_color = 2131361944;
        public static final int westore_bg = 2131361945;
        public static final int westore_color = 2131361946;
        public static final int westore_dark_textcolor = 2131361947;
        public static final int westore_divider_bgcolor = 2131361948;
        public static final int westore_gray = 2131361949;
        public static final int westore_gray_bgcolor = 2131361950;
        public static final int westore_pink = 2131361951;
        public static final int westore_primary_textcolor = 2131361952;
        /**
         * westore_red (2131361953) and westore_red_2 (2131361954) are separate ids. The suffix is
         * part of the name, not an index.
         */
        public static final int westore_red = 2131361953;
        public static final int westore_red_2 = 2131361954;
        public static final int westore_secondary_textcolor = 2131361955;
        public static final int westore_yellow = 2131361956;
        /**
         * white (2131361957) and whites (2131361958) are two different ids. Dropping the trailing
         * s silently selects the other entry.
         */
        public static final int white = 2131361957;
        public static final int whites = 2131361958;
    }

    /**
     * Dimension ids run without gaps from y687 = 2131100780 (0x7F06046C) to y99 = 2131100927
     * (0x7F0604FF): 148 entries. Their order follows the names compared as strings, not as
     * numbers, so the numeric suffix does not predict the value.
     */
    public static final class Dimen
    {
        public static final int y687 = 2131100780;
        public static final int y688 = 2131100781;
        public static final int y689 = 2131100782;
        /**
         * y69 falls between y689 and y690 because "y69" sorts after "y689" as text. Its value,
         * 2131100783, is one above y689 and one below y690.
         */
        public static final int y69 = 2131100783;
        public static final int y690 = 2131100784;
        public static final int y691 = 2131100785;
        public static final int y692 = 2131100786;
        public static final int y693 = 2131100787;
        public static final int y694 = 2131100788;
        public static final int y695 = 2131100789;
        public static final int y696 = 2131100790;
        public static final int y697 = 2131100791;
        public static final int y698 = 2131100792;
        public static final int y699 = 2131100793;
        /**
         * y7 follows y699 for the same string-order reason: 2131100794 sits between y699
         * (2131100793) and y70 (2131100795).
         */
        public static final int y7 = 2131100794;
        public static final int y70 = 2131100795;
        /**
         * y700 comes after y70, so its value (2131100796) is one above y70. Values for y700 and
         * later are not offsets of y687 by the numeric difference: y700 - y687 is 16 steps, not
         * 13.
         */
        public static final int y700 = 2131100796;
        public static final int y701 = 2131100797;
        public static final int y702 = 2131100798;
        public static final int y703 = 2131100799;
        public static final int y704 = 2131100800;
        public static final int y705 = 2131100801;
        public static final int y706 = 2131100802;
        public static final int y707 = 2131100803;
        public static final int y708 = 2131100804;
        public static final int y709 = 2131100805;
        public static final int y71 = 2131100806;
        public static final int y710 = 2131100807;
        public static final int y711 = 2131100808;
        public static final int y712 = 2131100809;
        public static final int y713 = 2131100810;
        public static final int y714 = 2131100811;
        public static final int y715 = 2131100812;
        public static final int y716 = 2131100813;
        public static final int y717 = 2131100814;
        public static final int y718 = 2131100815;
        public static final int y719 = 2131100816;
        public static final int y72 = 2131100817;
        public static final int y720 = 2131100818;
        public static final int y721 = 2131100819;
        public static final int y722 = 2131100820;
        public static final int y723 = 2131100821;
        public static final int y724 = 2131100822;
        public static final int y725 = 2131100823;
        public static final int y726 = 2131100824;
        public static final int y727 = 2131100825;
        public static final int y728 = 2131100826;
        public static final int y729 = 2131100827;
        public static final int y73 = 2131100828;
        public static final int y730 = 2131100829;
        public static final int y731 = 2131100830;
        public static final int y732 = 2131100831;
        public static final int y733 = 2131100832;
        public static final int y734 = 2131100833;
        public static final int y735 = 2131100834;
        public static final int y736 = 2131100835;
        public static final int y737 = 2131100836;
        public static final int y738 = 2131100837;
        public static final int y739 = 2131100838;
        public static final int y74 = 2131100839;
        public static final int y740 = 2131100840;
        public static final int y741 = 2131100841;
        public static final int y742 = 2131100842;
        public static final int y743 = 2131100843;
        public static final int y744 = 2131100844;
        public static final int y745 = 2131100845;
        public static final int y746 = 2131100846;
        public static final int y747 = 2131100847;
        public static final int y748 = 2131100848;
        public static final int y749 = 2131100849;
        public static final int y75 = 2131100850;
        public static final int y750 = 2131100851;
        public static final int y751 = 2131100852;
        public static final int y752 = 2131100853;
        public static final int y753 = 2131100854;
        public static final int y754 = 2131100855;
        public static final int y755 = 2131100856;
        public static final int y756 = 2131100857;
        public static final int y757 = 2131100858;
        public static final int y758 = 2131100859;
        public static final int y759 = 2131100860;
        public static final int y76 = 2131100861;
        public static final int y760 = 2131100862;
        public static final int y761 = 2131100863;
        public static final int y762 = 2131100864;
        public static final int y763 = 2131100865;
        public static final int y764 = 2131100866;
        public static final int y765 = 2131100867;
        public static final int y766 = 2131100868;
        public static final int y767 = 2131100869;
        public static final int y768 = 2131100870;
        public static final int y769 = 2131100871;
        public static final int y77 = 2131100872;
        public static final int y770 = 2131100873;
        public static final int y771 = 2131100874;
        public static final int y772 = 2131100875;
        public static final int y773 = 2131100876;
        public static final int y774 = 2131100877;
        public static final int y775 = 2131100878;
        public static final int y776 = 2131100879;
        public static final int y777 = 2131100880;
        public static final int y778 = 2131100881;
        public static final int y779 = 2131100882;
        public static final int y78 = 2131100883;
        public static final int y780 = 2131100884;
        public static final int y781 = 2131100885;
        public static final int y782 = 2131100886;
        public static final int y783 = 2131100887;
        public static final int y784 = 2131100888;
        public static final int y785 = 2131100889;
        public static final int y786 = 2131100890;
        public static final int y787 = 2131100891;
        public static final int y788 = 2131100892;
        public static final int y789 = 2131100893;
        public static final int y79 = 2131100894;
        public static final int y790 = 2131100895;
        public static final int y791 = 2131100896;
        public static final int y792 = 2131100897;
        public static final int y793 = 2131100898;
        public static final int y794 = 2131100899;
        public static final int y795 = 2131100900;
        public static final int y796 = 2131100901;
        public static final int y797 = 2131100902;
        public static final int y798 = 2131100903;
        public static final int y799 = 2131100904;
        /**
         * y8 (2131100905) follows y799 and precedes y80. A name with a shorter suffix is therefore
         * not numerically lower.
         */
        public static final int y8 = 2131100905;
        public static final int y80 = 2131100906;
        /**
         * y800 is the only three-digit name starting with 8 here, and it sorts between y80 and y81
         * (2131100907).
         */
        public static final int y800 = 2131100907;
        public static final int y81 = 2131100908;
        public static final int y82 = 2131100909;
        public static final int y83 = 2131100910;
        public static final int y84 = 2131100911;
        public static final int y85 = 2131100912;
        public static final int y86 = 2131100913;
        public static final int y87 = 2131100914;
        public static final int y88 = 2131100915;
        public static final int y89 = 2131100916;
        /**
         * y9 (2131100917) sits between y89 and y90. The remaining two-digit names y90 to y99 then
         * take 2131100918 to 2131100927 in order.
         */
        public static final int y9 = 2131100917;
        public static final int y90 = 2131100918;
        public static final int y91 = 2131100919;
        public static final int y92 = 2131100920;
        public static final int y93 = 2131100921;
        public static final int y94 = 2131100922;
        public static final int y95 = 2131100923;
        public static final int y96 = 2131100924;
        public static final int y97 = 2131100925;
        public static final int y98 = 2131100926;
        /**
         * y99 holds the highest dimension value, 0x7F0604FF. Its low byte is 0xFF, but the next
         * value, 0x7F060500, carries into the next byte and stays within the same upper 16 bits.
         */
        public static final int y99 = 2131100927;
    }

}
