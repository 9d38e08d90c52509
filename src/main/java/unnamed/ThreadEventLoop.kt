package unnamed

import java.util.concurrent.locks.LockSupport

internal abstract class ThreadEventLoop : EventLoopBase() {
    abstract val thread: Thread

    fun unparkIfNeeded() {
        val thread = thread
        if (Thread.currentThread() !== thread) {
            threadParker()?.run {
                unpark(thread)
            } ?: LockSupport.unpark(thread)
        }
    }

    open fun scheduleResumeAfterDelay(timeMillis: Long, task: DelayedEventLoop.DispatchTask) {
        DefaultExecutor.schedule(timeMillis, task)
    }

}
