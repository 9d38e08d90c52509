/*
 * Wraps two backend calls: fetchConfig posts to the SDK-config path with no body and passes the
 * result to the given callbacks, while reportCode and reportError build a code/message JSON object
 * and hand it to ReportManager with no callbacks, so the send's outcome is not observed.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Fetches the SDK config and reports the SDK's event codes and errors to the backend. */
public final class StatReporter {

    public StatReporter(Context context) {
    }

    public void fetchConfig(Callbacks.BeanAction<JSONObject> success, Callbacks.ErrorCallback error) {
        SdkConfigRequests.post(ApiUrls.Path.SDK_CONFIG, null, success, error);
    }

    public void reportCode(int code) {
        // A code-only report is sent with an empty message.
        reportError(code, "");
    }

    public void reportError(int code, String message) {
        JSONObject body = new JSONObject();
        try {
            body.put("code", code);
            body.put("message", message);
        } catch (JSONException e) {
            // A JSON failure while building the body becomes an unchecked exception instead of a
            // silent drop.
            throw new IllegalStateException(e);
        }
        ReportManager.getInstance().send(body, null, null);
    }
}
