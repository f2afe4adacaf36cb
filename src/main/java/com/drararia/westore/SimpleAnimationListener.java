/*
 * Empty implementation of Animation.AnimationListener, so a subclass can override just the
 * callbacks it needs and leave the rest as no-ops.
 */
package com.drararia.westore;

import android.view.animation.Animation;

/**
 * 动画监听的空实现, 子类只写用到的回调.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
