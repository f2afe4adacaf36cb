// Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib), not served as a jar:
// it lays a side menu over the activity's content. A swipe to the right from the left edge opens
// it, a swipe to the left closes it, and d() (toggle() in the library) shows or hides it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    private final View menu;
    private final int touchSlop;
    private float downX;

    /** Moves the activity's content into this layout and lays the menu layout over it, hidden. */
    public SlidingMenu(Activity activity, int menuLayout) {
        // The int is the menu layout here; the library's (Activity, int) constructor takes a slide
        // style and gets its menu from setMenu.
        super(activity);
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View above = content.getChildAt(0);
        content.removeView(above);
        addView(above);
        menu = LayoutInflater.from(activity).inflate(menuLayout, this, false);
        menu.setVisibility(View.GONE);
        addView(menu);
        content.addView(this);
    }

    public boolean isMenuShowing() {
        return menu.getVisibility() == View.VISIBLE;
    }

    /** toggle() */
    public void d() {
        // The menu shows or hides at once, where the library animates a slide.
        menu.setVisibility(isMenuShowing() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            if (isMenuShowing() ? dx < -touchSlop : downX < getWidth() / 10 && dx > touchSlop) {
                d();
                return true;
            }
        }
        return false;
    }
}
