package app.resource;

/**
 * Holds int identifiers, grouped by kind in nested classes. Every field is a static final int set
 * from a literal, which makes it a compile-time constant. javac copies the number into each class
 * that reads it, so a changed value here reaches those classes only when they are compiled again.
 * Because the fields are constants, they can also serve as switch case labels and annotation
 * values. The two groups do not overlap: Drawable2 values lie between 2130838593 and 2130838878,
 * and Dimen values lie between 2131099648 and 2131101042.
 */
public final class ResourceIds {
    /**
     * Names are listed in code-point order of their spelling. An underscore sorts before a
     * lowercase letter, and a shorter prefix comes before its longer forms, so
     * pg_sdk_edit_tool_crop comes before pg_sdk_edit_tool_crop_normal. Most values climb by one
     * along that order, from 2130838593 here to 2130838866 at zoomblur_filter. The five names that
     * break the run take 2130838874 to 2130838878. No value appears twice in this class.
     */
    public static final class Drawable2 {
        public static final int pg_sdk_edit_tool_crop = 2130838593;
        public static final int pg_sdk_edit_tool_crop_normal = 2130838594;
        public static final int pg_sdk_edit_tool_crop_selected = 2130838595;
        public static final int pg_sdk_edit_tool_rotate = 2130838596;
        public static final int pg_sdk_edit_tool_rotate_normal = 2130838597;
        public static final int pg_sdk_edit_tool_rotate_selected = 2130838598;
        public static final int pg_sdk_edit_txt = 2130838599;
        public static final int phone_call = 2130838600;
        public static final int photo_camera_image = 2130838601;
        public static final int pic_dir = 2130838602;
        public static final int picture_unselected = 2130838603;
        public static final int pictures_no = 2130838604;
        public static final int pictures_selected = 2130838605;
        public static final int pixelate_filter = 2130838606;
        public static final int play_ratingbar_small = 2130838607;
        public static final int pop_hint = 2130838608;
        /**
         * This entry and the next one, along with red, transparent and white, are placed in the
         * list by name, but their values (2130838874 to 2130838878) sit above the run around them.
         * For example, pop_hint is 2130838608 and posterize_filter is 2130838609, yet these two
         * entries between them are 2130838874 and 2130838875. An entry's value cannot be worked
         * out from its neighbours.
         */
        public static final int popupwindow_divider_holo_light = 2130838874;
        public static final int popupwindow_full_holo_light = 2130838875;
        public static final int posterize_filter = 2130838609;
        public static final int progress = 2130838610;
        public static final int progress1 = 2130838611;
        public static final int progress2 = 2130838612;
        public static final int progress3 = 2130838613;
        public static final int progress4 = 2130838614;
        public static final int progress5 = 2130838615;
        public static final int progress6 = 2130838616;
        public static final int progress7 = 2130838617;
        public static final int progress8 = 2130838618;
        public static final int progress_bg = 2130838619;
        public static final int qrcode_bg_view = 2130838620;
        public static final int qrcode_invite = 2130838621;
        public static final int qrcode_share_wechat = 2130838622;
        public static final int qrcode_share_wechat_circle = 2130838623;
        public static final int radialdistortion_filter = 2130838624;
        public static final int radio_bank_no_select_left = 2130838625;
        public static final int radio_bank_no_select_right = 2130838626;
        public static final int radio_bank_select_left = 2130838627;
        public static final int radio_bank_select_right = 2130838628;
        public static final int radio_bar_no_select = 2130838629;
        public static final int radio_bar_select = 2130838630;
        public static final int radio_bar_selector = 2130838631;
        public static final int radio_no_select_left = 2130838632;
        public static final int radio_no_select_left_black = 2130838633;
        public static final int radio_no_select_mid_black = 2130838634;
        public static final int radio_no_select_right = 2130838635;
        public static final int radio_no_select_right_black = 2130838636;
        public static final int radio_order_deliver_no_select_left = 2130838637;
        public static final int radio_order_deliver_no_select_right = 2130838638;
        public static final int radio_order_deliver_select_left = 2130838639;
        public static final int radio_order_deliver_select_right = 2130838640;
        public static final int radio_order_no_select_left = 2130838641;
        public static final int radio_order_no_select_right = 2130838642;
        public static final int radio_order_select_left = 2130838643;
        public static final int radio_order_select_right = 2130838644;
        public static final int radio_select_left = 2130838645;
        public static final int radio_select_left_black = 2130838646;
        public static final int radio_select_mid_black = 2130838647;
        public static final int radio_select_right = 2130838648;
        public static final int radio_select_right_black = 2130838649;
        public static final int rainbow_filter = 2130838650;
        public static final int raiseframe_filter = 2130838651;
        public static final int recharge = 2130838652;
        public static final int recomend_filter = 2130838653;
        public static final int recommend_mor = 2130838654;
        public static final int rectmatrix_filter = 2130838655;
        /**
         * This value is also outside the run, like the popupwindow entries. It sits between
         * rectmatrix_filter at 2130838655 and red_point_bgimage at 2130838656.
         */
        public static final int red = 2130838876;
        public static final int red_point_bgimage = 2130838656;
        public static final int reddot = 2130838657;
        public static final int reflection1_filter = 2130838658;
        public static final int reflection2_filter = 2130838659;
        public static final int refresh_hot_search = 2130838660;
        public static final int refresh_rate = 2130838661;
        public static final int refresh_rotal = 2130838662;
        public static final int regist_info = 2130838663;
        public static final int regist_name = 2130838664;
        public static final int regist_yao = 2130838665;
        public static final int register_msg = 2130838666;
        public static final int relief_filter = 2130838667;
        public static final int ripple_filter = 2130838668;
        public static final int rodot_normal = 2130838669;
        public static final int rodot_selected = 2130838670;
        public static final int sacanner_code_buy = 2130838671;
        /**
         * saturationmodify_filter and saturationmodity_filter are two separate names with separate
         * values, 2130838672 and 2130838673. Renaming either one to the other's spelling would
         * create a duplicate field in this class.
         */
        public static final int saturationmodify_filter = 2130838672;
        public static final int saturationmodity_filter = 2130838673;
        public static final int save_sd = 2130838674;
        public static final int scan = 2130838675;
        public static final int scanner_frame_bgimage = 2130838676;
        public static final int scanner_logo = 2130838677;
        public static final int scanner_white_bgimage = 2130838678;
        public static final int score = 2130838679;
        public static final int screening_icon = 2130838680;
        public static final int screening_more_icon = 2130838681;
        public static final int sdk_sample_bg = 2130838682;
        public static final int sdk_sample_logo = 2130838683;
        public static final int sdk_sample_rect_btn_disable = 2130838684;
        public static final int sdk_sample_rect_btn_enable = 2130838685;
        public static final int seabar_input = 2130838686;
        public static final int search_bar_icon_normal = 2130838687;
        public static final int search_bg = 2130838688;
        public static final int search_clear = 2130838689;
        public static final int search_clear_normal = 2130838690;
        public static final int search_clear_pressed = 2130838691;
        public static final int search_icon = 2130838692;
        public static final int search_image = 2130838693;
        public static final int search_item_bgimage = 2130838694;
        public static final int search_left_radiobutton = 2130838695;
        public static final int search_radio_left_down = 2130838696;
        public static final int search_radio_left_norm = 2130838697;
        public static final int search_radio_right_down = 2130838698;
        public static final int search_radio_right_norm = 2130838699;
        public static final int search_right_radiobutton = 2130838700;
        public static final int second_kill = 2130838701;
        public static final int selector = 2130838702;
        public static final int selector_indicator = 2130838703;
        public static final int selector_main_btn = 2130838704;
        public static final int selector_main_funct_item = 2130838705;
        public static final int selector_radio_check_item = 2130838706;
        public static final int selector_text_check_color_item = 2130838707;
        public static final int selector_wealth_choose = 2130838708;
        public static final int send = 2130838709;
        public static final int sepia_filter = 2130838710;
        public static final int settled_icon = 2130838711;
        public static final int shape_bg = 2130838712;
        public static final int shape_circle = 2130838713;
        public static final int shape_fill_in_color_greed = 2130838714;
        public static final int shape_fill_in_color_red = 2130838715;
        public static final int shape_fill_in_color_redt = 2130838716;
        public static final int shape_fill_in_color_white = 2130838717;
        public static final int shape_goods_icon = 2130838718;
        public static final int shape_input_pay_password = 2130838719;
        public static final int shape_input_pay_password_bg = 2130838720;
        public static final int shape_input_pay_password_red = 2130838721;
        public static final int shape_line_color_gray = 2130838722;
        public static final int shape_no_color = 2130838723;
        public static final int shape_order_left_normal = 2130838724;
        public static final int shape_order_props_radio_checked = 2130838725;
        public static final int shape_order_props_radio_normal = 2130838726;
        public static final int shape_order_right_normal = 2130838727;
        public static final int shape_share_cancel_bg = 2130838728;
        public static final int shape_spec_checked = 2130838729;
        public static final int shape_spec_normal = 2130838730;
        public static final int share = 2130838731;
        public static final int share_copy = 2130838732;
        public static final int share_qq = 2130838733;
        public static final int share_qqblog = 2130838734;
        public static final int share_qrcode = 2130838735;
        public static final int share_qzone = 2130838736;
        public static final int share_sms = 2130838737;
        public static final int share_view_close = 2130838738;
        public static final int share_wechat = 2130838739;
        public static final int share_wechat_chat = 2130838740;
        public static final int share_wechat_circle = 2130838741;
        public static final int share_weibo = 2130838742;
        public static final int sharp_filter = 2130838743;
        public static final int shift_filter = 2130838744;
        public static final int shop_address_area = 2130838745;
        public static final int shop_confirm_address_bg = 2130838746;
        public static final int shop_confirm_person_bg = 2130838747;
        public static final int shop_cope_link_icon = 2130838748;
        public static final int shop_decoration_action = 2130838749;
        public static final int shop_decoration_ad = 2130838750;
        public static final int shop_decoration_collection = 2130838751;
        public static final int shop_decoration_edit = 2130838752;
        public static final int shop_decoration_modify = 2130838753;
        public static final int shop_decoration_navigation = 2130838754;
        public static final int shop_decoration_promotion_1 = 2130838755;
        public static final int shop_decoration_promotion_2 = 2130838756;
        public static final int shop_decoration_recommend_right = 2130838757;
        public static final int shop_decoration_top = 2130838758;
        public static final int shop_dimension = 2130838759;
        public static final int shop_fitment = 2130838760;
        public static final int shop_freight_setting_icon = 2130838761;
        public static final int shop_info_icon = 2130838762;
        public static final int shop_preview_icon = 2130838763;
        public static final int shop_preview_set = 2130838764;
        public static final int shop_preview_share = 2130838765;
        public static final int shop_setting = 2130838766;
        public static final int shop_setting_icon = 2130838767;
        public static final int shop_setting_name_del = 2130838768;
        public static final int shop_shared = 2130838769;
        public static final int shop_shared_icon = 2130838770;
        public static final int shop_two_code_icon = 2130838771;
        public static final int shoping_car_icon = 2130838772;
        public static final int shopping_car_bottom_bar_bgimage = 2130838773;
        public static final int shopping_car_minus = 2130838774;
        public static final int shopping_car_numbg = 2130838775;
        public static final int shopping_car_plus = 2130838776;
        public static final int shopping_car_remove = 2130838777;
        public static final int shopping_car_selected = 2130838778;
        public static final int shopping_delect_icon = 2130838779;
        public static final int shopping_null_car = 2130838780;
        public static final int show_weixings = 2130838781;
        public static final int showweibos = 2130838782;
        public static final int shuiying = 2130838783;
        public static final int slide_1 = 2130838784;
        public static final int slide_2 = 2130838785;
        public static final int slide_3 = 2130838786;
        public static final int slide_4 = 2130838787;
        public static final int slide_5 = 2130838788;
        public static final int smashcolor_filter = 2130838789;
        public static final int softglow_filter = 2130838790;
        public static final int spec_value_selector = 2130838791;
        public static final int splash_slider = 2130838792;
        public static final int stat_sys_certificate_info = 2130838793;
        public static final int supernova_filter = 2130838794;
        public static final int swicth_off = 2130838795;
        public static final int swicth_on = 2130838796;
        public static final int switch_bg = 2130838797;
        public static final int tab_radio_button_checked = 2130838798;
        public static final int tab_radio_button_normal = 2130838799;
        public static final int tab_radiobutton = 2130838800;
        public static final int tabbar_bg_check = 2130838801;
        public static final int tabbar_bg_images = 2130838802;
        public static final int tabbar_bg_normal = 2130838803;
        public static final int tabbar_logo1 = 2130838804;
        public static final int tabbar_logo1_down = 2130838805;
        public static final int tabbar_logo1_norm = 2130838806;
        public static final int tabbar_logo2 = 2130838807;
        public static final int tabbar_logo2_down = 2130838808;
        public static final int tabbar_logo2_norm = 2130838809;
        public static final int tabbar_logo3 = 2130838810;
        public static final int tabbar_logo3_down = 2130838811;
        public static final int tabbar_logo3_norm = 2130838812;
        public static final int tel_frient_bg = 2130838813;
        public static final int tel_frient_com_bg = 2130838814;
        public static final int text_green_backgroud = 2130838815;
        public static final int text_indicator = 2130838816;
        public static final int texture1 = 2130838817;
        public static final int texture2 = 2130838818;
        public static final int texturer_filter = 2130838819;
        public static final int texturer_filter1 = 2130838820;
        public static final int texturer_filter2 = 2130838821;
        public static final int texturer_filter3 = 2130838822;
        public static final int texturer_filter4 = 2130838823;
        public static final int threedgrid_filter = 2130838824;
        public static final int threshold_filter = 2130838825;
        public static final int ticket_list_item_bgimage = 2130838826;
        public static final int ticket_list_topbar_bgimage = 2130838827;
        public static final int ticket_topbar_bgimage = 2130838828;
        public static final int ticket_topbar_checked_bgimage = 2130838829;
        public static final int ticket_topbar_tabbg = 2130838830;
        public static final int tilereflection_filter = 2130838831;
        public static final int tilereflection_filter1 = 2130838832;
        public static final int tilereflection_filter2 = 2130838833;
        public static final int tint_filter = 2130838834;
        public static final int tip = 2130838835;
        public static final int tip_name = 2130838836;
        public static final int transparent = 2130838877;
        public static final int twist_filter = 2130838837;
        public static final int type_bg_ms = 2130838838;
        public static final int type_bg_ws = 2130838839;
        public static final int type_bg_zy = 2130838840;
        public static final int video_filter1 = 2130838841;
        public static final int video_filter2 = 2130838842;
        public static final int video_filter3 = 2130838843;
        public static final int video_filter4 = 2130838844;
        public static final int vignette_filter = 2130838845;
        public static final int vintage_filter = 2130838846;
        public static final int waterwave_filter = 2130838847;
        public static final int wave_filter = 2130838848;
        public static final int wealth_cash_icon = 2130838849;
        public static final int wealth_icon = 2130838850;
        public static final int wealth_proment_icon = 2130838851;
        public static final int wealth_recharge_icon = 2130838852;
        public static final int wealth_right_icon = 2130838853;
        public static final int weituijain = 2130838854;
        public static final int westore_avatar_hole = 2130838855;
        public static final int westore_header_view_title_bgimage = 2130838856;
        public static final int wheel_bg = 2130838857;
        public static final int wheel_val = 2130838858;
        public static final int white = 2130838878;
        public static final int withdraw_add_bank_icon = 2130838859;
        public static final int withdraw_select_bank_icon = 2130838860;
        public static final int xaiyibu = 2130838861;
        public static final int xlistview_arrow = 2130838862;
        public static final int xradiation_filter = 2130838863;
        public static final int ycb_crlinear_filter = 2130838864;
        public static final int ycb_crlinear_filter2 = 2130838865;
        public static final int zoomblur_filter = 2130838866;
    }

    /**
     * Names follow the same code-point order, so the capitalised names come first because
     * uppercase letters sort before lowercase ones, and x10 comes before x2. The values form
     * several separate consecutive runs rather than one climb down the list.
     */
    public static final class Dimen
    {
        /**
         * The Margin, Padding and TextSize names take 2131100974 to 2131101008, one step per line
         * in listing order. acco_function then continues the run at 2131101009.
         */
        public static final int MarginLarge = 2131100974;
        public static final int MarginMedium = 2131100975;
        public static final int MarginSmall = 2131100976;
        public static final int MarginXLarge = 2131100977;
        public static final int MarginXMedium = 2131100978;
        public static final int MarginXSmall = 2131100979;
        public static final int MarginXXLarge = 2131100980;
        public static final int MarginXXXLarge = 2131100981;
        public static final int PaddingLarge = 2131100982;
        public static final int PaddingMedium = 2131100983;
        public static final int PaddingSmall = 2131100984;
        public static final int PaddingXLarge = 2131100985;
        public static final int PaddingXMedium = 2131100986;
        public static final int PaddingXSmall = 2131100987;
        public static final int PaddingXXLarge = 2131100988;
        public static final int PaddingXXXLarge = 2131100989;
        public static final int TextSizeBigSmall = 2131100990;
        public static final int TextSizeContent = 2131100991;
        public static final int TextSizeLarge = 2131100992;
        public static final int TextSizeMXLarge = 2131100993;
        public static final int TextSizeMXTitle = 2131100994;
        public static final int TextSizeMXXLarge = 2131100995;
        public static final int TextSizeMXXTitle = 2131100996;
        public static final int TextSizeMedium = 2131100997;
        public static final int TextSizeName = 2131100998;
        public static final int TextSizeSmall = 2131100999;
        public static final int TextSizeSmallContent = 2131101000;
        public static final int TextSizeTitle = 2131101001;
        public static final int TextSizeTwoTitle = 2131101002;
        public static final int TextSizeXLarge = 2131101003;
        public static final int TextSizeXTitle = 2131101004;
        public static final int TextSizeXXLarge = 2131101005;
        public static final int TextSizeXXTitle = 2131101006;
        public static final int TextSizeXXXLarge = 2131101007;
        public static final int TextSizeXXXTitle = 2131101008;
        public static final int acco_function = 2131101009;
        /**
         * The value drops to 2131100928, which is 81 below acco_function on the line above.
         * Listing order does not give numeric order in this class.
         */
        public static final int acco_function_height = 2131100928;
        public static final int acco_home_top_padding = 2131100929;
        public static final int acco_personal_info = 2131101010;
        public static final int acco_personal_weal_title = 2131101011;
        public static final int acco_personal_weal_value = 2131101012;
        public static final int action_titlebar_button_width = 2131101013;
        public static final int action_titlebar_height = 2131101014;
        public static final int action_toolbar_height = 2131101015;
        public static final int activity_horizontal_margin = 2131100972;
        public static final int activity_vertical_margin = 2131101016;
        public static final int alert_dialog_button_bar_height = 2131101017;
        public static final int alert_dialog_button_bar_width = 2131101018;
        public static final int alert_dialog_button_bar_widthss = 2131101019;
        public static final int alert_dialog_title_height = 2131101020;
        public static final int custom_ev_border_radius = 2131101021;
        public static final int custom_ev_border_width = 2131101022;
        public static final int custom_ev_password_width = 2131101023;
        public static final int default_ev_border_radius = 2131101024;
        public static final int default_ev_border_width = 2131101025;
        public static final int default_ev_password_radius = 2131101026;
        public static final int default_ev_password_width = 2131101027;
        public static final int dnd_effect_item_delete_container_width = 2131100973;
        public static final int effect_select_img_size = 2131101028;
        public static final int folder_cover_size = 2131101029;
        public static final int function_padding = 2131100930;
        public static final int image_size = 2131101030;
        public static final int main_avatar_side = 2131100931;
        public static final int main_titlebar_height = 2131101031;
        public static final int menu_item_big_text_size = 2131100932;
        public static final int menu_item_size = 2131100933;
        public static final int menu_item_text_size = 2131100934;
        public static final int menu_item_with_value_size = 2131100935;
        public static final int menu_item_with_value_text_margin = 2131100936;
        public static final int menu_item_with_value_text_number_size = 2131100937;
        public static final int menu_item_with_value_text_size = 2131100938;
        public static final int menu_popup_maxwidth = 2131101032;
        public static final int one_and_a_half_grid_unit = 2131101033;
        /**
         * Most pg_sdk_edit names run from 2131100950 to 2131100971. The exceptions are
         * pg_sdk_edit_seekbar_margin (2131100939) and pg_sdk_edit_tilt_shift_seekbar_text_size
         * (2131100940), which take their values from the seekbar run instead.
         */
        public static final int pg_sdk_edit_back_relativelayout_width = 2131100950;
        public static final int pg_sdk_edit_back_width_height = 2131100951;
        public static final int pg_sdk_edit_bottom_height = 2131100952;
        public static final int pg_sdk_edit_center_margin_bottom = 2131100953;
        public static final int pg_sdk_edit_center_margin_left_right = 2131100954;
        public static final int pg_sdk_edit_center_margin_top = 2131100955;
        public static final int pg_sdk_edit_center_move_top_height = 2131100956;
        public static final int pg_sdk_edit_effect_back_margin_left = 2131100957;
        public static final int pg_sdk_edit_effect_back_size = 2131100958;
        public static final int pg_sdk_edit_face_move_top = 2131100959;
        public static final int pg_sdk_edit_face_point_text_size = 2131100960;
        public static final int pg_sdk_edit_face_radius = 2131100961;
        public static final int pg_sdk_edit_first_margin_left = 2131100962;
        public static final int pg_sdk_edit_other_1point5_margin_left = 2131100963;
        public static final int pg_sdk_edit_other_margin_left = 2131100964;
        public static final int pg_sdk_edit_second_bottom_down_height = 2131100965;
        public static final int pg_sdk_edit_second_bottom_height = 2131100966;
        public static final int pg_sdk_edit_second_bottom_item_size = 2131100967;
        public static final int pg_sdk_edit_seekbar_margin = 2131100939;
        public static final int pg_sdk_edit_seekbar_width = 2131100968;
        public static final int pg_sdk_edit_start_store_icon_size = 2131100969;
        public static final int pg_sdk_edit_tilt_shift_seekbar_text_size = 2131100940;
        public static final int pg_sdk_edit_tilt_shift_width = 2131100970;
        public static final int pg_sdk_edit_top_height = 2131100971;
        /**
         * The seekbar names take 2131100941 to 2131100949, right after the two pg_sdk_edit seekbar
         * entries at 2131100939 and 2131100940. The run that starts at acco_function_height
         * (2131100928) therefore holds values for names spread across the list.
         */
        public static final int seekbar_button_height = 2131100941;
        public static final int seekbar_gradient_seek_bar_line_width = 2131100942;
        public static final int seekbar_layout_height = 2131100943;
        public static final int seekbar_line_width = 2131100944;
        public static final int seekbar_margin_left = 2131100945;
        public static final int seekbar_margin_right = 2131100946;
        public static final int seekbar_nail_radius = 2131100947;
        public static final int seekbar_nail_stroke_width = 2131100948;
        public static final int seekbar_thumb_radius = 2131100949;
        public static final int separator_1 = 2131101034;
        public static final int separator_2 = 2131101035;
        public static final int separator_3 = 2131101036;
        public static final int separator_4 = 2131101037;
        public static final int separator_5 = 2131101038;
        public static final int separator_6 = 2131101039;
        public static final int slidingmenu_offset = 2131101040;
        public static final int space_size = 2131101041;
        public static final int three_grid_unit = 2131101042;
        /**
         * The x names hold the lowest values in this class, starting at 2131099648. They climb by
         * one in listing order, which is string order: x1, x10, x100, x101 through x109, then x11.
         * So x11 is 2131099660, twelve above x1 rather than one above it. The number in an x name
         * is not an offset from x1.
         */
        public static final int x1 = 2131099648;
        public static final int x10 = 2131099649;
        public static final int x100 = 2131099650;
        public static final int x101 = 2131099651;
        public static final int x102 = 2131099652;
        public static final int x103 = 2131099653;
        public static final int x104 = 2131099654;
        public static final int x105 = 2131099655;
        public static final int x106 = 2131099656;
        public static final int x107 = 2131099657;
        public static final int x108 = 2131099658;
        public static final int x109 = 2131099659;
        public static final int x11 = 2131099660;
        public static final int x110 = 2131099661;
        public static final int x111 = 2131099662;
        public static final int x112 = 2131099663;
        public static final int x113 = 2131099664;
        public static final int x114 = 2131099665;
        public static final int x115 = 2131099666;
        public static final int x116 = 2131099667;
        public static final int x117 = 2131099668;
        public static final int x118 = 2131099669;
    }

}
