/*
 * Values arrive as strings, the type PGEditTiltShiftMenuBean.setStrongValue takes, with the chosen
 * step index alongside.
 */
package us.renbenix.edit.sdk.base.view;

/**
 * 移轴强度滑杆的事件; index 为所选档位
 */
public interface IPGEditTiltShiftSeekBarViewListener {

    void onSeekStopped(String value, int index);

    void onSeekValueChanged(String value, int index);

    void onCancelBtnClick();

    void onConfirmBtnClick();
}
