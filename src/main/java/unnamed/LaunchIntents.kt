package unnamed

import android.content.Intent

/** Prepares an intent that (re)starts the app from outside: a fresh task on top of nothing else. */
object LaunchIntents {
    /**
     * Adds the flags to the given intent and returns that same intent.
     */
    fun prepare(intent: Intent): Intent =
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
}
