/*
 * Adds only an attribute constructor to MyGridView, so it measures to its full content height in
 * the same way.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 商品详情, 收藏页里放在滚动视图中的表格; 同 MyGridView.
 */
public class MsherdGridView extends MyGridView {

    public MsherdGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
