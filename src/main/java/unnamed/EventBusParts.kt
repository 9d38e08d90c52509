package unnamed

import com.google.common.eventbus.AsyncEventBus
import com.google.common.eventbus.EventBus
import com.google.common.eventbus.SubscriberExceptionHandler
import java.util.concurrent.Executor
import java.util.logging.Logger

/*
 * What DefaultEventBus builds on: Guava's event bus that delivers events on an executor.
 */

/** Handles an exception a subscriber threw. */
interface ExceptionHandler2 : SubscriberExceptionHandler

object EventBusDefaults {
    /** The logger Guava's event bus writes subscriber exceptions to. */
    @JvmStatic
    fun defaultLogger(): Logger = Logger.getLogger(EventBus::class.java.name)
}

open class EventBus2 : AsyncEventBus {

    enum class Mode {
        /** Subscriber exceptions are logged to [EventBusDefaults.defaultLogger]. */
        DEFAULT
    }

    /**
     * logger and mode are not used; AsyncEventBus keeps its own default logging handler.
     */
    constructor(identifier: String, executor: Executor, logger: Logger, mode: Mode) : super(identifier, executor)

    constructor(identifier: String, executor: Executor, logger: Logger, handler: ExceptionHandler2) :
        super(executor, handler)
}
