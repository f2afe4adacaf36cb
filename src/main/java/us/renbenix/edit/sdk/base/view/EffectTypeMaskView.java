/*
 * Toggles between VISIBLE and GONE, so a hidden mask takes no layout space, unlike
 * AutoHideTextView's INVISIBLE.
 */
package us.renbenix.edit.sdk.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 特效包图标上的蒙版: 该包中有特效被选中时显示
 */
public class EffectTypeMaskView extends View {

    public EffectTypeMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEffectTypeMask(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
