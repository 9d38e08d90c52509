package unnamed

/**
 * TypeValue
 *
 * A simple data class that holds a mutable integer value.
 *
 * @property value The mutable integer value
 */
data class TypeValue(var value: Int = 0)
