/*
 * Eager singleton whose switch is read from AdPolicy.INSTANCE on every call, never cached here.
 */
package unnamed;

/**
 * 广告总开关
 */
public class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return AdPolicy.INSTANCE.isEnabled();
    }
}
