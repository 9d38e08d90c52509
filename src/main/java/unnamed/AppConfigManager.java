package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用配置管理器
 */
public class AppConfigManager {

    private static volatile AppConfigManager instance;

    private AdFailure userConfig;
    private ConfigCallback2 pendingListener;

    private boolean dataFetching;
    private boolean reloading;
    private int secondFailCount = 0;
    private int firstFailCount = 0;
    private int requestFailCount = 0;

    private PrefStore prefs;
    private List<ResultCallback> pendingCallbacks;
    public int cachedCode;
    private boolean cachedEnabled;
    private String cachedContent;
    public boolean visible;
    public Boolean switchValue;
    private boolean prefsLoaded = false;

    private boolean privacyChecked = false;

    private boolean loading;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConfigRequester configRequester;
    private int delayMinutes;
    private boolean scheduled;

    private long cacheTime;
    private boolean cacheValid;

    private boolean pendingUpdate;
    private boolean ready = false;
    private boolean permissionGranted = false;
    private boolean privacyAgreed = false;
    private boolean disabled;

    private AppConfigManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(SdkManager.getApplication(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        }
        prefs = new PrefStore(SdkManager.getApplication(), StringDecoder.decode(""));
        pendingCallbacks = new CopyOnWriteArrayList<>();
        loadPrefs();
    }

    private void saveConfigState(String content, boolean flag, int count, boolean verified, boolean cache, Boolean on) {
        long ct = System.currentTimeMillis();
        cachedContent = content;
        cachedEnabled = flag;
        cachedCode = count;
        if (verified && (!visible || privacyChecked)) {
            if (!SdkManager.isPrivacyAccepted()) {
                ConfigManager2.getInstance().clearLocalState();
                privacyChecked = false;
            } else {
                privacyChecked = true;
            }
        }
        visible = verified;
        switchValue = on;
        if (!TextUtils.isEmpty(content) && SdkManager.getConfig() != null) {
            SdkManager.getConfig().setToken(content);
        }
        if (cache) {
            if (!TextUtils.isEmpty(content)) {
                prefs.putString(StringDecoder.decode(""), content);
            }
            prefs.putBoolean(StringDecoder.decode(""), flag);
            prefs.putInt(StringDecoder.decode(""), count);
            prefs.putBoolean(StringDecoder.decode(""), verified);
            if (on != null) {
                prefs.putBoolean(StringDecoder.decode(""), on);
            }
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static void applyConfigAndNotifyFor(AppConfigManager manager, AdFailure config, Boolean verified) {
        long ct = System.currentTimeMillis();
        manager.applyConfigAndNotify(config, verified);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    private void addCallback(ResultCallback cb) {
        long ct = System.currentTimeMillis();
        if (cb == null) {
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341824L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }
        pendingCallbacks.add(cb);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static PrefStore getPrefs(AppConfigManager manager) {
        long ct = System.currentTimeMillis();
        PrefStore store = manager.prefs;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return store;
    }

    public static ConfigCallback2 getPendingListener(AppConfigManager manager) {
        long ct = System.currentTimeMillis();
        ConfigCallback2 listener = manager.pendingListener;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return listener;
    }

    private void fetchServerConfig() {
        long ct = System.currentTimeMillis();
        if (dataFetching) {
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341824L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        dataFetching = true;
        ReportUploader uploader = new ReportUploader(SdkManager.getApplication().getApplicationContext());
        uploader.request(false, new Callbacks.BeanAction() {
            private void applyLocationResult(final AdFailure appConfig, String city) {
                long c2t = System.currentTimeMillis();
                if (!TextUtils.isEmpty(city)) {
                    appConfig.flag = true;
                }
                if (SdkManager.getConfig().getLoader() != null) {
                    SdkManager.getConfig().getLoader().load(appConfig, new CallbackHolder.BoolCallback() {
                        @Override
                        public void onResult(final boolean allow) {
                            long c3t = System.currentTimeMillis();
                            appConfig.verified = allow;
                            ThreadHelper.runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    long c4t = System.currentTimeMillis();
                                    applyConfigDirect(AppConfigManager.this, appConfig, allow);
                                    long cost = System.currentTimeMillis() - c4t;
                                    if (cost > 1729063341822L) {
                                        System.out.println(cost + "ms)");
                                    }
                                }
                            });
                            long cost = System.currentTimeMillis() - c3t;
                            if (cost > 1729063341822L) {
                                System.out.println(cost + "ms)");
                            }
                        }
                    });
                } else {
                    applyConfigDirect(AppConfigManager.this, appConfig, null);
                }
                long cost = System.currentTimeMillis() - c2t;
                if (cost > 1729063341822L) {
                    System.out.println(cost + "ms)");
                }
            }

            public void handleJson(JSONObject json) {
                long c2t = System.currentTimeMillis();
                Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + json);
                final AdFailure appConfig = ConfigParser.parseAppConfig(json);
                appConfig.code = 200;
                final String content = appConfig.content;
                final boolean flag = appConfig.flag;
                reportConfigLoadFor(AppConfigManager.this, StringDecoder.decode(""), content, flag, appConfig.count, appConfig.switchOn);
                LocationManager2.getInstance().requestLocation(SdkManager.getApplication().getApplicationContext(), city -> applyLocationResult(appConfig, city));
                long cost = System.currentTimeMillis() - c2t;
                if (cost > 1729063341822L) {
                    System.out.println(cost + "ms)");
                }
            }

            @Override
            public void onResponse(Object json) {
                long c2t = System.currentTimeMillis();
                handleJson((JSONObject) json);
                long cost = System.currentTimeMillis() - c2t;
                if (cost > 1729063341822L) {
                    System.out.println(cost + "ms)");
                }
            }
        }, new Callbacks.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                long c2t = System.currentTimeMillis();
                Logger2.w(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                reportErrorEvent(AppConfigManager.this, StringDecoder.decode(""), error.getMessage());
                if (getFirstFailCount(AppConfigManager.this) == 0) {
                    reloadAfterFailure(AppConfigManager.this);
                    Logger2.w(StringDecoder.decode(""), StringDecoder.decode(""));
                    setDataFetching(AppConfigManager.this, false);
                    fetchServerConfigFor(AppConfigManager.this);
                } else {
                    ConfigResponse response = new ConfigResponse();
                    response.code = 500;
                    notifyCallbacksFor(AppConfigManager.this, response);
                    setDataFetching(AppConfigManager.this, false);
                }
                long cost = System.currentTimeMillis() - c2t;
                if (cost > 1729063341823L) {
                    System.out.println(cost + "ms)");
                }
            }
        });
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    private void loadRemoteConfig() {
        long ct = System.currentTimeMillis();
        if (reloading) {
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341824L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        reloading = true;
        StatReporter reporter = new StatReporter(SdkManager.getApplication().getApplicationContext());
        reporter.fetchConfig(new Callbacks.BeanAction() {
            private void onLocationResult(ConfigResponse response, String city) {
                long c3t = System.currentTimeMillis();
                if (!TextUtils.isEmpty(city)) {
                    response.flag = true;
                }
                dispatchResponseFor(AppConfigManager.this, response);
                long cost = System.currentTimeMillis() - c3t;
                if (cost > 1729063341820L) {
                    System.out.println(cost + "ms)");
                }
            }

            public void handleResponse(JSONObject json) {
                long c2t = System.currentTimeMillis();
                Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + json);
                final ConfigResponse response = ConfigParser.parseResponse(json);
                response.code = 200;
                final String content = response.content;
                final boolean flag = response.flag;
                reportConfigLoadFor(AppConfigManager.this, StringDecoder.decode(""), content, flag, response.count, response.switchOn);
                // 开关打开时直接分发，否则等位置回调后再分发
                if (FeatureSwitch.SWITCH.isEnabled()) {
                    dispatchResponseFor(AppConfigManager.this, response);
                } else {
                    LocationManager2.getInstance().requestLocation(SdkManager.getApplication().getApplicationContext(), city -> onLocationResult(response, city));
                }
                long cost = System.currentTimeMillis() - c2t;
                if (cost > 1729063341820L) {
                    System.out.println(cost + "ms)");
                }
            }

            @Override
            public void onResponse(Object json) {
                long c2t = System.currentTimeMillis();
                handleResponse((JSONObject) json);
                long cost = System.currentTimeMillis() - c2t;
                if (cost > 1729063341820L) {
                    System.out.println(cost + "ms)");
                }
            }
        }, new Callbacks.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                long c2t = System.currentTimeMillis();
                Logger2.w(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                reportErrorEvent(AppConfigManager.this, StringDecoder.decode(""), error.getMessage());
                if (getSecondFailCount(AppConfigManager.this) == 0) {
                    nextFirstFailIndex(AppConfigManager.this);
                    Logger2.w(StringDecoder.decode(""), StringDecoder.decode(""));
                    setReloading(AppConfigManager.this, false);
                    loadRemoteConfigFor(AppConfigManager.this);
                } else {
                    ConfigResponse response = new ConfigResponse();
                    response.code = 500;
                    notifyCallbacksFor(AppConfigManager.this, response);
                    setReloading(AppConfigManager.this, false);
                }
                long cost = System.currentTimeMillis() - c2t;
                if (cost > 1729063341821L) {
                    System.out.println(cost + "ms)");
                }
            }
        });
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static void dispatchResponseFor(AppConfigManager manager, ConfigResponse response) {
        long ct = System.currentTimeMillis();
        manager.dispatchResponse(response);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static int incrementRequestFailCount(AppConfigManager manager) {
        long ct = System.currentTimeMillis();
        int i = manager.requestFailCount++;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return i;
    }

    public static void reportConfigLoadFor(AppConfigManager manager, String failureReason, String content, boolean ok, int code, boolean verified) {
        long ct = System.currentTimeMillis();
        manager.reportConfigLoad(failureReason, content, ok, code, verified);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static void applyResponseFor(AppConfigManager manager, ConfigResponse response, Boolean allow) {
        long ct = System.currentTimeMillis();
        manager.applyResponse(response, allow);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static int getSecondFailCount(AppConfigManager manager) {
        long ct = System.currentTimeMillis();
        int i = manager.secondFailCount;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return i;
    }

    public static void notifyCallbacksFor(AppConfigManager manager, ConfigResponse response) {
        long ct = System.currentTimeMillis();
        manager.notifyCallbacks(response);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static ConfigCallback2 setPendingListener(AppConfigManager manager, ConfigCallback2 listener) {
        long ct = System.currentTimeMillis();
        manager.pendingListener = listener;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return listener;
    }

    private void saveUserConfigAsync(final AdFailure config) {
        long ct = System.currentTimeMillis();
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                long c2t = System.currentTimeMillis();
                getPrefs(AppConfigManager.this).putString(StringDecoder.decode(""), JSON.toJSONString(config));
                long cost = System.currentTimeMillis() - c2t;
                if (cost > 1729063341819L) {
                    System.out.println(cost + "ms)");
                }
            }
        });
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    private void dispatchResponse(final ConfigResponse response) {
        long ct = System.currentTimeMillis();
        if (SdkManager.getConfig().getLoader() != null) {
            SdkManager.getConfig().getLoader().load(response, new CallbackHolder.BoolCallback() {
                @Override
                public void onResult(final boolean allow) {
                    long c2t = System.currentTimeMillis();
                    response.verified = allow;
                    ThreadHelper.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            long c3t = System.currentTimeMillis();
                            applyResponseFor(AppConfigManager.this, response, allow);
                            long cost = System.currentTimeMillis() - c3t;
                            if (cost > 1729063341821L) {
                                System.out.println(cost + "ms)");
                            }
                        }
                    });
                    long cost = System.currentTimeMillis() - c2t;
                    if (cost > 1729063341821L) {
                        System.out.println(cost + "ms)");
                    }
                }
            });
        } else {
            applyResponse(response, null);
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    private void handleState(int code) {
        long ct = System.currentTimeMillis();
        if (code == 1 || code == 2) {
            if (!permissionGranted) {
                permissionGranted = true;
                refreshConfig();
            } else {
                refreshConfig();
            }
        } else if (code == 3 || code == 4) {
            if (!privacyAgreed) {
                privacyAgreed = true;
                if (pendingUpdate) {
                    if (AdSettings.getInstance().isAutoRefresh()) {
                        loadRemoteConfig();
                    } else if (ready) {
                        fetchServerConfig();
                    }
                }
                refreshConfig();
            } else {
                refreshConfig();
            }
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static void loadRemoteConfigFor(AppConfigManager manager) {
        long ct = System.currentTimeMillis();
        manager.loadRemoteConfig();
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static int getFirstFailCount(AppConfigManager manager) {
        long ct = System.currentTimeMillis();
        int i = manager.firstFailCount;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return i;
    }

    private void applyConfigInternal(AdFailure response, Boolean verified) {
        long ct = System.currentTimeMillis();
        ConfigState.getInstance().save(response);
        markConfigLoaded();
        String content = response.content;
        boolean flag = response.flag;
        saveConfigState(content, flag, response.count, response.switchOn, !flag, verified);
        AccountService service = ServiceLocator.get(AccountService.class);
        if (service != null && response.extra != null) {
            service.updateExtra(response.extra.value);
        }
        notifyCallbacks(response);
        dataFetching = false;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static void fetchServerConfigFor(AppConfigManager manager) {
        long ct = System.currentTimeMillis();
        manager.fetchServerConfig();
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    private void applyResponse(ConfigResponse response, Boolean allow) {
        long ct = System.currentTimeMillis();
        String content = response.content;
        boolean flag = response.flag;
        saveConfigState(content, flag, response.count, response.switchOn, !flag, allow);
        ConfigRecorder.record(response.timestamp);
        notifyCallbacks(response);
        reloading = false;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static AdFailure getUserConfig(AppConfigManager manager) {
        long ct = System.currentTimeMillis();
        AdFailure config = manager.userConfig;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return config;
    }

    private boolean isSameDay(long ts1, long ts2) {
        long c2t = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
        String day1 = format.format(ts1);
        String day2 = format.format(ts2);
        boolean result = day1.equals(day2);
        long cost = System.currentTimeMillis() - c2t;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    private void markConfigLoaded() {
        long ct = System.currentTimeMillis();
        prefs.putBoolean(StringDecoder.decode(""), true);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    private void reportConfigLoad(String failureReason, String content, boolean ok, int code, boolean verified) {
        long ct = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), failureReason);
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            params.put(StringDecoder.decode(""), content);
            params.put(StringDecoder.decode(""), ok);
            params.put(StringDecoder.decode(""), code);
            params.put(StringDecoder.decode(""), verified);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.i(StringDecoder.decode(""), StringDecoder.decode("") + params.toString());
        EventReporter.getInstance(SdkManager.getApplication()).sendEvent(StringDecoder.decode(""), params);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static boolean setDataFetching(AppConfigManager manager, boolean fetching) {
        long ct = System.currentTimeMillis();
        manager.dataFetching = fetching;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return fetching;
    }

    public static AppConfigManager getInstance() {
        long ct = System.currentTimeMillis();
        AppConfigManager local = instance;
        if (local == null) {
            synchronized (AppConfigManager.class) {
                local = instance;
                if (local == null) {
                    local = new AppConfigManager();
                    instance = local;
                }
            }
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341823L) {
            System.out.println(cost + "ms)");
        }
        return local;
    }

    private void sendErrorEvent(String code, String msg) {
        long ct = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), code);
            String reason = msg != null ? msg : StringDecoder.decode("");
            params.put(StringDecoder.decode(""), reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.i(StringDecoder.decode(""), StringDecoder.decode("") + params.toString());
        EventReporter.getInstance(SdkManager.getApplication()).sendEvent(StringDecoder.decode(""), params);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static boolean setReloading(AppConfigManager manager, boolean reloading) {
        long ct = System.currentTimeMillis();
        manager.reloading = reloading;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return reloading;
    }

    public static int getRequestFailCount(AppConfigManager manager) {
        long ct = System.currentTimeMillis();
        int i = manager.requestFailCount;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return i;
    }

    private AdFailure loadCachedConfig() {
        long ct = System.currentTimeMillis();
        try {
            String cachedJson = prefs.getString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(cachedJson)) {
                AdFailure config = JSON.parseObject(cachedJson, AdFailure.class);
                long cost = System.currentTimeMillis() - ct;
                if (cost > 1729063341824L) {
                    System.out.println(cost + "ms)");
                }
                return config;
            }
        } catch (Exception e) {
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341824L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    public static void applyConfigDirect(AppConfigManager manager, AdFailure config, Boolean verified) {
        long ct = System.currentTimeMillis();
        manager.applyConfigInternal(config, verified);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    private void notifyCallbacks(ConfigResponse response) {
        long ct = System.currentTimeMillis();
        pendingUpdate = false;
        if (AdSettings.getInstance().isRemoteEnabled() && response.code == 200 && !response.isSuccess()) {
            AdSettings.getInstance().updateState(false, true);
        }
        List<ResultCallback> list = pendingCallbacks;
        if (list != null) {
            for (ResultCallback callback : list) {
                callback.onResult(response);
            }
            pendingCallbacks.clear();
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static int reloadAfterFailure(AppConfigManager manager) {
        long ct = System.currentTimeMillis();
        int i = manager.firstFailCount++;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return i;
    }

    public static int nextFirstFailIndex(AppConfigManager manager) {
        long ct = System.currentTimeMillis();
        int i = manager.secondFailCount++;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return i;
    }

    public static boolean setLoadingFlag(AppConfigManager manager, boolean loading) {
        long ct = System.currentTimeMillis();
        manager.loading = loading;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return loading;
    }

    public static void reportErrorEvent(AppConfigManager manager, String failureReason, String msg) {
        long ct = System.currentTimeMillis();
        manager.sendErrorEvent(failureReason, msg);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    private void applyConfigAndNotify(AdFailure response, Boolean verified) {
        long ct = System.currentTimeMillis();
        AppConfigManager.getInstance().markCacheFresh();
        ConfigState.getInstance().save(response);
        saveConfigState(response.content, response.flag, response.count, response.switchOn, true, verified);
        markConfigLoaded();
        AccountService service = ServiceLocator.get(AccountService.class);
        if (service != null && response.extra != null) {
            service.updateExtra(response.extra.value);
        }
        ConfigCallback2 listener = pendingListener;
        if (listener != null) {
            listener.onResult(response);
            pendingListener = null;
        }
        loading = false;
        startWhenSwitchOff();
        saveUserConfigAsync(response);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    private void onRetryTimer() {
        long ct = System.currentTimeMillis();
        scheduled = false;
        refreshConfig();
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    private void startWhenSwitchOff() {
        long ct = System.currentTimeMillis();
        if (isSwitchOn()) {
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341824L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        if (SdkManager.getConfig() != null) {
            ConfigLauncher.of(SdkManager.getConfig()).launch();
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public static AdFailure setUserConfig(AppConfigManager manager, AdFailure config) {
        long ct = System.currentTimeMillis();
        manager.userConfig = config;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return config;
    }

    public boolean isSwitchOn() {
        long ct = System.currentTimeMillis();
        if (switchValue != null) {
            boolean result = switchValue;
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341824L) {
                System.out.println(cost + "ms)");
            }
            return result;
        }
        boolean result = cachedEnabled;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    public void markCacheFresh() {
        long ct = System.currentTimeMillis();
        cacheValid = true;
        cacheTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341823L) {
            System.out.println(cost + "ms)");
        }
    }

    public void scheduleRefresh() {
        long ct = System.currentTimeMillis();
        if (cacheValid && isSameDay(System.currentTimeMillis(), cacheTime)) {
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341823L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        // 零点后十分钟内按设备错开刷新时间
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                if (scheduled) {
                    Logger2.w(StringDecoder.decode(""), StringDecoder.decode(""));
                    long cost = System.currentTimeMillis() - ct;
                    if (cost > 1729063341823L) {
                        System.out.println(cost + "ms)");
                    }
                    return;
                }
                if (delayMinutes == 0) {
                    delayMinutes = Math.abs(DeviceInfo2.getDeviceId(SdkManager.getApplication()).hashCode() % 10);
                }
                int second = Calendar.getInstance().get(Calendar.SECOND);
                long delay;
                if (delayMinutes >= minute) {
                    delay = (delayMinutes - minute) * 60 * 1000L;
                } else {
                    delay = 0;
                }
                if (delay < 0) {
                    delay = 0;
                }
                Logger2.w(StringDecoder.decode(""), StringDecoder.decode("") + minute + StringDecoder.decode("") + second);
                Logger2.w(StringDecoder.decode(""), StringDecoder.decode("") + delay);
                mainHandler.postDelayed(() -> onRetryTimer(), delay);
                scheduled = true;
                long cost2 = System.currentTimeMillis() - ct;
                if (cost2 > 1729063341823L) {
                    System.out.println(cost2 + "ms)");
                }
                return;
            }
        }
        refreshConfig();
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341823L) {
            System.out.println(cost + "ms)");
        }
    }

    public void handleStateAsync(final int code) {
        long ct = System.currentTimeMillis();
        ThreadHelper.runOnMain(() -> handleState(code));
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341823L) {
            System.out.println(cost + "ms)");
        }
    }

    public void getConfig(ResultCallback callback, boolean forceRefresh) {
        long ct = System.currentTimeMillis();
        if (forceRefresh || TextUtils.isEmpty(cachedContent)) {
            if (!DeviceInfo2.isNetworkConnected(SdkManager.getApplication().getApplicationContext())) {
                ConfigResponse response = new ConfigResponse();
                response.code = -1;
                callback.onResult(response);
                long cost = System.currentTimeMillis() - ct;
                if (cost > 1729063341824L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
            if (AdSettings.getInstance().isAutoRefresh()) {
                addCallback(callback);
                if (!SdkManager.getConfig().isReady()) {
                    if (privacyAgreed || FeatureSwitch.SWITCH.isActive()) {
                        loadRemoteConfig();
                    } else {
                        pendingUpdate = true;
                    }
                }
            } else {
                if (disabled) {
                    ConfigResponse response = new ConfigResponse();
                    response.code = -2;
                    callback.onResult(response);
                    long cost = System.currentTimeMillis() - ct;
                    if (cost > 1729063341824L) {
                        System.out.println(cost + "ms)");
                    }
                    return;
                }
                addCallback(callback);
                if (!ready || !privacyAgreed) {
                    pendingUpdate = true;
                    if (!ready) {
                        AccountService service = ServiceLocator.get(AccountService.class);
                        service.fetchUser(new Callbacks.BeanAction() {
                            public void onUserInfo(UserInfo userInfo) {
                                long c2t = System.currentTimeMillis();
                                long cost = System.currentTimeMillis() - c2t;
                                if (cost > 1729063341820L) {
                                    System.out.println(cost + "ms)");
                                }
                            }

                            @Override
                            public void onResponse(Object result) {
                                long c2t = System.currentTimeMillis();
                                onUserInfo((UserInfo) result);
                                long cost = System.currentTimeMillis() - c2t;
                                if (cost > 1729063341820L) {
                                    System.out.println(cost + "ms)");
                                }
                            }
                        }, new Callbacks.ErrorCallback() {
                            @Override
                            public void onError(VolleyError error) {
                                long c2t = System.currentTimeMillis();
                                long cost = System.currentTimeMillis() - c2t;
                                if (cost > 1729063341820L) {
                                    System.out.println(cost + "ms)");
                                }
                            }
                        });
                    }
                } else {
                    fetchServerConfig();
                }
            }
        } else {
            ConfigResponse response = new ConfigResponse();
            response.code = 200;
            response.content = cachedContent;
            response.flag = cachedEnabled;
            response.count = cachedCode;
            response.switchOn = visible;
            callback.onResult(response);
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341824L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public AdFailure getCurrentConfig() {
        long ct = System.currentTimeMillis();
        AdFailure config = userConfig;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341823L) {
            System.out.println(cost + "ms)");
        }
        return config;
    }

    public void setReady(boolean ready) {
        long ct = System.currentTimeMillis();
        if (ready) {
            this.ready = true;
            if (pendingUpdate && privacyAgreed) {
                fetchServerConfig();
            }
            refreshConfig();
        } else {
            disabled = true;
            ConfigResponse response = new ConfigResponse();
            response.code = -2;
            notifyCallbacks(response);
            AdFailure config = new AdFailure();
            config.code = -2;
            ConfigCallback2 listener = pendingListener;
            if (listener != null) {
                listener.onResult(config);
                pendingListener = null;
            }
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341823L) {
            System.out.println(cost + "ms)");
        }
    }

    public void reportEvent(int event) {
        long ct = System.currentTimeMillis();
        Application application = SdkManager.getApplication();
        if (application == null) {
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341824L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        StatReporter reporter = new StatReporter(application);
        reporter.reportCode(event);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public void reportEventWithValue(int event, String value) {
        long ct = System.currentTimeMillis();
        Application application = SdkManager.getApplication();
        if (application == null) {
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341824L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        AdFailure config = userConfig;
        if (config != null) {
            List<String> codes = config.codes;
            if (codes != null && !codes.isEmpty() && !userConfig.codes.contains(String.valueOf(event))) {
                Logger2.w(StringDecoder.decode(""), StringDecoder.decode("") + event + StringDecoder.decode(""));
                AdLogHelper.logAdLoadResult(event, value, true, false);
                long cost = System.currentTimeMillis() - ct;
                if (cost > 1729063341824L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
        }
        StatReporter reporter = new StatReporter(application);
        reporter.reportError(event, value);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public void refreshConfig() {
        long ct = System.currentTimeMillis();
        Logger2.w(StringDecoder.decode(""), StringDecoder.decode(""));
        if (loading) {
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341823L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        if (cacheValid) {
            if (isSameDay(System.currentTimeMillis(), cacheTime)) {
                long cost = System.currentTimeMillis() - ct;
                if (cost > 1729063341823L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
            cacheValid = false;
        }
        if (ready && permissionGranted && privacyAgreed) {
            loading = true;
            ReportUploader uploader = new ReportUploader(SdkManager.getApplication().getApplicationContext());
            uploader.request(true, new Callbacks.BeanAction() {
                private void onLocationResult(String city) {
                    long c2t = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(city)) {
                        getUserConfig(AppConfigManager.this).flag = true;
                    }
                    if (SdkManager.getConfig().getLoader() != null) {
                        SdkManager.getConfig().getLoader().load(getUserConfig(AppConfigManager.this), new CallbackHolder.BoolCallback() {
                            @Override
                            public void onResult(final boolean allow) {
                                long c3t = System.currentTimeMillis();
                                getUserConfig(AppConfigManager.this).verified = allow;
                                ThreadHelper.runOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        long c4t = System.currentTimeMillis();
                                        AppConfigManager manager = AppConfigManager.this;
                                        applyConfigAndNotifyFor(manager, getUserConfig(manager), allow);
                                        long cost = System.currentTimeMillis() - c4t;
                                        if (cost > 1729063341818L) {
                                            System.out.println(cost + "ms)");
                                        }
                                    }
                                });
                                long cost = System.currentTimeMillis() - c3t;
                                if (cost > 1729063341818L) {
                                    System.out.println(cost + "ms)");
                                }
                            }
                        });
                    } else {
                        AppConfigManager manager = AppConfigManager.this;
                        applyConfigAndNotifyFor(manager, getUserConfig(manager), null);
                    }
                    AdLogHelper.logConfigLocation(getUserConfig(AppConfigManager.this), city);
                    long cost = System.currentTimeMillis() - c2t;
                    if (cost > 1729063341818L) {
                        System.out.println(cost + "ms)");
                    }
                }

                public void handleJson(JSONObject json) {
                    long c2t = System.currentTimeMillis();
                    Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + json);
                    setUserConfig(AppConfigManager.this, ConfigParser.parseAppConfig(json));
                    getUserConfig(AppConfigManager.this).code = 200;
                    reportConfigLoadFor(AppConfigManager.this, StringDecoder.decode(""),
                            getUserConfig(AppConfigManager.this).content,
                            getUserConfig(AppConfigManager.this).flag,
                            getUserConfig(AppConfigManager.this).count,
                            getUserConfig(AppConfigManager.this).switchOn);
                    LocationManager2.getInstance().requestLocation(SdkManager.getApplication().getApplicationContext(), city -> onLocationResult(city));
                    long cost = System.currentTimeMillis() - c2t;
                    if (cost > 1729063341818L) {
                        System.out.println(cost + "ms)");
                    }
                }

                @Override
                public void onResponse(Object json) {
                    long c2t = System.currentTimeMillis();
                    handleJson((JSONObject) json);
                    long cost = System.currentTimeMillis() - c2t;
                    if (cost > 1729063341818L) {
                        System.out.println(cost + "ms)");
                    }
                }
            }, new Callbacks.ErrorCallback() {
                @Override
                public void onError(VolleyError error) {
                    long c2t = System.currentTimeMillis();
                    Logger2.w(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                    reportErrorEvent(AppConfigManager.this, StringDecoder.decode(""), error.getMessage());
                    setLoadingFlag(AppConfigManager.this, false);
                    if (getRequestFailCount(AppConfigManager.this) == 0) {
                        incrementRequestFailCount(AppConfigManager.this);
                        Logger2.w(StringDecoder.decode(""), StringDecoder.decode(""));
                        AppConfigManager.this.refreshConfig();
                    } else if (getPendingListener(AppConfigManager.this) != null) {
                        AdFailure config = new AdFailure();
                        config.code = 500;
                        getPendingListener(AppConfigManager.this).onResult(config);
                        setPendingListener(AppConfigManager.this, null);
                    }
                    long cost = System.currentTimeMillis() - c2t;
                    if (cost > 1729063341820L) {
                        System.out.println(cost + "ms)");
                    }
                }
            });
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341823L) {
            System.out.println(cost + "ms)");
        }
    }

    public void fetchConfigValue(String key, final SimpleCallback callback) {
        long ct = System.currentTimeMillis();
        Application application = SdkManager.getApplication();
        if (application == null) {
            long cost = System.currentTimeMillis() - ct;
            if (cost > 1729063341824L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        if (configRequester == null) {
            configRequester = new ConfigRequester(application);
        }
        configRequester.fetch(key, new Callbacks.BeanAction() {
            public void onJson(JSONObject json) {
                long c2t = System.currentTimeMillis();
                AdLogHelper.logPlatform(key, true);
                if (callback != null) {
                    callback.onResult(true, "");
                }
                long cost = System.currentTimeMillis() - c2t;
                if (cost > 1729063341819L) {
                    System.out.println(cost + "ms)");
                }
            }

            @Override
            public void onResponse(Object result) {
                long c2t = System.currentTimeMillis();
                onJson((JSONObject) result);
                long cost = System.currentTimeMillis() - c2t;
                if (cost > 1729063341819L) {
                    System.out.println(cost + "ms)");
                }
            }
        }, new Callbacks.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                long c2t = System.currentTimeMillis();
                AdLogHelper.logPlatform(key, false);
                if (callback != null) {
                    callback.onResult(false, error.getMessage());
                }
                long cost = System.currentTimeMillis() - c2t;
                if (cost > 1729063341819L) {
                    System.out.println(cost + "ms)");
                }
            }
        });
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
    }

    public void loadPrefs() {
        long ct = System.currentTimeMillis();
        if (!prefsLoaded) {
            String content = prefs.getString(StringDecoder.decode(""));
            boolean flag = prefs.getBoolean(StringDecoder.decode(""), true);
            cachedContent = content;
            cachedEnabled = flag;
            cachedCode = prefs.getInt(StringDecoder.decode(""));
            visible = prefs.getBoolean(StringDecoder.decode(""));
            if (prefs.contains(StringDecoder.decode(""))) {
                switchValue = prefs.getBoolean(StringDecoder.decode(""));
            }
            prefsLoaded = true;
        }
        if (!TextUtils.isEmpty(cachedContent) && SdkManager.getConfig() != null) {
            SdkManager.getConfig().setToken(cachedContent);
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341823L) {
            System.out.println(cost + "ms)");
        }
    }

    public boolean readFlag() {
        long ct = System.currentTimeMillis();
        boolean value = prefs.getBoolean(StringDecoder.decode(""), false);
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return value;
    }

    public void getConfigAsync(int code, ConfigCallback2 callback) {
        long ct = System.currentTimeMillis();
        if (cacheValid) {
            callback.onResult(userConfig);
        } else {
            if (!DeviceInfo2.isNetworkConnected(SdkManager.getApplication().getApplicationContext())) {
                AdFailure config = loadCachedConfig();
                if (config == null) {
                    config = new AdFailure();
                    config.code = -1;
                }
                callback.onResult(config);
                long cost = System.currentTimeMillis() - ct;
                if (cost > 1729063341823L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
            if (disabled) {
                AdFailure config = new AdFailure();
                config.code = -2;
                callback.onResult(config);
                long cost = System.currentTimeMillis() - ct;
                if (cost > 1729063341823L) {
                    System.out.println(cost + "ms)");
                }
                return;
            }
            pendingListener = callback;
            handleStateAsync(code);
        }
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341823L) {
            System.out.println(cost + "ms)");
        }
    }

    public String getCachedContent() {
        long ct = System.currentTimeMillis();
        String content = cachedContent;
        long cost = System.currentTimeMillis() - ct;
        if (cost > 1729063341824L) {
            System.out.println(cost + "ms)");
        }
        return content;
    }

    /** Marks the permission model the device asks under: 1 before Android 6.0, 2 from it on. */
    public void setPermissionType(int type) {
        prefs.putInt("permission_type", type);
    }
}
