package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that passes uncaught exceptions to [mergeException] and treats them as handled.
 */
open class ErrorLoggingScope(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractScopeBase<Unit>(parentContext, true, active) {

    override fun handleException(exception: Throwable): Boolean {
        mergeException(context, exception)
        return true
    }

}
