/*
 * Draws the renderer's composed image into a screen rectangle, using the mirror mode from the
 * Bundle, and returns the same Rect.
 */
package imageoutput;

import android.graphics.Rect;
import android.os.Bundle;

import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.core.utils.Log2;

/** 屏幕渲染器 */
public final class ScreenProcessor implements ImageProcessor {
    /** 渲染到屏幕
     * @return 渲染区域 */
    private static Rect renderToScreen(final PGRendererMethod pgRendererMethod, final Rect rect, final Bundle outputParams) {
        final int mirrorMode = outputParams.getInt("mirror");
        if (!pgRendererMethod.getMakedImage2Screen(mirrorMode, rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top)) {
            Log2.e("", "Get made image to screen failed!");
        }
        return rect;
    }

    /** 渲染到屏幕 */
    @Override
    public final Object process(final PGRendererMethod pgRendererMethod, final Object objOutput, final Bundle outputParams) {
        final Rect rect = (Rect)objOutput;
        final int mirrorMode = outputParams.getInt("mirror");
        // The Rect becomes origin plus size, so Rect(10, 20, 110, 220) gives x 10, y 20, width 100
        // and height 200. A missing mirror key reads as 0, and a failed draw is only logged.
        if (!pgRendererMethod.getMakedImage2Screen(mirrorMode, rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top)) {
            Log2.e("", "Get made image to screen failed!");
        }
        return rect;
    }

}
