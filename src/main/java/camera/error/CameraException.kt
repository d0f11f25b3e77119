/*
 * Base unchecked exception for camera errors, carrying a message and optional cause.
 */
package camera.error

open class CameraException(
    message: String,
    throwable: Throwable? = null
) : RuntimeException(message, throwable)
