/*
 * Adds only the random-button callback to the plain seek bar events.
 */
package us.renbenix.edit.sdk.base.view;

/**
 * 带随机按钮的数值滑杆的事件
 */
public interface IPGEditRandomSeekBarViewListener extends IPGEditSeekBarViewListener {

    void onRandomBtnClick();
}
