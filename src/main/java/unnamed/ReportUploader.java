package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportUploader extends BaseApiClient2 {

    private PrefStore prefs;
    private long lastSyncTime;

    public ReportUploader(Context context) {
        super(context);
        this.prefs = new PrefStore(SdkManager.getApplication(), StringDecoder.decode(""));
        this.lastSyncTime = this.prefs.getLong(StringDecoder.decode(""));
    }

    private void handleResponse(boolean retryAllowed, Callbacks.BeanAction callback, Callbacks.ErrorCallback errorCallback, boolean isRetry, JSONObject response) {
        long startTime = System.currentTimeMillis();
        int retryDelay = response.optInt(StringDecoder.decode(""), -1);
        if (retryAllowed) {
            if (retryDelay > 0) {
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + retryDelay + StringDecoder.decode(""));
            } else {
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }

        // A positive delay from the server schedules one more attempt instead of delivering the response
        if (retryAllowed && retryDelay > 0) {
            ThreadHelper.postDelayed(() -> {
                requestOnce(callback, errorCallback);
            }, retryDelay);
        } else {
            callback.invoke(response);
        }

        if (isRetry && retryDelay > 0) {
            Analytics.flush();
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1729063341831L) {
            System.out.println(elapsed + "ms)");
        }

    }

    private void sendRequest(Set locations, JSONObject params, String url, boolean retryAllowed, Callbacks.BeanAction callback, Callbacks.ErrorCallback errorCallback, boolean isRetry, long syncTime, AtomicBoolean hasUserId) {
        long startTime = System.currentTimeMillis();

        try {
            JSONArray locationArray = new JSONArray();
            int index = 0;

            for(Iterator iterator = locations.iterator(); iterator.hasNext(); ++index) {
                String location = (String)iterator.next();
                locationArray.put(index, location);
            }

            params.put(StringDecoder.decode(""), locationArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (SdkManager.isDebugMode()) {
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + params.toString());
        }

        ApiClient client = (ApiClient)((ApiClient.Builder)((ApiClient.Builder)((ApiClient.Builder) ApiClient.createBuilder(this.context).url(url).params(params)
                .onSuccess((result) -> {
                    this.handleResponse(retryAllowed, callback, errorCallback, isRetry, result);
                })).onError(errorCallback)).retry(1)).build();
        client.execute();
        this.updateLastSyncTime(syncTime);
        Map<String, Boolean> report = new HashMap<>();
        report.put(StringDecoder.decode(""), hasUserId.get());
        Analytics.report(report, new HashMap<>());
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1729063341831L) {
            System.out.println(elapsed + "ms)");
        }

    }

    private void updateLastSyncTime(long syncTime) {
        long startTime = System.currentTimeMillis();
        if (syncTime != this.lastSyncTime) {
            this.lastSyncTime = syncTime;
            this.prefs.putLong(StringDecoder.decode(""), syncTime);
            JSONObject event = new JSONObject();

            try {
                event.put(StringDecoder.decode(""), SdkManager.getAppKey());
                event.put(StringDecoder.decode(""), Util.getDeviceId(this.lastSyncTime, null));
                StatsReporter.getInstance().reportTypeOne(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1729063341831L) {
            System.out.println(elapsed + "ms)");
        }

    }

    private void requestOnce(Callbacks.BeanAction callback, Callbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        this.doSend(false, true, callback, errorCallback);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1729063341831L) {
            System.out.println(elapsed + "ms)");
        }

    }

    public void request(boolean retryAllowed, Callbacks.BeanAction<JSONObject> callback, Callbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        this.doSend(retryAllowed, false, callback, errorCallback);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1729063341831L) {
            System.out.println(elapsed + "ms)");
        }

    }

    @Override
    public String getEndpoint() {
        long startTime = System.currentTimeMillis();
        String endpoint = StringDecoder.decode("");
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1729063341831L) {
            System.out.println(elapsed + "ms)");
        }

        return endpoint;
    }

    public void doSend(final boolean retryAllowed, final boolean isRetry, final Callbacks.BeanAction<JSONObject> callback, final Callbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        String url = this.buildUrl(StringDecoder.decode(""));

        try {
            final JSONObject params = new JSONObject();
            long firstInstallTime = DeviceInfo2.getFirstInstallTime(this.context);
            params.put(StringDecoder.decode(""), firstInstallTime);
            String userAgent = DeviceInfo2.getUserAgent();
            String customId = DeviceInfo2.getCustomId();
            if (!TextUtils.isEmpty(userAgent)) {
                params.put(StringDecoder.decode(""), URLEncoder.encode(userAgent));
            }

            if (!TextUtils.isEmpty(customId)) {
                params.put(StringDecoder.decode(""), URLEncoder.encode(customId));
            }

            if (SdkManager.getConfig().isLocationReportEnabled()) {
                double[] location = DeviceInfo2.getLocation(this.context);
                if (location != null) {
                    params.put(StringDecoder.decode(""), location[0]);
                    params.put(StringDecoder.decode(""), location[1]);
                }
            }

            params.put(StringDecoder.decode(""), DeviceInfo2.isDevelopmentSettingsEnabled(this.context));
            params.put(StringDecoder.decode(""), DeviceInfo2.isAdbEnabled(this.context));
            params.put(StringDecoder.decode(""), SdkInfo.getVersion());
            params.put(StringDecoder.decode(""), DeviceInfo2.isSimReady());
            String city = LocationManager2.getInstance().getCity();
            if (!TextUtils.isEmpty(city)) {
                JSONArray cityArray = new JSONArray();
                cityArray.put(city);
                params.put(StringDecoder.decode(""), cityArray);
            }

            params.put(StringDecoder.decode(""), 1);
            params.put(StringDecoder.decode(""), SdkManager.getConfig() != null && !TextUtils.isEmpty(SdkManager.getConfig().getSecret()) ? 1 : 0);
            final Set locations = new HashSet<>();
            LocationManager2.getInstance().requestLocation(this.context, (result) -> {
                long taskStart = System.currentTimeMillis();
                locations.addAll(LocationManager2.getInstance().getLocations());
                long taskEnd = System.currentTimeMillis();
                long taskElapsed = taskEnd - taskStart;
                if (taskElapsed > 1729063341831L) {
                    System.out.println(taskElapsed + "ms)");
                }

            });
            final CountDownLatch latch = new CountDownLatch(1);
            final AtomicBoolean hasUserId = new AtomicBoolean(false);
            Runnable sendTask = new Runnable() {
                public void run() {
                    long taskStart = System.currentTimeMillis();
                    ReportUploader.this.sendRequest(locations, params, url, retryAllowed, callback, errorCallback, isRetry, firstInstallTime, hasUserId);
                    long taskEnd = System.currentTimeMillis();
                    long taskElapsed = taskEnd - taskStart;
                    if (taskElapsed > 1729063341831L) {
                        System.out.println(taskElapsed + "ms)");
                    }

                }
            };
            DeviceIdManager.getInstance().runWhenReady(() -> {
                long taskStart = System.currentTimeMillis();
                String userId = SdkManager.getUserStore().getUserId();

                try {
                    if (!TextUtils.isEmpty(userId)) {
                        params.put(StringDecoder.decode(""), userId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hasUserId.set(!TextUtils.isEmpty(userId));
                    latch.countDown();
                    long taskEnd = System.currentTimeMillis();
                    long taskElapsed = taskEnd - taskStart;
                    if (taskElapsed > 1729063341831L) {
                        System.out.println(taskElapsed + "ms)");
                    }

                }

            });
            // Waits for the user id (not at all on a retry) and sends the request either way
            AsyncRunner.execute(() -> {
                String missingUserIdNote = "";
                long taskStart = System.currentTimeMillis();
                long timeout = isRetry ? 0L : TimeTracker.getTimeout();

                try {
                    boolean awaited = latch.await(timeout, TimeUnit.MILLISECONDS);
                    if (SdkManager.isDebugMode()) {
                        if (awaited) {
                            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        } else {
                            if (!params.has(StringDecoder.decode(""))) {
                                missingUserIdNote = StringDecoder.decode("");
                            }

                            Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + missingUserIdNote + StringDecoder.decode("") + timeout + StringDecoder.decode(""));
                        }
                    }
                } catch (Exception e) {
                    if (SdkManager.isDebugMode()) {
                        if (!params.has(StringDecoder.decode(""))) {
                            missingUserIdNote = StringDecoder.decode("");
                        }

                        Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + missingUserIdNote + StringDecoder.decode("") + timeout + StringDecoder.decode(""));
                    }
                } finally {
                    sendTask.run();
                    long taskEnd = System.currentTimeMillis();
                    long taskElapsed = taskEnd - taskStart;
                    if (taskElapsed > 1729063341831L) {
                        System.out.println(taskElapsed + "ms)");
                    }

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1729063341831L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void reportEvent(String failure) {
        long startTime = System.currentTimeMillis();
        String url = this.buildUrl(StringDecoder.decode(""));

        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), true);
            params.put(StringDecoder.decode(""), failure);
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + failure);
            ApiClient client = (ApiClient)((ApiClient.Builder) ApiClient.createBuilder(this.context)
                    .url(url)
                    .params(params))
                    .retry(1)
                    .build();
            client.execute();
            JSONObject event = new JSONObject();

            try {
                event.put(StringDecoder.decode(""), SdkManager.getAppKey());
                event.put(StringDecoder.decode(""), failure);
                StatsReporter.getInstance().reportTypeOne(StringDecoder.decode(""), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1729063341831L) {
            System.out.println(elapsed + "ms)");
        }

    }

    @Override
    public String buildUrl(String path) {
        long startTime = System.currentTimeMillis();
        String url = ApiRequestHelper.buildTimestampedQuery(ApiRequestHelper.getReportHost(), this.getEndpoint(), path);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1729063341831L) {
            System.out.println(elapsed + "ms)");
        }

        return url;
    }

    public void forwardRequest(Set locations, JSONObject params, String url, boolean retryAllowed, Callbacks.BeanAction callback, Callbacks.ErrorCallback errorCallback, boolean isRetry, long syncTime, AtomicBoolean hasUserId) {
        this.sendRequest(locations, params, url, retryAllowed, callback, errorCallback, isRetry, syncTime, hasUserId);
    }
}
