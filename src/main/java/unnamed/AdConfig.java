/*
 * Plain data holder for the server-sent ad settings. Fields are public, and unset ones stay null
 * or zero, so readers such as AdConfigProvider check each level for null and for positive values
 * before use.
 */
package unnamed;

import java.util.List;

/**
 * 广告全局配置（后台下发）：请求超时、各类广告源的并发数、缓存时长与门槛、场景规则、广告池
 */
public class AdConfig {
    public int timeout;
    public String showCountDataKey;
    public PriorityConfig priorityConfig;
    public AdConfigSection adConfigSection;
    public RuleSet ruleSet;
    public List<PoolItem> poolItems;
    public Result result;

    /** 各类广告源同时加载的个数 */
    public static class PriorityConfig {
        /**
         * Each category defaults to 1 when nothing assigns it.
         */
        public int firstCategoryPriority = 1;
        public int secondCategoryPriority = 1;
        public int thirdCategoryPriority = 1;
        public int fourthCategoryPriority = 1;
        public int otherCategoryPriority = 1;
        public PriorityConfig priorityConfig;
    }

    /** 缓存：最长缓存分钟数、各广告类型的缓存门槛 */
    public static class AdConfigSection {
        /**
         * A value of zero or less counts as unset; AdConfigProvider then keeps its 30-minute
         * default.
         */
        public int maxCacheMinutes;
        public List<TypeThreshold> typeThresholds;
    }

    /** 一种广告类型的缓存门槛 */
    public static class TypeThreshold {
        public int adnId;
        public double ecpmThreshold;
    }

    /** 配置请求的结果码 */
    public static class Result {
        public int code;
        public String msg;
    }

    public static class RuleSet {
        /**
         * Like the other collections here, this list is null until assigned.
         */
        public List<AdConfigRule> rules;
    }

    /** 一个场景的广告规则 */
    public static class AdConfigRule {
        public String sceneId;
        public List<Integer> dspCounts;
        public boolean supportSingle;
    }

    /** 广告池 */
    public static class PoolItem {
        public int positionType;
        public List<String> sourceIds;
        public List<String> blockedIds;
    }
}
