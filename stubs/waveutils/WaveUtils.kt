// Stand-in for WaveformSeekBar's utilities (its wave gravity and its dp conversion), under the
// package the app names them in; the library is served by no registry here.
package waveutils

import android.content.Context
import extensions.dpToPx

/**
 * Lacks the library's TOP and BOTTOM.
 */
enum class WaveGravity { CENTER }

object DimensionUtils {
    fun dpToPx(context: Context, dp: Int): Float = dp.dpToPx(context)
}
