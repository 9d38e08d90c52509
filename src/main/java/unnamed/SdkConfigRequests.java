/*
 * Adapts RequestSender's JSON callback to success and error callbacks; a callback passed as null
 * is skipped.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Posts an SDK request to the backend and hands the answer to Volley-style callbacks. */
final class SdkConfigRequests {

    private SdkConfigRequests() {
    }

    static void post(String path, JSONObject body, Callbacks.BeanAction<JSONObject> success, Callbacks.ErrorCallback error) {
        RequestSender.post(path, body, new Api.JsonCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                if (success != null) success.invoke(json);
            }

            @Override
            public void onError(JSONObject json) {
                // The error JSON becomes the VolleyError's message text; a null body gives the
                // message "null".
                if (error != null) error.invoke(new VolleyError(String.valueOf(json)));
            }
        });
    }
}
