/*
 * Builds the JSON body {"key": key} and passes it to SdkConfigRequests.post for
 * ApiUrls.Path.SDK_CONFIG_VALUE, together with callback and error.
 */
package unnamed;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks the backend for one value of the SDK config (ApiUrls.Path.SDK_CONFIG_VALUE). */
public final class ConfigRequester {

    public ConfigRequester(Application application) {
    }

    public void fetch(String key, Callbacks.BeanAction<JSONObject> callback, Callbacks.ErrorCallback error) {
        JSONObject body = new JSONObject();
        try {
            body.put("key", key);
        } catch (JSONException e) {
            // The name is a non-null literal, so put is not expected to throw; the checked
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        SdkConfigRequests.post(ApiUrls.Path.SDK_CONFIG_VALUE, body, callback, error);
    }
}
