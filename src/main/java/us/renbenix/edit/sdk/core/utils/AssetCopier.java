/*
 * Streams one file out of the app's assets to a file on disk through commons-io.
 */
package us.renbenix.edit.sdk.core.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;

/**
 * 复制 assets 中的文件
 */
public final class AssetCopier {

    private AssetCopier() {
    }

    /**
     * 把 assets 中的 assetPath 复制到 dst, 需要时创建父目录, 已有文件被覆盖
     */
    public static void copy(Context context, String assetPath, File dst) throws IOException {
        InputStream in = context.getAssets().open(assetPath);
        try {
            FileUtils.copyInputStreamToFile(in, dst);
        } finally {
            // The asset stream is closed here even when the copy throws; if open itself fails,
            // there is no stream to close.
            in.close();
        }
    }
}
