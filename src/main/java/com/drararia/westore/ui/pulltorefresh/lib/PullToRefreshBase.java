/*
 * Wraps a scrollable child under a collapsible header and turns a downward drag at the top of that
 * child into a refresh request. The constructor adds the header at height 0, asks the subclass for
 * the child through createRefreshableView, and gives the child the remaining space.
 * onInterceptTouchEvent takes over a downward move only when the child is at its top. onTouchEvent
 * then grows the header by half the finger travel, and on release it either starts a refresh or
 * collapses the header. The refreshing flag is shared by all touch paths: it holds the header open
 * and blocks new pulls until onRefreshComplete clears it.
 */
package com.drararia.westore.ui.pulltorefresh.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.letskargo.mobileshopTab.R;

import ui.PullToRefreshHeader;

/**
 * 下拉刷新的外壳: 上面一个 PullToRefreshHeader, 下面是子类建的可刷新视图 (列表, 表格).
 * 视图在顶部时往下拉, 头部随之变高, 超过 REFRESH_HEIGHT 松手即回调 OnRefreshListener,
 * 页面取完数据后调 onRefreshComplete 收起头部.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** 刷新回调; 各页面实现的名字不同, 这里串到一起 */
    public interface OnRefreshListener {
        /**
         * This class only ever calls onRefresh, and it forwards here by default, so a listener
         * that overrides either name is reached.
         */
        default void onRefresh() {
            onPullDownToRefresh();
        }

        default void onLoadMore() {
            onPullUpToRefresh();
        }

        default void onPullDownToRefresh() {
        }

        default void onPullUpToRefresh() {
        }
    }

    /** 松手即刷新的拉动距离, dp */
    private static final int REFRESH_HEIGHT_DP = 60;
    /**
     * The header grows by half the finger travel: a 240 px drag adds 120 px.
     */
    private static final float PULL_RATIO = 2f;

    private final T refreshableView;
    private final PullToRefreshHeader header;
    /**
     * In pixels, 60 dp times density: at density 2 this is 120 px, so the header must pass 120 px,
     * about 240 px of drag.
     */
    private final int refreshHeight;
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private AbsListView.OnScrollListener onScrollListener;
    /**
     * Updated from the list's own scroll callbacks so that onScroll can tell layout passes from
     * user scrolling.
     */
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    /**
     * While true, pulls are refused, moves are not consumed and a release leaves the header at
     * refresh height.
     */
    private boolean refreshing;
    /**
     * lastY is the last Y already turned into header height; downY is where the gesture began, and
     * the slop test measures from it.
     */
    private float lastY;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshHeight = (int) (REFRESH_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new PullToRefreshHeader(context, 0, context.getString(R.string.pull_to_refresh_release_label),
                context.getString(R.string.pull_to_refresh_pull_label), context.getString(R.string.pull_to_refresh_refreshing_label));
        header.showPullLabel();
        // Height 0 hides the header until a pull sets its height.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // This runs inside the superclass constructor, so subclass fields are not yet initialised
        // when createRefreshableView executes.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // Takes over the list's scroll listener, so callers must register through
        // setOnScrollListener here; setting one on the list directly would replace this one and
        // stop scrollState updates.
        if (refreshableView instanceof AbsListView) {
            ((AbsListView) refreshableView).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int state) {
                    scrollState = state;
                    if (onScrollListener != null) {
                        onScrollListener.onScrollStateChanged(view, state);
                    }
                }

                // 只转交用户拖动或滑动时的滚动, 布局时的不算
                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (onScrollListener != null && scrollState != SCROLL_STATE_IDLE) {
                        onScrollListener.onScroll(view, first, visible, total);
                    }
                }
            });
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /**
     * Only reaches a listener when the child is an AbsListView, because that is the only case
     * where the constructor hooks scroll events.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListener = listener;
    }

    /**
     * The child must be an AdapterView, or this cast throws ClassCastException.
     */
    public void setEmptyView(View emptyView) {
        ((AdapterView<?>) refreshableView).setEmptyView(emptyView);
    }

    /** 刷新完成, 收起头部 */
    public void onRefreshComplete() {
        refreshing = false;
        header.showPullLabel();
        setHeaderHeight(0);
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) header.getLayoutParams();
        // Clamps below at 0, so dragging back up past the starting point simply hides the header.
        params.height = Math.max(height, 0);
        header.setLayoutParams(params);
    }

    private boolean isReadyForPull() {
        if (refreshing) {
            return false;
        }
        if (refreshableView instanceof AbsListView) {
            AbsListView list = (AbsListView) refreshableView;
            // Pull is allowed on an empty list, or when the first item is shown with its top edge
            // not scrolled above the list.
            return list.getCount() == 0 || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= 0);
        }
        return refreshableView.getScrollY() <= 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move of more than the touch slop, with the child at its top, is
                // taken; upward moves and small moves stay with the child.
                if (ev.getY() - downY > touchSlop && isReadyForPull()) {
                    // Resetting lastY here means header growth starts from this point and does not
                    // include the slop distance.
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                // A DOWN that reaches this view directly is claimed only when a pull could start,
                // so the following MOVEs arrive here.
                return isReadyForPull();
            case MotionEvent.ACTION_MOVE:
                if (refreshing) {
                    return false;
                }
                // Read before the height changes so the code can detect crossing the line in
                // either direction.
                boolean wasPastRefresh = header.getLayoutParams().height > refreshHeight;
                // Example: header at 100, finger moves 40 px down, giving 100 + 20 = 120; moving
                // up gives a negative step and shrinks it.
                int height = header.getLayoutParams().height + (int) ((ev.getY() - lastY) / PULL_RATIO);
                lastY = ev.getY();
                setHeaderHeight(height);
                // 越过刷新线时翻转箭头, 退回时转回来
                if (height > refreshHeight && !wasPastRefresh) {
                    header.showReleaseLabel();
                } else if (height <= refreshHeight && wasPastRefresh) {
                    header.rotateArrowBack();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL is handled like UP. Past the line, refreshing is set before the callback
                // runs, so onRefresh fires once per pull and the header stays at refreshHeight
                // until onRefreshComplete.
                if (!refreshing && header.getLayoutParams().height > refreshHeight) {
                    refreshing = true;
                    setHeaderHeight(refreshHeight);
                    header.showRefreshing();
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else if (!refreshing) {
                    setHeaderHeight(0);
                }
                return true;
        }
        return false;
    }
}
