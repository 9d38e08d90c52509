/*
 * Holds one ad position's configuration as public fields read through getters, plus a few private
 * flags that only setters change. Sources are split into adConfig and bidConfigs. isEmpty and
 * isSingle count across both lists and treat a null list as empty.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.Map;

/**
 * 广告位配置（后台下发）：广告位信息、策略信息，以及按优先级排列的广告源（瀑布流 adConfig 与竞价 bidConfigs）。
 */
public class PositionConfigBean {
    public String cpAdPosId;
    public String vAdPosId;
    public String vadPosName;
    public String adPosName;
    public String adPoolId;
    public String adPoolName;
    /**
     * Primitive fields default to 0 or false and references to null until assigned, so an unset
     * adPositionType reads 0.
     */
    public int adPositionType;
    public String adPositionTypeName;
    public String stgId;
    public String stgName;
    public String crowdId;
    public String moduleId;
    public String moduleName;
    public String autoStrategyId;
    public int autoStrategyType;
    public int bidStrategyType;
    public boolean algStrategy;
    public boolean usePreStg;
    public String predictId;
    /**
     * Read only through getPredictEcpmMap; this class does not look inside it.
     */
    public Map<String, Double> predictEcpmMap;
    public int showLimit;
    public double ecpmLimit;
    public String limitStg;
    public int muted;
    public String ip;
    public boolean enableCache;
    public boolean cacheEmptyAutoPush;
    public boolean cacheNotEmptyAutoBidding;
    public String showCountDataKey;
    /**
     * Either list may be null when never assigned, and the helpers below treat null as empty.
     */
    public ArrayList<PositionConfigItem> adConfig;
    public ArrayList<PositionConfigItem> bidConfigs;
    /**
     * Private state, changed only through the setters below.
     */
    private boolean usePresetCache;
    private boolean localCacheConfig;
    private boolean configFromCache;
    private boolean ready;
    private String useLocalStgReason;

    public String getCpAdPosId() { return cpAdPosId; }
    /**
     * Only cpAdPosId, vAdPosId, adPosName, ip and the private flags have setters; the other public
     * fields have only getters here.
     */
    public void setCpAdPosId(String v) { cpAdPosId = v; }
    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String v) { vAdPosId = v; }
    public String getVadPosName() { return vadPosName; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String v) { adPosName = v; }
    public String getAdPoolId() { return adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public int getAdPositionType() { return adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public String getStgId() { return stgId; }
    public String getStgName() { return stgName; }
    public String getCrowdId() { return crowdId; }
    public String getModuleId() { return moduleId; }
    public String getModuleName() { return moduleName; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public int getBidStrategyType() { return bidStrategyType; }
    public boolean isAlgStrategy() { return algStrategy; }
    /**
     * Any positive bidStrategyType counts as bidding; 0 and negative values do not.
     */
    public boolean isBidStrategy() { return bidStrategyType > 0; }
    public boolean isUsePreStg() { return usePreStg; }
    public String getPredictId() { return predictId; }
    public Map<String, Double> getPredictEcpmMap() { return predictEcpmMap; }
    public int getShowLimit() { return showLimit; }
    public double getEcpmLimit() { return ecpmLimit; }
    public String getLimitStg() { return limitStg; }
    /** 广告位开了缓存 */
    public boolean isEnabled() { return enableCache; }
    /** 只有一个广告源 */
    public boolean isSingle() {
        // Null lists count as 0: one adConfig entry with bidConfigs null gives 1 and true, while
        // one entry in each list gives 2 and false.
        int n = (adConfig == null ? 0 : adConfig.size()) + (bidConfigs == null ? 0 : bidConfigs.size());
        return n == 1;
    }
    public int getMuted() { return muted; }
    public String getIp() { return ip; }
    public void setIp(String v) { ip = v; }
    /**
     * Returns the same field as isEnabled.
     */
    public boolean isEnableCache() { return enableCache; }
    public boolean isCacheEmptyAutoPush() { return cacheEmptyAutoPush; }
    public boolean isCacheNotEmptyAutoBidding() { return cacheNotEmptyAutoBidding; }
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    public boolean isUsePresetCache() { return usePresetCache; }
    public void setUsePresetCache(boolean v) { usePresetCache = v; }
    public boolean isLocalCacheConfig() { return localCacheConfig; }
    public void setLocalCacheConfig(boolean v) { localCacheConfig = v; }
    public boolean isConfigFromCache() { return configFromCache; }
    public void setConfigFromCache(boolean v) { configFromCache = v; }
    /**
     * Starts false and changes only through setReady.
     */
    public boolean isReady() { return ready; }
    public void setReady(boolean v) { ready = v; }
    public String getUseLocalStgReason() { return useLocalStgReason; }
    public void setUseLocalStgReason(String v) { useLocalStgReason = v; }

    public boolean isEmpty() {
        // True when both lists are null or empty, so a config that has only bidding sources is not
        // empty.
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /**
     * 一个广告源：平台、代码位、广告类型、优先级与价格，以及从所属广告位带过来的信息。
     */
    public static class PositionConfigItem {
        public String adId;
        public String adPlatform;
        public int adType;
        public int priorityS;
        public double ecpmPrice;
        public boolean useIcon;
        public boolean bidding;
        public boolean pool;
        public int soundMode;
        public int orientation;
        public int cacheMinutes;
        public String vAdPosId;
        public String vadPosName;
        public String adProductID;
        public String adPositionID;
        public String stgId;
        public String stgName;
        public String crowdId;
        public String moduleId;
        public String moduleName;
        public String cpAdPosId;
        public String adPosName;
        public int adPositionType;
        public String adPositionTypeName;
        public int maxShowCount;
        public double ecpmLimit;
        public int muted;
        public String ip;
        public String autoStrategyId;
        public int autoStrategyType;
        public int bidStrategyType;
        public boolean usePresetCache;
        public String useLocalStgReason;

        public String getAdId() { return adId; }
        public String getAdPlatform() { return adPlatform; }
        public int getAdType() { return adType; }
        /**
         * Returned as stored; nothing in this class orders sources by it.
         */
        public int getPriorityS() { return priorityS; }
        public double getEcpmPrice() { return ecpmPrice; }
        public boolean isUseIcon() { return useIcon; }
        public boolean isBidding() { return bidding; }
        public boolean isPool() { return pool; }
        public int getSoundMode() { return soundMode; }
        public int getOrientation() { return orientation; }
        public int getCacheMinutes() { return cacheMinutes; }
        public int getAdPositionType() { return adPositionType; }
        /**
         * getPositionId and getPlacementId both return adPositionID, which setAdPositionID fills.
         */
        public String getPositionId() { return adPositionID; }
        public String getPlacementId() { return adPositionID; }
        /**
         * The setters cover position-level fields; some of them, such as stgId, maxShowCount and
         * ecpmLimit, have no getter here and are read through the public field.
         */
        public void setVAdPosId(String v) { vAdPosId = v; }
        public void setVadPosName(String v) { vadPosName = v; }
        public void setAdProductID(String v) { adProductID = v; }
        public void setAdPositionID(String v) { adPositionID = v; }
        public void setStgId(String v) { stgId = v; }
        public void setStgName(String v) { stgName = v; }
        public void setCrowdId(String v) { crowdId = v; }
        public void setModuleId(String v) { moduleId = v; }
        public void setModuleName(String v) { moduleName = v; }
        public void setCpAdPosId(String v) { cpAdPosId = v; }
        public void setAdPosName(String v) { adPosName = v; }
        public void setAdPositionType(int v) { adPositionType = v; }
        public void setAdPositionTypeName(String v) { adPositionTypeName = v; }
        public void setMaxShowCount(int v) { maxShowCount = v; }
        public void setEcpmLimit(double v) { ecpmLimit = v; }
        public void setMuted(int v) { muted = v; }
        public void setIp(String v) { ip = v; }
        public void setAutoStrategyId(String v) { autoStrategyId = v; }
        public void setAutoStrategyType(int v) { autoStrategyType = v; }
        public void setBidStrategyType(int v) { bidStrategyType = v; }
        public void setUsePresetCache(boolean v) { usePresetCache = v; }
        public void setUseLocalStgReason(String v) { useLocalStgReason = v; }
    }
}
