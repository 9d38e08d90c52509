package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Added as a suppressed exception to an uncaught coroutine exception (unnamed/ExceptionHandlerLoader)
 * so that its report names the coroutine context it was thrown in.
 */
class DiagnosticCoroutineContextException(context: CoroutineContext) : RuntimeException(context.toString())
