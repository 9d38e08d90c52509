package unnamed

/** A task due at [time] on its [queue]; the queue is told when the task has run. */
internal abstract class TimedTask(@JvmField val time: Long, @JvmField val queue: TaskQueue) : Runnable {
}

internal val Any.classSimpleName: String get() = javaClass.simpleName

/**
 * The identity hash in hex; for example, a hash of 255 gives "ff".
 */
internal val Any.identityHash: String get() = Integer.toHexString(System.identityHashCode(this))
