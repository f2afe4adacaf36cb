/*
 * Holds fixed integer identifiers, grouped by resource kind into static nested classes. Callers
 * read them as qualified constants, such as ResourceIds.LayoutIds.list_item_image. No state,
 * instances or call order are involved.
 */
package com.drararia.multiImageSelector;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. Java
 * copies the value into the code that reads it, so a change here reaches a caller only after that
 * caller is recompiled.
 */
public final class ResourceIds 
{
	public static final class StyleIds {
	    public static final int AppBaseTheme = 2131230720;
	}
	/**
	 * Some names repeat across groups with different values. For example, action_settings is
	 * 2131165184 here but 2131429116 in ViewIds, so the enclosing class name is what selects the
	 * right number.
	 */
	public static final class StringIds 
	{
	    public static final int action_settings = 2131165184;
	    public static final int disable = 2131165290;
	    public static final int enable = 2131165291;
	    public static final int enable_camera = 2131165292;
	    public static final int folder_all = 2131165293;
	    public static final int go_select = 2131165294;
	    public static final int hello_world = 2131165185;
	    public static final int hint_default_amount = 2131165295;
	    public static final int max_select_amount = 2131165296;
	    public static final int mode_multi = 2131165297;
	    public static final int mode_single = 2131165298;
	    public static final int msg_amount_limit = 2131165299;
	    public static final int msg_no_camera = 2131165300;
	    public static final int preview = 2131165301;
	    public static final int select_mode = 2131165302;
	    public static final int test_multi_image_app_name = 2131165303;
	    public static final int title_activity_my_main = 2131166042;
	}
	public static final class MenuIds 
	{
		public static final int menu_main = 2131558400;
		public static final int my_main = 2131558401;
	}
	/**
	 * Layout identifiers sit apart from the view identifiers below, so a layout and a view with a
	 * similar name still carry unrelated numbers.
	 */
	public static final class LayoutIds 
	{
	    public static final int activity_default = 2130903045;
	    public static final int activity_main = 2130903046;
	    public static final int activity_my_main = 2130903047;
	    public static final int cmp_customer_actionbar = 2130903061;
	    public static final int fragment_multi_image = 2130903164;
	    public static final int list_item_camera = 2130903353;
	    public static final int list_item_folder = 2130903354;
	    public static final int list_item_image = 2130903355;
	}
	/**
	 * btn_back also appears in DrawableIds and preview also appears in StringIds, each with a
	 * different number. Both are plain ints, so using the wrong qualifier still compiles and fails
	 * only when the value is used.
	 */
	public static final class ViewIds 
	{
	    public static final int action_settings = 2131429116;
	    public static final int btn_back = 2131427461;
	    public static final int button = 2131427412;
	    public static final int category_btn = 2131428042;
	    public static final int checkmark = 2131428981;
	    public static final int choice_mode = 2131427405;
	    public static final int commit = 2131427462;
	    public static final int cover = 2131428977;
	    public static final int footer = 2131428041;
	    public static final int grid = 2131428039;
	    public static final int image = 2131428834;
	    public static final int image_grid = 2131427404;
	    public static final int indicator = 2131428978;
	    public static final int mask = 2131428980;
	    public static final int multi = 2131427406;
	    public static final int name = 2131428645;
	    public static final int no_show = 2131427411;
	    public static final int preview = 2131428043;
	    public static final int request_num = 2131427408;
	    public static final int result = 2131427413;
	    public static final int show = 2131427410;
	    public static final int show_camera = 2131427409;
	    public static final int single = 2131427407;
	    public static final int size = 2131428979;
	    public static final int timeline_area = 2131428040;
	}
	public static final class DrawableIds 
	{
		/**
		 * This value is written in hexadecimal while its neighbours are decimal. The notation
		 * changes only how the literal reads, not the int that is stored or compared.
		 */
		public static final int action_btn = 0x7f02003b;
	    public static final int asv = 2130837593;
	    public static final int asy = 2130837594;
	    public static final int btn_back = 2130837710;
	    public static final int btn_selected = 2130837728;
	    public static final int btn_unselected = 2130837729;
	    public static final int default_check = 2130837845;
	    public static final int default_check_s = 2130837846;
	    public static final int default_error = 2130837847;
	    public static final int ic_launcher = 2130838047;
	    public static final int ic_menu_back = 2130838061;
	    public static final int selector_indicator = 2130838703;
	    public static final int text_indicator = 2130838816;
	}
	/**
	 * The dimension and color groups hold only identifiers. The actual sizes and colors they refer
	 * to are not stored in this class, so editing a number here does not resize or recolor
	 * anything by itself.
	 */
	public static final class DimenIds 
	{
	    public static final int activity_horizontal_margin = 2131100972;
	    public static final int activity_vertical_margin = 2131101016;
	    public static final int folder_cover_size = 2131101029;
	    public static final int image_size = 2131101030;
	    public static final int space_size = 2131101041;
	}
	public static final class ColorIds 
	{
	    public static final int default_text_color = 2131361968;
	    public static final int folder_text_color = 2131361970;
	}
}
