package unnamed;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 各广告平台的应用 id、key 与 secret（后台随广告位配置下发），按大写平台名存放
 */
public class AdSourceIdStore {
    private static final AdSourceIdStore INSTANCE = new AdSourceIdStore();
    private final Map<String, AdSourceIDConfig> configs = new ConcurrentHashMap<>();

    public static AdSourceIdStore getInstance() {
        return INSTANCE;
    }

    public void put(AdSourceIDConfig config) {
        if (config != null && config.platform != null) {
            configs.put(config.platform.toUpperCase(), config);
        }
    }

    public AdSourceIDConfig get(String platform) {
        return platform == null ? null : configs.get(platform.toUpperCase());
    }

    public Map<String, AdSourceIDConfig> getAll() {
        return configs;
    }

    public Map<String, AdSourceIDConfig> getSourceConfigs() {
        return configs;
    }
}
