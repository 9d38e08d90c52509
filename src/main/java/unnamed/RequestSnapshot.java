package unnamed;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RequestSnapshot implements Network.JsonBuildable {
    public final RequestContext context;
    public final HttpURLConnection connection;
    public final String requestId;
    public final String url;
    public final JSONObject body;
    public final byte method;
    public final long timestamp;

    public RequestSnapshot(RequestContext context, HttpURLConnection connection, String requestId, String url,
                    JSONObject body, byte method, long timestamp) {
        this.context = context;
        this.connection = connection;
        this.requestId = requestId;
        this.url = url;
        this.body = body;
        this.method = method;
        this.timestamp = timestamp;
    }

    @Override
    public Object toJson() {
        JSONObject json = new JSONObject();
        JSONObject header = new JSONObject();
        try {
            Map<String, List<String>> headerMap = connection.getRequestProperties();
            if (!headerMap.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : headerMap.entrySet()) {
                    header.put(entry.getKey(), TextUtils.join(",", entry.getValue()));
                }
            }
            json.put("appId", context.config.appId)
                    .put("nid", requestId).put("url", url)
                    .put("data", body).put("header", header)
                    .put("method", method).put("time", timestamp);
        } catch (Throwable ignored) {
        }
        return json;
    }
}
