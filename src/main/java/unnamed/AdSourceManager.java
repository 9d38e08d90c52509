package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceManager {

    private AdRequestConfig config;

    private static AdSourceManager instance;

    private Map<String, AdRequestParams> sources;

    private final String[] defaultSourceKeys = {StringDecoder.decode("")};
    private boolean initialized = false;
    private Set<String> loadedNames;

    private static final Map<String, Class<? extends AdRequestParams>> sourceClasses = new HashMap<>();

    private static final Map<String, AdInfo2> adInfos = new HashMap<>();

    private AdSourceManager(AdRequestConfig config) {
        this.config = config;
        loadedNames = new HashSet<>();

        registerSources();
    }

    public static AdSourceManager getInstance() {
        long elapsedTime = System.currentTimeMillis();

        if (instance == null) {
            RuntimeException rs = new RuntimeException(StringDecoder.decode(""));
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341747L) {
                System.out.println(elapsedTime + "ms)");
            }

            throw rs;
        }
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341747L) {
            System.out.println(elapsedTime + "ms)");
        }

        return instance;
    }

    /**
     * 注册广告源
     */
    private void registerSources() {
        long elapsedTime = System.currentTimeMillis();
        if (sources == null) {
            sources = new HashMap<>();
        } else {
            sources.clear();
        }

        registerSource(StringDecoder.decode(""), config.getInterstitial());
        registerSource(StringDecoder.decode(""), config.getTermsUrl());
        registerSource(StringDecoder.decode(""), config.getLocationEnabled());
        registerSource(StringDecoder.decode(""), config.getVibrate());
        registerSource(StringDecoder.decode(""), config.getReceiverClass());
        registerSource(StringDecoder.decode(""), config.getProvider(), config.getPlacementType());
        registerSource(StringDecoder.decode(""), config.getCarrier());
        registerSource(StringDecoder.decode(""), config.getCloseOnClick());
        registerSource(StringDecoder.decode(""), config.getFallbackUrl());
        registerSource(StringDecoder.decode(""), config.getAppSlot(), config.getAdType());
        registerSource(StringDecoder.decode(""), config.getUseCache());
        registerSource(StringDecoder.decode(""), config.getAdSlot());
        registerSource(StringDecoder.decode(""), StringDecoder.decode(""));
        registerSource(StringDecoder.decode(""), config.getLegacyMode());
        registerSource(StringDecoder.decode(""), config.getFallbackName());
        registerSource(StringDecoder.decode(""), config.getAppId(), config.isEnabledFlag());
        registerSource(StringDecoder.decode(""), config.getCanSkip());
        registerSource(StringDecoder.decode(""), config.getDescription());

        if (canInitialize()) {
            startAllSources();
        }
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 根据条件触发回调
     *
     * @param callback 回调接口
     * @param success  是否成功
     * @param errorMsg 错误信息
     */
    private void notifyCallback(LoadCallback callback, boolean success, String errorMsg) {
        long elapsedTime = System.currentTimeMillis();

        if (callback == null) {
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }

            return;
        }

        callback.onResult(success, errorMsg);
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 注册
     */
    private boolean registerSource(String key, String... args) {
        long elapsedTime = System.currentTimeMillis();
        if (anyEmpty(args)) {
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }

            return false;
        }

        boolean isAvailable = isSourceAvailable(key);
        if (!isAvailable || !checkSourceVersion(key)) {
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }

            return isAvailable;
        }

        loadedNames.add(key.toUpperCase());
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }

        return isAvailable;
    }

    /**
     * 创建实例
     */
    private void instantiateSource(String key, Class<? extends AdRequestParams> clazz) {
        long elapsedTime = System.currentTimeMillis();

        AdRequestParams source;
        try {
            source = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            source = null;
        }
        if (source != null) {
            sources.put(source.getKey(), source);
            loadedNames.add(key.toUpperCase());
        }

        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 创建广告源
     */
    private void createSource(String key, String... args) {
        long elapsedTime = System.currentTimeMillis();
        Class<? extends AdRequestParams> clazz = sourceClasses.get(key);
        if (clazz == null) {
            IllegalArgumentException rs = new IllegalArgumentException(StringDecoder.decode(""));
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }

            throw rs;
        }

        if (anyEmpty(args)) {
            Logger2.error(null, StringDecoder.decode("") + clazz.getSimpleName() + StringDecoder.decode(""));
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }

            return;
        }
        AdRequestParams source;
        try {
            source = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(null, clazz.getSimpleName() + StringDecoder.decode(""));
            source = null;
        }
        if (source != null) {
            sources.put(source.getKey(), source);
            loadedNames.add(key.toUpperCase());
            Logger2.info(null, StringDecoder.decode("") + source.getClass().getSimpleName());
        }

        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 配置项是否为空
     */
    private boolean anyEmpty(String... args) {
        long elapsedTime = System.currentTimeMillis();

        if (args == null || args.length == 0) {
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }

            return false;
        }

        for (String arg : args) {
            if (TextUtils.isEmpty(arg)) {
                elapsedTime = System.currentTimeMillis() - elapsedTime;
                if (elapsedTime > 1729063341748L) {
                    System.out.println(elapsedTime + "ms)");
                }

                return true;
            }
        }

        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }

        return false;
    }

    public static void notifyCallback(AdSourceManager manager, LoadCallback callback, boolean success, String errorMsg) {
        long elapsedTime = System.currentTimeMillis();
        manager.notifyCallback(callback, success, errorMsg);
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 判断广告源是否可用
     */
    private boolean isSourceAvailable(String key) {
        long elapsedTime = System.currentTimeMillis();
        AdRequestParams source = resolveSource(key);
        sources.put(key, source);
        boolean isAvailable = !(source instanceof FallbackAdSource);
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }

        return isAvailable;
    }

    /**
     * 是否可以初始化
     */
    private boolean canInitialize() {
        long elapsedTime = System.currentTimeMillis();
        Object config = SdkManager.getConfig();
        if (config == null) {
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }

            return false;
        }

        AppConfigManager aidid = AppConfigManager.getInstance();

        if (aidid.isSwitchOn()) {
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }

            return false;
        }

        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }

        return true;
    }

    /**
     * 检查广告源版本
     */
    private boolean checkSourceVersion(String key) {
        long elapsedTime = System.currentTimeMillis();

        if (SdkManager.isDebugMode()) {
            AdIdMapper.VersionInfo currentVersion = AdIdMapper.getCurrentVersion(key);
            AdIdMapper.VersionInfo requiredVersion = AdIdMapper.getRequiredVersion(key);
            if (currentVersion != null && currentVersion.getVersionCode() < requiredVersion.getVersionCode()) {
                RuntimeException rs = new RuntimeException(StringDecoder.decode("") + key + StringDecoder.decode("") + requiredVersion.getVersionName());
                elapsedTime = System.currentTimeMillis() - elapsedTime;
                if (elapsedTime > 1729063341748L) {
                    System.out.println(elapsedTime + "ms)");
                }
                throw rs;
            }

            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }

            return true;
        }

        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }

        return true;
    }

    public static void registerAdInfo(AdInfo2 adInfo) {
        long elapsedTime = System.currentTimeMillis();

        if (adInfo == null || TextUtils.isEmpty(adInfo.key)) {
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341747L) {
                System.out.println(elapsedTime + "ms)");
            }

            return;
        }
        adInfos.put(adInfo.sourceName, adInfo);
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341747L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Nullable
    public static AdInfo2 getAdInfo(String key) {
        long elapsedTime = System.currentTimeMillis();
        AdInfo2 ts = adInfos.get(key);
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }

        return ts;
    }

    public static AdSourceManager initInstance(AdRequestConfig config) {
        long elapsedTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(config);
                }
            }
        }

        AdSourceManager rs = instance;
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341747L) {
            System.out.println(elapsedTime + "ms)");
        }

        return rs;
    }

    /**
     * 获取广告源
     */
    public List<AdRequestParams> getSources() {
        long elapsedTime = System.currentTimeMillis();
        List<AdRequestParams> rs = new ArrayList<>(sources.values());
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341747L) {
            System.out.println(elapsedTime + "ms)");
        }

        return rs;
    }

    public void setPrivacyAgreed(boolean isPrivacyAgreed) {
        long elapsedTime = System.currentTimeMillis();
        if (sources == null) {
            Logger2.error(null, StringDecoder.decode(""));
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }

        for (AdRequestParams source : sources.values()) {
            source.setPrivacy(isPrivacyAgreed);
        }
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 加载广告源
     *
     * @param key      广告平台的key
     * @param callback 加载结果回调
     */
    public void loadSource(String key, LoadCallback callback) {
        long elapsedTime = System.currentTimeMillis();
        AdRequestParams source = getSource(key);
        if (source == null) {
            notifyCallback(callback, false, StringDecoder.decode(""));
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }

        if (source.isLoaded()) {
            notifyCallback(callback, true, "");
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }

        synchronized (key) {
            if (source.isLoaded()) {
                notifyCallback(callback, true, "");
            } else {
                source.load(SdkManager.getApplication(), SdkManager.getConfig(), new AdRequestParams.InitCallback() {
                    @Override
                    public void onResult(boolean isSuccess, String errorMsg) {
                        long elapsedTime = System.currentTimeMillis();
                        notifyCallback(AdSourceManager.this, callback, isSuccess, errorMsg);
                        elapsedTime = System.currentTimeMillis() - elapsedTime;
                        if (elapsedTime > 1729063341747L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }
                });
            }
        }

        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public void initAllSources() {
        long elapsedTime = System.currentTimeMillis();
        AdSourceIdStore store = AdSourceIdStore.getInstance();
        Map<String, AdSourceIDConfig> sourceConfigs = store.getSourceConfigs();

        for (String key : sourceConfigs.keySet()) {
            AdSourceIDConfig sourceConfig = sourceConfigs.get(key);

            if (loadedNames.contains(key.toUpperCase()) || sourceConfig == null) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode(""));

                continue;
            }

            List<String> arrayList = new ArrayList<>();
            if (!TextUtils.isEmpty(sourceConfig.appId)) {
                arrayList.add(sourceConfig.appId);
            }

            if (!TextUtils.isEmpty(sourceConfig.appKey)) {
                arrayList.add(sourceConfig.appKey);
            }

            if (!TextUtils.isEmpty(sourceConfig.appSecret)) {
                arrayList.add(sourceConfig.appSecret);
            }

            String[] strings = arrayList.toArray(new String[0]);

            if (SdkManager.isDebugMode()) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + key + " " + sourceConfig.toString());
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + key + " " + Arrays.toString(strings));
            }

            if (sourceClasses.containsKey(key)) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                createSource(sourceConfig.platform, strings);
            } else {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                registerSource(sourceConfig.platform, strings);
            }
        }

        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public void startAllSources() {
        long elapsedTime = System.currentTimeMillis();
        if (initialized) {
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }

        for (String key : defaultSourceKeys) {
            AdRequestParams source = getSource(key);
            if (source == null || source.isLoaded()) {
                continue;
            }

            synchronized (key) {
                if (!source.isLoaded() && !source.isInitialized()) {
                    source.init(SdkManager.getApplication(), SdkManager.getConfig());
                }
            }
        }
        initialized = true;
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 获取指定广告源
     *
     * @param key 广告平台的key
     */
    public AdRequestParams getSource(String key) {
        long elapsedTime = System.currentTimeMillis();
        AdRequestParams rs = sources.get(key);
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341747L) {
            System.out.println(elapsedTime + "ms)");
        }

        return rs;
    }

    public AdRequestParams resolveSource(String key) {
        long elapsedTime = System.currentTimeMillis();
        AdRequestParams source = AdSourceProvider.lookup(key);

        if (source != null) {
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + key);
        } else {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode("") + key + StringDecoder.decode("") + key + StringDecoder.decode(""));
            source = new FallbackAdSource(key);
        }
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }

        return source;
    }


    public void initSource(String key) {
        long elapsedTime = System.currentTimeMillis();
        AdRequestParams source = getSource(key);
        if (source == null || source.isLoaded()) {
            elapsedTime = System.currentTimeMillis() - elapsedTime;
            if (elapsedTime > 1729063341748L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }

        synchronized (key) {
            if (!source.isLoaded()) {
                source.init(SdkManager.getApplication(), SdkManager.getConfig());
            }
        }

        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341748L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public Set<String> getLoadedNames() {
        long elapsedTime = System.currentTimeMillis();
        Set<String> rs = Collections.unmodifiableSet(loadedNames);
        elapsedTime = System.currentTimeMillis() - elapsedTime;
        if (elapsedTime > 1729063341747L) {
            System.out.println(elapsedTime + "ms)");
        }

        return rs;
    }
}
