/*
 * Builds a single-line editable settings row from the item_setting_item layout: an edit field, a
 * clear button and a tip line. A watcher on the field shows and enables the clear button only
 * while there is text. The tip hides itself whenever its own text is empty. Convenience
 * constructors apply input type, length limit, text, tip and hint in that order through
 * applyConfig, taking text, tip and hint as strings or resource ids.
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

public class ItemSettingItemView extends FrameLayout implements TextWatcher, View.OnClickListener {

    EditText editText;
    ImageView clearButton;
    TextView tipView;
    private boolean initialized = false;

    public ItemSettingItemView(Context context) {
        super(context);
        init();
    }

    public ItemSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemSettingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ItemSettingItemView(Context context, int inputType, int maxLength, int text, int tip, int hint) {
        super(context);
        init();
        applyConfig(inputType, maxLength, text, tip, hint);
    }

    public ItemSettingItemView(Context context, int inputType, int maxLength, String text, int tip, int hint) {
        super(context);
        init();
        applyConfig(inputType, maxLength, text, tip, hint);
    }

    public ItemSettingItemView(Context context, int inputType, int maxLength, String text, String tip, String hint) {
        super(context);
        init();
        applyConfig(inputType, maxLength, text, tip, hint);
    }

    /**
     * TextView derives its input type from the key listener, so this overrides any type set
     * earlier through setInputType.
     */
    public void setKeyListener(NumberKeyListener listener) {
        editText.setKeyListener(listener);
    }

    private void applyConfig(int inputType, int maxLength, String text, String tip, String hint) {
        setInputType(inputType);
        // The limit comes before the text because setText passes the text through the field's
        // filters: with maxLength 3, "12345" is stored as "123".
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

    private void init() {
        if (!initialized) {
            initialized = true;
            View child = inflate(getContext(), R.layout.item_setting_item, null);
            addView(child);
            editText = (EditText) findViewById(R.id.item_setting_item_et);
            clearButton = (ImageView) findViewById(R.id.item_setting_item_del_iv);
            tipView = (TextView) findViewById(R.id.item_setting_item_tip_tv);
            clearButton.setOnClickListener(this);
            // This view watches only the tip, hiding it whenever setTip leaves it empty.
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

                    // INVISIBLE keeps the button's space reserved in the layout while the field is
                    // empty.
                    if (s.length() > 0) {
                        clearButton.setVisibility(VISIBLE);
                        clearButton.setEnabled(true);
                    } else {
                        clearButton.setVisibility(INVISIBLE);
                        clearButton.setEnabled(false);
                    }
                }
            });
            // These are set after both watchers are attached, so the row starts with the tip GONE
            // and the clear button hidden and disabled.
            tipView.setText("");
            editText.setText("");
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.item_setting_item_del_iv:
                // Emptying the field runs the watcher above, which hides the button that was just
                // clicked; focus returns to the field for new input.
                editText.setText("");
                editText.requestFocus();
                break;

            default:
                break;
        }
    }

    public void setText(String text) {
        // Removes each occurrence of a fixed literal so it is not shown as editable text; a null
        // text throws, since replace is called on it.
        editText.setText(text.replace("\u672a\u8bbe\u7f6e", ""));
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setText(int text) {
        editText.setText(text);
    }

    /**
     * Returns the current text as typed or set, within the length limit.
     */
    public String getText() {
        return editText.getText().toString();
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setMaxLength(int maxLength) {
        // Replaces all existing filters with one LengthFilter; a later setFilters call would drop
        // this limit.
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
        // Empty tip text collapses the tip view with GONE instead of leaving a blank line.
        if (s.length() <= 0) {
            tipView.setVisibility(GONE);
        } else {
            tipView.setVisibility(VISIBLE);
        }
    }

}
