/*
 * Lets the user compare before and after by touch: pressing the filter overlay hides it at once,
 * and releasing brings it back at the controller's effectAlpha.
 */
package us.renbenix.edit.sdk.base.controller;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

final class FadeTouchListener implements View.OnTouchListener {
    private FilterController controller;

    FadeTouchListener(FilterController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A zero-length animation with fillAfter keeps its end alpha of 0 after it
                // finishes, so the overlay disappears without its own alpha property being
                // changed.
                AlphaAnimation anim = new AlphaAnimation(0, 0);
                anim.setDuration(0);
                anim.setFillAfter(true);
                anim.setFillBefore(false);
                controller.effectImageView.startAnimation(anim);
                break;
            }
            case MotionEvent.ACTION_UP: {
                AlphaAnimation anim = new AlphaAnimation(0, controller.effectAlpha);
                anim.setDuration(0);
                anim.setFillAfter(true);
                anim.setFillBefore(false);
                controller.effectImageView.startAnimation(anim);
            }
        }
        // Returning true consumes the gesture, so the matching ACTION_UP is delivered here; only
        // the down and up actions change the overlay.
        return true;
    }
}
