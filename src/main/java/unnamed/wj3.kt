package unnamed

/** A callback with no argument. */
typealias wj3<R> = () -> R

/** The result of a callback that gives nothing back. */
typealias ee3 = Unit
