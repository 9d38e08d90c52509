package unnamed

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DiagnosticCoroutineContextException

private val handlers = ServiceLoader.load(
    CoroutineExceptionHandler::class.java,
    CoroutineExceptionHandler::class.java.classLoader
).iterator().asSequence().toList()

internal fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
    for (h in handlers) {
        try {
            h.handleException(context, e)
        } catch (t: Throwable) {
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(
                currentThread,
                ExceptionMerger.merge(e, t)
            )
        }
    }
    // use thread's handler
    val currentThread = Thread.currentThread()
    runCatching {
        e.addSuppressed(DiagnosticCoroutineContextException(context))
    }
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
}
