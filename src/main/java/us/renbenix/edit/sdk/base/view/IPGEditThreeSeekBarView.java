/*
 * Contract for one slider shared by three tabs. Each initXSeekBar sets range, default, step and
 * value for one tab; selectFirstText selects the first tab, and setLineColor takes a color as
 * text.
 */
package us.renbenix.edit.sdk.base.view;

import android.app.Activity;

/**
 * 三项滑杆: 三个标签切换同一滑杆调节的项
 */
public interface IPGEditThreeSeekBarView {

    void initView(Activity activity);

    void setListener(IPGEditThreeSeekBarViewListener listener);

    void hideWithAnimation();

    boolean isSeekBarVisible();

    void confirm();

    void showSeekLayout();

    void selectFirstText();

    void setLineColor(String color);

    void initFirstSeekBar(int min, int max, int def, float step, float value);

    void initSecondSeekBar(int min, int max, int def, float step, float value);

    void initThirdSeekBar(int min, int max, int def, float step, float value);
}
