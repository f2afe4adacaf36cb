/*
 * Maps a render target to its processor by runtime type: a Rect goes to screen output, a String to
 * a JPEG file path and a Bitmap to a Bitmap copy.
 */
package imageoutput;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** Processor工厂 */
public final class ProcessorFactory {
    /** 根据渲染目标构造对应的处理实例 */
    private static ImageProcessor createProcessor(final Object objOutput) {
        final ImageProcessor imageProcessor;
        if (objOutput instanceof Rect) {
            imageProcessor = new ScreenProcessor();
        } else if (objOutput instanceof String) {
            imageProcessor = new JpegFileProcessor();
        } else if (objOutput instanceof Bitmap) {
            imageProcessor = new BitmapProcessor();
        } else {
            // Any other type throws here; a null target also reaches this line and throws
            // NullPointerException from getClass.
            throw new IllegalArgumentException("Unsupported data format:" + objOutput.getClass().getSimpleName());
        }
        return imageProcessor;
    }
}
