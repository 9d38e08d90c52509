package unnamed

/**
 * PositionValue
 *
 * A simple data class that holds a mutable integer value.
 *
 * @property position The mutable integer value
 */
data class PositionValue(var position: Int = 0)
