/*
 * Contract for sending the init request to a URI; the return value says whether it succeeded.
 */
package bigdata.init;

public interface InitSender {
    boolean sendInit(String uri);
}
