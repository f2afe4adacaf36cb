/*
 * Thin static wrappers over ExifByteUtils and PGEditTools for EXIF integers and orientation, plus
 * a JPEG rewriter. exifToJpegFile keeps the start-of-image marker and puts the given EXIF bytes
 * right after it. It then copies every header segment except EXIF ones, and finally copies the
 * rest of the file unchanged.
 */
package us.renbenix.edit.sdk.base.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import us.renbenix.edit.sdk.base.PGEditTools;
import us.renbenix.edit.sdk.core.utils.ByteOrderCodec;
import us.renbenix.edit.sdk.core.utils.ExifByteUtils;

/**
 * EXIF 字节读写, 以及把 EXIF 段写进 JPEG 文件
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static int readInt(byte[] data, int offset, int length, boolean littleEndian) {
        return ExifByteUtils.read(data, offset, length, littleEndian);
    }

    public static void writeInt(byte[] dst, int value, int length, int offset, boolean littleEndian) {
        ExifByteUtils.write(dst, value, length, offset, littleEndian);
    }

    /**
     * 4 字节
     */
    public static byte[] toBytes(int value, boolean littleEndian) {
        return ExifByteUtils.toBytes(value, 4, littleEndian);
    }

    /**
     * EXIF 方向对应的顺时针角度
     */
    public static int getOrientation(String path) {
        return PGEditTools.getRotatedDegree(path);
    }

    /**
     * 把 inputPath 的 JPEG 写到 outputPath, 原有的 EXIF 段换成 exif (空数组即不带 EXIF)
     */
    public static void exifToJpegFile(String inputPath, String outputPath, byte[] exif) throws IOException {
        byte[] src = FileUtils.readFileToByteArray(new File(inputPath));
        // Rejects files shorter than four bytes or not starting with the JPEG SOI bytes FF D8.
        if (src.length < 4 || (src[0] & 0xFF) != 0xFF || (src[1] & 0xFF) != 0xD8) {
            throw new IOException("Not a jpeg file: " + inputPath);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(src.length + exif.length);
        out.write(src, 0, 2);
        // exif is inserted raw, directly after SOI, so it must already include its own segment
        // marker and length bytes.
        out.write(exif);
        int offset = 2;
        // Walks marker segments until it reaches a non-FF byte or SOS (FF DA).
        while (offset + 4 <= src.length && (src[offset] & 0xFF) == 0xFF && (src[offset + 1] & 0xFF) != 0xDA) {
            // The length is big-endian and counts its own two bytes, so FF E1 00 10 spans 2 + 16 =
            // 18 bytes.
            int length = ((src[offset + 2] & 0xFF) << 8) | (src[offset + 3] & 0xFF);
            if (!ByteOrderCodec.isExifSegment(src, offset)) {
                // Math.min stops a truncated last segment from reading past the array.
                out.write(src, offset, Math.min(2 + length, src.length - offset));
            }
            offset += 2 + length;
        }
        // Everything from SOS, or from wherever the walk stopped, is copied as is.
        if (offset < src.length) {
            out.write(src, offset, src.length - offset);
        }
        FileUtils.writeByteArrayToFile(new File(outputPath), out.toByteArray());
    }

    public static void copyWithExif(String inputPath, String outputPath, byte[] exif) throws IOException {
        exifToJpegFile(inputPath, outputPath, exif);
    }
}
