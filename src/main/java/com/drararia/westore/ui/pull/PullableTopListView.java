/*
 * Inherits everything from PullableSwticListView without adding any behaviour, and keeps the same
 * three constructors so it can be created in code or inflated from layout XML.
 */
package com.drararia.westore.ui.pull;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 搜索页里放在 PullToRefreshLayout 中的列表; 同 PullableSwticListView.
 */
public class PullableTopListView extends PullableSwticListView {

    public PullableTopListView(Context context) {
        super(context);
    }

    public PullableTopListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableTopListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
