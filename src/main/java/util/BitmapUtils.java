/*
 * Static helpers that decode, crop and PNG-encode Android bitmaps.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/** 图片: 按路径解码, 居中裁成正方形, 编码成 PNG 字节 */
public class BitmapUtils {

	/** 路径为空, 文件不存在或不是图片时返回 null */
	public static Bitmap decodeFile(String path) {
		return path == null ? null : BitmapFactory.decodeFile(path);
	}

	/** 从中间取 size x size 的一块 (size 不超过短边) */
	public static Bitmap cropCenter(Bitmap bitmap, int size) {
		// Example: a 300x200 bitmap with size 250 gives size 200, left 50 and top 0.
		size = Math.min(size, Math.min(bitmap.getWidth(), bitmap.getHeight()));
		return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
	}

	/** PNG 编码后的字节 */
	public static byte[] encode(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The whole PNG is built in an in-memory buffer before the array is returned.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Gives the same result as encode.
	 */
	public static byte[] toBytes(Bitmap bitmap) {
		return encode(bitmap);
	}
}
