package unnamed

/** The queue a timed task belongs to; the task tells it when it has finished. */
interface TaskQueue {
    /**
     * Called by the task once it has run, so the queue can move on.
     */
    fun finish()
}
