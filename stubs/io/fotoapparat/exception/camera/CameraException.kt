// Stand-in for Fotoapparat's CameraException (io.fotoapparat.exception.camera): a camera error handed to
// the session's error callback.
package io.fotoapparat.exception.camera

class CameraException(message: String) : RuntimeException(message)
