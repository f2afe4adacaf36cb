/*
 * Holds sort-field and order constants, plus mappings from a product's duty_type and sale_type to
 * a layout code and a badge drawable for the product list.
 */
package app.goods;

import com.letskargo.mobileshopTab.R;

public class SortUtils {
    public static final String SORT_BY_UPTIME = "uptime";
    public static final String SORT_BY_PRICE = "price";
    public static final String SORT_BY_BUY_COUNT = "buy_count";
    public static final String SORT_BY_VIEW_COUNT = "view_count";
	public static final String ORDER_DESC = "DESC";

    public static final String EMPTY_TEXT = "";

    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;

    /**
     * sale_type 2 wins over duty: (duty 2, sale_type 2) gives 0, (2, 1) gives 2, and an unknown
     * duty gives 0.
     */
    public static int getDutyCode(int duty, int sale_type){
        if(sale_type == 2){
            return 0;
        } else if(duty == 1){
            return 1;
        } else if(duty == 2){
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Same precedence as getDutyCode; an unknown duty falls back to the type_bg_ws badge, as duty
     * 1 does.
     */
    public static int getBadgeBackground(int duty, int sale_type){
        if(sale_type == 2){
            return R.drawable.type_bg_zy;
        } else if(duty == 1){
            return R.drawable.type_bg_ws;
        } else if(duty == 2){
            return R.drawable.type_bg_ms;
        } else {
            return R.drawable.type_bg_ws;
        }
    }

    /**
     * Every branch returns EMPTY_TEXT.
     */
    public static String getBadgeText(int duty, int sale_type){
        if(sale_type == 0){
            return EMPTY_TEXT;
        } else if(sale_type >= 0){
            return duty == 1? EMPTY_TEXT :(duty == 2)? EMPTY_TEXT :EMPTY_TEXT;
        } else {
            return EMPTY_TEXT;
        }
    }
}
