// Stand-in for Fotoapparat's lens selectors (io.fotoapparat.selector): front() picks the front camera.
package io.fotoapparat.selector

/**
 * An enum without the library's External lens.
 */
enum class LensPosition { Front, Back }

fun front(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Front } }
