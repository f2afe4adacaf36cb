/*
 * One seek bar shared by three tabs. onTab records the chosen index, highlights that tab alone and
 * reports the tab's label to its own callback. onValueChanged then sends each value to the
 * callback of whichever tab is recorded. All three init methods reconfigure the same bar through
 * show, so the range and value on screen come from the most recent call. The listener must be set
 * before the first tab or value event.
 */
package us.renbenix.edit.sdk.base.view;

import android.graphics.Color;
import android.view.View;

/**
 * 三项滑杆: 标签一, 二, 三 (色相, 饱和度, 亮度) 选择滑杆调节的项
 */
public class PGEditThreeSeekBarView extends SeekBarPanel implements IPGEditThreeSeekBarView {

    private IPGEditThreeSeekBarViewListener listener;
    /**
     * Index of the active tab, starting at 0; any value other than 0 or 1 is routed to the third
     * callbacks.
     */
    private int selected;

    @Override
    public void setListener(IPGEditThreeSeekBarViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void showSeekLayout() {
        ((View) tabs[0].getParent()).setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectFirstText() {
        onTab(0);
    }

    @Override
    public void setLineColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot parse.
        seekBar.setBackgroundColor(Color.parseColor(color));
    }

    @Override
    public void initFirstSeekBar(int min, int max, int def, float step, float value) {
        show(min, max, step, value);
    }

    @Override
    public void initSecondSeekBar(int min, int max, int def, float step, float value) {
        show(min, max, step, value);
    }

    @Override
    public void initThirdSeekBar(int min, int max, int def, float step, float value) {
        show(min, max, step, value);
    }

    @Override
    public void confirm() {
        listener.onConfirmBtnClick();
    }

    @Override
    public void cancel() {
        listener.onCancelBtnClick();
    }

    @Override
    void onTab(int index) {
        selected = index;
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab ends up selected.
            tabs[i].setSelected(i == index);
        }
        // The label is read after selection, so the callback receives the text of the tab that was
        // tapped.
        String text = tabs[index].getText().toString();
        if (index == 0) {
            listener.onTextFirstClick(text);
        } else if (index == 1) {
            listener.onTextSecondClick(text);
        } else {
            listener.onTextThirdClick(text);
        }
    }

    @Override
    void onValueChanged(float value) {
        if (selected == 0) {
            listener.onFirstSeekValueChanged(value, step);
        } else if (selected == 1) {
            listener.onSecondSeekValueChanged(value, step);
        } else {
            listener.onThirdSeekValueChanged(value, step);
        }
    }
}
