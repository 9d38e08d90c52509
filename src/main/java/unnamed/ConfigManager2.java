/*
 * A process-wide holder of ad switches: four static flags, plus instance fields reached through
 * the single INSTANCE. Every mutable field is volatile, so a value written on one thread is seen
 * by readers on other threads. Each setter is a single write, and a null discount or ip becomes
 * 0.0 or "". invalidPositions collects position ids to request again, and clearLocalState empties
 * it and resets the ip, leaving every switch as it was set.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告的全局开关与参数：竞价方式、竞价折扣、客户端 IP、缓存与回收开关、异常检测门槛。
 * 后台下发的广告位配置经 {@link #applyPositionConfig} 记下 IP；其余开关由拿到后台配置的一方用
 * set 方法写入，没有下发时用默认值（不走服务端竞价，不缓存、不回收）。
 */
public final class ConfigManager2 {
    private static final ConfigManager2 INSTANCE = new ConfigManager2();

    private static volatile boolean enabled;
    private static volatile boolean featureEnabled;
    private static volatile boolean recycleEnabled;
    /**
     * Null until setThreshold is called, so readers must handle a missing threshold.
     */
    private static volatile Double threshold;

    /**
     * getConfigParams reads this on every call, so a change shows up in the next params built.
     */
    private volatile int bidMode;
    private volatile Double discount = 0.0;
    private volatile String ip = "";
    private volatile boolean cacheEnabled;
    private volatile boolean customBiddingEnabled;
    private volatile boolean loaderFilterEnabled;
    private volatile boolean unifiedBidding;
    /**
     * One AdConfig object for the life of the process; getConfig returns this same instance every
     * time.
     */
    private final RemoteConfig.AdConfig config = new RemoteConfig.AdConfig();
    /**
     * A concurrent set, so ids can be added, checked and cleared from any thread without extra
     * locking.
     */
    private final Set<String> invalidPositions = ConcurrentHashMap.newKeySet();

    private ConfigManager2() {
    }

    public static ConfigManager2 getInstance() {
        return INSTANCE;
    }

    /** 广告插入（广告池）是否打开 */
    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    /** 广告位策略的附加统计是否打开 */
    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public static void setFeatureEnabled(boolean value) {
        featureEnabled = value;
    }

    /** 过期加载器按价格门槛回收 */
    public static boolean isRecycleEnabled() {
        return recycleEnabled;
    }

    public static void setRecycleEnabled(boolean value) {
        recycleEnabled = value;
    }

    /** 回收门槛（元），没有下发时为 null */
    public static Double getThreshold() {
        return threshold;
    }

    public static void setThreshold(Double value) {
        threshold = value;
    }

    /** 1：服务端竞价；其它：普通瀑布流 */
    public int getBidMode() {
        return bidMode;
    }

    public void setBidMode(int bidMode) {
        this.bidMode = bidMode;
    }

    /** 竞价上报时加在价格上的折扣（元） */
    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount == null ? 0.0 : discount;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip == null ? "" : ip;
    }

    public RemoteConfig.AdConfig getConfig() {
        return config;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isCustomBiddingEnabled() {
        return customBiddingEnabled;
    }

    public void setCustomBiddingEnabled(boolean value) {
        this.customBiddingEnabled = value;
    }

    public boolean isLoaderFilterEnabled() {
        return loaderFilterEnabled;
    }

    public void setLoaderFilterEnabled(boolean value) {
        this.loaderFilterEnabled = value;
    }

    public boolean isUnifiedBidding() {
        return unifiedBidding;
    }

    public void setUnifiedBidding(boolean value) {
        this.unifiedBidding = value;
    }

    /** 广告位配置到了：记下后台看到的客户端 IP */
    public void applyPositionConfig(PositionConfigBean bean) {
        // A null bean, or a null or empty ip, keeps the ip already stored.
        if (bean != null && bean.getIp() != null && !bean.getIp().isEmpty()) {
            setIp(bean.getIp());
        }
    }

    /** 广告位配置作废（下次重新请求） */
    public void invalidatePosition(String positionId) {
        // Null ids are dropped, and adding an id already present changes nothing.
        if (positionId != null) {
            invalidPositions.add(positionId);
        }
    }

    public boolean isPositionInvalid(String positionId) {
        // A null id is never invalid.
        return positionId != null && invalidPositions.contains(positionId);
    }

    /** 用户切换或配置重置：清掉本地记下的状态 */
    public void clearLocalState() {
        invalidPositions.clear();
        ip = "";
    }

    /** 百度请求带的自定义参数：广告位与是否固定价格 */
    public android.util.ArrayMap<String, String> getConfigParams(String positionId, boolean fixedPrice) {
        // Builds a new map on each call. For example, a null positionId with fixedPrice true and
        // bid mode 1 gives position_id "", fixed_price "1" and bid_mode "1".
        android.util.ArrayMap<String, String> params = new android.util.ArrayMap<>();
        params.put("position_id", positionId == null ? "" : positionId);
        params.put("fixed_price", fixedPrice ? "1" : "0");
        params.put("bid_mode", String.valueOf(bidMode));
        return params;
    }
}
