/*
 * Contract for a single-value seek bar shown against an ImageView preview. Unlike the random
 * variant, it has cancel and takes a primitive float value.
 */
package us.renbenix.edit.sdk.base.view;

import android.app.Activity;
import android.widget.ImageView;

/**
 * 数值滑杆 (如特效透明度)
 */
public interface IPGEditSeekBarView {

    void initView(Activity activity);

    void setListener(IPGEditSeekBarViewListener listener);

    void hideWithAnimation();

    boolean isSeekBarVisible();

    void confirm();

    void cancel();

    /**
     * 显示滑杆: min..max, 每格 step, 当前值 value; def 为默认值, imageView 为预览的图
     */
    void showValueSeekLayout(ImageView imageView, int min, int max, int def, float step, float value);

    void setAlphaForImageView(ImageView imageView, float alpha);
}
