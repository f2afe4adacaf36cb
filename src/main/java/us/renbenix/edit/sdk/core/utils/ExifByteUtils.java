/*
 * Converts between unsigned integers and big- or little-endian byte runs as used in EXIF, and maps
 * rotation degrees to Orientation tag values.
 */
package us.renbenix.edit.sdk.core.utils;

/**
 * EXIF 中按字节序读写整数
 */
public final class ExifByteUtils {

    private ExifByteUtils() {
    }

    /**
     * 从 data[offset] 读 length 个字节的无符号整数
     */
    public static int read(byte[] data, int offset, int length, boolean littleEndian) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            // Bytes are always shifted in most significant first, and little-endian simply reads
            // them from the end: {0x12, 0x34} gives 0x1234 big-endian and 0x3412 little-endian.
            int b = data[offset + (littleEndian ? length - 1 - i : i)] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }

    /**
     * 把 value 的低 length 个字节写到 dst[offset]
     */
    public static void write(byte[] dst, int value, int length, int offset, boolean littleEndian) {
        for (int i = 0; i < length; i++) {
            // Byte i is always the i-th least significant byte; little-endian stores it at offset
            // + i and big-endian mirrors the position, so 0x1234 with length 2 is written 34 12 or
            // 12 34.
            byte b = (byte) (value >>> (8 * i));
            dst[offset + (littleEndian ? i : length - 1 - i)] = b;
        }
    }

    public static byte[] toBytes(int value, int length, boolean littleEndian) {
        byte[] bytes = new byte[length];
        write(bytes, value, length, 0, littleEndian);
        return bytes;
    }

    /**
     * 旋转角度转 EXIF Orientation 值: 0 为 1, 90 为 6, 180 为 3, 270 为 8
     */
    public static int toOrientationValue(int degree) {
        switch (degree) {
            case 90:
                return 6;
            case 180:
                return 3;
            case 270:
                return 8;
            default:
                // Any other degree, such as 360 or -90, gives 1.
                return 1;
        }
    }
}
