package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import org.jetbrains.annotations.NotNull;

public interface ConfigProvider extends BaseProvider {
    @NotNull
    public static final Companion Companion = ConfigProvider.Companion.instance;

    public static final class Companion {
        public static final Companion instance = new Companion();

        @NotNull
        private static final DefaultConfigProvider defaultConfig = new DefaultConfigProvider(ProviderConfig.Default.instance, null, 2, null);

        private Companion() {
        }

        @NotNull
        public final DefaultConfigProvider getDefaultConfig() {
            return defaultConfig;
        }
    }

    @NotNull
    ProviderConfig getConfig();

    @NotNull
    OverridingUtil getOverridingUtil();
}
