package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个广告平台（SDK）：登记信息（{@link AdInfo2}），SDK 初始化状态，隐私授权，
 * 以及各平台子类按需覆写的初始化与广告类型判断。
 */
public abstract class AdRequestParams {
    public interface InitCallback {
        void onResult(boolean isSuccess, String errorMsg);

        default void onInitResult(boolean isSuccess, String errorMsg) {
            onResult(isSuccess, errorMsg);
        }
    }

    /** 首次进入页面时是否还要申请权限 */
    public boolean permissionPending = true;
    private AdInfo2 adInfo;
    private volatile boolean initialized;
    private volatile boolean initStarted;
    private boolean privacyAgreed;
    private final Map<String, Object> extras = new HashMap<>();

    /** 由 {@link AdSourceProvider} 在创建时绑定平台登记信息 */
    public void attach(AdInfo2 info) {
        this.adInfo = info;
    }

    public AdInfo2 getAdInfo() {
        return adInfo;
    }

    public String getKey() {
        return adInfo == null ? getClass().getSimpleName() : adInfo.key;
    }

    /** 平台名（与后台配置里广告源的平台一致） */
    public String getPlatform() {
        return adInfo == null ? "" : adInfo.sourceName;
    }

    public String getName() {
        return getPlatform();
    }

    public String getCode() {
        return getPlatform();
    }

    public String getSourceType() {
        return getPlatform();
    }

    public String getSourceId() {
        return getPlatform();
    }

    public String getSourceName() {
        return getPlatform();
    }

    public String getSourceKey() {
        return getPlatform();
    }

    public String getPositionId() {
        return getPlatform();
    }

    public String getFallbackId() {
        return getKey();
    }

    public String getPlacement() {
        return "";
    }

    public String getSdkTag() {
        return getPlatform();
    }

    public String getType() {
        return getSdkType();
    }

    public String getSdkType() {
        return getPlatform();
    }

    public int getVersionCode() {
        return adInfo == null ? 0 : adInfo.version;
    }

    /** 平台 appId：后台下发的平台配置里的，其次是 SDK 初始化配置里的 */
    public String getAppId() {
        com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig source =
                AdSourceIdStore.getInstance().get(getPlatform());
        if (source != null && source.appId != null && !source.appId.isEmpty()) {
            return source.appId;
        }
        AdRequestConfig config = SdkManager.getConfig();
        java.util.List<String> ids = config == null ? null : config.getAdIds(getPlatform());
        return ids == null || ids.isEmpty() ? null : ids.get(0);
    }

    public void put(String key, Object value) {
        extras.put(key, value);
    }

    public Object get(String key) {
        return extras.get(key);
    }

    // ---------------- 初始化 ----------------

    public boolean isInitialized() {
        return initStarted;
    }

    public boolean isLoaded() {
        return initialized;
    }

    public boolean isInitInProgress() {
        return initialized;
    }

    public void markInitialized() {
        initialized = true;
    }

    public void onInitSuccess() {
        markInitialized();
    }

    /** 初始化 SDK，不关心结果 */
    public void init(Context context, AdRequestConfig config) {
        initStarted = true;
        initSdk(context, config);
    }

    /** 初始化 SDK，结果回调给 callback */
    public void load(Context context, AdRequestConfig config, InitCallback callback) {
        initStarted = true;
        initWithCallback(context, config, callback);
    }

    public void initSdk(Context context, AdRequestConfig config) {
        initWithCallback(context, config, null);
    }

    public void initWithCallback(Context context, AdRequestConfig config, InitCallback callback) {
        initAndStart(context, config, callback);
    }

    public void initAndStart(Context context, AdRequestConfig config, InitCallback callback) {
        markInitialized();
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    // ---------------- 隐私 ----------------

    public void setPrivacy(boolean agreed) {
        privacyAgreed = agreed;
        setPrivacyAgreed(agreed);
        applyPrivacyConfig(agreed);
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    public void setPrivacyAgreed(boolean agreed) {
    }

    public void applyPrivacyConfig(boolean enabled) {
    }

    // ---------------- 平台能力 ----------------

    public boolean isAllowed() {
        return true;
    }

    public boolean isSplashType(int adType) {
        return false;
    }

    public boolean isFullScreenType(int adType) {
        return false;
    }

    public boolean isNetworkType(int adType) {
        return true;
    }

    public boolean isRequiredPlatform(int value) {
        return false;
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onActivityResume(Activity activity) {
    }

    /** 日志里的平台标识：应用 id 与广告源 id */
    public String getAdId() {
        return getAppId();
    }

    public String getPosId() {
        return getSourceId();
    }
}
