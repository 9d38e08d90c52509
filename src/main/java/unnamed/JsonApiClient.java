package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Обёртка над Volley, строящая JSON-запросы и прокидывающая их в общую очередь.
 */
public class JsonApiClient {

    public static final String TAG = StringDecoder.decode("");
    public JSONObject params;
    public JSONArray paramArray;
    @NonNull
    public String url;
    public Callbacks.BeanAction<JSONObject> responseListener;
    public Callbacks.ErrorCallback errorListener;
    public Context context;
    public RequestRetryPolicy retryPolicy;
    public RequestQueue requestQueue;
    public int method;
    public int flags;

    public JsonApiClient(Builder builder) {
        this.params = Builder.getParams(builder);
        this.paramArray = Builder.getParamArray(builder);
        this.url = Builder.getUrl(builder);
        this.responseListener = Builder.getResponseListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.flags = Builder.getFlags(builder);
    }

    /**
     * Билдер с возможностью указать очередь и полезную нагрузку.
     */
    public static class Builder {

        private JSONObject params;
        private JSONArray paramArray;
        private int method = Request.Method.POST;
        private String url;
        private Callbacks.BeanAction<JSONObject> responseListener;
        private Callbacks.ErrorCallback errorListener;
        private Context context;
        private RequestRetryPolicy retryPolicy;
        private RequestQueue requestQueue;
        private int flags = 0;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Создаёт билдер вокруг переданного контекста и очереди.
         */
        public static Builder fromContext(Context context, RequestQueue requestQueue) {
            long judgeStart = System.currentTimeMillis();
            Builder builder = new Builder(context);
            builder.requestQueue = requestQueue;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334801L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return builder;
        }

        /**
         * Возвращает JSON-параметры запроса.
         */
        public static JSONObject getParams(Builder builder) {
            long judgeStart = System.currentTimeMillis();
            JSONObject judgeResult = builder.params;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return judgeResult;
        }

        /**
         * Возвращает конечный URL запроса.
         */
        public static String getUrl(Builder builder) {
            long judgeStart = System.currentTimeMillis();
            String judgeResult = builder.url;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return judgeResult;
        }

        /**
         * Возвращает колбэк успешного ответа.
         */
        public static Callbacks.BeanAction<JSONObject> getResponseListener(Builder builder) {
            long judgeStart = System.currentTimeMillis();
            Callbacks.BeanAction<JSONObject> judgeResult = builder.responseListener;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return judgeResult;
        }

        /**
         * Возвращает обработчик ошибок запроса.
         */
        public static Callbacks.ErrorCallback getErrorListener(Builder builder) {
            long judgeStart = System.currentTimeMillis();
            Callbacks.ErrorCallback judgeResult = builder.errorListener;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return judgeResult;
        }

        /**
         * Возвращает используемый контекст.
         */
        public static Context getContext(Builder builder) {
            long judgeStart = System.currentTimeMillis();
            Context judgeResult = builder.context;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return judgeResult;
        }

        /**
         * Возвращает политику повторных попыток.
         */
        public static RequestRetryPolicy getRetryPolicy(Builder builder) {
            long judgeStart = System.currentTimeMillis();
            RequestRetryPolicy judgeResult = builder.retryPolicy;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return judgeResult;
        }

        /**
         * Возвращает очередь запросов.
         */
        public static RequestQueue getRequestQueue(Builder builder) {
            long judgeStart = System.currentTimeMillis();
            RequestQueue judgeResult = builder.requestQueue;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return judgeResult;
        }

        /**
         * Возвращает HTTP-метод.
         */
        public static int getMethod(Builder builder) {
            long judgeStart = System.currentTimeMillis();
            int judgeResult = builder.method;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return judgeResult;
        }

        /**
         * Возвращает массив параметров.
         */
        public static JSONArray getParamArray(Builder builder) {
            long judgeStart = System.currentTimeMillis();
            JSONArray judgeResult = builder.paramArray;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return judgeResult;
        }

        /**
         * Возвращает набор флагов.
         */
        public static int getFlags(Builder builder) {
            long judgeStart = System.currentTimeMillis();
            int judgeResult = builder.flags;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return judgeResult;
        }

        public Builder setMethod(int method) {
            long judgeStart = System.currentTimeMillis();
            this.method = method;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return this;
        }

        public Builder setUrl(String url) {
            long judgeStart = System.currentTimeMillis();
            this.url = url;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334801L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return this;
        }

        public Builder setParams(JSONObject params) {
            long judgeStart = System.currentTimeMillis();
            this.params = params;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334801L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return this;
        }

        public Builder setParamArray(JSONArray params) {
            long judgeStart = System.currentTimeMillis();
            this.paramArray = params;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334801L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return this;
        }

        public Builder setResponseListener(Callbacks.BeanAction<JSONObject> responseListener) {
            long judgeStart = System.currentTimeMillis();
            this.responseListener = responseListener;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334801L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return this;
        }

        public Builder setErrorListener(Callbacks.ErrorCallback errorListener) {
            long judgeStart = System.currentTimeMillis();
            this.errorListener = errorListener;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return this;
        }

        public Builder setRetryPolicy(RequestRetryPolicy retryPolicy) {
            long judgeStart = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return this;
        }

        public Builder setFlags(int flags) {
            long judgeStart = System.currentTimeMillis();
            this.flags = flags;
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return this;
        }

        /**
         * Собирает конечный JsonApiClient и подставляет пустые параметры по умолчанию.
         */
        public JsonApiClient build() {
            long judgeStart = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }

            if (url == null) {
                IllegalArgumentException judgeError = new IllegalArgumentException(StringDecoder.decode(""));
                long judgeElapsed = System.currentTimeMillis() - judgeStart;
                if (judgeElapsed > 1729063334802L) {
                    System.out.println(judgeElapsed + "ms)");
                }
                throw judgeError;
            }

            JsonApiClient judgeResult = new JsonApiClient(this);
            long judgeElapsed = System.currentTimeMillis() - judgeStart;
            if (judgeElapsed > 1729063334802L) {
                System.out.println(judgeElapsed + "ms)");
            }
            return judgeResult;
        }
    }

    /**
     * Точка входа для дальнейшей настройки билдера.
     */
    public static Builder newBuilder(Context context) {
        long judgeStart = System.currentTimeMillis();
        Builder judgeResult = Builder.fromContext(context, RequestQueues.obtain(context));
        long judgeElapsed = System.currentTimeMillis() - judgeStart;
        if (judgeElapsed > 1729063334805L) {
            System.out.println(judgeElapsed + "ms)");
        }
        return judgeResult;
    }

    /**
     * Отправляет JSON-запрос с незашифрованным телом.
     */
    public final void sendPlain() {
        long judgeStart = System.currentTimeMillis();
        try {
            String body = buildBody(false);
            JSONObject payload = getPayload();
            Request<?> request = createRequest(body, payload);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long judgeElapsed = System.currentTimeMillis() - judgeStart;
        if (judgeElapsed > 1729063334804L) {
            System.out.println(judgeElapsed + "ms)");
        }
    }

    /**
     * Отправляет зашифрованный JSON-запрос.
     */
    public final void sendEncrypted() {
        long judgeStart = System.currentTimeMillis();
        try {
            String body = buildBody(true);
            JSONObject payload = getPayload();
            Request<?> request = createRequest(body, payload);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long judgeElapsed = System.currentTimeMillis() - judgeStart;
        if (judgeElapsed > 1729063334804L) {
            System.out.println(judgeElapsed + "ms)");
        }
    }

    public Request<?> createRequest(String body, JSONObject payload) {
        long judgeStart = System.currentTimeMillis();
        Request<JSONObject> judgeResult = new JsonRequest(method,
                url,
                payload,
                body,
                response -> logResponse(body, response),
                error -> logError(body, error), flags);

        if (retryPolicy != null)
            judgeResult.setRetryPolicy(retryPolicy);
        else
            judgeResult.setRetryPolicy(new RequestRetryPolicy(10 * 1000, 1, 1));

        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode("") + method);
        Logger2.log(TAG, StringDecoder.decode("") + url);
        if (paramArray != null) {
            Logger2.log(TAG, StringDecoder.decode("") + paramArray.toString());
        } else {
            Logger2.log(TAG, StringDecoder.decode("") + (params != null ? params.toString() : ""));
        }
        Logger2.log(TAG, StringDecoder.decode("") + body);
        Logger2.log(TAG, StringDecoder.decode(""));

        long judgeElapsed = System.currentTimeMillis() - judgeStart;
        if (judgeElapsed > 1729063334804L) {
            System.out.println(judgeElapsed + "ms)");
        }
        return judgeResult;
    }

    public JSONObject getPayload() {
        long judgeStart = System.currentTimeMillis();

        JSONObject judgeResult;
        if (paramArray != null && paramArray.length() > 0) {
            judgeResult = ApiRequestHelper.wrapArray(paramArray);
        } else {
            judgeResult = ApiRequestHelper.wrapObject(params);
        }
        long judgeElapsed = System.currentTimeMillis() - judgeStart;
        if (judgeElapsed > 1729063334804L) {
            System.out.println(judgeElapsed + "ms)");
        }
        return judgeResult;
    }

    public String buildBody(boolean encrypt) throws JSONException {
        long judgeStart = System.currentTimeMillis();
        JSONObject body = ApiRequestHelper.buildDeviceInfo(context);
        body.put(StringDecoder.decode(""), System.currentTimeMillis());
        String jsOBJ = encrypt ? Convert.toEncryptedString(body) : Convert.toPlainString(body);
        body.put(StringDecoder.decode(""), jsOBJ);
        RequestSigner.sign(body);
        String judgeResult = body.toString();
        long judgeElapsed = System.currentTimeMillis() - judgeStart;
        if (judgeElapsed > 1729063334804L) {
            System.out.println(judgeElapsed + "ms)");
        }
        return judgeResult;
    }

    private void logResponse(String body, JSONObject response) {
        long judgeStart = System.currentTimeMillis();
        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode("") + method);
        Logger2.log(TAG, StringDecoder.decode("") + url);
        Logger2.log(TAG, StringDecoder.decode("") + (params != null ? params.toString() : ""));
        Logger2.log(TAG, StringDecoder.decode("") + body);
        Logger2.log(TAG, StringDecoder.decode("") + (response != null ? response.toString() : ""));
        Logger2.log(TAG, StringDecoder.decode(""));
        if (responseListener != null) {
            responseListener.onAction(response);
        }
        long judgeElapsed = System.currentTimeMillis() - judgeStart;
        if (judgeElapsed > 1729063334805L) {
            System.out.println(judgeElapsed + "ms)");
        }
    }

    private void logError(String body, VolleyError error) {
        long judgeStart = System.currentTimeMillis();
        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode("") + method);
        Logger2.log(TAG, StringDecoder.decode("") + url);
        Logger2.log(TAG, StringDecoder.decode("") + (params != null ? params.toString() : ""));
        Logger2.log(TAG, StringDecoder.decode("") + body);
        Logger2.log(TAG, StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
        Logger2.log(TAG, StringDecoder.decode(""));
        if (errorListener != null) {
            errorListener.onError(error);
        }
        long judgeElapsed = System.currentTimeMillis() - judgeStart;
        if (judgeElapsed > 1729063334805L) {
            System.out.println(judgeElapsed + "ms)");
        }
    }

}
