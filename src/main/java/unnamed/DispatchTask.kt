package unnamed

internal class DispatchTask(@JvmField val runnable: Runnable, time: Long, op: TaskQueue) :
        TimedTask(time, op) {

    override fun run() {
        try {
            runnable.run()
        } finally {
            queue.finish()
        }
    }

    override fun toString() =
            "Task[${runnable.classSimpleName}@${runnable.identityHash}, $time, $queue]"
}
