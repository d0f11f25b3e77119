package camera.error

/**
 * An exception that indicates the device has no camera.
 */
class NoCameraException : CameraException("Device has no camera for the desired lens position(s).")
