/*
 * A chain of default methods lets an implementation override whichever link it names: buildRequest
 * falls through to getRequest, and onResponse falls through to the empty onVersionResponse.
 */
package api;

/**
 * 一次接口调用: ApiTask 在主线程取 buildRequest() 的请求, 后台提交, 再在主线程把返回内容交给 onResponse().
 * 各实现类把这两个方法写成了别的名字, 这里的默认方法把它们串到一起.
 */
public interface ApiCallback {

    default ApiRequest buildRequest() {
        return createRequest();
    }

    default ApiRequest createRequest() {
        return getRequest();
    }

    default ApiRequest getRequest() {
        // A null request makes ApiTask skip the call and count it as done.
        return null;
    }

    default void onResponse(String response) {
        handleResponse(response);
    }

    default void handleResponse(String response) {
        onSuccess(response);
    }

    default void onSuccess(String response) {
        onScreenDataLoaded(response);
    }

    default void onScreenDataLoaded(String response) {
        onVersionResponse(response);
    }

    default void onVersionResponse(String response) {
    }
}
