/*
 * A blank gap between settings rows, made by inflating item_space into this frame.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.letskargo.mobileshopTab.R;

/**
 * 设置项之间的一段空白 (布局 item_space).
 */
public class ItemSpaceView extends FrameLayout {

    public ItemSpaceView(Context context) {
        super(context);
        addView(inflate(context, R.layout.item_space, null));
    }
}
