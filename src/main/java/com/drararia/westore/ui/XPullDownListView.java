/*
 * A ListView with pull-to-refresh at the top and pull-up or tap-to-load at the bottom.
 * onTouchEvent follows the finger. At the top, a downward drag grows the header content. At the
 * bottom, an upward drag adds to footerPull. On release, a distance past refreshHeight starts
 * refreshing or loading and calls the listener. The page must then call stopRefresh or
 * stopLoadMore. Until then the same action is not started again, and loading more is refused while
 * a refresh runs.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

/**
 * 下拉刷新, 上拉 (或点底部) 加载更多的列表. 头部 layout_pull_down_listview_header 随下拉变高,
 * 松手时超过 REFRESH_HEIGHT 就刷新; 底部 layout_pull_down_listview_footer 只在 setPullLoadEnable(true) 时显示.
 */
public class XPullDownListView extends ListView {

    public interface Listener {
        void onRefresh();

        void onLoadMore();
    }

    /** 松手即刷新/加载的拉动距离, dp */
    private static final int REFRESH_HEIGHT_DP = 60;
    /** 手指移动与头部长高之比 */
    private static final float PULL_RATIO = 1.8f;

    private Listener listener;
    private View headerContent;
    private TextView headerHint;
    private TextView headerTime;
    private ImageView headerArrow;
    private ProgressBar headerProgress;
    private View footerContent;
    private TextView footerHint;
    private ProgressBar footerProgress;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * -1 means no gesture is being tracked; a move that arrives without a down takes its own
     * position as the start.
     */
    private float lastY = -1;
    /**
     * Upward finger travel at the bottom during one gesture, already divided by PULL_RATIO; it is
     * cleared on each down and release.
     */
    private int footerPull;
    private final int refreshHeight;

    public XPullDownListView(Context context) {
        this(context, null);
    }

    public XPullDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in pixels. At density 3 this is 180, so the finger must travel more than 324
        // pixels (180 × 1.8) for a refresh.
        refreshHeight = (int) (REFRESH_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        View header = inflate(context, R.layout.layout_pull_down_listview_header, null);
        headerContent = header.findViewById(R.id.xlistview_header_content);
        headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
        headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
        headerArrow = (ImageView) header.findViewById(R.id.xlistview_header_arrow);
        headerProgress = (ProgressBar) header.findViewById(R.id.xlistview_header_progressbar);
        // The header starts collapsed; it grows only while pulled and stays at refreshHeight while
        // refreshing.
        setHeaderHeight(0);
        // Header and footer are added as non-selectable rows. They still count in getCount, and
        // atBottom depends on that.
        addHeaderView(header, null, false);

        View footer = inflate(context, R.layout.layout_pull_down_listview_footer, null);
        footerContent = footer.findViewById(R.id.xlistview_footer_content);
        footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
        footerProgress = (ProgressBar) footer.findViewById(R.id.xlistview_footer_progressbar);
        footerContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The footer row stays in the list, but its content is hidden until
        // setPullLoadEnable(true).
        footerContent.setVisibility(GONE);
        addFooterView(footer, null, false);
    }

    public void setXPullDownListViewListener(Listener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerContent.setVisibility(enable ? VISIBLE : GONE);
        // The hint is reset only when no load is running, so enabling during a load keeps the
        // loading text.
        if (enable && !loadingMore) {
            footerHint.setText(R.string.pullup_to_load);
            footerProgress.setVisibility(GONE);
        }
    }

    public void setRefreshTime(String time) {
        headerTime.setText(time);
    }

    public void stopRefresh() {
        refreshing = false;
        headerProgress.setVisibility(GONE);
        headerArrow.setVisibility(VISIBLE);
        headerHint.setText(R.string.pull_to_refresh_pull_label);
        // Collapses the header fully, so the next pull starts again from zero.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        footerProgress.setVisibility(GONE);
        footerHint.setText(R.string.pullup_to_load);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerContent.getLayoutParams();
        // Before the header has been laid out it may have no params, so a full-width one of height
        // 0 is made.
        if (params == null) {
            params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        }
        // Negative heights, from pushing the header back up past zero, are clamped to 0.
        params.height = Math.max(height, 0);
        headerContent.setLayoutParams(params);
    }

    private int getHeaderHeight() {
        ViewGroup.LayoutParams params = headerContent.getLayoutParams();
        return params == null ? 0 : params.height;
    }

    private void startRefresh() {
        // A second release while refreshing does not call onRefresh again.
        if (refreshing) {
            return;
        }
        refreshing = true;
        setHeaderHeight(refreshHeight);
        headerArrow.setVisibility(GONE);
        headerProgress.setVisibility(VISIBLE);
        headerHint.setText(R.string.pull_to_refresh_refreshing_label);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Refused when disabled, already loading or refreshing; this applies to footer taps as
        // well as to pulls.
        if (!pullLoadEnable || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        footerProgress.setVisibility(VISIBLE);
        footerHint.setText(R.string.loading_text);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private boolean atTop() {
        // At the top when row 0, the header, is first visible and its top is not above the top
        // padding. An empty list also counts as at the top.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    private boolean atBottom() {
        // getCount includes the header and footer, so this holds once the footer row is visible.
        return getLastVisiblePosition() >= getCount() - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                footerPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // While the header is open, upward moves still shrink it, so the user can push it
                // back. A downward move of 90 pixels adds 50 to its height.
                if (!refreshing && atTop() && (dy > 0 || getHeaderHeight() > 0)) {
                    setHeaderHeight(getHeaderHeight() + (int) (dy / PULL_RATIO));
                    headerHint.setText(getHeaderHeight() > refreshHeight
                            ? R.string.pull_to_refresh_release_label : R.string.pull_to_refresh_pull_label);
                    // Keeps the list pinned at the top. Returning true without calling super stops
                    // the list from scrolling during the pull.
                    setSelection(0);
                    return true;
                }
                // Upward moves give a negative dy, so subtracting it adds to footerPull. This
                // branch falls through to super, so the list still scrolls.
                if (pullLoadEnable && atBottom() && dy < 0) {
                    footerPull -= (int) (dy / PULL_RATIO);
                    footerHint.setText(footerPull > refreshHeight ? R.string.release_to_load : R.string.pullup_to_load);
                }
                break;
            // Any other action, including up and cancel, ends the gesture and decides what the
            // pull started.
            default:
                lastY = -1;
                if (!refreshing) {
                    // A header taller than refreshHeight starts refreshing, which sets it to
                    // exactly refreshHeight; a shorter one collapses. While refreshing, the header
                    // is left as it is.
                    if (getHeaderHeight() > refreshHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                // Loading starts only when the gathered upward pull passes the same threshold;
                // startLoadMore still refuses it if disabled or busy.
                if (footerPull > refreshHeight) {
                    startLoadMore();
                }
                footerPull = 0;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
