package unnamed

import android.content.Context

/** Flags of the hints shown once, kept in the app's preferences. */
object SpHelper {
    /**
     * All hint flags share this one private preferences file, so keys must be unique across hints.
     */
    private const val PREFS = "hints"

    /**
     * Returns default until a flag has been saved for the key.
     */
    fun isHintShown(context: Context, key: String, default: Boolean): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, default)

    fun saveHintShown(context: Context, key: String, shown: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, shown).apply()
    }
}
