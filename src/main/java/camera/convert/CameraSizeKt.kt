/*
 * Copies a Camera.Size's width and height, in that order, into a Resolution.
 */
package camera.convert

import android.hardware.Camera
import parameter.Resolution

fun Camera.Size.toCameraSize() = Resolution(width, height)
