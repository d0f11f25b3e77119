/*
 * Maps FlashMode values to mode strings and back. Both directions use the same five strings, so a
 * converted value parses back to itself.
 */
package camera.convert

import camera.convert.FlashMode

fun FlashMode.flashModeToString() : String {
        return when (this) {
                FlashMode.On -> "on"
                FlashMode.Off -> "off"
                FlashMode.Auto -> "auto"
                FlashMode.Torch -> "torch"
                FlashMode.RedEye -> "red-eye"
        }
}

/**
 * Only an exact match parses; different case, "redeye" or an empty string gives null.
 */
fun String.parseFlashMode() : FlashMode? {
        return when (this) {
                "on" -> FlashMode.On
                "off" -> FlashMode.Off
                "auto" -> FlashMode.Auto
                "torch" -> FlashMode.Torch
                "red-eye" -> FlashMode.RedEye
                else -> {
                        null
                }
        }
}
