/*
 * Each request is logged and matched first to its exact path, then to a registered prefix ending
 * in "/". A body that is not a JSON object becomes an empty object. A handler's byte[] result is
 * sent raw as PNG, page HTML or octet-stream. Any other result is wrapped as JSON, and failures
 * still answer HTTP 200, with the code carried in the status key. Unknown paths get a plain-text
 * 404.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own HTTP backend (the code's addresses are wiped; the app reaches this
 * server through the system property {@code app.backend.url}).
 *
 * <p>Listens on loopback. Every endpoint is one {@link Handler} registered for one path; the
 * groups of endpoints are listed in {@link #registerAll}. A request is a POST whose body is the
 * JSON payload the app sends, with the device id in the {@link #DEVICE_HEADER} header. The answer
 * is {@code {"status": 0, "msg": "", "U1NCUg==": data}}: the data key is the literal the app's
 * readers use, the status and message keys are the ones the app's network classes check
 * (unnamed.ApiUrls). A handler fails with {@link Failure} to answer a non-zero status.
 */
public final class BackendServer {

    public static final String STATUS = "status";
    public static final String MESSAGE = "msg";
    public static final String DATA = "U1NCUg==";
    public static final String DEVICE_HEADER = "X-Device-Id";
    public static final String PROPERTY = "app.backend.url";

    /** One endpoint: computes the data of the answer from the request. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An error answer with its status code and message. */
    public static final class Failure extends RuntimeException {
        public final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its path, device and JSON body. */
    public static final class Call {
        public final String path;
        public final String deviceId;
        public final JsonObject body;
        public final byte[] raw;

        Call(String path, String deviceId, JsonObject body, byte[] raw) {
            this.path = path;
            this.deviceId = deviceId == null ? "" : deviceId;
            this.body = body;
            this.raw = raw;
        }

        public String string(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int integer(String key, int fallback) {
            try {
                String s = string(key);
                return s.isEmpty() ? fallback : Integer.parseInt(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    public final Store store;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        registerAll(this);
        http.start();
    }

    /** The endpoint groups; add a group's register call here. */
    static void registerAll(BackendServer server) {
        LaunchEndpoints.register(server);
        TemplateEndpoints.register(server);
        MediaEndpoints.register(server);
        EffectsEndpoints.register(server);
        VipEndpoints.register(server);
        UploadEndpoints.register(server);
        FaceDetectEndpoints.register(server);
        HairEndpoints.register(server);
        FaceTaskEndpoints.register(server);
        AdEndpoints.register(server);
        StickerEndpoints.register(server);
    }

    /**
     * Starts a server on the port (0 picks a free one) with the data files of
     * {@code stubs/server/data}; device records are kept in stateFile when it is not null.
     */
    public static BackendServer start(int port, File stateFile) throws IOException {
        return new BackendServer(port, new Store(dataDir(), stateFile));
    }

    /** Starts a server on a free port and points the app at it (sets {@link #PROPERTY}). */
    public static BackendServer startForApp(File stateFile) throws IOException {
        BackendServer server = start(0, stateFile);
        System.setProperty(PROPERTY, server.url());
        return server;
    }

    static File dataDir() {
        String dir = System.getProperty("app.backend.data");
        if (dir != null) return new File(dir);
        File here = new File("stubs/server/data");
        return here.isDirectory() ? here : new File(System.getProperty("user.dir"), "stubs/server/data");
    }

    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public Handler handler(String path) {
        return handlers.get(path);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * Records a finished work of the device as a task endpoint does (a test's own setting); its
     * picture is the placeholder of stubs/server/backend/MediaEndpoints named after the material.
     */
    public void addWork(String deviceId, String modelCode, String materialId) {
        String picture = url() + MediaEndpoints.PREFIX + "work_" + materialId + ".png";
        EffectsEndpoints.addWork(store, deviceId, modelCode, materialId, picture, picture);
    }

    /** The paths requested so far, in order. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String device = exchange.getRequestHeaders().getFirst(DEVICE_HEADER);
        log.add(path);
        System.out.println("[backend] " + exchange.getRequestMethod() + " " + path
                + " device=" + device + " "
                + (raw.length > 1024 ? raw.length + " bytes" : new String(raw, StandardCharsets.UTF_8)));
        Handler handler = handlers.get(path);
        if (handler == null) {
            for (Map.Entry<String, Handler> e : handlers.entrySet()) {
                if (e.getKey().endsWith("/") && path.startsWith(e.getKey())) handler = e.getValue();
            }
        }
        if (handler == null) {
            reply(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            Object data = handler.handle(new Call(path, device, parse(raw), raw));
            if (data instanceof byte[]) {
                String type = path.endsWith(".png") ? "image/png"
                        : path.startsWith(MediaEndpoints.PAGES) ? "text/html; charset=utf-8" : "application/octet-stream";
                reply(exchange, 200, type, (byte[]) data);
                return;
            }
            answer.addProperty(STATUS, 0);
            answer.addProperty(MESSAGE, "");
            answer.add(DATA, data == null ? JsonNull.INSTANCE
                    : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (Failure f) {
            answer.addProperty(STATUS, f.status);
            answer.addProperty(MESSAGE, f.getMessage());
        } catch (Exception e) {
            answer.addProperty(STATUS, 500);
            answer.addProperty(MESSAGE, String.valueOf(e));
        }
        System.out.println("[backend]   -> " + answer);
        reply(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject parse(byte[] raw) {
        try {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: {@code [port] [state file]}. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8790;
        File state = args.length > 1 ? new File(args[1]) : null;
        BackendServer server = start(port, state);
        System.out.println("backend on " + server.url());
        Thread.currentThread().join();
    }
}
