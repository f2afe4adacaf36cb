package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 可拖动排序的表格: 长按一格选中它 (onSelected), 拖到另一格松手即 onChange(from, to);
 * 前 topViewCount 格 (头部) 不参与.
 */
public class DragGridView extends GridView {

    public interface OnChangeListener {
        void onChange(int from, int to);

        default void onSelected(int position) {
            onSelect(position);
        }

        default void onSelect(int position) {
        }
    }

    private OnChangeListener onChangeListener;
    private int dragPosition = INVALID_POSITION;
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

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    /** 放弃正在进行的拖动 */
    public void cancelDrag() {
        dragPosition = INVALID_POSITION;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition != INVALID_POSITION) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    return true;
                case MotionEvent.ACTION_UP:
                    int from = dragPosition;
                    int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                    dragPosition = INVALID_POSITION;
                    if (to != INVALID_POSITION && to >= topViewCount && to != from && onChangeListener != null) {
                        onChangeListener.onChange(from, to);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    dragPosition = INVALID_POSITION;
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
