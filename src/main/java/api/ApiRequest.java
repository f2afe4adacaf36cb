/*
 * Mutable request holder filled by chained adders before ApiTask posts it; url and method are
 * fixed at construction.
 */
package api;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 一个接口请求: 地址, 接口名(method), 表单参数和要上传的文件.
 */
public class ApiRequest {
    public final String url;
    public final String method;
    /**
     * Kept in insertion order and never deduplicated, so adding a name twice sends it twice.
     */
    public final List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
    /**
     * Not final and may be set to null; ApiTask sends a plain form when it is null or empty and
     * multipart otherwise.
     */
    public Map<String, File> files = new HashMap<String, File>();

    public ApiRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public ApiRequest addParam(String name, String value) {
        params.add(new BasicNameValuePair(name, value));
        return this;
    }

    /**
     * put, addPair and addNameValuePair are aliases that append to params and return this for
     * chaining.
     */
    public ApiRequest put(String name, String value) {
        return addParam(name, value);
    }

    public ApiRequest addParam(BasicNameValuePair pair) {
        params.add(pair);
        return this;
    }

    public ApiRequest addPair(BasicNameValuePair pair) {
        return addParam(pair);
    }

    public ApiRequest addNameValuePair(BasicNameValuePair pair) {
        return addParam(pair);
    }

    /** 请求结果原样交给调用方 */
    public interface ResultCallback {
        void onResult(String result);
    }

    public interface ResponseListener extends ResultCallback {
    }
}
