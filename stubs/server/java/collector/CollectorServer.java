package collector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the analytics collector server (outside service): a small working replacement on
 * com.sun.net.httpserver, serving what us.renbenix.bigdata.BdUploadManager asks of it under one
 * base path (query strings are ignored):
 * <ul>
 * <li>GET /bd/init: 200.</li>
 * <li>GET /bd/type: the upload config, {"data":{...}} with the six keys num, postPush, onStartUp,
 * mechanism, onStartUpDelay, onExit.</li>
 * <li>POST /bd/upload: one gzipped log file; it is gunzipped and stored as NNNN.log in the store
 * directory (400 when the body is not gzip).</li>
 * <li>GET /bd/list: the stored uploads, one a line: file name and line count.</li>
 * </ul>
 * Start: {@code java -cp target/test-classes collector.CollectorServer [port] [store dir]}, then run
 * the app with {@code -Dbigdata.collector.url=http://127.0.0.1:<port>/bd}.
 */
public class CollectorServer {
    private final HttpServer server;
    private final File store;
    private final Map<String, Object> config = new LinkedHashMap<String, Object>();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<String, AtomicInteger>();
    private final AtomicInteger stored = new AtomicInteger();
    private volatile int uploadStatus = 200;

    public CollectorServer(int port, File store) throws IOException {
        this.store = store;
        store.mkdirs();
        config.put("num", 1.0);
        config.put("postPush", true);
        config.put("onStartUp", true);
        config.put("mechanism", "batchInQuantum");
        config.put("onStartUpDelay", 5);
        config.put("onExit", true);
        stored.set(storedFiles().length);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/bd/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/bd";
    }

    /** Sets one of the six config keys. */
    public synchronized void setConfig(String key, Object value) {
        config.put(key, value);
    }

    /** The status the upload answers with once the body has been checked (200 stores it). */
    public void setUploadStatus(int status) {
        uploadStatus = status;
    }

    /** How many requests reached init, type, upload or list. */
    public int hits(String name) {
        AtomicInteger n = hits.get(name);
        return n == null ? 0 : n.get();
    }

    /** The text of the stored uploads, oldest first. */
    public List<String> uploads() throws IOException {
        List<String> texts = new ArrayList<String>();
        for (File f : storedFiles()) {
            texts.add(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        }
        return texts;
    }

    public void stop() {
        server.stop(0);
    }

    private File[] storedFiles() {
        File[] files = store.listFiles((d, name) -> name.endsWith(".log"));
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    private void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/bd/".length());
        hits.computeIfAbsent(name, k -> new AtomicInteger()).incrementAndGet();
        byte[] body = readAll(ex.getRequestBody());
        if (name.equals("init")) {
            reply(ex, 200, "ok");
        } else if (name.equals("type")) {
            reply(ex, 200, configJson());
        } else if (name.equals("upload") && "POST".equals(ex.getRequestMethod())) {
            byte[] text;
            try {
                text = readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(body)));
            } catch (IOException e) {
                reply(ex, 400, "not gzip");
                return;
            }
            if (uploadStatus != 200) {
                reply(ex, uploadStatus, "refused");
                return;
            }
            File f = new File(store, String.format("%04d.log", stored.incrementAndGet()));
            Files.write(f.toPath(), text);
            reply(ex, 200, "ok");
        } else if (name.equals("list")) {
            StringBuilder sb = new StringBuilder();
            for (File f : storedFiles()) {
                sb.append(f.getName()).append(' ')
                        .append(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8).size()).append('\n');
            }
            reply(ex, 200, sb.toString());
        } else {
            reply(ex, 404, "not found");
        }
    }

    private synchronized String configJson() {
        StringBuilder sb = new StringBuilder("{\"data\":{");
        for (Map.Entry<String, Object> e : config.entrySet()) {
            if (sb.charAt(sb.length() - 1) != '{') {
                sb.append(',');
            }
            Object v = e.getValue();
            sb.append('"').append(e.getKey()).append("\":");
            sb.append(v instanceof String ? "\"" + v + "\"" : String.valueOf(v));
        }
        return sb.append("}}").toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File store = new File(args.length > 1 ? args[1] : "target/collector");
        CollectorServer server = new CollectorServer(port, store);
        System.out.println("collector on " + server.getBaseUrl() + ", uploads in " + store);
    }
}
