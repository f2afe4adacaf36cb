/*
 * Each setTextForShow call shows the text and restarts a one-second timer. When it runs out, the
 * view becomes INVISIBLE, which keeps its layout space.
 */
package us.renbenix.edit.sdk.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示一会儿后自动隐藏的文字 (滑杆调节时的名称和数值)
 */
public class AutoHideTextView extends TextView {

    private static final long SHOW_MILLIS = 1000;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public AutoHideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextForShow(String text) {
        setText(text);
        setVisibility(VISIBLE);
        // Removing the pending hide first keeps the view shown until one second after the last of
        // several quick updates.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_MILLIS);
    }
}
