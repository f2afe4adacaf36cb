/*
 * Lays children out in rows with 8dp gaps, starting a new row when the next child would pass the
 * width. One pass, flow, serves both measuring (for the total height) and layout (to place
 * children), so the two agree whenever they get the same width. Children marked GONE take no
 * space.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 子视图从左到右排, 一行放不下就换行 (规格值标签).
 */
public class FlowLayout extends ViewGroup {
    private final int spacing;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Used both between items in a row and between rows.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    /** 按 maxWidth 排一遍子视图 (layout 为 true 时摆放它们), 返回所占高度 */
    private int flow(int maxWidth, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The x > 0 test keeps a child wider than the row on a row by itself, with no empty
            // row before it.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                        getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            }
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Example: rows 30 and 40 pixels high with 16-pixel spacing (8dp at density 2) give 30 +
        // 16 + 40 = 86; with no visible children the height is 0.
        return y + rowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec size even in UNSPECIFIED mode; if that size is 0, each child ends up on
        // its own row.
        int height = flow(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), false);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }
}
