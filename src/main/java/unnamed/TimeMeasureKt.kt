package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.TimedValue

@SinceKotlin("1.3")
@ExperimentalTime
inline fun TimeSource.measureTimeIn(block: () -> Unit): Duration {
    val mark : TimeMark= markNow()
    block()
    return mark.elapsedNow()
}

@SinceKotlin("1.3")
@ExperimentalTime
inline fun <T> TimeSource.measureTimedValueIn(block: () -> T):TimedValue<T> {
    val mark : TimeMark= markNow()
    return TimedValue(block(), mark.elapsedNow())
}

@SinceKotlin("1.7")
@ExperimentalTime
inline fun <T> TimeSource.Monotonic.measureTimedValueIn(block: () -> T):TimedValue<T> {
    val mark: TimeSource.Monotonic.ValueTimeMark = markNow()
    return TimedValue(block(),mark.elapsedNow())
}

@SinceKotlin("1.3")
@ExperimentalTime
inline fun <T> measureTimedValue(block: () -> T):TimedValue<T> {
    val mark : TimeSource.Monotonic.ValueTimeMark= TimeSource.Monotonic.markNow()
    return TimedValue(block(), mark.elapsedNow())
}


@SinceKotlin("1.3")
@ExperimentalTime
inline fun measureTime(block: () -> Unit): Duration {
    val mark = TimeSource.Monotonic.markNow()
    block()
    return mark.elapsedNow()
}

@SinceKotlin("1.7")
@ExperimentalTime
inline fun TimeSource.Monotonic.measureTimeIn(block: () -> Unit): Duration {
    val mark: TimeSource.Monotonic.ValueTimeMark = markNow()
    block()
    return mark.elapsedNow()
}
