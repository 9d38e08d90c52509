package unnamed

@PublishedApi
internal fun progressionLastInt(start: Int, end: Int, step: Int): Int = when {
    step > 0 -> if (start >= end) end else end - differenceModInt(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModInt(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

private fun differenceModInt(a: Int, b: Int, c: Int): Int = floorModInt(floorModInt(a, c) - floorModInt(b, c), c)
private fun floorModInt(x: Int, y: Int): Int = (x % y).let { if (it < 0) it + y else it }

@PublishedApi
internal fun progressionLastLong(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - differenceModLong(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModLong(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

private fun differenceModLong(a: Long, b: Long, c: Long): Long = floorModLong(floorModLong(a, c) - floorModLong(b, c), c)
private fun floorModLong(x: Long, y: Long): Long = (x % y).let { if (it < 0L) it + y else it }
