package unnamed

/**
 * The app's hidden-string calls. Each returns its argument unchanged: the strings stay as written.
 */
object StringDecoder {
    /**
     * JvmStatic lets Java call these as StringDecoder.decode without going through INSTANCE.
     */
    @JvmStatic
    fun decode(text: String): String = text

    @JvmStatic
    fun decrypt(text: String): String = text

    @JvmStatic
    fun bind(text: String): String = text

    @JvmStatic
    fun 解密(text: String): String = text
}

/** Extension form of [StringDecoder.decrypt]. */
fun String.decrypt(): String = this
