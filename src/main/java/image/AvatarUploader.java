/*
 * Writes a byte array to the image cache file derived from a URL, creating the folders first; the
 * activity argument is not kept.
 */
package image;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import util.ImageUtils;

/**
 * 分享前把已加载的图片放进图片缓存: 写到 ImageUtils.getImageCachePath(url),
 * 分享面板再从那个路径取图 (getShareImagePath).
 */
public class AvatarUploader {
	public AvatarUploader(Activity activity) {
	}

	public void upload(String url, byte[] data) {
		File file = new File(ImageUtils.getImageCachePath(url));
		file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			out.write(data);
			out.close();
		} catch (IOException e) {
			// A failed write is only printed: the caller gets no error, and the file may be
			// missing or partly written.
			e.printStackTrace();
		}
	}
}
