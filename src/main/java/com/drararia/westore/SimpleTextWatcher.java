/*
 * Empty TextWatcher whose three hooks do nothing, so a subclass overrides only the stage of text
 * change it handles.
 */
package com.drararia.westore;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入监听的空实现, 子类只写用到的回调.
 */
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
