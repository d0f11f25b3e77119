/*
 * Int, Long and Float helpers for picking the larger or smaller value, building progressions, and
 * clamping.
 */
package range

public fun maxOf(a: Int, b: Int): Int = if (a < b) b else a
public fun maxOf(a: Long, b: Long): Long = if (a < b) b else a

public fun minOf(a: Int, b: Int): Int = if (a > b) b else a
public fun minOf(a: Long, b: Long): Long = if (a > b) b else a

/**
 * Counts down by one, so downTo(3, 1) yields 3, 2 and 1.
 */
public fun downTo(from: Int, to: Int): IntProgression = IntProgression.fromClosedRange(from, to, -1)

/**
 * Returns a range that excludes to, so until(0, 3) gives 0..2.
 */
public fun until(from: Int, to: Int): IntRange {
    // Here to - 1 would wrap around to Int.MAX_VALUE, so the empty range is returned instead.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return IntRange(from, to - 1)
}

/**
 * Throws if the bounds are inverted. Otherwise it clamps, so 1.5 coerced into 0 to 1 gives 1.
 */
public fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    @Suppress("DEPRECATION")
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Clamps the same way, so 15.coerceIn(0, 10) gives 10 and -3 gives 0.
 */
public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    @Suppress("DEPRECATION")
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}
