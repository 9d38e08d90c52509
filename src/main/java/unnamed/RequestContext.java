package unnamed;

/** What a request is made for: the app's configuration. */
public final class RequestContext {

    public final Config config;

    /**
     * Holds the config as given; nothing is checked.
     */
    public RequestContext(Config config) {
        this.config = config;
    }

    /** The app a request belongs to. */
    public static final class Config {
        public final String appId;

        public Config(String appId) {
            this.appId = appId;
        }
    }
}
