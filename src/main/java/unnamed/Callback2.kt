package unnamed

/** A callback with one value. */
fun interface Callback2<T> {
    /**
     * It has a single method, so a lambda can implement it from Kotlin or Java.
     */
    fun call(value: T)
}
