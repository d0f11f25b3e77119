// Stand-in for Google Mobile Ads (play-services-ads, the API of v20 on that app/ads calls), which is
// not served here: MobileAds, AdError, LoadAdError and FullScreenContentCallback, called members
// only. Initialisation succeeds; no ad is ever served (see interstitial/InterstitialAd.kt).
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}

/**
 * Unlike the library's AdError, code and message have no getters here; only toString shows them.
 */
open class AdError(private val code: Int, private val message: String) {
    override fun toString() = "{ Code: $code, Message: $message }"
}

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdClicked() {}
}
