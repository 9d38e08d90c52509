package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.brimelor.wallpaper.base.DeviceInformation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * The platform SDK facade: the application it runs in, the request configs the app registers per
 * app id, the privacy consent, the platform's switch result (fetched from the backend) and the
 * platform login.
 */
public final class SdkManager {

    /** Session callback of a request config; no member of it is called. */
    public interface Callback2 {
    }

    /** Receives the platform's switch result. */
    public interface SwitchListener {
        void onResult(AdFailure result);
    }

    /** The platform user: its id and the device's advertising id. */
    public static final class UserStore {
        private String userId = "";
        private String oaid = "";

        public String getUserId() {
            return userId;
        }

        public String getOaid() {
            return oaid;
        }
    }

    /**
     * Set by init. Until then, getApplication falls back to AppChannel's application.
     */
    private static Application application;
    private static final Map<String, AdRequestConfig> configs = new HashMap<>();
    /**
     * Holds the app ids whose privacy is limited. Any app id not in the set counts as accepted.
     */
    private static final Set<String> privacyLimited = new HashSet<>();
    private static final UserStore userStore = new UserStore();

    private SdkManager() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean isInitialized() {
        return application != null;
    }

    public static Application getApplication() {
        return application != null ? application : AppChannel.INSTANCE.application();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static boolean isDebug() {
        return AppChannel.INSTANCE.isDebugMode();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static String getRunMode() {
        return isDebug() ? "debug" : "release";
    }

    public static String getAppKey() {
        return AppChannel.INSTANCE.getAppId();
    }

    public static String getChannelName() {
        return AppChannel.INSTANCE.getChannelId();
    }

    public static AppInfo getAppConfig() {
        return AppInfo.INSTANCE;
    }

    public static String getSecureId(Context context) {
        // The context is not used; the id always comes from DeviceInformation.
        return DeviceInformation.INSTANCE.getDeviceId();
    }

    public static String getConfiguredPackageName(Context context) {
        return context.getPackageName();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** Consent for an app id: a limited app id may not use the device's data. */
    public static void setPrivacyFlag(String appId, boolean limited) {
        // Repeating a call changes nothing, since the set holds each app id at most once.
        if (limited) privacyLimited.add(appId); else privacyLimited.remove(appId);
    }

    public static boolean isPrivacyAccepted() {
        // Only the current app key is checked. Limits set for other app ids do not count here.
        return !privacyLimited.contains(getAppKey());
    }

    public static boolean checkSdkState() {
        return isInitialized() && isPrivacyAccepted();
    }

    public static void setRequestConfig(String appId, AdRequestConfig config) {
        // One config per app id; a later one replaces the earlier.
        configs.put(appId, config);
    }

    public static void removeRequestConfig(String appId, AdRequestConfig config) {
        // Removes only when the stored config equals this one, so an outdated caller cannot drop a
        // newer config.
        configs.remove(appId, config);
    }

    public static AdRequestConfig getConfig() {
        // Null when no config was set for the current app key.
        return configs.get(getAppKey());
    }

    public static AdRequestConfig getRequestConfig() {
        return getConfig();
    }

    /**
     * Asks the backend for the platform's switch and hands the result to the listener: code 200
     * with the switch flag and the answer's data, or -1 when the request fails.
     */
    public static void registerListener(int type, SwitchListener listener) {
        // type is not used. Every call posts an empty body to the same SWITCH path.
        RequestSender.post(ApiUrls.Path.SWITCH, null, new Api.JsonCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                JSONObject data = json == null ? null : json.optJSONObject(ApiUrls.DATA);
                AdFailure result = new AdFailure();
                // A success without a data object is reported as -1, the same as a failed request.
                result.code = data == null ? -1 : 200;
                // flag is false when data or its flag is missing.
                result.flag = data != null && data.optBoolean("flag");
                result.body = data == null ? "" : data.toString();
                listener.onResult(result);
            }

            @Override
            public void onError(JSONObject json) {
                // A failure sets only code -1. flag and body are not set.
                AdFailure result = new AdFailure();
                result.code = -1;
                listener.onResult(result);
            }
        });
    }

    /** The platform login: the device becomes the platform user; the callback learns it succeeded. */
    public static void startLogin(Activity activity, ConfigCallback callback) {
        // No network call is made. The device id becomes the user id, then onSuccess and
        // onFinished(true) run in that order on the caller's thread.
        switchUser(DeviceInformation.INSTANCE.getDeviceId());
        callback.onSuccess();
        callback.onFinished(true);
    }

    public static UserStore getUserStore() {
        return userStore;
    }

    public static void switchUser(String userId) {
        userStore.userId = userId;
    }

    public static void loadUserStore(String oaid) {
        userStore.oaid = oaid;
    }

    public static void reportEvent(String event, JSONObject extra) {
        EventTracker.INSTANCE.track(event, extra, null);
    }
    private static InnerBuyService innerBuyService;

    /** The in-app purchase service, made on first use. */
    public static synchronized InnerBuyService getInnerBuyService() {
        // Built once, from getApplication, under the class lock.
        if (innerBuyService == null) innerBuyService = new InnerBuyService(getApplication());
        return innerBuyService;
    }
    /** The platform's account and sign-in service is not part of the app: no account service, no sign-in pages. */
    public static AccountService getAccountService() { return null; }
    public static void showLoginPage(Activity a) { }
    public static void showUserCenter(Activity a) { }
}
