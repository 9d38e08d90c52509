@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/*
 * The parts of kotlinx.coroutines that the copied coroutine files (StartedCoroutine,
 * ErrorLoggingScope, DisposeOnCancel, ThreadEventLoop, ExceptionHandlerLoader, SentinelValues)
 * build on; each hands on to the public kotlinx.coroutines API.
 */

/** A coroutine that joins its parent job; started at once unless [active] is false. */
abstract class BaseCoroutine<T>(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(context, true, active)

/** A coroutine whose job exceptions go to [handleException] (true: handled). */
abstract class AbstractScopeBase<T>(context: CoroutineContext, initParentJob: Boolean, active: Boolean) :
    AbstractCoroutine<T>(context, initParentJob, active) {

    /**
     * Returning true marks the exception as handled. The default false lets it go on to the usual
     * handling.
     */
    protected open fun handleException(exception: Throwable): Boolean = false

    override fun handleJobException(exception: Throwable): Boolean = handleException(exception)
}

/** Starts a created coroutine through its dispatcher; a failure also fails [fatalCompletion]. */
internal fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) {
    try {
        // intercepted() hands the start to the context's dispatcher instead of always running the
        // body on this thread.
        intercepted().resume(Unit)
    } catch (e: Throwable) {
        // The completion is failed first, and then the same exception is rethrown to the caller.
        fatalCompletion.resumeWith(Result.failure(e))
        throw e
    }
}

/** The context's own handler takes the exception; without one it goes to the global handlers. */
internal fun mergeException(context: CoroutineContext, exception: Throwable) {
    val handler = context[CoroutineExceptionHandler]
    if (handler != null) handler.handleException(context, exception) else handleCoroutineException(context, exception)
}

object ExceptionMerger {
    /** The exception a handler threw while handling [original], with [original] suppressed in it. */
    fun merge(original: Throwable, thrown: Throwable): Throwable {
        // A handler that rethrows the same exception gets it back unwrapped, because addSuppressed
        // on itself would throw IllegalArgumentException.
        if (original === thrown) return original
        return RuntimeException("Exception while trying to handle coroutine exception", thrown).apply {
            addSuppressed(original)
        }
    }
}

/** A cancellation handler in the form invokeOnCancellation and invokeOnCompletion take. */
abstract class CancelCallback : (Throwable?) -> Unit

abstract class EventLoopBase : CoroutineDispatcher()

interface ThreadParker {
    fun unpark(thread: Thread)
}

/** Set where threads are parked another way than by LockSupport. */
@Volatile
internal var customThreadParker: ThreadParker? = null

/**
 * null unless customThreadParker has been set.
 */
internal fun threadParker(): ThreadParker? = customThreadParker

object DelayedEventLoop {
    abstract class DispatchTask : Runnable
}

/** Runs delayed tasks on one daemon thread. */
object DefaultExecutor {
    /**
     * A daemon thread, so pending delayed tasks never keep the JVM from exiting.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "DefaultExecutor").apply { isDaemon = true }
    }

    fun schedule(timeMillis: Long, task: DelayedEventLoop.DispatchTask) {
        // The delay is in milliseconds, and all tasks share the one thread, so a slow task delays
        // those after it.
        executor.schedule(task, timeMillis, TimeUnit.MILLISECONDS)
    }
}

/** Holds a value, null included, so that it differs from an empty slot. */
class MarkedValue(@JvmField val value: Any?)

/** A marker that prints as its name. */
class NamedMarker(private val name: String) {
    /**
     * For example, NamedMarker("REMOVED") prints as <REMOVED>.
     */
    override fun toString(): String = "<$name>"
}

/** A child's handle on its parent job: the parent learns of the child's cancellation. */
interface ChildHandle : DisposableHandle {
    val parent: Job?

    fun childCancelled(cause: Throwable): Boolean
}
