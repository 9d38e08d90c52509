package unnamed;

/** Starts the SDK with a request config: {@code of(config).launch()} registers it with {@link SdkManager}. */
public final class ConfigLauncher {

    private final AdRequestConfig config;

    private ConfigLauncher(AdRequestConfig config) {
        this.config = config;
    }

    public static ConfigLauncher of(AdRequestConfig config) {
        return new ConfigLauncher(config);
    }

    public void launch() {
        // Pairs the config with whatever app key SdkManager holds when launch runs.
        SdkManager.setRequestConfig(SdkManager.getAppKey(), config);
    }
}
