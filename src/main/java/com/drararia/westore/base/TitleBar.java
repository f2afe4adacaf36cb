/*
 * Inflates action_bar once per page and gives access to its parts: a back button that finishes the
 * host activity, a title text or a centred custom view, and a right slot that each setRightButton
 * call fills with either the text button or the image button, hiding the other. BaseFragment puts
 * page content into the container from getContainer and returns view as the fragment's view.
 * Adding a custom title needs the bar row to be a RelativeLayout.
 */
package com.drararia.westore.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

/**
 * 页面顶部的标题栏 (布局 action_bar): 左边返回, 中间标题, 右边文字或图标按钮; 页面内容放在 action_bar_container 里.
 */
public class TitleBar {
    private final Activity activity;
    /**
     * Package-private so BaseFragment can detach and return it.
     */
    final View view;
    private final View titleBar;
    private final View homeView;
    private final View backButton;
    private final TextView titleView;
    private final TextView rightButton;
    private final ImageButton rightImageButton;
    private View customTitleView;

    public TitleBar(Activity activity) {
        this.activity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.action_bar, null);
        titleBar = view.findViewById(R.id.action_bar_titlebar);
        homeView = view.findViewById(R.id.action_bar_titlebar_left_layout);
        backButton = view.findViewById(R.id.action_bar_titlebar_left);
        titleView = (TextView) view.findViewById(R.id.action_bar_titlebar_title);
        rightButton = (TextView) view.findViewById(R.id.action_bar_titlebar_right);
        rightImageButton = (ImageButton) view.findViewById(R.id.action_bar_titlebar_right_ib);
        // Finishes the whole host activity, not only the current fragment.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TitleBar.this.activity.finish();
            }
        });
    }

    /** 放页面内容的容器 */
    ViewGroup getContainer() {
        // Looked up on each call instead of cached; BaseFragment clears it before adding content.
        return (ViewGroup) view.findViewById(R.id.action_bar_container);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setShowTitleBar(boolean show) {
        // GONE hides the whole bar row and frees its space.
        titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowHomeView(boolean show) {
        // INVISIBLE keeps the left slot's space, so the rest of the bar does not shift when it is
        // hidden.
        homeView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setShowBackButton(boolean show) {
        setShowHomeView(show);
    }

    public View getBackButton() {
        return backButton;
    }

    public TextView getRightButton() {
        return rightButton;
    }

    public View getRightImageButton() {
        return rightImageButton;
    }

    public void setShowRightButton(boolean show) {
        rightButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** 右边的文字按钮 */
    public void setRightButton(String text, View.OnClickListener listener) {
        // Hiding the image button means only the text button is shown on the right; the icon
        // overload does the reverse.
        rightImageButton.setVisibility(View.GONE);
        rightButton.setText(text);
        rightButton.setOnClickListener(listener);
        rightButton.setVisibility(View.VISIBLE);
    }

    public void setRightTitleButton(String text, View.OnClickListener listener) {
        setRightButton(text, listener);
    }

    /** 右边的图标按钮 */
    public void setRightButton(int drawableId, View.OnClickListener listener) {
        rightButton.setVisibility(View.GONE);
        rightImageButton.setImageResource(drawableId);
        rightImageButton.setOnClickListener(listener);
        rightImageButton.setVisibility(View.VISIBLE);
    }

    public void setRightImageButton(int drawableId, View.OnClickListener listener) {
        setRightButton(drawableId, listener);
    }

    public void setRightIcon(int drawableId, View.OnClickListener listener) {
        setRightButton(drawableId, listener);
    }

    /** 用一个视图代替标题文字 */
    public void setCustomTitleView(View view) {
        // Throws ClassCastException unless action_bar_titlebar is a RelativeLayout.
        RelativeLayout bar = (RelativeLayout) titleBar;
        // The previous custom view is removed first, so repeated calls replace it rather than
        // stack; passing null brings the plain title text back.
        if (customTitleView != null) {
            bar.removeView(customTitleView);
        }
        customTitleView = view;
        titleView.setVisibility(view == null ? View.VISIBLE : View.GONE);
        if (view != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // CENTER_IN_PARENT centres the view across the whole bar rather than between the left
            // and right buttons.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            bar.addView(view, params);
        }
    }
}
