package unnamed

private const val initialCapacity = 16
private const val hashMultiplier = -0x61C88647 // 2.654.435.769 as Int

private val nullSentinel = MarkedValue(null)

private val trueSentinel = MarkedValue(true)

private val rehashMarker = NamedMarker("REHASH")

private fun notImplemented(): Nothing = throw UnsupportedOperationException("not implemented")

// Wraps a value, reusing shared instances for null and true.
private fun toSentinel(value: Any?): MarkedValue = when (value) {
    null -> nullSentinel
    true -> trueSentinel
    else -> MarkedValue(value)
}
