/*
 * Maps the default display's Surface rotation constant to a RotationMode. The class is open so
 * that getRotationMode can be overridden.
 */
package display

import android.content.Context
import android.view.Surface
import rotation.RotationMode

open class DisplayRotation(context: Context) {
    private val display = getDefaultDisplay(context)

    open fun getRotationMode(): RotationMode {
        return when (display.rotation) {
            Surface.ROTATION_90 -> RotationMode.Horizontal.Landscape
            Surface.ROTATION_270 -> RotationMode.Horizontal.ReverseLandscape
            Surface.ROTATION_180 -> RotationMode.Vertical.ReversePortrait
            else -> RotationMode.Vertical.Portrait
        }
    }
}
