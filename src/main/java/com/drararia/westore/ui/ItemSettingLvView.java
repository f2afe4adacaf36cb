/*
 * Builds one settings row from the item_setting_lv layout, with a title on the left and a level
 * shown as "LV" plus the number on the right; the right arrow can be hidden afterwards.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

/**
 * 设置页显示等级的一行: 左边标题, 右边 "LV n" 和箭头 (布局 item_setting_lv).
 */
public class ItemSettingLvView extends FrameLayout {

    TextView titleView;
    TextView contentView;
    View arrowView;

    public ItemSettingLvView(Context context, String title, int level) {
        super(context);
        addView(inflate(context, R.layout.item_setting_lv, null));
        titleView = (TextView) findViewById(R.id.item_setting_title);
        contentView = (TextView) findViewById(R.id.item_setting_content);
        arrowView = findViewById(R.id.item_setting_right);
        titleView.setText(title);
        setContent(level);
    }

    public void setContent(int level) {
        // No space goes between the prefix and the number, so level 3 shows as LV3.
        contentView.setText("LV" + level);
    }

    public void setArrowVisible(boolean visible) {
        arrowView.setVisibility(visible ? VISIBLE : GONE);
    }
}
