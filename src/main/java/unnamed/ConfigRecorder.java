package unnamed;

/** Keeps the time of the last SDK config answer. */
public final class ConfigRecorder {

    private static final String KEY = "sdk_config_time";

    private ConfigRecorder() {
    }

    public static void record(long timestamp) {
        // Overwrites the previous time, since there is only the one key.
        AppStorage.INSTANCE.getStore().put(KEY, timestamp);
    }
}
