package support.runtime

/**
 * Holds the Float NaN. It never equals itself, so test with isNaN.
 */
object FloatConstants {
    /** A value of "not a number", representing such results as zero / zero. */
    val NaN: Float get() = kotlin.Float.Companion.NaN
}
