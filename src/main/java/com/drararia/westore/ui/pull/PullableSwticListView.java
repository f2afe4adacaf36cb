/*
 * Adds no behaviour of its own to SwipeMenuListView; the three constructors pass straight to the
 * parent, so the view can be built in code or inflated from XML with or without a style.
 */
package com.drararia.westore.ui.pull;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * 放在 PullToRefreshLayout 里的列表, 行上带滑动菜单.
 */
public class PullableSwticListView extends SwipeMenuListView {

    public PullableSwticListView(Context context) {
        super(context);
    }

    public PullableSwticListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableSwticListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
