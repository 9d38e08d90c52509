/*
 * Builds a fresh cache setting on each call, starting from 30 minutes.
 */
package unnamed;

/**
 * 缓存广告的有效时长配置
 */
public class AdConfigProvider {
    public static class CacheConfig {
        public int cacheMinutes = 30;
    }

    /** 有全局配置时用其缓存时长 */
    public static CacheConfig getConfig() {
        AdConfig config = PositionConfigCache.loadShowCountDataOrNull();
        CacheConfig cacheConfig = new CacheConfig();
        // Uses the server value only when positive: a missing config or 0 keeps 30, while 45
        // yields 45.
        if (config != null && config.adConfigSection != null && config.adConfigSection.maxCacheMinutes > 0) {
            cacheConfig.cacheMinutes = config.adConfigSection.maxCacheMinutes;
        }
        return cacheConfig;
    }
}
