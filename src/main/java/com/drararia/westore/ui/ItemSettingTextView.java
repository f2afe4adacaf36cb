/*
 * Builds one settings row from the item_setting_text layout, with a title, a content text, a right
 * arrow and top and bottom dividers. The three-argument constructor shows the arrow and the bottom
 * divider. The five-argument one sets each of these, and the six-argument one runs it first and
 * then sets the top divider.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

/**
 * 设置页的一行文字: 左边标题, 右边内容和箭头, 下 (上) 边分隔线 (布局 item_setting_text).
 */
public class ItemSettingTextView extends FrameLayout {

    TextView titleView;
    TextView contentView;
    View arrowView;
    View divideView;
    View dividerTopView;

    /** 箭头和下分隔线显示 */
    public ItemSettingTextView(Context context, String title, String content) {
        this(context, title, content, true, true);
    }

    public ItemSettingTextView(Context context, String title, String content, boolean arrowVisible, boolean dividerVisible) {
        super(context);
        addView(inflate(context, R.layout.item_setting_text, null));
        titleView = (TextView) findViewById(R.id.item_setting_title);
        contentView = (TextView) findViewById(R.id.item_setting_content);
        arrowView = findViewById(R.id.item_setting_right);
        divideView = findViewById(R.id.item_setting_divide);
        dividerTopView = findViewById(R.id.item_setting_divide_top);
        titleView.setText(title);
        setContent(content);
        arrowView.setVisibility(arrowVisible ? VISIBLE : GONE);
        // A hidden bottom divider becomes INVISIBLE rather than GONE, so it still takes its space
        // and the row height does not change.
        divideView.setVisibility(dividerVisible ? VISIBLE : INVISIBLE);
    }

    public ItemSettingTextView(Context context, String title, String content, boolean arrowVisible, boolean dividerVisible, boolean dividerTopVisible) {
        this(context, title, content, arrowVisible, dividerVisible);
        // The top divider is only changed here, so the shorter constructors leave it as the layout
        // defines it.
        dividerTopView.setVisibility(dividerTopVisible ? VISIBLE : GONE);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }
}
