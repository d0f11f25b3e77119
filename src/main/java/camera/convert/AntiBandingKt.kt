/*
 * Converts between anti-banding setting strings and AntiBanding values in both directions. Parsing
 * needs an exact, case-sensitive match and returns null for any other text, such as "50Hz" or an
 * empty string.
 */
package camera.convert

import camera.convert.AntiBanding

fun String.parseAntiBanding() : AntiBanding? {
        return when(this) {
                "off" -> {
                        AntiBanding.Off
                }
                "50hz" -> {
                        AntiBanding.Hz50
                }
                "60hz" -> {
                        AntiBanding.Hz60
                }
                "auto" -> {
                        AntiBanding.Auto
                }
                else -> {
                        null
                }
        }
}

fun AntiBanding.antiBandingToString() : String {
        // The when has no else branch, so it names every AntiBanding case, and each result parses
        // back to the same value.
        val result = when(this) {
                AntiBanding.Off -> "off"
                AntiBanding.Hz50 -> "50hz"
                AntiBanding.Hz60 -> "60hz"
                AntiBanding.Auto -> "auto"
        }
        return result
}
