/*
 * Converts a dp value to a Float pixel count; for example, 8 dp at density 2 gives 16.
 */
package extensions

import android.content.Context
import android.util.TypedValue

fun Number.dpToPx(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    context.resources?.displayMetrics
)
