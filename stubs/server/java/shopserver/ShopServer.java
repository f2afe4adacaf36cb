package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the shop backend the app calls at {@code <host>/index.php/api}: plain Java on
 * com.sun.net.httpserver, state in memory.
 *
 * Every {@code *.json} file in the data folder seeds one area: its {@code "area"} key names the
 * {@link Area} class, which keeps its own state and registers its methods by name. A new area is
 * a new class plus a new data file; nothing here changes.
 *
 * A call is a form post (url-encoded or multipart) with the field {@code method}. The answer is
 * the envelope AppUtils.checkResponse reads: {@code {"rsp":"succ","data":...}} or
 * {@code {"rsp":"fail","res":"<message>"}}.
 *
 * Start: {@code ShopServer [port [dataDir]]}, default 8080 and stubs/server/data.
 */
public class ShopServer {

    /** One area of the backend: reads its seed, keeps its state, registers its methods. */
    public interface Area {
        void init(ShopServer server, JsonObject seed);
    }

    /** One backend method; returns the envelope's data or throws ApiException for a failure. */
    public interface Method {
        JsonElement call(Call call) throws ApiException;
    }

    /** A failure the app shows to the user. */
    public static class ApiException extends Exception {
        public ApiException(String message) {
            super(message);
        }
    }

    /** The form fields and uploaded files of one call. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        /** The field, or a failure with the given message when it is empty. */
        public String require(String name, String message) throws ApiException {
            String value = param(name);
            if (value.isEmpty()) {
                throw new ApiException(message);
            }
            return value;
        }
    }

    private final Map<String, Method> methods = new HashMap<>();
    private final Map<Class<?>, Area> areas = new HashMap<>();
    private final Map<String, HttpHandler> paths = new HashMap<>();
    private HttpServer http;

    public ShopServer(File dataDir) throws Exception {
        File[] seeds = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (seeds == null) {
            throw new IllegalArgumentException("no data folder: " + dataDir);
        }
        Arrays.sort(seeds);
        for (File seedFile : seeds) {
            JsonObject seed = JsonParser.parseString(
                    new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            Area area = (Area) Class.forName(seed.get("area").getAsString()).getDeclaredConstructor().newInstance();
            areas.put(area.getClass(), area);
        }
        for (File seedFile : seeds) {
            JsonObject seed = JsonParser.parseString(
                    new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            areas.get(Class.forName(seed.get("area").getAsString())).init(this, seed);
        }
    }

    public void register(String name, Method method) {
        methods.put(name, method);
    }

    /** A plain path beside the API (files the app downloads), served once the server starts. */
    public void serve(String path, HttpHandler handler) {
        paths.put(path, handler);
    }

    /** Another area's state, for methods that span areas. */
    public <T extends Area> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    /** Listens on the loopback address; port 0 takes a free one. Returns the port. */
    public int start(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/index.php/api", this::handle);
        for (Map.Entry<String, HttpHandler> path : paths.entrySet()) {
            http.createContext(path.getKey(), path.getValue());
        }
        http.start();
        return http.getAddress().getPort();
    }

    /** The base URL the app's setting takes. */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs one call and gives the envelope. */
    public JsonObject dispatch(Call call) {
        JsonObject envelope = new JsonObject();
        Method method = methods.get(call.param("method"));
        try {
            if (method == null) {
                throw new ApiException("未知接口: " + call.param("method"));
            }
            envelope.addProperty("rsp", "succ");
            envelope.add("data", method.call(call));
        } catch (ApiException e) {
            envelope = new JsonObject();
            envelope.addProperty("rsp", "fail");
            envelope.addProperty("res", e.getMessage());
        }
        return envelope;
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Call call = new Call();
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""), call);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), call);
        }
        parseForm(exchange.getRequestURI().getRawQuery(), call);
        byte[] answer = dispatch(call).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Call call) throws java.io.UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            call.params.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body: parts with a filename are files, the others fields. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            if (attribute(headers, "filename") != null) {
                call.files.put(name, content);
            } else if (name != null) {
                call.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf("; " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        ShopServer server = new ShopServer(data);
        server.start(port);
        System.out.println("shop backend at " + server.url() + "/index.php/api");
    }
}
