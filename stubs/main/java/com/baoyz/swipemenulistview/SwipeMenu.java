// Stand-in for the swipe-menu list library (com.baoyz.swipemenulistview, served only as an AAR
// outside Maven Central): only what the project's code calls.
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one row's menu, for the row's adapter view type.
 */
public class SwipeMenu {
    private final int viewType;
    private final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    /**
     * This stub builds a menu from the view type; the library's SwipeMenu takes a Context instead.
     */
    public SwipeMenu(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
