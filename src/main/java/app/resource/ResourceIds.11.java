package app.resource;

// Drawable resource ids for menu, filter, message, order and editing icons.
public final class ResourceIds {

	/**
	 * Every field is a compile-time constant (a static final int set from a literal), so javac
	 * copies the number into each class that reads it. A changed value reaches a caller only after
	 * that caller is recompiled. The values run without a gap from 2130838287 to 2130838592, one
	 * per field in name order. That gives 306 fields with 306 distinct ids, so no two names share
	 * an id. Adding or removing a name in the middle would shift every later value by one. Code
	 * that holds a raw number instead of the field name would then point at a different drawable.
	 */
	public static final class Drawable2 {
		/**
		 * Names are sorted by character code, not by word or by number, and each value is exactly
		 * one more than the value above it. For example, 2130838287 here plus 305 steps gives
		 * 2130838592 on the last field.
		 */
		public static final int menu_item_btn_delete = 2130838287;
		public static final int menu_item_btn_delete_click = 2130838288;
		public static final int menu_item_btn_delete_normal = 2130838289;
		public static final int menu_item_text = 2130838290;
		public static final int mian_adv_frist = 2130838291;
		public static final int mian_adv_three = 2130838292;
		public static final int mian_adv_two = 2130838293;
		public static final int mirror_filter1 = 2130838294;
		public static final int mirror_filter2 = 2130838295;
		public static final int mist_filter = 2130838296;
		public static final int monitor_filter = 2130838297;
		public static final int more = 2130838298;
		public static final int more_item = 2130838299;
		public static final int mosaic_filter = 2130838300;
		public static final int my_address_book_default = 2130838301;
		public static final int my_address_book_delete = 2130838302;
		public static final int my_address_book_edit = 2130838303;
		public static final int my_address_book_item_icon_name = 2130838304;
		public static final int my_address_book_item_icon_phone = 2130838305;
		public static final int my_address_book_not_default = 2130838306;
		public static final int my_msg_comment = 2130838307;
		public static final int my_msg_fans = 2130838308;
		public static final int my_msg_praise = 2130838309;
		public static final int my_msg_systemmsg = 2130838310;
		public static final int my_new_fans = 2130838311;
		public static final int navigation_bar_new = 2130838312;
		public static final int neon_filter = 2130838313;
		public static final int new_customer = 2130838314;
		public static final int news = 2130838315;
		public static final int news_action_right = 2130838316;
		public static final int news_null = 2130838317;
		public static final int news_top_divide = 2130838318;
		public static final int nightvision_filter = 2130838319;
		public static final int no_recommend = 2130838320;
		public static final int noisefilter = 2130838321;
		public static final int oilpaint_filter = 2130838322;
		public static final int oldphoto_filter = 2130838323;
		public static final int order_datail_bg = 2130838324;
		public static final int order_deliver_image = 2130838325;
		public static final int order_detail_status1 = 2130838326;
		public static final int order_detail_status1_ok = 2130838327;
		public static final int order_detail_status2 = 2130838328;
		public static final int order_detail_status2_ok = 2130838329;
		public static final int order_detail_status3 = 2130838330;
		public static final int order_detail_status3_ok = 2130838331;
		public static final int order_detail_status4 = 2130838332;
		public static final int order_detail_status4_checked = 2130838333;
		public static final int order_detail_status4_normal = 2130838334;
		public static final int order_detail_status_delete = 2130838335;
		public static final int order_detail_top_bgimage = 2130838336;
		public static final int order_info_photo = 2130838337;
		public static final int order_news_item_bg = 2130838338;
		public static final int order_radio_selector = 2130838339;
		public static final int own_icon = 2130838340;
		public static final int partner = 2130838341;
		public static final int password_check_box_selector = 2130838342;
		public static final int pay_failed_face = 2130838343;
		public static final int pay_success_face = 2130838344;
		public static final int personal_info = 2130838345;
		/**
		 * A name sorts before any longer name that starts with it, so each plain id comes just
		 * before its suffixed variants. Among the variants, about_close falls between about_click
		 * and about_normal because "click" < "close" < "normal" compared letter by letter.
		 */
		public static final int pg_sdk_edit_about = 2130838346;
		public static final int pg_sdk_edit_about_click = 2130838347;
		public static final int pg_sdk_edit_about_close = 2130838348;
		public static final int pg_sdk_edit_about_close_click = 2130838349;
		public static final int pg_sdk_edit_about_close_normal = 2130838350;
		public static final int pg_sdk_edit_about_normal = 2130838351;
		public static final int pg_sdk_edit_about_title = 2130838352;
		public static final int pg_sdk_edit_adjust_class = 2130838353;
		public static final int pg_sdk_edit_adjust_class_normal = 2130838354;
		public static final int pg_sdk_edit_adjust_class_selected = 2130838355;
		public static final int pg_sdk_edit_adjust_color_temp = 2130838356;
		public static final int pg_sdk_edit_adjust_color_temp_normal = 2130838357;
		public static final int pg_sdk_edit_adjust_color_temp_selected = 2130838358;
		public static final int pg_sdk_edit_adjust_contrast = 2130838359;
		public static final int pg_sdk_edit_adjust_contrast_normal = 2130838360;
		public static final int pg_sdk_edit_adjust_contrast_selected = 2130838361;
		public static final int pg_sdk_edit_adjust_exposure = 2130838362;
		public static final int pg_sdk_edit_adjust_exposure_normal = 2130838363;
		public static final int pg_sdk_edit_adjust_exposure_selected = 2130838364;
		public static final int pg_sdk_edit_adjust_highlight = 2130838365;
		public static final int pg_sdk_edit_adjust_highlight_normal = 2130838366;
		public static final int pg_sdk_edit_adjust_highlight_selected = 2130838367;
		public static final int pg_sdk_edit_adjust_saturation = 2130838368;
		public static final int pg_sdk_edit_adjust_saturation_normal = 2130838369;
		public static final int pg_sdk_edit_adjust_saturation_selected = 2130838370;
		public static final int pg_sdk_edit_adjust_shadow = 2130838371;
		public static final int pg_sdk_edit_adjust_shadow_normal = 2130838372;
		public static final int pg_sdk_edit_adjust_shadow_selected = 2130838373;
		public static final int pg_sdk_edit_adjust_sharpen = 2130838374;
		public static final int pg_sdk_edit_adjust_sharpen_normal = 2130838375;
		public static final int pg_sdk_edit_adjust_sharpen_selected = 2130838376;
		public static final int pg_sdk_edit_angle_random = 2130838377;
		public static final int pg_sdk_edit_angle_random_normal = 2130838378;
		public static final int pg_sdk_edit_angle_random_selected = 2130838379;
		public static final int pg_sdk_edit_back = 2130838380;
		public static final int pg_sdk_edit_back_normal = 2130838381;
		public static final int pg_sdk_edit_back_selected = 2130838382;
		public static final int pg_sdk_edit_banner = 2130838383;
		public static final int pg_sdk_edit_bg_effect_child_normal = 2130838384;
		public static final int pg_sdk_edit_bg_effect_child_selected = 2130838385;
		public static final int pg_sdk_edit_child_item_bg = 2130838386;
		public static final int pg_sdk_edit_child_item_bg_selected = 2130838387;
		/**
		 * Crop ratios sort by their digits as characters: crop11 < crop169 < crop23 < crop32 <
		 * crop34 < crop43 < crop618 < crop916. crop_free follows all of them because '_' (95) is
		 * higher than every digit (48 to 57).
		 */
		public static final int pg_sdk_edit_crop_crop11 = 2130838388;
		public static final int pg_sdk_edit_crop_crop11_normal = 2130838389;
		public static final int pg_sdk_edit_crop_crop11_selected = 2130838390;
		public static final int pg_sdk_edit_crop_crop169_selected = 2130838391;
		public static final int pg_sdk_edit_crop_crop23 = 2130838392;
		public static final int pg_sdk_edit_crop_crop23_normal = 2130838393;
		public static final int pg_sdk_edit_crop_crop23_selected = 2130838394;
		public static final int pg_sdk_edit_crop_crop32_selected = 2130838395;
		public static final int pg_sdk_edit_crop_crop34 = 2130838396;
		public static final int pg_sdk_edit_crop_crop34_normal = 2130838397;
		public static final int pg_sdk_edit_crop_crop34_selected = 2130838398;
		public static final int pg_sdk_edit_crop_crop43_selected = 2130838399;
		public static final int pg_sdk_edit_crop_crop618 = 2130838400;
		public static final int pg_sdk_edit_crop_crop618_horizontal_selected = 2130838401;
		public static final int pg_sdk_edit_crop_crop618_vertical_normal = 2130838402;
		public static final int pg_sdk_edit_crop_crop618_vertical_selected = 2130838403;
		public static final int pg_sdk_edit_crop_crop916 = 2130838404;
		public static final int pg_sdk_edit_crop_crop916_normal = 2130838405;
		public static final int pg_sdk_edit_crop_crop916_selected = 2130838406;
		public static final int pg_sdk_edit_crop_crop_free = 2130838407;
		public static final int pg_sdk_edit_crop_crop_free_normal = 2130838408;
		public static final int pg_sdk_edit_crop_crop_free_selected = 2130838409;
		public static final int pg_sdk_edit_crop_round = 2130838410;
		public static final int pg_sdk_edit_crop_side_horizontal = 2130838411;
		public static final int pg_sdk_edit_crop_side_vertical = 2130838412;
		public static final int pg_sdk_edit_custom_progress_dialog = 2130838413;
		public static final int pg_sdk_edit_effect_back = 2130838414;
		public static final int pg_sdk_edit_effect_back_normal = 2130838415;
		public static final int pg_sdk_edit_effect_back_selected = 2130838416;
		public static final int pg_sdk_edit_effect_check = 2130838417;
		public static final int pg_sdk_edit_effect_child_selected_bg = 2130838418;
		public static final int pg_sdk_edit_effect_class = 2130838419;
		public static final int pg_sdk_edit_effect_class_normal = 2130838420;
		public static final int pg_sdk_edit_effect_class_selected = 2130838421;
		public static final int pg_sdk_edit_effect_item_bg = 2130838422;
		public static final int pg_sdk_edit_effect_item_bg_selected = 2130838423;
		public static final int pg_sdk_edit_effect_mask_bg = 2130838424;
		public static final int pg_sdk_edit_effect_scroll = 2130838425;
		public static final int pg_sdk_edit_effect_start_store = 2130838426;
		public static final int pg_sdk_edit_effect_start_store_normal = 2130838427;
		public static final int pg_sdk_edit_effect_start_store_selected = 2130838428;
		public static final int pg_sdk_edit_face_art_custom_curve = 2130838429;
		public static final int pg_sdk_edit_face_art_light_color_color_blue = 2130838430;
		public static final int pg_sdk_edit_face_art_light_color_lighting = 2130838431;
		public static final int pg_sdk_edit_face_art_light_color_low_green = 2130838432;
		public static final int pg_sdk_edit_face_art_light_color_sweet = 2130838433;
		public static final int pg_sdk_edit_face_art_light_color_sweet_color_balance = 2130838434;
		public static final int pg_sdk_edit_face_art_none = 2130838435;
		public static final int pg_sdk_edit_face_art_skin_plus_bw = 2130838436;
		public static final int pg_sdk_edit_face_art_skin_plus_lab = 2130838437;
		public static final int pg_sdk_edit_face_art_skin_plus_red_clear = 2130838438;
		public static final int pg_sdk_edit_face_art_skin_plus_sunshine = 2130838439;
		public static final int pg_sdk_edit_face_art_sweet = 2130838440;
		public static final int pg_sdk_edit_face_class = 2130838441;
		public static final int pg_sdk_edit_face_class_normal = 2130838442;
		public static final int pg_sdk_edit_face_class_selected = 2130838443;
		public static final int pg_sdk_edit_face_point_normal = 2130838444;
		public static final int pg_sdk_edit_face_point_search_line = 2130838445;
		public static final int pg_sdk_edit_face_point_selected = 2130838446;
		public static final int pg_sdk_edit_face_portrait_art = 2130838447;
		public static final int pg_sdk_edit_face_portrait_art_normal = 2130838448;
		public static final int pg_sdk_edit_face_portrait_art_selected = 2130838449;
		public static final int pg_sdk_edit_face_portrait_face_lift = 2130838450;
		public static final int pg_sdk_edit_face_portrait_face_lift_normal = 2130838451;
		public static final int pg_sdk_edit_face_portrait_face_lift_selected = 2130838452;
		public static final int pg_sdk_edit_face_portrait_skin = 2130838453;
		public static final int pg_sdk_edit_face_portrait_skin_normal = 2130838454;
		public static final int pg_sdk_edit_face_portrait_skin_selected = 2130838455;
		public static final int pg_sdk_edit_face_show_point = 2130838456;
		public static final int pg_sdk_edit_face_skin_white = 2130838457;
		public static final int pg_sdk_edit_face_skin_white_normal = 2130838458;
		public static final int pg_sdk_edit_face_skin_white_selected = 2130838459;
		public static final int pg_sdk_edit_first_back_tip = 2130838460;
		public static final int pg_sdk_edit_frame_class = 2130838461;
		public static final int pg_sdk_edit_frame_class_normal = 2130838462;
		public static final int pg_sdk_edit_frame_class_selected = 2130838463;
		public static final int pg_sdk_edit_hsl_class = 2130838464;
		public static final int pg_sdk_edit_hsl_class_normal = 2130838465;
		public static final int pg_sdk_edit_hsl_class_selected = 2130838466;
		public static final int pg_sdk_edit_image_selector_bg = 2130838467;
		public static final int pg_sdk_edit_item_text = 2130838468;
		public static final int pg_sdk_edit_last = 2130838469;
		public static final int pg_sdk_edit_last_disable = 2130838470;
		public static final int pg_sdk_edit_last_normal = 2130838471;
		public static final int pg_sdk_edit_last_selected = 2130838472;
		public static final int pg_sdk_edit_lighting_class = 2130838473;
		public static final int pg_sdk_edit_lighting_class_normal = 2130838474;
		public static final int pg_sdk_edit_lighting_class_selected = 2130838475;
		public static final int pg_sdk_edit_lightzone_center_strong = 2130838476;
		public static final int pg_sdk_edit_lightzone_center_strong_normal = 2130838477;
		public static final int pg_sdk_edit_lightzone_center_strong_selected = 2130838478;
		public static final int pg_sdk_edit_lightzone_class = 2130838479;
		public static final int pg_sdk_edit_lightzone_class_normal = 2130838480;
		public static final int pg_sdk_edit_lightzone_class_selected = 2130838481;
		public static final int pg_sdk_edit_lightzone_contrast = 2130838482;
		public static final int pg_sdk_edit_lightzone_contrast_normal = 2130838483;
		public static final int pg_sdk_edit_lightzone_contrast_selected = 2130838484;
		public static final int pg_sdk_edit_lightzone_enhance = 2130838485;
		public static final int pg_sdk_edit_lightzone_enhance_normal = 2130838486;
		public static final int pg_sdk_edit_lightzone_enhance_selected = 2130838487;
		public static final int pg_sdk_edit_lightzone_exposure = 2130838488;
		public static final int pg_sdk_edit_lightzone_exposure_normal = 2130838489;
		public static final int pg_sdk_edit_lightzone_exposure_selected = 2130838490;
		public static final int pg_sdk_edit_lightzone_highlight = 2130838491;
		public static final int pg_sdk_edit_lightzone_highlight_normal = 2130838492;
		public static final int pg_sdk_edit_lightzone_highlight_selected = 2130838493;
		public static final int pg_sdk_edit_lightzone_hue = 2130838494;
		public static final int pg_sdk_edit_lightzone_hue_normal = 2130838495;
		public static final int pg_sdk_edit_lightzone_hue_selected = 2130838496;
		public static final int pg_sdk_edit_lightzone_saturation = 2130838497;
		public static final int pg_sdk_edit_lightzone_saturation_normal = 2130838498;
		public static final int pg_sdk_edit_lightzone_saturation_selected = 2130838499;
		public static final int pg_sdk_edit_lightzone_shadow = 2130838500;
		public static final int pg_sdk_edit_lightzone_shadow_normal = 2130838501;
		public static final int pg_sdk_edit_lightzone_shadow_selected = 2130838502;
		public static final int pg_sdk_edit_lightzone_sharpen = 2130838503;
		public static final int pg_sdk_edit_lightzone_sharpen_normal = 2130838504;
		public static final int pg_sdk_edit_lightzone_sharpen_selected = 2130838505;
		public static final int pg_sdk_edit_lightzone_skin = 2130838506;
		public static final int pg_sdk_edit_lightzone_temperature = 2130838507;
		public static final int pg_sdk_edit_lightzone_temperature_normal = 2130838508;
		public static final int pg_sdk_edit_lightzone_temperature_selected = 2130838509;
		public static final int pg_sdk_edit_lightzone_vibrance = 2130838510;
		public static final int pg_sdk_edit_lightzone_vibrance_normal = 2130838511;
		public static final int pg_sdk_edit_lightzone_vibrance_selected = 2130838512;
		public static final int pg_sdk_edit_lightzone_vignette_strong = 2130838513;
		public static final int pg_sdk_edit_lightzone_vignette_strong_normal = 2130838514;
		public static final int pg_sdk_edit_lightzone_vignette_strong_selected = 2130838515;
		public static final int pg_sdk_edit_loading = 2130838516;
		public static final int pg_sdk_edit_next = 2130838517;
		public static final int pg_sdk_edit_next_disable = 2130838518;
		public static final int pg_sdk_edit_next_normal = 2130838519;
		public static final int pg_sdk_edit_next_selected = 2130838520;
		public static final int pg_sdk_edit_replace_effect = 2130838521;
		public static final int pg_sdk_edit_replace_effect_normal = 2130838522;
		public static final int pg_sdk_edit_replace_effect_selected = 2130838523;
		public static final int pg_sdk_edit_rotate_left = 2130838524;
		public static final int pg_sdk_edit_rotate_left_normal = 2130838525;
		public static final int pg_sdk_edit_rotate_left_selected = 2130838526;
		public static final int pg_sdk_edit_rotate_right = 2130838527;
		public static final int pg_sdk_edit_rotate_right_normal = 2130838528;
		public static final int pg_sdk_edit_rotate_right_selected = 2130838529;
		public static final int pg_sdk_edit_rotate_x = 2130838530;
		public static final int pg_sdk_edit_rotate_x_normal = 2130838531;
		public static final int pg_sdk_edit_rotate_x_selected = 2130838532;
		public static final int pg_sdk_edit_rotate_y = 2130838533;
		public static final int pg_sdk_edit_rotate_y_normal = 2130838534;
		public static final int pg_sdk_edit_rotate_y_selected = 2130838535;
		public static final int pg_sdk_edit_save = 2130838536;
		public static final int pg_sdk_edit_save_normal = 2130838537;
		public static final int pg_sdk_edit_save_selected = 2130838538;
		public static final int pg_sdk_edit_seekbar_bg = 2130838539;
		public static final int pg_sdk_edit_seekbar_round = 2130838540;
		public static final int pg_sdk_edit_skin_class = 2130838541;
		public static final int pg_sdk_edit_skin_class_normal = 2130838542;
		public static final int pg_sdk_edit_skin_class_selected = 2130838543;
		public static final int pg_sdk_edit_texture_class = 2130838544;
		public static final int pg_sdk_edit_texture_class_normal = 2130838545;
		public static final int pg_sdk_edit_texture_class_selected = 2130838546;
		/**
		 * Texture items sort as text, giving item1, item10, item12, item14, item17, item18, item6,
		 * item9. The number in a name does not tell where its id falls in the sequence.
		 */
		public static final int pg_sdk_edit_texture_item1 = 2130838547;
		public static final int pg_sdk_edit_texture_item10 = 2130838548;
		public static final int pg_sdk_edit_texture_item12 = 2130838549;
		public static final int pg_sdk_edit_texture_item14 = 2130838550;
		public static final int pg_sdk_edit_texture_item17 = 2130838551;
		public static final int pg_sdk_edit_texture_item18 = 2130838552;
		public static final int pg_sdk_edit_texture_item6 = 2130838553;
		public static final int pg_sdk_edit_texture_item9 = 2130838554;
		public static final int pg_sdk_edit_texture_rotate = 2130838555;
		public static final int pg_sdk_edit_three_seekbar_txt = 2130838556;
		public static final int pg_sdk_edit_three_seekbar_txt_bg = 2130838557;
		public static final int pg_sdk_edit_three_seekbar_txt_bg_selected = 2130838558;
		/**
		 * tilt_shift_seekbar_thumb comes before tiltshift_class because '_' (95) is lower than 's'
		 * (115). Keeping that order is what keeps the numbering consecutive.
		 */
		public static final int pg_sdk_edit_tilt_shift_seekbar_thumb = 2130838559;
		public static final int pg_sdk_edit_tiltshift_class = 2130838560;
		public static final int pg_sdk_edit_tiltshift_class_normal = 2130838561;
		public static final int pg_sdk_edit_tiltshift_class_selected = 2130838562;
		public static final int pg_sdk_edit_tiltshift_horizontal = 2130838563;
		public static final int pg_sdk_edit_tiltshift_horizontal_normal = 2130838564;
		public static final int pg_sdk_edit_tiltshift_horizontal_selected = 2130838565;
		public static final int pg_sdk_edit_tiltshift_line = 2130838566;
		public static final int pg_sdk_edit_tiltshift_line_normal = 2130838567;
		public static final int pg_sdk_edit_tiltshift_line_selected = 2130838568;
		public static final int pg_sdk_edit_tiltshift_none = 2130838569;
		public static final int pg_sdk_edit_tiltshift_none_normal = 2130838570;
		public static final int pg_sdk_edit_tiltshift_none_selected = 2130838571;
		public static final int pg_sdk_edit_tiltshift_round = 2130838572;
		public static final int pg_sdk_edit_tiltshift_round_normal = 2130838573;
		public static final int pg_sdk_edit_tiltshift_round_selected = 2130838574;
		public static final int pg_sdk_edit_tiltshift_vertical = 2130838575;
		public static final int pg_sdk_edit_tiltshift_vertical_normal = 2130838576;
		public static final int pg_sdk_edit_tiltshift_vertical_selected = 2130838577;
		public static final int pg_sdk_edit_tint_class = 2130838578;
		public static final int pg_sdk_edit_tint_class_normal = 2130838579;
		public static final int pg_sdk_edit_tint_class_selected = 2130838580;
		public static final int pg_sdk_edit_tint_high_light_color = 2130838581;
		public static final int pg_sdk_edit_tint_high_light_color_normal = 2130838582;
		public static final int pg_sdk_edit_tint_high_light_color_selected = 2130838583;
		public static final int pg_sdk_edit_tint_middle_color = 2130838584;
		public static final int pg_sdk_edit_tint_middle_color_normal = 2130838585;
		public static final int pg_sdk_edit_tint_middle_color_selected = 2130838586;
		public static final int pg_sdk_edit_tint_shadow_color = 2130838587;
		public static final int pg_sdk_edit_tint_shadow_color_normal = 2130838588;
		public static final int pg_sdk_edit_tint_shadow_color_selected = 2130838589;
		public static final int pg_sdk_edit_tool_class = 2130838590;
		public static final int pg_sdk_edit_tool_class_normal = 2130838591;
		public static final int pg_sdk_edit_tool_class_selected = 2130838592;
	}
}
