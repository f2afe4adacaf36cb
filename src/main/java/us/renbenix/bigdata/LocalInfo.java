/*
 * Serializable set of reporter identity fields, filled one by one. From them it builds the log
 * file name and the init, type and upload request URLs. Each URL is the collector base, then a
 * path, then every field as an encoded query parameter.
 */
package us.renbenix.bigdata;

import android.content.Context;

import java.io.Serializable;
import java.net.URLEncoder;

/**
 * 上报方的身份信息与采集服务器地址。三个地址都来自一个设置：系统属性 bigdata.collector.url
 * （默认 http://127.0.0.1:8090/bd，本机），其后接 /init、/type、/upload 与身份参数。
 * 经 Intent 传给 BDUpService，所以可序列化。
 */
public class LocalInfo implements Serializable {
    public static final String COLLECTOR_URL_KEY = "bigdata.collector.url";
    private static final String DEFAULT_COLLECTOR_URL = "http://127.0.0.1:8090/bd";

    private String appId;
    private String deviceId;
    private String uid;
    private String delimiter;
    private String netType;
    private String language;
    private String country;
    private boolean debug;
    private String extraKey;
    private String extraValue;
    private String packageName;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setExtra(String key, String value) {
        this.extraKey = key;
        this.extraValue = value;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** 设备 id；"unknown" 表示设备信息有误，不上传 */
    public String getDeviceId(Context context) {
        return deviceId;
    }

    /** 日志的名字：包名与应用 id，以分隔符相连 */
    public String getFileName(Context context) {
        // String concatenation turns a null part into "null". Package a.b, delimiter _ and id 7
        // give a.b_7.
        return packageName + delimiter + appId;
    }

    /** 日志所在目录：LogWorker 以 openFileOutput 写在应用的 files 目录 */
    public String getFilePath() {
        return "files";
    }

    public String getInitUrl(Context context) {
        return url("/init");
    }

    public String getTypeUrl(Context context) {
        return url("/type");
    }

    public String getUploadUrl(Context context) {
        return url("/upload");
    }

    private String url(String path) {
        // The base is read from the system property on every call, so changing the property
        // affects the next URL without rebuilding this object.
        StringBuilder sb = new StringBuilder(System.getProperty(COLLECTOR_URL_KEY, DEFAULT_COLLECTOR_URL));
        // Every field is always present, null ones as empty values, and debug is appended as true
        // or false. An appId of "a b" becomes app_id=a+b.
        sb.append(path).append("?app_id=").append(encode(appId))
                .append("&device_id=").append(encode(deviceId))
                .append("&uid=").append(encode(uid))
                .append("&package=").append(encode(packageName))
                .append("&net=").append(encode(netType))
                .append("&lang=").append(encode(language))
                .append("&country=").append(encode(country))
                .append("&debug=").append(debug);
        // The extra pair is added only for a non-empty key; a null value is sent empty.
        if (extraKey != null && extraKey.length() > 0) {
            sb.append('&').append(encode(extraKey)).append('=').append(encode(extraValue));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            // Form encoding in UTF-8: spaces become + and other reserved characters become %XX.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            // UTF-8 support is required on every Java platform, so this empty fallback is not
            // expected in practice.
            return "";
        }
    }
}
