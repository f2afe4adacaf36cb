/*
 * Contract for a seek bar with a random button. It has confirm but no cancel, and its current
 * value is a boxed Float, which can carry null.
 */
package us.renbenix.edit.sdk.base.view;

import android.app.Activity;

/**
 * 带随机按钮的数值滑杆 (光效的透明度和随机角度)
 */
public interface IPGEditRandomSeekBarView {

    void initView(Activity activity);

    void setListener(IPGEditRandomSeekBarViewListener listener);

    void hideWithAnimation();

    boolean isSeekBarVisible();

    void confirm();

    /**
     * 显示滑杆: min..max, 每格 step, 当前值 value; noEffectValue 为无效果时的值
     */
    void showValueSeekLayout(int min, int max, int noEffectValue, float step, Float value);
}
