package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogApi {

    @WorkerThread
    void flush();

    @Deprecated
    String getAid();

    @NonNull String getAppId();

    Context getContext();

    String getDeepLinkUrl();

    @NonNull String getDid();

    @Nullable JSONObject getHeader();

    @NonNull String getOpenUdid();

    @NonNull String getSdkVersion();

    @NonNull String getSessionId();

    @NonNull String getUdid();

    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

    void profileSet(JSONObject profile);

    void profileSetOnce(JSONObject profile);

    void profileUnset(String attrName);

    void setViewProperties(View view, JSONObject properties);

    void start();

    void setCustomData(Object obj);

    void initialize(@NonNull Context context);

    void trackLocation(float lng, float lat, String alt);

    void initWithActivity(@NonNull Context context, @NonNull AppLogConfig config, Activity activity);

    void setAbTestListener(AbTestListener listener);

    void initWithConfig(@NonNull Context context, @NonNull AppLogConfig config);

    void updateHeader(JSONObject header);

    void resetIdentity();

    boolean isViewTracked(View view);

    void setRequestHandler(RequestHandler handler);

    void setLogTag(String tag);

    void clearAbTestCache();

    void setHeaderExtra(JSONObject header);

    <T> T getConfigValue(String key, T defaultValue, Class<T> type);

    @Nullable ConfigProvider2 getConfigProvider();

    void setConfigProvider(ConfigProvider2 provider);

    void setEventObserver(EventObserver observer);

    void setEnableLog(boolean logEnabled, String str);

    void profileIncrement(JSONObject profile);

    void trackCustomEvent(String eventName, JSONObject params);

    void registerListener(EventListener listener, Subscriber subscriber);

    boolean isSendingEvents();

    int getLaunchCount();

    void setUserIdentity(@Nullable String first, @Nullable String second);

    void setRegion(String region);

    @NonNull String getRegion();

    void unregisterListener(EventListener listener, Subscriber subscriber);

    JsonCallback getNetworkInterceptor();

    void setAccountId(@NonNull String accountId);

    void setDataCollectionEnabled(boolean enabled);

    void addListener(EventListener listener);

    @NonNull String getSessionKey();

    void trackObjectEvent(Object target, JSONObject params);

    boolean isAutoTrack();

    void startActivityTracking(Activity activity);

    void setChannel(String channel);

    void removeEventObserver(EventObserver observer);

    boolean isRunning();

    void trackPageView(Activity activity, JSONObject params);

    void setUserName(@NonNull String userName);

    @Nullable AppLogConfig getConfig();

    void setCrashHandler(@Nullable ExceptionHandler handler);

    void setTrackDomain(@Nullable String host);

    void setEventFilter(EventFilter filter);

    void setNetworkConfig(NetworkConfig config);

    void ignoreClasses(Class<?>... classes);

    void setCustomerId(@NonNull String customerId);

    boolean isSecureMode();

    void enablePageTracking(@NonNull Context context);

    void setUserProperty(@NonNull String key, @NonNull String value);

    boolean isEnabled();

    void setExtraInfo(String key, Object value);

    void setHeaderInfo(JSONObject header);

    void sendRawEvent(JSONObject event, EventCallback callback);

    boolean isDebugEnabled();

    TtTrackerAgent getWebViewAgent();

    @WorkerThread
    void flushSession();

    String getChannel();

    void setCustomSession(CustomSession session);

    @NonNull String getInstallId();

    void setUserInfoProvider(@NonNull UserInfoProvider provider);

    @AnyThread
    void setExceptionHandler(@Nullable ExceptionHandler handler);

    void setNetworkInterceptor(JsonCallback callback);

    void ignoreView(View view);

    void setUserUniqueId(String userUniqueId);

    void setDataListener(DataListener listener);

    void setBlockedEvents(List<String> events, boolean blocked);

    void setAutoStartEnabled(boolean enabled);

    boolean isPrivacyAllowed();

    void setViewTag(@NonNull View view, @NonNull String tag);

    void setUserId(Long userId);

    void trackViewClick(View view);

    void initWithParams(Context context, Map<String, String> params, boolean flag, Level level);

    Map<String, String> getHeaderMap();

    @Nullable String getLastEventName();

    void trackViewExposure(View view, JSONObject params);

    void bindOneId(Map<String, String> ids, IDBindCallback callback);

    boolean isActive();

    void trackBundleEvent(@NonNull String eventName, @Nullable Bundle bundle);

    void setAccount(Account account);

    CustomSession getCustomSession();

    String getDeviceIdentifier(Context context, String key, boolean flag, Level level);

    boolean isClassIgnored(Class<?> clazz);

    ViewExposureManager getExposureManager();

    void trackDialog(Dialog dialog, String name);

    void registerCallback(int type, RegisterCallback callback);

    @Nullable <T> T getSettingValue(String key, T defaultValue);

    void setSourceTag(@NonNull String value);

    @Nullable AbTestListener getAbTestListener();

    @NonNull String getUserUniqueId();

    void removeListener(EventListener listener);

    void setProcessName(@NonNull String processName);

    void setViewKey(View view, String key);

    void trackBundleEventWithDelay(@NonNull String eventName, @Nullable Bundle bundle, int delayMillis);

    void setHeaderMap(Map<String, String> header);

    void trackEventWithParams(@NonNull String eventName, @Nullable JSONObject params);

    void startCrashTracking(@NonNull Context context);

    @Deprecated
    boolean isLegacyMode();

    void requestPermissions(@NonNull Activity activity, int request);

    void resetSession();

    void setPageLimit(int limit);

    void setObjectTag(Object target, String tag);

    void removeDataListener(DataListener listener);

    @NonNull JSONObject getHeaderJson();

    DynamicConfig getDynamicConfig(@NonNull String key);

    void uploadCache();

    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void setSecureMode(boolean secure);

    @NonNull TrackerConfig getTrackerConfig();

    @Deprecated
    void setLegacyMode(boolean legacy);

    void trackEventWithDelay(@NonNull String eventName, @Nullable JSONObject params, int delayMillis);

    void setBlockedKeys(String[] keys);

    void setUserProfile(HashMap<String, Object> profile);

    @Nullable EventSender getEventSenderHandle();

    void bindViewTag(@NonNull View view, @NonNull String tag);

    JSONObject getViewProperties(View view);

    void ignoreActivities(Class<?>... classes);

    void clearUserProperty(@NonNull String key);

    void setSessionTimeout(long timeout);

    @NonNull String getAbSdkVersion();

    NetworkConfig getNetworkConfig();

    void sendEvent(JSONObject event, EventCallback callback);

    @Nullable UserInfoProvider getUserInfoProvider();
}
