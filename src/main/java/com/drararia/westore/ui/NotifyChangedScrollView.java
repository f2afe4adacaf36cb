/*
 * A ScrollView that passes each scroll position change to one optional listener, after its own
 * handling has run.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动时通知监听者的 ScrollView.
 */
public class NotifyChangedScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Only one listener is held; setting another replaces it, and null turns reporting off.
     */
    private OnScrollChangedListener onScrollChangedListener;

    public NotifyChangedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            // The arguments are the new and old horizontal and vertical scroll offsets, in pixels.
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
