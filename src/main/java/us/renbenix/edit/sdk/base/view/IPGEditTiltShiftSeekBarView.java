/*
 * Contract for the tilt-shift strength slider; it offers cancel but no confirm or show method of
 * its own.
 */
package us.renbenix.edit.sdk.base.view;

import android.app.Activity;

/**
 * 移轴强度滑杆
 */
public interface IPGEditTiltShiftSeekBarView {

    void initView(Activity activity);

    void setListener(IPGEditTiltShiftSeekBarViewListener listener);

    void hideWithAnimation();

    boolean isSeekBarVisible();

    void cancel();
}
