package unnamed

/** Crash monitor: logs an uncaught exception before the default handler ends the process. */
object MonitorInitializer {
    fun start() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            Logger2.e("Monitor", "uncaught in ${thread.name}", error)
            previous?.uncaughtException(thread, error)
        }
    }
}
