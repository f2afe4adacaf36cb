package us.renbenix.edit.sdk.base.view;

import android.view.View;

/**
 * 带随机按钮的数值滑杆
 */
public class PGEditRandomSeekBarView extends SeekBarPanel implements IPGEditRandomSeekBarView {

    private IPGEditRandomSeekBarViewListener listener;

    @Override
    public void setListener(IPGEditRandomSeekBarViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void showValueSeekLayout(int min, int max, int noEffectValue, float step, Float value) {
        randomButton.setVisibility(View.VISIBLE);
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
    void onValueChanged(float value) {
        listener.onSeekValueChanged(value, step);
    }

    @Override
    void onRandom() {
        listener.onRandomBtnClick();
    }
}
