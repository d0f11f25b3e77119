/*
 * Builds an FpsRange from the first two array entries; extra entries are ignored and a shorter
 * array throws an index exception.
 */
package camera.convert

import camera.convert.FpsRange

fun IntArray.toFpsRange() = FpsRange(this[0], this[1])
