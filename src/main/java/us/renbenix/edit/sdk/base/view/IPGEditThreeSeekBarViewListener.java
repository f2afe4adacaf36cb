/*
 * Each slider and each tab has its own callback, so the receiver knows which of the three values
 * changed without tracking the selected tab.
 */
package us.renbenix.edit.sdk.base.view;

/**
 * 三项滑杆 (色相, 饱和度, 亮度) 的事件
 */
public interface IPGEditThreeSeekBarViewListener {

    void onFirstSeekValueChanged(float value, float step);

    void onSecondSeekValueChanged(float value, float step);

    void onThirdSeekValueChanged(float value, float step);

    void onTextFirstClick(String text);

    void onTextSecondClick(String text);

    void onTextThirdClick(String text);

    void onCancelBtnClick();

    void onConfirmBtnClick();
}
