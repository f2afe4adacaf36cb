/*
 * Encrypts text with AES using the 16-byte MD5 digest of key, so a key of any length yields a
 * 128-bit key. It returns the ciphertext as Base64 or lowercase hex.
 */
package us.renbenix.bigdata;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 用签名密钥加密统计值：AES，密钥取 key 的 MD5，结果为 Base64 或十六进制文本。
 */
public class EncryptUtils {

    public static String encrypt(String data, String charset, String key, boolean base64) {
        try {
            String cs = (charset == null || charset.length() == 0) ? "UTF-8" : charset;
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(cs));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            // PKCS5 padding rounds up to 16-byte blocks: 5 bytes of data give 16 bytes, which is
            // 32 hex digits or 24 Base64 characters.
            byte[] out = cipher.doFinal(data.getBytes(cs));
            if (base64) {
                return Base64.encodeToString(out, Base64.NO_WRAP);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : out) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, such as a null key or data or an unknown charset, returns an empty
            // string.
            return "";
        }
    }
}
