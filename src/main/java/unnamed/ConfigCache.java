/*
 * The context is ignored. load and fetch both post to the SDK config path with a null second
 * argument and pass both callbacks through.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Loads the SDK config from the backend (ApiUrls.Path.SDK_CONFIG). */
public final class ConfigCache {

    public ConfigCache(Context context) {
    }

    public void fetch(Callbacks.BeanAction<JSONObject> success, Callbacks.ErrorCallback error) {
        SdkConfigRequests.post(ApiUrls.Path.SDK_CONFIG, null, success, error);
    }

    public void load(Callbacks.BeanAction<JSONObject> success, Callbacks.ErrorCallback error) {
        fetch(success, error);
    }
}
