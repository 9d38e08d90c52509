package unnamed

import android.app.Application

/** Debug builds: verbose logging from the start. */
object DebugToolsInitializer {
    fun init(application: Application) {
        // Switched on here, at init, so logging is verbose from startup onward.
        Logger2.setDebugEnabled(true)
    }
}
