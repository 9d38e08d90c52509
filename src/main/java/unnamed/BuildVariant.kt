package unnamed

import android.content.pm.ApplicationInfo

/** Build facts: the flavour and channel of this build, and whether it is a debuggable build. */
object BuildVariant {
    /** This build has no product flavours. */
    const val flavor = ""

    fun getChannel(): String = flavor

    /**
     * True when the installed app's flags mark it debuggable.
     */
    fun isDebug(): Boolean =
        (AppChannel.application().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun isRelease(): Boolean = !isDebug()
}
