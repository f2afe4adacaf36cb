// Stand-in for the swipe-menu list library (com.baoyz.swipemenulistview, served only as an AAR
// outside Maven Central): only what the project's code calls.
package com.baoyz.swipemenulistview;

/**
 * Fills the menu of a row; called once per row view type.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
