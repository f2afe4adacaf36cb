/*
 * Makes the pull-to-refresh wrapper hold a plain ListView created from the context; the layout
 * attributes stay with the wrapper.
 */
package com.drararia.westore.ui.pulltorefresh.lib;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ListView;

/**
 * 可下拉刷新的列表.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }
}
