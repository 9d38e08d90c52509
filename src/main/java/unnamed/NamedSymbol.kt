package unnamed

internal class NamedSymbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"

    @Suppress("UNCHECKED_CAST")
    fun <T> castOrNull(value: Any?): T = (if (value === this) null else value) as T
}
