package unnamed;

import com.google.common.eventbus.ElementTypesAreNonnullByDefault;

import java.util.concurrent.Executor;

@ElementTypesAreNonnullByDefault
public class DefaultEventBus extends EventBus2 {
    public DefaultEventBus(String identifier, Executor executor) {
        super(identifier, executor, EventBusDefaults.defaultLogger(), EventBus2.Mode.DEFAULT);
    }

    public DefaultEventBus(Executor executor, ExceptionHandler2 exceptionHandler) {
        super("default", executor, EventBusDefaults.defaultLogger(), exceptionHandler);
    }

    public DefaultEventBus(Executor executor) {
        super("default", executor, EventBusDefaults.defaultLogger(), EventBus2.Mode.DEFAULT);
    }
}
