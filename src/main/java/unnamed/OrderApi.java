package unnamed;

import android.app.Application;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's goods, orders, membership and activation codes, as the inner-buy service asks for
 * them. Each call posts its fields to one path and hands the answer's data to the success action;
 * the KEY_ names are the fields of those answers.
 */
public class OrderApi {
    public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_PAY_DATA = "payData";
    public static final String KEY_PAY_URL = "payUrl";
    public static final String KEY_EXPIRE_TIME = "expireTime";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_STATUS = "status";
    public static final String KEY_LIST = "list";

    static final String PATH_GOODS = "/vip/goods";
    static final String PATH_PAY_ORDER = "/vip/order/create";
    static final String PATH_MEMBER_ORDER = "/vip/order/member";
    static final String PATH_ORDER_STATUS = "/vip/order/status";
    static final String PATH_ORDERS = "/vip/orders";
    static final String PATH_MEMBER = "/vip/member";
    static final String PATH_ACTIVATE = "/vip/activate";

    public OrderApi(Application application) {
    }

    public void fetchGoodsList(String userId, Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        post(PATH_GOODS, fields("userId", userId), onSuccess, onError);
    }

    /** An order for the goods, paid through payType (1 WeChat, 2 Alipay). */
    public void createPayOrder(String userId, String goodsId, String channel, int payType, String extra,
                               Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        JSONObject body = fields("userId", userId, "goodsId", goodsId, "channel", channel, "extra", extra);
        put(body, "payType", payType);
        post(PATH_PAY_ORDER, body, onSuccess, onError);
    }

    /** A membership order paid by signing an agreement through payType. */
    public void createMemberOrder(String userId, String goodsId, int payType,
                                  Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        JSONObject body = fields("userId", userId, "goodsId", goodsId);
        put(body, "payType", payType);
        post(PATH_MEMBER_ORDER, body, onSuccess, onError);
    }

    public void fetchOrderStatus(String orderId, Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        post(PATH_ORDER_STATUS, fields("orderId", orderId), onSuccess, onError);
    }

    /** The device's orders, or only the one with orderId when it is not null. */
    public void queryOrderById(String orderId, Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        post(PATH_ORDERS, fields("orderId", orderId), onSuccess, onError);
    }

    public void fetchMemberInfo(Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        post(PATH_MEMBER, new JSONObject(), onSuccess, onError);
    }

    public void activate(String code, Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        post(PATH_ACTIVATE, fields("code", code), onSuccess, onError);
    }

    private static JSONObject fields(String... namesAndValues) {
        JSONObject body = new JSONObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                put(body, namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        return body;
    }

    private static void put(JSONObject body, String name, Object value) {
        try {
            body.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** POSTs the body to the path; the answer's data, or an empty object, goes to onSuccess. */
    static void post(String path, JSONObject body, Callbacks.BeanAction<JSONObject> onSuccess, Callbacks.ErrorCallback onError) {
        RequestSender.post(path, body, new Api.JsonCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                JSONObject data = json == null ? null : json.optJSONObject(ApiUrls.DATA);
                onSuccess.onResponse(data != null ? data : new JSONObject());
            }

            @Override
            public void onError(JSONObject errorJson) {
                onError.onError(new VolleyError(errorJson == null ? "no answer" : errorJson.optString(ApiUrls.MESSAGE)));
            }
        });
    }
}
