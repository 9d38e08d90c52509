package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's user record, as UserSessionManager asks for it: the device login with its ids and
 * token, the record again, and binding a WeChat or Alipay account. Each call posts its fields to one
 * path and hands the answer's data to the success action.
 */
public class ApiUploadClient {
    /**
     * Relative to the base address, like the paths of ApiUrls.Path.
     */
    static final String PATH_BIND = "/user/bind";

    public ApiUploadClient(Context context) {
    }

    public void submitReport(String deviceId, String appId, String region, String token,
                             Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorCallback onError) {
        JSONObject body = new JSONObject();
        try {
            // A null argument leaves that field out of the body, since put with a null value
            // removes the key.
            body.put("deviceId", deviceId).put("appId", appId).put("region", region).put("token", token);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // The login posts to the same path as fetchEntries, but with the ids and token in the
        // body.
        OrderApi.post(ApiUrls.Path.DEVICE_LOGIN, body, onSuccess, onError);
    }

    /** The user record of this device. */
    public void fetchEntries(Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorCallback onError) {
        // The record is asked for with the login path and an empty body.
        OrderApi.post(ApiUrls.Path.DEVICE_LOGIN, new JSONObject(), onSuccess, onError);
    }

    public void deleteEntries(Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorCallback onError) {
        // Delegates to fetchEntries, so it posts the same empty login request.
        fetchEntries(onSuccess, onError);
    }

    /** Binds the account whose authorisation code the form holds. */
    public void uploadEntries(Map<String, String> form, Callbacks.BeanAction<JSONObject> onSuccess,
                              Callbacks.ErrorCallback onError) {
        // The form's entries become string fields of the JSON body.
        OrderApi.post(PATH_BIND, new JSONObject(form), onSuccess, onError);
    }
}
