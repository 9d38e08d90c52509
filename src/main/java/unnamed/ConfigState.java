/*
 * Holds the latest config answer in one process-wide instance. Each save notifies every registered
 * callback, first with onLoaded and then with onStateChanged and the answer's flag.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The latest SDK config answer; callbacks learn each new one. */
public final class ConfigState {

    private static final ConfigState INSTANCE = new ConfigState();
    /**
     * Copy-on-write lets save iterate while another thread registers; a callback added during a
     * save misses that round.
     */
    private final List<ConfigCallback> callbacks = new CopyOnWriteArrayList<>();
    private ConfigResponse response;

    private ConfigState() {
    }

    public static ConfigState getInstance() {
        return INSTANCE;
    }

    public ConfigResponse getResponse() {
        return response;
    }

    public void register(ConfigCallback callback) {
        callbacks.add(callback);
    }

    public void save(ConfigResponse response) {
        this.response = response;
        for (ConfigCallback callback : callbacks) {
            callback.onLoaded();
            callback.onStateChanged(response.flag);
        }
    }
}
