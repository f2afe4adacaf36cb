/*
 * Builds a slider panel inside the editor's seekbar container and turns the slider's integer
 * positions into stepped float values for subclasses. initView must run first: it inflates the
 * panel hidden, looks up every child by resource name through PGEditTools, and registers this
 * object as the listener for the slider and all buttons. show then sets the range and makes the
 * panel visible, and touches flow back through onValueChanged, onStopped and the click hooks. min
 * and step are shared by show and the progress callback, so a position always maps to min +
 * progress * step.
 */
package us.renbenix.edit.sdk.base.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import us.renbenix.edit.sdk.base.PGEditTools;

/**
 * 滑杆面板 (布局 pg_sdk_edit_seekbar), 放在编辑界面的 pg_sdk_edit_seekbar_layout 中: 滑杆, 取消和确认,
 * 以及按需显示的随机按钮和三个标签. 滑杆每格为 step, 从 min 起.
 */
abstract class SeekBarPanel implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    View panel;
    SeekBar seekBar;
    View cancelButton;
    View confirmButton;
    View randomButton;
    TextView[] tabs = new TextView[3];
    /**
     * Both are kept from the last show call; step starts at 1 so the mapping is defined even
     * before show runs.
     */
    float min;
    float step = 1;

    public void initView(Activity activity) {
        ViewGroup container = (ViewGroup) find(activity, "pg_sdk_edit_seekbar_layout");
        // The panel is inflated with attachToRoot false and then added explicitly, and it starts
        // GONE so nothing appears until show is called.
        panel = LayoutInflater.from(activity).inflate(PGEditTools.getLayoutByName(activity, "pg_sdk_edit_seekbar"),
                container, false);
        container.addView(panel);
        panel.setVisibility(View.GONE);
        seekBar = (SeekBar) find(panel, "pg_sdk_edit_seekbar");
        seekBar.setOnSeekBarChangeListener(this);
        cancelButton = find(panel, "pg_sdk_edit_seekbar_cancel");
        confirmButton = find(panel, "pg_sdk_edit_seekbar_confirm");
        randomButton = find(panel, "pg_sdk_edit_seekbar_random");
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = (TextView) find(panel, "pg_sdk_edit_seekbar_tab" + (i + 1));
            tabs[i].setOnClickListener(this);
        }
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        randomButton.setOnClickListener(this);
    }

    private static View find(Activity activity, String name) {
        return activity.findViewById(PGEditTools.getIdByName(activity, name));
    }

    private static View find(View view, String name) {
        return view.findViewById(PGEditTools.getIdByName(view.getContext(), name));
    }

    /**
     * 显示 min..max 的滑杆, 停在 value
     */
    final void show(int min, int max, float step, float value) {
        this.min = min;
        this.step = step;
        // Example: min 0, max 100, step 5 and value 37 give max 20 and progress round(7.4) = 7,
        // which is reported back as 35.
        seekBar.setMax(Math.round((max - min) / step));
        seekBar.setProgress(Math.round((value - min) / step));
        panel.setVisibility(View.VISIBLE);
    }

    public void hideWithAnimation() {
        panel.setVisibility(View.GONE);
    }

    public boolean isSeekBarVisible() {
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    public abstract void confirm();

    public abstract void cancel();

    /**
     * 用户拖动到 value
     */
    abstract void onValueChanged(float value);

    void onRandom() {
    }

    void onTab(int index) {
    }

    void onStopped(int progress) {
    }

    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            cancel();
        } else if (v == confirmButton) {
            confirm();
        } else if (v == randomButton) {
            onRandom();
        } else {
            for (int i = 0; i < tabs.length; i++) {
                if (v == tabs[i]) {
                    onTab(i);
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // setProgress in show is not a user change, so only drags reach onValueChanged.
        if (fromUser) {
            onValueChanged(min + progress * step);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // Passes the raw slider position, not the mapped value.
        onStopped(bar.getProgress());
    }
}
