/*
 * Wraps one scrollable child, its first child in XML, with a refresh head above it and a load-more
 * footer below it, and moves all three by the pull distance in onLayout. dispatchTouchEvent turns
 * finger moves into pullDownY or pullUpY at half the finger travel. On release past the head or
 * footer height, it starts refreshing or loading, holds that panel open at its own height and
 * calls the listener. The page ends this with finishRefresh or finishLoadMore, which reset the
 * distance and lay out again.
 */
package com.drararia.westore.ui.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

/**
 * 包着一个列表 (布局里它唯一的子视图) 的下拉刷新, 上拉加载容器. 头部 allview_refresh_head 在列表上方,
 * 底部 allview_load_more 在列表下方; 列表在顶 (底) 时拉动超过头 (底) 部高度再松手, 就回调
 * onRefresh (onLoadMore), 页面取完数据后调 finishRefresh / finishLoadMore 收起.
 */
public class PullToRefreshLayout extends RelativeLayout {

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    /** 同 OnRefreshListener */
    public interface RefreshListener extends OnRefreshListener {
    }

    /** 同 OnRefreshListener */
    public interface PullToRefreshListener extends OnRefreshListener {
    }

    /** 手指移动与拉开距离之比 */
    private static final float PULL_RATIO = 2f;

    private OnRefreshListener listener;
    /**
     * Taken as child 0 in onFinishInflate, before the head and footer are added, so the content
     * must be the first child in the layout XML.
     */
    private View pullableView;
    private View headView;
    private View loadmoreView;
    private View pullIcon;
    private View refreshingIcon;
    private TextView refreshStateText;
    private View pullupIcon;
    private View loadingIcon;
    private TextView loadStateText;
    /**
     * Pixels the content is moved down by a pull from the top; held at the head height while
     * refreshing.
     */
    private float pullDownY;
    /**
     * Pixels the content is moved up by a pull from the bottom; held at the footer height while
     * loading.
     */
    private float pullUpY;
    private float lastY;
    /**
     * Set once a move has been used as a pull, so the release reaches the child as a cancel.
     */
    private boolean pulled;
    private boolean refreshing;
    private boolean loading;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pullableView = getChildAt(0);
        headView = inflate(getContext(), R.layout.allview_refresh_head, null);
        loadmoreView = inflate(getContext(), R.layout.allview_load_more, null);
        addView(headView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(loadmoreView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pullIcon = headView.findViewById(R.id.pull_icon);
        refreshingIcon = headView.findViewById(R.id.refreshing_icon);
        refreshStateText = (TextView) headView.findViewById(R.id.state_tv);
        pullupIcon = loadmoreView.findViewById(R.id.pullup_icon);
        loadingIcon = loadmoreView.findViewById(R.id.loading_icon);
        loadStateText = (TextView) loadmoreView.findViewById(R.id.loadstate_tv);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** 刷新完成; result 0 成功, 其他失败 */
    public void finishRefresh(int result) {
        refreshing = false;
        refreshingIcon.setVisibility(GONE);
        pullIcon.setVisibility(VISIBLE);
        // The state text keeps the result. The head moves back out of view because pullDownY
        // becomes 0 before the new layout.
        refreshStateText.setText(result == 0 ? R.string.refresh_succeed : R.string.refresh_fail);
        pullDownY = 0;
        requestLayout();
    }

    public void refreshFinish(int result) {
        finishRefresh(result);
    }

    /** 加载完成; result 0 成功, 其他失败 */
    public void finishLoadMore(int result) {
        loading = false;
        loadingIcon.setVisibility(GONE);
        pullupIcon.setVisibility(VISIBLE);
        loadStateText.setText(result == 0 ? R.string.load_succeed : R.string.pullup_to_load);
        pullUpY = 0;
        requestLayout();
    }

    public void loadMoreFinish(int result) {
        finishLoadMore(result);
    }

    private boolean canPullDown() {
        if (pullableView instanceof AbsListView) {
            AbsListView list = (AbsListView) pullableView;
            // An empty list can always be pulled. Otherwise the first row must be showing with its
            // top at or below the list's top edge.
            return list.getCount() == 0 || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= 0);
        }
        // Any other view can be pulled down when it is not scrolled.
        return pullableView.getScrollY() <= 0;
    }

    private boolean canPullUp() {
        if (pullableView instanceof AbsListView) {
            AbsListView list = (AbsListView) pullableView;
            return list.getCount() == 0 || (list.getLastVisiblePosition() == list.getCount() - 1
                    && list.getChildAt(list.getChildCount() - 1).getBottom() <= list.getHeight());
        }
        // Only lists can be pulled up; other content never triggers loading more.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Halved, so 100 pixels of finger travel opens the head by 50.
                float dy = (ev.getY() - lastY) / PULL_RATIO;
                lastY = ev.getY();
                // Pulling down is tried first. While a pull is open, moves in either direction
                // change it, and it never goes below 0. A pull down cannot start while loading,
                // and a pull up cannot start while refreshing.
                if (!loading && (pullDownY > 0 || (dy > 0 && canPullDown()))) {
                    pullDownY = Math.max(0, pullDownY + dy);
                } else if (!refreshing && (pullUpY > 0 || (dy < 0 && canPullUp()))) {
                    pullUpY = Math.max(0, pullUpY - dy);
                } else {
                    // Not a pull, so the move goes on to the child and it scrolls normally.
                    break;
                }
                pulled = true;
                if (!refreshing) {
                    refreshStateText.setText(pullDownY > headView.getHeight()
                            ? R.string.release_to_refresh : R.string.pull_to_refresh);
                }
                if (!loading) {
                    loadStateText.setText(pullUpY > loadmoreView.getHeight()
                            ? R.string.release_to_load : R.string.pullup_to_load);
                }
                requestLayout();
                // Pull moves are consumed here and never reach the child.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a head 80 pixels tall, releasing at pullDownY 95 starts the refresh and
                // sets pullDownY to 80, so the head stays fully shown. Releasing at 60 springs
                // back to 0.
                if (pullDownY > headView.getHeight() && !refreshing) {
                    refreshing = true;
                    pullDownY = headView.getHeight();
                    pullIcon.setVisibility(GONE);
                    refreshingIcon.setVisibility(VISIBLE);
                    refreshStateText.setText(R.string.refreshing);
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (!refreshing) {
                    pullDownY = 0;
                }
                // The footer follows the same rule with its own height, and it is held open while
                // loading.
                if (pullUpY > loadmoreView.getHeight() && !loading) {
                    loading = true;
                    pullUpY = loadmoreView.getHeight();
                    pullupIcon.setVisibility(GONE);
                    loadingIcon.setVisibility(VISIBLE);
                    loadStateText.setText(R.string.loading_text);
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                } else if (!loading) {
                    pullUpY = 0;
                }
                requestLayout();
                // The child gets a cancel instead of the up, so a pull does not end as a tap on a
                // row.
                if (pulled) {
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // Down pulls move everything down and up pulls move it up. For example, pullDownY 80 with
        // an 80-pixel head puts the head at 0 to 80 and the content from 80.
        int offset = (int) (pullDownY - pullUpY);
        int contentHeight = pullableView.getMeasuredHeight();
        // The head sits just above the content and the footer just below it, so at offset 0 both
        // lie outside this view's bounds.
        headView.layout(0, offset - headView.getMeasuredHeight(), width, offset);
        pullableView.layout(0, offset, width, offset + contentHeight);
        loadmoreView.layout(0, offset + contentHeight, width, offset + contentHeight + loadmoreView.getMeasuredHeight());
    }
}
