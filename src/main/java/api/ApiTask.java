/*
 * Runs a batch of callbacks: each request is built on the main thread, posted on its own
 * background thread, and its reply is handed back on the main thread. A shared pending counter,
 * raised for the whole batch before any callback runs, keeps isRunning true until every callback
 * has finished or been skipped. Every url is cut to its path and sent to the configured base.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.drararia.westore.AgentApplication;

import java.io.File;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 执行接口调用: 主线程上取请求(buildRequest 会读输入框, 显示加载框), 后台线程 POST,
 * 返回内容再回到主线程交给回调.
 * 代码里写的各个主机名都只取路径, 统一发到 BASE_URL_PROPERTY 这个系统属性给出的服务器地址.
 * 登录会员以会话 cookie "session=<member_id>" 随每个请求带上.
 */
public class ApiTask {
    /** 服务器地址的唯一设置, 例如 http://127.0.0.1:8080 */
    public static final String BASE_URL_PROPERTY = "westore.api.base";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080";

    public boolean hasMore;
    public boolean isRunning;
    /**
     * Callbacks of this task not yet finished; raised in execute and lowered in done.
     */
    private int pending;
    /**
     * Bound to the main looper, so posted runnables and onResponse run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** 代码里的地址只留路径, 主机换成设置的地址 */
    public static String resolveUrl(String url) {
        String path = URI.create(url.replaceAll("(?<!:)//+", "/")).getRawPath();
        return getBaseUrl().replaceAll("/+$", "") + (path == null ? "" : path);
    }

    public void execute(final ApiCallback... callbacks) {
        isRunning = true;
        // Counting the whole batch first stops an early null request, whose done can run
        // synchronously on the main thread, from dropping the count to zero while others are still
        // queued.
        pending += callbacks.length;
        for (final ApiCallback callback : callbacks) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    final ApiRequest request = callback.buildRequest();
                    if (request == null) {
                        done();
                        return;
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs off the main thread; a failed post yields an empty body, never
                            // an exception.
                            final String body = post(request);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // done sits in finally, so the count stays right even when
                                        // the callback throws.
                                        callback.onResponse(body);
                                    } finally {
                                        done();
                                    }
                                }
                            });
                        }
                    }).start();
                }
            });
        }
        // An empty batch never reaches done, so the flag is cleared here.
        if (callbacks.length == 0) {
            isRunning = false;
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void done() {
        // Clamped at zero so an extra done cannot leave the count negative.
        if (--pending <= 0) {
            pending = 0;
            isRunning = false;
        }
    }

    /** 提交请求, 返回服务器的内容; 连不上时返回空串 */
    static String post(ApiRequest request) {
        // A fresh client per request, shut down in finally whether the call succeeded or failed.
        DefaultHttpClient client = new DefaultHttpClient();
        try {
            HttpPost post = new HttpPost(resolveUrl(request.url));
            post.setEntity(buildEntity(request));
            String member = AgentApplication.getSessionMemberId();
            // An empty member id means no session, so no cookie is sent.
            if (member.length() > 0) {
                post.setHeader("Cookie", "session=" + member);
            }
            return EntityUtils.toString(client.execute(post).getEntity(), "UTF-8");
        } catch (Exception e) {
            return "";
        } finally {
            client.getConnectionManager().shutdown();
        }
    }

    private static HttpEntity buildEntity(ApiRequest request) throws Exception {
        if (request.files == null || request.files.isEmpty()) {
            // Copied so the method field can go first without changing the request's own list;
            // params a=1 give method first, then a=1.
            java.util.List<BasicNameValuePair> fields = new java.util.ArrayList<BasicNameValuePair>(request.params);
            fields.add(0, new BasicNameValuePair("method", request.method));
            return new UrlEncodedFormEntity(fields, "UTF-8");
        }
        ContentType text = ContentType.create("text/plain", Charset.forName("UTF-8"));
        MultipartEntityBuilder builder = MultipartEntityBuilder.create().setCharset(Charset.forName("UTF-8"));
        builder.addTextBody("method", request.method, text);
        for (BasicNameValuePair pair : request.params) {
            // A null value is sent as empty text; each file then becomes a binary part named by
            // its map key.
            builder.addTextBody(pair.getName(), pair.getValue() == null ? "" : pair.getValue(), text);
        }
        for (Map.Entry<String, File> entry : request.files.entrySet()) {
            builder.addBinaryBody(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
