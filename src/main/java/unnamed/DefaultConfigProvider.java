package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

/**
 * The default {@link ConfigProvider}: its settings and the default overriding rules. The last two
 * constructor arguments are the mask and marker of Kotlin's default-argument form.
 */
public final class DefaultConfigProvider implements ConfigProvider {

    private final ProviderConfig config;

    /**
     * Only config is kept, and it may be null; the second argument, the mask and the marker are
     * ignored.
     */
    public DefaultConfigProvider(ProviderConfig config, Object unused, int mask, Object marker) {
        this.config = config;
    }

    @Override
    public ProviderConfig getConfig() {
        return config;
    }

    @Override
    public OverridingUtil getOverridingUtil() {
        // Always the shared default rules, whatever the config holds.
        return OverridingUtil.DEFAULT;
    }
}
