/*
 * Makes the pull-to-refresh wrapper hold a SwipeMenuListView, created from the context alone, so
 * rows get swipe menus and the list can be refreshed.
 */
package com.drararia.westore.ui.pulltorefresh.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * 可下拉刷新的带滑动菜单的列表.
 */
public class PullToRefreshSwticListView extends PullToRefreshBase<SwipeMenuListView> {

    public PullToRefreshSwticListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
        return new SwipeMenuListView(context);
    }
}
