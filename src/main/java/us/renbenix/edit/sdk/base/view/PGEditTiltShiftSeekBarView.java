/*
 * A seek bar with one position per entry in PGEditTiltShiftMenuBean.Values. Each position, while
 * dragging and on release, is reported together with the Tags entry at the same index.
 */
package us.renbenix.edit.sdk.base.view;

import android.app.Activity;

import us.renbenix.edit.sdk.base.bean.PGEditTiltShiftMenuBean;

/**
 * 移轴强度滑杆: 每格一档 (PGEditTiltShiftMenuBean.Values)
 */
public class PGEditTiltShiftSeekBarView extends SeekBarPanel implements IPGEditTiltShiftSeekBarView {

    private IPGEditTiltShiftSeekBarViewListener listener;

    @Override
    public void initView(Activity activity) {
        super.initView(activity);
        // Max is length - 1, so positions run 0..length-1 and each one indexes an entry; five
        // entries give 0..4.
        seekBar.setMax(PGEditTiltShiftMenuBean.Values.length - 1);
    }

    @Override
    public void setListener(IPGEditTiltShiftSeekBarViewListener listener) {
        this.listener = listener;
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
        // The float value is rounded to the nearest index; for example, 2.6 reports Tags[3] with
        // 3.
        listener.onSeekValueChanged(PGEditTiltShiftMenuBean.Tags[Math.round(value)], Math.round(value));
    }

    @Override
    void onStopped(int progress) {
        // progress is already an integer position, so it indexes Tags directly.
        listener.onSeekStopped(PGEditTiltShiftMenuBean.Tags[progress], progress);
    }
}
