/*
 * Releases the camera in a fixed order: it replaces the focus request handler with an empty
 * lambda, stops the orientation sensor, then stops the preview, closes the device and clears its
 * reference.
 */
package camera.routine

import camera.hardware.CameraController
import camera.hardware.CameraDevice
import orientation.stopOrientationSensor
import sensor.OrientationSensor

internal fun CameraController.releaseCamera(orientationSensor: OrientationSensor) {
    focusController?.setRequestHandler {}
    stopOrientationSensor(orientationSensor)
    closeCameraDevice(cameraDevice)
}

internal fun CameraController.closeCameraDevice(cameraDevice: CameraDevice) {
    cameraDevice.stopPreview()
    cameraDevice.close()
    clearCameraDevice()
}
