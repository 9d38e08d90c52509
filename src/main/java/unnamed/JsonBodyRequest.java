/*
 * An abstract Volley request that sends a string body as UTF-8 JSON and hands the parsed result to
 * a BeanAction; subclasses supply the parsing, which Volley's Request leaves abstract.
 */
package unnamed;

import com.android.volley.Request;

import java.nio.charset.StandardCharsets;

/** A Volley request with a text body whose success goes to a {@link Callbacks.BeanAction}. */
public abstract class JsonBodyRequest<T> extends Request<T> {

    private final String body;
    private final Callbacks.BeanAction<T> listener;

    public JsonBodyRequest(int method, String url, String body, Callbacks.BeanAction<T> listener,
                           Callbacks.ErrorCallback errorCallback) {
        // The error callback goes to Volley as the request's error listener.
        super(method, url, errorCallback);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public byte[] getBody() {
        // A null body means the request sends none.
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected void deliverResponse(T response) {
        // With no listener the parsed response is dropped.
        if (listener != null) {
            listener.invoke(response);
        }
    }
}
