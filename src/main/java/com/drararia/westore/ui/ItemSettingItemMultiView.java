/*
 * Builds an editable multi-line settings row from the item_setting_item_multi layout: an edit
 * field, a clear button, a tip line and a live character count. Watchers keep the helper views in
 * step with the text. The clear button is enabled and the count shown only while the field has
 * text, and the tip hides whenever its own text is empty. Convenience constructors apply input
 * type, length limit, text, tip and hint in that order, taking tip and hint as strings or string
 * resource ids.
 */
package com.drararia.westore.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.letskargo.mobileshopTab.R;

public class ItemSettingItemMultiView extends FrameLayout implements TextWatcher, View.OnClickListener {

    EditText editText;
    ImageView clearButton;
    TextView tipView;
    private boolean initialized = false;
    /**
     * Shows the current character count; while the field is empty it is hidden but not collapsed.
     */
    TextView lengthView;

    public ItemSettingItemMultiView(Context context) {
        super(context);
        init();
    }

    public ItemSettingItemMultiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemSettingItemMultiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ItemSettingItemMultiView(Context context, int inputType, int maxLength, int text, int tip, int hint) {
        super(context);
        init();
        applyConfig(inputType, maxLength, text, tip, hint);
    }

    public ItemSettingItemMultiView(Context context, int inputType, int maxLength, String text, int tip, int hint) {
        super(context);
        init();
        applyConfig(inputType, maxLength, text, tip, hint);
    }

    public ItemSettingItemMultiView(Context context, int inputType, int maxLength, String text, String tip, String hint) {
        super(context);
        init();
        applyConfig(inputType, maxLength, text, tip, hint);
    }

    private void applyConfig(int inputType, int maxLength, String text, String tip, String hint) {
        setInputType(inputType);
        // The limit is set before the text because TextView runs its input filters inside setText:
        // with maxLength 4, the text "abcdef" becomes "abcd".
        setMaxLength(maxLength);
        setText(text);
        setTip(tip);
        setHint(hint);
    }

    private void applyConfig(int inputType, int maxLength, String text, int tip, int hint) {
        setInputType(inputType);
        setMaxLength(maxLength);
        setText(text);
        setTip(tip);
        setHint(hint);
    }

    private void applyConfig(int inputType, int maxLength, int text, int tip, int hint) {
        setInputType(inputType);
        setMaxLength(maxLength);
        setText(text);
        setTip(tip);
        setHint(hint);
    }

    /**
     * TextView takes its input type from the key listener, so calling this after setInputType
     * replaces that type.
     */
    public void setKeyListener(NumberKeyListener listener) {
        editText.setKeyListener(listener);
    }

    private void init() {
        if (!initialized) {
            initialized = true;
            View child = inflate(getContext(), R.layout.item_setting_item_multi, null);
            addView(child);
            editText = (EditText) findViewById(R.id.item_setting_item_et);
            clearButton = (ImageView) findViewById(R.id.item_setting_item_del_iv);
            tipView = (TextView) findViewById(R.id.item_setting_item_tip_tv);
            lengthView = (TextView) findViewById(R.id.item_setting_item_input_len);
            clearButton.setOnClickListener(this);
            // This view is the tip's own watcher; its afterTextChanged hides the tip whenever the
            // tip text is empty.
            tipView.addTextChangedListener(this);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The count follows every edit: after typing "hello" it shows 5.
                    lengthView.setText(String.valueOf(s.length()));
                    if (s.length() > 0) {
                        clearButton.setEnabled(true);
                        lengthView.setVisibility(View.VISIBLE);
                    } else {
                        clearButton.setEnabled(false);
                        lengthView.setVisibility(View.INVISIBLE);
                    }
                }
            });
            // These run after both watchers are attached, so the row starts empty: tip GONE, clear
            // button disabled, count invisible.
            tipView.setText("");
            editText.setText("");
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.item_setting_item_del_iv:
                // Clearing runs the edit watcher, which disables the button and hides the count;
                // focus is requested back so typing can go on in the field.
                editText.setText("");
                editText.requestFocus();
                break;

            default:
                break;
        }
    }

    public void setText(String text) {
        // Strips every occurrence of a fixed literal before display, so it never appears as
        // editable text; text must be non-null, since replace is called on it.
        editText.setText(text.replace("\u672a\u8bbe\u7f6e", ""));
    }

    public void setText(int text) {
        editText.setText(text);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
        // multi-line input that wraps instead of scrolling sideways
        editText.setSingleLine(false);
        editText.setHorizontallyScrolling(false);
    }

    public void setMaxLength(int maxLength) {
        // Replaces every input filter on the field with this single length limit.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        editText.setFilters(filters);
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setTip(int tip) {
        tipView.setText(tip);
    }

    public void setHint(int hint) {
        editText.setHint(hint);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() <= 0) {
            tipView.setVisibility(GONE);
        } else {
            tipView.setVisibility(VISIBLE);
        }
    }

}
