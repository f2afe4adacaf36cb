/*
 * Extends the JPEG save by registering outputPath with the media store after the save step, tagged
 * with dateTaken. setContext must run first.
 */
package app.photo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import us.renbenix.edit.sdk.base.utils.MediaStoreUtils;

public final class SaveToGalleryTask extends SaveJpegTask {

    private long dateTaken;

    private Context context;

    public final void setDateTaken(long dateTaken) {
        this.dateTaken = dateTaken;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public final void produceOutput() {
        // Runs the whole save, including its callback, before the media store step.
        super.produceOutput();

        // 写入媒体库失败时改为通知媒体扫描
        if (MediaStoreUtils.insertImage(context.getContentResolver(), outputPath, dateTaken, "image/jpeg", new File(outputPath)) == null) {
            // The broadcast carries the file URI of outputPath and is skipped if no file exists
            // there.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File file = new File(outputPath);

            if (file.exists()) {
                intent.setData(Uri.fromFile(file));
                context.sendBroadcast(intent);
            }
        }
    }

}
