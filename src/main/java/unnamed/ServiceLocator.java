package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's services by type: each is registered once at startup and looked up where needed. */
public class ServiceLocator {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> type, T service) {
        // A later register for the same type replaces the earlier service. A null service throws,
        // since ConcurrentHashMap forbids null values.
        SERVICES.put(type, service);
    }

    /** The registered service, or null when none is. */
    public static <T> T get(Class<T> type) {
        // Looked up by exact class, so a service registered under a subtype is not found through
        // its supertype.
        return type.cast(SERVICES.get(type));
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }
}
