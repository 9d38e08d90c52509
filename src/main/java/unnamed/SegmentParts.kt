package unnamed

import java.io.Closeable
import java.io.IOException

/*
 * The in-memory segments that SegmentPairFactory opens: each holds at most its size in bytes.
 */

/** An open segment of a stream. */
interface StreamHandle : Closeable {

    interface StreamHandleFactory {
        @Throws(IOException::class)
        fun openSegment(seq: Int): StreamHandle

        /** A factory of segments of the same size. */
        fun createFactory(): StreamHandleFactory
    }
}

/**
 * Positions can only be made through of, from an Int, so they always stay in Int range.
 */
class SegmentPosition private constructor(val value: Long) {
    companion object {
        @JvmStatic
        fun of(position: Int): SegmentPosition = SegmentPosition(position.toLong())
    }
}

class SegmentBuffer(private val capacity: Long) : StreamHandle {
    private var data = ByteArray(0)
    private var position = 0L

    /** Moves the cursor; a position past the capacity fails. */
    @Throws(IOException::class)
    fun seek(target: SegmentPosition) {
        // The capacity itself is allowed, so a 10-byte segment accepts positions 0 to 10.
        if (target.value < 0 || target.value > capacity) throw IOException("position ${target.value} outside segment of $capacity")
        position = target.value
    }

    fun size(): Int = data.size

    /** Adds the other segment's bytes at the end; more than the capacity fails. */
    @Throws(IOException::class)
    fun append(other: SegmentBuffer) {
        // Summed as Long so large sizes cannot overflow. For example, a 10-byte segment holding 6
        // bytes rejects 5 more.
        if (data.size.toLong() + other.data.size > capacity) throw IOException("segment full")
        // Builds a new array each time; other keeps its bytes.
        data += other.data
    }

    override fun close() {
        // Empties the segment and resets the cursor. Nothing stops it from being used again.
        data = ByteArray(0)
        position = 0
    }
}

class SegmentPoolFactory(private val segmentSize: Long) : StreamHandle.StreamHandleFactory {
    /**
     * seq is not used. Every call gives a new, empty segment of segmentSize.
     */
    override fun openSegment(seq: Int): StreamHandle = SegmentBuffer(segmentSize)

    /**
     * Returns itself, since all its segments share one size.
     */
    override fun createFactory(): StreamHandle.StreamHandleFactory = this
}
