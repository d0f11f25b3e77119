// Stand-in for Fotoapparat's ScaleType (io.fotoapparat.parameter): how the preview fills its view.
package io.fotoapparat.parameter

/**
 * Lacks the library's CenterInside.
 */
enum class ScaleType { CenterCrop }
