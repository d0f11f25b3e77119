package com.QuaraRia.prank.conversations.modules.calls.video

import camera.error.CameraException
import io.fotoapparat.log.logcat

/**
 * Camera errors end here; it only calls logcat(), so the call screen stays open.
 */
internal object CameraErrorHandler : (CameraException) -> Unit {
    override fun invoke(error: CameraException) {
        logcat()
    }
}
