/*
 * Hosts the item_divide layout inside a frame and keeps the view with id item_divide as divider.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.letskargo.mobileshopTab.R;

public class ItemDivideView extends FrameLayout {

    View divider;
    private boolean initialized = false;

    public ItemDivideView(Context context) {
        super(context);
        init();
    }

    public ItemDivideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemDivideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (!initialized) {
            initialized = true;
            // A null root ignores the layout_ attributes on the layout's root element, and addView
            // without params gives the child the frame's default size, which fills the frame.
            View child = inflate(getContext(), R.layout.item_divide, null);
            addView(child);
            divider = findViewById(R.id.item_divide);
        }
    }

}
