package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayPresenter extends BasePlugin implements PaymentPlugin {
    private long lastRequestTime;

    private static final String LOG_TAG = DebugUtils.decode("");

    private SignRequester signRequester;

    private void doPay(Activity activity, String orderInfo, final FailListener failListener, final String orderId) {
        long t1 = System.currentTimeMillis();

        try {
            Class.forName(DebugUtils.decode(""));
            PayTask task = new PayTask(activity);
            final Map<String, String> payResult = task.payV2(orderInfo, true);

            ThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    long t1 = System.currentTimeMillis();

                    if (null != payResult) {
                        String resultStatus = payResult.get(DebugUtils.decode(""));
                        String msg = payResult.get(DebugUtils.decode(""));
                        if (DebugUtils.decode("").equals(resultStatus)) {
                            failListener.onCancel();
                        } else {
                            try {
                                int status = Integer.parseInt(resultStatus);
                                failListener.onFail(status, msg);
                            } catch (Exception e) {
                                failListener.onFail(500, DebugUtils.decode(""));
                            }
                            try {
                                String signResult = payResult.get(DebugUtils.decode(""));
                                sendPayResult(AlipayPresenter.this, signResult, orderId);
                            } catch (Exception ignore) {

                            }
                        }
                    } else {
                        failListener.onFail(502, DebugUtils.decode(""));
                    }

                    long t2 = System.currentTimeMillis();

                    if ((t2 - t1) > 1729063339945L) {
                        long duration = t2 - t1;
                        System.out.println(duration + "ms)");
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            ThreadHelper.post(() -> failListener.onFail(501, DebugUtils.decode("")));
        }

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339947L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    public static void sendPayResult(AlipayPresenter alipayPresenter, String signResult, String orderId) {
        long t1 = System.currentTimeMillis();

        alipayPresenter.submitSignResult(signResult, orderId);

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339947L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    private void authInBackground(final Activity activity, final String authStr, final AdLoadCallback adLoadCallback) {
        long t1 = System.currentTimeMillis();

        AsyncRunner.execute(() -> {
            performAuth(activity, authStr, adLoadCallback);
        });

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    private void submitSignResult(String rawResult, String orderId) {
        long t1 = System.currentTimeMillis();

        if (!TextUtils.isEmpty(rawResult)) {
            try {
                JSONObject resultJson = new JSONObject(rawResult);
                JSONObject alipayTradeAppPay = resultJson.getJSONObject(DebugUtils.decode(""));
                String resultStatusCode = alipayTradeAppPay.getString(DebugUtils.decode(""));
                if (!DebugUtils.decode("").equals(resultStatusCode)) {
                    signRequester.submitSign(rawResult, orderId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    private void notifyFailure(final String errorMessage, final AdLoadCallback adLoadCallback) {
        long t1 = System.currentTimeMillis();

        adLoadCallback.onError(errorMessage);
        sendEvent(3, errorMessage, null, null);

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    private void sendEvent(int status, String msg, String userId, String orderId) {
        long t1 = System.currentTimeMillis();

        JSONObject extra = new JSONObject();
        try {
            extra.put(DebugUtils.decode(""), status);
            extra.put(DebugUtils.decode(""), msg);
            extra.put(DebugUtils.decode(""), DebugUtils.decode(""));
            if (!TextUtils.isEmpty(userId)) {
                extra.put(DebugUtils.decode(""), userId);
            }
            if (!TextUtils.isEmpty(orderId)) {
                extra.put(DebugUtils.decode(""), orderId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkManager.reportEvent(DebugUtils.decode(""), extra);

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    public static SignRequester getSignRequester(AlipayPresenter alipayPresenter) {
        long t1 = System.currentTimeMillis();

        SignRequester signRequester = alipayPresenter.signRequester;

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339947L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }

        return signRequester;
    }

    private void authenticate(final Activity activity, final boolean showAuthLoading, final AdLoadCallback adLoadCallback) {
        long t1 = System.currentTimeMillis();

        if (lastRequestTime != 0L && System.currentTimeMillis() - lastRequestTime < 1000L) {
            Logger2.log(LOG_TAG, DebugUtils.decode(""));

            long t2 = System.currentTimeMillis();

            if ((t2 - t1) > 1729063339946L) {
                long duration = t2 - t1;
                System.out.println(duration + "ms)");
            }

            return;
        }

        lastRequestTime = System.currentTimeMillis();
        signRequester.requestAuth(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleAuthResponse(showAuthLoading, activity, adLoadCallback, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onRequestError(adLoadCallback, error);
            }
        });

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    private void sendAuthEvent(boolean isSuccess, String msg, String userId, String orderId) {
        long t1 = System.currentTimeMillis();

        JSONObject extra = new JSONObject();
        try {
            extra.put(DebugUtils.decode(""), isSuccess);
            extra.put(DebugUtils.decode(""), msg);
            if (!TextUtils.isEmpty(userId)) {
                extra.put(DebugUtils.decode(""), userId);
            }
            if (!TextUtils.isEmpty(orderId)) {
                extra.put(DebugUtils.decode(""), orderId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkManager.reportEvent(DebugUtils.decode(""), extra);

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    private void handleAuthResponse(final boolean showAuthLoading, final Activity activity, final AdLoadCallback adLoadCallback, JSONObject response) {
        long t1 = System.currentTimeMillis();

        try {
            if ((response != null) && response.has(DebugUtils.decode(""))) {
                String newAuthParams = CodecUtils.decodeString(response.getString(DebugUtils.decode("")));
                if (!newAuthParams.contains(DebugUtils.decode(""))) {
                    if (showAuthLoading) {
                        newAuthParams = newAuthParams + DebugUtils.decode("");
                    } else {
                        newAuthParams = newAuthParams + DebugUtils.decode("");
                    }
                }
                authInBackground(activity, newAuthParams, adLoadCallback);
            } else {
                notifyFailure(DebugUtils.decode(""), adLoadCallback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            notifyFailure(DebugUtils.decode(""), adLoadCallback);
        }

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339947L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    private void onRequestError(final AdLoadCallback adLoadCallback, VolleyError volleyError) {
        long t1 = System.currentTimeMillis();

        notifyFailure(DebugUtils.decode(""), adLoadCallback);

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    private void performAuth(final Activity activity, String authStr, final AdLoadCallback adLoadCallback) {
        long t1 = System.currentTimeMillis();

        try {
            Class.forName(DebugUtils.decode(""));
            if (PackageUtils.isViewActionResolvable(new Intent(Intent.ACTION_VIEW))) {
                sendEvent(1, DebugUtils.decode(""), null, null);
            } else {
                sendEvent(1, DebugUtils.decode(""), null, null);
            }

            AuthTask authTask = new AuthTask(activity);
            final Map<String, String> authResult = authTask.authV2(authStr, true);
            ThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    long t1 = System.currentTimeMillis();

                    ConfigParams configParams = new ConfigParams(authResult, true);
                    String host = configParams.getHost();
                    String successMessage = DebugUtils.decode("") + host;
                    Logger2.log(DebugUtils.decode(""), successMessage);
                    if (DebugUtils.decode("").equals(host)) {
                        String userId = configParams.getUserId();
                        String signParams = configParams.getSecret();
                        reportEvent(
                                AlipayPresenter.this,
                                2,
                                DebugUtils.decode(""),
                                signParams,
                                userId
                        );
                        SignRequester signRequest = getSignRequester(AlipayPresenter.this);
                        signRequest.requestSign(
                                userId,
                                signParams,
                                new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        long t1 = System.currentTimeMillis();

                                        ServiceLocator.get(UserAccount.class).setAliUserId(signParams);
                                        AdResult adResult = new AdResult();
                                        adResult.setMessage(signParams);
                                        adLoadCallback.onSuccess(adResult);
                                        String successMessage = DebugUtils.decode("");
                                        Logger2.log(DebugUtils.decode(""), successMessage);
                                        reportAuthEvent(
                                                AlipayPresenter.this,
                                                true,
                                                successMessage,
                                                signParams,
                                                userId
                                        );

                                        long t2 = System.currentTimeMillis();

                                        if ((t2 - t1) > 1729063339945L) {
                                            long duration = t2 - t1;
                                            System.out.println(duration + "ms)");
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        long t1 = System.currentTimeMillis();

                                        String errorMessage = DebugUtils.decode("") + error.toString();
                                        Logger2.log(DebugUtils.decode(""), errorMessage);
                                        adLoadCallback.onError(errorMessage);
                                        reportAuthEvent(
                                                AlipayPresenter.this,
                                                false,
                                                errorMessage,
                                                signParams,
                                                userId
                                        );

                                        long t2 = System.currentTimeMillis();

                                        if ((t2 - t1) > 1729063339945L) {
                                            long duration = t2 - t1;
                                            System.out.println(duration + "ms)");
                                        }
                                    }
                                }
                        );
                    } else {
                        String errorMessage = String.format(
                                DebugUtils.decode(""),
                                host,
                                configParams.getName()
                        );
                        adLoadCallback.onError(DebugUtils.decode("") + host);
                        reportEvent(
                                AlipayPresenter.this,
                                3,
                                errorMessage,
                                null,
                                null
                        );
                    }

                    long t2 = System.currentTimeMillis();

                    if ((t2 - t1) > 1729063339945L) {
                        long duration = t2 - t1;
                        System.out.println(duration + "ms)");
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            ThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    long t1 = System.currentTimeMillis();

                    String errorMessage = DebugUtils.decode("");
                    adLoadCallback.onError(errorMessage);
                    reportEvent(
                            AlipayPresenter.this,
                            3,
                            errorMessage,
                            null,
                            null
                    );

                    long t2 = System.currentTimeMillis();

                    if ((t2 - t1) > 1729063339946L) {
                        long duration = t2 - t1;
                        System.out.println(duration + "ms)");
                    }
                }
            });
        }

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    public static void reportAuthEvent(AlipayPresenter alipayPresenter, boolean isSuccess, String msg, String userId, String orderId) {
        long t1 = System.currentTimeMillis();

        alipayPresenter.sendAuthEvent(isSuccess, msg, userId, orderId);

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339947L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    public static void reportEvent(AlipayPresenter alipayPresenter, int status, String msg, String userId, String orderId) {
        long t1 = System.currentTimeMillis();

        alipayPresenter.sendEvent(status, msg, userId, orderId);

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339947L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void pay(Activity activity, final String orderStr, final String orderId, final FailListener failListener) {
        long t1 = System.currentTimeMillis();

        AsyncRunner.execute(() -> {
            doPay(activity, orderStr, failListener, orderId);
        });

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void auth(Activity activity, final boolean showAuthLoading, final AdLoadCallback adLoadCallback) {
        long t1 = System.currentTimeMillis();

        UserAccount userAccount = ServiceLocator.get(UserAccount.class);

        if (userAccount.isLoggedIn()) {
            sendAuthEvent(true, DebugUtils.decode(""), userAccount.getUserInfo().getAliUserId(), null);
            AdResult adResult = new AdResult();
            adResult.setMessage(userAccount.getUserInfo().getAliUserId());
            adLoadCallback.onSuccess(adResult);

            long t2 = System.currentTimeMillis();

            if ((t2 - t1) > 1729063339946L) {
                long duration = t2 - t1;
                System.out.println(duration + "ms)");
            }

            return;
        }

        authenticate(activity, showAuthLoading, adLoadCallback);

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void openUrl(Context context, String url) {
        long t1 = System.currentTimeMillis();

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(DebugUtils.decode(""), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void init(Application application) {
        long t1 = System.currentTimeMillis();

        super.init(application);
        signRequester = new SignRequester(application);

        long t2 = System.currentTimeMillis();

        if ((t2 - t1) > 1729063339946L) {
            long duration = t2 - t1;
            System.out.println(duration + "ms)");
        }
    }
}
