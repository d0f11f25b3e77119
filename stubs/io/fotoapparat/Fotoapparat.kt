// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), the camera preview library, which is not served
// here: the session the video call opens, called members only. The host has no camera, so the preview
// stays a plain view (CameraView); start and stop only say so through the logger. Its errors are the
// library's own classes that the tree holds (camera.error, camera.callbacks).
package io.fotoapparat

import android.content.Context
import camera.callbacks.wrapForMainThread
import camera.error.CameraException
import camera.error.NoCameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.LensPosition
import io.fotoapparat.view.CameraView

/**
 * context, view and scaleType are never read, so nothing is drawn into the view.
 */
class Fotoapparat(
    context: Context,
    view: CameraView,
    private val lensPosition: Iterable<LensPosition>.() -> LensPosition?,
    scaleType: ScaleType,
    private val cameraErrorCallback: (CameraException) -> Unit,
    private val logger: Logger
) {
    fun start() {
        val lens = LensPosition.values().asIterable().lensPosition()
        if (lens == null) cameraErrorCallback.wrapForMainThread()(NoCameraException())
        else logger.log("Preview of the $lens camera started")
    }

    fun stop() = logger.log("Preview stopped")
}
