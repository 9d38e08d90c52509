package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The backend side of Alipay: the auth string to sign in with, binding the signed-in Alipay user,
 * and reporting the signed result of a payment.
 */
public class SignRequester {
    /**
     * The three backend paths, one for each request this class sends.
     */
    static final String PATH_AUTH = "/vip/alipay/auth";
    static final String PATH_SIGN = "/vip/alipay/sign";
    static final String PATH_SIGN_RESULT = "/vip/alipay/sign-result";

    public SignRequester(Context context) {
    }

    /** The answer's data holds the auth string. */
    public void requestAuth(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The auth request carries an empty JSON body.
        post(PATH_AUTH, new JSONObject(), listener, errorListener);
    }

    /** Binds the Alipay user that signed in with the auth code. */
    public void requestSign(String userId, String authCode, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
            body.put("authCode", authCode);
        } catch (Exception e) {
            // A body that cannot be built goes to the error listener, and the request is never
            // posted.
            errorListener.onErrorResponse(new VolleyError(e));
            return;
        }
        post(PATH_SIGN, body, listener, errorListener);
    }

    /** Reports the signed result Alipay gave for the order. */
    public void submitSign(String signResult, String orderId) {
        JSONObject body = new JSONObject();
        try {
            body.put("orderId", orderId);
            body.put("signResult", signResult);
        } catch (Exception e) {
            // Reporting is fire-and-forget: a body that cannot be built is dropped without notice.
            return;
        }
        // Success is ignored, and a failure is only logged.
        post(PATH_SIGN_RESULT, body, response -> { }, error -> Logger2.log("SignRequester", "sign result not reported: " + error));
    }

    private static void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        RequestSender.post(path, body, new Api.JsonCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                // Listeners always get a non-null object: a missing answer or a missing data field
                // becomes an empty JSONObject.
                JSONObject data = json == null ? null : json.optJSONObject(ApiUrls.DATA);
                listener.onResponse(data != null ? data : new JSONObject());
            }

            @Override
            public void onError(JSONObject errorJson) {
                // With no error JSON the message is the fixed text "no answer". Otherwise it is
                // the answer's message field, which optString makes empty when absent.
                errorListener.onErrorResponse(new VolleyError(errorJson == null ? "no answer" : errorJson.optString(ApiUrls.MESSAGE)));
            }
        });
    }
}
