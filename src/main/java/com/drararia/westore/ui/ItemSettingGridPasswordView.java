/*
 * Abstract settings row with an optional title above a password input, built from the
 * item_setting_gridpassword layout. The row watches its own title and hides it whenever the title
 * text is empty. A second watcher on the input calls onPasswordComplete once the entered text
 * reaches six characters. Subclasses implement onPasswordComplete to act on the entered value.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

public abstract class ItemSettingGridPasswordView extends FrameLayout implements TextWatcher {

    PasswordInputView2 passwordInput;
    TextView titleView;
    private boolean initialized = false;

    public ItemSettingGridPasswordView(Context context) {
        super(context);
        init();
    }

    public ItemSettingGridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemSettingGridPasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ItemSettingGridPasswordView(Context context, String title) {
        super(context);
        init();
        applyTitle(title);
    }

    public ItemSettingGridPasswordView(Context context, int title) {
        super(context);
        init();
        applyTitleRes(title);
    }

    private void applyTitleRes(int title) {
        setTitle(title);
    }

    private void applyTitle(String title) {
        setTitle(title);
    }

    private void init() {
        if (!initialized) {
            initialized = true;
            View child = inflate(getContext(), R.layout.item_setting_gridpassword, null);
            addView(child);
            passwordInput = (PasswordInputView2) findViewById(R.id.item_setting_gridPassword);
            titleView = (TextView) findViewById(R.id.item_setting_gridpasswode_title);
            // The watcher is attached before the empty text is set, so that setText runs
            // afterTextChanged and the title starts GONE.
            titleView.addTextChangedListener(this);
            titleView.setText("");

            passwordInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Fires on every change that leaves six or more characters, so a longer
                        // input would report again on each further character; at five characters
                        // nothing happens.
                        if (s.length() >= 6) {
                            onPasswordComplete(s.toString());
                        }
                    }
                }
            });

        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a string resource id; an empty title from either overload hides the view through
     * afterTextChanged.
     */
    public void setTitle(int title) {
        titleView.setText(title);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the title view is registered with this watcher, so s is the title text.
        if (s.length() <= 0) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
        }
    }

    /**
     * Receives the whole input text, at least six characters long.
     */
    public abstract void onPasswordComplete(String result);

}
