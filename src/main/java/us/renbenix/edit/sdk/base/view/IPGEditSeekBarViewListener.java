/*
 * Implemented by controllers to follow slider changes and the cancel and confirm buttons.
 */
package us.renbenix.edit.sdk.base.view;

/**
 * 数值滑杆的事件; value 为当前值, step 为每格的值
 */
public interface IPGEditSeekBarViewListener {

    void onSeekValueChanged(float value, float step);

    void onCancelBtnClick();

    void onConfirmBtnClick();
}
