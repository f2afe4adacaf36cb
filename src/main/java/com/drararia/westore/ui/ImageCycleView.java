/*
 * Shows a paged strip of images built from a list of JSON items, with a row of dots marking the
 * selected page, and advances one page every three seconds, wrapping from the last page to the
 * first. setData builds the dots and a recycling adapter and starts the timer. The posted runnable
 * only moves the pager; when that move settles to an idle scroll state, the page listener posts it
 * again, which keeps the cycle going. Touches on the pager cancel the pending advance, and lifting
 * the finger schedules a new one.
 */
package com.drararia.westore.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <pre>
 * 无限轮回图片轮播控件
 * </pre>
 */
public class ImageCycleView extends LinearLayout {

	private float density;
	private Context context;
	private ViewPager viewPager = null;
	private ImageView currentDot = null;
	private ViewGroup dotContainer;
	/**
	 * One dot per item; null until setData runs, which the runnable checks before advancing.
	 */
	private ImageView[] dots = null;

	/**
	 * onPageSelected keeps this in step, so after a manual swipe the next automatic advance starts
	 * from the swiped-to page.
	 */
	private int currentIndex = 0;
	private CycleAdapter adapter;
	private Handler handler = new Handler();
	private Runnable cycleRunnable = new Runnable() {
		
		@Override
		public void run() {
			if( dots == null ){
				return;
			}

			// Wraps after the last page: with 4 dots, index 3 becomes 4, equals dots.length and
			// resets to 0.
			currentIndex++;
			if (currentIndex == dots.length) {
				currentIndex = 0;
			}

			// The runnable does not re-post itself; the next advance is queued when this move ends
			// in SCROLL_STATE_IDLE.
			viewPager.setCurrentItem(currentIndex);
		}
	};

	/**
	 * This constructor delegates to the attribute constructor, so viewPager and dotContainer are
	 * inflated on this path as well.
	 */
	public ImageCycleView(Context context) {
		this(context, null);
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.density = context.getResources().getDisplayMetrics().density;

		LayoutInflater inflater = LayoutInflater.from(context);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.home_ad_view, this);
		viewPager = (ViewPager) layout.findViewById(R.id.home_adv_pager);
		viewPager.setOnPageChangeListener(new PageChangeListener());
		// Any action other than ACTION_UP cancels the pending advance, and ACTION_UP schedules a
		// fresh one; returning false leaves the event to the pager, so swiping still works.
		viewPager.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					startCycle();
					break;

				default:
					stopCycle();
					break;
				}
				return false;
			}
		});
		dotContainer = (ViewGroup) layout
				.findViewById(R.id.home_adv_viewGroup);
	}

	/**
	 * Old dots are removed first, so this can be called again with a new list. The Context must be
	 * an Activity, because the adapter casts it.
	 */
	public void setData(List<JSONObject> mAdList, OnImageItemListener paramImageCycleViewListener) {
		dotContainer.removeAllViews();

		dots = new ImageView[mAdList.size()];
		// Rounds dp to pixels: at density 2.0, 5 * 2.0 + 0.5 = 10.5, which truncates to 10 px.
		int margins = (int) (density * 5.0f + 0.5f);
		int size = (int) (density * 5 + 0.5f);
		LayoutParams margP = new LinearLayout.LayoutParams(size, size);
		margP.setMargins(0, 0, margins, 0);

		for (int i = 0; i < dots.length; i++) {
			currentDot = new ImageView(context);
			currentDot.setLayoutParams(margP);
			dots[i] = currentDot;
			if (i == 0) { // 默认选中第一张图片
				dots[i].setBackgroundResource(R.drawable.group_adv_select);
			} else {
				dots[i].setBackgroundResource(R.drawable.group_adv_no_select);
			}

			dotContainer.addView(dots[i]);
		}

		adapter = new CycleAdapter(context, mAdList, paramImageCycleViewListener);
		viewPager.setAdapter(adapter);

		startCycle();
	}

	public void resumeCycle() {
		startCycle();
	}

	public void pauseCycle() {
		stopCycle();
	}

	/**
	 * Removing first means repeated calls from touch, idle and setData leave at most one advance
	 * queued.
	 */
	public void startCycle() {
		stopCycle();
		handler.postDelayed(cycleRunnable, 3000);
	}

	public void stopCycle() {
		handler.removeCallbacks(cycleRunnable);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// A press lets the ancestor three levels up intercept again; once the finger moves,
		// interception is forbidden so the drag stays here. This needs three levels of ancestors.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			getParent().getParent().getParent()
					.requestDisallowInterceptTouchEvent(false);
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			getParent().getParent().getParent()
					.requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(ev);
	}

	
	/**
	 * 轮播控件的监听事件
	 */
	static public interface OnImageItemListener {
		public void onBindItem(JSONObject item, ImageView imageView);
		public void onItemClick(int position, View view);
	}

	/**
	 * 轮播控件的监听事件
	 */
	private final class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			// Idle means a swipe or automatic move has finished, and this is what schedules the
			// next advance.
			switch (state) {
			case ViewPager.SCROLL_STATE_IDLE:
				startCycle();
				break;
			default:
				break;
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			// Highlights only the selected dot; position must be below dots.length, so the dots
			// must match the adapter's count.
			currentIndex = position;
			dots[position].setBackgroundResource(R.drawable.group_adv_select);
			for (int i = 0; i < dots.length; i++) {
				if (position != i) {
					dots[i].setBackgroundResource(R.drawable.group_adv_no_select);
				}
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}

	/**
	 * 轮播适配器，负责填充图片以及实现回收流程
	 */
	private class CycleAdapter extends PagerAdapter {
		private Context context;
		private Point screenSize;
		private OnImageItemListener listener = null;
		private List<JSONObject> items = new ArrayList<>();
		/**
		 * Views removed by destroyItem are reused in first-in first-out order, so paging through
		 * many items does not create an ImageView for each.
		 */
		private List<ImageView> recycledViews;

		public CycleAdapter(Context context, List<JSONObject> items, OnImageItemListener listener) {
			super();
			
			this.context = context;
			// Casts the Context to Activity to read the screen size; each new page is a square as
			// wide as the screen.
			screenSize = AppUtils.getScreenSize(((Activity)context).getWindowManager());
			
			this.items = items;
			this.listener = listener;
			recycledViews = new ArrayList<>();
		}

		/**
		 * 图片的数量
		 */
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * 回收视图
		 */
		@Override
		public void destroyItem(ViewGroup collection, int position, Object view) {
			ImageView item = (ImageView) view;
			collection.removeView(item);
			recycledViews.add(item);
		}

		@Override
		public Object instantiateItem(final ViewGroup collection,
				final int position) {
			final JSONObject content = items.get(position);
			
			ImageView imageView;
			if(recycledViews.isEmpty() ){
				imageView = new ImageView(context);
				imageView.setLayoutParams(new LinearLayout.LayoutParams(screenSize.x, screenSize.x));
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			}else{
				imageView = recycledViews.remove(0);
			}
			
			// Replaces any listener left on a reused view, so a click reports the position of the
			// item now shown.
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if( listener != null ){
						listener.onItemClick(position, v);
					}
				}
			});
			imageView.setTag(content);
			collection.addView(imageView);
			
			if( listener != null ){
				listener.onBindItem(content, imageView);
			}
			
			return imageView;
		}
	}
}
