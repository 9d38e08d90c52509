package unnamed;

import com.talratra.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;

/** Signs a request body: adds the signature of its content under {@link #KEY}. */
public final class RequestSigner {

    public static final String KEY = "sign";

    private RequestSigner() {
    }

    public static void sign(JSONObject body) {
        try {
            // Convert.sign runs before put, so the signature covers the body as it was before the
            // sign key was added. A JSON failure becomes an unchecked exception.
            body.put(KEY, Convert.sign(body));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
