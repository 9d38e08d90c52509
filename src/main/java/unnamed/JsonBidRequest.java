/*
 * A Volley request that sends a JSON object's text as its body and parses the response into a
 * JSONObject.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * JSON 竞价请求：请求体与返回都是 JSON
 */
public class JsonBidRequest extends JsonRequest<JSONObject> {
    public JsonBidRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener) {
        // A null body sends no body; this constructor registers no error listener.
        super(method, url, body == null ? null : body.toString(), listener, null);
    }

    public JsonBidRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        super(method, url, body == null ? null : body.toString(), listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The response bytes are always read as UTF-8.
            String text = new String(response.data, StandardCharsets.UTF_8);
            // The cache entry built from the response headers lets Volley cache the result
            // according to them.
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            // Text that is not a JSON object becomes a ParseError for the error listener.
            return Response.error(new ParseError(e));
        }
    }
}
