/*
 * Each getter returns null for a null array or when the value read equals its sentinel default. As
 * a result, a real 0 color, a -1 size or an Int.MIN_VALUE integer also reads as null.
 */
package extensions

import android.content.res.TypedArray

fun TypedArray?.getColorOrNull(index: Int) =
    this?.getColor(index, 0)?.takeIf { it != 0 }

fun TypedArray?.getDimensionPixelSizeOrNull(index: Int) =
    this?.getDimensionPixelSize(index, -1)?.takeIf { it != -1 }

fun TypedArray?.getIntOrNull(index: Int) =
    this?.getInt(index, Integer.MIN_VALUE)?.takeIf { it != Integer.MIN_VALUE }
