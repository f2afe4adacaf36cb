/*
 * Makes the pull-to-refresh wrapper hold a DragHeaderGridView, created from the context alone.
 */
package com.drararia.westore.ui.pulltorefresh.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.drararia.westore.ui.DragHeaderGridView;

/**
 * 可下拉刷新, 可拖动排序, 带头部的表格.
 */
public class PullToRefreshDragHeaderGridView extends PullToRefreshBase<DragHeaderGridView> {

    public PullToRefreshDragHeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The XML attributes are not passed to the grid; they apply only to the outer layout.
     */
    @Override
    protected DragHeaderGridView createRefreshableView(Context context, AttributeSet attrs) {
        return new DragHeaderGridView(context);
    }
}
