/*
 * Shows a small red rounded count label over another view. The constructor takes the target's slot
 * and layout params in its parent for a new FrameLayout. It then adds the target filling that
 * frame and the badge above it, so make one badge per target, after the target is in its layout.
 * Position and margin become FrameLayout gravity and margins through applyPosition, which every
 * setter calls again.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 贴在目标视图一角的数字角标. 构造时把目标换成一个 FrameLayout, 里面放目标和角标; 角标先隐藏, show() 后显示.
 */
public class BadgeView extends TextView {
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;

    private final GradientDrawable background = new GradientDrawable();
    private int position = POSITION_TOP_RIGHT;
    private int margin;

    public BadgeView(Context context, View target) {
        super(context);
        // The drawable is kept in a field so setBadgeBackgroundColor can recolor it later without
        // building a new background.
        background.setCornerRadius(dp(8));
        background.setColor(0xFFFF0000);
        setBackgroundDrawable(background);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        setPadding(dp(5), 0, dp(5), 0);
        // Hidden until show(), so calling setNewsCount alone shows nothing.
        setVisibility(GONE);
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout container = new FrameLayout(context);
        // A target with no parent is still wrapped, but the frame stays detached and can be
        // reached only through the target's or badge's getParent().
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            // Reusing the index and layout params gives the frame the target's exact place and
            // size rules in the parent.
            parent.addView(container, index, target.getLayoutParams());
        }
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the target, so the badge draws on top of it.
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Must come after addView: applyPosition casts getLayoutParams() to
        // FrameLayout.LayoutParams, which the badge has only once it is in the frame.
        applyPosition();
    }

    private int dp(int value) {
        // Example: at density 2.0, 5 becomes 10 pixels; the cast drops any fraction.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private void applyPosition() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        boolean top = position == POSITION_TOP_LEFT || position == POSITION_TOP_RIGHT;
        boolean left = position == POSITION_TOP_LEFT || position == POSITION_BOTTOM_LEFT;
        // Example: POSITION_BOTTOM_LEFT gives top=false and left=true, so BOTTOM|LEFT. Any value
        // other than the four constants gives BOTTOM|RIGHT.
        params.gravity = (top ? Gravity.TOP : Gravity.BOTTOM) | (left ? Gravity.LEFT : Gravity.RIGHT);
        // The same margin is set on all four sides; gravity decides which corner it pushes away
        // from.
        params.setMargins(margin, margin, margin, margin);
        setLayoutParams(params);
    }

    public void setBadgePosition(int position) {
        this.position = position;
        applyPosition();
    }

    /** 离目标边角的距离, dp */
    public void setBadgeMargin(int margin) {
        // Stored in pixels, so later applyPosition calls use it without converting again.
        this.margin = dp(margin);
        applyPosition();
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setNewsCount(int count) {
        // Only sets the text: zero or negative counts are shown as given, and visibility is left
        // unchanged.
        setText(String.valueOf(count));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
