package unnamed

/**
 * The platform's switch code (the result of [ConfigLoader]'s request): observers get it once it
 * is known, at once if it already is.
 */
object AdSwitchNotifier {
    private var code: Int? = null
    private val observers = mutableListOf<Callback2<Int>>()

    fun observe(observer: Callback2<Int>) {
        val known = code
        // Once a code is known, late observers are answered at once instead of being queued.
        if (known != null) observer.call(known) else observers.add(observer)
    }

    fun notify(value: Int) {
        code = value
        // Copies, then clears, so each waiting observer is called exactly once. A later notify
        // updates the code but finds the list empty.
        val waiting = observers.toList()
        observers.clear()
        waiting.forEach { it.call(value) }
    }
}
