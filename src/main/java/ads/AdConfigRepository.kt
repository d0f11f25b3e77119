/*
 * A process-wide slot for the ad config: setConfig overwrites it, null included, and the three
 * getters all read that same field.
 */
package ads

/**
 * Holds the ad config for the whole process. It is null until one is stored, and with no config
 * no ad is requested or shown.
 */
object AdConfigRepository {
    private var config: AdConfig? = null

    fun getConfig() = config

    fun getAdConfig() = config

    fun current() = config

    fun setConfig(adConfig: AdConfig?) {
        config = adConfig
    }
}
