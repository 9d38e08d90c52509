package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHelper
{
    public static final String logTag = StringDecoder.decode("");
    private static OkHttpClient httpClient;

    // 获取共用的 httpClient，首次调用时创建
    public static OkHttpClient getHttpClient()
    {
        long startTime = System.currentTimeMillis();
        if (httpClient == null)
        {
            // 使用 build 模式，定制 httpClient
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(HttpEventListenerFactory.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        OkHttpClient client = httpClient;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334825L)
        {
            System.out.println(elapsed + "");
        }
        return client;
    }

    /**
     * 向后台接口发起请求，postData 不为空时以 POST 方式发送
     *
     * @param context       上下文
     * @param url           请求地址
     * @param postData      需要 Post 的数据
     * @param callbacks     成功回调
     * @param errorCallback 失败回调
     */
    public static void postJson(final Context context,
            final String url,
            final JSONObject postData,
            final Callbacks.BeanAction<JSONObject> callbacks,
            final Callbacks.ErrorCallback errorCallback)
    {
        long startTime = System.currentTimeMillis();
        JSONObject headerJson = ApiRequestHelper.buildDeviceInfo(context);
        try
        {
            headerJson.put(StringDecoder.decode(""), System.currentTimeMillis());
            String sign = Convert.sign(headerJson);
            headerJson.put(StringDecoder.decode(""), sign);
        }
        catch (JSONException e) { }
        String payload = headerJson.toString();
        // 允许 Header 中出现非 ASCII 字符
        Headers.Builder headerBuilder = new Headers.Builder();
        headerBuilder.addUnsafeNonAscii(StringDecoder.decode(""), payload);
        final Request.Builder requestBuilder = new Request.Builder().url(url)
                .headers(headerBuilder.build());
        if (postData != null)
        {
            final JSONObject bodyJsonObj = new JSONObject();
            try
            {
                bodyJsonObj.put(StringDecoder.decode(""), postData);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse(StringDecoder.decode("")),
                            Convert.encode(bodyJsonObj.toString()));
            requestBuilder.post(requestBody);
        }
        final Request request = requestBuilder.build();
        RequestHelper.getHttpClient()
                .newCall(request)
                .enqueue(new Callback()
                {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e)
                    {
                        long startTime = System.currentTimeMillis();
                        if (errorCallback != null)
                        {
                            ThreadHelper.runOnUiThread(() ->
                            {
                                long lambdaStart = System.currentTimeMillis();
                                RequestHelper.logFailure(call, payload, postData, e);
                                errorCallback.onError(new VolleyError(e.getMessage()));
                                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                                if (lambdaElapsed > 1729063334825L)
                                {
                                    System.out.println(lambdaElapsed + "");
                                }
                            });
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1729063334824L)
                        {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response)
                    {
                        long startTime = System.currentTimeMillis();
                        try
                        {
                            ResponseBody body = response.body();
                            if (body != null)
                            {
                                JSONObject result = new JSONObject(
                                        Convert.decode(body.string()));
                                int code = result.optInt(StringDecoder.decode(""));
                                if (code == 0)
                                {
                                    if (callbacks != null)
                                    {
                                        ThreadHelper.runOnUiThread(() ->
                                        {
                                            long lambdaStart = System.currentTimeMillis();
                                            RequestHelper.logResponse(call, payload, postData, result);
                                            callbacks.onSuccess(
                                                    result.optJSONObject(StringDecoder.decode("")));
                                            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                                            if (lambdaElapsed > 1729063334825L)
                                            {
                                                System.out.println(lambdaElapsed + "");
                                            }
                                        });
                                    }
                                }
                                else
                                {
                                    String message = result.optString(StringDecoder.decode(""));
                                    // 组装失败对象，code 和 msg
                                    YGServerError serverError = new YGServerError();
                                    serverError.setErrorCode(code);
                                    serverError.setMessage(message);
                                    if (errorCallback != null)
                                    {
                                        ThreadHelper.runOnUiThread(() ->
                                        {
                                            long lambdaStart = System.currentTimeMillis();
                                            RequestHelper.logResponse(call, payload, postData, result);
                                            errorCallback.onError(serverError);
                                            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                                            if (lambdaElapsed > 1729063334825L)
                                            {
                                                System.out.println(lambdaElapsed + "");
                                            }
                                        });
                                    }
                                }
                            }
                            else
                            {
                                NullPointerException nullError = new NullPointerException(
                                            StringDecoder.decode("")
                                                );
                                VolleyError parseError = new ParseError(nullError);
                                parseError.setStackTrace(nullError.getStackTrace());
                                if (errorCallback != null)
                                {
                                    ThreadHelper.runOnUiThread(() ->
                                    {
                                        long lambdaStart = System.currentTimeMillis();
                                        RequestHelper.logFailure(call, payload, postData, nullError);
                                        errorCallback.onError(parseError);
                                        long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                                        if (lambdaElapsed > 1729063334825L)
                                        {
                                            System.out.println(lambdaElapsed + "");
                                        }
                                    });
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            if (Logger2.isDebug())
                            {
                                e.printStackTrace();
                            }
                            VolleyError parseError = new ParseError(e);
                            parseError.setStackTrace(e.getStackTrace());
                            if (errorCallback != null)
                            {
                                ThreadHelper.runOnUiThread(() ->
                                {
                                    long lambdaStart = System.currentTimeMillis();
                                    RequestHelper.logFailure(call, payload, postData, e);
                                    errorCallback.onError(parseError);
                                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                                    if (lambdaElapsed > 1729063334825L)
                                    {
                                        System.out.println(lambdaElapsed + "");
                                    }
                                });
                            }
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1729063334824L)
                        {
                            System.out.println(elapsed + "");
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334825L)
        {
            System.out.println(elapsed + "");
        }
    }

    private static void logSuccessDetails(@NonNull Call call,
            String payload,
            JSONObject postData,
            JSONObject result)
    {
        long startTime = System.currentTimeMillis();
        if (Logger2.isDebug())
        {
            Logger2.logDebug(logTag, StringDecoder.decode(""));
            Logger2.logDebug(logTag, StringDecoder.decode(""));
            Request request = call.request();
            Logger2.logDebug(logTag, StringDecoder.decode("") + request.method());
            Logger2.logDebug(logTag, StringDecoder.decode("") + request.url());
            Logger2.logDebug(logTag, StringDecoder.decode("") + (postData == null ? "" : postData.toString()));
            Logger2.logDebug(logTag, StringDecoder.decode("") + payload);
            Logger2.logDebug(logTag, StringDecoder.decode("") + result);
            Logger2.logDebug(logTag, StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334825L)
        {
            System.out.println(elapsed + "");
        }
    }

    private static void logFailureDetails(@NonNull Call call,
            String payload,
            JSONObject postData,
            Exception e)
    {
        long startTime = System.currentTimeMillis();
        if (Logger2.isDebug())
        {
            Logger2.logDebug(logTag, StringDecoder.decode(""));
            Logger2.logDebug(logTag, StringDecoder.decode(""));
            Request request = call.request();
            Logger2.logDebug(logTag, StringDecoder.decode("") + request.method());
            Logger2.logDebug(logTag, StringDecoder.decode("") + request.url());
            Logger2.logDebug(logTag, StringDecoder.decode("") + (postData == null ? "" : postData.toString()));
            Logger2.logDebug(logTag, StringDecoder.decode("") + payload);
            Logger2.logDebug(logTag, StringDecoder.decode("") + e.getMessage());
            Logger2.logDebug(logTag, StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334825L)
        {
            System.out.println(elapsed + "");
        }
    }

    public static void logFailure(Call call,
            String payload,
            JSONObject postData,
            Exception e)
    {
        long startTime = System.currentTimeMillis();
        logFailureDetails(call, payload, postData, e);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334825L)
        {
            System.out.println(elapsed + "");
        }
    }

    public static void logResponse(Call call,
            String payload,
            JSONObject postData,
            JSONObject result)
    {
        long startTime = System.currentTimeMillis();
        logSuccessDetails(call, payload, postData, result);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334825L)
        {
            System.out.println(elapsed + "");
        }
    }
}
