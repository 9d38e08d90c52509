package unnamed;

/**
 * App 预置的广告位配置（后台配置取不到时可用）。本 App 没有预置配置，查询总是查不到。
 */
public class LocalConfigManager {
    private static final LocalConfigManager INSTANCE = new LocalConfigManager();

    public static LocalConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isConfigured(String positionId) {
        return false;
    }

    public CacheResult queryCache(String positionId, int positionType) {
        // Always a CacheResult holding null, never null itself, so callers need no null check on
        // the result.
        return new CacheResult(null);
    }

    public CacheResult getCacheResult(String positionId, int positionType) {
        return queryCache(positionId, positionType);
    }
}
