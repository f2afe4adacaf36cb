/*
 * A single-value seek panel that also shows a random button whenever it opens. The same listener
 * is registered with the base class for value, confirm and cancel events, and is kept here for the
 * random click.
 */
package us.renbenix.edit.sdk.base.view;

import android.view.View;

/**
 * 带随机按钮的数值滑杆
 */
public class PGEditRandomSeekBarView extends PGEditSeekBarView implements IPGEditRandomSeekBarView {

    private IPGEditRandomSeekBarViewListener listener;

    @Override
    public void setListener(IPGEditRandomSeekBarViewListener listener) {
        super.setListener(listener);
        // Kept with the narrower type, so onRandom can call onRandomBtnClick.
        this.listener = listener;
    }

    @Override
    public void showValueSeekLayout(int min, int max, int noEffectValue, float step, Float value) {
        randomButton.setVisibility(View.VISIBLE);
        show(min, max, step, value);
    }

    @Override
    void onRandom() {
        // setListener must run before the random button is tapped.
        listener.onRandomBtnClick();
    }
}
