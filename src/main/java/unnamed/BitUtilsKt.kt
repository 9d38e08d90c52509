@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun Double.Companion.longBitsToDouble(bits: Long): Double {
    return java.lang.Double.longBitsToDouble(bits)
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun doubleToBits(value: Double): Long {
    return java.lang.Double.doubleToLongBits(value)
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun doubleToRawBits(value: Double): Long {
    return java.lang.Double.doubleToRawLongBits(value)
}

@kotlin.internal.InlineOnly
private inline fun isNaNDouble(value: Double): Boolean {
    return java.lang.Double.isNaN(value)
}

@kotlin.internal.InlineOnly
private inline fun isInfiniteDouble(value: Double): Boolean {
    return java.lang.Double.isInfinite(value)
}

@kotlin.internal.InlineOnly
private inline fun isFiniteDouble(value: Double): Boolean {
    return !java.lang.Double.isInfinite(value) && !java.lang.Double.isNaN(value)
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun Float.Companion.intBitsToFloat(bits: Int): Float {
    return java.lang.Float.intBitsToFloat(bits)
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun floatToBits(value: Float): Int {
    return java.lang.Float.floatToIntBits(value)
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun floatToRawBits(value: Float): Int {
    return java.lang.Float.floatToRawIntBits(value)
}

@kotlin.internal.InlineOnly
private inline fun isNaNFloat(value: Float): Boolean {
    return java.lang.Float.isNaN(value)
}

@kotlin.internal.InlineOnly
private inline fun isInfiniteFloat(value: Float): Boolean {
    return java.lang.Float.isInfinite(value)
}

@kotlin.internal.InlineOnly
private inline fun isFiniteFloat(value: Float): Boolean {
    return !java.lang.Float.isInfinite(value) && !java.lang.Float.isNaN(value)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun bitCountInt(i: Int): Int {
    return java.lang.Integer.bitCount(i)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun bitCountLong(l: Long): Int {
    return java.lang.Long.bitCount(l)
}

@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun rotateLeftInt(i: Int, distance: Int): Int {
    return java.lang.Integer.rotateLeft(i, distance)
}

@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun rotateLeftLong(l: Long, distance: Int): Long {
    return java.lang.Long.rotateLeft(l, distance)
}

@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun rotateRightInt(i: Int, distance: Int): Int {
    return java.lang.Integer.rotateRight(i, distance)
}

@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun rotateRightLong(l: Long, distance: Int): Long {
    return java.lang.Long.rotateRight(l, distance)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun leadingZeroBitsInt(i: Int): Int {
    return java.lang.Integer.numberOfLeadingZeros(i)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun leadingZeroBitsLong(l: Long): Int {
    return java.lang.Long.numberOfLeadingZeros(l)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun trailingZeroBitsInt(i: Int): Int {
    return java.lang.Integer.numberOfTrailingZeros(i)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun trailingZeroBitsLong(l: Long): Int {
    return java.lang.Long.numberOfTrailingZeros(l)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun highestOneBitInt(i: Int): Int {
    return java.lang.Integer.highestOneBit(i)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun highestOneBitLong(l: Long): Long {
    return java.lang.Long.highestOneBit(l)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun lowestOneBitInt(i: Int): Int {
    return java.lang.Integer.lowestOneBit(i)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun lowestOneBitLong(l: Long): Long {
    return java.lang.Long.lowestOneBit(l)
}
