package unnamed

abstract class Visibility internal constructor(
        private val name: String,
        val isExposed: Boolean
) {
    final override fun toString() = displayName

    open val displayName: String get() = name

    open fun normalize(): Visibility = this

    open fun compareVisibility(visibility: Visibility): Int? = Visibilities.compare(this, visibility)
}
