package unnamed;

import android.app.Application;

import com.brimelor.wallpaper.base.DeviceInformation;

/**
 * The SDK's view of the app (looked up through {@link ServiceLocator}): keys, versions, channel,
 * environment and identity, read from AppInfo, AppChannel and the device; this build sets no
 * preset id, refresh token or product of its own.
 */
public class AppConfig {

    public Application getApplication() {
        return AppChannel.INSTANCE.application();
    }

    public String getAppKey() {
        return AppChannel.INSTANCE.getAppKey();
    }

    /**
     * The product id is the app id.
     */
    public String getProductId() {
        return AppInfo.INSTANCE.getAppId();
    }

    public String getAppVersion() {
        return AppInfo.INSTANCE.getAppVersionName();
    }

    public int getBuildNumber() {
        return AppInfo.INSTANCE.getVersionCode();
    }

    public String getChannelId() {
        return AppChannel.INSTANCE.getChannelId();
    }

    public String getRegion() {
        return AppInfo.INSTANCE.getRegion();
    }

    /** 0 test, 1 release, 2 pre-release. */
    public int getEnvType() {
        // The debug screen's stored choice wins. Without it the configured environment is used, or
        // 1 (release) before AppChannel.init.
        return AppChannel.INSTANCE.getServerType();
    }

    public int getEnvironment() {
        return getEnvType();
    }

    public int getSDKVersionCode() {
        return BuildInfo.VERSION_CODE;
    }

    public String getSdkVersionName() {
        return BuildInfo.VERSION_NAME;
    }

    public String getSignature() {
        return SignatureUtil.getSignature(getApplication());
    }

    /**
     * The device id serves as both the device token and the user token.
     */
    public String getDeviceToken() {
        return DeviceInformation.INSTANCE.getDeviceId();
    }

    public String getUserToken() {
        return getDeviceToken();
    }

    public String getRefreshToken() {
        // Always empty.
        return "";
    }

    public String getPresetDeviceId() {
        return DeviceInformation.INSTANCE.getSetDeviceId();
    }

    /** The preference key the device id is kept under. */
    public String getDeviceIdKey() {
        // Changing this key loses the id stored under the old one.
        return "device_id";
    }

    public boolean isDebug() {
        return AppChannel.INSTANCE.isDebugMode();
    }

    public boolean isMock() {
        return false;
    }

    /** Android 10 and later give apps no IMEI, nor does this app ask for it. */
    public boolean isImeiAccessDisabled() {
        return true;
    }

    public boolean isAndroidIdDisabled() {
        // The Android ID stays available, unlike the IMEI.
        return false;
    }

    public boolean isReportEnabled() {
        return true;
    }

    public boolean shouldSkipFlush() {
        return false;
    }

    public void logEvent(String name, Object params) {
        // Goes straight to EventTracker; reportEvent is the same call.
        EventTracker.INSTANCE.track(name, params, null);
    }

    public void reportEvent(String name, Object params) {
        logEvent(name, params);
    }
}
