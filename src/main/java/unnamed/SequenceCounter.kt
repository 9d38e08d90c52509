package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class SequenceCounter {

    companion object {
        // Updates the volatile number field atomically
        private val numberUpdater = AtomicLongFieldUpdater.newUpdater<SequenceCounter>(SequenceCounter::class.java, "number")
    }
    @Volatile
    private var number: Long = 1L

    fun nextNumber():Long = numberUpdater.incrementAndGet(this)

}
