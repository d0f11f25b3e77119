/*
 * Carries one app's remote ad and offer settings as nullable strings, and every parameter defaults
 * to null, so a config can be built from any subset of values.
 */
package ads

/**
 * The remote ad and offer settings of one app, all as text. The ad code counts a flag as on only
 * when it trims to "true"; the notice code counts one as off only when it trims to "false".
 */
class AdConfig(
    val packageName: String? = null,
    val enabled: String? = null,
    val redirectUrl: String? = null,
    val offerEnabled: String? = null,
    val oneTimeOfferUrl: String? = null,
    val adsEnabled: String? = null,
    val offerUrl: String? = null,
    val adEnabled: String? = null,
    val interstitialEnabled: String? = null,
    val interstitialAdUnitId: String? = null,
    val unityEnabled: String? = null,
    val unityGameId: String? = null,
    val unityPlacementId: String? = null,
    val bannerPlacementId: String? = null,
) {
    /**
     * Returns the same value as the bannerPlacementId property.
     */
    fun bannerPlacementId() = bannerPlacementId
}
