/*
 * One IFD entry: id, type, count, byte size (-1 until set), and an inline value, out-of-line data
 * or nested entries.
 */
package us.renbenix.edit.sdk.core.utils;

import java.util.List;

class ExifTag {
	int tagId;
	int dataType;
	int dataCount;
	int dataSize;
	byte[] value = null;
	byte[] data = null; //非IFD值
	List subTags = null; //IFD值

	ExifTag() {
		tagId = dataType = dataCount = dataSize = -1;
	}
}
