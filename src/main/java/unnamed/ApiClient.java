package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient extends BaseApiClient<ApiClient, JSONObject> {

    private void handleSuccess(String token, JSONObject result) {
        long start = System.currentTimeMillis();
        if (Logger2.isDebug()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + method);
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + url);
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (
                    defaultParams != null ? defaultParams.toString() : ""
            ));
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + token);
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (result != null ? result.toString() : ""));
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (successCallback != null) {
            successCallback.invoke(result);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063334818L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void handleError(final String token, final VolleyError error) {
        long start = System.currentTimeMillis();
        if (Logger2.isDebug()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + method);
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + url);
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (
                    defaultParams != null ? defaultParams.toString() : ""
            ));
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + token);
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (errorCallback != null) {
            errorCallback.invoke(error);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063334818L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /** A client of the app's own backend for the launch requests below. */
    public ApiClient() {
        super();
    }

    public void fetchAdConfig(Api.JsonCallback callback) {
        RequestSender.post(ApiUrls.Path.AD_SWITCH, null, callback);
    }

    public void fetchAppConfig(Api.JsonCallback callback) {
        RequestSender.post(ApiUrls.Path.APP_CONFIG, null, callback);
    }

    public void fetchMainTab(Api.JsonCallback callback) {
        RequestSender.post(ApiUrls.Path.MAIN_TAB, null, callback);
    }

    public ApiClient(BaseApiClient.BaseApiClientBuilder<ApiClient, JSONObject> builder) {
        super(builder);
        mode = 0;
    }

    public static BaseApiClient.BaseApiClientBuilder<ApiClient, JSONObject> createBuilder(Context context) {
        long start = System.currentTimeMillis();
        ApiClient.Builder builder = new ApiClient.Builder(context, RequestQueues.getQueue(context));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063334817L) {
            System.out.println(elapsed + "ms)");
        }
        return builder;
    }

    @Override
    public Request<?> createRequest(final String token, JSONObject param) {
        long start = System.currentTimeMillis();

        final Callbacks.BeanAction<JSONObject> success = (Callbacks.BeanAction<JSONObject>) result -> handleSuccess(token, result);

        final Callbacks.ErrorCallback error = argument -> handleError(token, argument);

        Request<String> request = new JsonPostRequest(method, url, param, token, shouldDecompress, success, error, mode);

        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new RetryPolicy(10 * 1000, 1, 1f));
        }
        if (Logger2.isDebug()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + method);
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + url);

            if (baseUrl != null) {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + baseUrl.toString());
            } else {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (
                        defaultParams != null ? defaultParams.toString() : ""
                ));
            }

            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + token);
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063334818L) {
            System.out.println(elapsed + "ms)");
        }
        return request;
    }

    public static class JsonPostRequest extends JsonBodyRequest {

        public static final int OK_CODE = 0;
        private int expectedCode = OK_CODE;
        private String token;
        private boolean decompress;


        public JsonPostRequest(int method, String url, JSONObject param, final String token, boolean decompress, Callbacks.BeanAction<JSONObject> success, Callbacks.ErrorCallback error, int expectedCode) {


            super(
                    method, url, Convert.encode(param.toString()),

                    (Callbacks.BeanAction<String>) response -> {
                        long start = System.currentTimeMillis();
                        if (success != null) {
                            try {
                                success.invoke(new JSONObject(response));
                            } catch (JSONException e) {
                                error.invoke(new VolleyError(e));
                            }
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1729063334817L) {
                            System.out.println(elapsed + "ms)");
                        }
                    },
                    error

            );
            this.decompress = decompress;
            if (Logger2.isDebug()) {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + Convert.encode(param.toString()));
            }
            this.expectedCode = expectedCode;
            this.token = token;
            try {
                // 从 header 数据中去掉一个字段
                JSONObject jsonObj = new JSONObject(token);
                if (jsonObj.has(StringDecoder.decode(""))) {
                    jsonObj.remove(StringDecoder.decode(""));
                    this.token = jsonObj.toString();
                }
            } catch (JSONException ignored) {
            }
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long start = System.currentTimeMillis();
            Response<String> result;
            try {
                String r;
                if (decompress) {

                    r = Convert.decode(new String(response.data));
                    if (response.data.length > 0 && r == null) {
                        // 无法转换时使用原始数据
                        r = new String(response.data);
                    }
                } else {
                    r = new String(response.data);
                }
                result = Response.success(r, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception ex) {
                Response<String> failure = Response.error(new ParseError(ex));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729063334817L) {
                    System.out.println(elapsed + "ms)");
                }
                return failure;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063334817L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        @Override
        public String getBodyContentType() {
            long start = System.currentTimeMillis();
            String contentType = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063334817L) {
                System.out.println(elapsed + "ms)");
            }
            return contentType;
        }

        public void handleResponseBody(String response) {
            long start = System.currentTimeMillis();
            Logger2.logError(StringDecoder.decode(""), StringDecoder.decode("") + response);
            if (response == null) {
                super.deliverResponse(StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729063334817L) {
                    System.out.println(elapsed + "ms)");
                }
                return;
            }
            try {
                JSONObject json = new JSONObject(response);
                int code = json.optInt(StringDecoder.decode(""));
                if (code == expectedCode) {
                    String data = json.optString(StringDecoder.decode(""));
                    if (data == null || StringDecoder.decode("").equals(data) || "".equals(data)) {
                        super.deliverResponse(StringDecoder.decode(""));
                    } else {
                        super.deliverResponse(data);
                    }
                } else {
                    String msg = json.optString(StringDecoder.decode(""));
                    YGServerError ygs = new YGServerError();
                    ygs.setErrorCode(code);
                    ygs.setMessage(msg);
                    deliverError(ygs);
                }
            } catch (Exception e) {
                if (Logger2.isDebug()) {
                    e.printStackTrace();
                }
                ParseError pe = new ParseError(e);
                pe.setStackTrace(e.getStackTrace());
                deliverError(pe);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063334817L) {
                System.out.println(elapsed + "ms)");
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long start = System.currentTimeMillis();
            // 提供 Header
            if (!TextUtils.isEmpty(token)) {
                Map<String, String> map = new HashMap<String, String>();
                map.put(StringDecoder.decode(""), token);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729063334817L) {
                    System.out.println(elapsed + "ms)");
                }
                return map;
            } else {
                Map<String, String> headers = super.getHeaders();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729063334817L) {
                    System.out.println(elapsed + "ms)");
                }
                return headers;
            }
        }

        @Override
        public void deliverResponse(final Object response) {
            long start = System.currentTimeMillis();
            handleResponseBody((String) response);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063334817L) {
                System.out.println(elapsed + "ms)");
            }
        }

    } /*JsonPostRequest*/

    public static class Builder extends BaseApiClient.BaseApiClientBuilder {

        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        public ApiClient buildApiClient() {
            long start = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }

            if (baseUrl == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729063334816L) {
                    System.out.println(elapsed + "ms)");
                }
                throw exception;
            }
            ApiClient client = new ApiClient(this);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063334816L) {
                System.out.println(elapsed + "ms)");
            }
            return client;
        }

        @Override
        public BaseApiClient build() {
            long start = System.currentTimeMillis();
            ApiClient client = buildApiClient();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063334816L) {
                System.out.println(elapsed + "ms)");
            }
            return client;
        }

    }

}
