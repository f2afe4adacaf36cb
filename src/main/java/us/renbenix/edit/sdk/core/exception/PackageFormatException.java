/*
 * Unchecked exception that carries a message about a malformed effect package index.
 */
package us.renbenix.edit.sdk.core.exception;

/**
 * 特效包索引格式错误
 */
public final class PackageFormatException extends RuntimeException {
    public PackageFormatException(String msg) {
        super(msg);
    }
}
