/*
 * Renders a photo from a file path and saves the result as a JPEG. prepareImage loads sourcePath
 * into image slot 0, and produceOutput writes the made image at the set quality. When EXIF bytes
 * are set, the JPEG first goes to exifOutputPath and is then combined with the EXIF data into
 * outputPath. Failures end with onRenderFinished, and success ends with MakeCallback.onSuccess.
 */
package app.photo;

import java.io.File;
import java.io.IOException;

import us.renbenix.edit.sdk.base.utils.ByteUtils;
import us.renbenix.edit.sdk.core.utils.Log2;

public class SaveJpegTask extends RenderTask {

    private final static String tag2 = SaveJpegTask.class.getSimpleName();

    protected String outputPath;

    private byte[] exifData;

    private String sourcePath;

    private String exifOutputPath;

    /**
     * Passed to the JPEG encoder unchanged; it stays 0 if setQuality is never called.
     */
    private int quality;

    private static void saveJpegWithExif(String outputPath, String inputPath, byte[] exif) throws IOException {
        // Creates the output's parent directories before ByteUtils writes the merged file from
        // inputPath and the EXIF bytes.
        File file = new File(outputPath).getParentFile();
        if (!file.exists()) {
            file.mkdirs();
        }

        ByteUtils.exifToJpegFile(inputPath, outputPath, exif);
    }

    public final void setQuality(int quality) {
        this.quality = quality;
    }

    @Override
    public final void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    public final void setPaths(String sourcePath, String outputPath) {
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
    }

    public final void setExif(byte[] exif, String exifOutputPath) {
        this.exifData = exif;
        this.exifOutputPath = exifOutputPath;
    }

    @Override
    public final boolean prepareImage() {
        // Unlike the other tasks, a load failure fires onRenderFinished here, because the pipeline
        // outputs nothing when prepareImage returns false.
        if (!renderer.setImageFromPath(0, sourcePath)) {
            if (callback != null) {
                callback.onRenderFinished();
            }

            Log2.log(tag2, "setImageFromPath fail, mPath = " + sourcePath);
            return false;
        }

        return true;
    }

    @Override
    public void produceOutput() {
        // 有 exif 时先写到中间文件，再合并 exif 写到最终路径
        String tempPath;
        if (exifData == null) {
            tempPath = outputPath;
        } else {
            tempPath = exifOutputPath;
        }

        // Parent directories are created for whichever path the renderer writes to.
        File file = new File(tempPath).getParentFile();
        if (!file.exists()) {
            file.mkdirs();
        }

        if (!renderer.getMakedImage2JpegFile(tempPath, quality)) {
            if (callback != null) {
                callback.onRenderFinished();
            }

            Log2.log(tag2, "getMakedImage2JpegFile fail");
            return;
        }

        if (exifData != null) {
            try {
                saveJpegWithExif(outputPath, tempPath, exifData);
            } catch (IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onRenderFinished();
                }

                Log2.log(tag2, "exifToJpegFile fail");
                return;
            }
        }

        // The callback must implement MakeCallback for this cast.
        if (callback != null) {
            ((MakeCallback) callback).onSuccess();
        }
    }

}
