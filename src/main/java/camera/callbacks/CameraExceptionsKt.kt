/*
 * Wraps an exception callback so it runs on the main thread: directly if already there, otherwise
 * posted.
 */
package camera.callbacks

import android.os.Looper
import camera.error.CameraException
import camera.hardware.postToMainThread

fun ((CameraException) -> Unit).wrapForMainThread(): ((CameraException) -> Unit) {
	return { cameraException ->
		if (Looper.myLooper() == Looper.getMainLooper()) {
			invoke(cameraException)
		} else {
			postToMainThread {
				invoke(cameraException)
			}
		}
	}
}
