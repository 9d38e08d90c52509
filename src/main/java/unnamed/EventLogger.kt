package unnamed

/** Debug log sink of the network layer; Java callers reach it through [instance]. */
object EventLogger {
    @JvmField
    val instance = this

    fun log(tag: String?, message: String?) {
        // Null tag and message become empty strings before logging.
        Logger2.d(tag ?: "", message ?: "")
    }
}
