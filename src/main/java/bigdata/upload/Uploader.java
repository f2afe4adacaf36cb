/*
 * Contract for sending one batch of bytes to a URI; the int return is a status code.
 */
package bigdata.upload;

public interface Uploader {
    int upload(String uri, byte[] bytes);
}
