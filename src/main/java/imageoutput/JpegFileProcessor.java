/*
 * Writes the renderer's composed image to the JPEG file at the given path at quality 95 and
 * returns that path.
 */
package imageoutput;

import android.os.Bundle;

import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.core.utils.Log2;

/** jpeg图像处理器 */
public final class JpegFileProcessor implements ImageProcessor {
    /** 保存成jpeg文件
     * @return jpeg文件的路径名 */
    private static String saveJpegFile(final PGRendererMethod pgRendererMethod, final String path) {
        if (!pgRendererMethod.getMakedImage2JpegFileEx(path, 95)) {
            Log2.e("", "Get made image to jpeg file failed:" + path);
        }
        return path;
    }

    /** create jpeg file */
    @Override
    public final Object process(final PGRendererMethod pgRendererMethod, final Object objOutput, final Bundle outputParams) {
        final String jpegFile = (String)objOutput;
        // A failed write is only logged; the same path is returned either way, so the return value
        // alone doesn't show whether the file was written.
        if (!pgRendererMethod.getMakedImage2JpegFileEx(jpegFile, 95)) {
            Log2.e("", "Get made image to jpeg file failed:" + jpegFile);
        }
        return jpegFile;
    }

}
