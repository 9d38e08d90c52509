package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** A Volley request that sends a prepared text body and answers a JSON object. */
public class JsonRequest extends com.android.volley.toolbox.JsonRequest<JSONObject> {

    /** The JSON result callback named through this class; the same as {@link Api.JsonCallback}. */
    public interface JsonCallback extends Api.JsonCallback {
    }

    /** The payload the body was built from, and the caller's flags. */
    public final JSONObject payload;
    /**
     * This class only keeps flags and payload for callers to read back.
     */
    public final int flags;

    public JsonRequest(int method, String url, JSONObject payload, String body,
                       Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int flags) {
        // body is sent exactly as given and is not rebuilt from payload, so the two can differ.
        super(method, url, body, listener, errorListener);
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is always decoded as UTF-8, whatever the response headers declare.
            String text = new String(response.data, StandardCharsets.UTF_8);
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            // Invalid JSON becomes a ParseError for the error listener instead of a thrown
            // exception.
            return Response.error(new ParseError(e));
        }
    }
}
