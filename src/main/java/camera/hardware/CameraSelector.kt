/*
 * Selects a camera by letting a caller-supplied function choose among the lens positions present.
 */
package camera.hardware

import lens.LensPosition

fun selectCamera(
    availableCameras: List<CameraInfo>,
    lensPositionSelector: (Iterable<LensPosition>) -> LensPosition
): CameraInfo? {
    // Duplicates are dropped, so the selector sees each position once. The first camera with the
    // chosen position is returned, or null if none has it.
    val selectedLensPosition = lensPositionSelector(availableCameras.map { it.cameraConfig.lensPosition }.toSet())
    return availableCameras.find { it.cameraConfig.lensPosition == selectedLensPosition }
}
