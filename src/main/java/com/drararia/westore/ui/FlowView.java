/*
 * Adapts a plain list Adapter to ViewPager pages, building each page with getView and no view
 * reuse. Page selections go to the attached CircleFlowIndicator, and data changes both rebuild the
 * pages and redraw the dots. It can also keep an outer NotifyChangedScrollView from taking over
 * swipes, by asking it not to intercept once a touch reaches this pager.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * 左右翻页的图片流: 每页是列表适配器的一项, 翻页时告诉 CircleFlowIndicator.
 */
public class FlowView extends ViewPager {
    private CircleFlowIndicator indicator;
    private NotifyChangedScrollView parentScrollView;
    private boolean maskParentOnTouch = true;

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setOnPageChangeListener holds a single listener, so setting another one elsewhere would
        // cut the indicator off.
        setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onSwitched(position);
                }
            }
        });
    }

    public void setAdapter(final Adapter adapter) {
        final PagerAdapter pages = new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // convertView is always null, so each page is built anew; destroyItem removes it
                // when it leaves the kept range.
                View view = adapter.getView(position, null, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so edits
                // in the list adapter always show.
                return POSITION_NONE;
            }
        };
        // Links the list adapter's change notices to the pager, and redraws the dots since their
        // count may change.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                pages.notifyDataSetChanged();
                if (indicator != null) {
                    indicator.invalidate();
                }
            }
        });
        setAdapter(pages);
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
        // Syncs the dots with the page shown now, for an indicator attached after the adapter was
        // set or the page switched.
        indicator.onSwitched(getCurrentItem());
    }

    /** 外面的滚动视图; 翻页时不让它抢走手势 */
    public void setParentScrollView(NotifyChangedScrollView scrollView) {
        parentScrollView = scrollView;
    }

    /** true: 在本视图上按下后外面的滚动视图不再拦截触摸 */
    public void setMaskParentOntouch(boolean mask) {
        maskParentOnTouch = mask;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is reset at each new down, so it is set again per event. With mask on, every
        // event, including down, stops the scroll view intercepting; with it off, only moves do.
        if (parentScrollView != null && (maskParentOnTouch || ev.getActionMasked() == MotionEvent.ACTION_MOVE)) {
            parentScrollView.requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
