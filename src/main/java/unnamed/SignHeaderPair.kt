package unnamed

/** A header name and value of a signed request. */
object SignHeaderPair {
    /**
     * The name goes first in the pair and the value second.
     */
    fun create(name: String, value: String): Pair<String, String> = Pair(name, value)
}
