package unnamed;

import org.json.JSONObject;

/**
 * Sends the SDK's statistics reports to the backend (ApiUrls.Path.STATS): each report is one POST
 * of its JSON; the callbacks, when given, learn the answer.
 */
public final class ReportManager {

    private static final ReportManager INSTANCE = new ReportManager();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(String key, JSONObject data) {
        // The body is {key: data}. A null data removes the mapping, leaving {}.
        JSONObject body = new JSONObject();
        try {
            body.put(key, data);
        } catch (org.json.JSONException e) {
            // put throws only for a null key. That failure is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        send(body, null, null);
    }

    public void send(JSONObject data, Callbacks.BeanAction<JSONObject> success, Callbacks.ErrorCallback failed) {
        RequestSender.post(ApiUrls.Path.STATS, data, new Api.JsonCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                // Both callbacks may be null. The result is then dropped.
                if (success != null) success.invoke(json);
            }

            @Override
            public void onError(JSONObject json) {
                // The error JSON becomes the VolleyError message text. A null body reads "null".
                if (failed != null) failed.invoke(new com.android.volley.VolleyError(String.valueOf(json)));
            }
        });
    }

    public void sendWithCallback(JSONObject data, Callbacks.BeanAction<JSONObject> success, Callbacks.ErrorCallback failed) {
        send(data, success, failed);
    }

    /** Reports are sent as they come; there is nothing to flush. */
    public void flush() {
    }
}
