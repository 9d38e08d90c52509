package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Uploads standing in for OSS (the app's unnamed.OssUploader): the app POSTs a file's bytes to
 * {@code /oss/upload/<object path>}; they are kept under the object path and served back from
 * {@code /oss/file/<object path>}. The answer's data is {@code {"url": <address of the file>}}.
 * The task endpoints read an uploaded picture with {@link #read}.
 */
final class UploadEndpoints {

    static final String UPLOAD = "/oss/upload/";
    static final String FILE = "/oss/file/";
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private UploadEndpoints() {
    }

    static void register(BackendServer server) {
        server.handle(UPLOAD, call -> {
            String key = call.path.substring(UPLOAD.length());
            if (key.isEmpty() || call.raw.length == 0) throw new BackendServer.Failure(400, "empty upload");
            FILES.put(key, call.raw);
            JsonObject data = new JsonObject();
            data.addProperty("url", server.url() + FILE + key);
            return data;
        });
        server.handle(FILE, call -> {
            byte[] bytes = read(call.path);
            if (bytes == null) throw new BackendServer.Failure(404, "no file " + call.path);
            return bytes;
        });
    }

    /** The bytes of an upload, by its address or its object path; null when there is none. */
    static byte[] read(String urlOrKey) {
        int at = urlOrKey.indexOf(FILE);
        return FILES.get(at >= 0 ? urlOrKey.substring(at + FILE.length()) : urlOrKey);
    }
}
