/*
 * Reads a whole JPEG file into memory and walks its marker segments from the start-of-image marker
 * until it finds the EXIF APP1 segment, then returns that segment's bytes.
 */
package us.renbenix.edit.sdk.core.utils;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * 读取 JPEG 文件中的 EXIF 数据
 */
public final class ByteOrderCodec {

    private ByteOrderCodec() {
    }

    /**
     * data[offset] 起是否为 EXIF 段: 0xFFE1 标记, 两字节长度, 然后 "Exif"
     */
    public static boolean isExifSegment(byte[] data, int offset) {
        // The caller's loop already tests data[offset] for 0xFF, so this checks only the second
        // marker byte and then the four letters after the two length bytes.
        return offset + 8 <= data.length && (data[offset + 1] & 0xFF) == 0xE1 && data[offset + 4] == 'E'
                && data[offset + 5] == 'x' && data[offset + 6] == 'i' && data[offset + 7] == 'f';
    }

    /**
     * JPEG 的 EXIF 段 (从 0xFFE1 标记起, 含长度和 "Exif\0\0" 头); 不是 JPEG 或没有 EXIF 时返回 null
     */
    public static byte[] getExifBytes(String path) {
        byte[] data;
        try {
            data = FileUtils.readFileToByteArray(new File(path));
        } catch (IOException e) {
            return null;
        }
        if (data.length < 4 || (data[0] & 0xFF) != 0xFF || (data[1] & 0xFF) != 0xD8) {
            return null;
        }
        int offset = 2;
        // 逐段查找, 到图像数据 (0xFFDA) 为止
        while (offset + 4 <= data.length && (data[offset] & 0xFF) == 0xFF && (data[offset + 1] & 0xFF) != 0xDA) {
            // The big-endian length counts its own two bytes but not the marker, so a segment
            // spans 2 + length bytes: a length of 0x0010 = 16 copies 18 bytes and moves offset
            // from 2 to 20.
            int length = ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
            if (isExifSegment(data, offset) && offset + 2 + length <= data.length) {
                byte[] exif = new byte[2 + length];
                System.arraycopy(data, offset, exif, 0, exif.length);
                return exif;
            }
            offset += 2 + length;
        }
        return null;
    }
}
