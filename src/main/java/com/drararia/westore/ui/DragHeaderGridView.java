/*
 * Puts one header view before a DragGridView's items by wrapping the real adapter. The wrapper
 * adds topViewCount leading positions. Position 0 returns a holder that measures to the full grid
 * width and shifts to the left padding, and the other leading slots return fillers of the same
 * height, so the first row looks like one wide header. Positions are shifted by topViewCount for
 * both the data and the reorder callbacks, so a listener gets wrapped positions and must subtract
 * topViewCount. Call addHeaderView before setAdapter, and set topViewCount to the column count.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * 带头部的可拖动排序表格: 头部占第一行 (topViewCount 格, 第一格放头部并撑满整行, 其余留空),
 * 数据项从第 topViewCount 格开始.
 */
public class DragHeaderGridView extends DragGridView {

    /**
     * Read when setAdapter runs; if it is still null then, the adapter is used without the
     * wrapper.
     */
    private View headerView;

    public DragHeaderGridView(Context context) {
        super(context);
    }

    public DragHeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headerView = view;
    }

    /** 头部一行的格数, 即列数 */
    public void setTopViewCount(int count) {
        topViewCount = count;
        // Refreshes so getCount and the header slots follow the new count; the cast holds only if
        // setAdapter wrapped the adapter, i.e. a header was added first.
        if (getAdapter() != null) {
            ((HeaderAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Without a header the adapter is used as is, and no header cells are drawn.
        super.setAdapter(headerView == null ? adapter : new HeaderAdapter(adapter));
    }

    /** 头部所在的格: 量尺寸时取整个表格的宽度, 摆放时靠到表格左边 */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Ignores the one-column width the grid offers and takes the grid's inner width; the
            // height spec is passed through unchanged.
            int width = DragHeaderGridView.this.getMeasuredWidth() - DragHeaderGridView.this.getPaddingLeft()
                    - DragHeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int realLeft = DragHeaderGridView.this.getPaddingLeft();
            if (realLeft != left) {
                // The grid places this cell in column 0; the offset moves it to the padding edge
                // whenever that column does not start there.
                offsetLeftAndRight(realLeft - left);
            }
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /** 头部一行里的空格, 与头部同高 */
    private class FillerView extends View {
        FillerView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup holder = (ViewGroup) headerView.getParent();
            // Copies the holder's measured height so the header row is even; it is 0 while the
            // holder is detached or not yet measured.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), holder == null ? 0 : holder.getMeasuredHeight());
        }
    }

    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter adapter;
        private FullWidthLayout headerHolder;

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // Forwards changes from the real adapter so the grid refreshes through the wrapper.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            // Example: topViewCount 4 and 10 items give 14 positions, and position 4 maps to item
            // 0.
            return topViewCount + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < topViewCount ? null : adapter.getItem(position - topViewCount);
        }

        @Override
        public long getItemId(int position) {
            return position < topViewCount ? -1 : adapter.getItemId(position - topViewCount);
        }

        @Override
        public int getViewTypeCount() {
            // One extra type slot is reserved, while header slots report IGNORE_ITEM_VIEW_TYPE, so
            // their views are never recycled into item cells.
            return adapter.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < topViewCount ? IGNORE_ITEM_VIEW_TYPE : adapter.getItemViewType(position - topViewCount);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= topViewCount) {
                return adapter.getView(position - topViewCount, convertView, parent);
            }
            if (position > 0) {
                // A new filler for each call, since these slots are not recycled.
                return new FillerView(getContext());
            }
            // The holder is built once and reused, because headerView can have only one parent.
            if (headerHolder == null) {
                headerHolder = new FullWidthLayout(getContext());
                headerHolder.addView(headerView);
            }
            return headerHolder;
        }
    }
}
