/*
 * Hashes text or a byte range with MessageDigest and turns the digest into a string. md5 digests
 * the UTF-8 bytes of a string. xorEncode combines that digest with a key, byte by byte. md5Hex
 * digests a slice of a byte array and writes the result as lowercase hex.
 */
package us.renbenix.edit.sdk.core.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtils {
    public CryptoUtils() {
    }

    public static String xorEncode(String content, String secretKey) throws UnsupportedEncodingException {
        byte[] key = null;
        if(secretKey != null && secretKey.length() != 0) {
            key = secretKey.getBytes("UTF-8");
        }

        // The digest of the content, not the content itself, is what gets combined with the key,
        // so the output length follows the digest length and not the input length.
        byte[] md5Result = md5(content);
        StringBuffer strMd5 = new StringBuffer();

        for(int i = 0; i < md5Result.length; ++i) {
            // The key repeats through i % key.length; a 3-byte key over a 16-byte digest uses key
            // bytes 0,1,2,0,1,2 and so on.
            byte ch = (byte)(md5Result[i] ^ key[i % (key.length)]);
            strMd5.append(String.format("", new Object[]{Byte.valueOf(ch)}));
        }

        return strMd5.toString();
    }

    public static String md5Hex(byte[] data, int offset, int len) {
        String result = null;
        char[] hexDigits = new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        try {
            MessageDigest e = MessageDigest.getInstance("");
            e.update(data, offset, len);
            byte[] bytes = e.digest();
            char[] str = new char[32];
            int k = 0;

            // Exactly 16 digest bytes become 32 chars, high nibble first; byte 0xA7 gives 'a' then
            // '7'.
            for(int i = 0; i < 16; ++i) {
                byte byte0 = bytes[i];
                str[k++] = hexDigits[byte0 >>> 4 & 15];
                str[k++] = hexDigits[byte0 & 15];
            }

            result = new String(str);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static byte[] md5(String text) {
        MessageDigest msgDigest = null;

        try {
            msgDigest = MessageDigest.getInstance("");
            msgDigest.reset();
            msgDigest.update(text.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException ex) {
            // A missing algorithm ends the whole process here rather than returning.
            System.exit(-1);
        } catch (UnsupportedEncodingException ex) {
            // After an encoding failure the digest is still taken, but without the text's bytes.
            ex.printStackTrace();
        }

        byte[] byteDigest = msgDigest.digest();
        return byteDigest;
    }
}
