/*
 * Unchecked exception that carries only a message.
 */
package us.renbenix.edit.sdk.core.exception;

public final class SdkException extends RuntimeException {
    public SdkException(String msg) {
        super(msg);
    }
}
