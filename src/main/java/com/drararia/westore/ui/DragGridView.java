/*
 * A GridView that turns a long press into a drag selection, and a release over another cell into a
 * reorder request. A selection can come from two places: the standard item long-click, or a
 * Runnable posted on touch-down for cells whose children consume clicks. Once dragPosition is set,
 * onInterceptTouchEvent claims the gesture, and onTouchEvent reports onChange on release and
 * clears the selection. Cells before topViewCount are never picked or targeted. The grid only
 * reports positions; the listener must move the data and refresh the adapter.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 可拖动排序的表格: 长按一格选中它 (onSelected), 拖到另一格松手即 onChange(from, to);
 * 前 topViewCount 格 (头部) 不参与.
 */
public class DragGridView extends GridView {

    public interface OnChangeListener {
        void onChange(int from, int to);

        /**
         * Passes onSelected on to onSelect, so listeners may override either one; overriding
         * onSelected means onSelect is not called.
         */
        default void onSelected(int position) {
            onSelect(position);
        }

        default void onSelect(int position) {
        }
    }

    private OnChangeListener onChangeListener;
    /**
     * INVALID_POSITION means no drag is under way; any other value is the grid position picked by
     * a long press.
     */
    private int dragPosition = INVALID_POSITION;
    /**
     * Count of leading cells that can be neither dragged nor dropped on; 0 lets every cell move.
     * Subclasses set it.
     */
    protected int topViewCount;

    public DragGridView(Context context) {
        super(context);
        init();
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false for header cells leaves their long press unconsumed.
                if (position < topViewCount) {
                    return false;
                }
                dragPosition = position;
                if (onChangeListener != null) {
                    onChangeListener.onSelected(position);
                }
                return true;
            }
        });
    }

    /** 格子里的视图自己接点击, 表格收不到长按: 按住不动超过长按时间即选中手指下的格子 */
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            // Uses the down point, not the current one; the move check in onInterceptTouchEvent
            // removes this task first if the finger drifted past the touch slop.
            int position = pointToPosition(downX, downY);
            if (position != INVALID_POSITION && position >= topViewCount) {
                dragPosition = position;
                if (onChangeListener != null) {
                    onChangeListener.onSelected(position);
                }
            }
        }
    };
    private int downX, downY;

    /** 选中之后的触摸都交给 onTouchEvent (拖动和松手), 不再让格子当作点击 */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // Posted on every down; it is removed on a move past the slop, on up, on cancel or
                // by cancelDrag, so it fires only for a finger held still.
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // Sum of both axis distances: moving 6px right and 5px down gives 11, which is
                // past a slop of 8 and cancels the pending press.
                if (Math.abs(ev.getX() - downX) + Math.abs(ev.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    removeCallbacks(longPress);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                // A release during a drag goes straight to onTouchEvent, which reports the drop
                // and clears dragPosition.
                if (dragPosition != INVALID_POSITION) {
                    return onTouchEvent(ev);
                }
                break;
        }
        // Intercepting while a drag is selected sends the rest of the gesture to this grid's
        // onTouchEvent and a cancel to the touched cell.
        return dragPosition != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    /** 滚动时放弃等待中的长按 (每次布局后也会调用, 已选中的拖动不受影响) */
    public void cancelDrag() {
        removeCallbacks(longPress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Also clears the pending press when the grid handled the gesture itself from the start,
        // e.g. a touch on empty space.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(longPress);
        }
        if (dragPosition != INVALID_POSITION) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moves are swallowed so the grid does not scroll during a drag.
                    return true;
                case MotionEvent.ACTION_UP:
                    int from = dragPosition;
                    int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                    // Cleared before the callback, so the listener already sees no drag in
                    // progress.
                    dragPosition = INVALID_POSITION;
                    // Dropping outside any cell, on a header cell or back on the start cell
                    // reports nothing. Example: with topViewCount 3, dragging 5 to 2 is ignored
                    // and 5 to 7 calls onChange(5, 7).
                    if (to != INVALID_POSITION && to >= topViewCount && to != from && onChangeListener != null) {
                        onChangeListener.onChange(from, to);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    dragPosition = INVALID_POSITION;
                    // Cancel ends the drag with no change and falls through to the normal GridView
                    // handling.
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
