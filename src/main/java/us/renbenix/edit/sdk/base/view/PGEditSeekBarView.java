/*
 * A single-value seek panel built on SeekBarPanel. Opening it passes the range, step and value to
 * the base show method. Value changes, confirm and cancel go to the listener, which must be set
 * before any of them happen.
 */
package us.renbenix.edit.sdk.base.view;

import android.widget.ImageView;

/**
 * 数值滑杆
 */
public class PGEditSeekBarView extends SeekBarPanel implements IPGEditSeekBarView {

    private IPGEditSeekBarViewListener listener;

    @Override
    public void setListener(IPGEditSeekBarViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void showValueSeekLayout(ImageView imageView, int min, int max, int def, float step, float value) {
        show(min, max, step, value);
    }

    @Override
    public void setAlphaForImageView(ImageView imageView, float alpha) {
        // A null image view is ignored.
        if (imageView != null) {
            imageView.setAlpha(alpha);
        }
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
        // Sends the base panel's current step along with every value.
        listener.onSeekValueChanged(value, step);
    }
}
