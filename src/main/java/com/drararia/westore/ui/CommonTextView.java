/*
 * A TextView with nothing added; having only the attribute constructor, it is meant to be inflated
 * from layout XML.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 会员列表行里的文字.
 */
public class CommonTextView extends TextView {

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
