/*
 * Builds a settings row from the item_setting_checkbox layout with a title, a secondary text, a
 * check box and a bottom divider. init inflates the layout and binds the views before any setter
 * runs. The convenience constructors then apply their values, and the two-text form defaults to
 * checked with a visible divider.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

public class ItemSettingCheckBox extends FrameLayout {

    TextView titleView;
    TextView contentView;
    CheckBox checkBox;
    View divideView;

    private boolean initialized = false;

    public ItemSettingCheckBox(Context context) {
        super(context);
        init();
    }

    public ItemSettingCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemSettingCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ItemSettingCheckBox(Context context, String title, String content, boolean checked, boolean dividerVisible) {
        super(context);
        init();
        applyConfig(title, content, checked, dividerVisible);
    }

    public ItemSettingCheckBox(Context context, String title, String content) {
        super(context);
        init();
        applyConfig(title, content, true, true);
    }

    private void applyConfig(String title, String content, boolean checked, boolean dividerVisible) {
        setTitle(title);
        setContent(content);
        setCheckState(checked);
        setDividerVisible(dividerVisible);
    }

    private void init() {
        if (!initialized) {
            initialized = true;
            View child = inflate(getContext(), R.layout.item_setting_checkbox, null);
            addView(child);
            contentView = (TextView) findViewById(R.id.item_setting_content);
            checkBox = (CheckBox) findViewById(R.id.item_setting_checkbox);
            titleView = (TextView) findViewById(R.id.item_setting_title);
            divideView = findViewById(R.id.item_setting_divide);
            // Both texts start empty until they are set.
            contentView.setText("");
            titleView.setText("");
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    /**
     * Fires a listener set through setOnCheckedChangeListener when the state actually changes; in
     * the constructors it runs before any listener can exist, so the initial state reports
     * nothing.
     */
    public void setCheckState(boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * The check box keeps one listener, so a later call replaces the earlier one.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Hiding uses INVISIBLE, so the row keeps the divider's height.
     */
    public void setDividerVisible(boolean visible) {
        divideView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }
}
