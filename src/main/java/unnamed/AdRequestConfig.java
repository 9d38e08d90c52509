package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequestConfig {

    public static final int SOURCE_TYPE_CURRENT = 1;
    public static final int SOURCE_TYPE_PENDING = 2;
    public static final int SOURCE_TYPE_RETURNED = 1;
    public static final int SOURCE_TYPE_DEFAULT = 0;

    private int sourceType;
    private boolean enabled;
    private String appSecret;
    private String placementId;
    private String adCode;
    private String sdkVersion;
    private String packageName;
    private String channel;
    private String deviceId;
    private String userAgent;
    private String model;
    private String appName;
    private String appVersion;
    private String appKey;
    private String appLabel;
    private int retryCount;
    private int index;
    private String cacheKey;
    private String sourceName;
    private SdkManager.Callback2 sessionId;
    private String bidToken;
    private String bidTokenKey;
    private String slotName;
    private String description;
    private String descriptionKey;
    private String placementName;
    private String privacyUrl;
    private String privacyUrlKey;
    private String footer;
    private String carrier;
    private String carrierKey;
    private String remark;
    private boolean muteAudio;
    private String label;
    private String tag;
    private List<String> tagList;
    private boolean canSkip;
    private boolean useCache;
    private String keywords;
    private String priority;
    private String footerLabel;
    private String trackingId;
    private String mediaType;
    private String layoutName;
    private String landingUrl;
    private String reportUrl;
    private boolean vibrate;
    private boolean closeOnClick;
    @Deprecated
    private boolean legacyMode;
    private String clickUrl;
    private String subtitle;
    private String title;
    private String region;
    private String cityCode;
    private boolean rewardEnabled;
    private boolean autoPlay;
    private int adultContent;
    private boolean testFlag;
    private boolean interstitial;
    private String osVersion;
    private boolean splashOnly;
    private Class<? extends AdAdapter> adapterClass;
    private Class<? extends AdService> serviceClass;
    private ResultListener listener;
    private AdCallback callback;
    private Class<? extends Activity> activityClass;
    private CallbackHolder logConfigHolder;
    private String appTitle;
    private String defaultName;
    private boolean isFullScreen;
    private LogConfigE[] logConfigs;
    private boolean showSkip;
    private int poolSize;
    private List<String> blockedList;
    private int refreshInterval;
    private AdSourceTypeHolder sourceTypeHolder;
    private boolean accountValid;
    private boolean preload;
    private boolean hasFallback;
    private int priorityValue;
    private Map<String, List<String>> extras;

    public AdRequestConfig(int sourceType, boolean enabled, String appSecret, String placementId, String adCode,
            String sdkVersion, String packageName, String channel, String deviceId, String userAgent, String model,
            String appName, String appVersion, String appKey, String appLabel, int retryCount, int index,
            String cacheKey, String sourceName, SdkManager.Callback2 sessionId, String bidToken, String bidTokenKey,
            String slotName, String description, String descriptionKey, String placementName, String privacyUrl,
            String privacyUrlKey, String footer, String carrier, String carrierKey, String remark, boolean muteAudio,
            String label, String tag, List<String> tagList, boolean canSkip, boolean useCache, String keywords,
            String priority, String footerLabel, String trackingId, String mediaType, String layoutName,
            String landingUrl, String reportUrl, boolean vibrate, boolean closeOnClick, boolean legacyMode,
            String clickUrl, String subtitle, String title, String region, String cityCode, boolean rewardEnabled,
            boolean autoPlay, int adultContent, boolean testFlag, boolean interstitial, String osVersion,
            boolean splashOnly, Class<? extends AdAdapter> adapterClass, Class<? extends AdService> serviceClass,
            ResultListener listener, AdCallback callback, Class<? extends Activity> activityClass,
            CallbackHolder logConfigHolder, String appTitle, String defaultName, boolean isFullScreen,
            LogConfigE[] logConfigs, boolean showSkip, int poolSize, List<String> blockedList, int refreshInterval,
            AdSourceTypeHolder sourceTypeHolder, boolean accountValid, boolean preload, boolean hasFallback,
            int priorityValue, Map<String, List<String>> extras) {
        this.sourceType = sourceType;
        this.enabled = enabled;
        this.appSecret = appSecret;
        this.placementId = placementId;
        this.adCode = adCode;
        this.sdkVersion = sdkVersion;
        this.packageName = packageName;
        this.channel = channel;
        this.deviceId = deviceId;
        this.userAgent = userAgent;
        this.model = model;
        this.appName = appName;
        this.appVersion = appVersion;
        this.appKey = appKey;
        this.appLabel = appLabel;
        this.retryCount = retryCount;
        this.index = index;
        this.cacheKey = cacheKey;
        this.sourceName = sourceName;
        this.sessionId = sessionId;
        this.bidToken = bidToken;
        this.bidTokenKey = bidTokenKey;
        this.slotName = slotName;
        this.description = description;
        this.descriptionKey = descriptionKey;
        this.placementName = placementName;
        this.privacyUrl = privacyUrl;
        this.privacyUrlKey = privacyUrlKey;
        this.footer = footer;
        this.carrier = carrier;
        this.carrierKey = carrierKey;
        this.remark = remark;
        this.muteAudio = muteAudio;
        this.label = label;
        this.tag = tag;
        this.tagList = tagList;
        this.canSkip = canSkip;
        this.useCache = useCache;
        this.keywords = keywords;
        this.priority = priority;
        this.footerLabel = footerLabel;
        this.trackingId = trackingId;
        this.mediaType = mediaType;
        this.layoutName = layoutName;
        this.landingUrl = landingUrl;
        this.reportUrl = reportUrl;
        this.vibrate = vibrate;
        this.closeOnClick = closeOnClick;
        this.legacyMode = legacyMode;
        this.clickUrl = clickUrl;
        this.subtitle = subtitle;
        this.title = title;
        this.region = region;
        this.cityCode = cityCode;
        this.rewardEnabled = rewardEnabled;
        this.autoPlay = autoPlay;
        this.adultContent = adultContent;
        this.testFlag = testFlag;
        this.interstitial = interstitial;
        this.osVersion = osVersion;
        this.splashOnly = splashOnly;
        this.adapterClass = adapterClass;
        this.serviceClass = serviceClass;
        this.listener = listener;
        this.callback = callback;
        this.activityClass = activityClass;
        this.logConfigHolder = logConfigHolder;
        this.appTitle = appTitle;
        this.defaultName = defaultName;
        this.isFullScreen = isFullScreen;
        this.logConfigs = logConfigs;
        this.showSkip = showSkip;
        this.poolSize = poolSize;
        this.blockedList = blockedList;
        this.refreshInterval = refreshInterval;
        this.sourceTypeHolder = sourceTypeHolder;
        this.accountValid = accountValid;
        this.preload = preload;
        this.hasFallback = hasFallback;
        this.priorityValue = priorityValue;
        this.extras = extras;
    }

    // strategy：0 取 appId，1 取 appKey，2 取 appSecret；-1 直接返回传入值
    private String resolveAppKey(String deviceIdValue, String networkNameValue, int strategy) {
        long start = System.currentTimeMillis();
        if (strategy == -1) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341765L) {
                System.out.println(elapsed + "ms)");
            }
            return deviceIdValue;
        }
        Map<String, AdSourceIDConfig> sourceMap = AdSourceIdStore.getInstance().getAll();
        String upperKey = networkNameValue.toUpperCase();
        if (sourceMap.containsKey(upperKey)) {
            AdSourceIDConfig sourceConfig = sourceMap.get(upperKey);
            if (sourceConfig != null) {
                String finalId = null;
                switch (strategy) {
                    case 0:
                        finalId = sourceConfig.appId;
                        break;
                    case 1:
                        finalId = sourceConfig.appKey;
                        break;
                    case 2:
                        finalId = sourceConfig.appSecret;
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(finalId)) {
                    Logger2.log(StringDecoder.decode(""),
                            StringDecoder.decode("") + networkNameValue
                            + StringDecoder.decode("") + finalId);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1729063341765L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return finalId;
                }
            }
        }
        // 回退到用户设置的值
        Logger2.log(StringDecoder.decode(""),
                StringDecoder.decode("") + networkNameValue
                + StringDecoder.decode("") + deviceIdValue);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return deviceIdValue;
    }

    private static int defaultRefreshInterval() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return 0;
    }

    public static boolean getDefaultAutoPlay() {
        long start = System.currentTimeMillis();
        boolean value = defaultAutoPlay();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static boolean getDefaultFullScreen() {
        long start = System.currentTimeMillis();
        boolean value = defaultFullScreen();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static boolean getDefaultPreload() {
        long start = System.currentTimeMillis();
        boolean value = defaultPreload();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static int defaultSourceType() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return 1;
    }

    private static boolean defaultLegacyMode() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    private static String defaultLabel() {
        long start = System.currentTimeMillis();
        String value = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static boolean defaultTestFlag() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    private static boolean defaultSplashOnly() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public static int getDefaultRefreshInterval() {
        long start = System.currentTimeMillis();
        int value = defaultRefreshInterval();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static boolean defaultAccountValid() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    public static int getDefaultAdultContent() {
        long start = System.currentTimeMillis();
        int value = defaultAdultContent();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static int getDefaultSourceType() {
        long start = System.currentTimeMillis();
        int value = defaultSourceType();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static boolean defaultInterstitial() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    private static String defaultTag() {
        long start = System.currentTimeMillis();
        String value = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static LogConfigE[] getDefaultLogConfigs() {
        long start = System.currentTimeMillis();
        LogConfigE[] value = defaultLogConfigs();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static boolean defaultPreload() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public static int getDefaultPoolSize() {
        long start = System.currentTimeMillis();
        int value = defaultPoolSize();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static String getDefaultTag() {
        long start = System.currentTimeMillis();
        String value = defaultTag();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static LogConfigE[] defaultLogConfigs() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    public static boolean getDefaultInterstitial() {
        long start = System.currentTimeMillis();
        boolean value = defaultInterstitial();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static Map getDefaultExtras() {
        long start = System.currentTimeMillis();
        Map<String, List<String>> value = defaultExtras();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static boolean defaultMuteAudio() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    public static int getDefaultPriorityValue() {
        long start = System.currentTimeMillis();
        int value = defaultPriorityValue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static boolean getDefaultTestFlag() {
        long start = System.currentTimeMillis();
        boolean value = defaultTestFlag();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static int defaultPriorityValue() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return 0;
    }

    public static Builder createBuilder() {
        long start = System.currentTimeMillis();
        Builder builder = new Builder();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return builder;
    }

    public static boolean getDefaultAccountValid() {
        long start = System.currentTimeMillis();
        boolean value = defaultAccountValid();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static int defaultAdultContent() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return -1;
    }

    public static boolean getDefaultLegacyMode() {
        long start = System.currentTimeMillis();
        boolean value = defaultLegacyMode();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static boolean getDefaultSplashOnly() {
        long start = System.currentTimeMillis();
        boolean value = defaultSplashOnly();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static boolean defaultFullScreen() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public static boolean getDefaultCloseOnClick() {
        long start = System.currentTimeMillis();
        boolean value = defaultCloseOnClick();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static boolean defaultCloseOnClick() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    private static Map<String, List<String>> defaultExtras() {
        long start = System.currentTimeMillis();
        HashMap<String, List<String>> value = new HashMap<>();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static boolean getDefaultMuteAudio() {
        long start = System.currentTimeMillis();
        boolean value = defaultMuteAudio();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static boolean defaultHasFallback() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    private static int defaultPoolSize() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return 0;
    }

    public static String getDefaultLabel() {
        long start = System.currentTimeMillis();
        String value = defaultLabel();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static boolean getDefaultHasFallback() {
        long start = System.currentTimeMillis();
        boolean value = defaultHasFallback();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    private static boolean defaultAutoPlay() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public String getModel() {
        long start = System.currentTimeMillis();
        String value = model;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getMediaType() {
        long start = System.currentTimeMillis();
        String value = mediaType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public Class<? extends AdAdapter> getAdapterClass() {
        long start = System.currentTimeMillis();
        Class<? extends AdAdapter> value = adapterClass;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public ResultListener getListener() {
        long start = System.currentTimeMillis();
        ResultListener value = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public void setModel(String model) {
        long start = System.currentTimeMillis();
        this.model = model;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getClickUrl() {
        long start = System.currentTimeMillis();
        String value = TextUtils.isEmpty(clickUrl)
                ? StringDecoder.decode("")
                : clickUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getAppKeyValue() {
        long start = System.currentTimeMillis();
        String value = appKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public int getSourceType() {
        long start = System.currentTimeMillis();
        int value = sourceType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isAutoPlay() {
        long start = System.currentTimeMillis();
        boolean value = autoPlay;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public SdkManager.Callback2 getSessionId() {
        long start = System.currentTimeMillis();
        SdkManager.Callback2 value = sessionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public int getPoolSize() {
        long start = System.currentTimeMillis();
        int value = poolSize;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getCityCode() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(cityCode, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getFooter() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(footer, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isMuteAudio() {
        long start = System.currentTimeMillis();
        boolean value = muteAudio;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isCanSkip() {
        long start = System.currentTimeMillis();
        boolean value = canSkip;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getAppKey() {
        long start = System.currentTimeMillis();
        String value = SdkManager.getAppKey();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public CallbackHolder getLogConfigHolder() {
        long start = System.currentTimeMillis();
        CallbackHolder value = logConfigHolder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getPackageName() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(packageName, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getRemark() {
        long start = System.currentTimeMillis();
        String value = remark;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int value = retryCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getPrivacyUrlKey() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(privacyUrlKey, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getCarrier() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(carrier, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getPrivacyUrl() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(privacyUrl, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public Map<String, List<String>> getExtras() {
        long start = System.currentTimeMillis();
        Map<String, List<String>> value = extras;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public List<String> getExtra(String key) {
        long start = System.currentTimeMillis();
        List<String> value = extras.get(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public int getPriorityValue() {
        long start = System.currentTimeMillis();
        int current = priorityValue;
        if (current > 0) {
            if (current < 30) {
                priorityValue = 30;
            } else if (current > 120) {
                priorityValue = 120;
            }
        } else {
            priorityValue = 0;
        }
        int value = priorityValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isUseCache() {
        long start = System.currentTimeMillis();
        boolean value = useCache;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getOsVersion() {
        long start = System.currentTimeMillis();
        String value = osVersion;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean hasFallback() {
        long start = System.currentTimeMillis();
        boolean value = hasFallback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getCarrierKey() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(carrierKey, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getAppTitle() {
        long start = System.currentTimeMillis();
        String value = appTitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public AdCallback getCallback() {
        long start = System.currentTimeMillis();
        AdCallback value = callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public Class<? extends AdService> getServiceClass() {
        long start = System.currentTimeMillis();
        Class<? extends AdService> value = serviceClass;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getFooterLabel() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(footerLabel, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getLayoutName() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(layoutName, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public LogConfigE[] getLogConfigs() {
        long start = System.currentTimeMillis();
        LogConfigE[] value = logConfigs;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    @Deprecated
    public boolean isLegacyMode() {
        long start = System.currentTimeMillis();
        boolean value = legacyMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isShowSkip() {
        long start = System.currentTimeMillis();
        boolean value = showSkip;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getAppName() {
        long start = System.currentTimeMillis();
        String value = appName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isVibrate() {
        long start = System.currentTimeMillis();
        boolean value = vibrate;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isTestFlag() {
        long start = System.currentTimeMillis();
        boolean value = testFlag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getReportUrl() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(reportUrl, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getSlotName() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(slotName, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getKeywords() {
        long start = System.currentTimeMillis();
        String value = keywords;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getBidToken() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(bidToken, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getTag() {
        long start = System.currentTimeMillis();
        String value = tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isRewardEnabled() {
        long start = System.currentTimeMillis();
        boolean value = rewardEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isSplashOnly() {
        long start = System.currentTimeMillis();
        boolean value = splashOnly;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public void setAppName(String appName_) {
        long start = System.currentTimeMillis();
        this.appName = appName_;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(description, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getTrackingId() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(trackingId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public void setCallback(AdCallback callback) {
        long start = System.currentTimeMillis();
        this.callback = callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public boolean isPreload() {
        long start = System.currentTimeMillis();
        boolean value = preload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public int getAdultContent() {
        long start = System.currentTimeMillis();
        int value = adultContent;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getAdCode() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(adCode, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isCloseOnClick() {
        long start = System.currentTimeMillis();
        boolean value = closeOnClick;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getSourceName() {
        long start = System.currentTimeMillis();
        String value = sourceName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getSdkVersion() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(sdkVersion, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public void setPreload(boolean preload) {
        long start = System.currentTimeMillis();
        this.preload = preload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public int getRefreshInterval() {
        long start = System.currentTimeMillis();
        int value = refreshInterval;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getDescriptionKey() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(descriptionKey, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isInterstitial() {
        long start = System.currentTimeMillis();
        boolean value = interstitial;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getPlacementId() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(placementId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String value = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getChannel() {
        long start = System.currentTimeMillis();
        String value = channel;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getLandingUrl() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(landingUrl, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isAccountValid() {
        long start = System.currentTimeMillis();
        boolean value = accountValid;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getBidTokenKey() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(bidTokenKey, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getSubtitle() {
        long start = System.currentTimeMillis();
        String value = subtitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getDeviceId() {
        long start = System.currentTimeMillis();
        String value = deviceId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public void setPriorityValue(int priorityValue) {
        long start = System.currentTimeMillis();
        this.priorityValue = priorityValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String value = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public List<String> getTagList() {
        long start = System.currentTimeMillis();
        List<String> value = tagList;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getRegion() {
        long start = System.currentTimeMillis();
        String value = resolveAppKey(region, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public List<String> getBlockedList() {
        long start = System.currentTimeMillis();
        List<String> value = blockedList;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public int getIndex() {
        long start = System.currentTimeMillis();
        int value = index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getUserAgent() {
        long start = System.currentTimeMillis();
        String value = userAgent;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public AdRequestConfig.Builder getBuilder() {
        long start = System.currentTimeMillis();
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder()
                .setSourceType(sourceType)
                .setEnabled(enabled).setAppSecret(appSecret)
                .setPlacementId(placementId).setAdCode(adCode)
                .setSdkVersion(sdkVersion).setPackageName(packageName)
                .setChannel(channel).setDeviceId(deviceId)
                .setUserAgent(userAgent).setModel(model)
                .setAppName(appName).setAppVersion(appVersion)
                .setAppKey(appKey).setAppLabel(appLabel)
                .setRetryCount(retryCount).setIndex(index)
                .setCacheKey(cacheKey).setSourceName(sourceName)
                .setSessionId(sessionId)
                .setBidToken(bidToken)
                .setBidTokenKey(bidTokenKey).setSlotName(slotName)
                .setDescription(description).setDescriptionKey(descriptionKey)
                .setPlacementName(placementName)
                .setPrivacyUrl(privacyUrl)
                .setPrivacyUrlKey(privacyUrlKey).setFooter(footer)
                .setCarrier(carrier).setCarrierKey(carrierKey)
                .setRemark(remark)
                .setMuteAudio(muteAudio)
                .setLabel(label).setTag(tag)
                .setTagList(tagList).setCanSkip(canSkip)
                .setUseCache(useCache).setKeywords(keywords)
                .setPriority(priority)
                .setFooterLabel(footerLabel)
                .setTrackingId(trackingId).setMediaType(mediaType)
                .setLayoutName(layoutName)
                .setLandingUrl(landingUrl)
                .setReportUrl(reportUrl).setVibrate(vibrate)
                .setCloseOnClick(closeOnClick).setLegacyMode(legacyMode)
                .setClickUrl(clickUrl)
                .setSubtitle(subtitle)
                .setTitle(title).setRegion(region)
                .setCityCode(cityCode)
                .setRewardEnabled(rewardEnabled).setAutoPlay(autoPlay)
                .setAdultContent(adultContent).setTestFlag(testFlag)
                .setInterstitial(interstitial).setOsVersion(osVersion)
                .setSplashOnly(splashOnly)
                .setAdapterClass(adapterClass).setServiceClass(serviceClass)
                .setListener(listener).setCallback(callback)
                .setActivityClass(activityClass).setLogConfigHolder(logConfigHolder)
                .setAppTitle(appTitle).setDefaultName(defaultName)
                .setFullScreen(isFullScreen)
                .setLogConfigs(logConfigs)
                .setShowSkip(showSkip).setPoolSize(poolSize)
                .setBlockedList(blockedList).setRefreshInterval(refreshInterval)
                .setSourceTypeHolder(sourceTypeHolder)
                .setAccountValid(accountValid)
                .setPreload(preload)
                .setHasFallback(hasFallback).setPriorityValue(priorityValue)
                .setExtras(extras);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return builder;
    }

    public void setListener(ResultListener listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getAppSecretText() {
        long start = System.currentTimeMillis();
        String value = appSecret;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isFullScreenFlag() {
        long start = System.currentTimeMillis();
        boolean value = isFullScreen;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public Class<? extends Activity> getActivityClass() {
        long start = System.currentTimeMillis();
        Class<? extends Activity> value = activityClass;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getDefaultName() {
        long start = System.currentTimeMillis();
        String value = defaultName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getPriority() {
        long start = System.currentTimeMillis();
        String value = priority;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getPlacementName() {
        long start = System.currentTimeMillis();
        String value = placementName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public AdSourceTypeHolder getSourceTypeHolder() {
        long start = System.currentTimeMillis();
        AdSourceTypeHolder value = sourceTypeHolder;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean value = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341765L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getAppVersion() {
        long start = System.currentTimeMillis();
        String value = appVersion;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getAppLabel() {
        long start = System.currentTimeMillis();
        String value = appLabel;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public String getCacheKey() {
        long start = System.currentTimeMillis();
        String value = cacheKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063341766L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    // ---------------- 广告平台与运行环境 ----------------

    private boolean ready;
    private String appSid;

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isTestMode() {
        return isTestFlag();
    }

    public boolean isDebug() {
        return isTestFlag();
    }

    public boolean isDebugMode() {
        return isDebug();
    }

    public boolean isDebugEnabled() {
        return isDebug();
    }

    /** Logs are reported when the configuration names a report address. */
    public boolean isReportEnabled() {
        return !TextUtils.isEmpty(getReportUrl());
    }

    public boolean isAllowed() {
        return isEnabled();
    }

    public boolean isBackupMode() {
        return hasFallback();
    }

    public String getAdSlotId() {
        return getPlacementId();
    }

    public String getSecret() {
        return getAppSecretText();
    }

    /** 平台的应用 id：后台随广告位配置下发的优先，其次是初始化配置里的 */
    public List<String> getAdIds(String platform) {
        AdSourceIDConfig config = AdSourceIdStore.getInstance().get(platform);
        if (config != null && !TextUtils.isEmpty(config.appId)) {
            List<String> ids = new ArrayList<>();
            ids.add(config.appId);
            return ids;
        }
        return getExtra(platform);
    }

    public List<String> getPlacementIds(String platform) {
        return getAdIds(platform);
    }

    public String getAppIdFromConfig() {
        return null;
    }

    public String getTermsUrl() {
        return null;
    }

    /** 百度 appsid：百度平台初始化时记下 */
    public String getAppSid() {
        return appSid;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public String getBaiduAppSid() {
        return appSid;
    }

    public int getSlideInterval() {
        return getRefreshInterval();
    }

    // 初始化配置里没有以下各平台的 id（它们随广告位配置下发），按平台登记时为空

    public String getInterstitial() { return null; }
    public String getLocationEnabled() { return null; }
    public String getVibrate() { return null; }
    public String getReceiverClass() { return null; }
    public String getProvider() { return null; }
    public String getPlacementType() { return null; }
    public String getCloseOnClick() { return null; }
    public String getFallbackUrl() { return null; }
    public String getAppSlot() { return null; }
    public String getAdType() { return null; }
    public String getUseCache() { return null; }
    public String getAdSlot() { return null; }
    public String getLegacyMode() { return null; }
    public String getFallbackName() { return null; }
    public String getAppId() { return null; }
    public String isEnabledFlag() { return null; }
    public String getCanSkip() { return null; }

    public static class Builder {

        private int sourceType;
        private boolean sourceTypeSet;
        private boolean enabled;
        private String appSecret;
        private String placementId;
        private String adCode;
        private String sdkVersion;
        private String packageName;
        private String channel;
        private String deviceId;
        private String userAgent;
        private String model;
        private String appName;
        private String appVersion;
        private String appKey;
        private String appLabel;
        private int retryCount;
        private int index;
        private String cacheKey;
        private String sourceName;
        private SdkManager.Callback2 sessionId;
        private String bidToken;
        private String bidTokenKey;
        private String slotName;
        private String description;
        private String descriptionKey;
        private String placementName;
        private String privacyUrl;
        private String privacyUrlKey;
        private String footer;
        private String carrier;
        private String carrierKey;
        private String remark;
        private boolean muteAudio;
        private boolean muteAudioSet;
        private String label;
        private boolean labelSet;
        private String tag;
        private boolean tagSet;
        private List<String> tagList;
        private boolean canSkip;
        private boolean useCache;
        private String keywords;
        private String priority;
        private String footerLabel;
        private String trackingId;
        private String mediaType;
        private String layoutName;
        private String landingUrl;
        private String reportUrl;
        private boolean vibrate;
        private boolean closeOnClick;
        private boolean closeOnClickSet;
        private boolean legacyMode;
        private boolean legacyModeSet;
        private String clickUrl;
        private String subtitle;
        private String title;
        private String region;
        private String cityCode;
        private boolean rewardEnabled;
        private boolean autoPlay;
        private boolean autoPlaySet;
        private int adultContent;
        private boolean adultContentSet;
        private boolean testFlag;
        private boolean testFlagSet;
        private boolean interstitial;
        private boolean interstitialSet;
        private String osVersion;
        private boolean splashOnly;
        private boolean splashOnlySet;
        private Class<? extends AdAdapter> adapterClass;
        private Class<? extends AdService> serviceClass;
        private ResultListener listener;
        private AdCallback callback;
        private Class<? extends Activity> activityClass;
        private CallbackHolder logConfigHolder;
        private String appTitle;
        private String defaultName;
        private boolean isFullScreen;
        private boolean fullScreenSet;
        private LogConfigE[] logConfigs;
        private boolean logConfigsSet;
        private boolean showSkip;
        private int poolSize;
        private boolean poolSizeSet;
        private List<String> blockedList;
        private int refreshInterval;
        private boolean refreshIntervalSet;
        private AdSourceTypeHolder sourceTypeHolder;
        private boolean accountValid;
        private boolean accountValidSet;
        private boolean preload;
        private boolean preloadSet;
        private boolean hasFallback;
        private boolean hasFallbackSet;
        private int priorityValue;
        private boolean priorityValueSet;
        private Map<String, List<String>> extras;
        private boolean extrasSet;

        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            String value = StringDecoder.decode("")
                    + sourceType + StringDecoder.decode("") + enabled
                    + StringDecoder.decode("") + appSecret
                    + StringDecoder.decode("") + placementId
                    + StringDecoder.decode("") + adCode
                    + StringDecoder.decode("") + sdkVersion
                    + StringDecoder.decode("") + packageName + StringDecoder.decode("")
                    + channel + StringDecoder.decode("")
                    + deviceId + StringDecoder.decode("")
                    + userAgent + StringDecoder.decode("") + model
                    + StringDecoder.decode("") + appName
                    + StringDecoder.decode("") + appVersion
                    + StringDecoder.decode("") + appKey
                    + StringDecoder.decode("") + appLabel
                    + StringDecoder.decode("") + retryCount
                    + StringDecoder.decode("") + index
                    + StringDecoder.decode("") + cacheKey
                    + StringDecoder.decode("") + sourceName
                    + StringDecoder.decode("") + sessionId
                    + StringDecoder.decode("") + bidToken
                    + StringDecoder.decode("") + bidTokenKey
                    + StringDecoder.decode("") + slotName
                    + StringDecoder.decode("") + description
                    + StringDecoder.decode("") + descriptionKey
                    + StringDecoder.decode("") + placementName
                    + StringDecoder.decode("") + privacyUrl
                    + StringDecoder.decode("") + privacyUrlKey
                    + StringDecoder.decode("") + footer
                    + StringDecoder.decode("") + carrier
                    + StringDecoder.decode("") + carrierKey
                    + StringDecoder.decode("") + remark
                    + StringDecoder.decode("") + muteAudio
                    + StringDecoder.decode("") + label
                    + StringDecoder.decode("") + tag
                    + StringDecoder.decode("") + tagList
                    + StringDecoder.decode("") + canSkip
                    + StringDecoder.decode("") + useCache
                    + StringDecoder.decode("") + keywords
                    + StringDecoder.decode("") + priority
                    + StringDecoder.decode("") + footerLabel
                    + StringDecoder.decode("") + trackingId
                    + StringDecoder.decode("") + mediaType
                    + StringDecoder.decode("") + layoutName
                    + StringDecoder.decode("") + landingUrl
                    + StringDecoder.decode("") + reportUrl
                    + StringDecoder.decode("") + vibrate
                    + StringDecoder.decode("") + closeOnClick
                    + StringDecoder.decode("") + legacyMode
                    + StringDecoder.decode("") + clickUrl
                    + StringDecoder.decode("") + subtitle
                    + StringDecoder.decode("") + title
                    + StringDecoder.decode("") + region
                    + StringDecoder.decode("") + cityCode
                    + StringDecoder.decode("") + rewardEnabled
                    + StringDecoder.decode("") + autoPlay
                    + StringDecoder.decode("") + adultContent
                    + StringDecoder.decode("") + testFlag
                    + StringDecoder.decode("") + interstitial
                    + StringDecoder.decode("") + osVersion
                    + StringDecoder.decode("") + splashOnly
                    + StringDecoder.decode("") + adapterClass
                    + StringDecoder.decode("") + serviceClass
                    + StringDecoder.decode("") + listener
                    + StringDecoder.decode("") + callback
                    + StringDecoder.decode("") + activityClass
                    + StringDecoder.decode("") + logConfigHolder
                    + StringDecoder.decode("") + appTitle
                    + StringDecoder.decode("") + defaultName
                    + StringDecoder.decode("") + isFullScreen
                    + StringDecoder.decode("") + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode("")
                    + showSkip + StringDecoder.decode("")
                    + poolSize + StringDecoder.decode("")
                    + blockedList + StringDecoder.decode("")
                    + refreshInterval + StringDecoder.decode("") + sourceTypeHolder
                    + StringDecoder.decode("") + accountValid
                    + StringDecoder.decode("") + preload
                    + StringDecoder.decode("") + hasFallback
                    + StringDecoder.decode("") + priorityValue
                    + StringDecoder.decode("") + extras
                    + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return value;
        }

        public Builder setChannel(String channel) {
            long start = System.currentTimeMillis();
            this.channel = channel;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setActivityClass(Class<? extends Activity> activityClass) {
            long start = System.currentTimeMillis();
            this.activityClass = activityClass;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setSlotName(String slotName) {
            long start = System.currentTimeMillis();
            this.slotName = slotName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setDescriptionKey(String descriptionKey) {
            long start = System.currentTimeMillis();
            this.descriptionKey = descriptionKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setSplashOnly(boolean splashOnly) {
            long start = System.currentTimeMillis();
            this.splashOnly = splashOnly;
            this.splashOnlySet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setBidTokenKey(String bidTokenKey) {
            long start = System.currentTimeMillis();
            this.bidTokenKey = bidTokenKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            long start = System.currentTimeMillis();
            this.appSecret = appSecret;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setAccountValid(boolean accountValid) {
            long start = System.currentTimeMillis();
            this.accountValid = accountValid;
            this.accountValidSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setClickUrl(String clickUrl) {
            long start = System.currentTimeMillis();
            this.clickUrl = clickUrl;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setListener(ResultListener listener) {
            long start = System.currentTimeMillis();
            this.listener = listener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setLayoutName(String layoutName) {
            long start = System.currentTimeMillis();
            this.layoutName = layoutName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setTrackingId(String trackingId) {
            long start = System.currentTimeMillis();
            this.trackingId = trackingId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setAdCode(String adCode) {
            long start = System.currentTimeMillis();
            this.adCode = adCode;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setCallback(AdCallback callback) {
            long start = System.currentTimeMillis();
            this.callback = callback;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setCanSkip(boolean canSkip) {
            long start = System.currentTimeMillis();
            this.canSkip = canSkip;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setTag(String tag) {
            long start = System.currentTimeMillis();
            this.tag = tag;
            this.tagSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setMuteAudio(boolean muteAudio) {
            long start = System.currentTimeMillis();
            this.muteAudio = muteAudio;
            this.muteAudioSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setTitle(String title) {
            long start = System.currentTimeMillis();
            this.title = title;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            long start = System.currentTimeMillis();
            this.appTitle = appTitle;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            long start = System.currentTimeMillis();
            this.userAgent = userAgent;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setPreload(boolean preload) {
            long start = System.currentTimeMillis();
            this.preload = preload;
            this.preloadSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setIndex(int index) {
            long start = System.currentTimeMillis();
            this.index = index;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setCityCode(String cityCode) {
            long start = System.currentTimeMillis();
            this.cityCode = cityCode;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setPrivacyUrl(String privacyUrl) {
            long start = System.currentTimeMillis();
            this.privacyUrl = privacyUrl;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setSourceType(int sourceType) {
            long start = System.currentTimeMillis();
            this.sourceType = sourceType;
            this.sourceTypeSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setTestFlag(boolean testFlag) {
            long start = System.currentTimeMillis();
            this.testFlag = testFlag;
            this.testFlagSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setPlacementName(String placementName) {
            long start = System.currentTimeMillis();
            this.placementName = placementName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            long start = System.currentTimeMillis();
            this.sdkVersion = sdkVersion;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setAppKey(String appKey) {
            long start = System.currentTimeMillis();
            this.appKey = appKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            long start = System.currentTimeMillis();
            this.subtitle = subtitle;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setBlockedList(List<String> blockedList) {
            long start = System.currentTimeMillis();
            this.blockedList = blockedList;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setRemark(String remark) {
            long start = System.currentTimeMillis();
            this.remark = remark;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setLabel(String label) {
            long start = System.currentTimeMillis();
            this.label = label;
            this.labelSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setFooterLabel(String footerLabel) {
            long start = System.currentTimeMillis();
            this.footerLabel = footerLabel;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setRegion(String region) {
            long start = System.currentTimeMillis();
            this.region = region;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setUseCache(boolean useCache) {
            long start = System.currentTimeMillis();
            this.useCache = useCache;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setAdultContent(int adultContent) {
            long start = System.currentTimeMillis();
            this.adultContent = adultContent;
            this.adultContentSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            long start = System.currentTimeMillis();
            this.appVersion = appVersion;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setCarrierKey(String carrierKey) {
            long start = System.currentTimeMillis();
            this.carrierKey = carrierKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setVibrate(boolean vibrate) {
            long start = System.currentTimeMillis();
            this.vibrate = vibrate;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setFooter(String footer) {
            long start = System.currentTimeMillis();
            this.footer = footer;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            long start = System.currentTimeMillis();
            this.deviceId = deviceId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setCacheKey(String cacheKey) {
            long start = System.currentTimeMillis();
            this.cacheKey = cacheKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setRewardEnabled(boolean rewardEnabled) {
            long start = System.currentTimeMillis();
            this.rewardEnabled = rewardEnabled;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            long start = System.currentTimeMillis();
            this.retryCount = retryCount;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setLogConfigs(LogConfigE[] logConfigs) {
            long start = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            this.logConfigsSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setPlacementId(String placementId) {
            long start = System.currentTimeMillis();
            this.placementId = placementId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setPrivacyUrlKey(String privacyUrlKey) {
            long start = System.currentTimeMillis();
            this.privacyUrlKey = privacyUrlKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setServiceClass(Class<? extends AdService> serviceClass) {
            long start = System.currentTimeMillis();
            this.serviceClass = serviceClass;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setCloseOnClick(boolean closeOnClick) {
            long start = System.currentTimeMillis();
            this.closeOnClick = closeOnClick;
            this.closeOnClickSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            long start = System.currentTimeMillis();
            this.osVersion = osVersion;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setMediaType(String mediaType) {
            long start = System.currentTimeMillis();
            this.mediaType = mediaType;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setExtras(Map<String, List<String>> extras) {
            long start = System.currentTimeMillis();
            this.extras = extras;
            this.extrasSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setCarrier(String carrier) {
            long start = System.currentTimeMillis();
            this.carrier = carrier;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setDefaultName(String defaultName) {
            long start = System.currentTimeMillis();
            this.defaultName = defaultName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setInterstitial(boolean interstitial) {
            long start = System.currentTimeMillis();
            this.interstitial = interstitial;
            this.interstitialSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setPoolSize(int poolSize) {
            long start = System.currentTimeMillis();
            this.poolSize = poolSize;
            this.poolSizeSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            long start = System.currentTimeMillis();
            this.isFullScreen = fullScreen;
            this.fullScreenSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setRefreshInterval(int refreshInterval) {
            long start = System.currentTimeMillis();
            this.refreshInterval = refreshInterval;
            this.refreshIntervalSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setPriorityValue(int priorityValue) {
            long start = System.currentTimeMillis();
            this.priorityValue = priorityValue;
            this.priorityValueSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        @Deprecated
        public Builder setLegacyMode(boolean legacyMode) {
            long start = System.currentTimeMillis();
            this.legacyMode = legacyMode;
            this.legacyModeSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setDescription(String description) {
            long start = System.currentTimeMillis();
            this.description = description;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setTagList(List<String> tagList) {
            long start = System.currentTimeMillis();
            this.tagList = tagList;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setLandingUrl(String landingUrl) {
            long start = System.currentTimeMillis();
            this.landingUrl = landingUrl;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setShowSkip(boolean showSkip) {
            long start = System.currentTimeMillis();
            this.showSkip = showSkip;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setModel(String model) {
            long start = System.currentTimeMillis();
            this.model = model;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            long start = System.currentTimeMillis();
            this.enabled = enabled;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setAppLabel(String appLabel) {
            long start = System.currentTimeMillis();
            this.appLabel = appLabel;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setKeywords(String keywords) {
            long start = System.currentTimeMillis();
            this.keywords = keywords;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setReportUrl(String reportUrl) {
            long start = System.currentTimeMillis();
            this.reportUrl = reportUrl;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setPackageName(String packageName) {
            long start = System.currentTimeMillis();
            this.packageName = packageName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setLogConfigHolder(CallbackHolder logConfigHolder) {
            long start = System.currentTimeMillis();
            this.logConfigHolder = logConfigHolder;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            long start = System.currentTimeMillis();
            this.autoPlay = autoPlay;
            this.autoPlaySet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setAdapterClass(Class<? extends AdAdapter> adapterClass) {
            long start = System.currentTimeMillis();
            this.adapterClass = adapterClass;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setSourceName(String sourceName) {
            long start = System.currentTimeMillis();
            this.sourceName = sourceName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public AdRequestConfig build() {
            long start = System.currentTimeMillis();
            int resolvedSourceType = sourceTypeSet ? sourceType : AdRequestConfig.getDefaultSourceType();
            boolean resolvedMuteAudio = muteAudioSet ? muteAudio : AdRequestConfig.getDefaultMuteAudio();
            String resolvedLabel = labelSet ? label : AdRequestConfig.getDefaultLabel();
            String resolvedTag = tagSet ? tag : AdRequestConfig.getDefaultTag();
            boolean resolvedCloseOnClick = closeOnClickSet ? closeOnClick : AdRequestConfig.getDefaultCloseOnClick();
            boolean resolvedLegacyMode = legacyModeSet ? legacyMode : AdRequestConfig.getDefaultLegacyMode();
            boolean resolvedAutoPlay = autoPlaySet ? autoPlay : AdRequestConfig.getDefaultAutoPlay();
            int resolvedAdultContent = adultContentSet ? adultContent : AdRequestConfig.getDefaultAdultContent();
            boolean resolvedTestFlag = testFlagSet ? testFlag : AdRequestConfig.getDefaultTestFlag();
            boolean resolvedInterstitial = interstitialSet ? interstitial : AdRequestConfig.getDefaultInterstitial();
            boolean resolvedSplashOnly = splashOnlySet ? splashOnly : AdRequestConfig.getDefaultSplashOnly();
            boolean resolvedFullScreen = fullScreenSet ? isFullScreen : AdRequestConfig.getDefaultFullScreen();
            LogConfigE[] resolvedLogConfigs = logConfigsSet ? logConfigs : AdRequestConfig.getDefaultLogConfigs();
            int resolvedPoolSize = poolSizeSet ? poolSize : AdRequestConfig.getDefaultPoolSize();
            int resolvedRefreshInterval = refreshIntervalSet ? refreshInterval : AdRequestConfig.getDefaultRefreshInterval();
            boolean resolvedAccountValid = accountValidSet ? accountValid : AdRequestConfig.getDefaultAccountValid();
            boolean resolvedPreload = preloadSet ? preload : AdRequestConfig.getDefaultPreload();
            boolean resolvedHasFallback = hasFallbackSet ? hasFallback : AdRequestConfig.getDefaultHasFallback();
            int resolvedPriorityValue = priorityValueSet ? priorityValue : AdRequestConfig.getDefaultPriorityValue();
            Map resolvedExtras = extrasSet ? extras : AdRequestConfig.getDefaultExtras();
            AdRequestConfig result = new AdRequestConfig(resolvedSourceType, enabled, appSecret, placementId,
                    adCode, sdkVersion, packageName, channel,
                    deviceId, userAgent, model, appName,
                    appVersion, appKey, appLabel, retryCount, index,
                    cacheKey, sourceName, sessionId, bidToken,
                    bidTokenKey, slotName, description,
                    descriptionKey, placementName, privacyUrl, privacyUrlKey,
                    footer, carrier, carrierKey,
                    remark, resolvedMuteAudio, resolvedLabel, resolvedTag, tagList, canSkip,
                    useCache, keywords, priority, footerLabel,
                    trackingId, mediaType, layoutName,
                    landingUrl, reportUrl, vibrate, resolvedCloseOnClick, resolvedLegacyMode,
                    clickUrl, subtitle, title,
                    region, cityCode, rewardEnabled, resolvedAutoPlay, resolvedAdultContent,
                    resolvedTestFlag, resolvedInterstitial,
                    osVersion, resolvedSplashOnly, adapterClass, serviceClass, listener,
                    callback, activityClass, logConfigHolder, appTitle,
                    defaultName, resolvedFullScreen, resolvedLogConfigs, showSkip, resolvedPoolSize,
                    blockedList, resolvedRefreshInterval, sourceTypeHolder, resolvedAccountValid, resolvedPreload,
                    resolvedHasFallback, resolvedPriorityValue, resolvedExtras);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        public Builder setSessionId(SdkManager.Callback2 sessionId) {
            long start = System.currentTimeMillis();
            this.sessionId = sessionId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setHasFallback(boolean hasFallback) {
            long start = System.currentTimeMillis();
            this.hasFallback = hasFallback;
            this.hasFallbackSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setSourceTypeHolder(AdSourceTypeHolder sourceTypeHolder) {
            long start = System.currentTimeMillis();
            this.sourceTypeHolder = sourceTypeHolder;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setBidToken(String bidToken) {
            long start = System.currentTimeMillis();
            this.bidToken = bidToken;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setPriority(String priority) {
            long start = System.currentTimeMillis();
            this.priority = priority;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setAppName(String appName) {
            long start = System.currentTimeMillis();
            this.appName = appName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063341764L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }
    }

    /** 拿到应用配置后的额外检查（结果为是否允许），没有设置时为 null */
    public interface ConfigLoader {
        void load(Object config, CallbackHolder.BoolCallback callback);
    }

    private ConfigLoader configLoader;

    public ConfigLoader getLoader() {
        return configLoader;
    }

    public void setLoader(ConfigLoader loader) {
        this.configLoader = loader;
    }

    /** 统计上报是否带位置 */
    public boolean isLocationReportEnabled() {
        return false;
    }

    /** 开关请求返回的内容，之后的请求带上 */
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
