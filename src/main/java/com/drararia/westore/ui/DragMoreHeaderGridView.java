/*
 * A DragGridView with constructors only; nothing here sets topViewCount, so it stays 0 and every
 * cell can be dragged and reordered.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * "更多"页的可拖动排序表格, 没有头部.
 */
public class DragMoreHeaderGridView extends DragGridView {

    public DragMoreHeaderGridView(Context context) {
        super(context);
    }

    public DragMoreHeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragMoreHeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
