/*
 * An EditText that its constructor sets up for numeric password entry, so the typed digits are
 * masked, and limits to six characters.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 六位数字密码输入框, 输入显示为圆点.
 */
public class PasswordInputView2 extends EditText {
    private static final int PASSWORD_LENGTH = 6;

    public PasswordInputView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces any input filters already set, including those from XML attributes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
    }
}
