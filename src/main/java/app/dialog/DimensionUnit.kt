/*
 * Converts integer sizes in a given unit to pixels from the device's display metrics, and only DP
 * is defined.
 */
package app.dialog

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

enum class DimensionUnit(private val unit: Int) {
    DP(TypedValue.COMPLEX_UNIT_DIP);

    /** Rounded to whole pixels: 54dp at density 1.5 gives 81. */
    fun toPx(context: Context, value: Int): Int =
        TypedValue.applyDimension(unit, value.toFloat(), context.resources.displayMetrics).roundToInt()
}
