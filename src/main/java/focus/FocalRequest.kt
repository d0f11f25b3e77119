/*
 * Carries an optional point and an optional preview resolution together.
 */
package focus

import camera.Resolution

data class FocalRequest(
    val point: PointF?,
    val previewResolution: Resolution?,
)
