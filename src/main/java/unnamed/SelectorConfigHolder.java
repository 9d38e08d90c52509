/*
 * Process-wide holder of the current selector request. It starts with a default SaveRequest, and
 * addConfig replaces it instead of merging.
 */
package unnamed;

/**
 * 当前选图配置
 */
public final class SelectorConfigHolder {
    private static final SelectorConfigHolder INSTANCE = new SelectorConfigHolder();
    private SaveRequest config = new SaveRequest();

    public static SelectorConfigHolder getInstance() {
        return INSTANCE;
    }

    public void addConfig(SaveRequest config) {
        this.config = config;
    }

    public SaveRequest getConfig() {
        return config;
    }
}
